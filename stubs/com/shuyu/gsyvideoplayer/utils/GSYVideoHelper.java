// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not available): its helper's option builder, applied to a player.
package com.shuyu.gsyvideoplayer.utils;

import com.shuyu.gsyvideoplayer.listener.BaseVideoCallback;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoHelper {
    public static class GSYVideoHelperBuilder {
        private String url;
        private BaseVideoCallback callback;

        public GSYVideoHelperBuilder setUrl(String url) { this.url = url; return this; }

        public GSYVideoHelperBuilder setVideoAllCallBack(BaseVideoCallback callback) { this.callback = callback; return this; }

        public void build(StandardGSYVideoPlayer player) {
            // This stub sets up the player at once with caching off and an empty title, while the
            // library's builder offers many more options.
            player.setUp(url, false, "");
            player.setVideoAllCallBack(callback);
        }
    }
}
