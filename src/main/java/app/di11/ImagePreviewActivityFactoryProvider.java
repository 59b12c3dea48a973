/*
 * A Provider whose get() builds a new ImagePreviewActivitySubcomponentFactory on component.self
 * per call rather than reusing one.
 */
package app.di11;

public final class ImagePreviewActivityFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponentImpl component;

  public ImagePreviewActivityFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ImagePreviewActivitySubcomponentFactory(component.self);
  }
}
