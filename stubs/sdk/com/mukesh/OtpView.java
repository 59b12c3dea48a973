// Stand-in for OtpView (com.mukesh), served only from JitPack, which is not reachable here. An
// EditText that takes up to itemCount digits (app:itemCount, 4 unless set) and draws each one in
// its own box, with the item background behind every box.
package com.mukesh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final int itemCount;
    private Drawable itemBackground;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect box = new Rect();

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only itemCount is read from XML; the library's other attributes, such as itemSpacing,
        // lineColor and viewType, are ignored here.
        itemCount = attrs == null ? 4 : attrs.getAttributeIntValue(APP_NS, "itemCount", 4);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setItemBackground(Drawable background) {
        itemBackground = background;
        invalidate();
    }

    public int getItemCount() {
        return itemCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The gap is fixed at 8dp and boxes are sized to fit the view, where the library takes
        // item width, height and spacing from its attributes.
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        int size = Math.max(0, Math.min(height, (width - gap * (itemCount - 1)) / itemCount));
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setColor(getCurrentHintTextColor());
        int top = getPaddingTop() + (height - size) / 2;
        for (int i = 0; i < itemCount; i++) {
            int left = getPaddingLeft() + i * (size + gap);
            box.set(left, top, left + size, top + size);
            if (itemBackground != null) {
                itemBackground.setBounds(box);
                itemBackground.draw(canvas);
            } else {
                canvas.drawRect(box, boxPaint);
            }
            if (i < text.length()) {
                float baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(text, i, i + 1, box.centerX(), baseline, textPaint);
            }
        }
    }
}
