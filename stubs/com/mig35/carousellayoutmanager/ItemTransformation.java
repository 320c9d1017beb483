// Stand-in for CarouselLayoutManager's ItemTransformation (com.mig35:carousellayoutmanager, not served).
package com.mig35.carousellayoutmanager;

public class ItemTransformation {
    final float scaleX, scaleY, translationX, translationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
    }
}
