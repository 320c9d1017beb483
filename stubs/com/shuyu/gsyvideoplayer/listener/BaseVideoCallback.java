// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not available): the player event callback as the project writes it
// (imported there as callback.BaseVideoCallback): every event arrives at onVideoEvent by name.
package com.shuyu.gsyvideoplayer.listener;

public abstract class BaseVideoCallback {
    public void onVideoEvent(String event, Object... objects) {
    }
}
