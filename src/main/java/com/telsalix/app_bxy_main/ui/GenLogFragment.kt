/*
 * Shows a group's log entries as a list. initData reads groupId from the arguments and, if it is
 * present, loadLogList puts a LogFragment into R.id.fragment. The LogFragment gets a LogAdapter,
 * which binds each GenLogModel.Log to its row, and a vertical LinearLayoutManager. LogDiffCallback
 * lets the adapter tell entries apart by id and spot changed contents by equality.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FragmentUtils
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.GenLogModel
import com.telsalix.app_bxy_main.R
import app.databinding.AdapterGenLogBinding
import app.databinding.GenLogBinding
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenLogFragment")
class GenLogFragment : BaseFragment<GenLogBinding>() {
    private lateinit var groupId: String

    override fun layout(): Int {
        return R.layout.fragment_gen_log
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
    }

    override fun initData() {
        // Without groupId the method returns and no list is loaded.
        groupId = arguments?.getString("groupId") ?: return
        loadLogList()
    }

    override fun initView(view: View) {

    }

    /**
     * 加载日志列表
     */
    private fun loadLogList() {
        // The false argument keeps the log list off the back stack, so navigating up leaves the
        // whole page rather than only emptying the container.
        FragmentUtils.replace(
            childFragmentManager,
            LogFragment(
                groupId,
                LogAdapter(
                    requireContext(),
                    LogDiffCallback(),
                    R.layout.adapter_gen_log
                ),
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            ),
            R.id.fragment,
            false
        )
    }

    class LogAdapter(context: Context, b1: LogDiffCallback, i: Int) :
        BasePageAdapter<GenLogModel.Log, AdapterGenLogBinding>(context, b1, i) {

        override fun bindItemView(
            m: GenLogModel.Log,
            b: AdapterGenLogBinding,
            v: View,
            i: Int,
            holder: ViewHolder
        ) {
            b.log = m
        }

        /**
         * Tapping a row does nothing.
         */
        override fun onItemClick(m: GenLogModel.Log, b: AdapterGenLogBinding, i: Int) {
        }

    }

    class LogDiffCallback : DiffUtil.ItemCallback<GenLogModel.Log>() {
        override fun areContentsTheSame(
            oldItem: GenLogModel.Log,
            newItem: GenLogModel.Log
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * Matching by id lets an entry whose fields change be rebound in place rather than removed
         * and inserted. The equality check above then decides whether the row needs rebinding.
         */
        override fun areItemsTheSame(
            oldItem: GenLogModel.Log,
            newItem: GenLogModel.Log
        ): Boolean {
            return oldItem.id == newItem.id
        }

    }
}
