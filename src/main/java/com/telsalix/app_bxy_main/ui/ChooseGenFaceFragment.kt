/*
 * Fetches a list of faces with GetGenFaceApi, shows them in a single-choice list, and publishes
 * the chosen face on the EVENT_RESULT sticky channel of LiveDataBus when the title's right text is
 * tapped, then goes back. The adapter created in initView is the one the request fills and both
 * click handlers read.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import app.util.toastOnUiThread
import app.databinding.AdapterFaceBinding
import app.databinding.ChooseGenFaceBinding
import app.router.PageRouteWithLevel
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.GetGenFaceApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.model.GenFaceModel
import com.telsalix.app_bxy_main.BR
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus

@PageRouteWithLevel(pageUrl = "app_bxy_main_ChooseGenFaceFragment")
class ChooseGenFaceFragment : BaseFragment<ChooseGenFaceBinding>() {
    private var groupId: String? = null
    private lateinit var mAdapter: FaceAdapter


    override fun layout(): Int {
        return R.layout.fragment_choose_gen_face
    }

    override fun initData() {
        // Without a groupId argument, initData returns here and no request is made, so the list
        // stays empty.
        groupId = arguments?.getString("groupId") ?: return
        EasyHttp.get(this).api(GetGenFaceApi()).request(object : OnHttpListener<GenFaceModel> {
            override fun onHttpSuccess(result: GenFaceModel?) {
                // A null model and a null result list both become an empty list, so the adapter is
                // always handed a list.
                val faceList = result?.result ?: arrayListOf()
                mAdapter.setList(faceList)
            }

            override fun onHttpFail(e: Exception?) {
                // Falls back to a fixed message when the exception or its message is null.
                toastOnUiThread(e?.message ?: "未知异常")
            }
        })
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
    }

    override fun initView(view: View) {
        binding.titleView.setRightTextSetShape(com.telsalix.app_bxy_common.R.drawable.shape_edit_main)
        mAdapter = FaceAdapter(R.layout.adapter_face, BR._all)
        binding.recyclerView.adapter = mAdapter
        // Single choice: the tapped position gets isSeclect 1 and every other face 0, e.g. tapping
        // position 2 of four faces gives 0, 0, 1, 0.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data.forEachIndexed { index, any ->
                any.isSeclect = if (position == index) 1 else 0
            }
        }
        binding.titleView.setRightTextClick {
            // Posts every face still marked 1, which after any item tap is just the tapped one;
            // with no tap and no preset marks nothing is posted before going back.
            mAdapter.data.forEach {
                if (it.isSeclect == 1) {
                    LiveDataBus.getInstance().getOrCreateStickyLiveData(EVENT_RESULT).postValue(it)
                }
            }
            navController.navigateUp()
        }
    }

    class FaceAdapter(layoutResId: Int, variableId: Int) :
        BindingQuickAdapter<GenFaceModel.Face, AdapterFaceBinding>(layoutResId, variableId)

    companion object {
        /**
         * Key of the sticky channel that carries the chosen face to whoever observes it.
         */
        const val EVENT_RESULT = "EVENT_RESULT"
    }
}
