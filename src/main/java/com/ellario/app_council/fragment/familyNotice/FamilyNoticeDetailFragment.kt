/*
 * Shows the detail of one family notice, glory or occasion entry: a header with an image pager
 * above a comment list, plus a comment input and a menu for sharing and managing the entry.
 * initData asks FamilyNoticeDetailPresenter for the detail, and its callbacks fill the UI through
 * initViewWithModel. detailModel and commendModel are the shared state: the first drives the menu,
 * titles and event posts, and the second picks between a top-level comment and a reply. A
 * soft-keyboard listener swaps the input and send views and scrolls the list, and event-bus
 * messages keep comment counts and edits in step with other pages.
 */
package com.ellario.app_council.fragment.familyNotice

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_council.R
import com.ellario.app_council.fragment.celebrity.ViewPagerAdapter
import com.ellario.app_council.model.CelebrityEnum
import com.ellario.app_council.model.CelebrityModel
import com.ellario.app_council.model.CommentModel2
import com.ellario.app_council.presenter.FamilyNoticeDetailPresenter
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseLockFragment
import com.telsalix.app_bxy_common.extension.Pair
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.utils.ShareUtils
import com.telsalix.app_bxy_common.widget.pop.MenuPopup
import com.telsalix.app_bxy_common.widget.pop.ReportWindow
import com.umeng.socialize.bean.SHARE_MEDIA
import app.contract.CelebrityContract
import app.council.binding.FragmentFamilyNoticeDetailBinding
import app.council.binding.ItemFamilyDetailHeaderBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
@PageRouteWithLevel(pageUrl = "app_bxy_council_FamilyNoticeDetailFragment")
class FamilyNoticeDetailFragment : BaseLockFragment<FragmentFamilyNoticeDetailBinding>(),
    CelebrityContract.CelebrityView {
    /**
     * id and contentId are passed to requestDetail and commentView.setup, and id is also the
     * target of every comment request.
     */
    private var id: String by DelegateFactory.create("id")
    private var contentId: String by DelegateFactory.create("contentId")
    /**
     * Starts as whatever is delegated under "model", and initViewWithModel replaces it with each
     * loaded detail.
     */
    private var detailModel: CelebrityModel? by DelegateFactory.create("model")
    private var actionBarAndStateBarHeight = 0f
    /**
     * The comment being replied to, or null for a top-level comment. It is cleared when the
     * keyboard hides and after a successful send, so a reply target never outlives one input
     * session.
     */
    private var commendModel: CommentModel2? = null
        set(value) {
            field = value
            binding.commentInput.hint = if (value == null) "说点什么" else "回复${value.nickName}"
        }

    private lateinit var headerBinding: ItemFamilyDetailHeaderBinding
    private lateinit var imageAdapter: ViewPagerAdapter

    private lateinit var presenter: FamilyNoticeDetailPresenter

    //当前类型
    private var typeEnum: CelebrityEnum = CelebrityEnum.FAMILY_CELEBRITY

    //键盘的高度
    private var keyboardHeight = 900

    /**
     * 图片的  宽度
     */
    private val screenWidth = ScreenUtils.getScreenWidth() - dpToPx(32f)

    /**
     * ImageList
     */
    private val imageList: ArrayList<ImageView> = arrayListOf()
    /**
     * False only between a comment-item tap and the next keyboard-open callback, so that tap's own
     * scroll is not overridden by the jump to position 1.
     */
    private var isScrollBool = true

    /**
     * Scrolls the list so the tapped comment ends up just above the keyboard and the 50dp input
     * bar. Screen height 2000, keyboardHeight 900 and 50dp = 150px give keyboardTop 950; an item
     * at 1200 gives distance 250, so the list moves up 250px. A negative distance scrolls the
     * other way. keyboardHeight still holds the last reported height (900 before any), because
     * this runs before the listener sees the new keyboard.
     */
    private fun calculationRecycleScrollView(pair: Pair<Int, Int>) {
        //键盘的位置
        val keyboardTop =
            ScreenUtils.getScreenHeight() - keyboardHeight - dpToPx(50f)
        //被选中item 相对于recyclerview的itemHeight的偏移量
        val itemOffsetY = pair.second
        //滚动的距离
        val distance = itemOffsetY - keyboardTop
        // The delay lets the keyboard start opening first; the lifecycle scope cancels the pending
        // scroll if the fragment is destroyed.
        lifecycle.coroutineScope.launch {
            //稍作延迟后再滚动
            delay(50)
            binding.commentView.smoothScrollByOffset(0, distance)
        }
    }
    /**
     * Built lazily on the top activity at first use, then reset and refilled by
     * initSharePopupWinItem.
     */
    private val shareItemPopupWindow by lazy {
        MenuPopup(ActivityUtils.getTopActivity() as FragmentActivity)
    }
    private val reportPopupWindow by lazy {
        ReportWindow(ActivityUtils.getTopActivity() as FragmentActivity).apply {
            // A report is sent only once a detail has loaded; before that the callback does
            // nothing.
            setCallback { reason ->
                detailModel?.let {
                    getPopupWindow().dismiss()
                    presenter.requestReport(it.id, reason)
                }
            }
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_family_notice_detail
    }

    /**
     * The presenter's view must be set before initData asks for the detail, because results come
     * back through this fragment's callbacks.
     */
    override fun initView(view: View) {
        //注册事件总线
        EventBusHelper.register(this)
        presenter = FamilyNoticeDetailPresenter().apply {
            this.view = this@FamilyNoticeDetailFragment
        }
        headerBinding = ItemFamilyDetailHeaderBinding
            .inflateWithParent(LayoutInflater.from(requireContext()), null, false).apply {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height for the header view.
                root.layoutParams = LinearLayout.LayoutParams(-1, -2)
            }
        binding.commentView.addHeaderView(headerBinding.root)

        actionBarAndStateBarHeight =
            (BarUtils.getActionBarHeight() + BarUtils.getStatusBarHeight()).toFloat()
        binding.commentInput.applyBorderUniform(R.color.color_F5F5F5, radius = 4f)

        // Sends a like for the loaded detail and is ignored until the detail arrives.
        binding.sendLayout.setOnClickListener {
            detailModel?.let {
                presenter.requestGood(it)
            }
        }

        headerBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Shows a 1-based page counter, for example "2/5" on the second of five images.
                headerBinding.numberText.text =
                    "${position + 1}/${detailModel?.imageList?.size}"
            }
        })
    }

    /**
     * 根据详情的分享和权限状态生成菜单项
     */
    private fun initSharePopupWinItem() {
        // Returns early until a detail is loaded. The reset clears old entries so rebuilding after
        // a lock change or reload never duplicates items.
        val model = detailModel ?: return
        shareItemPopupWindow.reset()
        binding.titleView.setRightImg(R.mipmap.icon_more_black)
        //检测用户状态

        if (model.isShareBoolean) {
            // Entries depend on the flags: share adds 分享, permission adds 编辑 and 删除, and no
            // permission adds 举报.
            shareItemPopupWindow.addItem(requireContext(), "分享")
                .setOnClickListener {
                    shareItemPopupWindow.dismiss()
                    model.shareModel?.also {
                        ShareUtils.shareWeb(it, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    }
                }

        }
        if (model.isPermissionBoolean) {
            shareItemPopupWindow.addItem(requireContext(), "编辑")
                .setOnClickListener {
                    shareItemPopupWindow.dismiss()
                    // Editing is refused while the page is locked; the menu still closes and a
                    // toast explains why.
                    if (isLock) {
                        toastOnUiThread(AppConfig.lockedTreeMessage)
                        return@setOnClickListener
                    }
                    // Passes groupId, type and the whole model to the add page, which is reused as
                    // the editor.
                    navController.navigateWithArgs(
                        "app_bxy_council_CelebrityAddFragment",
                        "groupId" to detailModel!!.groupId,
                        "type" to detailModel!!.celebrityEnum.type,
                        "model" to detailModel!!
                    )
                }
        }
        if (model.isPermissionBoolean) {
            shareItemPopupWindow.addItem(requireContext(), "删除")
                .setOnClickListener {
                    // Both paths close the menu, but delete is only requested when the page is not
                    // locked.
                    if (isLock) {
                        shareItemPopupWindow.dismiss()
                        toastOnUiThread(AppConfig.lockedTreeMessage)
                        return@setOnClickListener
                    }
                    presenter.requestDelete(detailModel!!)
                    shareItemPopupWindow.dismiss()
                }
        }
        if (!model.isPermissionBoolean) {
            shareItemPopupWindow.addItem(requireContext(), "举报")
                .setOnClickListener {
                    shareItemPopupWindow.dismiss()
                    reportPopupWindow.getPopupWindow().showAtGravity(Gravity.CENTER)
                }
        }
        // With fewer than two entries on a shareable detail the menu is skipped: the icon becomes
        // a share icon and tapping it shares directly.
        if (shareItemPopupWindow.getItemCount() < 2 && model.isShareBoolean) {
            binding.titleView.setRightImg(R.mipmap.icon_share)
        }
    }

    /**
     * Rebuilds the menu against the current detail whenever the lock state changes.
     */
    override fun onLockStateChange() {
        super.onLockStateChange()
        initSharePopupWinItem()
    }

    /**
     * 根据model来更改UI信息
     */
    private fun initViewWithModel(model: CelebrityModel) {
        binding.celebrity = model
        headerBinding.model = model
        typeEnum = model.celebrityEnum
        detailModel = model
        initSharePopupWinItem()
        // The title follows the numeric type; any type without a case shows 详情.
        when (model.type) {
            CelebrityEnum.FAMILY_NOTICE.type -> binding.title = "家族公告详情"
            CelebrityEnum.FAMILY_GLORY.type -> binding.title = "家族荣耀详情"
            CelebrityEnum.FAMILY_OCCASION.type -> binding.title = "家族大事记"
            else -> binding.title = "详情"
        }

        binding.commentView.setup(id, contentId, lifecycle, parentComment = null)

        //图片的高宽比
        val pictureRatio = (model.height ?: 0f) / (model.width ?: 0f)

        val imageHeight: Float
        // Caps the pager at three fifths of the screen height. With screenWidth 984 and screen
        // height 2000, a ratio of 1.5 gives 1476, which is capped to 1200, while a ratio of 0.75
        // gives 738.
        if (screenWidth * pictureRatio > ScreenUtils.getScreenHeight() * 3f / 5f) {
            //不能全是屏幕
            imageHeight = ScreenUtils.getScreenHeight() * 3f / 5f
        } else {
            imageHeight = screenWidth * pictureRatio
        }

        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            imageHeight.toInt(),
        )
        headerBinding.viewPager.layoutParams = params
        //根据图片的宽高值设置大小
        imageList.clear()
        model.imageList.forEachIndexed { index, _ ->
            val imageView = ImageView(requireContext())
            imageView.layoutParams =
                ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, imageHeight.toInt())
            ImageLoadUtils.loadImage(model.imageList[index], imageView)
            // Opens the full-screen viewer on the full path list, starting at the tapped image's
            // index.
            imageView.setOnClickListener {
                //查看大图
                val intent = Intent(context, PictureActivity::class.java)
                intent.putExtra("pathList", model.imageList)
                intent.putExtra("index", index)
                requireContext().startActivity(intent)
            }
            imageList.add(imageView)
        }
        // The counter resets to the first page because a fresh adapter is set below.
        headerBinding.numberText.text = "${1}/${model.imageList.size}"
        imageAdapter =
            ViewPagerAdapter(
                requireContext(),
                imageList,
                imageHeight.toInt()
            )
        headerBinding.viewPager.adapter = imageAdapter
        imageAdapter.notifyDataSetChanged()
    }

    override fun initClick() {
        // Tapping the header or the page background clears focus and hides the keyboard.
        headerBinding.root.setOnClickListener {
            binding.commentInput.clearFocus()
            KeyboardUtils.hideSoftInput(binding.commentInput)
        }
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        //点击界面聚焦去除
        binding.root.setOnClickListener {
            binding.commentInput.clearFocus()
            KeyboardUtils.hideSoftInput(binding.commentInput)
        }
        // A height of 0 means the keyboard closed: show the input bar, hide send and drop the
        // reply target. Any other height is saved for calculationRecycleScrollView, and send
        // replaces the input bar.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height ->
            if (height == 0) {
                binding.sendText.visibility = View.GONE
                binding.inputLayout.visibility = View.VISIBLE
                commendModel = null
            } else {
                keyboardHeight = height
                binding.sendText.visibility = View.VISIBLE
                binding.inputLayout.visibility = View.GONE
                // Scrolls only when the comment input itself opened the keyboard.
                if (binding.commentInput.isFocused) {
                    setRecycleScrollViewFromEditTextClick()
                }
            }
        }
        // Clears isScrollBool before the keyboard opens so the listener skips its own scroll. The
        // reply target is set here after showSoftInput, and the listener only clears it when the
        // height is 0.
        binding.commentView.onItemClickCallBack = { item, position, pair ->
            isScrollBool = false
            KeyboardUtils.showSoftInput(binding.commentInput)
            binding.commentInput.requestFocus()
            commendModel = item
            calculationRecycleScrollView(pair)
        }
        binding.sendText.setOnClickListener {
            val text = binding.commentInput.text.toString()
            // With no reply target the comment is top-level; otherwise it is sent with the target
            // comment's id as parent.
            if (commendModel == null) {
                presenter.requestCommend(id, text, null)
                return@setOnClickListener
            }
            presenter.requestCommend(id, text, commendModel!!.id)
        }
        binding.titleView.setRightIconClick {
            binding.commentInput.clearFocus()
            KeyboardUtils.hideSoftInput(binding.commentInput)
            // The keyboard is hidden before the menu or share opens, and nothing further happens
            // until a detail is loaded.
            val model = detailModel ?: return@setRightIconClick
            // Matches the rule above: only a single-entry menu on a shareable detail is skipped for
            // a direct share; any other menu, such as one holding only 举报, is shown.
            if (shareItemPopupWindow.getItemCount() < 2 && model.isShareBoolean) {
                model.shareModel?.also {
                    ShareUtils.shareWeb(it, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                }
                return@setRightIconClick
            }
            shareItemPopupWindow.showAt(binding.titleView.imgRight, dpToPx(12f))
        }
        binding.avatarLayout.setOnClickListener {
            binding.commentInput.requestFocus()
            KeyboardUtils.showSoftInput(binding.commentInput)
        }
        // The callback's value is subtracted from plNum, and the new state is posted with the
        // entry id so list pages can adjust their counts.
        binding.commentView.onDeleteClickCallBack = setOnDeleteClickCallBack@{ item ->
            val model = detailModel ?: return@setOnDeleteClickCallBack
            model.plNum -= item
            EventBusHelper.post(
                "MEMBER_MANAGER_DELETE_COMMENT" to (model.id to item)
            )
        }
        // Shares straight to WeChat and WeChat Moments, with no menu.
        binding.emojiLayout.setOnClickListener {
            val model = detailModel ?: return@setOnClickListener
            model.shareModel?.also {
                ShareUtils.shareWeb(it, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        }
    }

    /**
     * Consumes a pending isScrollBool false and skips once. Otherwise, when the list has more than
     * one item, it jumps to position 1, past position 0.
     */
    private fun setRecycleScrollViewFromEditTextClick() {
        if (!isScrollBool) {
            isScrollBool = true
            return
        }
        val layoutManager =
            (binding.commentView.binding.recyclerView.layoutManager as LinearLayoutManager)
        if (layoutManager.getItemCount() > 1) {
            binding.commentView.binding.recyclerView.scrollToPosition(1)
        }
    }

    /**
     * The loading dialog stays up until requestDetailSuccess or requestDetailFailure dismisses it.
     */
    override fun initData() {
        DialogManager.getInstance().showLoading()
        presenter.requestDetail(id, contentId)
    }

    override fun onDestroyView() {
        // Unregisters the keyboard listener with the view, because the listener was registered
        // against the activity window in initClick.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Matches the registration made in initView.
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    override fun requestDetailSuccess(model: CelebrityModel) {
        DialogManager.getInstance().dismiss()
        initViewWithModel(model)
    }

    override fun requestDetailFailure(msg: String) {
        DialogManager.getInstance().dismiss()
        toastOnUiThread(msg)
    }

    /**
     * Tells other pages the entry is gone, then leaves this page.
     */
    override fun requestDeleteSuccess(item: CelebrityModel) {
        EventBusHelper.post("FAMILY_NOTICE_DELETE" to item)
        navController.navigateUp()
    }

    /**
     * Bumps the count and posts the new total first, then shows the reply, clears the input and
     * the reply target, and hides the keyboard.
     */
    override fun requestCommendSuccess(commendModel: CommentModel2) {
        detailModel?.let { model ->
            model.plNum += 1
            EventBusHelper.post("MEMBER_MANAGER_ADD_COMMENT" to (model.id to model.plNum))
        }
        binding.commentView.addReply(commendModel)
        binding.commentInput.text.clear()
        KeyboardUtils.hideSoftInput(binding.commentInput)
        this.commendModel = null
    }

    override fun requestCommendFailure(msg: String) {
        toastOnUiThread(msg)
    }

    override fun onDataSynEvent(event: kotlin.Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "CELEBRITY_UPDATE_OR_ADD" -> {
                // Ignores events for other entries or with a payload that is not a CelebrityModel;
                // a match reloads the detail through the presenter.
                val model = event.second as? CelebrityModel ?: return
                if (model.id != detailModel?.id) {
                    return
                }
                presenter.requestDetail(id, contentId)
            }
        }
    }
}
