/*
 * Shows a surname's hall of fame as tabs over a ViewPager2, with one list page per category title
 * loaded through BigNameViewModel. initData takes the surname and both view models from the parent
 * fragment, then waits for the titles. onTitlesLoaded puts an extra "all" title first, builds one
 * BigNameListFragment per title, and only then wires up the pager and tab strip. The pager
 * adapter, the tab factory and the page callback all read titles and fragments by position. The
 * filter popup pushes a genealogy id to every list page, and back navigation is signalled through
 * LiveDataBus instead of popping this fragment.
 */
package com.telsalix.app_bxy_main.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import app.databinding.AdapterTagBinding;
import app.databinding.BigNameFragmentBinding;
import app.databinding.BigNameItemBinding;
import org.jetbrains.annotations.NotNull;
import com.lxj.xpopup.XPopup;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telsalix.app_bxy_common.adapter.BasePageAdapter;
import com.telsalix.app_bxy_common.base.BaseChildFragment;
import com.telsalix.app_bxy_common.base.BindingQuickAdapter;
import com.telsalix.app_bxy_common.model.BigNameItemModel;
import com.telsalix.app_bxy_common.model.BigNameTitleModel;
import com.telsalix.app_bxy_common.utils.ViewSizeAdapter;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.viewmodel.BigNameViewModel;
import com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel;
import com.telsalix.lib_common.utils.LiveDataBus;
import com.telsalix.lib_common.utils.NavGraphBuilder;
import com.telsalix.app_bxy_main.ui.dialog.BigNameFilterDialog;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BigNameFragment extends BaseChildFragment<BigNameFragmentBinding> {
	public TabLayout tabLayout;
	public ViewPager2 viewPager;

	public CurrGenViewModel genViewModel;
	public BigNameViewModel bigNameViewModel;

	/**
	 * titles and fragments must keep the same length and order, because tab position i shows
	 * titles[i] and pager position i shows fragments[i].
	 */
	public List<BigNameTitleModel.Title> titles = new ArrayList<>();
	public List<BigNameListFragment> fragments = new ArrayList<>();

	public TabLayoutMediator tabLayoutMediator;

	public BasePopupView filterPopup;

	@Override
	public int layout() {
		return R.layout.fragment_big_name;
	}

	@Override
	public void initView(@NonNull View root) {

	}

	@Override
	public void initClick() {
		binding.titleView.setLeftIconClick(this::onBackClick);
		binding.titleView.setRightIconClick(this::openSearchPage);
		binding.subtitleText.setOnClickListener(this::showFilterDialog);
	}

	@Override
	public void initData() {
		// Both view models are scoped to the parent fragment, so this screen reads the same
		// instances as the parent and its other children.
		genViewModel = new ViewModelProvider(getParentFragment()).get(CurrGenViewModel.class);
		bigNameViewModel = new ViewModelProvider(getParentFragment()).get(BigNameViewModel.class);
		binding.setTitle(genViewModel.getSurname() + "氏名人堂");
		binding.titleView.setTitleTextColorF(getResources().getColor(R.color.white));
		// The pager and tabs stay unset until the titles arrive and onTitlesLoaded runs.
		bigNameViewModel.getBigNameTitle(this).observe(this, this::onTitlesLoaded);
	}

	public void onBackPressed() {
	    finish();
	}

	private void onBackClick(View v) {
	    finish();
	}

	/**
	 * Returns Unit to match the Kotlin callback type of the right title icon; the search page
	 * receives the current surname under the "surname" key.
	 */
	private Unit openSearchPage() {
		Bundle bundle = new Bundle();
		bundle.putString("surname", genViewModel.getSurname());
		NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_BIgNameSearchFragment"), bundle);
		return null;
	}

	private void showFilterDialog(View v) {
		if (filterPopup == null) {
			filterPopup = new XPopup.Builder(requireContext())
					.atView(binding.subtitleText)
					.hasShadowBg(Boolean.FALSE)
					.asCustom(new BigNameFilterDialog(requireContext(), this) {
						@Override
						public void onSameBookSelected() {
							// Same-book filter: every list page reloads using the genealogy name
							// held by CurrGenViewModel.
							for (BigNameListFragment fragment : fragments) {
								fragment.updateGenealogy(genViewModel.getGenName());
							}
						}

						@Override
						public void onSurnameSelected() {
							// Surname filter: every list page is reset to an empty genealogy id
							// and reloaded.
							for (BigNameListFragment fragment : fragments) {
								fragment.updateGenealogy("");
							}
						}
					});
		}

		filterPopup.show();
	}

	/**
	 * Builds the pages from the loaded titles. Example: with three titles from the server, titles
	 * grows to four entries with "全部名人" at index 0, fragments gets four pages, and tab 0 opens the
	 * all-names list. fragments is appended to and never cleared, so it stays aligned with titles
	 * only if this runs once per view.
	 */
	private void onTitlesLoaded(BigNameTitleModel model) {
		titles = model.getResult();
		// The extra entry gets only a title, so its page is requested with whatever value a new
		// Title holds.
		BigNameTitleModel.Title allNames = new BigNameTitleModel.Title();
		allNames.setTitle("全部名人");
		titles.add(0, allNames);
		for (BigNameTitleModel.Title title : titles) {
			fragments.add(newListFragment(title.getValue()));
		}
		setupViewPager();
	}

	/**
	 * Creates one list page for a tab id, with an empty genealogy id until the filter popup
	 * changes it. Rows count as the same item when their ids match and as unchanged when equals
	 * holds. Tapping a row opens the detail page with the item's id.
	 */
	public final BigNameListFragment newListFragment(String tabId) {
		final BigNameListFragment fragment = new BigNameListFragment(genViewModel.getSurname(), tabId, "",
				new BasePageAdapter<BigNameItemModel.Item, BigNameItemBinding>(
						requireContext(),
						new DiffUtil.ItemCallback<BigNameItemModel.Item>() {
							@Override
							public boolean areContentsTheSame(@NonNull BigNameItemModel.Item oldItem, @NonNull BigNameItemModel.Item newItem) {
								return oldItem.equals(newItem);
							}

							@Override
							public boolean areItemsTheSame(@NonNull BigNameItemModel.Item oldItem, @NonNull BigNameItemModel.Item newItem) {
								return oldItem.getId().equals(newItem.getId());
							}
						},
						R.layout.adapter_hof,
						null
				) {
					@Override
					public void onItemClick(@NotNull BigNameItemModel.Item item, @NotNull BigNameItemBinding binding, int position) {
						Bundle bundle = new Bundle();
						bundle.putString("id", item.getId());
						NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_BigNameDetailFragment"), bundle);
					}

					@Override
					public void bindItemView(
							@NotNull BigNameItemModel.Item item,
							@NotNull BigNameItemBinding itemBinding,
							@NotNull View v,
							int position,
							@NonNull BasePageAdapter<BigNameItemModel.Item, BigNameItemBinding>.ViewHolder brIdLookup
					) {
						// Sizes are applied again on every bind because rows are recycled; each
						// call hands ViewSizeAdapter two sizes for the view.
						ViewSizeAdapter.getInstance().bindWidth(BigNameFragment.this, itemBinding.headImageView, 100, 120).refreshOldStyle();
						ViewSizeAdapter.getInstance().bindHeight(BigNameFragment.this, itemBinding.headImageView, 100, 120).refreshOldStyle();
						ViewSizeAdapter.getInstance().bindWidth(BigNameFragment.this, itemBinding.imageView, 30, 40).refreshOldStyle();
						ViewSizeAdapter.getInstance().bindHeight(BigNameFragment.this, itemBinding.imageView, 40, 50).refreshOldStyle();
						ViewSizeAdapter.getInstance().bindFontSize(BigNameFragment.this, itemBinding.firstTextView, 14, 20).refreshOldStyle();
						ViewSizeAdapter.getInstance().bindFontSize(BigNameFragment.this, itemBinding.secondTextView, 10, 16).refreshOldStyle();
						ViewSizeAdapter.getInstance().bindFontSize(BigNameFragment.this, itemBinding.thirdTextView, 10, 16).refreshOldStyle();

						// Adapter positions 0 to 2 get the top-1 to top-3 badges. Every other row
						// hides the badge explicitly, since a recycled view may still be showing
						// one.
						switch (position) {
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

						BaseQuickAdapter qa = new BindingQuickAdapter<String, AdapterTagBinding>(
								R.layout.adapter_tag,
								CodeTable.tagItem
						) {
							@Override
							public void convert(@NonNull BaseViewHolder holder, String item) {
								super.convert(holder, item);
								AdapterTagBinding binding = (AdapterTagBinding) DataBindingUtil.getBinding(holder.itemView);
								ViewSizeAdapter.getInstance().bindFontSize(BigNameFragment.this, binding.tagView, 10, 16).refreshOldStyle();
							}
						};
						// Labels are comma separated, so "a,b" becomes two tags. A null or empty
						// value gives an empty list, so a recycled row shows no old tags.
						String lables = item.getLables();
						if (!ObjectUtils.isEmpty(lables)) {
							qa.setNewInstance(Arrays.asList(lables.split(",")));
						} else {
							qa.setNewInstance(new ArrayList<>());
						}
						itemBinding.recyclerView.setAdapter(qa);

						itemBinding.setItem(item);
					}
				},
				new LinearLayoutManager(requireContext())
		);
		return fragment;
	}

	public final void setupViewPager() {
		tabLayout = binding.tabLayout;
		viewPager = binding.viewPager;
		viewPager.setOffscreenPageLimit(-1);
		// The adapter returns the instances already held in fragments instead of making new ones,
		// so the filter loops in showFilterDialog reach the same pages the pager shows.
		viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
			@NonNull
			@Override
			public Fragment createFragment(int position) {
				return fragments.get(position);
			}

			@Override
			public int getItemCount() {
				return fragments.size();
			}
		});
		// The mediator needs the pager's adapter to be set before attach. With autoRefresh true,
		// the tabs are rebuilt when the adapter's data changes.
		tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
			@Override
			public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
				tab.setCustomView(createTabView(position));
			}
		});
		tabLayoutMediator.attach();
		viewPager.registerOnPageChangeCallback(pageChangeCallback);
		// Posted so that the first page is selected after the pager has been laid out.
		viewPager.post(this::selectFirstPage);
	}

	private void selectFirstPage() {
		viewPager.setCurrentItem(0, true);
	}

	/**
	 * Builds the tab label for a position: selected tabs are coloured #A6886D and all others
	 * black. The empty state set must stay last because it matches every state. The text size is
	 * 20 in ViewSizeAdapter's old-style mode and 16 otherwise.
	 */
	public final View createTabView(int position) {
		TextView textView = new TextView(getContext());
		int[][] states = new int[][]{
				new int[]{android.R.attr.state_selected},
				new int[]{}
		};
		int[] colors = new int[]{
				Color.parseColor("#A6886D"),
				Color.parseColor("#000000")
		};

		ColorStateList colorStateList = new ColorStateList(states, colors);

		textView.setTextColor(colorStateList);
		textView.setText(titles.get(position).getTitle());
		textView.setTextSize(ViewSizeAdapter.getInstance().isOpenOld() ? 20 : 16);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT
		);
		textView.setLayoutParams(layoutParams);

		return textView;
	}
	/**
	 * Both branches set the same size, so only bold versus normal typeface marks the selected tab.
	 * The cast relies on every tab carrying the TextView made by createTabView.
	 */
	public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
		@Override
		public void onPageSelected(int position) {
			int tabCount = tabLayout.getTabCount();
			for (int i = 0; i < tabCount; i++) {
				TabLayout.Tab tab = tabLayout.getTabAt(i);
				TextView textView = (TextView) tab.getCustomView();
				if (tab.getPosition() == position) {
					textView.setTextSize(ViewSizeAdapter.getInstance().isOpenOld() ? 20 : 16); // 选中时文字大小
					textView.setTypeface(Typeface.DEFAULT_BOLD); // 选中时字体加粗
				} else {
					textView.setTextSize(ViewSizeAdapter.getInstance().isOpenOld() ? 20 : 16); // 未选中时文字大小
					textView.setTypeface(Typeface.DEFAULT);
				}
			}
		}
	};

	/**
	 * Does not pop this fragment. It posts true under GenealogicalTreeIndexFragment's home event
	 * key, and leaving the screen is up to whatever observes that key.
	 */
	public final void finish() {
		LiveDataBus.getInstance()
				.getOrCreateStickyLiveData(GenealogicalTreeIndexFragment.Companion.getEventShowHome())
				.postValue(true);
	}
}
