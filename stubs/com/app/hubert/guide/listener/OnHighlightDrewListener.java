// Stand-in for NewbieGuide's OnHighlightDrewListener (com.github.huburt-Hu:NewbieGuide, not served).
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface OnHighlightDrewListener {
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
