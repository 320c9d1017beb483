// Stand-in for NewbieGuide's Builder (com.github.huburt-Hu:NewbieGuide, not served).
package com.app.hubert.guide.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    final Activity activity;
    /** The fragment the guide is shown for (NewbieGuide.with(Fragment)), else null. */
    final Fragment fragment;
    String label;
    int showCounts = 1;
    final List<GuidePage> guidePages = new ArrayList<>();

    public Builder(Activity activity) {
        this(activity, null);
    }

    public Builder(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder setShowCounts(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    /**
     * Nothing checks for a missing label here, while the library throws when no label was set.
     */
    public Controller show() {
        Controller controller = new Controller(this);
        controller.show();
        return controller;
    }
}
