/*
 * Clickable text span that, on each tap, passes its stored action code to performAction on the
 * helper's a field, along with a fresh Bundle carrying this span's ID as an int.
 */
package app.ui.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import o0.g_2;

public final class ClickableAccessibilitySpan extends ClickableSpan {
  public final int spanId;
  public final g_2 helper;
  public final int action;

  public ClickableAccessibilitySpan(
      int spanId,
      g_2 helper,
      int action) {
    this.spanId = spanId;
    this.helper = helper;
    this.action = action;
  }

  @Override
  public final void onClick(View widget) {
    Bundle args = new Bundle();
    args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
    g_2 delegate = helper;
    int actionCode = action;
    delegate.a.performAction(actionCode, args);
  }
}
