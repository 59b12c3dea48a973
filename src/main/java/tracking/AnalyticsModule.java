package tracking;

import paylater.PaylaterScenarioInfoUseCase;

/**
 * Hands the reward screens the paylater scenario lookup that decides whether redeeming is blocked.
 */
public interface AnalyticsModule {

    PaylaterScenarioInfoUseCase getAnalyticsTracker();
}
