// Stand-in for NewbieGuide's RelativeGuide (com.github.huburt-Hu:NewbieGuide, not served): a layout
// shown beside a highlight, on the side that gravity names.
package com.app.hubert.guide.model;

public class RelativeGuide {
    final int layout;
    final int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }
}
