/*
 * Lists the user's bank cards inside a child fragment and links to adding and viewing cards.
 * loadCards builds a new adapter, diff callback and layout manager on every call and swaps a new
 * MyBankCardFragment, given these, into R.id.fragment. It runs from initData and again whenever
 * this fragment becomes visible, so the list is rebuilt after returning from another page. Tapping
 * a row opens the card info page with that card as a parcelable.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FragmentUtils
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.MyCardModel
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.AdapterBankCardBinding
import app.databinding.FragmentBankCardBinding
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_main_BankCardFragment")
class BankCardFragment : BaseFragment<FragmentBankCardBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_bank_card
    }

    override fun initView(v: View) {
    }

    override fun initData() {
        loadCards()
    }

    private fun loadCards() {
        val cardDiffCallback = CardDiffCallback()
        val cardAdapter = CardAdapter(requireContext(), cardDiffCallback, R.layout.adapter_bank_card)
        val layoutManager = LinearLayoutManager(requireContext())
        val  bankCardViewModel =
            MyBankCardFragment(cardAdapter,layoutManager)
        // replace discards whatever child was in R.id.fragment, so repeated calls never stack
        // lists.
        FragmentUtils.replace(childFragmentManager, bankCardViewModel, R.id.fragment)
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        binding.button.setOnClickListener {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_AddBankCardFragment"))
        }
    }

    inner class CardAdapter(context: Context, cardDiffCallback: CardDiffCallback, layoutId: Int) :
        BasePageAdapter<MyCardModel.MyCard, AdapterBankCardBinding>(context, cardDiffCallback, layoutId, null) {
        override fun onItemClick(entity: MyCardModel.MyCard, binding: AdapterBankCardBinding, position: Int) {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_BankCardInfoFragment"), Bundle().apply {
                // The passed card is the same object bindItemView edited, so it may already hold
                // the shortened number.
                putParcelable("card",entity)
            })
        }

        override fun bindItemView(
            item: MyCardModel.MyCard,
            binding: AdapterBankCardBinding,
            view: View,
            position: Int,
            holder: BasePageAdapter<MyCardModel.MyCard, AdapterBankCardBinding>.ViewHolder
        ) {
            binding.card = item
            // Long card numbers keep only their last four digits
            item.bankNum?.let {
                if (it.length > 10) {
                    // The item itself is changed: "6222021234567890123" (19 chars) becomes "****
                    // 0123" (9 chars), so a later bind of the same object leaves it alone; a
                    // number of exactly 10 chars stays whole.
                    item.bankNum = "**** " + it.substring(it.length.minus(4))
                }
            }
            binding.name.text = item.bankNum
        }
    }

    /**
     * Rows count as the same card when ids match, and unchanged only when the whole objects are
     * equal.
     */
    class CardDiffCallback : DiffUtil.ItemCallback<MyCardModel.MyCard>() {
        override fun areItemsTheSame(oldItem: MyCardModel.MyCard, newItem: MyCardModel.MyCard): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MyCardModel.MyCard, newItem: MyCardModel.MyCard): Boolean {
            return oldItem == newItem
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only on becoming visible, not on being hidden.
        if (!hidden) loadCards()
    }
}
