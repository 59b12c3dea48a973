/*
 * A Provider whose get() returns a new SuggestedFriendsInjectorFactory built on component.self for
 * each call.
 */
package app.di11;

public final class SuggestedFriendsFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponentImpl component;

  public SuggestedFriendsFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SuggestedFriendsInjectorFactory(component.self);
  }
}
