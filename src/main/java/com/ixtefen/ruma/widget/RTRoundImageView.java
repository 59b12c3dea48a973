/*
 * Shows an image as the view's background, wrapping bitmaps in RoundedBitmapDrawable with a corner
 * radius from a styled attribute or a 4 dp default. As a Picasso Target it gets onPrepareLoad with
 * the placeholder, then onBitmapLoaded or onBitmapFailed; those callbacks and the setImage
 * overloads all end in setBackgroundDrawable. Non-bitmap drawables are drawn into a bitmap first,
 * except nine-patch and gradient drawables, which are set as they are.
 */
package com.ixtefen.ruma.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Shows images as a rounded drawable set as the view's background.
 *
 */
public class RTRoundImageView extends View implements Target {

	/**
	 * Radius in pixels, set once by readAttributes and passed to each RoundedBitmapDrawable
	 * created afterwards.
	 */
	private int cornerRadius;

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
		if (bitmap != null) {
			RoundedBitmapDrawable rtRoundDrawable = new RoundedBitmapDrawable(bitmap, cornerRadius);
			Drawable d = getBackground();
			// Images from Picasso's memory cache, or arriving when there is no background, are
			// swapped in at once; otherwise the current background, such as the placeholder,
			// cross-fades to the new image over 500 ms.
			if (d == null || from == Picasso.LoadedFrom.MEMORY) {
				setBackgroundDrawable(rtRoundDrawable);
			} else {
				Drawable[] layers = new Drawable[]{
						d,
						rtRoundDrawable
				};
				TransitionDrawable crossFadeDrawable = new TransitionDrawable(layers);
				// With cross-fade on, the old layer fades out instead of staying beneath the new
				// one, which shows through transparent pixels.
				crossFadeDrawable.setCrossFadeEnabled(true);
				setBackgroundDrawable(crossFadeDrawable);
				crossFadeDrawable.startTransition(500);
			}
		}
	}

	@Override
	public void onBitmapFailed(Exception e, Drawable drawable) {
		// A null error drawable leaves the current background, such as the placeholder, in place.
		if (drawable != null) {
			setImage(drawable);
		}
	}

	/**
	 * Unlike onBitmapFailed(), a null drawable here clears the background.
	 */
	@Override
	public void onPrepareLoad(Drawable drawable) {
		setImage(drawable);
	}

	public RTRoundImageView(Context context) {
		super(context);
		readAttributes(null);
	}

	public RTRoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}

	public RTRoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
	}

	@TargetApi(21)
	public RTRoundImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		readAttributes(attrs);
	}

	private void readAttributes(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RTRoundImageView, 0, 0);
			// getDimension returns pixels as a float; the cast truncates, so 6.7 becomes 6.
			int radius = (int) a.getDimension(R.styleable.RTRoundImageView_corner_radius, 0);
			a.recycle();
			cornerRadius = radius;
		}
		// An absent attribute and an explicit 0 both lead here, so 0 cannot be chosen; 4 dp at
		// density 2.0 gives 8 pixels.
		if (cornerRadius == 0) {
			// set default radius
			float dpRadius = 4f;
			cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpRadius, getResources().getDisplayMetrics());
		}
	}

	public void setImage(int resId) {
		// decodeResource returns null for resources it cannot decode as bitmaps; the background is
		// then left unchanged.
		Bitmap bm = BitmapFactory.decodeResource(getResources(), resId);
		if (bm != null) {
			setImage(bm);
		}
	}

	public void setImage(Bitmap bitmap) {
		if (bitmap == null) {
			setBackgroundDrawable(null);
		} else {
			RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(bitmap, cornerRadius);
			setBackgroundDrawable(drawable);
		}
	}

	public void setImage(Drawable drawable) {
		// keep nine-patch and gradient drawables, convert the rest to rounded bitmaps

		if (drawable instanceof NinePatchDrawable || drawable instanceof GradientDrawable) {
			setBackgroundDrawable(drawable);
		} else if (drawable != null) {
			// A BitmapDrawable yields its own bitmap; other drawables are drawn into a new bitmap
			// of their intrinsic size.
			Bitmap bitmap = toBitmap(drawable);
			// A BitmapDrawable without a bitmap, or a drawable without an intrinsic size, gets
			// here with null; it is then shown unrounded.
			if (bitmap == null) {
				setBackgroundDrawable(drawable);
			} else {
				setImage(bitmap);
			}
		} else {
			setBackgroundDrawable(null);
		}
	}

	private Bitmap toBitmap(Drawable drawable) {
		if (drawable == null) {
			return null;
		} else if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}

		// A ColorDrawable has no intrinsic size, so it is drawn into a 2 by 2 bitmap so that a
		// solid colour can still be rounded.
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		if (drawable instanceof ColorDrawable) {
			width = height = 2;
		}
		if (width <= 0 || height <= 0) {
			return null;
		}
		// ARGB_8888 keeps the drawable's transparency.
		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// This changes the bounds of the drawable that was passed in.
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}
}
