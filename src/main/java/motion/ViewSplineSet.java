/*
 * Mirrors the key-frame sets with one subclass per View property, each overriding
 * setInterpolatedValue to pass a(value) to one setter, here also covering pivot X and Y. Progress
 * goes to a MotionLayout directly or through a reflected setProgress(float). The custom-attribute
 * subclass instead collects ConstraintAttribute samples keyed by position, passes their times and
 * rows to b_2.a in c(int), and in setInterpolatedValue has the stored result fill a buffer at t
 * that ViewAttributeApplier applies to the view. c(int) must therefore run before
 * setInterpolatedValue.
 */
package motion;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintAttribute;

import app.events3.b_2;
import app.events3.k_2;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ViewSplineSet extends k_2 {

    public static final class AlphaSplineSet extends ViewSplineSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setAlpha(a(value));
        }
    }

    public static final class ElevationSplineSet extends ViewSplineSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setElevation(a(value));
        }
    }

    public static final class TranslationZSplineSet extends ViewSplineSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setTranslationZ(a(value));
        }
    }

    public static final class TranslationYSplineSet extends ViewSplineSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setTranslationY(a(value));
        }
    }

    public static final class TranslationXSplineSet extends ViewSplineSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setTranslationX(a(value));
        }
    }

    public static final class RotationSplineSet extends ViewSplineSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setRotation(a(value));
        }
    }

    public static final class RotationXSplineSet extends ViewSplineSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setRotationX(a(value));
        }
    }

    public static final class RotationYSplineSet extends ViewSplineSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setRotationY(a(value));
        }
    }

    /**
     * Pivot X and Y have subclasses here but none in ViewKeyFrameSet.
     */
    public static final class PivotXSplineSet extends ViewSplineSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setPivotX(a(value));
        }
    }

    public static final class PivotYSplineSet extends ViewSplineSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setPivotY(a(value));
        }
    }

    public static final class ScaleXSplineSet extends ViewSplineSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setScaleX(a(value));
        }
    }

    public static final class ScaleYSplineSet extends ViewSplineSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
            view.setScaleY(a(value));
        }
    }

    /**
     * Accepts calls and leaves the view untouched.
     */
    public static final class NoOpSplineSet extends ViewSplineSet {
        @Override
        public final void setInterpolatedValue(View view, float value) {
        }
    }

    /**
     * As in the key-frame version, once one view lacks setProgress(float), this instance skips
     * every later non-MotionLayout view, whatever its class.
     */
    public static final class MotionProgressSplineSet extends ViewSplineSet {
        // Set once the view turns out to have no setProgress(float), so the lookup is not retried
        public boolean reflectionFailed = false;

        @Override
        public final void setInterpolatedValue(View view, float value) {
            // Testing for MotionLayout first keeps reflectionFailed from ever blocking a
            // MotionLayout.
            if (view instanceof MotionLayout) {
                ((MotionLayout) view).setProgress(a(value));
            } else if (!this.reflectionFailed) {
                Method method = null;
                try {
                    // getMethod sees only public methods, so a setProgress(float) that is not
                    // public counts as missing.
                    method = view.getClass().getMethod("setProgress", Float.TYPE);
                } catch (NoSuchMethodException ignored) {
                    this.reflectionFailed = true;
                }
                // method is null only after a failed lookup, so nothing is invoked on this call.
                if (method == null) {
                    return;
                }
                try {
                    // Invocation failures are logged and leave reflectionFailed false, so later
                    // calls retry.
                    method.invoke(view, Float.valueOf(a(value)));
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // The error is logged under the "ViewSplineSet" tag with the exception
                    // attached.
                    Log.e("ViewSplineSet", "unable to setProgress", e);
                }
            }
        }
    }

    /**
     * attributes must hold at least one entry, since both c and setInterpolatedValue read the
     * entry at index 0.
     */
    public static final class CustomAttributeSplineSet extends ViewSplineSet {
        public SparseArray<ConstraintAttribute> attributes;
        public float[] values;

        public CustomAttributeSplineSet(String attribute, SparseArray<ConstraintAttribute> attrList) {
            String customAttributeName = attribute.split(",")[1];
            // The caller's SparseArray is kept by reference, so entries it adds before c runs are
            // included.
            this.attributes = attrList;
        }

        @Override
        public final void c(int count) {
            // SparseArray returns keys in ascending order, so time comes out sorted.
            int size = this.attributes.size();
            // The first entry's c() result sets the length of values and of every pointData row.
            int dim = this.attributes.valueAt(0).c();
            double[] time = new double[size];
            this.values = new float[dim];
            // Array.newInstance with two lengths builds a size-by-dim double[][], like new
            // double[size][dim].
            double[][] pointData = (double[][]) Array.newInstance(Double.TYPE, size, dim);
            for (int i = 0; i < size; i++) {
                int key = this.attributes.keyAt(i);
                ConstraintAttribute attribute = this.attributes.valueAt(i);
                // keys are positions in percent of the transition
                time[i] = key * 0.01d;
                // values is passed to attribute.b and then copied element by element into row i,
                // so no two rows share the buffer.
                attribute.b(this.values);
                for (int j = 0; j < this.values.length; j++) {
                    pointData[i][j] = this.values[j];
                }
            }
            // The result of b_2.a is kept in the inherited field a, which setInterpolatedValue
            // reads.
            this.a = b_2.a(count, time, pointData);
        }

        @Override
        public final void setInterpolatedValue(View view, float t) {
            // a is assigned only in c, so c must run first; a.d fills the shared values buffer at
            // t.
            this.a.d(t, this.values);
            // Only the first entry is handed over, so its b and c fields choose the setter name
            // and conversion for every sample.
            ViewAttributeApplier.applyCustomAttribute(this.attributes.valueAt(0), view, this.values);
        }

        @Override
        public final void b(float position, int v) {
            // This subclass refuses single-value points and throws instead of recording anything.
            throw new RuntimeException("don't call for custom attribute call setPoint(pos, ConstraintAttribute)");
        }
    }

    /**
     * Each subclass maps the value onto its own view property.
     */
    public abstract void setInterpolatedValue(View view, float f);
}
