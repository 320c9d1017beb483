/*
 * Shows one celebrity record fetched by id and type, with a paged image gallery, a page counter
 * and a title-bar right icon that either shares directly or opens a share, edit and delete menu.
 * initData starts the detail request, and its success callback stores detailModel and calls
 * initViewWithModel, which builds the gallery and then sets up the right icon and the popup menu.
 * The menu is rebuilt whenever the lock state changes and when an update event for the same record
 * arrives. The event handler and the menu builder return early until detailModel has been assigned
 * by the first response.
 */
package com.ellario.app_council.fragment.celebrity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.CelebrityEnum
import com.ellario.app_council.model.CelebrityModel
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseLockFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.ShareUtils
import com.telsalix.app_bxy_common.utils.ImageLoadUtils.loadImage
import com.telsalix.app_bxy_common.widget.pop.MenuPopup
import com.umeng.socialize.bean.SHARE_MEDIA
import app.council.binding.FragmentCelebrityPersonDetailBinding
import app.router.PageRouteWithLevel
import app.service.ApiServiceFactory
import app.util.bundle
import app.util.dpToPx
import app.util.navigateWithArgs
import app.util.toastOnUiThread

@SuppressLint("SetTextI18n")
@PageRouteWithLevel(pageUrl = "app_bxy_council_CelebrityPersonDetailFragment")
class CelebrityPersonDetailFragment :
        BaseLockFragment<FragmentCelebrityPersonDetailBinding>() {
    /**
     * Gallery width, the screen width less 32dp, used with the image aspect ratio to size the
     * pager height.
     */
    private val screenWidth = ScreenUtils.getScreenWidth() - dpToPx(32f)
    /**
     * Arguments are read through bundle delegates; a null isCanEdit is treated as editable further
     * down.
     */
    private var id             by bundle<String>("id")
    private var type           by bundle<Int>("type")
    private var isCanEdit      by bundle<Boolean?>("isCanEdit")
    private lateinit var detailModel: CelebrityModel
    /**
     * Holds the pager's page views. It is cleared and refilled on every rebuild and passed to each
     * new adapter.
     */
    private val imageList = arrayListOf<ImageView>()
    private lateinit var imageAdapter: ViewPagerAdapter

    // 分享 或者 更多
    private fun initRightImageType() {
        // The icon starts hidden with the share image, so every rebuild starts from the same state
        // before the checks below.
        val imgRight = binding.titleView.imgRight
        imgRight.visibility = View.GONE
        detailModel.rightImageId = R.mipmap.icon_share

        val enable = isCanEdit ?: true
        // When editing is disabled the icon stays hidden and no tint is applied.
        if (!enable) return
        // A family celebrity with permission gets the "more" icon. Any other record shows the
        // share icon only if it is shareable.
        when (detailModel.celebrityEnum) {
            CelebrityEnum.FAMILY_CELEBRITY -> {
                if (detailModel.isPermissionBoolean) {
                    imgRight.visibility = View.VISIBLE
                    detailModel.rightImageId = R.mipmap.icon_more_black
                }
            }

            else -> {
                if (detailModel.isShareBoolean) {
                    imgRight.visibility = View.VISIBLE
                }
            }
        }
        // Covers a family celebrity without permission that is still shareable: the share icon is
        // shown even though the branch above left it hidden.
        if (imgRight.visibility == View.GONE && detailModel.isShareBoolean) {
            imgRight.visibility = View.VISIBLE
        }
        imgRight.setColorFilter(ContextCompat.getColor(requireContext(), R.color.read_dot_bg))
    }
    /**
     * Built on first use, against whatever activity is on top at that moment.
     */
    private val shareItemPopupWindow by lazy { MenuPopup(ActivityUtils.getTopActivity() as FragmentActivity) }
    private fun initSharePopupWinItem() {
        if (!::detailModel.isInitialized) return
        // Reset first so each rebuild starts from reset state rather than adding to items from an
        // earlier call.
        shareItemPopupWindow.reset()
        // With editing disabled the menu stays empty, so a right-icon tap falls through to a
        // direct share.
        if (!(isCanEdit ?: true)) return
        if (detailModel.isShareBoolean) {
            shareItemPopupWindow.addItem(requireContext(), "分享").setOnClickListener {
                shareItemPopupWindow.dismiss()
                detailModel.shareModel?.let {
                    ShareUtils.shareWeb(it, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                }
            }
        }
        if (detailModel.isPermissionBoolean) {
            // Edit is greyed while the record is locked. Tapping it still dismisses the menu and
            // only shows the lock message.
            shareItemPopupWindow.addItem(
                    requireContext(), "编辑", if (isLock) R.color.color_999999 else R.color.white
                                         ).setOnClickListener {
                shareItemPopupWindow.dismiss()
                if (isLock) {
                    toastOnUiThread(AppConfig.lockedTreeMessage)
                    return@setOnClickListener
                }

                // Opens the add screen with the current model so that screen can edit this record,
                // always as a family celebrity.
                navController.navigateWithArgs(
                        "app_bxy_council_CelebrityAddFragment",
                        "groupId" to detailModel.groupId,
                        "type" to CelebrityEnum.FAMILY_CELEBRITY.type,
                        "model" to detailModel
                                              )
            }
        }
        if (detailModel.isPermissionBoolean) {
            // Delete follows the same lock rule as edit and only then calls requestDelete.
            val item = shareItemPopupWindow.addItem(
                    requireContext(), "删除", if (isLock) R.color.color_999999 else R.color.white
                                                   )
            item.setOnClickListener {
                shareItemPopupWindow.dismiss()
                if (isLock) {
                    toastOnUiThread(AppConfig.lockedTreeMessage)
                    return@setOnClickListener
                }
                requestDelete()
            }
        }
    }

    private fun initViewWithModel() {
        binding.model = detailModel

        // 图片高度根据宽高比
        val imgRatio = (detailModel.height ?: 0f) / (detailModel.width ?: 0f)
        // The height is capped at three fifths of the screen height so tall images don't push the
        // rest of the page off screen.
        val maxHeight = (screenWidth * imgRatio).coerceAtMost(
                ScreenUtils.getScreenHeight() * 3f / 5
                                                             ).toInt()
        val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, maxHeight
                                                        )
        binding.photoPager.layoutParams = layoutParams
        // Cleared so a rebuild after an update event doesn't add the old pages again.
        imageList.clear()
        detailModel.imgList?.forEachIndexed { index, imgUrl ->
            val imageView = ImageView(requireContext())
            val imageParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, maxHeight
                                                    )
            imageView.layoutParams = imageParams
            loadImage(imgUrl, imageView)
            imageList.add(imageView)
            imageView.setOnClickListener {
                val intent = Intent(context, PictureActivity::class.java)
                // The full viewer gets the model's imageList property, which is separate from the
                // imgList used for the pages, together with the tapped page index.
                intent.putExtra(
                        "pathList", detailModel.imageList
                               )
                intent.putExtra("index", index)
                requireContext().startActivity(intent)
            }
        }
        // The counter starts on the first page. An empty or missing list shows "1/0".
        binding.careerText.text = "1/${detailModel.imgList?.size ?: 0}"
        imageAdapter = ViewPagerAdapter(requireContext(), imageList, maxHeight)
        binding.photoPager.adapter = imageAdapter
        imageAdapter.notifyDataSetChanged()

        // The icon is set up before the menu. The menu's item count later decides whether a tap
        // shows the menu or shares directly.
        initRightImageType()
        initSharePopupWinItem()
    }

    private fun requestCelebrityPersonDetail() {
        DialogManager.getInstance().showLoading()
        // The loading dialog is dismissed in both callbacks. The model is assigned before the view
        // is built because initViewWithModel reads it.
        APIManager.requestWithCoroutine(scope = lifecycleScope, {
            ApiServiceFactory.createService().getMemberInfo(id, type)
        }, {
            detailModel = it
            DialogManager.getInstance().dismiss()
            initViewWithModel()
        }, { code, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    private fun requestDelete() {
        DialogManager.getInstance().showLoading()
        // After a successful delete, the id is broadcast so other listeners can drop the record,
        // then this screen is closed.
        APIManager.requestWithCoroutine(scope = lifecycleScope, {
            ApiServiceFactory.createService().deleteFamilyDt(detailModel.id)
        }, {
            val id = detailModel.id
            EventBusHelper.post("CELEBRITY_DELETE" to id)
            navController.popBackStack()
            toastOnUiThread("已删除")
            DialogManager.getInstance().dismiss()
        }, { code, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    /**
     * Passes the response of deleteFamilyShare for the given id and share type straight to the
     * WeChat share sheet.
     */
    private fun requestShare(id: String, shareType: Int) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(scope = lifecycleScope, {
            ApiServiceFactory.createService().deleteFamilyShare(id, shareType)
        }, {
            ShareUtils.shareWeb(
                    it,
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE
                               )
            DialogManager.getInstance().dismiss()
        }, { code, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    override fun layout() = R.layout.fragment_celebrity_person_detail

    override fun initView(view: View) {
        // Registered here and unregistered in onDestroy so onDataSynEvent receives broadcast
        // events while the fragment exists.
        EventBusHelper.register(this)
    }

    override fun initClick() {
        binding.photoPager.addOnPageChangeListener(object :
                                                           ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pager positions are zero-based, so page index 0 displays as 1.
                binding.careerText.text = "${position + 1}/${detailModel.imgList?.size ?: 0}"
            }
        })
        binding.titleView.setLeftIconClick {
            navController.popBackStack()
        }
        binding.titleView.setRightIconClick {
            // The menu is shown only with two or more items. For example, a shareable record
            // without permission has just one item, so the tap shares directly.
            if (shareItemPopupWindow.getItemCount() > 1) {
                shareItemPopupWindow.showAt(binding.titleView.imgRight, dpToPx(16f))
                return@setRightIconClick
            }
            detailModel.shareModel?.let {
                ShareUtils.shareWeb(
                        it,
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE
                                   )
            }
        }
    }

    override fun initData() {
        requestCelebrityPersonDetail()
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        // Events that arrive before the first detail response are ignored.
        if (!::detailModel.isInitialized) return
        when (event.first) {
            "DELETE_COMMENT" -> {
                // A DELETE_COMMENT event carrying this record's id closes the screen; other ids
                // are ignored.
                val coid = event.second as? String ?: return
                if (coid != detailModel.id) return
                navController.popBackStack()
            }

            "CELEBRITY_UPDATE_OR_ADD" -> {
                // An update for this record replaces the model and rebuilds the gallery, icon and
                // menu.
                val updatedModel = event.second as? CelebrityModel ?: return
                if (updatedModel.id != detailModel.id) return
                detailModel = updatedModel
                initViewWithModel()
            }
        }
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    override fun onLockStateChange() {
        super.onLockStateChange()
        // The menu is rebuilt so the edit and delete colours match the new lock state.
        initSharePopupWinItem()
    }
}
