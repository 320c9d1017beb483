package navigator

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The fragment navigator that NavGraphBuilder registers as "fixfragment"; NavController.popToFixFragment
 * calls [preparePop] before each pop it makes.
 */
@Navigator.Name("fixfragment")
class FragmentNavigatorImpl(
    context: Context,
    private val manager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    /** Runs the transactions still pending, so that the next pop starts from the current fragment. */
    fun preparePop() {
        manager.executePendingTransactions()
    }
}
