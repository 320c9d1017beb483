// Stand-in for CarouselLayoutManager's CarouselZoomPostLayoutListener (com.mig35:carousellayoutmanager,
// not served): items shrink with their distance from the centre.
package com.mig35.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {
    private final float scaleMultiplier;

    public CarouselZoomPostLayoutListener() {
        this(0.17f);
    }

    public CarouselZoomPostLayoutListener(float scaleMultiplier) {
        this.scaleMultiplier = scaleMultiplier;
    }

    @Override
    public ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation, int itemPositionInAdapter) {
        float scale = Math.max(0f, 1f - scaleMultiplier * Math.abs(itemPositionToCenterDiff));
        return new ItemTransformation(scale, scale, 0f, 0f);
    }
}
