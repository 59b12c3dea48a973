/*
 * Lays out avatars in one horizontal row of equal squares, each sized as if exactly maxCount
 * avatars had to fit across the width. setAvatars replaces the children with one round image view
 * per URL. onMeasure derives the square size from width, padding, spacing and maxCount and stores
 * it in itemSize, which onLayout then uses to place the children left to right.
 */
package com.ixtefen.ruma.profile.group;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.common.util.Dimens;
import com.ixtefen.ruma.widget.RTRoundImageView;

import java.util.List;

/*
只有一行, 每个头像等宽, 一行按maxCount(默认6)个计算宽度
*/
public class MemberAvatarRow extends ViewGroup{

    private int maxCount = 6;
    /**
     * itemSize is written only by onMeasure and read by onLayout, so it is 0 until the first
     * measure pass.
     */
    private int spacing, itemSize;

    public MemberAvatarRow(Context context) {
        super(context);
        initDefaults();
    }

    public MemberAvatarRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public MemberAvatarRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MemberAvatarRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefaults();
    }

    private void initDefaults(){
        spacing = Dimens.GridSpacing.DEFAULT;
    }

    public void setMaxCount(int maxCount){
        // Zero or negative counts are ignored, which keeps the division in onMeasure away from
        // zero; a new value takes effect on the next measure.
        if(maxCount > 0){
            this.maxCount = maxCount;
        }
    }

    public void setSpacing(int spacing){
        this.spacing = spacing;
    }

    public void setAvatars(List<String> avatarUrls){
        // Old children are removed first, so repeated calls replace the row instead of appending
        // to it; an empty list leaves the row with no children.
        this.removeAllViews();

        if(!CollectionUtils.isEmpty(avatarUrls)){
            for(int i = 0, size = avatarUrls.size(); i < size; i++){
                RTRoundImageView iv = new RTRoundImageView(getContext());
                addView(iv);
                AvatarUriHelper.displayAvatar(AvatarUriHelper.resolve(avatarUrls.get(i)), R.drawable.rumatalk_default_profile_icon_40x40, iv );
            }
        }
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        final int childTop = getPaddingTop();
        final int childBottom = childTop+itemSize;
        final int N = getChildCount();
        for (int i = 0; i < N; i++) {
            final View child = getChildAt(i);
            // Every child is placed, including any beyond maxCount; with itemSize 53 and spacing
            // 8, child 2 starts at 2*61 = 122 plus the left padding.
            final int childLeft = i*(itemSize+spacing)+left;
            final int childRight1 = childLeft+itemSize;
            child.layout(childLeft, childTop, childRight1, childBottom);
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        width = width - getPaddingLeft() - getPaddingRight();

        // Example: width 360 with no padding, spacing 8 and maxCount 6 leaves 360 - 5*8 = 320, so
        // itemSize is 320 / 6 = 53.
        width -= (maxCount-1)*spacing; //上面是宽度, 这里是减去spacing, 是要得到itemWidth
        itemSize = width / maxCount;
        // When the spacing exceeds the width, e.g. width 30, the result is 30 - 40 = -10 and -10 /
        // 6 = -1, which is clamped to 0.
        itemSize = Math.max(itemSize, 0);

        int rowSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        int colSpec = rowSpec;

        final int N = getChildCount();
        for (int i = 0; i < N; i++) {
            View v = getChildAt(i);
            v.measure(rowSpec, colSpec);
        }

        // Height is one square plus vertical padding, even when the row has no children.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                itemSize+getPaddingTop()+getPaddingBottom());
    }


}
