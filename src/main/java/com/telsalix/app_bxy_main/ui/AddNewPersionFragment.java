/*
 * Runs a form for adding a new genealogy member or editing an existing one, built around one
 * AddPersionApi request object that every field, picker and lookup writes into and that saveForm
 * finally submits through AddPersionViewModel. initData reads the member passed as the "data"
 * argument, decides add or edit mode from whether it has an id, and seeds the request. setupView
 * then either copies every stored value into the form (edit) or hides most sections and preloads
 * parents and spouse (add). Choosing or loading a father fills mateList, which the mother picker
 * lists, so parents are handled in that order. Saving and deleting both end in finishWithResult,
 * which posts refresh events on LiveDataBus and navigates back.
 */
package com.telsalix.app_bxy_main.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AddPersionBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.telsalix.app_bxy_common.api.AddPersionApi;
import com.telsalix.app_bxy_common.api.GetGenUrlApi;
import com.telsalix.app_bxy_common.api.GetPayCardApi;
import com.telsalix.app_bxy_common.api.PayCardApi;
import com.telsalix.app_bxy_common.base.BaseFragment;
import com.telsalix.app_bxy_common.enums.PayWayEnum;
import com.telsalix.app_bxy_common.help.PayLauncher;
import com.telsalix.app_bxy_common.enums.SexEnum;
import com.telsalix.app_bxy_common.model.AddPersionChooseModel;
import com.telsalix.app_bxy_common.model.DateModel;
import com.telsalix.app_bxy_common.model.DictModel;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.model.GenealogyDictEnum;
import com.telsalix.app_bxy_common.model.GroupTypeEnums;
import com.telsalix.app_bxy_common.model.HusbandIsExitModel;
import com.telsalix.app_bxy_common.utils.ChooseUtils;
import com.telsalix.app_bxy_common.utils.DialogManager;
import com.telsalix.app_bxy_common.utils.DialogUtils;
import com.telsalix.app_bxy_common.utils.LocationSplitter;
import com.telsalix.app_bxy_common.utils.SpanTextUtils;
import com.telsalix.app_bxy_common.utils.UserModelManager;
import com.telsalix.app_bxy_common.utils.chooseLication.ChooseLocationActivity;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.ui.dialog.PersionRelationHelpDialog;
import com.telsalix.app_bxy_main.viewmodel.AddPersionViewModel;
import com.telsalix.lib_common.utils.LiveDataBus;

import com.lxj.xpopup.XPopup;

import app.router.PageRouteWithLevel;
import app.util.ToolsKt;

import history.NameHistory;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 添加成员
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_AddNewPersionFragment")
public class AddNewPersionFragment  extends BaseFragment<AddPersionBinding> {

    /**
     * The member the form was opened for; read from the fragment arguments in initData and, on
     * finish, given the current explanation texts before the result events are posted.
     */
    public GenOnePersionInfoModel persionInfo;
    /**
     * Request body that the pickers, radio groups and listeners fill in; bound to the layout
     * through setPersionApi and sent by saveForm.
     */
    public AddPersionApi persionApi;
    /**
     * Request for the member's link; its id comes from the member in initData and again in
     * populateForm, and startGenUrlRequest sends it.
     */
    public GetGenUrlApi genUrlApi;
    public AddPersionViewModel viewModel;

    /**
     * True when the incoming member has no id, so a new member is created instead of an existing
     * one updated.
     */
    public boolean addMode;
    /**
     * While empty in add mode for a member that needs payment, the save button fetches pay cards
     * instead of saving.
     */
    public String payCardCode;

    /**
     * LiveDataBus key whose events run saveForm, a route to saving that does not pass through the
     * save button.
     */
    public static final String ADD_NEW_PAY = "ADD_NEW_PAY";
    /**
     * Mother candidates, taken from the mates of the chosen or loaded father; chooseMother lists
     * exactly these, so it stays empty until a father list has been handled.
     */
    public List<GenOnePersionInfoModel> mateList = new ArrayList<>();
    /**
     * Receives the household-registration area picked in ChooseLocationActivity; a non-OK result
     * or a result without data leaves the form unchanged.
     */
    public final ActivityResultLauncher<Intent> hjLocationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) return;

                        // The "datas" extra is split into five named levels plus a detail text;
                        // the levels go into the hj fields of the request and the detail is shown
                        // in the section.
                        LocationSplitter.splitLocationNames(
                                data.getParcelableArrayListExtra("datas"),
                                (province, city, district, street, streetNum, detail) -> {
                                    // Store in API model
                                    persionApi.setHjProvince(province);
                                    persionApi.setHjCity(city);
                                    persionApi.setHjDistrict(district);
                                    persionApi.setHjStreet(street);
                                    persionApi.setHjStreetNum(streetNum);
                                    // Display the detail
                                    binding.hjAddressSection.setContent(detail);
                                }
                        );
                    }
                }
            }
    );

    /**
     * Works like the registration launcher but for the current residence, and here the detail text
     * is also stored on the request as currDetail.
     */
    public final ActivityResultLauncher<Intent> currLocationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) return;

                        LocationSplitter.splitLocationNames(
                                data.getParcelableArrayListExtra("datas"),
                                (province, city, district, street, streetNum, detail) -> {
                                    // Store in API model
                                    persionApi.setCurrProvince(province);
                                    persionApi.setCurrCity(city);
                                    persionApi.setCurrDistrict(district);
                                    persionApi.setCurrStreet(street);
                                    persionApi.setCurrStreetNum(streetNum);
                                    persionApi.setCurrDetail(detail);
                                    // Display the detail
                                    binding.currAddressSection.setContent(detail);
                                }
                        );
                    }
                }
            }
    );


    @Override
    public void initView(@NonNull View view) {
    }


    @Override
    public void initClick() {

        // Any value posted under ADD_NEW_PAY triggers saveForm; the posted value itself is not
        // read.
        LiveDataBus.getInstance().getOrCreateStickyLiveData(ADD_NEW_PAY).observe(this, it -> {
            saveForm();
        });

        // The back arrow leaves without saving anything.
        binding.titleView.setLeftIconClick((view) -> {
            navController.navigateUp();

        });

        // 选择父亲
        binding.fatherSection.tvContent.setOnClickListener((view) -> {
            // With needShow true the father list is loaded and a picker opens; an empty list shows
            // a toast instead.
            loadFathers(true);
        });

        // 选择母亲
        binding.motherSection.tvContent.setOnClickListener((view) -> {
            // Lists mateList, which only the father handling fills, so before a father is chosen
            // or loaded this shows the no-mother toast.
            chooseMother(mateList);
        });

        // 选择配偶
        binding.spouseSection.tvContent.setOnClickListener((view) -> {
            loadSpouses(true);


        });

        // 选择关系
        binding.relationSection.tvContent.setOnClickListener((view) -> {
            selectRelate(true);

        });
        setupHelpIcons();



        // 选择出生日期
        binding.birthDateSection.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a stored type 1 date passes its year, month, day and time to the picker;
                // any other stored type opens it with that type and no date parts, and a missing
                // DateModel opens it with type 1 and nothing filled in.
                DateModel birthData = binding.getPersionApi().getBirthData();
                int type = 1;
                Integer birthYear = null;
                Integer birthMonth = null;
                Integer birthDay = null;
                String birthTime = null;
                if (birthData !=null){
                    if (birthData.getType() ==1) {
                        birthYear = binding.getPersionApi().getBirthData().getYear();
                        birthMonth = binding.getPersionApi().getBirthData().getMonth();
                        birthDay = binding.getPersionApi().getBirthData().getDay();
                        birthTime = binding.getPersionApi().getBirthData().getTime();
                    }
                    type =birthData.getType();
                }
                viewModel.pickerHelp.setDate(type,birthYear,birthMonth,birthDay,birthTime,(pickedType, year, month, day, hour, solarText, lunarText) -> {
                    // The DateModel is created on first pick so the setters below always have an
                    // object to write to.
                    if (binding.getPersionApi().getBirthData() ==null){
                        binding.getPersionApi().setBirthData(new DateModel());
                    }
                    binding.getPersionApi().getBirthData().setType(pickedType);
                    // Type 3 clears every date part, stores the fixed "不详" text and an empty
                    // second line; any other type keeps the picked parts plus the solar text shown
                    // as content and the lunar text shown as remark.
                    if (pickedType==3){
                        binding.getPersionApi().getBirthData().setYear(0);
                        binding.getPersionApi().getBirthData().setMonth(0);
                        binding.getPersionApi().getBirthData().setDay(0);
                        binding.getPersionApi().getBirthData().setTime(null);
                        binding.getPersionApi().getBirthData().setValue("不详");
                        binding.getPersionApi().getBirthData().setValue1("");
                    }else {
                        binding.getPersionApi().getBirthData().setType(pickedType);
                        binding.getPersionApi().getBirthData().setYear(year);
                        binding.getPersionApi().getBirthData().setMonth(month);
                        binding.getPersionApi().getBirthData().setDay(day);
                        binding.getPersionApi().getBirthData().setTime(hour);
                        binding.getPersionApi().getBirthData().setValue(solarText);
                        binding.getPersionApi().getBirthData().setValue1(lunarText);
                    }

                    binding.birthDateSection.setContent(binding.getPersionApi().getBirthData().getValue());

                    binding.birthDateSection.setRemark(binding.getPersionApi().getBirthData().getValue1());



                    // The picker callback type expects a return value, so null is returned.
                    return null;
                });
            }
        });

        // 选择逝世日期
        binding.deathDateSection.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the birth date, but reading and writing the death date and using
                // the separate death picker of the view model.
                DateModel dieData = binding.getPersionApi().getDieData();
                int type = 1;
                Integer dieYear = null;
                Integer dieMonth = null;
                Integer dieDay = null;
                String dieTime = null;
                if (dieData !=null){
                    if (dieData.getType() ==1) {
                        dieYear = binding.getPersionApi().getDieData().getYear();
                        dieMonth = binding.getPersionApi().getDieData().getMonth();
                        dieDay = binding.getPersionApi().getDieData().getDay();
                        dieTime = binding.getPersionApi().getDieData().getTime();
                    }
                    type =dieData.getType();
                }
                viewModel.deathPickerHelp.setDate(type,dieYear,dieMonth,dieDay,dieTime,(pickedType, year, month, day, hour, solarText, lunarText) -> {
                    if (binding.getPersionApi().getDieData() ==null){
                        binding.getPersionApi().setDieData(new DateModel());
                    }
                    binding.getPersionApi().getDieData().setType(pickedType);
                    if (pickedType==3){
                        binding.getPersionApi().getDieData().setYear(0);
                        binding.getPersionApi().getDieData().setMonth(0);
                        binding.getPersionApi().getDieData().setDay(0);
                        binding.getPersionApi().getDieData().setTime(null);
                        binding.getPersionApi().getDieData().setValue("不详");
                        binding.getPersionApi().getDieData().setValue1("");
                    }else {
                        binding.getPersionApi().getDieData().setYear(year);
                        binding.getPersionApi().getDieData().setMonth(month);
                        binding.getPersionApi().getDieData().setDay(day);
                        binding.getPersionApi().getDieData().setTime(hour);
                        binding.getPersionApi().getDieData().setValue(solarText);
                        binding.getPersionApi().getDieData().setValue1(lunarText);
                    }
                    binding.deathDateSection.setContent(binding.getPersionApi().getDieData().getValue());

                    binding.deathDateSection.setRemark(binding.getPersionApi().getDieData().getValue1());



                    return null;
                });



            }
        });

        // 选择排行
        binding.sortSection.tvContent.setOnClickListener((view) -> {
            // Opens the ranking picker; the sort written is the picked position plus one, not the
            // dictionary value.
            selectSort(true);
        });

        // 选择民族
        binding.nationSection.tvContent.setOnClickListener((view) -> {
            // Only the section text is set here; the index the picker reports is not used.
            ChooseUtils.showEthnicPicker((ethnic,index) -> {
                binding.nationSection.setContent(ethnic);
            });
        });

        // 选择户籍地区
        binding.hjAddressSection.tvContent.setOnClickListener((view) -> {
            // Both address sections open the same chooser with CHOOSE_MAX_LEVEL 5; only the
            // launcher differs, and it decides which request fields the result fills.
            Intent intent = new Intent(requireActivity(), ChooseLocationActivity.class);
            intent.putExtra("CHOOSE_MAX_LEVEL", 5);
            hjLocationLauncher.launch(intent);
        });

        // 选择居住地区
        binding.currAddressSection.tvContent.setOnClickListener((view) -> {
            Intent intent = new Intent(requireActivity(), ChooseLocationActivity.class);
            intent.putExtra("CHOOSE_MAX_LEVEL", 5);
            currLocationLauncher.launch(intent);
        });


        // 选择性别
        binding.sexSection.radioGroup.setOnCheckedChangeListener((group, index) -> {
            // rbSure stores sex 1 and any other checked id stores 2.
            persionApi.setSex(index == R.id.rbSure ? 1 : 2);
        });
        // 是否在世
        binding.existSection.radioGroup.setOnCheckedChangeListener((group, index) -> {

            // 是否在世
            persionApi.setIsExist(index == R.id.rbSure ? 1 : 2);

            // Yes stores isExist 1 and hides the death details; any other choice stores 2, shows
            // them and marks the section selected.
            if (index != R.id.rbSure) {
                binding.deathInfoLayout.setVisibility(VISIBLE);
                binding.existSection.setSelected(true);
            } else {
                binding.deathInfoLayout.setVisibility(GONE);
                binding.existSection.setSelected(false);
            }
        });
        // 是否开放
        binding.jurisdictionSection.radioGroup.setOnCheckedChangeListener((group, index) -> {
            // The mapping is the reverse of the other groups: rbSure stores jurisdiction 0 and the
            // other option 1.
            persionApi.setJurisdiction(index == R.id.rbSure ? 0 : 1);
        });
        // 保存
        ClickUtils.applySingleDebouncing(binding.btnSave, (v) -> {

            // A new member that needs payment and has no pay card code first requests the
            // GENEALOGY pay cards, handing the reply to GetPayCardListener, and does not save yet;
            // edits and unpaid adds save at once. applySingleDebouncing turns rapid repeated taps
            // into one.
            if (addMode && persionInfo.getNeedPay() && ObjectUtils.isEmpty(payCardCode)) {
                EasyHttp.get(ApplicationLifecycle.getInstance())
                        .api(new GetPayCardApi("GENEALOGY")).request(new GetPayCardListener(this));
                return;
            }
            saveForm();

        });

        // 删除
        binding.btnDelete.setOnClickListener((view) -> {
            showDeleteDialog();
        });

        // 手机号输入监听 - 自动检测配偶
        binding.etSpousePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入11位数字时触发检测
                if (binding.etSpousePhone.getText().length() == 11) {
                    // Runs on every change that leaves exactly 11 characters, so editing inside an
                    // 11-character number repeats the check.
                    checkHusbandExists();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // 删除成员
        binding.titleView.getRightText().setOnClickListener((view) -> {
            // The title's right text and btnDelete both delete, through different dialogs that
            // reach the same deletePerson call.
            showDeleteConfirm(view);
        });

        // 解绑按钮点击事件
        binding.btnUnbind.setOnClickListener((view) -> {
            unbindSpouse();
        });

        // 添加字数计数监听器
        binding.etDeathExplain.addTextChangedListener(createCountWatcher(binding.tvDeathExplainCount, 20));
        binding.etCemeteryExplain.addTextChangedListener(createCountWatcher(binding.tvCemeteryExplainCount, 20));
        binding.etIntroduction.addTextChangedListener(createCountWatcher(binding.tvIntroductionCount, 200));
        binding.etBirthExplain.addTextChangedListener(createCountWatcher(binding.tvBirthExplainCount, 20));



        // Lets the introduction field scroll its own text inside the scrolling page.
        setEditTextOnTouchLinear(binding.etIntroduction);

    }




    @Override
    public void initData() {

        // Everything below reads persionInfo, so the "data" argument has to be present when the
        // fragment opens.
        persionInfo = getArguments().getParcelable("data");
        // The 18 character limit on the id card input is set 300 ms later rather than at once.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                InputFilter[] filters = { new InputFilter.LengthFilter(18) }; // 18 字符上限
                binding.idCardSection.inputEditText.setFilters(filters);
            }
        },300L);

        // The view model must exist before selectSort and selectRelate, which request their
        // dictionaries through it.
        viewModel = new ViewModelProvider(this).get(AddPersionViewModel.class);
        viewModel.initPickers(requireContext());

        // Both run with needShow false, so they only load their dictionaries and write a default
        // sort and relation into the request without opening a picker.
        selectSort(false);
        selectRelate(false);

        // A fresh request is built on each initData; the values copied below are sent in both add
        // and edit mode.
        persionApi = new AddPersionApi();
        persionApi.setAppCode(AppUtils.getAppVersionCode());
        persionApi.setVersions(persionInfo.getVersions());
        persionApi.setGroupId(persionInfo.getGroupId());

        genUrlApi = new GetGenUrlApi(persionInfo.getId());
        persionApi.setSurnameId(persionInfo.getSurnameId());
        persionApi.setMemberType(persionInfo.getGroupField());
        persionApi.setRelateId(persionInfo.getMiddlePersionId());
        // An empty id marks add mode; only populateForm, the edit branch, copies the id onto the
        // request.
        addMode = ObjectUtils.isEmpty(persionInfo.getId());
        persionApi.setBirthExplain(persionInfo.getBirthExplain());
        persionApi.setDeathExplain(persionInfo.getDeathExplain());
        persionApi.setCemeteryExplain(persionInfo.getCemeteryExplain());
        initTitleDelayed();




        // From here on the layout reads from and writes to this request object.
        binding.setPersionApi(persionApi);

        // The spouse picker text is visible only for members flagged fromOutWoman.
        binding.spouseSection.tvContent.setVisibility(persionInfo.isFromOutWoman() ? VISIBLE : GONE);
        // The spouse phone area shows only for a woman who is not fromOutWoman and whose userId
        // equals the logged-in user's id.
        binding.spousePhoneLayout.setVisibility(persionInfo.getSex() == SexEnum.WOMAN.getFlag() && !this.persionInfo.isFromOutWoman() && UserModelManager.Companion.getInstance().getUserInfo().getId().equals(this.persionInfo.getUserId())  ?VISIBLE:GONE);
        setupView();
        // Saving is allowed in add mode, and in edit mode only for the "myself" member.
        binding.setCanSave(addMode || "myself".equals(persionInfo.getGroupField()));

    }

    @Override
    public int layout() {
        return R.layout.fragment_add_persion;
    }

    /**
     * 设置表单视图
     */
    public final void setupView() {
        boolean fromOutWoman = persionInfo.isFromOutWoman();




        // Members who are not male get a ranking tip; male members get an empty one.
        boolean isMan = persionInfo.getSex() == SexEnum.MAN.getFlag();

        binding.sortSection.setTip(isMan ? "" : "以父家的排行为主");

        // With no group field, or for a fromOutWoman member, the father and mother texts are
        // hidden.
        if (ObjectUtils.isEmpty(persionInfo.getGroupField()) || fromOutWoman) {
            binding.fatherSection.tvContent.setVisibility(GONE);
            binding.motherSection.tvContent.setVisibility(GONE);
        }
        binding.nameSection.tvContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        binding.surnameSection.tvContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        binding.courtesyNameSection.tvContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        binding.artNameSection.tvContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        // Edit mode copies stored values into the form; add mode hides the detail sections and
        // preloads relatives.
        if (!addMode) {
            populateForm();
        } else {
            setupFromOutWoman();
        }
        // The level locks are applied 200 ms later, after the synchronous visibility setup above.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                setupGroupLevelLocks();
            }
        },200L);

    }

    /**
     * 填充表单数据（编辑模式）
     */
    public final void populateForm() {
        // A null surname becomes an empty string, and the name is copied to the request only when
        // the surname is non-empty.
        String surName = persionInfo.getSurname() == null ? "" : persionInfo.getSurname();
        persionApi.setSurname(surName);
        persionApi.setSex(persionInfo.getSex());

        // isEditSex 1 shows the sex choice; otherwise it is hidden while the stored sex still goes
        // into the request.
        binding.sexSection.getRoot().setVisibility(persionInfo.isEditSex() == 1 ? VISIBLE : GONE);
        genUrlApi.setId(persionInfo.getId());
        persionApi.setId(persionInfo.getId());
        if (!ObjectUtils.isEmpty(surName)) {
            persionApi.setName(persionInfo.getName());
        }
        // An existing spouse link is copied only for fromOutWoman members that have a spouse id.
        if (persionInfo.isFromOutWoman() && !ObjectUtils.isEmpty(persionInfo.getSid())) {
            persionApi.setSid(persionInfo.getSid());
            persionApi.setSname(persionInfo.getSname());
            binding.spouseSection.setContent(persionInfo.getSname());

        }
        persionApi.setPid(persionInfo.getPid());
        binding.fatherSection.setContent(persionInfo.getPname());
        // When a father name is stored, the father list is fetched again to rebuild mateList and
        // fill the mother from that father's first mate.
        if (!ObjectUtils.isEmpty(persionInfo.getPname())) loadMates(persionInfo.getPname());
        String mName = persionInfo.getMname();
        if (!ObjectUtils.isEmpty(mName)) {

            binding.motherSection.setContent(mName);

        }

        // The mother id comes from the attached mother record, not from the name shown above.
        GenOnePersionInfoModel motherInfo = persionInfo.getMatherGenealogy();
        if (!ObjectUtils.isEmpty(motherInfo)) {
            persionApi.setMid(motherInfo.getId());
        }

        persionApi.setRelate(persionInfo.getRelate());
        persionApi.setBirthData(persionInfo.getBirthData());
        persionApi.setBirthday(persionInfo.getBirthday());

        persionApi.setDieData(persionInfo.getDieData());
        persionApi.setDieTime(persionInfo.getDieTime());
        // Sex 1 checks rbSure and any other value rbNo; below, isExist 1 and jurisdiction 0
        // likewise check rbSure.
        binding.sexSection.radioGroup.check(persionInfo.getSex() == 1 ? R.id.rbSure : R.id.rbNo);

        persionApi.setIsExist(persionInfo.isExist());
        binding.existSection.radioGroup.check(persionInfo.isExist() == 1 ? R.id.rbSure : R.id.rbNo);

        // The exist switch state is set 200 ms later instead of at once; the explanation texts
        // below use the same delay.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                updateExistSwitch();
            }
        },200L);


        // Death details show for any isExist other than 1.
        binding.deathInfoLayout.setVisibility(persionInfo.isExist() ==1? GONE:VISIBLE);

        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                fillExplains();
            }
        },200L);


        persionApi.setJurisdiction(persionInfo.getJurisdiction());
        binding.jurisdictionSection.radioGroup.check(persionInfo.getJurisdiction() == 0 ? R.id.rbSure : R.id.rbNo);
        persionApi.setIntroduction(persionInfo.getIntroduction());
        persionApi.setMobilephone(persionInfo.getMobilephone());
        persionApi.setIdCard(persionInfo.getIdCard());
        persionApi.setNation(persionInfo.getNation());

        // 户籍地区
        persionApi.setHjProvince(SpanTextUtils.defaultIfEmpty(persionInfo.getHjProvince(),""));
        // Each address level falls back to an empty string when missing, while the detail values
        // and the shown address are copied as they are.
        persionApi.setHjCity(SpanTextUtils.defaultIfEmpty(persionInfo.getHjCity(),""));
        persionApi.setHjDistrict(SpanTextUtils.defaultIfEmpty(persionInfo.getHjDistrict(),""));
        persionApi.setHjStreet(SpanTextUtils.defaultIfEmpty(persionInfo.getHjStreet(),""));
        persionApi.setHjStreetNum(SpanTextUtils.defaultIfEmpty(persionInfo.getHjStreetNum(),""));
        binding.hjAddressSection.setContent( persionInfo.getHjAddress());




        persionApi.setHjDetail(persionInfo.getHjDetail());

        // 居住地区
        persionApi.setCurrProvince(SpanTextUtils.defaultIfEmpty(persionInfo.getCurrProvince(),""));
        persionApi.setCurrCity(SpanTextUtils.defaultIfEmpty(persionInfo.getCurrCity(),""));
        persionApi.setCurrDistrict(SpanTextUtils.defaultIfEmpty(persionInfo.getCurrDistrict(),""));
        persionApi.setCurrStreet(SpanTextUtils.defaultIfEmpty(persionInfo.getCurrStreet(),""));
        persionApi.setCurrStreetNum(SpanTextUtils.defaultIfEmpty(persionInfo.getCurrStreetNum(),""));
        persionApi.setCurrDetail(persionInfo.getCurrDetail());
        binding.currAddressSection.setContent(persionInfo.getCurrAddress());


        // 显示配偶信息
        List<GenOnePersionInfoModel> spouses = persionInfo.getSpouses();
        // The field shows the first spouse's name, not a phone, and is locked while bound.
        if (!ObjectUtils.isEmpty(spouses) && persionInfo.getSex() == SexEnum.WOMAN.getFlag() && "myself".equals(persionInfo.getGroupField())) {
            binding.etSpousePhone.setText(spouses.get(0).getName());
            binding.etSpousePhone.setEnabled(false);
            binding.btnUnbind.setVisibility(VISIBLE);
        }

        // 如果等待对方同意
        if (persionInfo.getSstatus() == 1 && !ObjectUtils.isEmpty(persionInfo.getSname())) {
            // With sstatus 1 and a spouse name, the unbind button turns into a disabled waiting
            // label.
            binding.btnUnbind.setText("等待对方同意");
            binding.btnUnbind.setEnabled(false);
        }




    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setEditTextOnTouchLinear(EditText editText) {
        // Interception by the parent is blocked on down and move and allowed again on up;
        // returning false keeps the EditText's own touch handling.
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // 禁用父容器拦截触摸事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // 禁用父容器拦截触摸事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }

            if(event.getAction() == MotionEvent.ACTION_UP){
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    private void updateTitleView() {
        // The delete action shows only when isDelete is 1 and the member has an id.
        binding.titleView.getRightText().setText("删除");
        binding.titleView.getRightText().setTextColor(ToolsKt.toTopActivityPx(R.color.color_855C5C));
        binding.titleView.getRightText().setVisibility(persionInfo.isDelete() == 1 && !ObjectUtils.isEmpty(persionInfo.getId()) ?VISIBLE:GONE);

        AppCompatTextView title = binding.titleView.getTitleView();
        // Edit mode titles by getCall and add mode by getGroupCall, falling back to a fixed text;
        // a call "X" renders as 请输入, then X in color, then 信息.
        String origin = persionInfo.getCall();

        if (addMode) {

            origin = persionInfo.getGroupCall();
        }


        String call = ObjectUtils.isEmpty(origin) ? "添加成员" : origin;
        SpanUtils.with(title).append("请输入").append(call).setForegroundColor(Color.parseColor("#9F685E"))
                .append("信息").create();
    }
    /**
     * 初始化标题
     */
    public final void initTitleDelayed() {
        // Only the "myself" member is editable.
        binding.setCanEdit("myself".equals(persionInfo.getGroupField()));
        // The title text is filled 300 ms later through a Handler on the calling thread's looper,
        // while canEdit is set at once.
        new Handler().postDelayed(() -> {
            updateTitleView();
        }, 300L);
    }

    /**
     * 选择排行
     */
    public final void selectSort(Boolean needShow) {
        KeyboardUtils.hideSoftInput(requireActivity());
        // Male members use the male ranking dictionary and all others the female one.
        viewModel.requestRankSort(SexEnum.getType(persionInfo.getSex()) == SexEnum.MAN ? GenealogyDictEnum.RANKING_MALE : GenealogyDictEnum.RANKING_FEMALE, (result) -> {

            List<String> items = new ArrayList<>();
            int targetIndex = -1;
            String currentValue = "";
            String defalutValue ="";
            // The first name is kept as the fallback, and the entry whose value equals the stored
            // sort gives the current index and name.
            for (int i = 0; i < result.size(); i++) {
                DictModel model = result.get(i);
                if (i == 0) {
                    defalutValue = model.getName();
                }
                items.add(model.getName());

                if (persionInfo.getSort() != null) {
                    if (persionInfo.getSort().toString().equals(model.getValue())) {
                        targetIndex = i;
                        currentValue = model.getName();
                    }
                }

            }
            // Silent mode stores the position of the match, or of the first entry when nothing
            // matches; a match at index 2 stores sort "3", no match stores "1".
            if (!needShow) {

                if(targetIndex==-1){
                    targetIndex=0;
                    currentValue = defalutValue;
                }
                persionApi.setSort((targetIndex + 1) + "");
                binding.sortSection.setContent(currentValue);
                return null;
            }

            // A pick writes its position plus one and updates both the section and the summary
            // text.
            ChooseUtils.showStringPickerWithSelection(items, currentValue, (string, index) -> {
                persionApi.setSort((index + 1) + "");
                binding.sortSection.setContent(string);
                binding.sortSummary.setContent(string);
            });

            return null;
        }, () -> null);

    }
    /**
     * 选择关系
     */
    public final void selectRelate(Boolean needShow) {
        KeyboardUtils.hideSoftInput(requireActivity());

        // fromOutWoman members use the husband or wife relation dictionary by sex; all others use
        // the daughter or son one.
        GenealogyDictEnum type = GenealogyDictEnum.ParentAddSon;

        if (!persionInfo.isFromOutWoman()) {
            type = persionInfo.isWomen() ? GenealogyDictEnum.ParentAddDaughter : GenealogyDictEnum.ParentAddSon;
        } else {
            type = persionInfo.isWomen() ? GenealogyDictEnum.HUSBAND_RELATION : GenealogyDictEnum.WIFE_RELATION;
        }
        viewModel.requestRankSort(type, (result) -> {

            List<String> items = new ArrayList<>();
            String currentValue = "";
            String defaultValue ="";
            for (int i = 0; i < result.size(); i++) {
                DictModel model = result.get(i);
                if(i==0){
                    defaultValue = model.getName();
                }
                items.add(model.getName());


                // Matching is by display name, so currentValue stays empty unless the stored
                // relation equals one of the names.
                if (persionInfo.getRelate() != null) {
                    if (persionInfo.getRelate().equals(model.getName())) {

                        currentValue = model.getName();
                    }
                }

            }
            // Silent mode stores the match or the first name; an empty dictionary leaves an empty
            // relation, which saveForm rejects in add mode.
            if (!needShow) {
                String value = currentValue.isEmpty()?defaultValue:currentValue;
                persionApi.setRelate(value);
                return null;
            }
            ChooseUtils.showStringPickerWithSelection(items, currentValue, (string, index) -> {
                persionApi.setRelate(string);
            });

            return null;
        }, () -> null);
    }

    /**
     * 按成员层级锁定父亲、配偶的选择
     */
    public final void setupGroupLevelLocks() {
        // Level 1 locks the father section and summary, level 2 the spouse, level 4 only the
        // father section; any other level, 3 included, unlocks the father section and summary.
        switch (persionInfo.getGroupTypeEnum().getLevel()) {
            case 1: {
                binding.fatherSection.setChecked(false);
                binding.fatherSection.getRoot().setEnabled(false);
                binding.fatherSummary.setChecked(false);
                binding.fatherSummary.getRoot().setEnabled(false);
                break;
            }
            case 2: {
                binding.spouseSection.setChecked(false);
                binding.spouseSection.getRoot().setEnabled(false);
                break;
            }
            case 4: {
                binding.fatherSection.setChecked(false);
                binding.fatherSection.getRoot().setEnabled(false);
                break;
            }
            default: {
                binding.fatherSection.setChecked(true);
                binding.fatherSection.getRoot().setEnabled(true);
                binding.fatherSummary.setChecked(true);
                binding.fatherSummary.getRoot().setEnabled(true);
                break;
            }
        }
    }

    /**
     * 新增模式下的表单设置
     */
    public final void setupFromOutWoman() {
        // fromOutWoman members get no surname here and a default name 200 ms later; others take
        // the surname passed in.
        boolean fromOutWoman = persionInfo.isFromOutWoman();
        String surname = persionInfo.getSurname();
        if (!fromOutWoman) {
            persionApi.setSurname(surname);
        }

        binding.courtesyNameSection.tvContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        binding.artNameSection.tvContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        // A new member starts with the sex, existence, detail, contact, address and permission
        // sections hidden.
        binding.sexSection.getRoot().setVisibility(GONE);
        if (fromOutWoman) {



            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    setDefaultSurname();
                }
            },200L);


        }

        binding.deathInfoLayout.setVisibility(GONE);
        binding.spousePhoneLayout.setVisibility(GONE);

        binding.existSection.getRoot().setVisibility(GONE);
        binding.deathInfoLayout.setVisibility(GONE);
        binding.headerLabel3.setVisibility(GONE);


        binding.detailHeader.setVisibility(GONE);
        binding.detailCard.setVisibility(GONE);

        binding.mobileSection.getRoot().setVisibility(GONE);

        binding.idCardSection.getRoot().setVisibility(GONE);
        binding.nationSection.getRoot().setVisibility(GONE);
        binding.hjAddressSection.getRoot().setVisibility(GONE);
        binding.addressCard.setVisibility(GONE);
        binding.footerDivider.setVisibility(GONE);
        binding.currAddressSection.getRoot().setVisibility(GONE);
        binding.footerCard.setVisibility(GONE);

        binding.jurisdictionSection.getRoot().setVisibility(GONE);

        // Sons and daughters have their father fixed: the section is hidden and the father list is
        // loaded without a picker.
        if (persionInfo.getGroupTypeEnum().name().equals(GroupTypeEnums.son.name()) || persionInfo.getGroupTypeEnum().name().equals(GroupTypeEnums.daughter.name())) {

            binding.fatherSection.getRoot().setVisibility(GONE);

            loadFathers(false);
        }
        // For my wife and brothers' wives, parentEditable false stops setupFathers from changing
        // the parent sections; brothers' wives show the spouse picker instead.
        if (persionInfo.getGroupTypeEnum().name().equals(GroupTypeEnums.myWife.name())) {

            binding.fatherSection.getRoot().setVisibility(GONE);

            binding.motherSection.getRoot().setVisibility(GONE);
            binding.spouseSection.getRoot().setVisibility(GONE);
            parentEditable = false;
        }
        if (persionInfo.getGroupTypeEnum().name().equals(GroupTypeEnums.youngerBrotherWife.name()) || persionInfo.getGroupTypeEnum().name().equals(GroupTypeEnums.brotherWife.name())) {

            binding.fatherSection.getRoot().setVisibility(GONE);

            binding.motherSection.getRoot().setVisibility(GONE);
            binding.spouseSection.getRoot().setVisibility(VISIBLE);
            parentEditable = false;
        }

        // Any other group still showing the father section loads fathers without a picker, and the
        // mother section is hidden at this point.
        if (binding.fatherSection.getRoot().getVisibility() == VISIBLE) {
            loadFathers(false);
        }

        if (binding.fatherSection.getRoot().getVisibility() == VISIBLE) {
            binding.motherSection.getRoot().setVisibility(GONE);
        }

        // A visible spouse section is filled with the first candidate without a picker.
        if (binding.spouseSection.getRoot().getVisibility() == VISIBLE) {
            loadSpouses(false);

        }

        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                markSwitchOn();
            }
        },200L);



        // A new member starts with the yes option checked in both the existence and the permission
        // groups.
        binding.existSection.rbSure.setChecked(true);
        binding.jurisdictionSection.rbSure.setChecked(true);
    }

    /**
     * Set false for the wife groups in setupFromOutWoman; father loading and selection then leave
     * the parent section visibility alone.
     */
    public boolean parentEditable = true;


    /**
     * 外娶成员默认名字为“氏”
     */
    private void setDefaultSurname() {
        binding.nameSection.setContent("氏");
    }

    /**
     * 关系项的帮助图标
     */
    public final void setupHelpIcons() {
        // fromOutWoman members get no help icon; one drawable with 14 dp bounds is shared by the
        // relation section and summary, and both open the same help dialog.
        if (persionInfo.isFromOutWoman()) return;
        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.ic_help);
        drawable.setBounds(0, 0, ToolsKt.dpToPx(14), ToolsKt.dpToPx(14));
        binding.relationSection.tvTitle.setCompoundDrawables(null, null, drawable, null);
        binding.relationSection.tvTitle.setOnClickListener((view) -> {
            new XPopup.Builder(requireContext()).asCustom(new PersionRelationHelpDialog(requireContext())).show();
        });
        binding.relationSummary.tvTitle.setCompoundDrawables(null, null, drawable, null);
        binding.relationSummary.tvTitle.setOnClickListener((view) -> {
            new XPopup.Builder(requireContext()).asCustom(new PersionRelationHelpDialog(requireContext())).show();
        });
    }

    /**
     * 保存表单
     */
    public final void saveForm() {
        // The explanation inputs are copied into the request before any check, so they are current
        // on both save paths.
        persionApi.setCemeteryExplain(binding.etCemeteryExplain.getText().toString());
        persionApi.setDeathExplain(binding.etDeathExplain.getText().toString());
        persionApi.setBirthExplain(binding.etBirthExplain.getText().toString());
        // A sort equal to a rank dictionary value is replaced by that entry's position plus one,
        // so a value at index 0 becomes "1"; a sort matching no value is kept.
        for (int i = 0; i < viewModel.getRankList().size(); i++) {
            DictModel model = viewModel.getRankList().get(i);
            if (persionApi.getSort().equals(model.getValue())) {
                persionApi.setSort("" + (i + 1));
            }
        }
        // Surname and name are checked on the displayed texts and then copied; an empty one shows
        // a toast and stops the save.
        if (binding.surnameSection.tvContent.getText().toString().isEmpty()) {
            ToolsKt.toastOnUiThread("姓氏不能为空");
            return;
        }
        if (binding.nameSection.tvContent.getText().toString().isEmpty()) {
            ToolsKt.toastOnUiThread("名字不能为空");
            return;
        }
        persionApi.setSurname(binding.surnameSection.tvContent.getText().toString());
        persionApi.setName(binding.nameSection.tvContent.getText().toString());
        // Add mode also needs sort and relation; the loading indicator shown here is hidden only
        // inside the observer, after finishWithResult.
        if (addMode) {
            if (persionApi.getSort().isEmpty()) {
                ToolsKt.toastOnUiThread("排行不能为空");
                return;
            }
            if (persionApi.getRelate().isEmpty()) {
                ToolsKt.toastOnUiThread("关系不能为空");
                return;
            }
            DialogManager.Companion.getInstance().showLoading(true, "");
            viewModel.addPerson(persionInfo.getMiddlePersionId(), getViewLifecycleOwner(), persionApi)
                    .observe(getViewLifecycleOwner(), model -> {
                        finishWithResult(false);
                        DialogManager.Companion.getInstance().showLoading(false, "");
                    });
            return;
        }
        // The edit path logs the request, updates the member and records the name in NameHistory
        // on success.
        LogUtils.d(JSON.toJSONString(persionApi));
        DialogManager.Companion.getInstance().showLoading(true, "");
        viewModel.updatePerson(getViewLifecycleOwner(), persionApi).observe(getViewLifecycleOwner(), model -> {
            NameHistory.INSTANCE.record(persionApi.getName(), null);
            finishWithResult(false);
            DialogManager.Companion.getInstance().showLoading(false, "");
        });
    }


    public final void loadFathers(Boolean needShow) {
        String member = persionInfo.getGroupField();
        // Without a group field nothing is requested, so a picker request gets no toast either.
        if (ObjectUtils.isEmpty(member)) return;
        viewModel.loadFathers(this, member, persionInfo.getMiddlePersionId()).observe(this, model -> {
           onFatherListLoaded(needShow, model);

        });
    }

    /**
     * 处理加载父亲列表成功
     */
    private void onFatherListLoaded(Boolean needShow, AddPersionChooseModel model) {
        KeyboardUtils.hideSoftInput(requireActivity());
        List<GenOnePersionInfoModel> list = model.getResult();

        // An empty list toasts only when a picker was asked for; silent mode goes on so
        // setupFathers can hide the parent sections.
        if (ObjectUtils.isEmpty(list) && needShow) {
            ToolsKt.toastOnUiThread("暂无父亲信息");
            return;
        }
        List<String> items = new ArrayList<>();
        for (GenOnePersionInfoModel data : list) {
            items.add(data.getName());
        }

        // Silent mode updates sections only when parents are editable, then takes the mother from
        // the first father.
        if (!needShow) {
            if (parentEditable) setupFathers(list);
            applyFirstFather(list);
            return;
        }
        ChooseUtils.showStringPicker(items, (string, index) -> {
            onFatherSelected(list, string, index);
        });

    }

    /**
     * 处理父亲选择
     */
    private void onFatherSelected(List<GenOnePersionInfoModel> list, String string, int index) {
        // The chosen father's mates become mother candidates; a father differing from the stored
        // pname clears the mother id, name and texts. Matching is by name, so with duplicate names
        // the last matching entry's id wins.
        mateList = list.get(index).getMates();
        binding.fatherSection.setContent(string);
        binding.fatherSummary.setContent(string);
        for (GenOnePersionInfoModel data : list) {
            if (string.equals(data.getName())) {
                if (!string.equals(persionApi.getPname())) {
                    binding.motherSummary.setContent("");
                    binding.motherSection.setContent("");
                    persionApi.setMid("");
                    persionApi.setMname("");

                }

                persionApi.setPid(data.getId());
                persionApi.setPname(string);
                // Editable parents reveal the mother section, and exactly one mate is filled in as
                // mother at once.
                if (parentEditable) {
                    binding.motherSection.getRoot().setVisibility(VISIBLE);
                    if (mateList.size() == 1) {
                        GenOnePersionInfoModel mate = mateList.get(0);
                        binding.motherSection.setContent(mate.getName());
                        binding.motherSummary.setContent(mate.getName());
                        persionApi.setMid(mate.getId());
                        persionApi.setMname(mate.getName());
                    }
                }

            }
        }
    }

    /**
     * 处理配偶列表加载
     */
    public final void loadSpouses(Boolean needShow) {
        // Spouse candidates are requested by group field and middle person id.
        viewModel.loadHusbands(this, persionInfo.getGroupField(), persionInfo.getMiddlePersionId()).observe(this, model -> {
            onSpouseListLoaded(needShow,model);

        });
    }

    /**
     * 处理配偶列表成功
     */
    private void onSpouseListLoaded(Boolean needShow,final AddPersionChooseModel model) {
        KeyboardUtils.hideSoftInput(requireActivity());
        final List<GenOnePersionInfoModel> list = model.getResult();
        if (ObjectUtils.isEmpty(list) && needShow) {
            ToolsKt.toastOnUiThread("没有可选对象");
            return;
        }

        // Silent mode takes the first candidate, or does nothing when the list is empty.
        if (!needShow) {
            if(list.isEmpty())return;
            GenOnePersionInfoModel infoModel = list.get(0);
            binding.spouseSection.setContent(infoModel.getName());

            persionApi.setSname(infoModel.getName());
            persionApi.setSid(infoModel.getId());
            return;
        }
        List<String> items = new ArrayList<>();
        for (GenOnePersionInfoModel data : list) {
            items.add(data.getName());
        }
        ChooseUtils.showStringPicker(items, (string, index) -> {
            onSpouseNameSelected(list, string, index);

        });

    }

    /**
     * 处理配偶姓名选择
     */
    private void onSpouseNameSelected(List<GenOnePersionInfoModel> list, String string, int index) {
        // Matching is by name, so with duplicate names the last matching entry's id is stored.
        binding.spouseSection.setContent(string);
        for (GenOnePersionInfoModel data : list) {
            if (string.equals(data.getName())) {

                persionApi.setSname(data.getName());
                persionApi.setSid(data.getId());
            }
        }
    }

    /**
     * 处理母亲选择
     */
    public final void chooseMother(final List<GenOnePersionInfoModel> list) {

        // Only names are listed; an empty list shows a toast instead of a picker.
        final List<String> items = new ArrayList<>();
        for (GenOnePersionInfoModel data : list) {
            items.add(data.getName());
        }
        if(items.isEmpty()){
            ToolsKt.toastOnUiThread("暂无母亲信息");
            return;
        }
        ChooseUtils.showStringPicker(items, (string, index) -> {

            onMotherSelected(list, string, index);
        });
    }

    /**
     * 处理母亲选择成功
     */
    private void onMotherSelected(List<GenOnePersionInfoModel> list, String string, int index) {
        // The id is found by name, so with duplicate names the last match wins.
        binding.motherSection.setContent(string);

        binding.motherSummary.setContent(string);
        for (GenOnePersionInfoModel data : list) {
            if (string.equals(data.getName())) {
                persionApi.setMid(data.getId());
                persionApi.setMname(string);

            }
        }
    }

    /**
     * 按父亲列表设置父亲、母亲选项
     */
    public final void setupFathers(List<GenOnePersionInfoModel> list) {
        // No fathers hides every parent section; one father is filled in directly, with a mother
        // only when he has exactly one mate; several fathers show the father section and hide the
        // mother until one is picked.
        if (list.isEmpty()) {
            binding.fatherSection.getRoot().setVisibility(GONE);
            binding.motherSection.getRoot().setVisibility(GONE);
            binding.fatherSummary.getRoot().setVisibility(GONE);
            binding.motherSummary.getRoot().setVisibility(GONE);
            return;
        }
        if (list.size() == 1) {
            binding.fatherSection.getRoot().setVisibility(VISIBLE);
            binding.motherSection.getRoot().setVisibility(VISIBLE);
            GenOnePersionInfoModel father = list.get(0);
            binding.fatherSection.setContent(father.getName());
            persionApi.setPid(father.getId());
            persionApi.setPname(father.getName());
            mateList = list.get(0).getMates();
            if (mateList.size() != 1) return;
            GenOnePersionInfoModel mate = mateList.get(0);
            binding.motherSection.setContent(mate.getName());
            binding.motherSummary.setContent(mate.getName());
            persionApi.setMid(mate.getId());
            persionApi.setMname(mate.getName());
            return;
        }
        binding.fatherSection.getRoot().setVisibility(VISIBLE);
        binding.motherSection.getRoot().setVisibility(GONE);
    }

    /**
     * 应用第一个父亲
     */
    public final void applyFirstFather(List<GenOnePersionInfoModel> list) {
        // Unlike setupFathers, no father text is set; only the first father's single mate, if
        // there is exactly one, fills the mother.
        if (list.size() == 0) return;
        mateList = list.get(0).getMates();
        if (mateList.size() != 1) return;
        GenOnePersionInfoModel mate = mateList.get(0);
        binding.motherSection.setContent(mate.getName());
        binding.motherSummary.setContent(mate.getName());
        persionApi.setMid(mate.getId());
        persionApi.setMname(mate.getName());
    }





    public final void loadMates(String pName) {
        // Needs the member and its group field, since the same father request as loadFathers is
        // reused.
        if (persionInfo == null || ObjectUtils.isEmpty(persionInfo.getGroupField())) return;
        viewModel.loadFathers(this, persionInfo.getGroupField(), persionInfo.getMiddlePersionId()).observe(this, model -> {
            onMateListLoaded(pName,model);

        });
    }

    /**
     * 处理父亲列表加载成功，回填母亲
     */
    private void onMateListLoaded(String pName,final AddPersionChooseModel model) {
        // The father whose name equals pName gives mateList, and his first mate fills the mother
        // even when he has several.
        if(model ==null)return;
        final List<GenOnePersionInfoModel> list = model.getResult();
        for (GenOnePersionInfoModel data : list) {
            if (pName.equals(data.getName())) {
                mateList = data.getMates();
                if (mateList.size() == 0) return;
                GenOnePersionInfoModel mate = mateList.get(0);
                binding.motherSection.setContent(mate.getName());
                binding.motherSummary.setContent(mate.getName());
                persionApi.setMid(mate.getId());
                persionApi.setMname(mate.getName());
            }
        }

    }

    /**
     * 付款流程
     */
    public final void payCard(PayWayEnum payWayEnum, String cardLevel, String money) {
        // AL_PAY uses the H5 channel and every other way the mini channel.
        String channel = payWayEnum == PayWayEnum.AL_PAY ? "HJ_ALI_H5" : "HJ_WECHAT_MINI";

        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new PayCardApi(money, channel, persionInfo.getSurnameId()))
                .request(new OnHttpListener<JSONObject>() {

                    @Override
                    public void onHttpSuccess(JSONObject result) {
                        LogUtils.d(result);
                        // Any code other than 200 shows the server message and stops.
                        int state = result.getIntValue("code");
                        if (state != 200) {
                            ToolsKt.toastOnUiThread(result.getString("message"));
                            return;
                        }
                        JSONObject jsonObject = result.getJSONObject("result");
                        if (ObjectUtils.isEmpty(jsonObject)) {
                            ToolsKt.toastOnUiThread("服务器异常");
                            return;
                        }

                        jsonObject.getString("r2_OrderNo");
                        // Only AL_PAY acts on the result; other pay ways do nothing after a
                        // successful reply.
                        switch (payWayEnum) {
                            case AL_PAY: {
                                final String htmlAlPay = jsonObject.getString("rc_Result");
                                // 定义一个正则表达式，匹配 href='...' 中的 URL
                                String regex = "href='(.*?)'";
                                // 编译正则表达式
                                Pattern pattern = Pattern.compile(regex);
                                // 匹配 HTML 内容
                                Matcher matcher = pattern.matcher(htmlAlPay);
                                // 查找 URL
                                if (!matcher.find()) {
                                    System.out.println(" 没有匹配到内容....");
                                } else {
                                    // The match only decides whether to launch; the whole
                                    // rc_Result text is passed on. For "<a href='x'>" the pattern
                                    // finds a match, so the launch happens.
                                    PayLauncher.INSTANCE.payWithAlipayH5(ActivityUtils.getTopActivity(), htmlAlPay);
                                }
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // A failed request shows the exception message as a toast.
                        ToolsKt.toastOnUiThread(e.getMessage());
                    }
                });

    }

    /**
     * 填充解释字段
     */
    private void fillExplains() {
        // Fills the inputs, which also refreshes their counters through the count watchers.
        binding.etDeathExplain.setText(persionInfo.getDeathExplain());
        binding.etCemeteryExplain.setText(persionInfo.getCemeteryExplain());
        binding.etBirthExplain.setText(persionInfo.getBirthExplain());


    }


    /**
     * 标记在世开关
     */
    private void markSwitchOn() {

        // Marks the existence section selected for a new member, 200 ms after setup.
        binding.existSection.setSelected(true);
    }


    /**
     * 按是否在世更新开关
     */
    private void updateExistSwitch() {

        // Selected when the member is not alive, the same state the existence listener sets for
        // rbNo.
        binding.existSection.setSelected(persionInfo.isExist() == 1 ? false : true);
    }


    /**
     * 删除确定
     */
    private void showDeleteConfirm(View view) {
        // The prompt shows surname plus name; only the confirm button deletes and finishes with a
        // delete result.
        DialogUtils.INSTANCE.showConfirmDialog(requireContext(),
                "温馨提示",
                false,
                "确定需要删除【" + persionInfo.getSurname() + persionInfo.getName() + "】吗?",
                "确定", true, "取消", true, () -> {
                    // 执行删除操作
                    viewModel.deletePerson(getViewLifecycleOwner(), persionInfo.getId()).observe(getViewLifecycleOwner(), model -> {
                        finishWithResult(true);
                    });
                    return null;
                });
    }

    /**
     * 字数计数监听器
     */
    public final TextWatcher createCountWatcher(final TextView view, final int maxCount) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against the maximum; 7 characters in a 20 field read
                // "7/20", and longer input is not cut.
                view.setText(editable.length() + "/" + maxCount);
            }
        };
    }

    /**
     * 删除成员
     */
    private void deletePersion() {
        // Deletes by the member's id and finishes with a delete result on reply.
        viewModel.deletePerson(getViewLifecycleOwner(), persionInfo.getId()).observe(getViewLifecycleOwner(), model -> {
            finishWithResult(true);
        });
    }

    /**
     * 显示删除确认对话框
     */
    public final void showDeleteDialog() {
        // Confirm runs deletePersion; cancelling leaves the form as it is.
        new XPopup.Builder(requireContext()).asConfirm("提示",
                "是否确认删除\"" + persionInfo.getName() + "\"，是否继续?",
                () -> {
                    deletePersion();
                }).show();
    }

    /**
     * 完成并返回结果
     */
    public final void finishWithResult(Boolean isDelete) {
        // The explanation texts are written back to the member so the posted result carries what
        // was typed.
        persionInfo.setDeathExplain(binding.etDeathExplain.getText().toString());
        persionInfo.setCemeteryExplain(binding.etCemeteryExplain.getText().toString());
        persionInfo.setBirthExplain(binding.etBirthExplain.getText().toString());
        if (isDelete) {
            // A delete posts the member id, any other finish a refresh flag; both then post the
            // middle person id and a general refresh before navigating up.
            LiveDataBus.getInstance().getOrCreateStickyLiveData("Gen_My_Fragment_DELETE").postValue(persionInfo.getId());
        } else {
            LiveDataBus.getInstance().getOrCreateStickyLiveData("Gen_My_Fragment_REFRESH").postValue(true);
        }
        LiveDataBus.getInstance().getOrCreateStickyLiveData("EVENT_REFRESH_BALL").postValue(persionInfo.getMiddlePersionId());
        LiveDataBus.getInstance().getOrCreateStickyLiveData("GEN_INFO_REFRESH").postValue(true);

        navController.navigateUp();
    }

    /**
     * 检查配偶是否存在
     */
    public final void checkHusbandExists() {
        // The phone number is checked within the member's group.
        viewModel.checkHusbandExists(this, persionInfo.getGroupId(), binding.etSpousePhone.getText().toString()).observe(this, model -> {
            onHusbandExistChecked(model);
        });
    }

    /**
     * Shown when the invite dialog is dismissed with its cancel button.
     */
    private static void showNotSupported() {
        ToolsKt.toastOnUiThread("暂不支持");
    }

    private void startGenUrlRequest() {
        // The link result is not observed here; the view model gets the lifecycle owner and
        // genUrlApi.
        viewModel.getGenUrl(getViewLifecycleOwner(), genUrlApi);
    }

    /**
     * 处理检查丈夫存在结果
     */
    private void onHusbandExistChecked(HusbandIsExitModel model) {
        // A missing result item shows a toast and stops.
        HusbandIsExitModel.Item data = model.getResult();
        if(data ==null){
            ToolsKt.toastOnUiThread("异常");
            return;
        }

        // 0 asks for confirmation through HusbandExistConfirmCallback, 1 offers an invite, 2 shows
        // the server message; other values do nothing.
        switch (data.isExit()) {
            case 0:
                // 提示已存在
                BasePopupView listDialog = new XPopup.Builder(requireContext())
                        .asConfirm("提示", data.getMsg(), new HusbandExistConfirmCallback(this, data));
                listDialog.show();
                break;
            case 1:
                // 跳转微信邀请
                new XPopup.Builder(requireContext()).asConfirm("提示", "该手机号未注册家谱通\n是否跳转微信邀请绑定？", "取消", "跳转微信", () -> {
                    startGenUrlRequest();

                }, () -> {
                    showNotSupported();

                }, false).show();
                break;
            case 2:
                ToolsKt.toastOnUiThread(data.getMsg());
                break;
        }
    }


    //解绑配偶
    public final void unbindSpouse(){
        // Confirming unbinds by the member id and the first spouse's userId, and both must be
        // non-null; otherwise a toast is shown.
        new XPopup.Builder(requireContext()).asConfirm("提示", "是否确定与" + persionInfo.getSname() + "解绑?", "取消", "确认",new OnConfirmListener(){
            @Override
            public void onConfirm() {

                String id = persionInfo.getId();
                String userId = persionInfo.getSpouses().get(0).getUserId();
                if(id!=null && userId!=null){
                    // After the reply the field is emptied, switched back to numeric input and
                    // unlocked, and the unbind button is hidden so a new phone can be typed.
                    viewModel.unbindHusband(getViewLifecycleOwner(), id,userId).observe(getViewLifecycleOwner(),data ->{
                        binding.etSpousePhone.setText("");
                        binding.etSpousePhone.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding.etSpousePhone.setEnabled(true);
                        binding.btnUnbind.setVisibility(GONE);
                    });
                }else {
                    ToolsKt.toastOnUiThread("解绑异常");
                }


            }
        }, () -> {
        }, false).show();
    }
}
