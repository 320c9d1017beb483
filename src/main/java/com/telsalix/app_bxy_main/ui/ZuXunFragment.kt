/*
 * Plays a video whose URL comes from CurrGenViewModel.loadZuXun, and sets it up only when
 * onHiddenChanged reports the fragment shown. orientationUtils holds the current OrientationUtils.
 * It is replaced on each observed result and released on hide, on the player's back button and in
 * onDestroyView. Through LiveDataBus, eventHideBottom gets true once playback starts and false
 * when it stops, and the back button also posts eventShowHome true.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.base.BaseChildFragment
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel
import com.telsalix.lib_common.utils.LiveDataBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import app.databinding.FragmentZuxunBinding

class ZuXunFragment: BaseChildFragment<FragmentZuxunBinding>() {
    override fun layout(): Int = R.layout.fragment_zuxun

    private var orientationUtils: OrientationUtils? = null

    /**
     * The orientation listener is released before super tears the view down, so it never outlives
     * the player view it was built for.
     */
    override fun onDestroyView() {
        orientationUtils?.releaseListener()
        orientationUtils = null
        super.onDestroyView()
    }

    override fun initView(rootView: View) {
    }

    override fun initData() {
    }

    override fun initClick() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Stop playback when the page is hidden
            GSYVideoManager.releaseAllVideos()
            // Dropping the listener keeps device rotation from driving a player that is no longer
            // visible.
            orientationUtils?.releaseListener()
            orientationUtils = null
            // The activity is forced back to portrait in case rotation left it in landscape during
            // playback.
            ScreenUtils.setPortrait(requireActivity())
            LiveDataBus.getInstance()
                .getOrCreateStickyLiveData(GenealogicalTreeIndexFragment.eventHideBottom)
                .postValue(false)
        } else {
            // The ViewModel is scoped to the parent fragment, so the surname it holds must already
            // be set there, or the !! assertion throws.
            val vm = ViewModelProvider(requireParentFragment()).get(CurrGenViewModel::class.java)
            val surname = vm.surname!!
            // Each show calls loadZuXun and adds an observer tied to viewLifecycleOwner, which
            // removes it when the view is destroyed.
            val model = vm.loadZuXun(viewLifecycleOwner, surname)
            model.observe(viewLifecycleOwner) {
                // A null result or a null video field falls back to an empty string rather than
                // skipping the player setup.
                val url = it.result?.zuXunVideo ?: ""
                val video = binding.detailPlayer
                // The previous instance is released before a new one is made, so repeated
                // emissions leave only one orientation listener active.
                orientationUtils?.releaseListener()
                val utils = OrientationUtils(requireActivity(), video)
                orientationUtils = utils
                // The back button repeats the hide teardown and then also posts eventShowHome
                // true.
                video.backButton.setOnClickListener {
                    GSYVideoManager.releaseAllVideos()
                    orientationUtils?.releaseListener()
                    orientationUtils = null
                    ScreenUtils.setPortrait(requireActivity())
                    LiveDataBus.getInstance()
                        .getOrCreateStickyLiveData(GenealogicalTreeIndexFragment.eventHideBottom)
                        .postValue(false)
                    LiveDataBus.getInstance()
                        .getOrCreateStickyLiveData(GenealogicalTreeIndexFragment.eventShowHome)
                        .postValue(true)
                }
                // The fullscreen button is hidden, and orientation changes come through
                // VideoCallback's resolveByClick calls instead.
                video.getFullscreenButton().setVisibility(View.GONE)

                // The helper applies the URL and a callback bound to the new utils to the player,
                // and this happens before startPlayLogic so playback uses the new settings.
                GSYVideoHelper.GSYVideoHelperBuilder()
                    .setUrl(url)
                    .setVideoAllCallBack(
                        VideoCallback(utils)
                    ).build(video)
                video.startPlayLogic()
                // This true matches the false posted on hide and on back, so the bottom state
                // follows whether the video is playing.
                LiveDataBus.getInstance()
                    .getOrCreateStickyLiveData(GenealogicalTreeIndexFragment.eventHideBottom)
                    .postValue(true)
            }
        }
    }
}
