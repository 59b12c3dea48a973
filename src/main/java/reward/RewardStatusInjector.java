/*
 * Holds a reference to the shared component and nothing more.
 */
package reward;

public final class RewardStatusInjector {

    public final RewardStatusComponentImpl component;

    public RewardStatusInjector(RewardStatusComponentImpl component) {
        this.component = component;
    }
}
