/*
 * Defines one subclass per animatable View property, each overriding setInterpolatedValue to pass
 * a(value) to a single View setter: alpha, elevation, translation X, Y and Z, rotation, rotation X
 * and Y, and scale X and Y, plus one that does nothing. Progress goes straight to a MotionLayout,
 * or to a setProgress(float) found by reflection on any other view. Custom attributes are written
 * into a one-element array and handed to ViewAttributeApplier, which needs the attribute stored
 * first through c.
 */
package motion;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintAttribute;

import app.events3.f_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ViewKeyFrameSet extends f_2 {

    public static final class AlphaSet extends ViewKeyFrameSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setAlpha(a(value));
        }
    }

    public static final class ElevationSet extends ViewKeyFrameSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setElevation(a(value));
        }
    }

    public static final class TranslationZSet extends ViewKeyFrameSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setTranslationZ(a(value));
        }
    }

    public static final class TranslationYSet extends ViewKeyFrameSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setTranslationY(a(value));
        }
    }

    public static final class TranslationXSet extends ViewKeyFrameSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setTranslationX(a(value));
        }
    }

    public static final class RotationSet extends ViewKeyFrameSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setRotation(a(value));
        }
    }

    public static final class RotationXSet extends ViewKeyFrameSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setRotationX(a(value));
        }
    }

    public static final class RotationYSet extends ViewKeyFrameSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setRotationY(a(value));
        }
    }

    public static final class ScaleXSet extends ViewKeyFrameSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setScaleX(a(value));
        }
    }

    public static final class ScaleYSet extends ViewKeyFrameSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setScaleY(a(value));
        }
    }

    /**
     * Accepts calls and leaves the view untouched.
     */
    public static final class NoOpSet extends ViewKeyFrameSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
        }
    }

    /**
     * reflectionFailed lives on the instance, not per view class, so once one view lacks
     * setProgress(float), this object skips every later non-MotionLayout view, even one of another
     * class.
     */
    public static final class MotionProgressSet extends ViewKeyFrameSet {
        // Set once the view turns out to have no setProgress(float), so the lookup is not retried
        public boolean reflectionFailed = false;

        @Override
        public final void setInterpolatedValue(View view, float value) {
            // The MotionLayout check comes first, so reflectionFailed never blocks a MotionLayout.
            if (view instanceof MotionLayout) {
                ((MotionLayout) view).setProgress(a(value));
            } else if (!this.reflectionFailed) {
                Method method = null;
                try {
                    // getMethod finds only public methods, inherited ones included, so a
                    // setProgress(float) that is not public counts as missing.
                    method = view.getClass().getMethod("setProgress", Float.TYPE);
                } catch (NoSuchMethodException ignored) {
                    this.reflectionFailed = true;
                }
                // method stays null only when the lookup failed, so this call returns without
                // invoking anything.
                if (method == null) {
                    return;
                }
                try {
                    // Invocation failures are logged and do not set reflectionFailed, so the
                    // next call tries again.
                    method.invoke(view, Float.valueOf(a(value)));
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // The error is logged under the "ViewKeyFrameSet" tag with the exception
                    // attached.
                    Log.e("ViewKeyFrameSet", "unable to setProgress", e);
                }
            }
        }
    }

    /**
     * The attribute must be set through c before setInterpolatedValue runs, because
     * ViewAttributeApplier reads attribute.b and attribute.c and a null attribute throws
     * NullPointerException there.
     */
    public static final class CustomAttributeSet extends ViewKeyFrameSet {
        public ConstraintAttribute attribute;
        /**
         * One array is reused and overwritten on each call instead of allocating per frame.
         */
        public float[] values = new float[1];

        @Override
        public final void c(ConstraintAttribute constraintAttribute) {
            this.attribute = constraintAttribute;
        }

        @Override
        public final void setInterpolatedValue(View view, float value) {
            // Only slot 0 is written, which the int, float and boolean cases of the applier read.
            this.values[0] = a(value);
            ViewAttributeApplier.applyCustomAttribute(this.attribute, view, this.values);
        }
    }

    /**
     * Each subclass maps the value onto its own view property.
     */
    public abstract void setInterpolatedValue(View view, float f);
}
