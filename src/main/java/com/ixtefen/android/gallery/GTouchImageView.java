/*
 * Shows a drawable through an image matrix built from two parts: baseMatrix fits and centres the
 * whole image in the view, and zoomMatrix adds the pinch scale and drag offset on top of it.
 * Touches go first to a ScaleGestureDetector, then to a GestureDetector. Their callbacks change
 * zoomMatrix and scale, and applyMatrix combines both matrices into drawMatrix. A new drawable or
 * view size refits the image and drops any zoom. Each change of state goes to the listener through
 * setState, and a single tap passes the current state.
 */
package com.ixtefen.android.gallery;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with two fingers (up to 4 times), moves the zoomed image with one and
 * goes back to the whole image on a double tap; a single tap and each change of state are reported
 * to the tap listener.
 */
public class GTouchImageView extends AppCompatImageView {

    public enum State {NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM}

    public interface OnTapListener {
        void onTap(State state);

        void onStateChanged(State state);
    }

    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Product of the pinch factors applied to zoomMatrix; onScale keeps it between 1 and
     * MAX_SCALE.
     */
    private float scale = 1f;
    private State state = State.NONE;
    private OnTapListener tapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public GTouchImageView(Context context) {
        this(context, null);
    }

    public GTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                setState(State.ZOOM);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is clamped so that scale times factor stays within 1 to MAX_SCALE.
                // Example: at scale 3 a factor of 2 becomes min(2, 4/3), so scale reaches 4; at
                // scale 2 a factor of 0.4 is raised to 0.5, the lower bound.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                // At the lower bound the zoom is reset rather than scaled, so the image returns to
                // its exact fitted place and not to a copy shrunk around the focus point.
                if (factor <= 1f / scale) {
                    scale = 1f;
                    zoomMatrix.reset();
                } else {
                    scale *= factor;
                    zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                }
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onTap(state);
                }
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The listener is told ANIMATE_ZOOM and then, through resetZoom, NONE.
                setState(State.ANIMATE_ZOOM);
                resetZoom();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only a zoomed image moves; at scale 1 a scroll leaves it in place.
                if (scale > 1f) {
                    setState(State.DRAG);
                    // The detector gives distances as previous minus current position, so they are
                    // negated to move the image with the finger.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    public void setOnTapListener(OnTapListener tapListener) {
        this.tapListener = tapListener;
    }

    public State getState() {
        return state;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // At the end of a gesture the state settles to ZOOM if the image is still zoomed,
        // otherwise NONE.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            setState(scale > 1f ? State.ZOOM : State.NONE);
        }
        // The event is always consumed, so both detectors receive the rest of the gesture.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void resetZoom() {
        scale = 1f;
        zoomMatrix.reset();
        applyMatrix();
        setState(State.NONE);
    }

    /** The whole image, centred and as large as the view allows. */
    private void fitImage() {
        if (baseMatrix == null) {
            // called by the super constructor, before the fields are set
            return;
        }
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && getWidth() > 0 && getHeight() > 0) {
            // Scaling by the smaller ratio makes the whole image fit, and the leftover space is
            // split on both sides. Example: a 1000x500 view and a 2000x2000 image give fit 0.25, a
            // 500x500 image moved by 250 and 0.
            float fit = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                    (float) getHeight() / drawable.getIntrinsicHeight());
            baseMatrix.postScale(fit, fit);
            baseMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * fit) / 2f,
                    (getHeight() - drawable.getIntrinsicHeight() * fit) / 2f);
        }
        // Any zoom was made for the old drawable or size, so it is dropped.
        scale = 1f;
        zoomMatrix.reset();
        applyMatrix();
    }

    private void applyMatrix() {
        // zoomMatrix is concatenated after baseMatrix, so zoom focus points and drag distances act
        // in view pixels on the fitted image.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    private void setState(State newState) {
        // A repeated state is not reported again.
        if (state != newState) {
            state = newState;
            if (tapListener != null) {
                tapListener.onStateChanged(newState);
            }
        }
    }
}
