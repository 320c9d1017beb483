/*
 * Search page for people listed under a surname. initData reads the surname argument, and
 * initClick wires the title bar so that both the keyboard search action and the right-hand text
 * call showSearchResults. Each search hides the keyboard and replaces the child fragment in
 * R.id.fragment with a new BigNameListFragment. That fragment gets the surname, the typed text, a
 * new paging adapter and a linear layout manager. The adapter binds each row with sizes, a rank
 * badge and labels, and a row click opens the detail page with the row's id.
 */
package com.telsalix.app_bxy_main.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AdapterTagBinding;
import app.databinding.BigNameItemBinding;
import app.databinding.FragmentBigNameSearchBinding;
import app.router.PageRouteWithLevel;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_common.adapter.BasePageAdapter;
import com.telsalix.app_bxy_common.base.BaseFragment;
import com.telsalix.app_bxy_common.base.BindingQuickAdapter;
import com.telsalix.app_bxy_common.model.BigNameItemModel;
import com.telsalix.app_bxy_common.utils.ViewSizeAdapter;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.utils.NavGraphBuilder;

import androidx.annotation.NonNull;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;

@PageRouteWithLevel(pageUrl = "app_bxy_main_BIgNameSearchFragment")
public class BIgNameSearchFragment extends BaseFragment<FragmentBigNameSearchBinding> {
    /**
     * Set once in initData and passed unchanged to every list fragment that showSearchResults
     * creates.
     */
    public String surname;

    @Override
    public int layout() {
        return R.layout.fragment_big_name_search;
    }

    @Override
    public void initClick() {
        binding.titleView.setLeftIconClick(this::goBack);
        binding.titleView.setEtKeyBoardSearchActionClick(this::onSearchKeyboardAction);
        binding.titleView.setRightTextClick(this::onRightTextClick);
        binding.titleView.setEtRightDrawableClick(BIgNameSearchFragment::onClearClick);
    }

    @Override
    public void initData() {
        // The fragment must be opened with arguments, or getArguments() is null and this line
        // throws; a missing key leaves surname null.
        surname = getArguments().getString("surname");
    }

    @Override
    public void initView(@NonNull View view) {

    }

    private void goBack(View view) {
        navController.navigateUp();
    }

    public static Unit onClearClick() {
        return null;
    }

    /**
     * Returns null to meet the Kotlin Unit return type of the keyboard-action callback.
     */
    private Unit onSearchKeyboardAction() {
        showSearchResults();
        return null;
    }

    private void onRightTextClick(View view) {
        showSearchResults();
    }

    /**
     * Both search triggers end here, so the query is read from the title bar at the moment of the
     * search.
     */
    public void showSearchResults() {
        KeyboardUtils.hideSoftInput(requireActivity());
        // Replacing rather than adding discards the previous result fragment, so each search
        // starts a fresh list with a fresh adapter.
        FragmentUtils.replace(getChildFragmentManager(),
                new BigNameListFragment(surname, "",
                        binding.titleView.getEtText(),
                        new BasePageAdapter<BigNameItemModel.Item, BigNameItemBinding>(requireContext(), new DiffUtil.ItemCallback<BigNameItemModel.Item>() {
                            @Override
                            public boolean areContentsTheSame(@NonNull BigNameItemModel.Item oldItem, @NonNull BigNameItemModel.Item newItem) {
                                // Content equality depends entirely on Item.equals; DiffUtil
                                // rebinds a row when this returns false.
                                return oldItem.equals(newItem);
                            }

                            @Override
                            public boolean areItemsTheSame(@NonNull BigNameItemModel.Item oldItem, @NonNull BigNameItemModel.Item newItem) {
                                // Rows are matched by id; an item whose getId() is null would
                                // throw here.
                                return oldItem.getId().equals(newItem.getId());
                            }
                        }, R.layout.adapter_hof, null) {
                            @Override
                            public void onItemClick(@NotNull BigNameItemModel.Item item, @NotNull BigNameItemBinding itemBinding, int position) {
                                Bundle b = new Bundle();
                                b.putString("id", item.getId());
                                // Uses the shared NavGraphBuilder controller;
                                // BigNameDetailFragment reads this "id" key and stops loading if
                                // it is empty.
                                NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_BigNameDetailFragment"), b);
                            }

                            @Override
                            public void bindItemView(@NotNull BigNameItemModel.Item item, @NotNull BigNameItemBinding itemBinding, @NotNull View v, int i, @NonNull BasePageAdapter<BigNameItemModel.Item, BigNameItemBinding>.ViewHolder holder) {
                                ViewSizeAdapter.getInstance().bindWidth(BIgNameSearchFragment.this, itemBinding.headImageView, 100, 120).refreshOldStyle();
                                ViewSizeAdapter.getInstance().bindHeight(BIgNameSearchFragment.this, itemBinding.headImageView, 100, 120).refreshOldStyle();

                                ViewSizeAdapter.getInstance().bindWidth(BIgNameSearchFragment.this, itemBinding.imageView, 30, 40).refreshOldStyle();
                                ViewSizeAdapter.getInstance().bindHeight(BIgNameSearchFragment.this, itemBinding.imageView, 40, 50).refreshOldStyle();

                                ViewSizeAdapter.getInstance().bindFontSize(BIgNameSearchFragment.this, itemBinding.firstTextView, 14, 20).refreshOldStyle();
                                ViewSizeAdapter.getInstance().bindFontSize(BIgNameSearchFragment.this, itemBinding.secondTextView, 10, 16).refreshOldStyle();
                                ViewSizeAdapter.getInstance().bindFontSize(BIgNameSearchFragment.this, itemBinding.thirdTextView, 10, 16).refreshOldStyle();

                                // i is the row position, so rows 0, 1 and 2 get the three top
                                // badges. Every other row must set GONE explicitly, because a
                                // recycled view may still show a badge from an earlier position.
                                switch (i) {
                                    case 0:
                                        itemBinding.imageView.setImageResource(R.mipmap.title_top01);
                                        itemBinding.imageView.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        itemBinding.imageView.setImageResource(R.mipmap.title_top02);
                                        itemBinding.imageView.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        itemBinding.imageView.setImageResource(R.mipmap.title_top03);
                                        itemBinding.imageView.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        itemBinding.imageView.setVisibility(View.GONE);
                                        break;
                                }
                                // A new tag adapter is built on every bind, sized against this
                                // fragment, in the same way as TagAdapter does for the detail
                                // page.
                                BaseQuickAdapter<String, BaseViewHolder> adapter = new BindingQuickAdapter<String, AdapterTagBinding>(R.layout.adapter_tag, CodeTable.CODE_159) {
                                    @Override
                                    public void convert(@NonNull BaseViewHolder helper, String s) {
                                        super.convert(helper, s);
                                        AdapterTagBinding binding = DataBindingUtil.getBinding(helper.itemView);
                                        // The item view must already carry a data binding;
                                        // otherwise getBinding returns null and the next line
                                        // throws.
                                        ViewSizeAdapter.getInstance().bindFontSize(BIgNameSearchFragment.this, binding.tagView, 10, 16).refreshOldStyle();
                                    }
                                };
                                String lables = item.getLables();
                                // Labels are comma-separated: "a,b" gives ["a","b"], "a,b," drops
                                // the trailing empty part, and ",a" gives ["","a"]. An empty or
                                // null value sets an empty list, so tags from a recycled row are
                                // cleared.
                                if (!ObjectUtils.isEmpty(lables)) {
                                    String[] split = lables.split(",");
                                    adapter.setNewInstance(Arrays.asList(split));
                                } else {
                                    adapter.setNewInstance(new ArrayList<String>());
                                }
                                itemBinding.recyclerView.setAdapter(adapter);
                                // The item is bound last, after sizing, badge and tags are set up.
                                itemBinding.setItem(item);
                            }
                        },
                        new LinearLayoutManager(requireContext())), R.id.fragment);
    }
}
