/*
 * Edits one person's introduction text. initData reads the id argument, creates a MyDescApi for
 * that id and binds the loaded person. Saving copies the edit box into that api and sends it
 * through CurrGenViewModel.loadMyDesc. Success posts the same edit event key that
 * GenEditMyInfoFragment uses and navigates up; failure shows the server message as a toast.
 */
package com.telsalix.app_bxy_main.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.NonNull;
import app.databinding.GenEditMyIntroduceBinding;
import app.router.PageRouteWithLevel;
import app.util.ToolsKt;

import com.blankj.utilcode.util.ObjectUtils;
import com.telsalix.app_bxy_common.api.MyDescApi;
import com.telsalix.app_bxy_common.base.BaseFragment;
import com.telsalix.app_bxy_common.model.BaseModel;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.model.GenSomeOneModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel;
import com.telsalix.lib_common.utils.LiveDataBus;

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenEditMyIntroduceFragment")
public class GenEditMyIntroduceFragment extends BaseFragment<GenEditMyIntroduceBinding> {
	public String personId;
	public CurrGenViewModel genViewModel;
	public MyDescApi descApi;

	@Override
	public int layout() {
		return R.layout.fragment_gen_edit_myintroduce;
	}

	@Override
	public void initView(@NonNull View root) {}

	@Override
	public void initClick() {
		binding.titleView.setLeftIconClick(this::onBackClick);
		binding.titleView.setRightTextClick(this::onSaveClick);
	}

	@Override
	public void initData() {
		personId = getArguments().getString("id");
		if (ObjectUtils.isEmpty(personId)) {
			return;
		}

		descApi = new MyDescApi(personId);

		genViewModel = new ViewModelProvider(this).get(CurrGenViewModel.class);
		CurrGenViewModel.Companion.findGenPersonInfo(this, personId)
				.observe(this, this::onPersonLoaded);
	}

	private void onBackClick(View v) {
		navController.navigateUp();
	}

	private void onSaveClick(View v) {
		// Both fields are set only when the id argument was present, so without an id saving does
		// nothing.
		if (descApi == null || genViewModel == null) {
			return;
		}
		// The whole text of the edit box is sent, including an empty string when the box has been
		// cleared.
		String content = binding.editText.getText().toString();
		descApi.setIntroduction(content);

		genViewModel.loadMyDesc(this, descApi).observe(getViewLifecycleOwner(), this::onEditResult);
	}

	private void onEditResult(BaseModel model) {
		if (model.getSuccess()) {
			LiveDataBus.getInstance().getOrCreateStickyLiveData("EVENT_EDIT_SUCCESS").postValue(true);
			navController.navigateUp();
		} else {
			ToolsKt.toastOnUiThread(model.getMessage());
		}
	}

	private void onPersonLoaded(GenSomeOneModel info) {
		GenOnePersionInfoModel myInfo = info.getResult();
		binding.setInfo(myInfo);
	}
}
