// Stand-in for the Unity engine's UnityPlayer (unity-classes.jar of a Unity export, not available).
// No engine runs: the view shows a plain placeholder, every UnitySendMessage is kept in order in
// MESSAGES, and nothing is called back by itself.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    /** Each message as {gameObject, method, message}, oldest first. */
    public static final List<String[]> MESSAGES = Collections.synchronizedList(new ArrayList<>());

    protected final IUnityPlayerLifecycleEvents lifecycleEvents;
    /** "running", "paused", "quit" or "destroyed". */
    public String state = "running";

    public UnityPlayer(Context context) {
        this(context, null);
    }

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context);
        lifecycleEvents = events;
        setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(context);
        label.setText("Unity");
        label.setTextColor(Color.WHITE);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        MESSAGES.add(new String[]{gameObject, method, message});
    }

    public void resume() { state = "running"; }

    public void pause() { state = "paused"; }

    public void quit() { state = "quit"; }

    public void destroy() { state = "destroyed"; }

    public void kill() { state = "destroyed"; }

    public void lowMemory() { }

    public void configurationChanged(Configuration config) { }

    public void windowFocusChanged(boolean hasFocus) { }

    public void newIntent(Intent intent) { }

    public boolean injectEvent(KeyEvent event) { return false; }

    public boolean injectEvent(MotionEvent event) { return false; }
}
