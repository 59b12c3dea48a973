/*
 * Only keeps the shared RewardStatusComponentImpl passed in; no injection logic.
 */
package reward;

public final class RewardListInjector {

    public final RewardStatusComponentImpl component;

    public RewardListInjector(RewardStatusComponentImpl component) {
        this.component = component;
    }
}
