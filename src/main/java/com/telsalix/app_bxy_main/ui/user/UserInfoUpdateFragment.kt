/*
 * Edits one field of the signed-in user's profile, chosen by the "type" argument: the nickname, a
 * given name with a surname picked from server suggestions, the personal introduction, or a
 * recommender's phone number. initView turns the argument into a UserInfoUpdateEnum and runs the
 * matching init method. That method fills the inputs from the user info cached in UserModelManager
 * and adds text watchers that set the save button and the character counter. Saving goes through
 * requestUpdateInfo or requestUpdateRecommendUser, and each one refreshes and stores the user info
 * before navigating up. The back button checks hasUnsavedChanges first, and in name mode
 * surnameExpanded, surnameList and the arrow animation keep the surname dropdown in step.
 */
package com.telsalix.app_bxy_main.ui.user

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentUserInfoUpdateBinding
import app.im.ImHelp
import app.router.PageRouteWithLevel
import app.util.bundle as argument
import app.util.dpToPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.KeyboardUtils
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.UserModelManager
import kotlin.math.min

/**
 * The annotation registers this page with the app's router under the given route id.
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_UserInfoUpdateFragment")
class UserInfoUpdateFragment : BaseFragment<FragmentUserInfoUpdateBinding>() {
    /**
     * The raw edit type, read from the fragment arguments under the key "type". initView converts
     * it into typeEnum, and the other methods branch on that value, so they rely on initView
     * having run.
     */
    var type:Int by argument("type")
    private lateinit var typeEnum: UserInfoUpdateEnum
    /**
     * Built over surnameList itself, so the list is cleared and refilled in place and the adapter
     * is then told to redraw, rather than being replaced.
     */
    private lateinit var surnameAdapter: StringListAdapter
    private val surnameList = ArrayList<String>()
    /**
     * Whether the surname dropdown is open. Callers change it before calling rotateArrow, which
     * reads it to choose the rotation direction.
     */
    private var surnameExpanded = false

    // 箭头旋转动画
    private fun rotateArrow(arrow: ImageView, endListener: (() -> Unit)? = null) {
        // When open, the arrow turns from 0 to 180 degrees. When closed, it turns from 180 to 360,
        // which looks the same as 0, so each toggle keeps turning the same way. The flag is read
        // when the animator is built, so it must already hold the new state.
        val anim = ObjectAnimator.ofFloat(
            arrow, "rotation",
            if (surnameExpanded) 0f else 180f,   // 起始角度
            if (surnameExpanded) 180f else 360f  // 结束角度
        )
        anim.duration = 200
        anim.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            // The callback runs only after the 200 ms turn ends, so callers that change the list
            // visibility here show or hide the list once the arrow has settled.
            override fun onAnimationEnd(animation: android.animation.Animator) {
                endListener?.invoke()
            }
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
        anim.start()
    }
    override fun layout(): Int {
        return R.layout.fragment_user_info_update
    }

    
    override fun initData() {
        
    }
    private fun initIntroduction(){
        val userInfo=UserModelManager.getInstance().userInfo?:return
        binding.subtitleText.text=userInfo.introductionTip
        // Save starts enabled only when an introduction is already stored.
        binding.saveText.isEnabled= userInfo. introduction?.isNotEmpty() == true
        binding.emailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.saveText.isEnabled=s.toString().isNotEmpty()
                binding.titleText.text=(s?.toString()?.length?:0).toString()+"/200"
            }
        })
        // The text is set after the watcher is added, so the watcher fires once and fills the
        // n/200 counter and the save state from the stored introduction.
        binding.emailEdit.setText(userInfo.introduction?:"")
    }
    private fun initNickname(){
        val userInfo=UserModelManager.getInstance().userInfo?:return
        binding.subtitleText.text=userInfo.nicknameTip
        binding.saveText.isEnabled= userInfo. nickname?.isNotEmpty() == true
        binding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.titleText.text=(s?.toString()?.length?:0).toString()+"/15"
                binding.saveText.isEnabled=s.toString().isNotEmpty()

            }
        })
        // This follows the same order as the introduction setup: setting the text after the
        // watcher primes the n/15 counter and the save state.
        binding.phoneEdit.setText(userInfo.nickname?:"")
    }
    private fun initName(){
        val userInfo=UserModelManager.getInstance().userInfo?:return
        binding.subtitleText.text=userInfo.nameTip
        binding.saveText.isEnabled= userInfo.name?.isNotEmpty() == true
        surnameAdapter = StringListAdapter(requireContext(), surnameList)
        binding.listView.adapter = surnameAdapter
        binding.listView.visibility = View.GONE

        // The stored name is set before the watcher is added, so opening the page does not start a
        // surname lookup. The stored surname is shown directly, and the counter is filled by hand
        // below.
        binding.nameEdit.setText(userInfo.name?:"")
        binding.cancelText.text=userInfo.surname?:""
        // The surname box is shown only when a stored surname exists.
        binding.container.visibility=if (userInfo.surname.isNullOrEmpty()) {
            View.GONE
        } else{
            View.VISIBLE
        }
        // The dropdown toggle stays hidden until a lookup returns at least two surnames.
        binding.saveCard.visibility=View.GONE
        // A tap flips the open state, turns the arrow, and shows or hides the list after the turn
        // ends.
        binding.saveCard.setOnClickListener {
            surnameExpanded = !surnameExpanded
            rotateArrow(binding.avatarView) {
                binding.listView.visibility = if (surnameExpanded) View.VISIBLE else View.GONE
            }
        }
        binding.titleText.text="${binding.nameEdit.text.toString().length}/15"
        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.saveText.isEnabled=s.toString().isNotEmpty()
                binding.container.visibility=if (s.toString().isEmpty()) {
                    View.GONE
                }else{
                    View.VISIBLE
                }
                binding.titleText.text="${s?.toString()?.length?:0}/15"
                // Every edit reruns the lookup, including deleting the name down to nothing. When
                // the trimmed name is empty, the lookup clears the surname instead of calling the
                // server.
                requestSurnameFromName()
            }
        })
        surnameAdapter.setOnItemClickListener { view, p ->
            binding.cancelText.text=surnameList[p]
        }
        // A tap outside the list hides the keyboard and collapses the list.
        binding.root.setOnClickListener {
            closeSurnameList()
        }
        // Picking a surname collapses the list and puts the choice in cancelText, which
        // requestUpdateInfo later reads as the surname.
        surnameAdapter.setOnItemClickListener { view, p ->
            closeSurnameList()
            binding.cancelText.text=surnameList[p]
        }
    }

    private fun initRecommendUser(){
        val userInfo=UserModelManager.getInstance().userInfo?:return
        binding.subtitleText.visibility=View.GONE
        binding.titleText.visibility=View.GONE
        binding.phoneEdit.apply {
            inputType= InputType.TYPE_CLASS_PHONE
            hint="请输入推荐人手机号码"
            // The recommender input takes phone-style input and at most 11 characters.
            filters= arrayOf( InputFilter.LengthFilter(11))
        }
        // The text is set before the watcher is added, so it does not change the save state; the
        // block below decides that.
        binding.phoneEdit.setText(userInfo.recommendMobilePhone?:"")
        binding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.saveText.isEnabled=s.toString().isNotEmpty()
            }
        })
        // When a recommender is already bound, both the input and save are disabled. Otherwise the
        // else expression is always false there, so save starts disabled and the first typed
        // character enables it.
        if (!userInfo.recommendMobilePhone.isNullOrEmpty()){
            binding.saveText.isEnabled=false
            binding.phoneEdit.isEnabled=false
        } else
            binding.saveText.isEnabled=!userInfo.recommendMobilePhone.isNullOrEmpty()
    }
    /**
     * Hides the keyboard and, if the dropdown is open, closes it with the arrow turn. Returns true
     * only when it actually closed the list.
     */
    private fun closeSurnameList():Boolean{
        KeyboardUtils.hideSoftInput(requireActivity().window)
        // 折叠列表
        if (surnameExpanded){
            surnameExpanded = false
            rotateArrow(binding.avatarView) {
                binding.listView.visibility = if (surnameExpanded) View.VISIBLE else View.GONE
            }
            return true
        }
        return false
    }
    /**
     * Compares the current input with the cached value for the field being edited. Empty input
     * counts as unchanged, and the result is false when no user info is cached. Any type other
     * than name or nickname compares emailEdit with the introduction.
     */
    private fun hasUnsavedChanges():Boolean{
        val userInfo=UserModelManager.getInstance().userInfo?:return false
        if (typeEnum == UserInfoUpdateEnum.UPDATE_NAME) {
            val name=binding.nameEdit.text.toString()
            return name.isNotEmpty() && name!= userInfo.name
        }else if (typeEnum == UserInfoUpdateEnum.UPDATE_NICK_NAME) {
            val nickname=binding.phoneEdit.text.toString()
            return nickname.isNotEmpty() && nickname!= userInfo.nickname
        } else {
            val information=binding.emailEdit.text.toString()
            return information.isNotEmpty() && information!= userInfo.introduction
        }
    }
    override fun initView(view: View) {
        // typeEnum is set first because every init method and click handler branches on it. Any
        // type other than nickname, name or recommender falls through to the introduction setup.
        typeEnum= UserInfoUpdateEnum.UPDATE_INFO.getEnum(type)
        binding.inputValue=typeEnum.info
        when (typeEnum) {
            UserInfoUpdateEnum.UPDATE_NICK_NAME -> {
                initNickname()
            }
            UserInfoUpdateEnum.UPDATE_NAME -> {
                initName()
            }
            UserInfoUpdateEnum.UPDATE_RECOMMEND -> {
                initRecommendUser()
            }
            else -> {
                initIntroduction()
            }
        }
        binding.updateType=typeEnum
    }

    override fun initClick() {
        binding.titleView.imgBack.setOnClickListener {
            // Back leaves at once when nothing has changed. Otherwise a non-cancelable dialog
            // either saves with the request that matches the type, or discards the edit and pops
            // back.
            if (!hasUnsavedChanges()) {
                navController.popBackStack()
            } else{
                DialogUtils.showBaseDialog(
                    requireContext(),
                    cancelable = false,
                    content = "是否保存修改?",
                    sure = "保存",

                    sureVisible = true,
                    cancel = "放弃",
                    cancelVisible = true,
                    onSure = {
                        if (typeEnum== UserInfoUpdateEnum.UPDATE_RECOMMEND)
                            requestUpdateRecommendUser()
                        else
                            requestUpdateInfo()
                    },
                    onCancel = {
                        navController.popBackStack()
                    }
                )
            }
        }
        binding.saveText.setOnClickListener {
            if (typeEnum== UserInfoUpdateEnum.UPDATE_RECOMMEND) {
                requestUpdateRecommendUser()
                return@setOnClickListener
            } else if (typeEnum== UserInfoUpdateEnum.UPDATE_NAME && surnameExpanded){
                // In name mode with the dropdown open, the first tap on save only closes the list;
                // a second tap sends the update.
                surnameExpanded = false
                rotateArrow(binding.avatarView) {
                    binding.listView.visibility = if (surnameExpanded) View.VISIBLE else View.GONE
                }
                return@setOnClickListener
            }
            requestUpdateInfo()
        }
    }


    private fun requestUpdateInfo(){
        val newNickName=binding.phoneEdit.text.toString()
        val newIntroduction=binding.emailEdit.text.toString()
        val newSurname=binding.cancelText.text.toString()
        val newUserName=binding.nameEdit.text.toString()
        // Each type fills information from its own input after checking that the input is
        // non-empty. An empty input shows a toast and stops before any request is sent.
        var information=""
        if (typeEnum== UserInfoUpdateEnum.UPDATE_NICK_NAME) {
            if (newNickName.isEmpty()){
                toastOnUiThread("昵称不能为空")
                return
            }
            information=newNickName
        }
        if (typeEnum== UserInfoUpdateEnum.UPDATE_INFO) {
            if (newIntroduction.isEmpty()){
                toastOnUiThread("个人简介不能为空")
                return
            }
            information=newIntroduction
        }
        if (typeEnum== UserInfoUpdateEnum.UPDATE_NAME) {
            if (newSurname.isEmpty()||newUserName.isEmpty()){
                toastOnUiThread("姓名不能为空")
                return
            }
            // The name is sent as given name, '#', surname; for example, given name "Wei" with
            // surname "Li" becomes "Wei#Li".
            information="$newUserName#$newSurname"
        }

        // Both callbacks dismiss the loading dialog. The page navigates up only after the
        // refreshed user info is stored, and it stays open if the refresh fails.
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                APIManager.createApiService().editUserInfo(
                    typeEnum.type,
                    information,
                )
            },
            onSuccess = {
                toastOnUiThread("修改成功")
                if (typeEnum== UserInfoUpdateEnum.UPDATE_NAME) {
                    // A successful name change also clears all unread counts through ImHelp.
                    ImHelp.clearAllUnread()
                }
                DialogManager.getInstance().dismiss()
                UserModelManager.getInstance().refresh(
                    lifecycle = this, success = {
                        UserModelManager.getInstance().saveUserInfo(it)
                        navController.navigateUp()
                    }, failed = {}
                )

            },

            onFailure = {code, msg->
                toastOnUiThread(msg)
                DialogManager.getInstance().dismiss()
                true
            }
            ,
        )
    }

    

    @SuppressLint("NotifyDataSetChanged")
    private fun requestSurnameFromName() {
        // The name is trimmed, so whitespace-only input counts as empty and resets the surname UI
        // without a request.
        val name = binding.nameEdit.text.toString().trim()
        if (name.isEmpty()) {
            binding.cancelText.text=""
            binding.saveCard.visibility = View.GONE
            surnameExpanded=false
            rotateArrow(binding.avatarView)
            binding.listView.visibility = View.GONE
            surnameAdapter.notifyDataSetChanged()
            return
        }
        // A request is sent for each change to the name, and each success replaces surnameList as
        // a whole, while a failure leaves the UI as it was. The list height is 37dp per row minus
        // 1dp, capped at 230dp: 3 surnames give 110dp, and 7 give 258dp, which is capped to 230dp.
        APIManager.requestWithCoroutine(lifecycleScope,
            block = {
                APIManager.createApiService().getSurnameList(name)
            },
            onSuccess = {
                surnameList.clear()
                surnameList.addAll(it)
                binding.saveCard.visibility = if (it.size < 2) View.GONE else View.VISIBLE
                if (surnameExpanded != (surnameList.size >= 2)) {
                    // A lookup with at least two surnames marks the list as open, otherwise closed.
                    // The arrow is turned only when that state changes, so it does not spin again on each keystroke.
                    surnameExpanded = surnameList.size >= 2
                    rotateArrow(binding.avatarView)
                }
                surnameAdapter.notifyDataSetChanged()
                // 动态调整高度
                val params = binding.listView.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(230f))
                params.height = min(dpToPx(230f), dpToPx(37f) * surnameList.size - dpToPx(1f))
                binding.listView.layoutParams = params
                binding.listView.visibility = if (surnameList.size<2) View.GONE else View.VISIBLE
                // 名字不为空时默认选中第一个姓氏
                if (binding.nameEdit.text.toString().isNotEmpty()) {
                    // The name is read again because it may have changed while the request ran.
                    // The first suggestion becomes the default surname, or blank when none came
                    // back.
                    binding.cancelText.text=surnameList.firstOrNull()?:""
                }
            },
            onFailure = {code, msg ->
                false
            },)
    }
    private fun requestUpdateRecommendUser(){
        val name=binding.phoneEdit.text.toString()
        // The number is only checked for being non-empty; its length is already capped at 11 by
        // the input filter set in initRecommendUser.
        if (name.isEmpty()){
            toastOnUiThread("推荐人手机号码不能为空")
            return
        }
        // On success the user info is refreshed and stored before navigating up. On failure the
        // loading dialog closes and the server's message is shown.
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                APIManager.createApiService().bindReferrer(
                   name
                )
            },
            onSuccess = {
                toastOnUiThread("推荐人设置成功")
                DialogManager.getInstance().dismiss()
                UserModelManager.getInstance().refresh(
                    lifecycle = this, success = {
                        UserModelManager.getInstance().saveUserInfo(it)
                        navController.navigateUp()
                    }, failed = {}
                )
            },

            onFailure = {code, msg->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
            ,
        )

    }


}
