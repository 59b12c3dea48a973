/*
 * Animates an ImageView from the drawable it shows now to a new one by stacking both in a
 * TransitionDrawable, starting it, and setting it as the image.
 */
package image.transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import image.target.ViewTargetAdapter;

public final class DrawableCrossFadeTransition
    implements Transition<Drawable>
{
  public final int duration;
  public final boolean crossFade;


  public DrawableCrossFadeTransition(
      int duration,
      boolean isCrossFadeEnabled)
  {
    this.duration = duration;
    crossFade = isCrossFadeEnabled;
  }


  @Override
  public boolean transition(Drawable current, ViewAdapter adapter) {
    ViewTarget viewAdapter = (ViewTargetAdapter) adapter;
    Drawable d = ((ImageView) viewAdapter.view).getDrawable();
    // With no current image, a transparent ColorDrawable (color 0) becomes the start layer, so the
    // new drawable fades in from nothing.
    if (d == null) {
      d = new ColorDrawable(0);
    }
    TransitionDrawable td = new TransitionDrawable(
        new Drawable[]{ d, current }
    );
    // When crossFade is false, the first layer stays drawn while the second fades in over it.
    td.setCrossFadeEnabled(crossFade);
    td.startTransition(duration);

    ImageView imageView = ((ImageView) viewAdapter.view);
    imageView.setImageDrawable(td);
    // Returning true reports that the view was updated here, unlike NoTransition, which returns
    // false.
    return true;
  }
}
