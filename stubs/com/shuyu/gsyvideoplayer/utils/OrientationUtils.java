// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not available): turns the activity between portrait and landscape.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

public class OrientationUtils {
    private final Activity activity;

    public OrientationUtils(Activity activity, View player) { this.activity = activity; }

    public void resolveByClick() {
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** This stand-in turns the screen only on a click and listens to no sensor, so there is nothing to release. */
    public void releaseListener() { }
}
