/*
 * A picker that lists local images and returns the tapped image's path. onCreate sets the layout,
 * then initAdapter attaches the adapter and starts loading. The MediaLoader callback turns each
 * media entry into a PhotoModel and posts only the image files to the adapter on the UI thread. A
 * tap sets RESULT_OK with a "path" extra and finishes the activity.
 */
package com.unity3d.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.AlbumItemBinding
import app.util.logWarning
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.model.PhotoModel
import com.telsalix.app_bxy_common.utils.MediaLoader
import com.telsalix.app_bxy_common.utils.SpanTextUtils
import com.unity3d.player.databinding.ActivityUnityAlbumBinding

class UnityAlbumActivity : AppCompatActivity() {
    private lateinit var adapter: BindingQuickAdapter<PhotoModel, AlbumItemBinding>
    private lateinit var binding: ActivityUnityAlbumBinding

    private fun getLocalPictureAndVideo() {
        // Clears the list first, so a reload does not append onto old items.
        adapter.setNewInstance(arrayListOf())
        MediaLoader.load(baseContext, 0) {
            val list = ArrayList<PhotoModel>()
            it.forEach { media ->
                val model = PhotoModel()
                model.path = media.path
                model.thumbPath = media.thumbPath
                model.displayName = media.displayName
                model.type = media.type
                model.duration = media.duration
                model.id = media.id
                // Every item starts as not clicked.
                model.clicked = false
                list.add(model)
            }
            // The suffix check ignores case, so "a.JPG" is kept and "b.mp4" is dropped.
            ThreadUtils.runOnUiThread {
                // Only images (png, jpg, jpeg) are shown
                adapter.addData(list.filter { data ->
                    data.path.endsWith("png", ignoreCase = true) || data.path.endsWith(
                        "jpg", ignoreCase = true
                    ) || data.path.endsWith("jpeg", ignoreCase = true)
                })
            }
        }
    }

    private fun initAdapter() {
        adapter = object : BindingQuickAdapter<PhotoModel, AlbumItemBinding>(
            com.telsalix.app_bxy_common.R.layout.item_album_layout,
            BR.videoModel
        ) {
            override fun convert(holder: BaseViewHolder, item: PhotoModel) {
                super.convert(holder, item)
                // The !! throws if no binding is attached to the item view.
                val itemView = DataBindingUtil.getBinding<AlbumItemBinding>(holder.itemView)!!
                // Duration is divided by 1000 and truncated, so 65400 becomes 65.
                itemView.timeText.text = SpanTextUtils.formatDuration((item.duration / 1000).toInt())
                // Hidden for every item.
                itemView.contentLayout.visibility = View.GONE
                itemView.root.setOnClickListener {
                    logWarning("-----path ${item.path}")
                    val intent = Intent()
                    // The caller reads the chosen file from the "path" extra.
                    intent.putExtra("path",item.path)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // Runs after the adapter is assigned, because loading writes into it.
        getLocalPictureAndVideo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unity_album)
        binding.title.setLeftIconClick {
            finish()
        }
        // Called after setContentView, because it reads binding.recyclerView.
        initAdapter()
    }
}
