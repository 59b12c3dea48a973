/*
 * Fifteen int constants naming the daily content layouts, one per field, numbered consecutively
 * from 1996750848 to 1996750862 in name order. Because they are compile-time constants, they are
 * inlined wherever they are used.
 */
package id.belvotra.dailycontent;

public final class R$layout {
    public static final int xdaily_content_activity_daily_content_detail = 1996750848;
    public static final int xdaily_content_activity_dashboard = 1996750849;
    public static final int xdaily_content_activity_deeplink_daily_content = 1996750850;
    /**
     * The dialog, fragment, item and view layouts share one run of numbers with the activity
     * layouts, so the name prefix, not the value, tells them apart.
     */
    public static final int xdaily_content_dialog_mission_reward = 1996750851;
    public static final int xdaily_content_dialog_mission_reward_info = 1996750852;
    public static final int xdaily_content_fragment_dashboard = 1996750853;
    public static final int xdaily_content_fragment_list = 1996750854;
    public static final int xdaily_content_fragment_with_tab = 1996750855;
    public static final int xdaily_content_item_content = 1996750856;
    public static final int xdaily_content_item_content_catalog = 1996750857;
    public static final int xdaily_content_item_content_review = 1996750858;
    public static final int xdaily_content_item_mission_task = 1996750859;
    public static final int xdaily_content_item_section = 1996750860;
    public static final int xdaily_content_view_dashboard_share_missions = 1996750861;
    public static final int xdaily_content_view_video_overlay = 1996750862;

    /**
     * Private constructor, so no instance exists outside this class.
     */
    private R$layout() {
    }
}
