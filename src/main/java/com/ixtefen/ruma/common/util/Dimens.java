package com.ixtefen.ruma.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen sizes and the spacings of the Ruma grids and lists, in pixels. They are read from the
 * display when the class loads; init reads them again from the application's display.
 */
public final class Dimens {

    public static int screenWidth;
    public static int width;
    public static int height;
    /** The side of a gallery grid cell pair (two album cells fill it). */
    public static int itemSize;

    private static DisplayMetrics metrics;

    static {
        apply(Resources.getSystem().getDisplayMetrics());
    }

    private Dimens() {
    }

    public static void init(Context context) {
        apply(context.getResources().getDisplayMetrics());
    }

    private static void apply(DisplayMetrics displayMetrics) {
        metrics = displayMetrics;
        screenWidth = displayMetrics.widthPixels;
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        itemSize = displayMetrics.widthPixels;
        GridSpacing.apply();
    }

    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /** Spacings of the grids, lists and page indicators. */
    public static final class GridSpacing {
        public static int DEFAULT;
        public static int horizontal;
        public static int vertical;
        public static int edge;
        public static int middle;
        public static int bottom;
        public static int circleRadius;
        public static int barHeight;
        public static int topPadding;
        public static int headerUnit;
        public static int bottomMargin;

        static {
            apply();
        }

        private GridSpacing() {
        }

        static void apply() {
            DEFAULT = dpToPx(4);
            horizontal = dpToPx(2);
            vertical = dpToPx(4);
            edge = dpToPx(2);
            middle = dpToPx(1);
            bottom = dpToPx(2);
            circleRadius = dpToPx(3);
            barHeight = dpToPx(20);
            topPadding = dpToPx(4);
            headerUnit = dpToPx(30);
            bottomMargin = dpToPx(8);
        }
    }
}
