/*
 * Drives measuring and layout for ConstraintLayout widgets. measure loads a widget's dimension
 * behaviours, sizes and pass number into one shared MeasureResult and hands it to the layout's
 * measurer callback. It then passes the measured width, height and baseline back to the widget and
 * reports whether the callback measured it. performLayout hands a parent width and height to a
 * container while its e0 and f0 values are held at zero, then runs U on the held layout.
 * collectMatchConstraintWidgets refills the widgets list from a container's children.
 */
package widget.measure;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

/**
 * Used to measure widget for ConstraintLayout
 */
public final class WidgetMeasurer {
  /**
   * Set by the constructor and used for the last step of performLayout, separately from that
   * method's widgetContainer argument.
   */
  public androidx.constraintlayout.core.widgets.d_2 layout;
  public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();
  /**
   * One instance reused by every measure call, so each call overwrites the values left by the
   * previous widget.
   */
  public MeasureResult measureResult = new MeasureResult();

  public WidgetMeasurer(androidx.constraintlayout.core.widgets.d_2 widgetContainer) {
    layout = widgetContainer;
  }

  /**
   * Declares no methods; measure casts it to ConstraintLayout.b_2 in order to call b, so any other
   * implementation fails with ClassCastException.
   */
  public interface Measurer {
  }

  /**
   * measure fills behaviours, width, height and layoutPass before the callback, and reads
   * measuredWidth, measuredHeight, hasDependency, baseline and measured after it.
   */
  public static final class MeasureResult {
    public int measuredWidth;
    public int measuredHeight;
    public boolean measured;
    public boolean hasDependency;
    public int baseline;
    public ConstraintWidget.DimensionBehaviour horizontalBehavior;
    public ConstraintWidget.DimensionBehaviour verticalBehavior;
    public int width;
    public int height;
    public int layoutPass;
  }

  /**
   * Use ConstraintWidget logic to properly measure using the Measurer from layout
   */
  public boolean measure(int layoutPass, ConstraintWidget widget, Measurer measurer) {

    MeasureResult result = measureResult;
    result.horizontalBehavior = widget.V[0];
    result.verticalBehavior = widget.V[1];
    result.width = widget.u();
    result.height = widget.o();
    result.measured = false;
    result.layoutPass = layoutPass;
    final ConstraintWidget.DimensionBehaviour horizontalBehavior = result.horizontalBehavior;
    final ConstraintWidget.DimensionBehaviour verticalBehavior = result.verticalBehavior;

    boolean horizontalMatchConstraint = horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
    boolean verticalMatchConstraint = verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
    // MATCH_CONSTRAINT counts only when widget.Z is positive; in that case a u entry equal to 4
    // makes that axis report FIXED. For example, Z = 1 with u[0] = 4 turns horizontal
    // MATCH_CONSTRAINT into FIXED, while Z = 0 leaves it unchanged.
    horizontalMatchConstraint = horizontalMatchConstraint && widget.Z > 0;
    verticalMatchConstraint = verticalMatchConstraint && widget.Z > 0;
    if (horizontalMatchConstraint && widget.u[0] == 4) {
      result.horizontalBehavior =
          ConstraintWidget.DimensionBehaviour.FIXED;
    }
    if (verticalMatchConstraint && widget.u[1] == 4) {
      result.verticalBehavior =
          ConstraintWidget.DimensionBehaviour.FIXED;
    }
    ((ConstraintLayout.b_2) measurer).b(widget, result);
    widget.R(result.measuredWidth);
    widget.O(result.measuredHeight);
    widget.F = result.hasDependency;
    widget.F = (widget.d0 = result.baseline) > 0;
    // Cleared after the callback, so a nonzero layoutPass is visible only while b runs.
    result.layoutPass = 0;
    return result.measured;
  }


  /**
   * Apply the given size to the container and run a pass on the layout
   *
   * @param widgetContainer: the main layout
   * @param parentWidth: the width to apply
   * @param parentHeight: the height to apply
   */
  public void performLayout(androidx.constraintlayout.core.widgets.d_2 widgetContainer, int optimizationsWidth, int parentWidth, int parentHeight) {
    // e0 and f0 are saved and zeroed while R and O receive the parent size, then restored with
    // negatives clamped to zero, e.g. a saved -5 comes back as 0 and a saved 8 as 8.
    int startingPaddingLeft = widgetContainer.e0;
    int startingPaddingTop = widgetContainer.f0;
    widgetContainer.e0 = 0;
    widgetContainer.f0 = 0;
    widgetContainer.R(parentWidth);
    widgetContainer.O(parentHeight);

    if (startingPaddingLeft < 0) {
      widgetContainer.e0 = 0;
    } else {
      widgetContainer.e0 = startingPaddingLeft;
    }

    if (startingPaddingTop < 0) {
      widgetContainer.f0 = 0;
    } else {
      widgetContainer.f0 = startingPaddingTop;
    }

    layout.z0 = optimizationsWidth;
    layout.U();
  }


  /**
   * Collect the widgets that have a MATCH_CONSTRAINT dimension
   *
   * @param widgetContainer: the main layout
   */
  public void collectMatchConstraintWidgets(androidx.constraintlayout.core.widgets.d_2 widgetContainer) {
    widgets.clear();

    final int count = widgetContainer.w0.size();
    for (int i = 0; i < count; i++) {
      final ConstraintWidget widget = widgetContainer.w0.get(i);
      final ConstraintWidget.DimensionBehaviour[] originalBehaviours = widget.V;

      // Either axis qualifies, and unlike measure, no check on Z is made here.
      if (originalBehaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
          || originalBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
        widgets.add(widget);
      }
    }
    widgetContainer.y0.b = true;
  }
}
