package onboarding2;

/**
 * What OnboardingComponent.getViewModelFactory hands out: a holder of the component that the
 * onboarding screens read their providers from.
 */
public final class ViewModelFactory {
  public final OnboardingComponent component;

  public ViewModelFactory(OnboardingComponent component) {
    this.component = component;
  }
}
