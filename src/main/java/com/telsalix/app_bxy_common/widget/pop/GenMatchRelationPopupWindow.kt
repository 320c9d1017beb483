/*
 * Builds a full-height side panel that lists genealogy relations and lets the user pick them one
 * tap at a time. The init block stacks a title row and a RecyclerView in a vertical layout, then
 * wraps that layout in a BasePopupWindow that slides in. A tap marks the relation selected, closes
 * the panel and passes the model to onSelectedListener. The relations list is the same ArrayList
 * object the adapter holds, so every method edits it in place and then notifies the adapter.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGenMatchRelationLayoutBinding
import app.util.dpToPx
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.model.genealogy.GenealogyRelationModel

class GenMatchRelationPopupWindow constructor(val activity: FragmentActivity) {

    private val container = LinearLayout(activity)

    /**
     * Assigned in init, after relations exists, because the adapter is built around that list.
     */
    private var adapter: RelationAdapter

    /**
     * The adapter keeps this exact instance, so assigning a new list to this property would leave
     * the adapter showing the old one. Use replaceRelations to change the contents instead.
     */
    var relations: ArrayList<GenealogyRelationModel> = ArrayList()

    /**
     * Property initializers run in declaration order, so container already exists when the popup
     * wraps it.
     */
    var popup: BasePopupWindow = BasePopupWindow(this.activity, container)

    /**
     * Receives the model after its isSelected flag is already true, both from a tap and from
     * fillAncestorName.
     */
    var onSelectedListener: ((GenealogyRelationModel) -> Unit)? = null

    init {
        container.setBackgroundColor(toTopActivityPx(R.color.white))
        container.orientation = LinearLayout.VERTICAL
        container.layoutParams =
            ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() / 2, ViewGroup.LayoutParams.MATCH_PARENT)
        // The popup turns clipping off below and can draw under the status bar, so this padding
        // keeps the title below it.
        container.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        val title = TextView(this.activity)
        val titleParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(50F))
        title.text = "请选择关系"
        title.setPadding(dpToPx(16F), 0, 0, 0)
        title.textSize = 16f
        title.setBackgroundColor(toTopActivityPx(R.color.white))
        title.setTextColor(toTopActivityPx(R.color.color_333333))
        title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        title.layoutParams = titleParams
        title.gravity = Gravity.CENTER_VERTICAL
        container.addView(title)

        val localRecyclerView = RecyclerView(this.activity)

        localRecyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        localRecyclerView.layoutManager =
            LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false)
        localRecyclerView.setBackgroundColor(toTopActivityPx(R.color.white))
        container.addView(localRecyclerView)
        // Both the adapter and this class hold the same relations instance.
        adapter = RelationAdapter(this.activity, relations)
        localRecyclerView.adapter = adapter
        popup.height = ViewGroup.LayoutParams.MATCH_PARENT
        popup.isClippingEnabled = false
        popup.width = ScreenUtils.getScreenWidth() * 2 / 3
        popup.animationStyle = R.style.right_to_left_anim
        adapter.setOnItemClickListener { _, position ->
            val model = relations[position]
            // Tapping an already selected relation only shows a toast, so one relation cannot be
            // picked twice.
            if (model.isSelected) {
                toastOnUiThread("已选择过${model.fieldName}")
                return@setOnItemClickListener
            }
            // at most six relations may be selected
            if (relations.count { it.isSelected } >= 6) {
                toastOnUiThread("最多可添加6个关系")
                return@setOnItemClickListener
            }
            model.isSelected = true
            adapter.notifyItemChangedPosition(position)
            popup.dismiss()
            onSelectedListener?.invoke(model)
        }
    }

    /**
     * Matches by field rather than by object, so a copy of the model works too. Clearing also
     * blanks the stored name.
     */
    fun clearRelation(item: GenealogyRelationModel) {
        relations.firstOrNull {
            it.field == item.field
        }?.let {
            it.isSelected = false
            it.name = ""
        }
        adapter.notifyDataChangedNoFlash()
    }

    fun fillAncestorName(name: String?) {
        if (name.isNullOrEmpty()) {
            return
        }
        // Finds the entry whose field key is "ancestors". If there is none, the call does nothing.
        val ancestors = relations.indexOfFirst { it.field == "ancestors" }
        if (ancestors == -1) {
            return
        }
        // Marks the entry selected and reports it without opening or closing the popup.
        relations[ancestors].isSelected = true
        relations[ancestors].name = name
        adapter.notifyItemChangedPosition(ancestors)
        onSelectedListener?.invoke(relations[ancestors])
    }

    fun replaceRelations(list: ArrayList<GenealogyRelationModel>) {
        // Changes the list in place so the adapter's shared reference stays valid.
        relations.clear()
        relations.addAll(list)
        adapter.notifyDataChangedNoFlash()
    }


    class RelationAdapter constructor(
        val context: Context, val list: ArrayList<GenealogyRelationModel>
    ) : SimpleHeadRecyclerViewAdapter<GenealogyRelationModel>(context, list) {

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding? =
            ItemGenMatchRelationLayoutBinding.inflateWithRoot(LayoutInflater.from(context), parent, false)

        /**
         * The row background follows isSelected, so notifying the changed position refreshes the
         * highlight.
         */
        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: GenealogyRelationModel, position: Int) {
            super.onBindHolder(holder, item, position)
            // If the holder's binding is a different type, binding stops here.
            val layoutBinding = holder.binding as? ItemGenMatchRelationLayoutBinding ?: return
            layoutBinding.root.setBackgroundColor(
                toTopActivityPx(
                    if (item.isSelected) R.color.color_E7DEDE
                    else R.color.white
                )
            )
            layoutBinding.relationModel = item
        }

    }
}
