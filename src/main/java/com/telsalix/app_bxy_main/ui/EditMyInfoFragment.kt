/*
 * Lets the signed-in user edit their profile. Each edit builds a new UpInfoApi that has only the
 * changed fields set and passes it to UserModelManager.updateInfo. The edits are the real name
 * from a dialog, the birthday from a picker, an uploaded picture as the avatar, and the current
 * address from a one-shot location fix or a manual chooser. The layout is bound to the manager's
 * user info in initData. Success callbacks either swap in the returned user info or rewrite a
 * single row's text.
 */
package com.telsalix.app_bxy_main.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import app.router.PageRouteWithLevel
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.telsalix.app_bxy_common.api.UpInfoApi
import com.telsalix.app_bxy_common.base.BaseFragmentWithAutoLogin
import com.telsalix.app_bxy_common.utils.ChooseUtils
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.chooseLication.ChooseLocationActivity
import com.telsalix.app_bxy_common.utils.chooseLication.LocationModel
import com.telsalix.app_bxy_common.utils.splitLocationNames
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.dialog.ModifyRealNameDialog
import com.telsalix.lib_common.utils.PermissionTask
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.FragmentEditMyInfoBinding
import com.lxj.xpopup.XPopup
import app.util.toastOnUiThread
import app.viewmodel.FileViewModel

@PageRouteWithLevel(needLogin = true, pageUrl = "app_bxy_main_EditMyInfoFragment")
class EditMyInfoFragment : BaseFragmentWithAutoLogin<FragmentEditMyInfoBinding>() {

    /**
     * Set up as a property initializer because registerForActivityResult must be called before the
     * fragment is started. It handles the manual chooser opened from onPermissionDenied. A result
     * other than RESULT_OK, or one with no data, changes nothing.
     */
    private val locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val levels =
                    data.getParcelableArrayListExtra<LocationModel.Item>("datas") as ArrayList<LocationModel.Item?>
                // Each level is put into a string template, so a null level is sent as the text
                // "null" rather than as null. The sixth value, address, is not used.
                levels.splitLocationNames { province, city, district, street, streetNum, address ->
                    val upInfoApi = UpInfoApi();
                    upInfoApi.currProvince = "$province";
                    upInfoApi.currCity = "$city";
                    upInfoApi.currDistrict = "$district";
                    upInfoApi.currStreet = "$street";
                    upInfoApi.currStreetNum = "$streetNum";
                    updateUserInfo(upInfoApi)
                }
            }
        }
    }

    override fun initView(view: View) {
    }

    override fun initClick() {

        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        // Taps that reach the root layout open the single-picture picker, and its upload becomes
        // the avatar.
        binding.rootLayout.setOnClickListener {
            choosePic()
        }

        binding.layoutNickname.container.setOnClickListener {
            modifyRealName()
        }

        binding.layoutAvatar.container.setOnClickListener {
           // The avatar row's container opens the birthday picker, and the same row's content text
           // shows the chosen date.
           updateBirthday()
        }
    }

    override fun initData() {

        // Binds the user info held by UserModelManager when the data is loaded; later edits
        // replace or patch what is shown.
        binding.userInfo = UserModelManager.getInstance().userInfo
    }

    private fun modifyRealName() {
        XPopup.Builder(
            requireContext()
        ).asCustom(
            ModifyRealNameDialog(requireContext()) { surname, name ->
                saveRealName(surname, name)
            }
        ).show()
    }

    /**
     * Called from the dialog callback with the surname and given name that were entered.
     */
    private fun saveRealName(surname: String?, name: String?) {
        val userInfo = UserModelManager.getInstance().userInfo
        // Saves only when there is current user info; with no user info the edit is dropped
        // without notice.
        if (userInfo==null) {
            return
        }

        // Only the two name fields are filled in on this request.
        var upInfoApi = UpInfoApi();
        upInfoApi.name = name;
        upInfoApi.surname = surname
        UserModelManager.getInstance().updateInfo(
            viewLifecycleOwner,
            upInfoApi
        ){
            // Shows the two parts joined with no separator, e.g. surname "Li" and name "Ming" give
            // "LiMing"; a null part appears as "null".
            binding.layoutNickname.setContent("${surname}${name}")
        }
    }

    private fun updateBirthday() {
        // The picker's string is both sent as the birthday and shown in the row, and the
        // callback's second argument is ignored.
        ChooseUtils.showBirthdayPicker { str, _ ->
            run {

                val upInfoApi = UpInfoApi();
                upInfoApi.birthday = str
                UserModelManager.getInstance().updateInfo(
                    viewLifecycleOwner,
                    upInfoApi
                ) {
                     binding.layoutAvatar.setContent(str)
                }
            }
        }
    }

    private fun choosePic() {
        PictureUtil.selectPictureFromFragment(
            this@EditMyInfoFragment,
            maxSelectNum = 1, isCrop = false,
            onResult = { list ->
                DialogManager.getInstance().showLoading()
                FileViewModel.uploadFiles(viewLifecycleOwner, list.first()).observe(viewLifecycleOwner) {
                    DialogManager.getInstance().dismiss()
                    // On success the returned result is saved as the avatar. On failure only a
                    // toast is shown and the profile is not changed.
                    if (it!!.success!!) {
                        val url = it.result
                        val upInfoApi = UpInfoApi();
                        upInfoApi.avatar = url;

                        updateUserInfo(upInfoApi)

                    } else {
                        toastOnUiThread("失败")
                    }
                }
            }
        )
    }

    private fun requestLocation() {
        // ACCESS_BACKGROUND_LOCATION is a separate permission from API 29 (Q), so it is only
        // requested there.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
        object : PermissionTask() {
            override fun onPermissionGranted() {
                // Asks for a single fix, so the listener updates the address fields once per
                // request. Any running request on this client is stopped before the new one
                // starts.
                val locationClient = AMapLocationClient(requireContext())
                val locationOption = AMapLocationClientOption()
                locationOption.setOnceLocation(true)
                locationClient.setLocationListener { location ->
                    location?.run {
                        var upInfoApi = UpInfoApi();
                        upInfoApi.currProvince = province;
                        upInfoApi.currCity = city;
                        upInfoApi.currDistrict = district;
                        upInfoApi.currStreet = street;
                        upInfoApi.currStreetNum = streetNum;
                        updateUserInfo(upInfoApi)
                    }
                }
                locationClient.setLocationOption(locationOption)
                locationClient.stopLocation()
                locationClient.startLocation()
            }

            override fun onPermissionDenied() {
                // Fall back to choosing the location by hand
                val intent = Intent(
                    activity,
                    ChooseLocationActivity::class.java
                )
                // Allows up to five levels, which matches the five names the launcher callback
                // reads.
                intent.putExtra("CHOOSE_MAX_LEVEL", 5)
                locationLauncher.launch(intent)
            }
        }.request(requireActivity(), *permissions)
    }

    override fun layout()=R.layout.fragment_edit_my_info

    /**
     * Shared by the avatar and location paths. Unlike the name and birthday paths, it replaces the
     * whole bound user info with the one returned by the callback.
     */
    private fun updateUserInfo(upInfoApi: UpInfoApi) {
        UserModelManager.getInstance().updateInfo(
            this@EditMyInfoFragment,
            upInfoApi
        ) {
            binding.userInfo = it
        }
    }

}
