/*
 * Renders one branch row whose styling depends on the branch level and offers a popup menu of
 * actions. The level picks the text margin, font size and color from three parallel lists. Tapping
 * the row's image builds a menu from the branch's flags and passes the chosen action back through
 * the constructor callbacks.
 */
package com.telsalix.app_bxy_main.ui

import com.lxj.xpopup.XPopup
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.telsalix.app_bxy_common.model.BranchModel.Branch
import com.telsalix.app_bxy_main.R

class BranchItem(
    var branchItem: Branch,
    val addNewBranch: (branch: Branch) -> Unit,
    val delete: (branch: Branch,selectIndex:Int) -> Unit,
    val rename: (branch: Branch) -> Unit,
) : DslAdapterItem() {
    init {
        itemLayoutId = R.layout.adapter_branch
    }

    /**
     * These lists are read with level - 1, so a level outside 1 to 3 throws. For example, level 2
     * gives 14dp text in #333333 with a 32dp start margin.
     */
    private val textSizeLevel = arrayListOf(16, 14, 12)
    private val colors = arrayListOf("#000000", "#333333", "#666666")
    private val levelMargins = arrayListOf(0, 32, 46)
    private val editLabel = "编辑"
    private val addLabel = "添加支系"
    private val deleteLabel = "删除"

    override fun onItemBind(
        itemHolder: DslViewHolder,
        position: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, position, adapterItem, payloads)

        // 按层级缩进
        (itemHolder.v<View>(R.id.tv)?.layoutParams as LinearLayout.LayoutParams).setMarginStart(
            ConvertUtils.dp2px(
                levelMargins[branchItem.level - 1].toFloat()
            )
        )

        // The own-branch mark wins when both marks apply, and a row with neither mark gets no
        // suffix.
        val mineTxt = when {
            branchItem.isMyselfSx == 1 -> "(我的支系)"
            branchItem.genre == 2 -> "(另谱)"
            else -> ""
        }
        // All three spans use the level's font size. The main text uses the level color, the
        // suffix uses the app's main color and the member count is grey.
        SpanUtils.with(itemHolder.tv(R.id.tv))
            .append("${branchItem.generation}世 ${branchItem.rootName} ${branchItem.title} ")
            .setFontSize(textSizeLevel[branchItem.level - 1], true)
            .setForegroundColor(Color.parseColor(colors[branchItem.level - 1]))
            .append(mineTxt)
            .setFontSize(textSizeLevel[branchItem.level - 1], true)
            .setForegroundColor(ActivityUtils.getTopActivity().resources.getColor(com.telsalix.app_bxy_common.R.color.color_main))
            .append("　${branchItem.memberNum}人")
            .setFontSize(textSizeLevel[branchItem.level - 1], true)
            .setForegroundColor(Color.parseColor("#999999"))
            .create()

        itemHolder.click(R.id.img) {
            // An entry appears only when its flag equals 1, always in the order edit, add, delete.
            val menuList = ArrayList<String>().apply {
                if (branchItem.isEdit == 1) {
                    add(editLabel)
                }
                if (branchItem.isCanAdd == 1) {
                    add(addLabel)
                }
                if (branchItem.isDeleted == 1) {
                    add(deleteLabel)
                }

            }
            XPopup.Builder(ActivityUtils.getTopActivity())
                .hasShadowBg(false).isDestroyOnDismiss(true).isCenterHorizontal(true)
                .atView(itemHolder.v<View>(R.id.img))
                .asAttachList(
                    menuList.toTypedArray(),
                    null
                ) { index, text ->
                    when (text) {
                        // Actions are matched by label rather than index, so omitted entries don't
                        // shift them. delete still receives the index, which is the entry's place
                        // in this popup list, not the row position.
                        editLabel -> rename(branchItem)
                        addLabel -> addNewBranch(branchItem)
                        deleteLabel -> delete(branchItem,index)
                    }
                }.show()
        }
    }

}
