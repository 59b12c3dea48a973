/*
 * Adds vertical space around each line the span covers by raising the font metrics' ascent and
 * lowering their descent by half the padding each. Integer division drops an odd remainder:
 * padding 5 adds 2 above and 2 below, 4 in total.
 */
package app.dailycontent;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import id.belvotra.dailycontent.presentation.detail.DailyContentDetailActivity;

public final class ExtraPaddingSpan implements LineHeightSpan {

    public final int padding;

    @Override
    public void chooseHeight(CharSequence text, int start,
                             int end, int spanstartv,
                             int v, Paint.FontMetricsInt fm) {
        // the activity's static value is read, the result is not used
        v = DailyContentDetailActivity.defaultIndex;
        fm.ascent -= padding / 2;
        fm.descent += padding / 2;
    }

    public ExtraPaddingSpan(int padding) {
        this.padding = padding;
    }
}
