// Stand-in for NewbieGuide's Controller (com.github.huburt-Hu:NewbieGuide, not served): shows a
// guide's pages one after another over the activity, at most showCounts times per label (counted in
// SharedPreferences "NewbieGuide"); a guide shown for a fragment goes when the fragment's view goes.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public class Controller {
    private final Builder builder;
    private final FrameLayout parent;
    private View current;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
        this.parent = builder.activity == null ? null : (FrameLayout) builder.activity.getWindow().getDecorView();
    }

    public void show() {
        if (builder.activity == null) return; // a guide for a fragment that has left
        SharedPreferences sp = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        int count = sp.getInt(builder.label, 0);
        if (count >= builder.showCounts || builder.guidePages.isEmpty()) return;
        if (builder.fragment != null) {
            if (builder.fragment.getView() == null) return;
            builder.fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) remove();
            });
        }
        sp.edit().putInt(builder.label, count + 1).apply();
        parent.post(() -> { if (index == 0) showPage(0); }); // not once removed
    }

    public void showPage(int position) {
        removeCurrent();
        if (position < 0 || position >= builder.guidePages.size()) return;
        index = position;
        current = builder.guidePages.get(position).createView(parent, this, () -> showPage(index + 1));
        parent.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        removeCurrent();
        index = builder.guidePages.size();
    }

    private void removeCurrent() {
        if (current != null && current.getParent() != null) ((ViewGroup) current.getParent()).removeView(current);
        current = null;
    }
}
