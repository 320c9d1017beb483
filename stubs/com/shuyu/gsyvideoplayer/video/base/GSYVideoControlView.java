// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not available): its player view. Nothing is decoded: the view holds a
// thumb, a title, back / fullscreen buttons and a start button, and moves between the states
// NORMAL, PLAYING and PAUSE (PLAYING needs a url); events go to the callback by name.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.BaseVideoCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoControlView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PLAYING = 2, CURRENT_STATE_PAUSE = 5;
    private static final Set<GSYVideoControlView> ALL = Collections.newSetFromMap(new WeakHashMap<>());

    protected final FrameLayout thumbContainer;
    protected final ImageView backButton, fullscreenButton, startButton;
    protected final TextView titleTextView;
    protected View thumbImageView;
    protected String url, playTag;
    protected int playPosition, state = CURRENT_STATE_NORMAL;
    protected boolean thumbPlay, touchWidget = true, cacheWithPlay, fullscreen;
    protected BaseVideoCallback callback;

    public GSYVideoControlView(Context context) { this(context, null); }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding(96, 24, 0, 0);
        addView(titleTextView);
        backButton = button(context, android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        fullscreenButton = button(context, android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
        startButton = button(context, android.R.drawable.ic_media_play, Gravity.CENTER);
        startButton.setOnClickListener(v -> {
            if (state == CURRENT_STATE_PLAYING) onVideoPause();
            else if (state == CURRENT_STATE_PAUSE) onVideoResume(false);
            else startPlayLogic();
        });
        synchronized (ALL) { ALL.add(this); }
    }

    private ImageView button(Context context, int icon, int gravity) {
        ImageView b = new ImageView(context);
        b.setImageResource(icon);
        addView(b, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return b;
    }

    public static List<GSYVideoControlView> all() {
        synchronized (ALL) { return new ArrayList<>(ALL); }
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        titleTextView.setText(title);
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /**
     * Cache path and header are ignored and setUp runs at once, whereas the library uses them for
     * caching and the request and defers setup until playback starts.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> header, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    /**
     * Goes straight to PLAYING, where the library first passes through a preparing state while the
     * source loads.
     */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) return;
        setState(CURRENT_STATE_PLAYING);
        event("onStartPrepared");
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    /**
     * The seek flag is ignored, unlike the library, which seeks back to the saved position when it
     * is true.
     */
    public void onVideoResume(boolean seek) {
        if (state == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    public void onVideoReset() {
        setState(CURRENT_STATE_NORMAL);
    }

    protected void setState(int state) {
        this.state = state;
        startButton.setImageResource(state == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        thumbContainer.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
    }

    protected void event(String name) {
        if (callback != null) callback.onVideoEvent(name, url, this);
    }

    public int getCurrentState() { return state; }

    public String getUrl() { return url; }

    /**
     * Returns this same view with only a flag set, whereas the library builds a separate
     * full-screen player in the window and returns that.
     */
    public GSYVideoControlView startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        fullscreen = true;
        event("onEnterFullscreen");
        return this;
    }

    public boolean isFullscreen() { return fullscreen; }

    public void setVideoAllCallBack(BaseVideoCallback callback) { this.callback = callback; }

    public ImageView getBackButton() { return backButton; }

    public ImageView getFullscreenButton() { return fullscreenButton; }

    public TextView getTitleTextView() { return titleTextView; }

    public View getThumbImageView() { return thumbImageView; }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbImageView = view;
        if (view != null) thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
        thumbContainer.setOnClickListener(thumbPlay ? v -> startPlayLogic() : null);
    }

    public void setPlayTag(String playTag) { this.playTag = playTag; }

    public void setPlayPosition(int playPosition) { this.playPosition = playPosition; }

    public void setIsTouchWiget(boolean touchWidget) { this.touchWidget = touchWidget; }
}
