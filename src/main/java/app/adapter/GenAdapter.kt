/*
 * Base RecyclerView adapter that inflates one fixed layout for every row at a fixed height, and
 * leaves filling each row from its datas entry to a subclass through bindItem.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsalix.app_bxy_main.model.GenModel

abstract class GenAdapter(
    val context: Context,
    val layoutRes: Int,
    val itemHeight: Int,
    val datas: ArrayList<GenModel.Item>,
) : RecyclerView.Adapter<GenAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = datas[position]
        bindItem(holder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)
        // Replaces the inflated layout params so every row spans the parent's width and uses
        // itemHeight, whatever the layout file itself sets.
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            this.itemHeight
        )
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Subclasses fill the row's views from the entry at the bound position.
     */
    abstract fun bindItem(holder: ItemViewHolder, item: GenModel.Item)

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
