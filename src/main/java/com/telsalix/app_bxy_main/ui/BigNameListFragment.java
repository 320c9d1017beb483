/*
 * One paged list of hall-of-fame entries for a surname and tab, fetched with GET through
 * BigNameListApi. The genealogy id on that api can be changed at runtime to reload the list.
 */
package com.telsalix.app_bxy_main.ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import app.databinding.BigNameItemBinding;

import com.alibaba.fastjson.JSONObject;
import com.hjq.http.model.HttpMethod;
import com.telsalix.app_bxy_common.adapter.BasePageAdapter;
import com.telsalix.app_bxy_common.api.BigNameListApi;
import com.telsalix.app_bxy_common.model.BigNameItemModel;
import com.telsalix.app_bxy_common.ui.BaseRecyFragment;

import java.util.List;

public class BigNameListFragment extends BaseRecyFragment<BigNameItemModel.Item, BigNameItemBinding> {
	public BigNameListFragment(
			String surname,
			String tabId,
			String genealogyId,
			@NonNull BasePageAdapter<BigNameItemModel.Item, BigNameItemBinding> adapter,
			@NonNull RecyclerView.LayoutManager layoutManager
	) {
		super(
				true,
				new BigNameListApi(tabId, surname, genealogyId),
				adapter,
				layoutManager,
				HttpMethod.GET,
				false,
				true,
				false
		);
	}

	@NonNull
	@Override
	public List<BigNameItemModel.Item> getData(@NonNull JSONObject object) {
		// Entries come from result.records in the JSON response, each mapped to a
		// BigNameItemModel.Item.
		return object.getJSONObject("result").getJSONArray("records").toJavaList(BigNameItemModel.Item.class);
	}

	/**
	 * Writes the new genealogy id into the stored api before refreshing the adapter, so the reload
	 * carries the new id. The cast holds because the constructor always passes a BigNameListApi.
	 */
	public void updateGenealogy(String id) {
		((BigNameListApi) getApi()).setGenealogyId(id);
		getAdapter().refresh();
	}
}
