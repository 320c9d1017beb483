/*
 * setPath only stores the path and answers true for any non-null path, leaving the composition
 * unchanged, while libpag's PAGView loads the file as its composition and answers whether that
 * worked.
 */
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for libpag's PAGView (a native animation renderer, which can't run here): a plain view
 * that shows a solid circle while it plays, keeps its composition, progress and repeat count, and
 * plays and stops without rendering any frame.
 */
public class PAGView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PAGFile composition;
    private String path;
    private int repeatCount = 1;
    private double progress;
    private boolean playing;

    public PAGView(Context context) {
        this(context, null);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0xC8, 0x9B, 0x5A));
    }

    public boolean setPath(String path) {
        this.path = path;
        return path != null;
    }

    public String getPath() {
        return path;
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(1, progress));
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    public void play() {
        playing = true;
        invalidate();
    }

    public void stop() {
        playing = false;
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (playing || progress > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        }
    }
}
