/*
 * Draws one outlined circle per page of a bound ViewPager, in a row or a column, plus a filled
 * circle over the current page. It registers itself as the pager's page-change listener, tracks
 * page, scroll offset and scroll state from those callbacks, and forwards each event to an
 * optional listener. Without snapping, the fill slides between circles with the scroll offset;
 * with snapping, it jumps when a page is selected. The page count comes from the adapter unless
 * setPageCount overrides it, and only the current page is kept in saved instance state.
 */
package com.ixtefen.android.chat.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.view.ViewConfigurationCompat;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.ixtefen.ruma.R;

/**
 * Draws a small circle for each page of a ViewPager and fills the one of the current page.
 *
 */

public class BBCirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * pagePaint fills each page circle, strokePaint outlines it, and fillPaint draws the
     * current-page circle.
     */
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * LinearLayout.HORIZONTAL or VERTICAL. It decides which axis the circles run along and which
     * measure method each spec is sent to.
     */
    private int orientation;
    /**
     * Circle radius in pixels; circle centers are 3 * radius apart.
     */
    private float radius;
    private float lastTouchX = -1;
    private int activePointer = -1;
    private int touchSlop;

    private ViewPager viewPager = null;
    private ViewPager.OnPageChangeListener pageListener;

    private int currentPage;
    /**
     * -1 means use the adapter's count. Any other value replaces that count in drawing and
     * measuring, and onDraw wraps currentPage by it.
     */
    private int pageCount = -1;
    /**
     * Page the fill sits on in snap mode; only onPageSelected and state restore set it.
     */
    private int snapPage;
    private int scrollState;
    /**
     * Fraction of the scroll past currentPage, taken from onPageScrolled and used only without
     * snap.
     */
    private float positionOffset;

    private boolean centered;
    private boolean snap;

    public BBCirclePageIndicator(Context context) {
        super(context);
    }

    public BBCirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vpiCirclePageIndicatorStyle);
    }

    /**
     * Only this constructor reads styled attributes and resource defaults. The one-argument
     * constructor leaves the paints and radius at their initial field values, so radius stays 0
     * until setRadius is called.
     */
    public BBCirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // In the layout editor the setup is skipped, so the paints and radius keep their initial
        // values.
        if (isInEditMode()){
            return;
        }

        Resources res = getResources();

        //Load defaults from resources
        final int defaultPageColor = res.getColor(R.color.default_circle_indicator_page_color);
        final int defaultFillColor = res.getColor(R.color.default_circle_indicator_fill_color);
        final int defaultOrientation = res.getInteger(R.integer.default_circle_indicator_orientation);
        final int defaultStrokeColor = res.getColor(R.color.default_circle_indicator_stroke_color);
        final float defaultStrokeWidth = res.getDimension(R.dimen.default_circle_indicator_stroke_width);
        final float defaultRadius = res.getDimension(R.dimen.default_circle_indicator_radius);
        final boolean defaultCentered = res.getBoolean(R.bool.default_circle_indicator_centered);
        final boolean defaultSnap = res.getBoolean(R.bool.default_circle_indicator_snap);

        //Retrieve styles attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyle, 0);
        // Each attribute falls back to the resource default loaded above when neither the XML nor
        // the style sets it.
        centered = a.getBoolean(R.styleable.CirclePageIndicator_centered, defaultCentered);
        orientation = a.getInt(R.styleable.CirclePageIndicator_android_orientation, defaultOrientation);
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(a.getColor(R.styleable.CirclePageIndicator_pageColor, defaultPageColor));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(a.getColor(R.styleable.CirclePageIndicator_strokeColor, defaultStrokeColor));
        strokePaint.setStrokeWidth(a.getDimension(R.styleable.CirclePageIndicator_strokeWidth, defaultStrokeWidth));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(a.getColor(R.styleable.CirclePageIndicator_fillColor, defaultFillColor));
        radius = a.getDimension(R.styleable.CirclePageIndicator_radius, defaultRadius);
        snap = a.getBoolean(R.styleable.CirclePageIndicator_snap, defaultSnap);

        Drawable background = a.getDrawable(R.styleable.CirclePageIndicator_android_background);
        if (background != null) {
            setBackgroundDrawable(background);
        }

        // The TypedArray is recycled after its last read.
        a.recycle();

        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public int getPageColor() {
        return pagePaint.getColor();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public int getFillColor() {
        return fillPaint.getColor();
    }

    /**
     * Any other value throws. A valid one requests layout, because onMeasure swaps the width and
     * height rules by orientation.
     */
    public void setOrientation(int orientation) {
        switch(orientation) {
            case LinearLayout.HORIZONTAL:
            case LinearLayout.VERTICAL:
                this.orientation = orientation;
                requestLayout();
                break;

            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public void setStrokeWidth(float strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until a pager is bound, or when the count is 0.
        if (viewPager == null) {
            return;
        }
        // With no override, the count comes from getAdapter(); setViewPager refuses a pager
        // without an adapter.
        final int count = pageCount == -1 ? viewPager.getAdapter().getCount() : pageCount;
        if (count == 0){
            return;
        }

        int longSize;
        int longPaddingBefore;
        int longPaddingAfter;
        int shortPaddingBefore;

        // "long" is the axis the circles run along and "short" is the other axis.
        if (orientation == LinearLayout.HORIZONTAL) {
            longSize = getWidth();
            longPaddingBefore = getPaddingLeft();
            longPaddingAfter = getPaddingRight();
            shortPaddingBefore = getPaddingTop();
        } else {
            longSize = getHeight();
            longPaddingBefore = getPaddingTop();
            longPaddingAfter = getPaddingBottom();
            shortPaddingBefore = getPaddingLeft();
        }

        // Centers are 3 radii apart, leaving a gap of one radius. Centered example with radius 4,
        // width 100, no padding and 3 pages: 4 + 50 - 18 = 36, so the centers are at 36, 48 and
        // 60.
        final float threeRadius = radius * 3.0f;
        final float shortOffset = shortPaddingBefore + radius;
        float longOffset = longPaddingBefore + radius;
        if (centered) {
            longOffset += ((longSize - longPaddingBefore - longPaddingAfter) / 2.0f) - ((count * threeRadius) / 2.0f);
        }

        float dX;
        float dY;

        // The fill radius shrinks by half the stroke width, so the outline drawn on the full
        // radius covers its edge: radius 4 with stroke 2 gives a fill of 3.
        float pageFillRadius = radius;
        if (strokePaint.getStrokeWidth() > 0) {
            pageFillRadius -= strokePaint.getStrokeWidth() / 2.0f;
        }

        //Draw page indicator circles
        for (int iLoop = 0; iLoop < count; iLoop++) {
            float drawLong = longOffset + (iLoop * threeRadius);
            if (orientation == LinearLayout.HORIZONTAL) {
                dX = drawLong;
                dY = shortOffset;
            } else {
                dX = shortOffset;
                dY = drawLong;
            }
            // Only paint fill if not completely transparent
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(dX, dY, pageFillRadius, pagePaint);
            }

            // Only paint stroke if a stroke width was non-zero
            if (pageFillRadius != radius) {
                canvas.drawCircle(dX, dY, radius, strokePaint);
            }
        }

        //Draw the filled circle according to the current scroll
        float cx = (snap ? snapPage : pageCount == -1 ? currentPage : currentPage % pageCount) * threeRadius;
        if (!snap) {
            cx += positionOffset * threeRadius;
        }
        if (orientation == LinearLayout.HORIZONTAL) {
            dX = longOffset + cx;
            dY = shortOffset;
        } else {
            dX = shortOffset;
            dY = longOffset + cx;
        }
        // Drawn after the page circles, so it sits on top of them.
        canvas.drawCircle(dX, dY, radius, fillPaint);
    }

    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing. Otherwise the old pager's listener is
        // cleared.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(null);
        }
        // The adapter supplies the page count in onDraw and measureWidth.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        viewPager = view;
        // This replaces the pager's page-change listener. Other code should listen through
        // setOnPageChangeListener, which receives every event forwarded from here.
        viewPager.setOnPageChangeListener(this);
        invalidate();
    }

    public void bindViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        // currentPage is set directly, so the fill moves even before the pager reports a scroll.
        currentPage = item;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored for onPageSelected, which uses it to decide whether to move the fill.
        scrollState = state;

        if (pageListener != null) {
            pageListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a scroll, the position and offset move the fill continuously when snap is off.
        currentPage = position;
        this.positionOffset = positionOffset;
        invalidate();
        if (pageListener != null) {
            pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Without snap, a selection made during a drag or settle is left to onPageScrolled. The
        // selection moves the fill at once only when the pager is idle or snap is on.
        if (snap || scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position;
            snapPage = position;
            invalidate();
        }

        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListener = listener;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // In vertical layout the specs swap: the width gets the row's thickness and the height
        // gets its length.
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureWidth(widthSpec), measureHeight(heightSpec));
        } else {
            setMeasuredDimension(measureHeight(widthSpec), measureWidth(heightSpec));
        }
    }

    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // An exact spec, or no pager to count pages, uses the spec size as is.
        if (specMode == MeasureSpec.EXACTLY || viewPager == null) {
            //We were told how big to be
            result = specSize;
        } else {
            //Calculate the width according to the views count
            final int count = pageCount == -1 ? viewPager.getAdapter().getCount() : pageCount;
            // Circles plus gaps plus one pixel: radius 4 with 3 pages gives 24 + 8 + 1 = 33, plus
            // padding.
            result = (int)(getPaddingLeft() + getPaddingRight() + (count * 2 * radius) + (count - 1) * radius + 1);
            //Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                // AT_MOST caps the computed size at the spec size; UNSPECIFIED keeps it.
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // An exact spec wins. Otherwise the thickness is one diameter plus padding plus one pixel,
        // e.g. radius 4 with no padding gives 9, capped under AT_MOST.
        if (specMode == MeasureSpec.EXACTLY) {
            //We were told how big to be
            result = specSize;
        } else {
            //Measure the height
            result = (int)(2 * radius + getPaddingTop() + getPaddingBottom() + 1);
            //Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState below.
        SavedState savedState = (SavedState)state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.position;
        // Both page fields take the saved page, so the fill is placed correctly with snap on or
        // off.
        snapPage = savedState.position;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // Only the current page is saved; colors, radius and flags come from attributes again.
        savedState.position = currentPage;
        return savedState;
    }

    /**
     * Parcels the view's base state followed by the page index. The Parcel constructor must read
     * fields in the same order writeToParcel writes them.
     */
    static class SavedState extends BaseSavedState {
        int position;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(position);
        }

        /**
         * The framework uses it to rebuild the state from a Parcel.
         */
        @SuppressWarnings("UnusedDeclaration")
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Passing -1 returns to using the adapter's count.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
