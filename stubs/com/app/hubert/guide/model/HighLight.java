// Stand-in for NewbieGuide's HighLight (com.github.huburt-Hu:NewbieGuide, not served): a view to
// cut out of the guide's dim background.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape {CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE}

    final View view;
    final Shape shape;
    final int round, padding;
    final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    /** The view's bounds (plus padding) in the coordinates of {@code parent}. */
    public RectF getRectF(View parent) {
        int[] v = new int[2], p = new int[2];
        view.getLocationInWindow(v);
        parent.getLocationInWindow(p);
        float l = v[0] - p[0], t = v[1] - p[1];
        return new RectF(l - padding, t - padding, l + view.getWidth() + padding, t + view.getHeight() + padding);
    }
}
