package image.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

/**
 * The default {@link TransitionFactory} for {@link
 * android.graphics.drawable.Drawable} resources.
 *
 * <p> Does not perform a transition if the resource is loaded from the memory cache.
 */
public final class DrawableCrossFadeFactory
    implements TransitionFactory<Drawable>
{
  /**
   * Created on the first non-cache request and then shared by every later one. Duration and
   * crossFade are final, so the shared instance matches this factory.
   */
  public DrawableCrossFadeTransition crossFadeTransition;
  public final int                 duration;
  public final boolean                crossFade;

  public DrawableCrossFadeFactory(int duration, boolean crossFade)
  {
    this.duration = duration;
    this.crossFade = crossFade;
  }


  @SuppressWarnings("unchecked")
  @Override
  public Transition<Drawable> transitionFor(
      DataSource dataSource, boolean isFirstResource)
  {
    Transition<Drawable> transition;
    // Memory-cache hits are shown at once, with no animation.
    if (dataSource == DataSource.MEMORY_CACHE) {
      // NoTransition holds no state, so its one shared instance serves any resource type.
      transition = (Transition<Drawable>) NoTransition.noTransition;
    } else {
      // The cross-fade transition is created once and reused.
      if (crossFadeTransition == null) {
        crossFadeTransition = new DrawableCrossFadeTransition(duration, crossFade);
      }
      transition = crossFadeTransition;
    }
    return transition;
  }
}
