// Stand-in for NewbieGuide's GuidePage (com.github.huburt-Hu:NewbieGuide, not served): one screen
// of a guide, its highlights and/or a full-screen layout, drawn by GuideLayout.
package com.app.hubert.guide.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    final List<HighLight> highLights = new ArrayList<>();
    int layoutResId;
    int[] clickToDismissIds = new int[0];
    OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLightWithOptions(View view, HighlightOptions options) {
        return addHighLightWithOptions(view, HighLight.Shape.RECTANGLE, 0, 0, options);
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, HighlightOptions options) {
        return addHighLightWithOptions(view, shape, 0, 0, options);
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highLights.add(new HighLight(view, shape, round, padding, options));
        return this;
    }

    public GuidePage setLayoutRes(int resId, int... clickToDismissIds) {
        layoutResId = resId;
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }

    /** Builds the page's view; {@code next} moves the guide on. */
    public View createView(FrameLayout parent, Controller controller, Runnable next) {
        GuideLayout layout = new GuideLayout(parent, next);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (layoutResId != 0) {
            View content = inflater.inflate(layoutResId, layout, false);
            layout.addView(content);
            for (int id : clickToDismissIds) {
                View v = content.findViewById(id);
                if (v != null) v.setOnClickListener(x -> next.run());
            }
            if (onLayoutInflatedListener != null) onLayoutInflatedListener.onLayoutInflated(content, controller);
        }
        parent.post(() -> {
            for (HighLight h : highLights) {
                RelativeGuide guide = h.options == null ? null : h.options.relativeGuide;
                if (guide == null) continue;
                View v = inflater.inflate(guide.layout, layout, false);
                RectF r = h.getRectF(layout);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                switch (guide.gravity) {
                    case Gravity.LEFT: lp.gravity = Gravity.RIGHT; lp.rightMargin = (int) (parent.getWidth() - r.left); lp.topMargin = (int) r.top; break;
                    case Gravity.TOP: lp.gravity = Gravity.BOTTOM; lp.bottomMargin = (int) (parent.getHeight() - r.top); lp.leftMargin = (int) r.left; break;
                    case Gravity.RIGHT: lp.leftMargin = (int) r.right; lp.topMargin = (int) r.top; break;
                    default: lp.topMargin = (int) r.bottom; lp.leftMargin = (int) r.left; break;
                }
                layout.addView(v, lp);
            }
            layout.invalidate();
        });
        return layout;
    }

    /** Dims the screen, cuts the highlights out and lets their listeners draw on top. */
    private class GuideLayout extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Runnable next;

        GuideLayout(FrameLayout parent, Runnable next) {
            super(parent.getContext());
            this.next = next;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The dim colour is fixed here, while the library's page takes a background colour
            // that can be set and defaults to this same value.
            canvas.drawColor(0xB2000000);
            for (HighLight h : highLights) {
                RectF r = h.getRectF(this);
                switch (h.shape) {
                    case CIRCLE: canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear); break;
                    case OVAL: canvas.drawOval(r, clear); break;
                    case ROUND_RECTANGLE: canvas.drawRoundRect(r, h.round, h.round, clear); break;
                    default: canvas.drawRect(r, clear); break;
                }
                if (h.options != null && h.options.onHighlightDrewListener != null) {
                    h.options.onHighlightDrewListener.onHighlightDrew(canvas, r);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            for (HighLight h : highLights) {
                if (h.options != null && h.options.onClickListener != null && h.getRectF(this).contains(event.getX(), event.getY())) {
                    h.options.onClickListener.onClick(h.view);
                    return true;
                }
            }
            // A tap outside any highlight with a click listener always moves the guide on, because
            // this stub has no setting to turn that off. The library makes it a per-page option,
            // and moving on is only its default.
            next.run();
            return true;
        }
    }
}
