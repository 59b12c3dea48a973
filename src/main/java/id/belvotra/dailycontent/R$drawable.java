/*
 * Nine int constants naming the daily content drawables, valued consecutively from 1996619780 to
 * 1996619788.
 */
package id.belvotra.dailycontent;

public final class R$drawable {
    public static final int bg_extra_bonus = 1996619780;
    public static final int bg_sparkle = 1996619781;
    public static final int ic_cancel_outline = 1996619782;
    public static final int ic_extra_bonus = 1996619783;
    public static final int ic_gift_color = 1996619784;
    public static final int ic_gift_mono = 1996619785;
    public static final int ic_outline_play_circle = 1996619786;
    public static final int illustration_mission_completed_reward = 1996619787;
    public static final int illustration_reward_info = 1996619788;

    /**
     * Private constructor, so nothing outside can instantiate this holder of static fields.
     */
    private R$drawable() {
    }
}
