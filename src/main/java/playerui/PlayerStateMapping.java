/*
 * Maps player state ordinals to the switch cases PlayerListenerAdapter uses; unmapped ordinals
 * stay 0 and match no case.
 */
package playerui;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public final class PlayerStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PlayerConstants.PlayerState.values().length];
        $EnumSwitchMapping$0 = mapping;
        mapping[2] = 1;
        mapping[4] = 2;
        mapping[3] = 3;
    }
}
