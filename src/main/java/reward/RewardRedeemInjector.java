/*
 * Stores the shared RewardStatusComponentImpl it receives and does nothing else.
 */
package reward;

public final class RewardRedeemInjector {

    public final RewardStatusComponentImpl component;

    public RewardRedeemInjector(RewardStatusComponentImpl component) {
        this.component = component;
    }
}
