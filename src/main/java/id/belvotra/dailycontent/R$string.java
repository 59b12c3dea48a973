/*
 * Holds 42 int constants, one per text entry of the daily content feature, running without gaps
 * from 1996881920 to 1996881961 in name order. They are compile-time constants, so each value is
 * copied into callers at compile time. The range does not overlap any other constant class of this
 * package.
 */
package id.belvotra.dailycontent;

public final class R$string {
    public static final int xdaily_content_app_name = 1996881920;
    public static final int xdaily_content_back = 1996881921;
    public static final int xdaily_content_change_view = 1996881922;
    public static final int xdaily_content_content_from = 1996881923;
    public static final int xdaily_content_content_not_shared = 1996881924;
    public static final int xdaily_content_content_shared = 1996881925;
    /**
     * The mission dialog entries are separate per role (cta, message, title, voucher cta), each
     * with its own value. Swapping two gives a different text id rather than a compile error,
     * since all are plain ints.
     */
    public static final int xdaily_content_dialog_mission_reward_cta = 1996881926;
    public static final int xdaily_content_dialog_mission_reward_message = 1996881927;
    public static final int xdaily_content_dialog_mission_reward_title = 1996881928;
    public static final int xdaily_content_dialog_mission_voucher_cta = 1996881929;
    public static final int xdaily_content_dialog_reward_info_desc = 1996881930;
    public static final int xdaily_content_dialog_reward_info_title = 1996881931;
    /**
     * The error and failure entries are spread by name order rather than grouped, so each must be
     * looked up by its exact name.
     */
    public static final int xdaily_content_error_failed_get_daily_content_detail = 1996881932;
    public static final int xdaily_content_extra_bonus = 1996881933;
    public static final int xdaily_content_failed_to_share_content = 1996881934;
    public static final int xdaily_content_mission_add_point = 1996881935;
    public static final int xdaily_content_mission_description = 1996881936;
    public static final int xdaily_content_mission_extra_bonus_subtitle = 1996881937;
    public static final int xdaily_content_mission_extra_bonus_title = 1996881938;
    public static final int xdaily_content_mission_instruction = 1996881939;
    public static final int xdaily_content_mission_progression_sequence = 1996881940;
    public static final int xdaily_content_mission_reward_ineligible = 1996881941;
    public static final int xdaily_content_mission_reward_info_description = 1996881942;
    public static final int xdaily_content_mission_reward_info_title = 1996881943;
    public static final int xdaily_content_product_information = 1996881944;
    /**
     * The name is kept as spelled, so any reference must use that exact spelling to compile.
     */
    public static final int xdaily_content_provide_valid_yutube_url = 1996881945;
    public static final int xdaily_content_review_from = 1996881946;
    public static final int xdaily_content_save_shared_content_failed_msg = 1996881947;
    public static final int xdaily_content_see = 1996881948;
    public static final int xdaily_content_see_detail = 1996881949;
    public static final int xdaily_content_see_product = 1996881950;
    /**
     * xdaily_content_share_count and xdaily_content_share_counter are two constants with the
     * adjacent values 1996881951 and 1996881952.
     */
    public static final int xdaily_content_share_count = 1996881951;
    public static final int xdaily_content_share_counter = 1996881952;
    public static final int xdaily_content_share_error_message = 1996881953;
    public static final int xdaily_content_share_error_title = 1996881954;
    public static final int xdaily_content_type_not_supported = 1996881955;
    /**
     * The four undefined_dialog entries run consecutively from 1996881956 to 1996881959.
     */
    public static final int xdaily_content_undefined_dialog_cancel = 1996881956;
    public static final int xdaily_content_undefined_dialog_subtitle = 1996881957;
    public static final int xdaily_content_undefined_dialog_title = 1996881958;
    public static final int xdaily_content_undefined_dialog_update_app = 1996881959;
    public static final int xdaily_content_voucher_expiration_date = 1996881960;
    public static final int xdaily_content_voucher_label_name = 1996881961;

    /**
     * Private constructor, so only the static fields are used.
     */
    private R$string() {
    }
}
