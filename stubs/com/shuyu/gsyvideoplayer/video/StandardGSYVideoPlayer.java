// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not available): its standard player (see GSYVideoControlView).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

public class StandardGSYVideoPlayer extends GSYVideoControlView {
    private int shrinkImageRes, enlargeImageRes;

    public StandardGSYVideoPlayer(Context context) { super(context); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public int getShrinkImageRes() { return shrinkImageRes; }

    /**
     * Stored only, because this stub never opens a separate full-screen player that would show the
     * shrink image.
     */
    public void setShrinkImageRes(int res) { shrinkImageRes = res; }

    public int getEnlargeImageRes() { return enlargeImageRes; }

    public void setEnlargeImageRes(int res) {
        enlargeImageRes = res;
        fullscreenButton.setImageResource(res);
    }
}
