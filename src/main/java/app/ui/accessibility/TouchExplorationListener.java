/*
 * Listens for touch-exploration changes and passes the end icon of a text field's layout, with a
 * mode picked from the new state, to a0_2.c_2.s, but only when the field has no key listener.
 * Equality and hash code come solely from the wrapped delegate, so two listeners around equal
 * delegates compare equal.
 */
package app.ui.accessibility;

import android.text.method.KeyListener;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.h_2$g;

import java.util.WeakHashMap;

import app.ui.views.a0_2;
import app.ui.views.m0_2;
import o0.d_2;

public final class TouchExplorationListener
    implements AccessibilityManager.TouchExplorationStateChangeListener {

  public final d_2 delegate;

  public TouchExplorationListener(d_2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TouchExplorationListener)) {
      return false;
    }
    TouchExplorationListener other = (TouchExplorationListener) obj;
    return delegate.equals(other.delegate);
  }

  @Override
  public final void onTouchExplorationStateChanged(boolean enabled) {
    // The constructor accepts any d_2, but this cast throws ClassCastException unless the delegate
    // is an h_2$g.
    h_2$g endIconDelegate = (h_2$g) delegate;
    TextInputLayout hostEditText = endIconDelegate.this$0.a;
    if (hostEditText == null) {
      return;
    }
    TextView editText = (AutoCompleteTextView) hostEditText.getEditText();
    if (editText == null) {
      return;
    }
    KeyListener keyListener = editText.getKeyListener();
    // A non-null key listener means the text is editable, so the icon is left unchanged.
    if (keyListener != null) {
      return;
    }
    CheckableImageButton endIconView = endIconDelegate.this$0.c;
    // Enabled gives 2, disabled gives 1.
    int mode = enabled ? 2 : 1;
    WeakHashMap<View, m0_2> viewRegistry = a0_2.a;
    a0_2.c_2.s(endIconView, mode);
  }

  @Override
  public final int hashCode() {
    return delegate.hashCode();
  }
}
