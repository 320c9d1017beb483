/*
 * Base for fragments that show one dynamic content item with a paged comment list and a comment
 * input. initData reads the item from the "data" argument, creates the view model and builds the
 * comment adapter, and showCommentList hands that adapter to a child CommentListFragment. Tapping
 * a comment opens the input as a reply and stores that comment as JSON in the edit text's tag.
 * sendComment reads the tag to choose between a reply and a root comment, then inserts the
 * server's result into the adapter's current items. initData must run before showCommentList, and
 * initCommentInput must run before showCommentInput or sendComment, because both dereference
 * inputBinding with !!.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AdapterCommentLevel1Binding
import app.databinding.LayoutInputBinding
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.CommentModel.Comment
import com.telsalix.app_bxy_common.model.DynamicModel.ContentItem
import com.telsalix.app_bxy_common.model.OpenMoreCommentModel
import com.telsalix.app_bxy_common.model.SendCommentModel
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.viewmodel.DynamicViewModel

abstract class BaseDynamicFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /**
     * Set only by initCommentInput and null until then.
     */
    var inputBinding: LayoutInputBinding? = null

    lateinit var viewModel: DynamicViewModel

    lateinit var model: ContentItem

    private lateinit var commentAdapter: BasePageAdapter<Comment, AdapterCommentLevel1Binding>

    override fun initData() {
        // Throws if the arguments hold no "data" parcelable.
        model = arguments?.getParcelable<ContentItem>("data")!!
        viewModel = ViewModelProvider(this).get(DynamicViewModel::class.java)
        // tvCanOpen is registered as a clickable child view, so taps on it reach onChildClick
        // instead of onItemClick.
        commentAdapter = object :
            BasePageAdapter<Comment, AdapterCommentLevel1Binding>(
                requireContext(),
                CommentDiffCallback(),
                R.layout.adapter_comment_level_1,
                arrayListOf(R.id.tvCanOpen)
            ) {
            override fun bindItemView(
                m: Comment,
                b: AdapterCommentLevel1Binding,
                v: View,
                position: Int,
                holder: BasePageAdapter<Comment, AdapterCommentLevel1Binding>.ViewHolder
            ) {
                b.comment = m
                b.owner = viewLifecycleOwner
                val lp = b.rootLayout.layoutParams as RelativeLayout.LayoutParams
                // Both branches set the margin because views are recycled: replies are indented
                // 30dp and top-level comments are reset to 0.
                if (!m.isChild) {
                    lp.leftMargin = ConvertUtils.dp2px(0f)
                } else {
                    lp.leftMargin = ConvertUtils.dp2px(30f)
                }
                b.rootLayout.layoutParams = lp
            }

            override fun onItemClick(m: Comment, b: AdapterCommentLevel1Binding, position: Int) {
                // The position is stored on the comment so it travels inside the JSON tag, and
                // sendComment later places the reply at position + 1.
                m.absoluteAdapterPosition = position
                showCommentInput(m)
            }

            override fun onChildClick(
                m: Comment,
                b: AdapterCommentLevel1Binding,
                viewId: Int,
                position: Int
            ) {
                when (viewId) {
                    R.id.tvCanOpen -> {
                        // Replace the collapsed item with the loaded replies
                        openMoreComment(m) {
                            commentAdapter.let { adapter ->
                                val list = adapter.snapshot().items as ArrayList<Comment>
                                val oldComment = list[position]
                                list.addAll(position, it)
                                list.remove(oldComment)
                                it.forEach {
                                    it.isChild = true
                                    it.showCanOpen = false
                                }
                                adapter.submitData(lifecycle, PagingData.from(list))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both checks return false, so DiffUtil treats every item as new on each submitData and
     * rebinds the whole list.
     */
    class CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {

        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            return false
        }
    }

    fun hideCommentInput(input: LayoutInputBinding) {
        input.root.visibility = View.GONE
        input.inputEdit.setText("")
        KeyboardUtils.hideSoftInput(binding.root)
    }

    fun showCommentList() {
        FragmentUtils.replace(
            childFragmentManager, CommentListFragment(
                model.id,
                model.contentList ?: arrayListOf(),
                commentAdapter,
                LinearLayoutManager(requireContext())
            ), R.id.fragmentComment
        )
    }

    /**
     * The callback runs on each emission observed with the fragment as owner, and it throws if the
     * result or its records are null.
     */
    fun openMoreComment(comment: Comment, function: (List<Comment>) -> Unit) {
        viewModel.openMoreComment(
            viewLifecycleOwner, comment.parentId, comment.parentId
        ).observe(this) {
            it as OpenMoreCommentModel
            val list = it.result!!.records!!
            function.invoke(list)
        }
    }

    fun sendComment() {
        // The tag holds the JSON of the comment being replied to, if any
        val text = inputBinding?.inputEdit!!.tag ?: ""
        val sendContent = inputBinding?.inputEdit!!.text.toString()
        if (!ObjectUtils.isEmpty(text)) {
            // The tag is cleared so the next send posts a root comment unless another comment is
            // tapped first.
            inputBinding?.inputEdit!!.tag = ""
            val bean = JSON.parseObject(text as String, Comment::class.java)
            val vm = viewModel.appendComment(
                viewLifecycleOwner, model.id!!, bean.id.toString(), sendContent
            )
            vm.observe(this) {
                it as SendCommentModel
                hideCommentInput(inputBinding!!)
                val newComment = it.result!!
                newComment.isChild = true
                // Replying to the comment at position 4 inserts the new reply at position 5, just
                // below its parent.
                newComment.absoluteAdapterPosition = bean.absoluteAdapterPosition + 1
                addComment(newComment)
            }
        } else {
            val vm = viewModel.sendComment(viewLifecycleOwner, model.id, sendContent)
            vm.observe(this) {
                it as SendCommentModel
                hideCommentInput(inputBinding!!)
                val newComment = it.result!!
                addComment(newComment)
            }
        }
    }

    private fun addComment(comment: Comment) {
        // The cast assumes the snapshot's item list is an ArrayList. It is changed in place and
        // resubmitted as a static PagingData, then refresh is called.
        val list = commentAdapter.snapshot().items as ArrayList<Comment>
        // -1 means no position is known, so the comment goes to the top.
        if (comment.absoluteAdapterPosition != -1) {
            list.add(comment.absoluteAdapterPosition, comment)
        } else {
            list.add(0, comment)
        }
        commentAdapter.submitData(
            lifecycle, PagingData.from(list)
        )
        commentAdapter.refresh()
    }

    open fun initCommentInput(input: LayoutInputBinding) {
        inputBinding = input
    }

    fun showRootCommentInput() {
        showCommentInput(null)
    }

    fun showCommentInput(comment: Comment?) {
        inputBinding!!.let {
            val bind = it
            bind.root.visibility = View.VISIBLE
            bind.inputEdit.requestFocus()
            // For a root comment the hint and tag are left as they were.
            if (comment != null) {
                bind.inputEdit.hint = "@${comment.nickName}"
                bind.inputEdit.tag = JSON.toJSONString(comment)
            }
            KeyboardUtils.showSoftInput()
            // The listener is replaced on every show, so a submit tap triggers only one send.
            bind.submitText.setOnClickListener {
                sendComment()
            }
        }
    }
}
