/*
 * Shows one dynamic's detail, its recommendations header and its comments, and lets the user post
 * a comment or reply. initView reads the id, creates the presenter and registers this fragment as
 * its result view, then obtains ContentViewModel. initData depends on that having happened first.
 * Results come back through the RecommendView callbacks: showRecommends pushes data into LiveData,
 * whose observer binds the header. showComment resets the reply target and reloads the comment
 * list.
 */
package com.ellario.app_circle.fragment

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import app.circle.binding.FragmentCircleDetailBinding2
import com.ellario.app_circle.R
import com.ellario.app_circle.model.CommentModel2
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.presenter.CircleDetailPresenter
import com.ellario.app_circle.viewModel.ContentViewModel
import com.telsalix.app_bxy_common.base.BaseFragment
import circle.detail.DynamicRecommendContract
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_circle_CircleDetailFragment")
class CircleDetailFragment : BaseFragment<FragmentCircleDetailBinding2>(),
    DynamicRecommendContract.RecommendView {
    lateinit var presenter: CircleDetailPresenter
    /**
     * Falls back to an empty string when no "id" argument is given; that empty value is still sent
     * to every request.
     */
    private var dynamicId: String = ""   //动态id
    /**
     * Null means the next send posts a top-level comment; non-null sends a reply using this
     * comment's id.
     */
    private var replyTarget: CommentModel2? = null
    private lateinit var viewModel: ContentViewModel
    override fun initData() {
        presenter.requestDetail(dynamicId)
        binding.commentView.setUserIdData(dynamicId)
        // Every new recommends value rebinds the header.
        viewModel.recommends.observe(this@CircleDetailFragment){
            binding.headerView.bindData(it,this)
        }
    }


    override fun initClick() {
        binding.commentView.onItemClickCallBack = {
            // A tapped comment becomes the reply target; the IME send path below uses its id.
            setReplyTarget(it)
        }
        binding.bottomGoodRelative.setOnClickListener {

        }

    }

    override fun initView(view: View) {
        dynamicId = arguments?.getString("id") ?: ""
        presenter = CircleDetailPresenter()
        presenter.onResult(this@CircleDetailFragment)
        viewModel = ViewModelProvider(this).get(ContentViewModel::class.java)
        initInput()
        showHeaderContent()
        binding.refreshLayout.setEnableLoadMore(false)
        // A pull only reloads comments. finishRefresh(1000) ends the spinner after a fixed delay,
        // whatever the load result.
        binding.refreshLayout.setOnRefreshListener {
            binding.commentView.setUserIdData(dynamicId)
            binding.refreshLayout.finishRefresh(1000)
        }
    }

    private fun initInput() {
        binding.bottomEdit.imeOptions = EditorInfo.IME_ACTION_SEND
        // Send is consumed by returning true; any other action returns false so the default editor
        // handling runs.
        binding.bottomEdit.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    val target = replyTarget
                    if (target != null) {
                        presenter.requestCommend(binding.bottomEdit.text.toString(), dynamicId, target.id)
                    } else {
                        presenter.requestCommend(binding.bottomEdit.text.toString(), dynamicId)
                    }
                    true
                }

                else -> {
                    false
                }
            }
        }
        // 圆角
        binding.bottomEdit.applyBorderUniform(
            R.color.color_F5F5F5,
            radius = 4f
        )
    }

    private fun showHeaderContent() {

        // The header's bottom layout is hidden and its report layout shown on this screen.
        binding.headerView.binding.bottomLayout.visibility = View.GONE
        binding.headerView.binding.reportLayout.visibility = View.VISIBLE

    }

    override fun layout(): Int {
        return R.layout.fragment_circle_detail
    }

    override fun onReportSuccess() {
    }

    override fun onGoodSuccess() {
    }

    /**
     * The value is handed to the LiveData rather than bound directly, so binding happens in the
     * observer set up in initData.
     */
    override fun showRecommends(dynamicRecommendsModel: DynamicRecommendsModel) {
        viewModel.recommends.value = dynamicRecommendsModel
    }

    /**
     * Both failure callbacks show the presenter's message as a toast on the UI thread.
     */
    override fun requestDetailFailure(msg: String) {
        toastOnUiThread(msg)
    }

    override fun requestCommendFailure(msg: String) {
        toastOnUiThread(msg)
    }

    /**
     * After a successful post, clearing the target makes the next send a top-level comment again,
     * and the list is reloaded from the server.
     */
    override fun showComment(commendModel: CommentModel2) {
        setReplyTarget(null)
        binding.commentView.setUserIdData(dynamicId)
    }

    private fun setReplyTarget(target: CommentModel2?) {
        replyTarget = target
        // Example: a target with nickName "X" makes the hint "回复X"; clearing it restores "说点什么".
        binding.bottomEdit.hint = if (target == null) "说点什么" else "回复${target.nickName}"
    }
}
