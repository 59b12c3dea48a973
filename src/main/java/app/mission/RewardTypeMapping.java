/*
 * Builds a table from RewardType.Type ordinals to switch case numbers: GOPAY is 1, POINT is 2,
 * UNKNOWN is 3, and any other constant stays 0. Each entry is guarded, so a constant absent at
 * runtime leaves its slot 0.
 */
package app.mission;

import id.belvotra.mission_api.domain.RewardType;

/**
 * Switch table for {@link RewardType.Type} values.
 */
public final class RewardTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RewardType.Type.values().length];
        try {
            mapping[RewardType.Type.GOPAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RewardType.Type.POINT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RewardType.Type.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
