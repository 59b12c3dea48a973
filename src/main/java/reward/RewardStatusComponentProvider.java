/*
 * Lets an owner expose its reward component to code that needs injection.
 */
package reward;

public interface RewardStatusComponentProvider {

    RewardStatusComponent getRewardStatusComponent();
}
