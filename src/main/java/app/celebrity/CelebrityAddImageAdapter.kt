/*
 * Shows picked images in a RecyclerView, followed by a trailing "add" cell. The adapter edits the
 * caller's list in place. Binding switches each row between the image card and the add cell,
 * depending on whether the item is the id -1 placeholder. Tapping add sends a Bundle of picker
 * limits to onAddClick. Tapping delete removes the item, notifies the view and puts the
 * placeholder back when needed. Each callback is optional and does nothing while it is null.
 */
package app.celebrity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ellario.app_council.R
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.lib_common.widget.PPImageView

class CelebrityAddImageAdapter(context: Context, val list: ArrayList<MediaFile>) : SimpleHeadRecyclerViewAdapter<MediaFile>(context, list) {
    var onImageClick: ((String) -> Unit)? = null
    var onAddClick: ((Bundle) -> Unit)? = null
    var onDeleteClick: ((MediaFile) -> Unit)? = null

    // Trailing "add" entry, recognised by its id of -1
    val placeholder = MediaFile(-1, 1, "", "", 0L, "", 0L)

    private fun handleAddClick(view: View) {
        val options = Bundle()
        options.putInt("oldFlag", 0)
        // Counts only real images, so 3 images plus the placeholder gives 3.
        options.putInt("chooseListSize", list.filter { it.id != -1 }.size)
        options.putIntegerArrayList("typeList", arrayListOf(0))
        options.putInt("imageLimit", 6)
        options.putInt("videoLimit", 0)
        onAddClick?.invoke(options)
    }

    private fun handleImageClick(item: MediaFile, view: View) {
        onImageClick?.invoke(item.path)
    }

    private fun handleDeleteClick(item: MediaFile, position: Int, view: View) {
        list.remove(item)
        onDeleteClick?.invoke(item)
        notifyItemRemoved(position)
        notifyItemChanged(0, list.size)
        // The placeholder is re-appended when it is not already last and the list holds fewer than
        // 9 entries. This includes an empty list, where lastOrNull is null. Example: deleting one
        // of 9 images with no placeholder leaves 8, so the placeholder is added to make 9.
        if (list.lastOrNull()?.id != -1 && list.size < 9) {
            list.add(placeholder)
        }
        notifyDataChangedNoFlash()
    }

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_celebrity_add_layout
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: MediaFile, position: Int) {
        val imageView = holder.getView<PPImageView>(R.id.imageView)
        imageView.setImageUrl(item.path)
        // The two views get opposite flags from the same placeholder test, so the card and the add
        // cell never share a state.
        holder.setViewInvisible(R.id.cardView, item.id != -1)
        holder.setViewInvisible(R.id.addView, item.id == -1)
        holder.getView<RelativeLayout>(R.id.addView).setOnClickListener {
            handleAddClick(it)
        }

        holder.getView<ImageView>(R.id.imageView).setOnClickListener {
            handleImageClick(item, it)
        }

        // The position used here is the one captured when this row was bound.
        holder.getView<ImageView>(R.id.imgDelete).setOnClickListener {
            handleDeleteClick(item, position, it)
        }
    }
}
