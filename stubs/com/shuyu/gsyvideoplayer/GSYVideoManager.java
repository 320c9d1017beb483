// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not available): its player manager.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

public class GSYVideoManager {
    /** Stops every player back to its normal (not playing) state. */
    public static void releaseAllVideos() {
        for (GSYVideoControlView v : GSYVideoControlView.all()) v.onVideoReset();
    }
}
