/*
 * Shows a genealogy as a vertical carousel of generation rows, centred on one person, with a
 * detail panel for a tapped person, a search panel, a route of visited people and a paid unlock
 * for some search results. Reloads go through loadGenealogy, which asks StarViewModel for the tree
 * around an id and draws the result in showGenealogy. Taps on people, route items, search results,
 * the carousel's first or last row, bus events and payment results all lead back to that call. The
 * parent fragment's CurrGenViewModel supplies the genealogy name, book id and the persons being
 * viewed, and this fragment shares that instance with the parent. Tapping a person fetches the
 * full record and binds it through bindPersonButtons, whose buttons open forms, share links or
 * other surnames' trees through the navigation graph.
 */
package com.telsalix.app_bxy_main.ui;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AdapterBallRouteBinding;
import app.databinding.AdapterGenSearchBinding;
import app.databinding.AdapterStarBinding;
import app.databinding.GenealogicalBallBinding;
import app.util.ToolsKt;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.telsalix.app_bxy_common.adapter.BasePageAdapter;
import com.telsalix.app_bxy_common.api.GenLogApi;
import com.telsalix.app_bxy_common.api.GetGenUrlApi;
import com.telsalix.app_bxy_common.api.GetOneKeyInviteApi;
import com.telsalix.app_bxy_common.api.NewGenSearchApi;
import com.telsalix.app_bxy_common.api.PayCardApi;
import com.telsalix.app_bxy_common.base.BaseChildFragment;
import com.telsalix.app_bxy_common.base.BindingQuickAdapter;
import com.telsalix.app_bxy_common.core.GenBindStatuEnum;
import com.telsalix.app_bxy_common.enums.PayWayEnum;
import com.telsalix.app_bxy_common.help.PayLauncher;
import com.telsalix.app_bxy_common.enums.SexEnum;
import com.telsalix.app_bxy_common.model.CardWaysModel;
import com.telsalix.app_bxy_common.model.GenBallModel;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.model.GenSomeOneModel;
import com.telsalix.app_bxy_common.model.InviteInfo;
import com.telsalix.app_bxy_common.model.IsInThisGenModel;
import com.telsalix.app_bxy_common.model.MyGenInfoModel;
import com.telsalix.app_bxy_common.model.OneKeyInviteModel;
import com.telsalix.app_bxy_common.utils.UserModelManager;
import com.telsalix.app_bxy_common.utils.ViewSizeAdapter;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.adapter.PersonSelectAdapter;
import com.telsalix.app_bxy_main.adapter.StarAdapter;
import com.telsalix.app_bxy_main.utils.GenUtils;
import com.telsalix.app_bxy_main.utils.StackLayoutManager;
import com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel;
import com.telsalix.app_bxy_main.viewmodel.StarViewModel;
import com.telsalix.lib_common.utils.LiveDataBus;
import com.telsalix.lib_common.utils.NavGraphBuilder;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The outer carousel holds one StarAdapter per shown generation, and ballAdapter's position map
 * pairs each row's StackLayoutManager with an index that this class reapplies after reloads and
 * carousel moves.
 */
@Deprecated
public class GenealogicalBallFragment extends BaseChildFragment<GenealogicalBallBinding> {
    /**
     * 大小球编辑的菜单
     */
    public boolean editMode = false;
    /**
     * Set only by bindGenealogyInfo, from the first genealogy info received: true when that info
     * says the person is the user and editing is allowed.
     */
    public boolean canEdit = false;
    /**
     * Last person chosen from the route or added to it; openWuFu prefers it over the route's last
     * item.
     */
    public GenOnePersionInfoModel currentPerson = null;
    /**
     * Bus key whose values are person ids; each value reloads the tree centred on that id through
     * onRefreshBall.
     */
    public static final String REFRESH_BALL_EVENT_KEY = "EVENT_REFRESH_BALL";
    /**
     * Bus key observed in initClick; any non-empty value reloads the tree around selectedPerson,
     * or around the view model's person when nothing was picked from search.
     */
    public static final String PAY_EVENT_KEY = "PAY_EVENT";
    /**
     * Pay type sent to PayCardApi for PayWayEnum.AL_PAY; requestPayment sends WECHAT_MINI_PAY_TYPE
     * for every other pay way.
     */
    public static final String ALI_H5_PAY_TYPE = "HJ_ALI_H5";
    public static final String WECHAT_MINI_PAY_TYPE = "HJ_WECHAT_MINI";
    /**
     * Outer carousel adapter; each of its items is a StarAdapter for one non-empty generation,
     * built in showGenealogy.
     */
    public PersonSelectAdapter ballAdapter;//人物选择
    /**
     * Scoped to the parent fragment in initData, so its genealogy name, book id and person fields
     * are the ones the parent works with.
     */
    public CurrGenViewModel genViewModel;
    /**
     * Scoped to this fragment; loadGenealogy fetches every tree through it.
     */
    public StarViewModel ballViewModel;
    /**
     * Pages search results inside the GenPersonInfoFragment that performSearch places in
     * R.id.fragment.
     */
    public BasePageAdapter<GenOnePersionInfoModel, AdapterGenSearchBinding> searchAdapter;
    /**
     * Route of people reached with the relation button; tapping an item trims the list back to it,
     * see onRouteChildClick.
     */
    public BindingQuickAdapter<GenOnePersionInfoModel, AdapterBallRouteBinding> routeAdapter;

    /**
     * Kept in fields so each guide's own click handler can remove it.
     */
    public com.app.hubert.guide.core.Controller firstGuide, secondGuide;
    /**
     * Latch for bindGenealogyInfo: after the first non-null info, later loads leave the edit state
     * alone.
     */
    public boolean genInfoLoaded = false;
    /**
     * Search result with izLook == 1 that started the pay flow; onPayEvent centres the tree on it.
     */
    public GenOnePersionInfoModel selectedPerson;


    /**
     * True only when the view model says the viewed person is the user, other person info is set,
     * and its role name equals one of the two administrator role names; a missing role gives
     * false.
     */
    public final boolean isCurrentUserAdmin() {
        if (!genViewModel.isPersonMyself())
            return false;
        GenOnePersionInfoModel orgInfo = genViewModel.getOtherPersionInfo();
        if (orgInfo == null) {
            return false;
        }
        GenOnePersionInfoModel.SurnameTreeRoleVo treeRoleVo = orgInfo.getRole();
        boolean isAdmin = false;
        if (treeRoleVo != null) {
            String roleName = treeRoleVo.getRoleName();
            isAdmin = "管理员".equals(roleName) || "超级管理员".equals(roleName);
        }
        return isAdmin;
    }

    @Override
    public void initClick() {
        binding.titleView.setLeftIconClick(this::onLeftIconClick);
        binding.titleView.setRightTextClick(this::onRightTextClick);
        // The search box's right drawable does nothing; the lambda returns null where Kotlin
        // expects Unit.
        binding.titleView.setEtRightDrawableClick(() -> null);
        binding.titleView.setEtKeyBoardSearchActionClick(this::onKeyboardSearch);
        // Tapping the search panel's top area closes the panel.
        binding.llTop.setOnClickListener(this::hideSearchPanel);

        // Both inputs start a search only from the keyboard's search action, see the two editor
        // listeners.
        binding.nameInput.setOnEditorActionListener(this::onNameEditorAction);
        binding.surnameInput.setOnEditorActionListener(this::onAddressEditorAction);

        binding.layoutTitle.ignoreButton.setOnClickListener(GenealogicalBallFragment::onIgnoredClick);
        binding.layoutTitle.clearButton.setOnClickListener(this::onClearSelectionClick);
        binding.layoutTitle.editButton.setOnClickListener(this::openPersonInfoEdit);
        binding.titleText.setOnClickListener(GenealogicalBallFragment::onEmptyClick);
        binding.label1.setOnClickListener(GenealogicalBallFragment::openGenHelp);
        // The layout's help button (tvHelp), shown whether or not the menu is open.
        binding.saveButton.setOnClickListener(GenealogicalBallFragment::openGenHelp);
        binding.layoutTitle.relationButton.setOnClickListener(this::onAddSelectedPerson);
        binding.layoutTitle.newPersonButton.setOnClickListener(this::openNewPersonForm);
        binding.layoutTitle.mateButton.setOnClickListener(this::onMateGenealogyClick);
        binding.layoutTitle.spouseButton.setOnClickListener(this::onSpouseGenealogyClick);
        binding.layoutTitle.motherButton.setOnClickListener(this::onMotherGenealogyClick);
        binding.layoutTitle.myGenealogyButton.setOnClickListener(this::openMyGenealogy);
        // Observed with the fragment as owner, so the pay result observer stays registered across
        // view recreation until the fragment is destroyed.
        LiveDataBus.getInstance().getOrCreateStickyLiveData(PAY_EVENT_KEY).observe(this, this::onPayEvent);

        // Opening the menu expands it and clears the info panel; llExtra collapses it again.
        binding.llMiddle.setOnClickListener(this::onEditModeOn);
        binding.llExtra.setOnClickListener(this::onEditModeOff);
        binding.label2.setOnClickListener(this::openMemberIndex);
        binding.label3.setOnClickListener(this::openBallInfoSet);
        binding.label5.setOnClickListener(this::openWuFu);
        binding.label4.setOnClickListener(this::openShiXi);

    }

    @Override
    public void initData() {

        // Uses the parent fragment as the ViewModel owner, so this fragment must be shown as a
        // child; getParentFragment() returning null would fail here.
        genViewModel = new ViewModelProvider(getParentFragment()).get(CurrGenViewModel.class);
        ballViewModel = new ViewModelProvider(this).get(StarViewModel.class);
        binding.setSurname(genViewModel.getSurname());
        binding.titleText.setVisibility(View.GONE);
        // Centre person: the search key if set, otherwise the view model person's id, otherwise an
        // empty id. For example, no key and a person with id "p1" loads the tree around "p1".
        String id = genViewModel.getSearchKey();
        if (ObjectUtils.isEmpty(id)) {
            GenOnePersionInfoModel person = genViewModel.getPersionInfo();
            id = person != null ? person.getId() : "";
        }
        loadGenealogy(genViewModel.getGenName(), id);
        observeGenStatus();

        // Refresh events carry a person id; events from SuggestionBindPersionFragment start the
        // create-book chain in observeLoginState.
        LiveDataBus.getInstance().getOrCreateStickyLiveData(REFRESH_BALL_EVENT_KEY).observe(this, it -> onRefreshBall((String) it));
        LiveDataBus.getInstance().getOrCreateStickyLiveData(SuggestionBindPersionFragment.Companion.getEventCreateNew()).observe(this, this::onBindPersonEvent);
        // editMode is false unless set before initData, so the menu starts collapsed.
        binding.setExpanded(editMode);
        loadGenLog();
    }

    private void onPayEvent(Object o) {
        // Null and other empty values are ignored.
        if (ObjectUtils.isEmpty(o)) {
            return;
        }
        // A person picked from search wins over the view model's person; the reload keeps the
        // current genealogy name.
        GenOnePersionInfoModel personInfo = selectedPerson == null ? genViewModel.getPersionInfo() : selectedPerson;
        String id = personInfo.getId();
        loadGenealogy(genViewModel.getGenName(), id);
    }

    @Override
    public void initView(@NonNull View view) {
        initPersonCarousel();
        initSearchAdapter();
        initRouteList();
        binding.titleView.getTitEt().setBackgroundDrawable(requireActivity().getDrawable(R.drawable.shape_search_tran));
        binding.titleView.getTitEt().setTextColor(requireActivity().getResources().getColor(R.color.white));
        // Posted on the current thread's Looper with a 10 ms delay, so the first guide is shown
        // after initView returns rather than during it.
        new Handler().postDelayed(this::delayShowFirstGuide, 10);
        bindGuideWidgets();
    }

    /**
     * 绑定成员信息
     *
     * @param orgInfo 搜索进来的用户信息
     */
    @SuppressLint("SetTextI18n")
    public final void bindPersonButtons(GenOnePersionInfoModel orgInfo) {
        //重置按钮属性值
        binding.layoutTitle.editButton.setVisibility(View.VISIBLE);
        binding.layoutTitle.mateButton.setVisibility(View.VISIBLE);
        binding.layoutTitle.spouseButton.setVisibility(View.VISIBLE);
        binding.layoutTitle.hideButton.setVisibility(View.VISIBLE);
        binding.layoutTitle.motherButton.setVisibility(View.VISIBLE);
        binding.layoutTitle.relationButton.setVisibility(View.VISIBLE);
        binding.layoutTitle.myGenealogyButton.setVisibility(View.VISIBLE);
        binding.layoutTitle.newPersonButton.setVisibility(View.VISIBLE);
        binding.layoutTitle.womanIcon.setVisibility(View.VISIBLE);
        binding.layoutTitle.manIcon.setVisibility(View.VISIBLE);
        binding.layoutTitle.childRow.setVisibility(View.VISIBLE);
        binding.layoutTitle.parentRow.setVisibility(View.VISIBLE);
        binding.layoutTitle.shareButton.setVisibility(View.VISIBLE);

        // After the reset above, the rules below can only hide buttons, except relationButton,
        // which is set both ways. The edit button shows only when the view model says the viewed
        // person is the user.
        binding.layoutTitle.editButton.setVisibility(genViewModel.isPersonMyself() ? View.VISIBLE : View.GONE);
        // Share shows only when the viewed person is the user and this member's userId is null.
        binding.layoutTitle.shareButton.setVisibility(genViewModel.isPersonMyself() && orgInfo.getUserId() == null ? View.VISIBLE : View.GONE);
        // Each sex icon is hidden for its own sex, so a woman shows only manIcon and a man only
        // womanIcon; any other sex value shows both.
        binding.layoutTitle.womanIcon.setVisibility(orgInfo.getSex() == SexEnum.WOMAN.getFlag() ? View.GONE : View.VISIBLE);
        binding.layoutTitle.manIcon.setVisibility(orgInfo.getSex() == SexEnum.MAN.getFlag() ? View.GONE : View.VISIBLE);
        GenUtils.fillPersonInfo(orgInfo);

        if (orgInfo.getMateGenealogy() != null) {
            GenOnePersionInfoModel mateInfo = orgInfo.getMateGenealogy();
            String spouseSurname = mateInfo.getSurname();
            // The spouse button is hidden when the mate genealogy's surname equals the surname on
            // screen; with a different surname it is coloured by styleRelationButton(true) and
            // labelled with that surname.
            if (genViewModel.getSurname().equals(spouseSurname)) {
                binding.layoutTitle.spouseButton.setVisibility(View.GONE);
            }

            styleRelationButton(orgInfo.getMateGenealogy() != null
                    , binding.layoutTitle.spouseButton);

            binding.layoutTitle.spouseButton.setText("查看" + mateInfo.getSurname() + "氏族谱");
        } else {
            binding.layoutTitle.spouseButton.setVisibility(View.GONE);
        }


        // The mate button reads the same mate genealogy but has no same-surname rule, so it stays
        // visible whenever a mate genealogy exists.
        if (orgInfo.getMateGenealogy() != null) {
            GenOnePersionInfoModel model = orgInfo.getMateGenealogy();
            String uid = model.getUserId();
            String surnameId = model.getSurnameId();
            styleRelationButton(orgInfo.getMateGenealogy() != null
                    , binding.layoutTitle.mateButton);

            binding.layoutTitle.mateButton.setText("查看" + model.getSurname() + "氏族谱");
        } else {
            binding.layoutTitle.mateButton.setVisibility(View.GONE);
        }

        //mother
        GenOnePersionInfoModel matherInfo = orgInfo.getMatherGenealogy();
        // ObjectUtils.isEmpty treats null as empty, so a missing mother genealogy hides the
        // button.
        if (!ObjectUtils.isEmpty(matherInfo)) {
            styleRelationButton(!ObjectUtils.isEmpty(matherInfo)
                    , binding.layoutTitle.motherButton);
            binding.layoutTitle.motherButton.setText("查看" + matherInfo.getSurname() + "氏族谱");
        } else {
            binding.layoutTitle.motherButton.setVisibility(View.GONE);
        }


        // hideButton ends hidden on every bind, whatever the reset set.
        binding.layoutTitle.hideButton.setVisibility(View.GONE);

        // isMe compares the logged-in user's id with the member's userId; getUserInfo() must
        // return non-null here.
        boolean isMe = UserModelManager.Companion.getInstance().getUserInfo().getId().equals(orgInfo.getUserId());
        // For a member marked isFromOutWoman the relation button is hidden and, when she has no
        // userId, also disabled and greyed; any other member gets it shown, enabled and coloured.
        if (orgInfo.isFromOutWoman()) {
            binding.layoutTitle.relationButton.setVisibility(View.GONE);
            binding.layoutTitle.relationButton.setText("查看" + orgInfo.getSurname() + "氏族谱");
            if (ObjectUtils.isEmpty(orgInfo.getUserId())) {
                binding.layoutTitle.relationButton.setEnabled(false);
                binding.layoutTitle.relationButton.setTextColor(requireActivity().getResources().getColor(R.color.color_999999));

            }
        }
        else {
            binding.layoutTitle.relationButton.setVisibility(View.VISIBLE);
            binding.layoutTitle.relationButton.setText("查看族谱关系");
            binding.layoutTitle.relationButton.setEnabled(true);
            binding.layoutTitle.relationButton.setTextColor(Color.parseColor("#67E1FF"));

        }

        //no more relationship if is myself
        if (isMe) {
            binding.layoutTitle.relationButton.setVisibility(View.GONE);
        }

        // newPersonButton hides for the user's own member, for the listed group fields, and
        // whenever the viewed person is not the user; for example groupField "father" hides it.
        boolean visible = Arrays.asList("grandDaughterInLaw", "grandDaughterInLaw", "daughterInLaw", "youngerBrotherWife", "father").contains(orgInfo.getGroupField());
        if (isMe || visible) {
            binding.layoutTitle.newPersonButton.setVisibility(View.GONE);
        }
        if (!genViewModel.isPersonMyself()) {
            binding.layoutTitle.newPersonButton.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind, so sharing uses the member bound last.
        binding.layoutTitle.shareButton.setOnClickListener(v -> {
            shareGenUrl(orgInfo, v);
        });
    }

    /**
     * The loading popup is shown before the request; InviteShareHttpListener and its
     * ShareDismissListener are what dismiss it.
     */
    private void shareGenUrl(GenOnePersionInfoModel orgInfo, View v) {
        LoadingPopupView loadingPopup = new com.lxj.xpopup.XPopup.Builder(requireContext()).asLoading();
        loadingPopup.show();
        GetGenUrlApi getGenUrlApi = new GetGenUrlApi(orgInfo.getId());
        ((GetRequest) EasyHttp.get(this).api(getGenUrlApi)).request(new InviteShareHttpListener(this, loadingPopup));
    }

    /**
     * The selected state and the default state get the same colour, so the stroke does not change
     * on selection; passing false also hides the button.
     */
    public final void styleRelationButton(boolean haveRelation, MaterialButton button) {
        if (haveRelation) {
            button.setTextColor(Color.parseColor("#67E1FF"));
            ColorStateList colorStateList = new ColorStateList(new int[][]{
                    //不可点，可点
                    new int[]{android.R.attr.state_selected}, new int[]{}}, new int[]{
                    //色值
                    Color.parseColor("#67E1FF"), Color.parseColor("#67E1FF")
            });
            button.setStrokeColor(colorStateList);

        } else {
            button.setVisibility(View.GONE);
            button.setTextColor(Color.parseColor("#999999"));
            ColorStateList colorStateList = new ColorStateList(new int[][]{
                    //不可点，可点
                    new int[]{android.R.attr.state_selected}, new int[]{}}, new int[]{
                    //色值
                    Color.parseColor("#999999"), Color.parseColor("#999999")
            });
            button.setStrokeColor(colorStateList);
        }
    }


    private void onIsInGenResult(IsInThisGenModel isInThisGenModel) {
        IsInThisGenModel.Result result = isInThisGenModel.getResult();
        if (result == null) {
            return;
        }
        // Already bound, meaning izAuthentication equals the BIND flag: nothing to suggest.
        final boolean bonded = result.getIzAuthentication() == GenBindStatuEnum.BIND.getFlag();
        if (bonded) {
            return;
        }

        int totalNum = result.getTotalNum();
        // Unbound with at least one candidate opens the bind-suggestion screen for this genealogy;
        // a count of zero does nothing.
        if (totalNum > 0) {
            Bundle bundle = new Bundle();
            bundle.putString(SuggestionBindPersionFragment.Companion.getSurnameIdKey(), genViewModel.getGenName());
            NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_SuggestionBindPersionFragment"), bundle);
        }
    }


    public final void observeGenStatus() {
        // The bind check runs only when the view model marks the surname as the user's own.
        if (!genViewModel.isSurnameMine()) {
            return;
        }
        if (genViewModel != null && genViewModel.getGenName() != null) {
            genViewModel.checkInThisGenBook(this, genViewModel.getGenName()).observe(this, this::onIsInGenResult);
        }
    }

    private void onBindPersonEvent(Object o) {
        // A bind-or-create event from SuggestionBindPersionFragment starts the chain that creates
        // a book and reloads around the user.
        observeLoginState();
    }

    /**
     * Loads the tree around one person and shows it: one carousel row per generation, the row of
     * ownId's own group in the centre.
     *
     * @param id    the genealogy's key (genName), as the tree index was opened with
     * @param ownId the person at the centre; empty for the user's own member
     */
    public void loadGenealogy(String id, String ownId) {
        // Each call observes a new LiveData from getStar with this fragment as owner, and each
        // result is drawn by showGenealogy.
        ballViewModel.getStar(this, id, ownId, genViewModel.getGenBookId(), 1).observe(this, this::showGenealogy);
    }

    @SuppressWarnings("unchecked")
    private void showGenealogy(GenBallModel model) {
        // A result with no body draws nothing and keeps the rows already shown.
        GenBallModel.Result r = model.getResult();
        if (r == null) {
            return;
        }
        bindGenealogyInfo(r.getGenealogyInfo());
        GenBallModel.CallModel myself = r.getMyself();
        // middlePersionId is the id of the first member of myself's group, or null when that group
        // is missing or has no members; every built member carries it.
        String middlePersionId = myself == null || ObjectUtils.isEmpty(myself.getMemberList()) ? null : myself.getMemberList().get(0).getId();
        // Each inner array is one generation, listing its kinship groups in display order; myself
        // sits in the fourth slot of its generation.
        GenBallModel.CallModel[][] generations = {
                {r.getBiZu()},
                {r.getShuBoYuanZu(), r.getYuanZu(), r.getYuanZuMu(), r.getYuanZuGu()},
                {r.getTangShuBoTaiZu(), r.getShuBoTaiZu(), r.getTaiZu(), r.getTaiZuMu(), r.getTaiZuGu()},
                {r.getTangShuBoLieZu(), r.getShuBoLieZu(), r.getLieZu(), r.getLieZuMu(), r.getLieZuGu()},
                {r.getTangShuBoTianZu(), r.getShuBoTianZu(), r.getTianZu(), r.getTianZuMu(), r.getTianZuGu()},
                {r.getTangShuBoGaoGrandfather(), r.getShuBoGaoGrandfather(), r.getGaoGrandfather(), r.getGaoGrandMother(), r.getGaoGrandAunt()},
                {r.getTangUncleZengGrandfather(), r.getUncleZengGrandfather(), r.getZengGrandfather(), r.getZengGrandmother(), r.getZengZuAunt()},
                {r.getTangGrandfather(), r.getUncleGrandfather(), r.getGrandfather(), r.getGrandmother(), r.getZuAunt(), r.getTangZuAunt()},
                {r.getTangUncle(), r.getUncle(), r.getFather(), r.getMother(), r.getUncleWife(), r.getAunt(), r.getTangAunt()},
                {r.getTangBrother(), r.getBrother(), r.getMyHusband(), myself, r.getMyWife(), r.getBrotherWife(), r.getYoungerBrotherWife(), r.getSisters(), r.getTangSisters()},
                {r.getTangNephew(), r.getNephew(), r.getSon(), r.getDaughterInLaw(), r.getDaughter(), r.getNiece(), r.getTangNiece()},
                {r.getTangGrandson(), r.getUncleGrandson(), r.getGrandson(), r.getGrandDaughterInLaw(), r.getGranddaughter(), r.getTangGranddaughter()},
                {r.getUncleZengGrandson(), r.getZengGrandson(), r.getZengGranddaughterInLaw(), r.getZengGranddaughter()},
                {r.getUncleXuanGrandson(), r.getXuanGrandson(), r.getXuanGranddaughter()},
                {r.getUncleLaiGrandson(), r.getLaiGrandson(), r.getLaiGranddaughter()},
                {r.getUncleKunGrandson(), r.getKunGrandson(), r.getKunGranddaughter()},
                {r.getUncleRengGrandson(), r.getRengGrandson(), r.getRengGranddaughter()},
                {r.getUncleYunGrandson(), r.getYunGrandson(), r.getYunGranddaughter()},
                {r.getUncleErGrandson(), r.getErGrandson(), r.getErGranddaughter()}};
        // Generations without any group are left out; each shown row joins its groups in order.
        List<StarAdapter> rows = new ArrayList<>();
        // centre counts shown rows, not generations: with the first two generations empty, myself
        // in the tenth and every other generation filled, it is 7. Without myself it stays 0.
        int centre = 0;
        for (GenBallModel.CallModel[] generation : generations) {
            // Raw array for the varargs call; buildCallMembers may return null for a group, and
            // buildPersonAdapter skips it.
            List<GenOnePersionInfoModel>[] groups = new List[generation.length];
            for (int i = 0; i < generation.length; i++) {
                groups[i] = buildCallMembers(generation[i], middlePersionId);
            }
            StarAdapter row = buildPersonAdapter(groups);
            if (ObjectUtils.isEmpty(row.getData())) {
                continue;
            }
            // contains compares with equals, and myself was placed in the array itself, so its own
            // generation matches.
            if (myself != null && Arrays.asList(generation).contains(myself)) {
                centre = rows.size();
            }
            rows.add(row);
        }
        // The outer carousel jumps to myself's generation; the posted runnable then repositions
        // each inner row.
        ballAdapter.setNewInstance(rows);
        binding.recyclerFirst.scrollToPosition(centre);
        // A reload that keeps the carousel's page changes no page: the new rows' members are chosen once they are bound.
        binding.recyclerFirst.post(() -> {
            for (Map.Entry<StackLayoutManager, Integer> entry : ballAdapter.getPositionMap().entrySet()) {
                entry.getKey().scrollToPosition(entry.getValue(), null);
            }
        });
    }

    public final void observeLoginState() {
        // createNewBook's result flows into loadMyGenealogy and then onMyGenInfoLoaded, which
        // reloads around the user's member and posts TRUE on GenealogicalTreeIndexFragment's
        // create-new-gen event.
        LiveData<Boolean> genInfoLiveData = genViewModel.createNewBook(this);
        genInfoLiveData.observe(this, this::loadMyGenealogy);
    }

    private void loadMyGenealogy(Boolean aBoolean) {
        // false, or no logged-in user info, ends the chain without loading.
        if (!aBoolean) {
            return;
        }
        if (UserModelManager.Companion.getInstance().getUserInfo() == null) {
            return;
        }

        LiveData<MyGenInfoModel> myGenInfo = genViewModel.loadGenealogyInfo(this, genViewModel.getGenName(), genViewModel.getGenBookId(), null);
        myGenInfo.observe(this, this::onMyGenInfoLoaded);

    }

    private void onMyGenInfoLoaded(MyGenInfoModel model) {
        GenOnePersionInfoModel result = model.getResult();
        if (result == null) {
            return;
        }
        String id = result.getId();
        String surname = genViewModel.getGenName();
        loadGenealogy(surname, id);
        LiveDataBus.getInstance().getOrCreateStickyLiveData(GenealogicalTreeIndexFragment.Companion.getEventCreateNewGen()).postValue(Boolean.TRUE);
    }

    public final void initPersonCarousel() {

        // Row items report taps to onPersonSelected. A member without an id is a blank slot from
        // buildCallMembers: editable groups open the empty person form with book id and surname
        // filled, others only toast.
        ballAdapter = new PersonSelectAdapter(this) {
            @Override
            public void onPersonSelected(GenOnePersionInfoModel model) {
                if (ObjectUtils.isEmpty(model.getId())) {
                    if (model.isGroupEdit()) {
                        Bundle bundle = new Bundle();
                        model.setGroupId(genViewModel.getGenBookId());
                        model.setSurname(genViewModel.getSurname());
                        bundle.putParcelable("data", model);
                        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_StarPersonInfoFragment"), bundle);
                    } else {
                        ToolsKt.toastOnUiThread("您无权编辑");
                    }
                } else {
                    // Members with an id are fetched in full, observed with the view's lifecycle
                    // owner.
                    CurrGenViewModel.Companion.findGenPersonInfo(getViewLifecycleOwner(), model.getId())
                            .observe(getViewLifecycleOwner(), genSomeOneModel -> {
                                mergePersionInfo(model, genSomeOneModel);
                            });
                }
            }

            // The fetched record replaces the tapped item, so the slot fields that
            // buildCallMembers set on the item are copied onto it before the panel and buttons are
            // bound.
            private void mergePersionInfo(GenOnePersionInfoModel model, GenSomeOneModel genSomeOneModel) {
                GenOnePersionInfoModel result = genSomeOneModel.getResult();
                result.setCall(model.getCall());
                result.setNeedPay(model.getNeedPay());
                result.setMiddlePersionId(model.getMiddlePersionId());
                result.setGroupField(model.getGroupField());
                result.setGroupCall(model.getGroupCall());
                result.setGroupEdit(model.isGroupEdit());
                binding.setPersonInfo(result);
                bindPersonButtons(result);
            }
        };

        // Vertical carousel with up to 3 visible items, using the library's zoom effect with
        // factor 0.2.
        CarouselLayoutManager carouselLayoutManager = new CarouselLayoutManager(CarouselLayoutManager.VERTICAL);
        carouselLayoutManager.setPostLayoutListener(new com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener(0.2f));
        //设置监听返回当前item的position
        carouselLayoutManager.addOnItemSelectionListener(this::onCarouselItemChanged);
        carouselLayoutManager.setMaxVisibleItems(3);
        binding.recyclerFirst.setLayoutManager(carouselLayoutManager);
        binding.recyclerFirst.setAdapter(ballAdapter);
        binding.recyclerFirst.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * On each selection every inner row is put back on its stored index. Reaching the first or
     * last row reloads the tree around that row's first member, so moving past the loaded edge
     * centres a new tree; a first member with no name, such as a blank slot, stops the reload.
     * With 5 rows, selecting index 4 reloads around the first member of the last row.
     */
    private void onCarouselItemChanged(int position) {
        for (Map.Entry<StackLayoutManager, Integer> entry : ballAdapter.getPositionMap().entrySet()) {
            entry.getKey().scrollToPosition(entry.getValue(), null);
        }

        List<StarAdapter> adapters = ballAdapter.getData();
        if (ObjectUtils.isEmpty(adapters)) {
            return;
        }
        StarAdapter cur = adapters.get(position);
        List<GenOnePersionInfoModel> data = cur.getData();
        if (ObjectUtils.isEmpty(data)) {
            return;
        }

        GenOnePersionInfoModel item;

        if (position == 0) {
            item = data.get(0);
            if (ObjectUtils.isEmpty(item.getName())) {
                return;
            }
            loadGenealogy(item.getSurnameId(), item.getId());
        }

        if (position == ballAdapter.getData().size() - 1) {
            if (ObjectUtils.isEmpty(data)) {
                return;
            }
            item = data.get(0);
            if (ObjectUtils.isEmpty(item.getName())) {
                return;
            }
            loadGenealogy(item.getSurnameId(), item.getId());
        }
    }

    public final void initRouteList() {
        routeAdapter = new BindingQuickAdapter<GenOnePersionInfoModel, AdapterBallRouteBinding>(R.layout.adapter_ball_route, BR.model) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, GenOnePersionInfoModel item) {
                super.convert(baseViewHolder, item);
                AdapterBallRouteBinding bind = DataBindingUtil.getBinding(baseViewHolder.itemView);
                ViewSizeAdapter.getInstance().bindWidth(GenealogicalBallFragment.this, bind.button, 50, 60).refreshOldStyle();
                ViewSizeAdapter.getInstance().bindHeight(GenealogicalBallFragment.this, bind.button, 50, 60).refreshOldStyle();
                ViewSizeAdapter.getInstance().bindFontSize(GenealogicalBallFragment.this, bind.button, 10, 14).refreshOldStyle();
            }
        };
        binding.recyclerSecond.setAdapter(routeAdapter);
        // Only each item's btn view reports clicks to onRouteChildClick.
        routeAdapter.addChildClickViewIds(R.id.btn);
        routeAdapter.setOnItemChildClickListener(this::onRouteChildClick);
    }

    private void onRouteChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ObjectUtils.isEmpty(routeAdapter.getData())) {
            return;
        }
        // Tapping index 0 empties the route and reloads around the item that was first. Tapping a
        // later index removes every item after it and reloads around it: with [A, B, C, D],
        // tapping 1 removes D then C, leaves [A, B] and loads B.
        GenOnePersionInfoModel model = routeAdapter.getItem(0);
        if (position == 0) {
            //清除
            adapter.setNewInstance(new ArrayList<GenOnePersionInfoModel>());
        } else {
            //从上个item开始到最后的item全删除
            model = routeAdapter.getItem(position);
            // Removing from the end keeps the indices at or below position valid while the loop
            // runs.
            for (int i = routeAdapter.getData().size() - 1; i > position; i--) {
                routeAdapter.remove(routeAdapter.getItem(i));
            }
        }
        loadGenealogy(model.getSurnameId(), model.getId());
        // currentPerson then feeds openWuFu.
        currentPerson = model;
    }

    /**
     * Returns a StarAdapter whose data is the non-null, non-empty lists joined in argument order;
     * for example (null, [A, B], [], [C]) gives [A, B, C]. When every list is empty the adapter
     * has no data and showGenealogy skips that generation.
     */
    @SafeVarargs
    public final StarAdapter buildPersonAdapter(List<GenOnePersionInfoModel>... list) {
        StarAdapter personAdapter = new StarAdapter(this) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, GenOnePersionInfoModel item) {
                super.convert(baseViewHolder, item);
                AdapterStarBinding starBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);
                // Each bound item registers its sizes with ViewSizeAdapter; the star container
                // uses the view's lifecycle owner and the two texts use the fragment.
                ViewSizeAdapter.getInstance().bindWidth(getViewLifecycleOwner(), starBinding.starContainer, 70, 70).refreshOldStyle();
                ViewSizeAdapter.getInstance().bindHeight(getViewLifecycleOwner(), starBinding.starContainer, 100, 75).refreshOldStyle();
                ViewSizeAdapter.getInstance().bindFontSize(GenealogicalBallFragment.this, starBinding.nameText, 15, 19).refreshOldStyle();
                ViewSizeAdapter.getInstance().bindFontSize(GenealogicalBallFragment.this, starBinding.countText, 14, 17).refreshOldStyle();
            }
        };
        if (ObjectUtils.isEmpty(list)) {
            return personAdapter;
        }

        List<GenOnePersionInfoModel> tempList = new ArrayList<>();
        for (List<GenOnePersionInfoModel> sonList : list) {
            if (sonList == null || ObjectUtils.isEmpty(sonList)) {
                continue;
            }
            tempList.addAll(sonList);
        }
        personAdapter.setNewInstance(tempList);
        return personAdapter;
    }

    /**
     * Prepares one kinship group's members for display and returns the group's own list, changed
     * in place. It returns null for a missing group, a group whose show is not 1, or an empty
     * group without a group name. An empty group with a name gets one blank member so its slot can
     * still be tapped.
     */
    public final List<GenOnePersionInfoModel> buildCallMembers(GenBallModel.CallModel callModel, String middlePersionId) {
        if (callModel == null) {
            return null;
        }
        if (callModel.getShow() != 1) {
            return null;
        }
        if (ObjectUtils.isEmpty(callModel.getMemberList())) {
            // 该称谓下没有成员时放一个空位
            GenOnePersionInfoModel emptyPerson = new GenOnePersionInfoModel();
            if (ObjectUtils.isEmpty(callModel.getGroupName())) {
                return null;
            }
            callModel.getMemberList().add(emptyPerson);
        }
        for (GenOnePersionInfoModel member : callModel.getMemberList()) {
            // canAdd 1 or 2 makes members editable and 2 also marks them as needing payment:
            // canAdd 2 gives groupEdit and needPay true, canAdd 0 gives both false.
            int canAdd = callModel.isCanAdd();
            member.setGroupEdit(canAdd == 1 || callModel.isCanAdd() == 2);
            member.setNeedPay(callModel.isCanAdd() == 2);
            member.setSex(callModel.getSex());
            // A member's own call wins; the group name fills it only when it is empty.
            if (ObjectUtils.isEmpty(member.getCall())) {
                member.setCall(callModel.getGroupName());
            }
            // When someone other than the user is viewed, the myself group's call is blanked.
            if (!genViewModel.isPersonMyself() && "myself".equals(callModel.getField())) {
                member.setCall("");
            }
            member.setGroupField(callModel.getField());
            member.setGroupCall(callModel.getGroupName());
            member.setMiddlePersionId(middlePersionId);
            // surnameId is set to the current genealogy name, which the carousel edges and the
            // route later pass to loadGenealogy.
            member.setSurnameId(genViewModel.getGenName());
        }
        return callModel.getMemberList();
    }

    public final void bindGuideWidgets() {
        // Registers the title, save and cancel buttons and the info panel's texts, buttons and
        // head image with ViewSizeAdapter, two values per call.
        ViewSizeAdapter.getInstance().bindTextSize(this, binding.titleText, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindHeight(this, binding.titleText, 60, 60).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindWidth(this, binding.titleText, 60, 60).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.saveButton, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindHeight(this, binding.saveButton, 30, 35).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.cancelButton, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindHeight(this, binding.cancelButton, 30, 40).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.nameText, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.editButton, 10, 16).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.shareButton, 10, 16).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindHeight(this, binding.layoutTitle.editButton, 20, 30).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindHeight(this, binding.layoutTitle.shareButton, 20, 30).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.infoText2, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.infoText8, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.infoText4, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.infoText1, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.infoText6, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.infoText3, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.infoText7, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.infoText5, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.relationButton, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.myGenealogyButton, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.newPersonButton, 14, 20).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.mateButton, 10, 16).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindHeight(this, binding.layoutTitle.mateButton, 25, 30).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.spouseButton, 10, 16).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindHeight(this, binding.layoutTitle.spouseButton, 25, 30).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.hideButton, 10, 16).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindHeight(this, binding.layoutTitle.hideButton, 25, 30).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.layoutTitle.motherButton, 10, 16).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindHeight(this, binding.layoutTitle.motherButton, 25, 30).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindWidth(this, binding.layoutTitle.headImage, 32, 44).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindHeight(this, binding.layoutTitle.headImage, 32, 44).refreshOldStyle();
    }

    private void onClearSelectionClick(View v) {
        binding.setPersonInfo(null);//传null清空数据
    }

    /**
     * Static so it can serve as a method reference for label1 and the help button; it reads no
     * fragment state.
     */
    public static void openGenHelp(View v) {
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_GenHelpFragment"));
    }

    public static void onIgnoredClick(View v) {
    }

    private void openPersonInfoEdit(View v) {
        Bundle bundle = new Bundle();
        GenOnePersionInfoModel data = binding.getPersonInfo();
        bundle.putParcelable("data", data);
        // The panel person is sent to the person info form with the book id as its group id, and
        // the panel is cleared after navigating.
        data.setGroupId(genViewModel.getGenBookId());
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_StarPersonInfoFragment"), bundle);
        binding.setPersonInfo(null);
    }

    private void onAddSelectedPerson(View v) {
        GenOnePersionInfoModel personInfo = binding.getPersonInfo();
        // With no panel person nothing happens.
        if (personInfo == null) {
            return;
        }
        if (personInfo.isFromOutWoman()) {
            //跳转到嫁入女性的族谱
            String genName = personInfo.getSurnameId();
            String fromSurName = personInfo.getSurname();
            String personId = personInfo.getStId();
            String uid = personInfo.getId();
            // Her own surname's tree opens, with her stId in the third argument and her id in the
            // fourth.
            openGenealogyTree(genName, fromSurName, personId, uid);
        } else {
            // isContain stays true unless a route item has the same id, so a person is appended
            // only once; with route [A, B], selecting B again leaves the route as is but still
            // reloads around B.
            boolean isContain = true;
            for (GenOnePersionInfoModel model : routeAdapter.getData()) {
                if (model.getId().equals(personInfo.getId())) {
                    isContain = false;
                    break;
                }
            }
            if (isContain) {
                routeAdapter.addData(personInfo);
            }
            currentPerson = personInfo;
            System.out.println("-----id = " + personInfo.getId());
            loadGenealogy(genViewModel.getGenName(), personInfo.getId());
            binding.setPersonInfo(null);
        }
    }

    private void openNewPersonForm(View v) {
        GenOnePersionInfoModel personInfo = binding.getPersonInfo();
        Bundle bundle = new Bundle();
        // Builds a new blank member that copies the panel person's slot fields and the book id, so
        // the form adds someone to the same kinship group; the panel person itself is not sent.
        GenOnePersionInfoModel data = new GenOnePersionInfoModel();
        //关系成员的组唯一标识
        String groupId = genViewModel.getGenBookId();
        data.setGroupField(personInfo.getGroupField());
        data.setSex(personInfo.getSex());
        data.setCall(personInfo.getCall());
        data.setGroupCall(personInfo.getGroupCall());
        data.setNeedPay(personInfo.getNeedPay());
        data.setSurname(personInfo.getSurname());
        data.setGroupId(groupId);
        data.setSurnameId(personInfo.getSurnameId());
        data.setMiddlePersionId(personInfo.getMiddlePersionId());
        bundle.putParcelable("data", data);
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_StarPersonInfoFragment"), bundle);
    }

    private void onMateGenealogyClick(View v) {
        GenOnePersionInfoModel orgInfo = binding.getPersonInfo();
        GenOnePersionInfoModel fatherGenealogy = orgInfo.getMateGenealogy();
        // Opens the tree of the mate genealogy's surname, or toasts when there is none.
        if (fatherGenealogy != null) {
            String surnameId = fatherGenealogy.getSurnameId();
            String surName = fatherGenealogy.getSurname();
            String personId = fatherGenealogy.getStId();
            String uid = fatherGenealogy.getId();

            openGenealogyTree(surnameId, surName, personId, uid);
        } else {
            ToolsKt.toastOnUiThread("该用户未认证");
        }
    }

    private void onSpouseGenealogyClick(View v) {
        GenOnePersionInfoModel orgInfo = binding.getPersonInfo();
        List<GenOnePersionInfoModel> spouses = orgInfo.getSpouses();
        // Only the first spouse counts, and it must have a userId before its tree opens.
        if (ObjectUtils.isEmpty(spouses) || ObjectUtils.isEmpty(spouses.get(0).getUserId())) {
            ToolsKt.toastOnUiThread("该用户未认证");
            return;
        }
        GenOnePersionInfoModel spouse = spouses.get(0);
        String surnameId = spouse.getSurnameId();
        String surName = spouse.getSurname();
        String personId = spouse.getStId();
        String uid = spouse.getId();

        openGenealogyTree(surnameId, surName, personId, uid);
    }

    private void onMotherGenealogyClick(View v) {
        GenOnePersionInfoModel orgInfo = binding.getPersonInfo();
        GenOnePersionInfoModel mother = orgInfo.getMatherGenealogy();
        if (!ObjectUtils.isEmpty(mother)) {
            //母亲所在的族谱
            String surnameId = mother.getSurnameId();
            String surName = mother.getSurname();
            String personId = mother.getStId();
            String uid = mother.getId();

            openGenealogyTree(surnameId, surName, personId, uid);
        } else {
            ToolsKt.toastOnUiThread("该用户未认证");
        }
    }

    private void openMyGenealogy(View v) {
        Bundle bundle = new Bundle();
        GenOnePersionInfoModel person = binding.getPersonInfo();
        // Passes the panel person, which is null after the panel was cleared, to GenMyFragment.
        bundle.putParcelable("data", person);
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_GenMyFragment"), bundle);
    }

    public static void onEmptyClick(View v) {

    }

    /**
     * Every caller in this class passes the related person's stId as the third argument and their
     * id as the fourth, stored under "groupId".
     */
    public final void openGenealogyTree(String surnameId, String surname, String stId, String groupId) {
        Bundle bundle = new Bundle();
        GenealogicalTreeIndexFragment.Companion companion = GenealogicalTreeIndexFragment.Companion;
        bundle.putString(companion.getGenIdKey(), surnameId);
        bundle.putString(companion.getGenNameKey(), surname);
        bundle.putString(companion.getUidKey(), stId);
        bundle.putString("groupId", groupId);
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_GenealogicalTreeIndexFragment"), bundle);
    }

    public final void initSearchAdapter() {
        searchAdapter = new BasePageAdapter<GenOnePersionInfoModel, AdapterGenSearchBinding>(requireContext(), new androidx.recyclerview.widget.DiffUtil.ItemCallback<GenOnePersionInfoModel>() {
            @Override
            public boolean areContentsTheSame(@NonNull GenOnePersionInfoModel oldItem, @NonNull GenOnePersionInfoModel newItem) {
                // areContentsTheSame compares whole items with equals. areItemsTheSame compares
                // only ids, and the old item's getId() must not be null.
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areItemsTheSame(@NonNull GenOnePersionInfoModel oldItem, @NonNull GenOnePersionInfoModel newItem) {
                return oldItem.getId().equals(newItem.getId());
            }
        }, R.layout.adapter_gen_search, null) {
            @Override
            public void onItemClick(@org.jetbrains.annotations.NotNull GenOnePersionInfoModel item, @org.jetbrains.annotations.NotNull AdapterGenSearchBinding binding, int position) {
                // Items with izLook == 1 start the pay flow and are remembered in selectedPerson;
                // others become the view model's other person, and the tree reloads around their
                // stId.
                if (!ObjectUtils.isEmpty(item.getIzLook())) {
                    if (item.getIzLook() == 1) {
                        requestCardWays(GenealogicalBallFragment.this);
                        selectedPerson = item;
                        return;
                    }
                }
                genViewModel.setOtherPersionInfo(item);
                loadGenealogy(genViewModel.getGenName(), item.getStId());
                showThirdGuide();
            }

            @Override
            public void bindItemView(@org.jetbrains.annotations.NotNull GenOnePersionInfoModel data, @org.jetbrains.annotations.NotNull AdapterGenSearchBinding binding, @org.jetbrains.annotations.NotNull View itemView, int position, @NonNull BasePageAdapter<GenOnePersionInfoModel, AdapterGenSearchBinding>.ViewHolder itemHolder) {
                binding.setPersonInfo(data);
                ViewSizeAdapter.getInstance().bindFontSize(GenealogicalBallFragment.this, binding.genderText, 16, 20).refreshOldStyle();
                ViewSizeAdapter.getInstance().bindFontSize(GenealogicalBallFragment.this, binding.ageText, 14, 18).refreshOldStyle();
                ViewSizeAdapter.getInstance().bindFontSize(GenealogicalBallFragment.this, binding.phoneText, 14, 18).refreshOldStyle();
                ViewSizeAdapter.getInstance().bindFontSize(GenealogicalBallFragment.this, binding.addressText, 14, 18).refreshOldStyle();
                ViewSizeAdapter.getInstance().bindFontSize(GenealogicalBallFragment.this, binding.nameText, 14, 18).refreshOldStyle();
            }
        };
    }

    private void onRightTextClick(View view) {
        performSearch();
    }

    private void onLeftIconClick(View v) {
        // The back icon first closes an open search panel; only when the panel is already hidden
        // does it navigate up.
        boolean isHide = binding.llTop.getVisibility() != View.VISIBLE;
        if (isHide) {
            NavGraphBuilder.controller.navigateUp();
        } else {
            setSearchMode(false);
        }
    }

    private kotlin.Unit onKeyboardSearch() {
        performSearch();
        return null;
    }


    private boolean onAddressEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search and is consumed; other actions return
        // false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }

    private boolean onNameEditorAction(TextView textView1, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }

    /**
     * 搜索成员
     */
    public final void performSearch() {
        // The panel is cleared, the keyboard hidden and the search panel opened before the request
        // is built.
        binding.setPersonInfo(null);
        KeyboardUtils.hideSoftInput(requireActivity());
        setSearchMode(true);
        // The search sends the title text as keywords, the book id, the other person's groupId
        // when one is set, and the name and address inputs as read at call time.
        NewGenSearchApi newGenSearchApi = new NewGenSearchApi(binding.titleView.getEtText(), genViewModel.getGenName());
        newGenSearchApi.setKeywords(binding.titleView.getEtText());
        GenOnePersionInfoModel infoModel = genViewModel.getOtherPersionInfo();
        newGenSearchApi.setId(genViewModel.getGenBookId());
        if (infoModel != null) {
            newGenSearchApi.setGroupId(infoModel.getGroupId());
        }
        newGenSearchApi.setPname(binding.nameInput.getText().toString());
        newGenSearchApi.setAddress(binding.surnameInput.getText().toString());

        // Each search replaces the child fragment in R.id.fragment with a new
        // GenPersonInfoFragment that pages into searchAdapter with GET.
        GenPersonInfoFragment fragment = new GenPersonInfoFragment<>(newGenSearchApi, searchAdapter, new LinearLayoutManager(requireContext()), HttpMethod.GET);
        showSecondGuide();
        FragmentUtils.replace(getChildFragmentManager(), fragment, R.id.fragment, false);
    }

    /**
     * 是否是搜索模式
     *
     * @param isSearchMode t/f
     */
    public final void setSearchMode(boolean isSearchMode) {
        // true shows the panel, the divider and an opaque title background; false hides the panel,
        // keeps the divider's space and sets a fully transparent title background.
        if (isSearchMode) {
            binding.llTop.setVisibility(View.VISIBLE);
            binding.divider3.setVisibility(View.VISIBLE);
            binding.titleView.setTitleBackColor(Color.parseColor("#212B4F"));
        } else {
            binding.llTop.setVisibility(View.GONE);
            binding.divider3.setVisibility(View.INVISIBLE);
            binding.titleView.setTitleBackColor(Color.parseColor("#00000000"));
        }
    }

    private void hideSearchPanel(View v) {
        // Same steps as setSearchMode(false).
        binding.llTop.setVisibility(View.GONE);
        binding.divider3.setVisibility(View.INVISIBLE);
        binding.titleView.setTitleBackColor(Color.parseColor("#00000000"));
    }

    @Override
    public int layout() {
        return R.layout.fragment_genealogical_ball;
    }

    private void onRefreshBall(String key) {
        loadGenealogy(genViewModel.getGenName(), key);
    }


    public void showFirstGuide() {
        // Labels are the surname plus 0, 1 or 2, and setShowCounts(1) limits each label to one
        // showing, so each guide appears once per surname. This one highlights the title view and
        // removes itself on click.
        firstGuide = com.app.hubert.guide.NewbieGuide.with(this).setLabel(genViewModel.getSurname() + "0").setShowCounts(1).addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance().addHighLightWithOptions(binding.titleView, new com.app.hubert.guide.model.HighlightOptions.Builder().setRelativeGuide(new com.app.hubert.guide.model.RelativeGuide(R.layout.guide_plant_1, Gravity.BOTTOM))
                .setOnClickListener(v -> {
                    firstGuide.remove();
                }).build()
        )).show();
    }

    private void delayShowFirstGuide() {
        showFirstGuide();
    }

    public void showSecondGuide() {
        // Shown from performSearch; highlights divider2 and is removed through onSecondGuideClick.
        secondGuide = com.app.hubert.guide.NewbieGuide.with(this).setLabel(genViewModel.getSurname() + "1").setShowCounts(1).addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance().addHighLightWithOptions(binding.divider2, new com.app.hubert.guide.model.HighlightOptions.Builder().setRelativeGuide(new com.app.hubert.guide.model.RelativeGuide(R.layout.guide_plant_2, Gravity.BOTTOM))
                .setOnClickListener(this::onSecondGuideClick).build()
        )).show();
    }

    private void onSecondGuideClick(View v) {
        secondGuide.remove();
    }

    public void showThirdGuide() {
        // Shown after a search result is opened; highlights divider1 and keeps no reference.
        com.app.hubert.guide.NewbieGuide.with(this).setLabel(genViewModel.getSurname() + "2").setShowCounts(1).addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance().addHighLightWithOptions(binding.divider1, new com.app.hubert.guide.model.HighlightOptions.Builder().setRelativeGuide(new com.app.hubert.guide.model.RelativeGuide(R.layout.guide_plant_3, Gravity.BOTTOM))
                .build()
        )).show();
    }

    public final void bindGenealogyInfo(GenBallModel.GenealogyInfo info) {
        // Null info returns before the latch is set, so the first non-null info decides. With
        // isMyself true and isEdit false, canEdit stays false for later loads too.
        if (info == null) {
            return;
        }
        if (genInfoLoaded) {
            return;
        }
        genInfoLoaded = true;
        boolean editable = info.isMyself() && info.isEdit();
        canEdit = editable;
        binding.setEditable(editable);
    }

    public final void loadGenLog() {
        // Runs only when the viewed person is the user, and then reads getPersionInfo(), which
        // must be non-null.
        if (!genViewModel.isPersonMyself()) {
            return;
        }
        GenOnePersionInfoModel personInfo = genViewModel.getPersionInfo();
        GenLogApi logApi = new GenLogApi(personInfo.getGroupId());
        logApi.setPageSize(1000L);

    }

    private void onEditModeOn(View view) {
        binding.setExpanded(true);
        binding.setPersonInfo(null);
    }

    private void onEditModeOff(View view) {
        binding.setExpanded(false);
    }

    private void openMemberIndex(View view) {
        binding.setExpanded(false);
        Bundle bundle = new Bundle();
        //哪个人物的首页
        bundle.putString("stid", genViewModel.getPersionInfo().getId());
        bundle.putString("groupId", genViewModel.getPersionInfo().getGroupId());
        bundle.putBoolean("isManager", true);
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_ui_GenMemberIndexFragment"), bundle);
    }

    private void openBallInfoSet(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", genViewModel.getPersionInfo().getGroupId());
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_GenBallInfoSetFragment"), bundle);
        binding.setExpanded(false);
    }

    private void openWuFu(View view) {
        // Picks the person for WuFuFragment: the route's last item, replaced by currentPerson when
        // set; "-1" means neither exists and nothing opens. An empty route with no currentPerson
        // returns; route [A, B] with no currentPerson opens B.
        String id = "-1";
        if (routeAdapter.getData().size() > 0) {
            id = routeAdapter.getData().get(routeAdapter.getData().size() - 1).getId();
        }
        if (currentPerson != null) {
            id = currentPerson.getId();
        }
        if ("-1".equals(id)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("selfId", id);
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_WuFuFragment"), bundle);
        binding.setExpanded(false);
    }

    private void openShiXi(View view) {
        Bundle bundle = new Bundle();
        // Passes the genealogy book id as groupId, while openBallInfoSet passes the person's
        // groupId.
        bundle.putString("groupId", genViewModel.getGenBookId());
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_ShiXiFragment"), bundle);
    }

    public static void requestCardWays(GenealogicalBallFragment carouselFragment) {
        // Static entry used by searchAdapter's item click.
        carouselFragment.loadCardWays();
    }

    public final void loadCardWays() {
        // The loaded pay cards go to showPayToViewDialog.
        CurrGenViewModel.Companion.loadPayCards(this)
                .observe(this, this::showPayToViewDialog);
    }

    private void showPayToViewDialog(CardWaysModel cardWaysModel) {
        List<CardWaysModel.Item> models = cardWaysModel.getResult();
        if (models == null || models.isEmpty()) {
            ToolsKt.toastOnUiThread("没有任何信息");
            return;
        }
        for (CardWaysModel.Item item : models) {
            item.setDescribes(item.getDescribes().replaceAll("\r", "\n"));
        }
        // Only the first item is offered: its price is in the message and PayConfirmListener pays
        // for it. Cancel does nothing.
        CardWaysModel.Item tmp = models.get(0);
        new com.lxj.xpopup.XPopup.Builder(getContext()).asConfirm("提示", "想要查看成员的信息，需要打赏" + tmp.getPrice() + "元才能查看哦～", "取消", "去打赏", new PayConfirmListener(this, tmp), GenealogicalBallFragment::onPayDialogCancel, false).show();
    }

    public static void onPayDialogCancel() {

    }

    /**
     * 提交支付方式
     *
     * @param payWay  支付方式
     * @param price   金额
     * @param payType 支付项 id
     */
    public static void startPayment(GenealogicalBallFragment mThis, PayWayEnum payWay, String price, String payType) {
        mThis.requestPayment(payWay, price, payType);
    }

    /**
     * 支付请求接口
     */
    public final void requestPayment(PayWayEnum payWay, String price, String payType) {

        // AL_PAY sends ALI_H5_PAY_TYPE and every other value sends WECHAT_MINI_PAY_TYPE; the
        // request uses ApplicationLifecycle instead of this fragment as its lifecycle.
        String payWayType = payWay == PayWayEnum.AL_PAY ? ALI_H5_PAY_TYPE : WECHAT_MINI_PAY_TYPE;

        ((PostRequest) EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new PayCardApi(payType, payWayType, genViewModel.getGenName())))
                .request(new OnHttpListener<JSONObject>() {
                    @Override
                    public void onHttpSuccess(JSONObject jsonObject) {
                        LogUtils.d(jsonObject);
                        // The body is read as raw JSON: a code other than 200 toasts its message,
                        // an empty result toasts a server error, and only AL_PAY does anything
                        // further.
                        int code = jsonObject.getIntValue("code");
                        if (code != 200) {
                            ToolsKt.toastOnUiThread(jsonObject.getString("message"));
                            return;
                        }
                        jsonObject = jsonObject.getJSONObject("result");
                        if (ObjectUtils.isEmpty(jsonObject)) {
                            ToolsKt.toastOnUiThread("服务器异常");
                            return;
                        }

                        switch (payWay) {
                            case AL_PAY:

                                // The pay string must contain href='...' for the Alipay H5 launch,
                                // and the whole string, not just the matched link, is passed on.
                                String data = jsonObject.getString("rc_Result");
                                //查找 href='...'
                                String regex = "href='(.*?)'";
                                Pattern pattern = Pattern.compile(regex);
                                Matcher matcher = pattern.matcher(data);
                                if (matcher.find()) {
                                    PayLauncher.INSTANCE.payWithAlipayH5(ActivityUtils.getTopActivity(), data);
                                } else {
                                    System.out.println(" 没有匹配到内容....");
                                }

                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // Failures only toast the exception message.
                        ToolsKt.toastOnUiThread(e.getMessage());
                    }
                });
    }

    public final void shareOneKeyInvite() {
        // Fetches an invite for the view model's other person and opens a share board limited to
        // WeChat and WeChat Moments; without that person nothing happens, and request failures are
        // ignored.
        GenOnePersionInfoModel orgInfo = genViewModel.getOtherPersionInfo();

        if (orgInfo == null) {
            return;
        }
        String id = orgInfo.getId();
        GetOneKeyInviteApi oneKeyInviteApi = new GetOneKeyInviteApi(id);
        ((GetRequest) EasyHttp.get(this).api(oneKeyInviteApi)).request(new OnHttpListener<OneKeyInviteModel>() {
            @Override
            public void onHttpSuccess(OneKeyInviteModel oneKeyInviteModel) {
                InviteInfo result = oneKeyInviteModel.getResult();
                if (result == null) {
                    ToolsKt.toastOnUiThread("数据返回异常");
                    return;
                }

                UMWeb web = new UMWeb(result.getUrl());
                web.setTitle(result.getTitle());
                web.setThumb(new UMImage(requireContext(), result.getThumbnail()));
                web.setDescription(result.getDescribe());
                ShareAction shareAction = new ShareAction(requireActivity());
                shareAction.withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                LogUtils.d("onStart");
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                LogUtils.d("onResult");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                LogUtils.e("onError");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                LogUtils.d("onCancel");
                            }
                        }).open();

            }

            @Override
            public void onHttpFail(Exception e) {
            }
        });

    }
}
