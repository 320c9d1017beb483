/*
 * Lets the signed-in user edit their profile. It fills the form from the cached user record, then
 * lets the user pick an avatar, a background image, a province and city, and a gender, and sends
 * everything in one update request. Each picked image uploads at once, and only a successful
 * upload writes its remote value into avatar or backgroundImg. The uploading flag blocks
 * submission until the upload observer gets any answer. After a successful update the user record
 * is refreshed and saved, and the fragment pops itself off the back stack.
 */
package com.telsalix.app_bxy_main.ui.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentUserInfoBinding
import app.router.PageRouteWithLevel
import app.util.navigateToLogin
import app.util.toastOnUiThread
import app.viewmodel.FileViewModel
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.FileModel
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.utils.LocationSplitter
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.chooseLication.ChooseLocationActivity
import com.telsalix.app_bxy_common.utils.chooseLication.LocationModel
import com.telsalix.app_bxy_common.widget.enableBackFinish
import java.io.File

@PageRouteWithLevel(pageUrl = "app_bxy_main_UserInfoFragment")
class UserInfoFragment : BaseFragment<FragmentUserInfoBinding>() {

    /**
     * Remote avatar value sent on submit. It starts from the cached user, each successful avatar
     * upload replaces it, and submit refuses to run while it is null or empty.
     */
    private var avatar: String? = null
    /**
     * Remote background value, sent as is on submit. Clearing the background sets it to null,
     * which onBackgroundClick treats as having no background.
     */
    private var backgroundImg: String? = null
    private var province: String? = null
    private var city: String? = null
    /**
     * Set when a picked image starts uploading and reset by the upload observer on any response.
     */
    private var uploading = false
    /**
     * Registered as a property initializer so it exists before the fragment starts, as the result
     * API requires. Every picker result is routed to handleChooseLocationResult.
     */
    private val chooseLocationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleChooseLocationResult(result)
    }

    /**
     * Drops cancelled results and results without data. Otherwise it reads the "datas" list of
     * picked levels, keeps only the province and city names from the splitter and ignores the
     * other four values.
     */
    private fun handleChooseLocationResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        val datas =
            data.getParcelableArrayListExtra<LocationModel.Item>("datas") as ArrayList<LocationModel.Item?>
        LocationSplitter.splitLocationNames(datas) { province, city, _, _, _, _ ->
            applyUserLocation(province, city)
        }
    }

    /**
     * Keeps the names for the submit request and shows them joined by a hyphen: province "A" and
     * city "B" display as "A-B".
     */
    private fun applyUserLocation(province: String, city: String) {
        this.province = province
        this.city = city
        binding.nameText.setText("$province-$city")
    }

    override fun initClick() {
        binding.titleView.enableBackFinish()
        binding.avatarImage.setOnClickListener { onAvatarClick(it) }
        binding.nameText.setOnClickListener { onAddressClick(it) }
        // The two gender checkboxes keep each other in the opposite state
        binding.checkBox.setOnCheckedChangeListener { button, isChecked -> onMaleChanged(button, isChecked) }
        // Mirrors the male listener. Checking male sets female to false, which fires this listener
        // and sets male to true again. Since male is already true, setChecked fires nothing more
        // and the pair settles.
        binding.agreeCheckBox.setOnCheckedChangeListener { button, isChecked ->
            onFemaleChanged(
                button,
                isChecked
            )
        }
        binding.editIcon.setOnClickListener { onBackgroundClick(it) }
        binding.arrowIcon.setOnClickListener { clearBackground(it) }
        binding.saveButton.setOnClickListener { onSubmitClick(it) }
    }

    override fun initView(view: View) {
        loadUserInfo()
        binding.flag = true
    }

    override fun layout(): Int {
        return R.layout.fragment_user_info
    }

    override fun initData() {
    }

    private fun onAvatarClick(@Suppress("UNUSED_PARAMETER") view: View) {
        choosePic()
    }

    /**
     * The picker is capped at two levels, which matches the province and city that
     * handleChooseLocationResult keeps.
     */
    private fun onAddressClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val intent = Intent(activity, ChooseLocationActivity::class.java).apply {
            putExtra("CHOOSE_MAX_LEVEL", 2)
        }
        chooseLocationLauncher.launch(intent)
    }

    private fun onMaleChanged(
        @Suppress("UNUSED_PARAMETER") button: CompoundButton,
        isChecked: Boolean
    ) {
        binding.agreeCheckBox.isChecked = !isChecked
    }

    private fun onFemaleChanged(
        @Suppress("UNUSED_PARAMETER") button: CompoundButton,
        isChecked: Boolean
    ) {
        binding.checkBox.isChecked = !isChecked
    }

    /**
     * With no background yet, this opens the picture picker for one. Otherwise it shows the
     * current background full screen in PictureActivity, as a one-item list opened at index 0.
     */
    private fun onBackgroundClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (backgroundImg.isNullOrEmpty()) {
            choosePic(false)
        } else {
            val goPicture = Intent(requireContext(), PictureActivity::class.java)
            goPicture.putExtra("pathList", arrayListOf<String>(backgroundImg ?: ""))
            goPicture.putExtra("index", 0)
            requireContext().startActivity(goPicture)
        }
    }

    /**
     * Loads an empty url so the placeholder drawable shows again. The clear icon stays hidden
     * until choosePic picks a new background.
     */
    private fun clearBackground(@Suppress("UNUSED_PARAMETER") it: View) {
        backgroundImg = null
        binding.arrowIcon.visibility = View.GONE
        ImageLoadUtils.loadUrlWithDrawable("", binding.editIcon, R.mipmap.ic_info_bg)
    }

    private fun onSubmitClick(@Suppress("UNUSED_PARAMETER") view: View) {
        requestUserInfoUpdate()
    }

    /**
     * Picks one picture cropped to a square, for the avatar by default or for the background when
     * isAvatar is false. The local file is previewed at once through a FileProvider uri under the
     * "<package>.fileprovider" authority. The field changes only when the upload succeeds, so
     * after a failed upload the preview shows the new image while the old remote value is still
     * submitted.
     */
    private fun choosePic(isAvatar: Boolean = true) {
        PictureUtil.selectPictureFromFragment(
            this,
            maxSelectNum = 1,
            isCrop = true,
            aspectRatioX = 1f,
            aspectRatioY = 1f,
            onResult = { list ->
                val first = list.firstOrNull() ?: return@selectPictureFromFragment
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.fileprovider",
                    File(first)
                )
                if (uri != null) {
                    ImageLoadUtils.loadUri(
                        uri,
                        if (isAvatar) binding.avatarImage else binding.editIcon,
                        if (isAvatar) R.mipmap.ic_avatar_pl else R.mipmap.ic_info_bg
                    )
                    if (!isAvatar) binding.arrowIcon.visibility = View.VISIBLE
                    // Submission is refused while this is set. It is cleared when the upload
                    // finishes, whether or not it succeeds.
                    uploading = true
                    // The callback runs only for a successful response with a non-empty result,
                    // and it stores that result as the remote value.
                    requestUpdateFile(viewLifecycleOwner, first) { model ->
                        if (isAvatar) avatar = model.result else backgroundImg = model.result
                    }
                }
            }
        )
    }

    /**
     * Without a cached user nothing is filled and the fields stay null, so a later submit stops at
     * the avatar check.
     */
    private fun loadUserInfo() {
        val userModel = UserModelManager.getInstance().userInfo ?: return
        binding.setUserInfo(userModel)
        avatar = userModel.avatar
        backgroundImg = userModel.backgroundImg
        province = userModel.currProvince
        city = userModel.currCity
        // Uses the first genealogy entry, or null when the live data is unset or empty.
        binding.setGenealogy(UserModelManager.getInstance().genealogyLiveData.value?.firstOrNull())
    }

    private fun requestUpdateFile(
        owner: LifecycleOwner,
        imagePath: String,
        callBack: ((FileModel) -> Unit)? = null
    ) {
        // Although owner is passed to uploadFile, the observer is bound to viewLifecycleOwner, so
        // it stops receiving answers once the view is destroyed.
        FileViewModel.uploadFile(owner, imagePath).observe(viewLifecycleOwner) { response ->
            // Any answer ends the upload, whatever it holds.
            uploading = false
            // A response with no result is dropped with no toast. The uploading flag has already
            // been cleared.
            if (response == null || response.result.isNullOrEmpty()) return@observe
            if (response.success == true) {
                callBack?.invoke(response)
            } else {
                toastOnUiThread("失败")
            }
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: a pending upload, the
     * avatar, the three required text inputs, then gender. The nickname input is not checked.
     * Without a cached user the method goes to login and sends no request.
     */
    private fun requestUserInfoUpdate() {
        if (uploading) {
            toastOnUiThread("图片正在上传，请稍后")
            return
        }
        if (avatar.isNullOrEmpty()) {
            toastOnUiThread("头像不能为空")
            return
        }
        if (binding.phoneInput.text.toString().isEmpty()) {
            toastOnUiThread("姓名不能为空")
            return
        }
        if (binding.emailInput.text.toString().isEmpty()) {
            toastOnUiThread("昵称不能为空")
            return
        }
        if (binding.addressInput.text.toString().isEmpty()) {
            toastOnUiThread("姓氏不能为空")
            return
        }
        if (!binding.checkBox.isChecked && !binding.agreeCheckBox.isChecked) {
            toastOnUiThread("性别不能为空")
            return
        }
        val user = UserModelManager.getInstance().userInfo ?: run {
            navController.navigateToLogin()
            return
        }

        DialogManager.getInstance().showLoading()
        // The loading dialog stays up until the request answers. Gender is sent as 1 when the
        // first box is checked, otherwise as 2.
        APIManager.requestWithCoroutine(
            lifecycleScope,
            {
                APIManager.createApiService()
                    .getUserInfoUpdate(
                        avatar!!,
                        binding.phoneInput.text.toString(),
                        binding.emailInput.text.toString(),
                        if (binding.checkBox.isChecked) 1 else 2,
                        binding.addressInput.text.toString(),
                        user.id,
                        backgroundImg,
                        province,
                        city,
                        binding.nicknameInput.text.toString()
                    )
            },
            {
                // Saves and leaves only if the refresh returns a model. A failed refresh leaves
                // the user on the form with the dialog already closed.
                DialogManager.getInstance().dismiss()
                UserModelManager.getInstance().refreshUserInfo(this, true, { model ->
                    UserModelManager.getInstance().saveUserInfo(model)
                    navController.popBackStack()
                }, {})
            },
            { _, msg ->
                toastOnUiThread(msg)
                // On error the server message is shown and the dialog is closed, so the form can
                // be sent again.
                DialogManager.getInstance().dismiss()
                true
            }
        )
    }
}
