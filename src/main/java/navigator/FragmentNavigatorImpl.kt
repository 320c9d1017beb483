package navigator

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The fragment navigator that NavGraphBuilder registers as "fixfragment"; NavController.popToFixFragment
 * calls [preparePop] before each pop it makes. A new page is added over the current one, which is hidden,
 * not destroyed: its view and state stay (the pages run their one-time set-up in initView and refresh in
 * onHiddenChanged), and a pop shows it again. Each page is tagged with its destination id, under which
 * BxyBaseActivity.onBackPressed finds the page on top.
 */
@Navigator.Name("fixfragment")
class FragmentNavigatorImpl(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : Navigator<FragmentNavigator.Destination>() {

    /** The page of each back stack entry, also while its adding transaction is still pending. */
    private val pages = HashMap<String, Fragment>()

    override fun createDestination() = FragmentNavigator.Destination(this)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        if (manager.isStateSaved) return
        for (entry in entries) {
            val destination = entry.destination as FragmentNavigator.Destination
            val page = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            page.arguments = entry.arguments
            val below = state.backStack.value.lastOrNull()
            val ft = manager.beginTransaction()
            below?.let { pages[it.id] ?: manager.findFragmentByTag(it.destination.id.toString()) }?.let { ft.hide(it) }
            ft.add(containerId, page, destination.id.toString()).setPrimaryNavigationFragment(page).setReorderingAllowed(true)
            if (below != null) ft.addToBackStack(entry.id)
            ft.commit()
            pages[entry.id] = page
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (manager.isStateSaved) return
        val stack = state.backStack.value
        val index = stack.indexOf(popUpTo)
        // the first page has no back stack record of its own: the pages above it go with theirs, then it is removed
        if (index > 0) {
            manager.popBackStack(popUpTo.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            stack.getOrNull(1)?.let { manager.popBackStack(it.id, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
            pages[popUpTo.id]?.let { manager.beginTransaction().remove(it).commit() }
        }
        stack.drop(maxOf(index, 0)).forEach { pages.remove(it.id) }
        state.pop(popUpTo, savedState)
    }

    /** Runs the transactions still pending, so that the next pop starts from the current fragment. */
    fun preparePop() {
        manager.executePendingTransactions()
    }
}
