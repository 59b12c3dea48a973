package image.transition;

import com.bumptech.glide.load.DataSource;

/**
 * A {@link Transition} implementation that does not perform any
 * animation.
 *
 * @param <R> The type of resource the transition will be applied to.
 */
public final class NoTransition<R> implements Transition<R>
{

  /**
   * One stateless instance, shared through an unchecked cast by every resource type.
   */
  public static final NoTransition<?> noTransition;
  public static final NoTransitionFactory noTransitionFactory;

  static {
    noTransition     = new NoTransition<>();
    noTransitionFactory = new NoTransitionFactory<>();
  }

  @Override
  public boolean transition(R current, ViewAdapter adapter)
  {
    // False reports that the resource was not put on the view here.
    return false;
  }

  public static final class NoTransitionFactory<R> implements TransitionFactory<R> {
    @SuppressWarnings("unchecked")
    @Override
    public Transition<R> transitionFor(
        DataSource dataSource, boolean isFirstResource)
    {
      return (Transition<R>) NoTransition.noTransition;
    }
  }
}
