/*
 * Runs the genealogy match screen: the user gives a name, a father's name, an optional area and up
 * to six extra relations, and the fragment posts them to the match API and shows the hits in a
 * result popup. From that popup the user can join a found member's genealogy, create a new group,
 * or go to the create or perfect-info flow. relationList is one ArrayList shared by the fragment,
 * the relation popup's selection callback and the row adapter, so adding or removing through any
 * of them changes the same data. The relation fields come from the server and are loaded into the
 * relation popup before it is shown. After a join or create succeeds, the user record is refreshed
 * and saved before the app leaves for the Unity activity or the genealogy ball page.
 */
package com.telsalix.app_bxy_main.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.api.ApiFactory
import app.api.GenealogyMemoryApi
import app.binding.ItemGenMatchRelationBinding
import app.databinding.GenMatchFragmentBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.applyBorderUniform
import app.util.logWarning
import app.util.navigateAndPopUpTo
import app.util.navigateTo
import app.util.navigateToLogin
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.GenealogyApi
import com.telsalix.app_bxy_common.model.genealogy.GenMatchModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogyCreateModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMatchAPIModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMatchRelationAPIModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogyRelationModel
import com.telsalix.app_bxy_common.model.genealogy.GenealogySearchMemberModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.LocationSplitter
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.chooseLication.ChooseLocationActivity
import com.telsalix.app_bxy_common.utils.chooseLication.LocationModel
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_common.widget.pop.GenMatchRelationPopupWindow
import com.telsalix.app_bxy_common.widget.pop.GenMatchResultPopupWindow
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenMatchFragment")
class GenMatchFragment : BaseFragment<GenMatchFragmentBinding>() {

    /**
     * Each of these properties is read and written through DelegateFactory under the key in
     * quotes; realName uses the key "userName", not its own name.
     */
    private var isFromCiTang: Boolean? by DelegateFactory.create("isFromCiTang")
    private var areaName: String? by DelegateFactory.create("areaName")
    private var realName: String? by DelegateFactory.create("userName")
    private var realParentName: String? by DelegateFactory.create("realParentName")
    private var ancestors: String? by DelegateFactory.create("ancestors")

    private lateinit var adapter: GenMatchItemRelationNewAdapter
    /**
     * Read once in initView and again 500 ms later, then passed to the result popup with each
     * match result.
     */
    private var hasOurHomeGenealogy = false //是否有自己的族谱

    /**
     * The adapter keeps this same instance as its list, so a removal through adapter.list also
     * removes the entry here.
     */
    private var relationList = arrayListOf<GenealogyRelationModel>()

    /**
     * Registered while the fragment is being constructed, because Android requires a result
     * launcher to exist before the fragment is created; the footer click launches it.
     */
    private var chooseLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onChooseLocationResult(it)
    }

    /**
     * Lazy, so it is built the first time it is used, attached to whatever activity is on top at
     * that moment.
     */
    private val relationPopupWindow: GenMatchRelationPopupWindow by lazy {
        val popup = GenMatchRelationPopupWindow(ActivityUtils.getTopActivity() as FragmentActivity)
        popup.onSelectedListener = {
            relationList.add(it)
            binding.headerLayout.visibility = if (relationList.size < 6) View.VISIBLE else View.GONE
            adapter.notifyDataChangedNoFlash()
        }
        popup
    }

    /**
     * The result popup's three callbacks lead into the join dialog, group creation and the
     * create-or-complete-info route. Because it is lazy, any access, including the one in onPause,
     * builds the popup.
     */
    private val matchResultPopupWindow: GenMatchResultPopupWindow by lazy {
        val popup = GenMatchResultPopupWindow(ActivityUtils.getTopActivity() as FragmentActivity)
        popup.onMemberSelected = { rootId, model ->
            showThisInfoDialog(rootId, model)
        }
        popup.onEnterCallback = {
            requestCreateGroup()
        }
        popup.onBackCallback = {
            checkUserInfoAndNavigate()
        }
        popup
    }

    /**
     * With no user record it goes to login. A null or non-zero infoStatus opens the create page.
     * Only infoStatus 0 opens the perfect-info page with isToCreateGenGroup set; for example, a
     * user whose infoStatus is 0 goes there and not to the create page.
     */
    private fun checkUserInfoAndNavigate() {
        val userInfo = UserModelManager.getInstance().userInfo
        if (userInfo == null) {
            return navController.navigateToLogin()
        }
        val status = userInfo.infoStatus
        if (status  == null || status != 0) {
            navController.navigateWithArgs("app_bxy_main_CreateGenFragment")
        } else {
            navController.navigateWithArgs("app_bxy_main_PerfectInfo2Fragment", "isToCreateGenGroup" to true)
        }
    }

    /**
     * Shown when joining fails with code 410. Its button raises the sticky refresh flag for the
     * create page and opens the detail page of the first genealogy in the user's list, clearing
     * the back stack up to the index.
     */
    private fun failedDialog() {
        DialogUtils.showBaseDialog(
            context = requireContext(),
            title = "已经有族谱",
            content = "如需认证此人，请前往我的族谱取消认证",
            sure = "查看我的族谱",
            onSure = {
                LiveDataBus.getInstance().getOrCreateStickyLiveData(CreateGenFragment.refreshAction).postStickyValue(true)
                val data = UserModelManager.getInstance().genealogyLiveData.value
                data?.let {
                    // If the genealogy list is null or empty, nothing is opened after the flag is
                    // posted.
                    it.firstOrNull()?.let { model ->
                        val bundle = Bundle()
                        bundle.putString("groupId", model.id)
                        logWarning("---------groupId0 = ${model.id}")
                        bundle.putString("stId", model.stId)
                        bundle.putBoolean("isShowGen", false)
                        bundle.putBoolean("detailNoBtn", false)
                        navController.navigateAndPopUpTo(
                            openUrl = "app_bxy_main_SurnameFindItemDetailFragment",
                            stopUrl = "app_bxy_main_index",
                            bundle = bundle)
                    }
                }
            }
        )
    }
    /**
     * 添加点击事件
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initClick() {
        binding.title.enableBackFinish()
        binding.title.rightText.setOnClickListener {
            checkUserInfoAndNavigate()
        }
        // Runs after handleClearClick has already set the row's name to "". It removes the first
        // listed relation with the same field and clears that relation in the popup. Clearing the
        // ancestors row also drops the ancestors value passed in, so the popup does not prefill it
        // again.
        adapter.itemClickListener = { model, index ->
            if (model.field == "ancestors") {
                ancestors = null
            }
            relationPopupWindow.clearRelation(model)
            relationList.find {
                it.field == model.field
            }?.let {
                adapter.list.remove(it)
            }
            adapter.notifyDataSetChanged()
            binding.headerLayout.visibility = if (relationList.size < 6) View.VISIBLE else View.GONE
        }
        binding.addRelationLinear.setOnClickListener {
            // The same limit of six that hides the header; the check is here because the header
            // may still be tapped before it is hidden.
            if (relationList.size >= 6) {
                toastOnUiThread("最多可添加6个关系~")
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(requireActivity().window)
            // Relation fields are fetched on demand only while the popup has none yet.
            // requestRelation(true) opens the popup once the fields arrive and closes the loading
            // dialog itself.
            if (relationPopupWindow.relations.isEmpty()) {
                DialogManager.getInstance().showLoading()
                requestRelation(true)
            } else {
                relationPopupWindow.popup.show()
            }
        }
        binding.confirmButton.setOnClickListener {
            requestCheckMatchGenOfMy()
        }
        // Asks the location picker for at most three levels; the result lands in
        // onChooseLocationResult.
        binding.footerLayout.setOnClickListener {
            val intent = Intent(activity, ChooseLocationActivity::class.java)
            intent.putExtra("CHOOSE_MAX_LEVEL", 3)
            chooseLocationLauncher.launch(intent)
        }
    }
    /**
     * Loads the relation fields and runs one match straight away. If the name input is empty the
     * match stops at its first check, and the loading dialog is closed by requestRelation's
     * callback.
     */
    override fun initData() {
        DialogManager.getInstance().showLoading()
        requestRelation()
        requestCheckMatchGenOfMy()
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {
        adapter = GenMatchItemRelationNewAdapter(requireContext(), relationList)
        binding.resultList.adapter = adapter
        adapter.notifyDataSetChanged()
        binding.addRelationLinear.applyBorderUniform(borderColor = R.color.color_E7DEDE,  borderWidth = 0.6f, backgroundColor = R.color.color_855C5C_05, radius = 14f)

        // The 500 ms delayed pass below reads the user again and uses INVISIBLE, while the
        // LiveData observer uses GONE. Arriving from the ancestral hall (isFromCiTang true) hides
        // the right text in every path.
        hasOurHomeGenealogy = UserModelManager.getInstance().userInfo?.isHaveOurHomeGenealogy == 1 //1有
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500) // 延迟 500ms
            withContext(Dispatchers.Main) {
                val userInfo = UserModelManager.getInstance().userInfo
                hasOurHomeGenealogy = userInfo?.isHaveOurHomeGenealogy == 1 //1有
                binding.title.rightText.visibility = if (hasOurHomeGenealogy) View.INVISIBLE else View.VISIBLE
                if (isFromCiTang == true) {
                    binding.title.rightText.visibility = View.GONE
                }
            }
        }

        UserModelManager.getInstance().userInfoLiveData.observe(this) {
            binding.title.rightText.visibility = if (it?.isHaveOurHomeGenealogy == 1) View.GONE else View.VISIBLE
            if (isFromCiTang == true) {
                binding.title.rightText.visibility = View.GONE
            }
        }
        // With no name passed in, the inputs are filled from the signed-in user's name and parent
        // name. With a name passed in, the inputs take that name, the passed parent name and the
        // area name instead.
        binding.matchText = realName
        if (realName.isNullOrEmpty()) {
            //fill datas
            val userInfo = UserModelManager.getInstance().userInfo
            if (userInfo != null) {
                binding.textInput.setText(userInfo.name ?: "")
                binding.searchInput.setText(userInfo.pname ?: "")
            }
        } else if (realName != null) {
            binding.textInput.setText(realName)
            binding.searchInput.setText(realParentName ?: "")
            binding.titleText.text = areaName ?: ""
        }

    }
    override fun layout(): Int {
        return R.layout.fragment_gen_match
    }
    @SuppressLint("SuspiciousIndentation")
    private fun requestCheckMatchGenOfMy() {
        // The father's name is required only when no name was passed in. That case sends type 1; a
        // passed-in name sends type 0 and may add the area text as address.
        if (binding.textInput.text.toString().isEmpty()) {
            toastOnUiThread("姓名不能为空")
            return
        }
        if (binding.searchInput.text.toString().isEmpty()) {
            if (realName.isNullOrEmpty()) {
                toastOnUiThread("父亲姓名不能为空")
                return
            }
        }
        DialogManager.getInstance().showLoading()
        val param = GenealogyMatchAPIModel()
        param.type = if (realName.isNullOrEmpty()) 1 else 0
        if (param.type == 0) {
            if (binding.titleText.text.toString().isNotEmpty()) {
                param.address = binding.titleText.text.toString()
            }
        }
        // Parameters are built in a fixed order: name, then father if filled, then every relation
        // with a non-empty name. For example, name "A", an empty father and relations
        // [ancestors="B", x=""] give [name=A, ancestors=B] and no father entry.
        param.paramsList.add(GenealogyMatchRelationAPIModel("name", binding.textInput.text.toString()))
        if (binding.searchInput.text.toString().isNotEmpty()) {
            param.paramsList.add(GenealogyMatchRelationAPIModel("father", binding.searchInput.text.toString()))
        }
        relationList.forEach {
            if (it.name.isNullOrEmpty()) {
                return@forEach
            }
            param.paramsList.add(GenealogyMatchRelationAPIModel(it.field, it.name ?: ""))
        }
        APIManager.requestWithCoroutine(lifecycleScope, {
            val api = APIManager.createApiService()
            api.matchGenealogy(param)
        }, { model: GenMatchModel ->
            DialogManager.getInstance().dismiss()
            // The popup gets the current name text and both genealogy flags, so its buttons can
            // act on them.
            matchResultPopupWindow.bindMatchModel(hasOurHomeGenealogy, isFromCiTang, model, binding.textInput.text.toString())
        }, {   _, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            // This error handler returns false, while the other requests in this file return true.
            // What the flag controls is decided inside requestWithCoroutine.
            false
        })
    }

    override fun onPause() {
        super.onPause()
        // Closing the result popup whenever the fragment pauses means it is never left showing
        // over the next page.
        matchResultPopupWindow.dismissPopup()
    }
    /**
     * Creating a group is a chain of steps. It first fetches the create info, then refreshes and
     * saves the user, posts the GEN_INFO_REFRESH flag and closes the loading dialog, and only then
     * leaves the screen. If the refresh fails, it only closes the loading dialog and stays on this
     * screen.
     */
    private fun requestCreateGroup() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            val api = ApiFactory.createService()
            api.getGenealogyCreateInfo()
        }, { model: GenealogyCreateModel ->
            UserModelManager.getInstance().refresh(this, {
                UserModelManager.getInstance().saveUserInfo(it)
                LiveDataBus.getInstance().getOrCreateStickyLiveData("GEN_INFO_REFRESH").postStickyValue(true)
                DialogManager.getInstance().dismiss()
                if (isFromCiTang == true) {
                    // Before the Unity activity opens, the unread count sticky value is reset to
                    // 0. The login token is read from the "BXY" preferences and passed along.
                    LiveDataBus.getInstance().getOrCreateStickyLiveData(IndexFragment.NotificationKeys.getUnReadKey()).postStickyValue(0)
                    val intent = Intent(requireContext(), UnityPlayerActivity::class.java)
                    intent.putExtra("groupId", model.groupId)
                    intent.putExtra("stId", model.stId)
                    intent.putExtra("surname", it.surname)
                    intent.putExtra("token", SPUtils.getInstance("BXY").getString("TOKEN"))
                    ActivityUtils.startActivity(intent)
                } else {
                    val args = Bundle()
                    args.putString("stId", model.stId)
                    args.putString("groupId", model.groupId)
                    args.putBoolean("isNeedBackIndex", true)
                    // Pops back to the index page and keeps it, so the genealogy page opens above
                    // the index; isNeedBackIndex is sent along with it.
                    navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)
                    navController.navigateTo("app_bxy_council_GenealogicalNewBallFragment", args)
                }
            }, {
                DialogManager.getInstance().dismiss()
            }, false)

        }, {  _, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }
    /**
     * 获取关系字段列表
     */
    private fun requestRelation(isOpenPop: Boolean = false) {
        APIManager.requestWithCoroutine(lifecycleScope, {
            val api = APIManager.createApiService()
            api.getRelationList()
        }, {
            this.relationPopupWindow.replaceRelations(it)
            // Puts the ancestors value passed in into the freshly loaded fields; once a row clears
            // it, it is null.
            this.relationPopupWindow.fillAncestorName(ancestors)
            if (isOpenPop) {
                relationPopupWindow.popup.show()
            }
            DialogManager.getInstance().dismiss()
        }, { _,msg ->
            toastOnUiThread(msg)
            DialogManager.getInstance().dismiss()
            true
        })
    }
    private fun showThisInfoDialog(rootId: String, model: GenealogySearchMemberModel) {
        // Builds the confirmation text from the member's data. For example, name "X", sex 1, no
        // father and mother "Y" give the header, a blank line, then "X 男", "父亲：暂无" and "母亲：Y". A
        // sex other than 1 or 2 adds nothing.
        var text = "您即将加入族谱，请仔细确认以下信息\n\n"
        if (model.name != null) {
            text += model.name
            text += " "
        }
        val sex = model.sex
        if (sex != null) {
            text += when(sex.toInt()) {
                1 -> "男"
                2 -> "女"
                else -> ""
            }
        }

        text += "\n父亲："
        text += (model.pname ?: "暂无")
        text += "\n母亲："
        text += (model.mname ?: "暂无")

        DialogUtils.showBaseDialog(
            context = requireContext(),
            title = "确认信息",
            content = text,
            sure = if (isFromCiTang == true) "加入族谱，进入云祠堂" else "确认加入族谱",
            onSure = {
                DialogManager.getInstance().showLoading()
                APIManager.requestWithCoroutine(lifecycleScope, {
                    val api = ApiFactory.createService()
                    // Joins the member's genealogy using the root id from the result popup and the
                    // member's stId.
                    api.createGenealogy(rootId, model.stId)
                }, {
                    // Marks the member as joined on the shared model the result popup handed over.
                    model.state = 1
                    DialogManager.getInstance().dismiss()
                    // If the user refresh succeeds, the new info is saved and both refresh signals
                    // are posted. The ancestral hall flow then opens the Unity activity with the
                    // member id as groupId and pops back to the index; any other flow shows the
                    // success dialog.
                    UserModelManager.getInstance().refresh(this, {
                        UserModelManager.getInstance().saveUserInfo(it)
                        LiveDataBus.getInstance().getOrCreateStickyLiveData("GEN_INFO_REFRESH").postStickyValue(true)
                        EventBusHelper.post(Pair("GENEALOGY_CREATE", true))

                        if (isFromCiTang == true) {
                            matchResultPopupWindow.dismissPopup()
                            val intent = Intent(requireContext(), UnityPlayerActivity::class.java)
                            intent.putExtra("groupId", model.id)
                            intent.putExtra("stId", model.stId)
                            intent.putExtra("surname", it.surname)
                            intent.putExtra("token", SPUtils.getInstance("BXY").getString("TOKEN"))
                            ActivityUtils.startActivity(intent)
                            navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)
                        } else {
                            successDialog(model)
                        }
                    }, {
                        // If the refresh fails, the same signals are still posted and the success
                        // dialog is shown, without opening the Unity activity.
                        LiveDataBus.getInstance().getOrCreateStickyLiveData("GEN_INFO_REFRESH").postStickyValue(true)
                        EventBusHelper.post(Pair("GENEALOGY_CREATE", true))
                        successDialog(model)
                    }, false)

                }, { code, msg ->
                    if (code == 410) {
                        failedDialog()
                    } else {
                        toastOnUiThread(msg)
                    }
                    DialogManager.getInstance().dismiss()
                    true
                })

            }
        )
    }
    /**
     * Its button closes the result popup, pops back to the index page and keeps it, then opens the
     * genealogy page with the member's id as groupId.
     */
    private fun successDialog(model: GenealogySearchMemberModel) {
        DialogUtils.showBaseDialog(
            context = requireContext(),
            title = "找谱成功",
            content = "示例平台提供数字族谱",
            sure = "查看数字族谱",
            onSure = {
                matchResultPopupWindow.dismissPopup()
                val args = Bundle()
                args.putString("stId", model.stId)
                args.putString("groupId", model.id)
                args.putBoolean("isNeedBackIndex", true)
                navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)
                navController.navigateTo("app_bxy_council_GenealogicalNewBallFragment", args)
            }
        )
    }
    /**
     * Handles only RESULT_OK with data. Only the deepest level name is kept, and
     * requestCheckMatchGenOfMy later sends it as the address for type-0 matches.
     */
    private fun onChooseLocationResult(result: ActivityResult) {
        if (Activity.RESULT_OK == result.resultCode) {
            result.data?.let { data ->
                val path = data.getParcelableArrayListExtra<LocationModel.Item>("datas") as ArrayList<LocationModel.Item?>
                LocationSplitter.splitLocationNames(path) { province, city, district, town, village, latestLevel ->
                    binding.titleText.text = latestLevel
                }
            }
        }
    }
    /**
     * Holds one row per relation, with an editable name that is written straight back into the
     * shared model.
     */
    class GenMatchItemRelationNewAdapter(val context: Context, val list: ArrayList<GenealogyRelationModel>) :
        SimpleHeadRecyclerViewAdapter<GenealogyRelationModel>(context, list) {

        var itemClickListener: ((GenealogyRelationModel, index: Int) -> Unit)? = null

        /**
         * Holds at most one watcher per row binding, so a rebound row can find and remove the
         * watcher it had before.
         */
        private val watchers = HashMap<ItemGenMatchRelationBinding, RelationNameWatcher>()

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: GenealogyRelationModel, index: Int) {
            super.onBindHolder(holder, item, index)
            val binding = holder.binding
            if (binding is ItemGenMatchRelationBinding) {
                // The tag is set before the new watcher is added and before `setText`. This lets
                // the new watcher accept the text set below; the row's previous watcher is removed.
                binding.nameEditText.tag = item.field
                watchers[binding]?.let { binding.nameEditText.removeTextChangedListener(it) }
                val watcher = RelationNameWatcher(item, binding)
                watchers[binding] = watcher
                binding.nameEditText.addTextChangedListener(watcher)
                binding.deleteLinear.setOnClickListener {
                    handleClearClick(item, index)
                }
                binding.relationModel = item
                binding.nameEditText.setText(item.name ?: "")
            }
        }

        /**
         * Empties the name before telling the fragment, so the model taken out of the list already
         * has no name.
         */
        private fun handleClearClick(model: GenealogyRelationModel, index: Int) {
            model.name = ""
            itemClickListener?.invoke(model, index)
        }

        override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
            return ItemGenMatchRelationBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        /**
         * Holds one relation model and the row it was bound to, so the text it writes goes into
         * that model's name.
         */
        private class RelationNameWatcher(
            private val model: GenealogyRelationModel,
            private val binding: ItemGenMatchRelationBinding
        ) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            /**
             * afterTextChanged stores null only when the text is null; clearing the field stores
             * an empty string.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}            override fun afterTextChanged(s: Editable?) {
                // A recycled row keeps only its latest watcher, which writes only while its
                // model field equals the tag now on the field.
                if (model.field == binding.nameEditText.tag) {
                    model.name = s?.toString()
                }
            }
        }
    }
}
