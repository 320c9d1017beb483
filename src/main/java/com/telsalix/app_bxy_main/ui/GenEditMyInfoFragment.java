/*
 * Edits one family member's base info and saves it through CurrGenViewModel.editGenBase. initData
 * reads the person id argument, creates an EditGenBaseApi for that id and loads the person into
 * the binding. The location picker and the privacy switch then write their values into that same
 * api object, and saving sends it. On success a shared edit event is posted and the screen
 * navigates up; on failure the server message is shown as a toast. Without an id, editApi and
 * genViewModel stay null, and the null checks make saving, location picks and switch changes do
 * nothing.
 */
package com.telsalix.app_bxy_main.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.NonNull;
import androidx.activity.result.contract.ActivityResultContracts;
import app.databinding.GenEditMyInfoBinding;
import app.router.PageRouteWithLevel;
import app.util.ToolsKt;

import com.blankj.utilcode.util.ObjectUtils;
import com.telsalix.app_bxy_common.api.EditGenBaseApi;
import com.telsalix.app_bxy_common.base.BaseFragment;
import com.telsalix.app_bxy_common.model.BaseModel;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.model.GenSomeOneModel;
import com.telsalix.app_bxy_common.utils.LocationSplitter;
import com.telsalix.app_bxy_common.utils.chooseLication.ChooseLocationActivity;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel;
import com.telsalix.lib_common.utils.LiveDataBus;

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenEditMyInfoFragment")
public class GenEditMyInfoFragment extends BaseFragment<GenEditMyInfoBinding> {
	/**
	 * GenEditMyIntroduceFragment posts a string literal with this same value, so saves from both
	 * screens are signalled under one key.
	 */
	public static final String EDIT_SUCCESS_EVENT = "EVENT_EDIT_SUCCESS";
	public String personId;
	public CurrGenViewModel genViewModel;

	public EditGenBaseApi editApi;

	@Override
	public int layout() {
		return R.layout.fragment_gen_edit_my_info;
	}

	@Override
	public void initView(@NonNull View root) {
		binding.nameItem.tvContent.setCompoundDrawables(null, null, null, null);
		binding.nameItem.tvContent.setTextColor(getResources().getColor(R.color.color_999999));
	}

	@Override
	public void initClick() {
		binding.titleView.setLeftIconClick(this::onBackClick);
		binding.phoneItem.itemLayout.setOnClickListener(this::onChooseLocation);
		binding.titleView.setRightTextClick(this::onSaveClick);
		binding.privacySwitch.setOnCheckedChangeListener(this::onJurisdictionChanged);
	}

	@Override
	public void initData() {
		personId = getArguments().getString("id");
		if (ObjectUtils.isEmpty(personId)) {
			return;
		}
		editApi = new EditGenBaseApi();
		editApi.setId(personId);

		genViewModel = new ViewModelProvider(this).get(CurrGenViewModel.class);
		CurrGenViewModel.Companion.findGenPersonInfo(this, personId)
				.observe(this, this::onPersonLoaded);
	}

	private void onBackClick(View v) {
		navController.navigateUp();
	}

	private void onChooseLocation(View v) {
		Intent intent = new Intent(requireActivity(), ChooseLocationActivity.class);
		intent.putExtra("CHOOSE_MAX_LEVEL", 5);
		intentLauncher.launch(intent);
	}

	/**
	 * Registered as a field initializer because an activity result launcher must be registered
	 * before the fragment reaches STARTED; registering later throws.
	 */
	public final ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
		@Override
		public void onActivityResult(ActivityResult result) {
			// A cancelled result, or one without data, leaves editApi unchanged.
			if (result.getResultCode() == Activity.RESULT_OK) {
				Intent resultIntent = result.getData();
				if (resultIntent == null) {
					return;
				}

				// read locations data from intent
				LocationSplitter.splitLocationNames(
						resultIntent.getParcelableArrayListExtra("datas"),
						this::onLocationPicked
				);
			}
		}

		// The six names fill editApi's current-address fields in order, and only the detail string
		// is shown on the row. If editApi is null, the pick is ignored.
		private void onLocationPicked(
				String provinceName,
				String cityName,
				String townName,
				String cityName2,
				String districtName,
				String detailss
		) {
			if (editApi == null) return;
			editApi.setCurrProvince(provinceName);
			editApi.setCurrCity(cityName);
			editApi.setCurrDistrict(townName);
			editApi.setCurrStreet(cityName2);
			editApi.setCurrStreetNum(districtName);
			editApi.setCurrDetail(detailss);

			binding.phoneItem.setContent(detailss);
		}
	});

	private void onSaveClick(View v) {
		if (genViewModel == null) {
			return;
		}
		// Observed with the view lifecycle owner, so a result that arrives after the view is
		// destroyed is not delivered. Each tap sends a new request.
		genViewModel.editGenBase(getViewLifecycleOwner(), editApi)
				.observe(getViewLifecycleOwner(), this::onEditResult);
	}

	private void onEditResult(BaseModel model) {
		if (model.getSuccess()) {
			// Posted before navigating up, so the value is already set when the previous
			// destination is shown.
			LiveDataBus.getInstance().getOrCreateStickyLiveData(EDIT_SUCCESS_EVENT).postValue(true);
			navController.navigateUp();
		} else {
			ToolsKt.toastOnUiThread(model.getMessage());
		}
	}

	private void onJurisdictionChanged(CompoundButton buttonView, boolean isChecked) {
		if (editApi == null) return;
		// A checked switch maps to jurisdiction 0 and an unchecked one to 1, the same mapping
		// onPersonLoaded uses when it sets the switch.
		editApi.setJurisdiction(isChecked ? 0 : 1);
	}

	private void onPersonLoaded(GenSomeOneModel info) {
		GenOnePersionInfoModel personInfo = info.getResult();
		binding.setInfo(personInfo);

		GenOnePersionInfoModel motherInfo = personInfo.getMotherInfo();
		// The mother's name, when the person has a mother entry, is shown on the genderItem row.
		if (!ObjectUtils.isEmpty(motherInfo)) {
			binding.genderItem.setContent(motherInfo.getName());
		}

		binding.privacySwitch.setChecked(personInfo.getJurisdiction() == 0);
	}
}
