/*
 * A Provider whose get() returns a new CommunityProfileActivitySubcomponentBuilder built on
 * component.self, one per call.
 */
package app.di11;

public final class CommunityProfileActivityFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponentImpl component;

  public CommunityProfileActivityFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CommunityProfileActivitySubcomponentBuilder(component.self);
  }
}
