/*
 * Gives each drawable resource a fixed int identifier of the kind Android resource calls such as
 * ContextCompat.getDrawable or View.setBackgroundResource accept to load the matching bitmap,
 * vector, shape, selector or animated drawable. Each field is a public static final int set from a
 * hex literal, which makes it a compile-time constant: other classes may use it as a switch case
 * label, and the number itself is copied into them when they compile. No field can be reassigned
 * and nothing else is stored, so there is no shared state and no call order to respect. All values
 * begin 0x7f08 and rise strictly from top to bottom, so no two are equal.
 */
package id.belvotra.arisanapi;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated. Every use reads a field statically, as in R$drawable.ic_close, and because the
 * fields are constants, such a read is replaced by the number when the calling class compiles.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class. Worked number: 0x7f080000 is 2131230720, and adding
     * 0x1e, which is 30, gives 2131230750, the decimal form Integer.toString prints. The leading
     * byte 0x7f is below 0x80, so the sign bit is clear and this and every later value is a
     * positive int.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001e;
    public static final int abc_action_bar_item_background_material = 0x7f08001f;
    public static final int abc_btn_borderless_material = 0x7f080020;
    /**
     * The plain and _anim check button entries are separate resources, 0x7f080021 and 0x7f080022.
     * Nothing here ties one to the other, so code that wants the _anim form must name that field
     * itself.
     */
    public static final int abc_btn_check_material = 0x7f080021;
    public static final int abc_btn_check_material_anim = 0x7f080022;
    /**
     * The _000 and _015 endings are simply part of the field names and mean nothing to Java. The
     * two IDs are consecutive, 0x7f080023 and 0x7f080024, and each must be referenced by its full
     * name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080023;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080024;
    public static final int abc_btn_colored_material = 0x7f080025;
    public static final int abc_btn_default_mtrl_shape = 0x7f080026;
    public static final int abc_btn_radio_material = 0x7f080027;
    public static final int abc_btn_radio_material_anim = 0x7f080028;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080029;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002a;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002b;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08002c;
    /**
     * Within a run like this the values step by exactly one: 0x7f08002d, 0x7f08002e, 0x7f08002f.
     * That spacing does not hold across the whole list, so being next to each other in the source
     * is no basis for arithmetic.
     */
    public static final int abc_cab_background_internal_bg = 0x7f08002d;
    public static final int abc_cab_background_top_material = 0x7f08002e;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08002f;
    public static final int abc_control_background_material = 0x7f080030;
    public static final int abc_dialog_material_background = 0x7f080031;
    public static final int abc_edit_text_material = 0x7f080032;
    public static final int abc_ic_ab_back_material = 0x7f080033;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080034;
    public static final int abc_ic_clear_material = 0x7f080035;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080036;
    public static final int abc_ic_go_search_api_material = 0x7f080037;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080038;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080039;
    public static final int abc_ic_menu_overflow_material = 0x7f08003a;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003b;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08003c;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08003d;
    public static final int abc_ic_search_api_material = 0x7f08003e;
    public static final int abc_ic_voice_search_api_material = 0x7f08003f;
    public static final int abc_item_background_holo_dark = 0x7f080040;
    public static final int abc_item_background_holo_light = 0x7f080041;
    public static final int abc_list_divider_material = 0x7f080042;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080043;
    public static final int abc_list_focused_holo = 0x7f080044;
    public static final int abc_list_longpressed_holo = 0x7f080045;
    public static final int abc_list_pressed_holo_dark = 0x7f080046;
    public static final int abc_list_pressed_holo_light = 0x7f080047;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080048;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080049;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08004a;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08004b;
    public static final int abc_list_selector_holo_dark = 0x7f08004c;
    public static final int abc_list_selector_holo_light = 0x7f08004d;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08004e;
    public static final int abc_popup_background_mtrl_mult = 0x7f08004f;
    public static final int abc_ratingbar_indicator_material = 0x7f080050;
    public static final int abc_ratingbar_material = 0x7f080051;
    public static final int abc_ratingbar_small_material = 0x7f080052;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080053;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080054;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080055;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080056;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080057;
    public static final int abc_seekbar_thumb_material = 0x7f080058;
    public static final int abc_seekbar_tick_mark_material = 0x7f080059;
    public static final int abc_seekbar_track_material = 0x7f08005a;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08005b;
    public static final int abc_spinner_textfield_background_material = 0x7f08005c;
    public static final int abc_star_black_48dp = 0x7f08005d;
    public static final int abc_star_half_black_48dp = 0x7f08005e;
    public static final int abc_switch_thumb_material = 0x7f08005f;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080060;
    public static final int abc_tab_indicator_material = 0x7f080061;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080062;
    public static final int abc_text_cursor_material = 0x7f080063;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080064;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080065;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080066;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080067;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080068;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080069;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006a;
    public static final int abc_textfield_search_material = 0x7f08006b;
    public static final int abc_vector_test = 0x7f08006c;
    /**
     * Here the sequence jumps from 0x7f08006c on the line above to 0x7f08007b, a gap of 15. So no
     * ID may be computed by adding an offset to another, such as abc_vector_test + 1; that sum
     * matches no field in this class and is only a bare int.
     */
    public static final int avd_hide_password = 0x7f08007b;
    public static final int avd_show_password = 0x7f08007c;
    /**
     * The ayp_ entries form an unbroken run from 0x7f08007d to 0x7f080086, ten fields for ten
     * values. After it the list jumps by 8 to bg_bonus_confetti.
     */
    public static final int ayp_background_item_selected = 0x7f08007d;
    public static final int ayp_drop_shadow_bottom = 0x7f08007e;
    public static final int ayp_drop_shadow_top = 0x7f08007f;
    public static final int ayp_ic_fullscreen_24dp = 0x7f080080;
    public static final int ayp_ic_fullscreen_exit_24dp = 0x7f080081;
    public static final int ayp_ic_menu_24dp = 0x7f080082;
    public static final int ayp_ic_pause_36dp = 0x7f080083;
    public static final int ayp_ic_play_36dp = 0x7f080084;
    public static final int ayp_ic_youtube_24dp = 0x7f080085;
    public static final int ayp_shape_rounded_corners = 0x7f080086;
    public static final int bg_bonus_confetti = 0x7f08008e;
    public static final int bg_bottom_sheet_dialog_fragment = 0x7f08008f;
    public static final int bg_bottom_sheet_draggable = 0x7f080090;
    public static final int bg_bottom_sheet_search_place = 0x7f080091;
    /**
     * The bg_ run has holes too: 0x7f080091 is followed by 0x7f080093 and then 0x7f080096. The
     * number of fields between two entries therefore says nothing about how far apart their values
     * are.
     */
    public static final int bg_button_circular_black_transparent = 0x7f080093;
    public static final int bg_button_teal_transparent_right_side = 0x7f080096;
    /**
     * Any reference must spell bg_circel and bg_circel_transfarant exactly as declared here. Java
     * matches field names character for character, and any other spelling fails to compile rather
     * than finding a similar name.
     */
    public static final int bg_circel = 0x7f080098;
    public static final int bg_circel_transfarant = 0x7f080099;
    public static final int bg_circle_grey = 0x7f08009a;
    public static final int bg_countdown_green = 0x7f08009b;
    public static final int bg_countdown_red = 0x7f08009c;
    public static final int bg_edittext_search = 0x7f0800a1;
    public static final int bg_new_red_badge = 0x7f0800aa;
    public static final int bg_rectangle_solid_blue = 0x7f0800af;
    public static final int bg_rectangle_solid_white = 0x7f0800b0;
    public static final int bg_rectangle_solid_white_border_blue = 0x7f0800b1;
    public static final int bg_red_transparent_rounded = 0x7f0800b2;
    public static final int bg_rounded_aqua_spring = 0x7f0800b4;
    public static final int bg_rounded_black_50 = 0x7f0800b5;
    public static final int bg_rounded_black_80 = 0x7f0800b6;
    public static final int bg_rounded_blue_outline = 0x7f0800b7;
    public static final int bg_rounded_bs = 0x7f0800b8;
    public static final int bg_rounded_cornsilk_yellow = 0x7f0800b9;
    public static final int bg_rounded_grey = 0x7f0800ba;
    public static final int bg_rounded_grey_80 = 0x7f0800bb;
    public static final int bg_rounded_grey_80_outline_dashed = 0x7f0800bc;
    public static final int bg_rounded_grey_base = 0x7f0800bd;
    public static final int bg_rounded_grey_border = 0x7f0800be;
    public static final int bg_rounded_grey_outline = 0x7f0800bf;
    public static final int bg_rounded_grey_outline_grey_filled = 0x7f0800c0;
    public static final int bg_rounded_grey_outline_tint2 = 0x7f0800c1;
    public static final int bg_rounded_grey_outline_white_filled = 0x7f0800c2;
    public static final int bg_rounded_orange = 0x7f0800c3;
    public static final int bg_rounded_pattens_blue = 0x7f0800c4;
    public static final int bg_rounded_primary_color = 0x7f0800c5;
    public static final int bg_rounded_red = 0x7f0800c7;
    public static final int bg_rounded_red_80 = 0x7f0800c8;
    public static final int bg_rounded_teal = 0x7f0800c9;
    public static final int bg_rounded_white_80 = 0x7f0800ca;
    public static final int bg_rounded_white_90 = 0x7f0800cb;
    public static final int bg_rounded_white_smoke = 0x7f0800cc;
    public static final int bg_shadow_bottom = 0x7f0800cd;
    public static final int bg_shadow_top = 0x7f0800ce;
    public static final int bg_snackbar = 0x7f0800d0;
    public static final int bg_spark = 0x7f0800d1;
    public static final int bg_toolbar = 0x7f0800d4;
    public static final int bg_tooltip = 0x7f0800d5;
    public static final int bg_top_rounded = 0x7f0800d6;
    public static final int bg_white_badge = 0x7f0800d7;
    public static final int bg_white_rounded_transparent_20 = 0x7f0800d8;
    /**
     * The bg_ run ends at 0x7f0800d8 and the next value is 0x7f0800ec, twenty higher. Because the
     * numbers follow no formula, turning one back into a name needs a lookup, such as
     * Resources.getResourceEntryName or reflection over these fields, rather than arithmetic.
     */
    public static final int bottom_handler_tap_rectangle = 0x7f0800ec;
    public static final int bottom_sheet = 0x7f0800ed;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800ef;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f0;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f1;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f2;
    public static final int btn_radio_off_mtrl = 0x7f0800f4;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f5;
    public static final int btn_radio_on_mtrl = 0x7f0800f6;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800f7;
    public static final int button_checklist_selector_background = 0x7f0800f9;
    /**
     * Each button_ family lists a background followed by its disable, enable and pressed selectors
     * as separate fields. For button_default_large the four IDs are 0x7f0800fa through 0x7f0800fd.
     * Choosing among them by state is up to the caller, because nothing in this class links a
     * background to its selectors.
     */
    public static final int button_default_large_background = 0x7f0800fa;
    public static final int button_default_large_selector_disable = 0x7f0800fb;
    public static final int button_default_large_selector_enable = 0x7f0800fc;
    public static final int button_default_large_selector_enable_pressed = 0x7f0800fd;
    public static final int button_default_very_small_background = 0x7f0800fe;
    public static final int button_default_very_small_selector_disable = 0x7f0800ff;
    public static final int button_default_very_small_selector_enable = 0x7f080100;
    public static final int button_default_very_small_selector_enable_pressed = 0x7f080101;
    public static final int button_orange_outline_white_bg_selector = 0x7f080102;
    public static final int button_orange_outline_white_bg_selector_disable = 0x7f080103;
    public static final int button_orange_outline_white_bg_selector_enable = 0x7f080104;
    public static final int button_orange_outline_white_bg_selector_pressed = 0x7f080105;
    public static final int button_outline_selector = 0x7f080106;
    public static final int button_outline_selector_disable = 0x7f080107;
    public static final int button_outline_selector_enable = 0x7f080108;
    public static final int button_outline_white_bg_selector = 0x7f080109;
    public static final int button_outline_white_bg_selector_disable = 0x7f08010a;
    public static final int button_outline_white_bg_selector_enable = 0x7f08010b;
    public static final int button_outline_white_bg_selector_pressed = 0x7f08010c;
    public static final int button_radio_selector_background = 0x7f08010d;
    /**
     * This red outline family declares only _selector, _enable and _pressed fields, 0x7f08010e to
     * 0x7f080110, while the orange family above also declares _disable. Code that builds a name by
     * adding a suffix to a family name, for example for Resources.getIdentifier, cannot assume
     * that every suffix exists for every family.
     */
    public static final int button_red_outline_white_bg_selector = 0x7f08010e;
    public static final int button_red_outline_white_bg_selector_enable = 0x7f08010f;
    public static final int button_red_outline_white_bg_selector_pressed = 0x7f080110;
    public static final int button_retry_background = 0x7f080111;
    public static final int button_retry_selector_enable = 0x7f080112;
    public static final int button_retry_selector_pressed = 0x7f080113;
    public static final int button_transaction_large_background = 0x7f080114;
    public static final int button_transaction_large_selector_disable = 0x7f080115;
    public static final int button_transaction_large_selector_enable = 0x7f080116;
    public static final int button_transaction_large_selector_enable_pressed = 0x7f080117;
    public static final int button_transaction_medium_background = 0x7f080118;
    public static final int button_transaction_medium_selector_disable = 0x7f080119;
    public static final int button_transaction_medium_selector_enable = 0x7f08011a;
    public static final int button_transaction_medium_selector_enable_pressed = 0x7f08011b;
    public static final int caution_circle_outline = 0x7f080129;
    /**
     * The common_ entries run without gaps from 0x7f08013c to 0x7f08014e, nineteen fields in all.
     * The sign-in button variants differ by icon or text, dark or light, and focused, normal,
     * normal_background or disabled, and each listed variant has its own ID.
     */
    public static final int common_full_open_on_phone = 0x7f08013c;
    public static final int common_google_signin_btn_icon_dark = 0x7f08013d;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f08013e;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f08013f;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080140;
    public static final int common_google_signin_btn_icon_disabled = 0x7f080141;
    public static final int common_google_signin_btn_icon_light = 0x7f080142;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080143;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080144;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080145;
    public static final int common_google_signin_btn_text_dark = 0x7f080146;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080147;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080148;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080149;
    public static final int common_google_signin_btn_text_disabled = 0x7f08014a;
    public static final int common_google_signin_btn_text_light = 0x7f08014b;
    public static final int common_google_signin_btn_text_light_focused = 0x7f08014c;
    public static final int common_google_signin_btn_text_light_normal = 0x7f08014d;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f08014e;
    public static final int design_fab_background = 0x7f080161;
    public static final int design_ic_visibility = 0x7f080162;
    public static final int design_ic_visibility_off = 0x7f080163;
    public static final int design_password_eye = 0x7f080164;
    public static final int design_snackbar_background = 0x7f080165;
    public static final int dialog_reporting_reasons_bg = 0x7f080167;
    public static final int dot_background = 0x7f08016a;
    /**
     * The three edittext_otp_border drawables sit at consecutive IDs 0x7f08016c to 0x7f08016e.
     * Switching between the plain, _error and _finish looks means passing a different one of these
     * constants.
     */
    public static final int edittext_otp_border = 0x7f08016c;
    public static final int edittext_otp_border_error = 0x7f08016d;
    public static final int edittext_otp_border_finish = 0x7f08016e;
    public static final int floating_button_dailycontent_fallback = 0x7f080173;
    public static final int floating_red_arrow_right = 0x7f080174;
    /**
     * The largest jump in the list falls here, from 0x7f080174 on the line above to 0x7f0801a0, a
     * difference of 44.
     */
    public static final int googleg_disabled_color_18 = 0x7f0801a0;
    public static final int googleg_standard_color_18 = 0x7f0801a1;
    public static final int gradient_black_bottom = 0x7f0801a2;
    public static final int gradient_gray_light_2_top = 0x7f0801a3;
    public static final int ic_action_arrow_back_text = 0x7f0801aa;
    public static final int ic_action_arrow_back_text_white = 0x7f0801ab;
    public static final int ic_add_circle_outline = 0x7f0801ad;
    /**
     * Fields are ordered by value, not by name. ic_garvero_home_menu at 0x7f0801b0 comes before
     * ic_arrow_back_24dp at 0x7f0801b4, and ic_zalvatro_home_menu below sits between
     * ic_baseline_more_vert_24 and ic_block_user. Searching this list alphabetically will not find
     * entries reliably.
     */
    public static final int ic_garvero_home_menu = 0x7f0801b0;
    public static final int ic_garvero_temporarily_disable = 0x7f0801b3;
    public static final int ic_arrow_back_24dp = 0x7f0801b4;
    public static final int ic_avatar_belvotra_circle = 0x7f0801b7;
    public static final int ic_baseline_more_vert_24 = 0x7f0801bb;
    public static final int ic_zalvatro_home_menu = 0x7f0801bc;
    public static final int ic_block_user = 0x7f0801bd;
    public static final int ic_broken_image = 0x7f0801be;
    public static final int ic_calendar = 0x7f0801bf;
    public static final int ic_camera_icon = 0x7f0801c1;
    public static final int ic_caution = 0x7f0801c4;
    public static final int ic_caution_full = 0x7f0801c5;
    public static final int ic_caution_full_teal = 0x7f0801c6;
    public static final int ic_caution_gray = 0x7f0801c7;
    public static final int ic_check = 0x7f0801c8;
    public static final int ic_check_fill_green = 0x7f0801c9;
    public static final int ic_checklist_empty = 0x7f0801ca;
    public static final int ic_checklist_outline = 0x7f0801cb;
    public static final int ic_checklist_selected = 0x7f0801cc;
    public static final int ic_chevron_down_teal = 0x7f0801ce;
    public static final int ic_chevron_right_teal = 0x7f0801cf;
    public static final int ic_chevron_up_teal = 0x7f0801d2;
    public static final int ic_circular_arrow_left = 0x7f0801d3;
    public static final int ic_circular_arrow_right = 0x7f0801d4;
    public static final int ic_clock_black_24dp = 0x7f0801d5;
    public static final int ic_close = 0x7f0801d6;
    public static final int ic_close_dialog_button = 0x7f0801d7;
    public static final int ic_close_outline = 0x7f0801d8;
    public static final int ic_coming_soon_watch = 0x7f0801da;
    public static final int ic_comment_filled_teal = 0x7f0801dc;
    public static final int ic_comment_outlined_grey = 0x7f0801de;
    public static final int ic_copy = 0x7f0801e7;
    public static final int ic_copy_round = 0x7f0801e9;
    public static final int ic_create_post_fab = 0x7f0801eb;
    public static final int ic_cross_circle_white = 0x7f0801ee;
    public static final int ic_cross_rounded = 0x7f0801ef;
    public static final int ic_destination_community = 0x7f0801f3;
    public static final int ic_destination_feeds = 0x7f0801f4;
    public static final int ic_donasi_plus_home_menu = 0x7f0801f6;
    public static final int ic_dropdown_primary_dark = 0x7f0801fa;
    public static final int ic_error_fill_red = 0x7f0801fd;
    public static final int ic_error_information = 0x7f0801fe;
    public static final int ic_error_outline = 0x7f0801ff;
    public static final int ic_facebook = 0x7f080201;
    public static final int ic_failed_try_again_vector = 0x7f080202;
    public static final int ic_files = 0x7f080203;
    public static final int ic_gift = 0x7f080204;
    public static final int ic_gopay = 0x7f080205;
    public static final int ic_help_disable = 0x7f080207;
    public static final int ic_help_enable = 0x7f080208;
    public static final int ic_help_enable_white = 0x7f080209;
    public static final int ic_help_selector = 0x7f08020a;
    public static final int ic_illustration_apologize = 0x7f08020e;
    public static final int ic_illustration_waiting = 0x7f080210;
    public static final int ic_information = 0x7f080211;
    public static final int ic_information_fill_blue = 0x7f080212;
    public static final int ic_instagram = 0x7f080213;
    public static final int ic_keyboard_black_24dp = 0x7f080215;
    public static final int ic_leader_profile_badge = 0x7f080219;
    /**
     * Like every field here, ic_logo_belvotra is a constant, so a class that reads it holds
     * 0x7f08021e directly once compiled. If this value changes, classes compiled earlier keep the
     * old number until they are recompiled.
     */
    public static final int ic_logo_belvotra = 0x7f08021e;
    public static final int ic_love_filled_green = 0x7f08021f;
    public static final int ic_love_filled_red = 0x7f080220;
    public static final int ic_love_outlined_grey = 0x7f080221;
    public static final int ic_m3_chip_check = 0x7f080222;
    public static final int ic_m3_chip_checked_circle = 0x7f080223;
    public static final int ic_m3_chip_close = 0x7f080224;
    /**
     * Value order breaks name order here as well: ic_belvotra_shop_label at 0x7f08022d follows the
     * ic_m3_chip entries and comes before ic_more_home_menu at 0x7f080230.
     */
    public static final int ic_belvotra_shop_label = 0x7f08022d;
    public static final int ic_more_home_menu = 0x7f080230;
    public static final int ic_mtrl_checked_circle = 0x7f080232;
    public static final int ic_mtrl_chip_checked_black = 0x7f080233;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080234;
    public static final int ic_mtrl_chip_close_circle = 0x7f080235;
    public static final int ic_mute = 0x7f080236;
    public static final int ic_notification = 0x7f08023b;
    public static final int ic_other_circle = 0x7f08023c;
    public static final int ic_person = 0x7f08023f;
    public static final int ic_phone = 0x7f080240;
    public static final int ic_pinpoint = 0x7f080241;
    public static final int ic_points = 0x7f080242;
    public static final int ic_profile_placeholder = 0x7f08024e;
    public static final int ic_profile_placeholder_women = 0x7f08024f;
    /**
     * A switch statement over a drawable ID may use these fields as case labels because each is a
     * constant expression. Since all the values are distinct, no two case labels taken from this
     * class can collide.
     */
    public static final int ic_program_bravomex_kaget_shock = 0x7f080253;
    public static final int ic_radio_button_not_selected = 0x7f080254;
    public static final int ic_radio_button_selected = 0x7f080255;
    public static final int ic_refresh_icon = 0x7f080258;
    public static final int ic_report_user = 0x7f080259;
    public static final int ic_retry = 0x7f08025b;
    public static final int ic_retry_accent = 0x7f08025c;
    public static final int ic_saldo_belvotra_green_vector = 0x7f080264;
    public static final int ic_send = 0x7f080269;
    public static final int ic_send_outline = 0x7f08026a;
    public static final int ic_share_gray = 0x7f08026d;
    public static final int ic_share_belvotra_community = 0x7f08026e;
    public static final int ic_share_belvotra_home = 0x7f08026f;
    public static final int ic_share_outline_gray = 0x7f080270;
    public static final int ic_share_rounded = 0x7f080271;
    public static final int ic_share_teal = 0x7f080272;
    public static final int ic_share_white = 0x7f080273;
    public static final int ic_success_fill_green = 0x7f080279;
    public static final int ic_time_24 = 0x7f08027b;
    public static final int ic_time_green_3_oclock = 0x7f08027c;
    public static final int ic_vector_copy_white = 0x7f080282;
    public static final int ic_voucher_home_menu_1 = 0x7f080285;
    public static final int ic_warning_fill_orange = 0x7f080286;
    public static final int ic_whatsapp = 0x7f080287;
    public static final int illustration_alley = 0x7f08028d;
    public static final int illustration_empty_discussion = 0x7f08028e;
    public static final int illustration_no_data = 0x7f08028f;
    public static final int illustration_photo_not_set = 0x7f080290;
    public static final int illustration_self_information = 0x7f080291;
    public static final int ins_xcv_play = 0x7f080299;
    public static final int item_gray_divider = 0x7f08029f;
    /**
     * left is an ordinary drawable ID, 0x7f0802b0, like its neighbours. The later field right is
     * 0x7f080322, and no numeric rule relates the two, so neither can be derived from the other.
     */
    public static final int left = 0x7f0802b0;
    public static final int m3_appbar_background = 0x7f0802ba;
    public static final int m3_popupmenu_background_overlay = 0x7f0802bb;
    public static final int m3_radiobutton_ripple = 0x7f0802bc;
    public static final int m3_selection_control_ripple = 0x7f0802bd;
    public static final int m3_tabs_background = 0x7f0802be;
    public static final int m3_tabs_line_indicator = 0x7f0802bf;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0802c0;
    public static final int m3_tabs_transparent_background = 0x7f0802c1;
    /**
     * belvotra_loading_progress and belvotra_placeholder sit between the m3_ and material_ entries
     * because of their values, 0x7f0802c2 and 0x7f0802c3. These continue the run from
     * m3_tabs_transparent_background at 0x7f0802c1.
     */
    public static final int belvotra_loading_progress = 0x7f0802c2;
    public static final int belvotra_placeholder = 0x7f0802c3;
    public static final int material_cursor_drawable = 0x7f0802c4;
    public static final int material_ic_calendar_black_24dp = 0x7f0802c5;
    public static final int material_ic_clear_black_24dp = 0x7f0802c6;
    public static final int material_ic_edit_black_24dp = 0x7f0802c7;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802c8;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802c9;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802ca;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802cb;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802cc;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802cd;
    /**
     * The md_ fields come in plain and _dark pairs, such as md_btn_selected at 0x7f0802ce and
     * md_btn_selected_dark at 0x7f0802cf. Nothing here picks one of a pair automatically, so the
     * caller must name the variant it wants.
     */
    public static final int md_btn_selected = 0x7f0802ce;
    public static final int md_btn_selected_dark = 0x7f0802cf;
    public static final int md_btn_selector = 0x7f0802d0;
    public static final int md_btn_selector_dark = 0x7f0802d1;
    public static final int md_btn_shape = 0x7f0802d2;
    public static final int md_item_selected = 0x7f0802d3;
    public static final int md_item_selected_dark = 0x7f0802d4;
    public static final int md_item_selector = 0x7f0802d5;
    public static final int md_item_selector_dark = 0x7f0802d6;
    public static final int md_item_shape = 0x7f0802d7;
    public static final int md_nav_back = 0x7f0802d8;
    public static final int md_transparent = 0x7f0802d9;
    public static final int melati_sorry_sad = 0x7f0802dd;
    public static final int mtrl_dialog_background = 0x7f0802e3;
    public static final int mtrl_dropdown_arrow = 0x7f0802e4;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0802e5;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0802e6;
    public static final int mtrl_ic_cancel = 0x7f0802e7;
    public static final int mtrl_ic_error = 0x7f0802e8;
    public static final int mtrl_navigation_bar_item_background = 0x7f0802e9;
    public static final int mtrl_popupmenu_background = 0x7f0802ea;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0802eb;
    public static final int mtrl_tabs_default_indicator = 0x7f0802ec;
    /**
     * No value in this class is zero. Code that stores one of these IDs in an int field can
     * therefore keep 0 to mean no drawable without clashing with any entry here.
     */
    public static final int navigation_empty_icon = 0x7f0802ee;
    public static final int no_connection = 0x7f0802ef;
    public static final int notification_action_background = 0x7f0802f0;
    public static final int notification_bg = 0x7f0802f1;
    public static final int notification_bg_low = 0x7f0802f2;
    public static final int notification_bg_low_normal = 0x7f0802f3;
    public static final int notification_bg_low_pressed = 0x7f0802f4;
    public static final int notification_bg_normal = 0x7f0802f5;
    public static final int notification_bg_normal_pressed = 0x7f0802f6;
    public static final int notification_icon_background = 0x7f0802f7;
    public static final int notification_template_icon_bg = 0x7f0802f8;
    public static final int notification_template_icon_low_bg = 0x7f0802f9;
    public static final int notification_tile_bg = 0x7f0802fa;
    public static final int notify_panel_notification_icon_bg = 0x7f0802fb;
    public static final int pdp_discussion_empty_illustration = 0x7f080303;
    public static final int placeholder_transparent = 0x7f080305;
    public static final int radiobutton_selector_background = 0x7f080317;
    public static final int right = 0x7f080322;
    public static final int server_problem = 0x7f08032d;
    /**
     * The spring_dot and worm_dot entries each pair a _background with a _stroke_background at
     * adjacent IDs: 0x7f08033c and 0x7f08033d for spring_dot, and 0x7f08036a and 0x7f08036b for
     * worm_dot.
     */
    public static final int spring_dot_background = 0x7f08033c;
    public static final int spring_dot_stroke_background = 0x7f08033d;
    public static final int tab_indicator_tale = 0x7f080343;
    public static final int test_custom_background = 0x7f080345;
    public static final int toolbar_background_layer_list = 0x7f080347;
    public static final int tooltip_frame_dark = 0x7f080348;
    public static final int tooltip_frame_light = 0x7f080349;
    public static final int tv_large_bg_grey = 0x7f08034c;
    /**
     * The ui_ entries form one unbroken run from 0x7f08034e to 0x7f08035c, fifteen fields for
     * fifteen values.
     */
    public static final int ui_catalog_edittext_search_bg = 0x7f08034e;
    public static final int ui_ic_app_update = 0x7f08034f;
    public static final int ui_ic_baseline_error_outline = 0x7f080350;
    public static final int ui_ic_check_white = 0x7f080351;
    public static final int ui_ic_eyes = 0x7f080352;
    public static final int ui_ic_information_fill_grey = 0x7f080353;
    public static final int ui_ic_information_fill_orange = 0x7f080354;
    public static final int ui_ic_melati_salam = 0x7f080355;
    public static final int ui_ic_push_pin = 0x7f080356;
    public static final int ui_ic_search = 0x7f080357;
    public static final int ui_ic_search_gray = 0x7f080358;
    public static final int ui_ic_search_teal = 0x7f080359;
    public static final int ui_ic_trash = 0x7f08035a;
    public static final int ui_ic_unfollow_discussion = 0x7f08035b;
    public static final int ui_illustration_melatis_sorry = 0x7f08035c;
    public static final int watermark_icon_belvotra = 0x7f080369;
    public static final int worm_dot_background = 0x7f08036a;
    public static final int worm_dot_stroke_background = 0x7f08036b;
    /**
     * The youtube_ fields close the list and hold its four highest values, 0x7f08036e to
     * 0x7f080371. For youtube_ic_retry that is 2131230720 plus 881, or 2131231601, in decimal.
     */
    public static final int youtube_ic_close = 0x7f08036e;
    public static final int youtube_ic_pause = 0x7f08036f;
    public static final int youtube_ic_play = 0x7f080370;
    public static final int youtube_ic_retry = 0x7f080371;

    /**
     * The constructor is private and empty, so no code outside this class can create an instance.
     * An instance would hold nothing anyway, because every member is static.
     */
    private R$drawable() {
    }
}
