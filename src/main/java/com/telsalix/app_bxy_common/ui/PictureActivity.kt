/*
 * Full-screen image viewer that pages through a list of paths, starting at a given index.
 * Launcher.open packs the list and index into an intent started from the top activity. onCreate
 * reads them back, limits the index, attaches the adapter to a ViewPager2 and keeps a "current /
 * total" counter in step with swipes. Paths starting with http are loaded through ImageLoadUtils;
 * others are treated as local files and shown through a content or file URI.
 */
package com.telsalix.app_bxy_common.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.lxj.xpopup.photoview.PhotoView
import app.binding.ActivityPictureBinding
import java.io.File

// ============ PictureActivity 图片查看（ActivityUtils Launcher） ============
class PictureActivity : AppCompatActivity() {
    companion object Launcher {
        /**
         * Uses the current top activity as both the intent's context and the starter, so it can be
         * called without a Context. The list is copied into an ArrayList so it can go into the
         * extras and be read back with getStringArrayList.
         */
        fun open(index: Int, pathList: List<String>) {
            val intent = Intent(ActivityUtils.getTopActivity(), PictureActivity::class.java)
            intent.putExtra("pathList", ArrayList(pathList))
            intent.putExtra("index", index)
            ActivityUtils.getTopActivity().startActivity(intent)
        }

        /**
         * On Android N and later a content URI is built from the "<package>.fileprovider"
         * authority, which must match a FileProvider declared for the app. Any failure, such as a
         * path outside its roots, returns null, and setImageURI(null) leaves the page blank.
         */
        fun PictureActivity.resolveUri(path: String): Uri? {
            return try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    androidx.core.content.FileProvider.getUriForFile(this, "$packageName.fileprovider", File(path))
                } else {
                    Uri.fromFile(File(path))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private lateinit var binding: ActivityPictureBinding
    private val pathList = mutableListOf<String>()
    private var startIndex = 0

    /**
     * Shares the same pathList instance that onCreate fills, which happens before initView
     * attaches the adapter.
     */
    private val adapter = object : SimpleHeadRecyclerViewAdapter<String>(this, pathList) {
        override fun getItemLayoutId(viewType: Int): Int = R.layout.item_picture_layout
        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: String, position: Int) {
            val photoView = holder.getView<PhotoView>(R.id.photoView)
            val path = pathList[position]
            // The "http" prefix also matches https URLs.
            if (path.startsWith("http")) {
                ImageLoadUtils.loadImage(path, photoView)
            } else {
                photoView.setImageURI(resolveUri(path))
            }
        }

        override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .fullScreen(false)
            .init()
        // A missing extra leaves the list empty.
        intent?.extras?.apply {
            getStringArrayList("pathList")?.let { pathList.addAll(it) }
        }
        intent?.extras?.apply {
            startIndex = getInt("index")
            // Only the upper bound is limited: index 5 with 3 paths becomes 2.
            if (startIndex > pathList.size - 1) startIndex = pathList.size - 1
        }
        initView()
        bindListeners()
    }

    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = startIndex
        // The counter is one-based: index 2 of 3 paths shows "3 / 3".
        binding.tvTitleView.text = "${startIndex + 1} / ${pathList.size}"
    }

    private fun bindListeners() {
        binding.backView.setOnClickListener { finish() }
        // Rewrites the counter on every page change so it follows swipes.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvTitleView.text = "${position + 1} / ${pathList.size}"
            }
        })
    }
}
