/*
 * Hosts either the add form or the update form for one person. It reads the model from the "data"
 * argument and makes a new copy through a Gson JSON round trip, so edits in the child fragment
 * leave the passed object untouched. It then adds the chosen child to fragment_container_view.
 */
package com.telsalix.app_bxy_main.ui.star

import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_main.R
import app.databinding.StarPersonInfoBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory

@PageRouteWithLevel(pageUrl = "app_bxy_main_StarPersonInfoFragment")
class StarPersonInfoFragment : BaseFragment<StarPersonInfoBinding>() {

    override fun layout(): Int {
        return R.layout.fragment_star_person_info
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    private var model by DelegateFactory.create<Any, GenOnePersionInfoModel>("data")

    private lateinit var currentFragment: Fragment

    override fun initView(view: View) {
        val temp = GsonUtils.toJson(model)
        val newModel = GsonUtils.fromJson(temp, GenOnePersionInfoModel::class.java)

        // A null or empty id means the person is new, so the add form is used.
        currentFragment = when (model.id.isNullOrEmpty()) {
            true -> StarPersonAddFragment(newModel)
            else -> StarPersonUpdateFragment(newModel)
        }

        // The child is tagged with its class name. commit runs asynchronously.
        childFragmentManager
            .beginTransaction()
            .setReorderingAllowed(true)
            .add(
                R.id.fragment_container_view,
                currentFragment,
                currentFragment.javaClass.name
            )
            .commit()

    }
}
