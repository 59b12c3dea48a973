/*
 * Supplies a RewardBenefitNudgesConfig through a single no-argument invoke call.
 */
package app.di.providers2;

import app.garvero.skuinfo.RewardBenefitNudgesConfig;

public interface ConfigProvider {
    RewardBenefitNudgesConfig invoke();
}
