/*
 * Profile completion form. Each edit of the name field asks the server for matching surnames,
 * which fill a dropdown and the surname field. An address picker popup writes household address
 * parts into userInfoApi. On submit, the form checks the name and father name, then posts
 * userInfoApi; a 200 reply refreshes the stored user and leaves for the next page. surnameExpanded
 * is the shared open/closed state that the arrow rotation and list visibility both read.
 * surnameAdapter is created in initView and used in initClick, so initView must run first.
 */
package com.telsalix.app_bxy_main.ui

import android.animation.ObjectAnimator
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.router.PageRouteWithLevel
import app.databinding.PerfectInfo2FragmentBinding
import app.util.DelegateFactory
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.logDebug
import app.util.navigateWithArgs
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.UserInfoPerfectApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_common.widget.pop.AddressPickerPopupWindow
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.user.StringListAdapter
import java.io.IOException
import okhttp3.Call

@PageRouteWithLevel(pageUrl = "app_bxy_main_PerfectInfo2Fragment")
class PerfectInfo2Fragment : BaseFragment<PerfectInfo2FragmentBinding>() {

    private var isFromCiTang by DelegateFactory.create<Any, Boolean?>("isFromCiTang")
    /**
     * After a successful submit, isToCreateGenGroup == true routes to the create page; otherwise
     * isFromCiTang (null counts as false) is passed to the match page.
     */
    private var isToCreateGenGroup by DelegateFactory.create<Any, Boolean?>("isToCreateGenGroup")
    private var genId by DelegateFactory.create<Any, String?>(
        GenealogicalTreeIndexFragment.genIdKey
    )
    private var genName by DelegateFactory.create<Any, String?>(
        GenealogicalTreeIndexFragment.genNameKey
    )
    /**
     * One request object is kept for the fragment's life: the popup callback fills the address
     * fields, and each submit overwrites name, father name, sex and surname.
     */
    private var userInfoApi = UserInfoPerfectApi()
    /**
     * Shared by reference with surnameAdapter, so it is cleared and refilled in place, followed by
     * notifyDataSetChanged.
     */
    private var surnameList = ArrayList<String>()
    private lateinit var surnameAdapter: StringListAdapter
    /**
     * Built lazily on the first address tap; its callback stores every part on userInfoApi and
     * shows them joined for display.
     */
    private val addressPopupWindow by lazy {
        AddressPickerPopupWindow(
            requireActivity() , this
        ).apply {
            setCallback { province , city , district , street , streetNum , detailAddress ->
                userInfoApi.hjProvince = "$province"
                userInfoApi.hjCity = "$city"
                userInfoApi.hjDistrict = "$district"
                userInfoApi.hjStreet = "$street"
                userInfoApi.hjStreetNum = "$streetNum"

                // Parts that are null or empty are skipped, e.g. province "A", city "B", empty
                // district, null street, streetNum "3" gives "A-B-3".
                val realAddress = buildString {
                    append(province)
                    if (city != null) {
                        if (city.isNotEmpty()) {
                            append("-$city")
                        }
                    }
                    if (district != null) {
                        if (district.isNotEmpty()) {
                            append("-$district")
                        }
                    }
                    if (street != null) {
                        if (street.isNotEmpty()) {
                            append("-$street")
                        }
                    }
                    if (streetNum != null) {
                        if (streetNum.isNotEmpty()) {
                            append("-$streetNum")
                        }
                    }
                }
                binding.genderText.text = realAddress
            }
        }
    }
    /**
     * Kept in step with binding.flag; it defaults to true until initData reads the stored sex.
     */
    private var isMale = true
    /**
     * The intended open state of the surname list; callers set it before calling rotateArrow,
     * whose direction depends on it.
     */
    private var surnameExpanded = false

    /**
     * Expanding turns the arrow 0→180°, collapsing 180→360° (same look as 0°). The callback runs
     * only after the 200 ms animation, so list visibility changes late.
     */
    private fun rotateArrow(view: ImageView , callback: (() -> Unit)? = null) {
        val end = if (surnameExpanded) floatArrayOf(0f , 180f) else floatArrayOf(180f , 360f)
        ObjectAnimator.ofFloat(view , "rotation" , *end).apply {
            addListener(AnimatorEndCallback(callback))
            duration = 200
            start()
        }
    }

    /**
     * Copies the form into userInfoApi and posts it. The reply reaches the UI through a LiveData
     * created on each call and observed with this fragment as owner.
     */
    private fun infoSubmit() {
        userInfoApi.name = binding.nicknameInput.text.toString()
        userInfoApi.fatherName = binding.introInput.text.toString()
        userInfoApi.sex = if (isMale) SexEnum.MAN.flag else SexEnum.WOMAN.flag

        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
        EasyHttp.get(this)
        var request: HttpRequest<*>? = EasyHttp.post(this)
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        if (request != null) {
            request.api(userInfoApi).request(object : OnHttpListener<BaseModel> {
                override fun onHttpSuccess(result: BaseModel) {
                    // The progress dialog is dismissed on success, failure and end alike, so every
                    // outcome clears it.
                    DialogManager.getInstance().dismiss()
                    // Only a 200 code counts as success
                    if (result.code != 200) {
                        // A reply with any other code is dropped silently: no toast, no
                        // navigation.
                        return
                    }
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                // Null error gives a generic toast; RequestHandler.MyException shows its own
                // message; IOException is only logged, with no toast; any other error gives an
                // app-error toast.
                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    if (e == null) {
                        toastOnUiThread("未知异常")
                        return
                    }
                    if (e is RequestHandler.MyException) {
                        toastOnUiThread(e.message)
                        return
                    }
                    if (e is IOException) {
                        LogUtils.e(e)
                        return
                    }
                    toastOnUiThread("App响应异常")
                }
            })
        }
        // Runs once per successful post. It toasts, refreshes the user model and saves the fresh
        // info, pops this page, and opens the next page 100 ms later.
        liveData.observe(this) {
            toastOnUiThread("提交成功")
            UserModelManager.getInstance().refresh(this , {
                UserModelManager.getInstance().saveUserInfo(it)
                navController.navigateUp()
                ThreadUtils.runOnUiThreadDelayed({
                    if (isToCreateGenGroup == true) {
                        navController.navigateWithArgs("app_bxy_main_CreateGenFragment")
                    } else {
                        navController.navigateWithArgs("app_bxy_main_GenMatchFragment" , "isFromCiTang" to (isFromCiTang ?: false))
                    }
                } , 100)
            } , {
                // A refresh failure is only logged, so the user stays here even though the submit
                // succeeded.
                logDebug("fail")
            })
        }
    }

    /**
     * Wires the form controls. It relies on surnameAdapter already being created in initView.
     */
    override fun initClick() {
        binding.titleView.enableBackFinish()
        binding.nicknameInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence? ,
                start: Int ,
                count: Int ,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence? ,
                start: Int ,
                before: Int ,
                count: Int
            ) {
            }

            // The surname row shows only while a name is typed. Every change sends a new surname
            // request; stale replies are dropped later.
            override fun afterTextChanged(s: Editable?) {
                binding.emailLayout.visibility =
                    if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                binding.emailDivider.visibility =
                    if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                requestSurnameFromName()
            }
        })
        // Binding names do not match roles: genderLayout opens the address picker, birthdayLayout
        // picks male, rootLayout picks female, iconImage toggles the surname list.
        binding.genderLayout.setOnClickListener { onCityClick(it) }
        binding.birthdayLayout.setOnClickListener { onMaleClick(it) }
        binding.rootLayout.setOnClickListener { onFemaleClick(it) }
        binding.iconImage.setOnClickListener { onSurnameArrowClick(it) }

        // Tapping empty space only collapses an open surname list.
        binding.root.setOnClickListener { onRootClick(it) }

        // Picking a suggestion collapses the list and writes the choice into the surname field
        // (emailText).
        surnameAdapter.setOnItemClickListener { _ , position ->
            isCloseSurname()
            val item = surnameList[position]
            binding.emailText.text = item
        }

        binding.saveButton.setOnClickListener { onSubmitClick(it) }

        // Father name focus handling is delegated to onFatherNameFocus.
        binding.introInput.setOnFocusChangeListener { v , hasFocus -> onFatherNameFocus(v, hasFocus) }
    }

    /**
     * Fills the form from the cached user, if any. The stored placeholder name compared below
     * counts as no name.
     */
    override fun initData() {
        UserModelManager.getInstance().userInfo?.also {
            var name = it.name ?: ""
            if (name == "未填写") {
                name = ""
            }
            binding.nicknameInput.setText(name)
            binding.emailLayout.visibility = if (name.isEmpty()) View.GONE else View.VISIBLE
            binding.emailDivider.visibility = if (name.isEmpty()) View.GONE else View.VISIBLE
            binding.emailText.text = it.surname ?: ""
            binding.introInput.setText(it.pname ?: "")
            // Same join rule as the popup callback: each non-empty part after the province gets a
            // "-" prefix.
            binding.genderText.text = buildString {
                append(it.hjProvince ?: "")
                if (!it.hjCity.isNullOrEmpty()) {
                    append("-${it.hjCity}")
                }
                if (!it.hjDistrict.isNullOrEmpty()) {
                    append("-${it.hjDistrict}")
                }
                if (!it.hjStreet.isNullOrEmpty()) {
                    append("-${it.hjStreet}")
                }
                if (!it.hjStreetNum.isNullOrEmpty()) {
                    append("-${it.hjStreetNum}")
                }
            }
            // Any sex value other than SexEnum.MAN.flag, including null, shows as female.
            isMale = it.sex == SexEnum.MAN.flag
            binding.flag = isMale
            // Save is enabled only when both a name and a surname are present.
            binding.saveButton.isEnabled =
                binding.nicknameInput.text.toString().isNotEmpty() && binding.emailText.text.toString().isNotEmpty()
        }
    }

    /**
     * Sets a transparent status bar, shows the default gender, and creates the adapter over
     * surnameList with the list hidden.
     */
    override fun initView(view: View) {
        BarUtils.setStatusBarColor(
            requireActivity().window , toTopActivityPx(R.color.transparent)
        )
        binding.flag = isMale
        genId = genId ?: ""
        genName = genName ?: ""
        surnameAdapter = StringListAdapter(requireContext() , surnameList)
        binding.tagList.adapter = surnameAdapter
        binding.tagList.visibility = View.GONE
    }

    /**
     * 收起姓氏列表（若当前为展开状态则收起，并返回 true；否则返回 false）
     */
    private fun isCloseSurname(): Boolean {
        // The keyboard is hidden on every call, even when nothing collapses.
        KeyboardUtils.hideSoftInput(requireActivity().window)
        if (surnameExpanded) {
            surnameExpanded = false
            // The list is hidden only in the animation-end callback, so it stays visible for the
            // 200 ms turn.
            rotateArrow(binding.iconImage) {
                binding.tagList.visibility = if (surnameExpanded) View.VISIBLE else View.GONE
            }
            return true
        }
        return false
    }

    override fun layout(): Int = R.layout.fragment_perfect_info2

    /**
     * An empty name resets the surname UI and disables save. Otherwise the name is sent to
     * getSurnameList.
     */
    private fun requestSurnameFromName() {
        val name = binding.nicknameInput.text.toString()
        if (name.isEmpty()) {
            binding.emailText.text = ""
            binding.cardTwo.visibility = View.GONE
            surnameExpanded = false
            // No end callback is passed here because visibility is set directly on the next line.
            rotateArrow(binding.iconImage)
            binding.tagList.visibility = View.GONE
            surnameAdapter.notifyDataSetChanged()
            binding.saveButton.isEnabled = false
            return
        }
        // A reply whose name no longer matches the field was overtaken by later typing and is
        // ignored.
        APIManager.requestWithCoroutine(lifecycleScope , {
            APIManager.createApiService().getSurnameList(name)
        } , onSuccess = {
            if (name != binding.nicknameInput.text.toString()) return@requestWithCoroutine
            surnameList.clear()
            surnameList.addAll(it)
            binding.cardTwo.visibility = View.VISIBLE
            if (!surnameExpanded) {
                // The arrow is only turned when opening from the closed state, so repeated replies
                // don't spin it again.
                surnameExpanded = true
                rotateArrow(binding.iconImage)
            }
            surnameAdapter.notifyDataSetChanged()
            binding.tagList.layoutParams = (binding.tagList.layoutParams
                ?: ViewGroup.LayoutParams(-1 , dpToPx(230f).toInt())).apply {
                // Height is 37 dp per row minus 1 dp, capped at 230 dp, e.g. 3 surnames give 110
                // dp and 7 give 230 dp. With a single surname the list and card are hidden and
                // that surname is just filled in.
                height = minOf(dpToPx(230f).toInt() , surnameList.size * dpToPx(37f)
                    .toInt() - dpToPx(1f).toInt())
            }
            binding.tagList.visibility = if (surnameList.size > 1) View.VISIBLE else View.GONE
            binding.cardTwo.visibility = if (surnameList.size > 1) View.VISIBLE else View.GONE
            if (binding.nicknameInput.text.toString().isNotEmpty()) {
                // The first suggestion overwrites whatever surname was shown before.
                binding.emailText.text = surnameList.firstOrNull() ?: ""
            }
            binding.saveButton.isEnabled =
                binding.nicknameInput.text.toString().isNotEmpty() && binding.emailText.text.toString().isNotEmpty()
        } , onFailure = { code , msg ->
            false
        })
    }

    /**
     * Name is checked first, then father name. The surname is taken as shown, and save is enabled
     * only when it is non-empty.
     */
    private fun validateAndSubmit() {
        if (binding.nicknameInput.text.toString().isEmpty()) {
            toastOnUiThread("请填写姓名")
        } else if (binding.introInput.text.toString().isEmpty()) {
            toastOnUiThread("请填写父亲姓名")
        } else {
            userInfoApi.surname = binding.emailText.text.toString()
            infoSubmit()
        }
    }

    /**
     * Shows an editable copy of the current surname; confirming submits the edited text as the
     * surname.
     */
    private fun surnameTipDialog() {
        val surname = binding.emailText.text.toString()
        val editText = EditText(requireContext()).apply {
            // Full width (-1), 40 dp tall.
            layoutParams = LinearLayout.LayoutParams(-1 , dpToPx(40f).toInt()).apply {
                setMargins(0 , dpToPx(16f).toInt() , 0 , dpToPx(10f).toInt())
            }
            setText(surname)
            setPadding(dpToPx(10f).toInt() ,
                0 ,
                dpToPx(10f).toInt() ,
                0)
            textSize = 14f
            applyBorderUniform(R.color.white , 0.7f , R.color.color_855C5C , 2f)
            setTextColor(toTopActivityPx(R.color.color_666666))
        }
        DialogUtils.showBaseDialog(
            context = requireContext() , title = "请确认您的姓氏" , customView = editText , onSure = {
                userInfoApi.surname = editText.text.toString()
                infoSubmit()
            })
    }

    private fun onCityClick(view: View) {
        // If the surname list was open, the first tap only collapses it; a second tap is needed to
        // open the picker.
        if (isCloseSurname()) return
        addressPopupWindow.show(this , 1 , 5)
    }

    private fun onMaleClick(view: View) {
        if (isCloseSurname()) return
        // isMale and binding.flag change together so the submitted sex matches what is shown.
        isMale = true
        binding.flag = true
    }

    private fun onFemaleClick(view: View) {
        if (isCloseSurname()) return
        isMale = false
        binding.flag = false
    }

    private fun onSurnameArrowClick(view: View) {
        // The flag flips before the rotation so the arrow turns the right way; visibility follows
        // when the animation ends.
        surnameExpanded = !surnameExpanded
        rotateArrow(binding.iconImage) {
            binding.tagList.visibility = if (surnameExpanded) View.VISIBLE else View.GONE
        }
    }

    private fun onRootClick(view: View) {
        isCloseSurname()
    }

    private fun onSubmitClick(view: View) {
        validateAndSubmit()
    }

    private fun onFatherNameFocus(v: View , hasFocus: Boolean) {
        // Only gaining focus matters: an empty father name is prefilled with the current surname.
        if (!hasFocus) return
        if (binding.introInput.text.toString().isEmpty()) {
            binding.introInput.setText(binding.emailText.text.toString())
        }
    }
}
