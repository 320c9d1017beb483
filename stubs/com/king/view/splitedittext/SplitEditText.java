// Stand-in for SplitEditText (com.github.jenly1314:SplitEditText, not served): an EditText drawn as
// a row of boxes, one digit per box (dots for password input); reports each change and completion.
package com.king.view.splitedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SplitEditText extends AppCompatEditText {
    /**
     * The box count is fixed at 6 and no XML attributes are read, unlike SplitEditText, whose box
     * count, colours and border style come from its attributes.
     */
    private final int maxLength = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextInputListener onTextInputListener;

    public interface OnTextInputListener {
        void onTextInputChanged(String text, int length);

        void onTextInputCompleted(String text);
    }

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setCursorVisible(false);
        setBackground(null);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextInputListener == null) return;
                String text = s.toString();
                onTextInputListener.onTextInputChanged(text, text.length());
                if (text.length() == maxLength) onTextInputListener.onTextInputCompleted(text);
            }
        });
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        onTextInputListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = getResources().getDisplayMetrics().density * 8;
        float box = Math.min((getWidth() - gap * (maxLength - 1)) / maxLength, getHeight() - 2f);
        float left = (getWidth() - box * maxLength - gap * (maxLength - 1)) / 2, top = (getHeight() - box) / 2;
        String text = getText() == null ? "" : getText().toString();
        int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
        boolean password = variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        paint.setTextSize(getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < maxLength; i++) {
            RectF r = new RectF(left + i * (box + gap), top, left + i * (box + gap) + box, top + box);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(i == text.length() && hasFocus() ? getCurrentTextColor() : 0xFFCCCCCC);
            canvas.drawRoundRect(r, box / 8, box / 8, paint);
            if (i >= text.length()) continue;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getCurrentTextColor());
            if (password) {
                canvas.drawCircle(r.centerX(), r.centerY(), box / 8, paint);
            } else {
                canvas.drawText(text.substring(i, i + 1), r.centerX(), r.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }
}
