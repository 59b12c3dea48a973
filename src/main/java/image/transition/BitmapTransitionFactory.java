package image.transition;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Applies a {@link Transition} for drawables to a bitmap resource by wrapping
 * the bitmap in a {@link android.graphics.drawable.BitmapDrawable}.
 *
 * @param <R> The transcoded resource type that the factory will produce Transitions for.
 */
public abstract class BitmapTransitionFactory<R> implements TransitionFactory<R> {
  public final TransitionFactory<Drawable> drawableFactory;

  public BitmapTransitionFactory(DrawableCrossFadeFactory drawableFactory) {
    this.drawableFactory = drawableFactory;
  }


  @Override
  public final Transition<R> transitionFor(
      DataSource dataSource, boolean isFirstResource) {
    // The drawable factory still decides whether to animate, so memory-cache loads stay
    // unanimated; this class only wraps the bitmap.
    return new BitmapToDrawableTransition(
      drawableFactory.transitionFor(dataSource, isFirstResource)
    );
  }


  public final class BitmapToDrawableTransition implements Transition<R> {
    public final Transition<Drawable> drawableTransition;

    public BitmapToDrawableTransition(Transition<Drawable> drawableTransition) {
      this.drawableTransition = drawableTransition;
    }

    @Override
    public boolean transition(R current, ViewAdapter adapter) {
      // The adapter must be a ViewTarget, or the cast throws. Its view supplies the Resources, so
      // the drawable is sized for the screen's density.
      View view = ((ViewTarget) adapter).view;
      Resources resources = view.getResources();
      // current must be a Bitmap whatever R is declared as.
      Bitmap val = (Bitmap) current;
      BitmapDrawable drawable = new BitmapDrawable(resources, val);
      return drawableTransition.transition(drawable, adapter);
    }
  }
}
