package reward;

/**
 * Holds the component it was built from; getRewardDetailInjector creates a new one per call.
 */
public final class RewardDetailInjector {

    public final RewardStatusComponentImpl component;

    public RewardDetailInjector(RewardStatusComponentImpl component) {
        this.component = component;
    }
}
