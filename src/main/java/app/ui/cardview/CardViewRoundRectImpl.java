/*
 * Card-view strategy that keeps a card's radius, elevation, padding flags and color in a d_2
 * object stored on CardView$a, which m also installs as the view's background, while the view
 * itself clips to its outline and uses platform elevation. Setters change the stored object and
 * invalidate it only when a value differs; j and e then derive the view's padding from it.
 */
package app.ui.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.cardview.widget.CardView$a;

import o.b_2;
import o.c_2;
import o.d_2;
import o.e_2;

public final class CardViewRoundRectImpl implements c_2 {
  /**
   * Every method except m expects m to have stored the d_2 here already.
   */
  public static d_2 getDelegate(b_2 cardView) {
    return (d_2) ((CardView$a) cardView).a;
  }

  @Override
  public final float d(b_2 cardView) {
    return getDelegate(cardView).a;
  }

  @Override
  public final void e(b_2 cardView) {
    CardView$a delegate = (CardView$a) cardView;
    if (!delegate.this$0.getUseCompatPadding()) {
      delegate.a(0, 0, 0, 0);
      return;
    }
    float elevation = i(delegate);
    float radius = d(delegate);
    float f2;
    if (delegate.this$0.getPreventCornerOverlap()) {
      f2 = (float) ((1.0 - e_2.a) * radius + elevation);
    } else {
      int i2 = e_2.b;
      f2 = elevation;
    }

    // For example, elevation 3.2 with overlap prevention off gives horizontal padding ceil(3.2) =
    // 4; turning it on first adds (1 - e_2.a) times the radius.
    int paddingLeftRight = (int) Math.ceil(f2);
    int paddingTopBottom = (int) Math.ceil(e_2.a(elevation, radius, delegate.this$0.getPreventCornerOverlap()));
    delegate.a(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
  }

  @Override
  public final float f(b_2 cardView) {
    return ((CardView$a) cardView).this$0.getElevation();
  }

  @Override
  public final void g(b_2 cardView, float elevation) {
    ((CardView$a) cardView).this$0.setElevation(elevation);
  }

  @Override
  public final ColorStateList h(b_2 cardView) {
    return getDelegate(cardView).h;
  }

  @Override
  public final float i(b_2 cardView) {
    return getDelegate(cardView).e;
  }

  @Override
  public final void j(b_2 cardView, float elevation) {
    d_2 bg = getDelegate(cardView);
    CardView$a delegate = (CardView$a) cardView;
    boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
    boolean preventCornerOverlap = delegate.this$0.getPreventCornerOverlap();
    // Rebuilds only when the elevation or either flag changed, but padding is recomputed on every
    // call.
    if (elevation != bg.e
        || bg.f != useCompatPadding
        || bg.g != preventCornerOverlap) {
      bg.e = elevation;
      bg.f = useCompatPadding;
      bg.g = preventCornerOverlap;
      bg.c(null);
      bg.invalidateSelf();
    }
    e(delegate);
  }

  @Override
  public final void l(
      b_2 cardView,
      ColorStateList color) {
    d_2 bg = getDelegate(cardView);
    bg.b(color);
    bg.invalidateSelf();
  }

  @Override
  public final void m(
      CardView$a cardView,
      Context context,
      ColorStateList backgroundColor,
      float radius,
      float elevation,
      float maxElevation) {
    d_2 background = new d_2(radius, backgroundColor);
    // Stored before j runs, because j reads it back through getDelegate; the view gets elevation
    // while the stored value becomes maxElevation.
    cardView.a = background;
    cardView.this$0.setBackgroundDrawable(background);
    View hostView = cardView.this$0;
    hostView.setClipToOutline(true);
    hostView.setElevation(elevation);
    j(cardView, maxElevation);
  }

  @Override
  public final void n(
      b_2 cardView,
      float radius) {
    d_2 bg = getDelegate(cardView);
    if (radius != bg.a) {
      bg.a = radius;
      bg.c(null);
      bg.invalidateSelf();
    }
  }

  @Override
  public final void a(b_2 cardView) {
    // Re-applies the stored elevation, so only flag changes and padding take effect.
    j(cardView, i(cardView));
  }

  @Override
  public final float b(b_2 cardView) {
    // Twice the radius, e.g. 16 for radius 8; k returns the same value.
    return d(cardView) * 2.0f;
  }

  @Override
  public final float k(b_2 cardView) {
    return d(cardView) * 2.0f;
  }

  @Override
  public final void c(b_2 cardView) {
    j(cardView, i(cardView));
  }
}
