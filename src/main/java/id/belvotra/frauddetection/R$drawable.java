/*
 * Maps names to int identifiers for drawable resources, so other code can name a drawable instead
 * of writing a raw number. The class has no behaviour. Every field is a static final int set from
 * a literal, the only constructor is private and the class is final, so callers only ever read
 * fields statically, such as R$drawable.ic_close. Read top to bottom, the values rise strictly,
 * from 2131230750 to 2131231601, but they skip numbers. That makes each value a distinct opaque
 * key, not a position or count.
 */
package id.belvotra.frauddetection;

/**
 * Because each field is a compile-time constant, javac copies its value into every class that
 * reads it. A changed number here reaches callers only when they are recompiled too. The same
 * property lets these names serve as case labels in a switch. The largest value, 2131231601, is
 * below Integer.MAX_VALUE (2147483647), so every value is a positive int and int comparisons
 * between them never wrap.
 */
public final class R$drawable {
    /**
     * This is the smallest value in the class, 2131230750. From here the constants run in
     * ascending numeric order to the end of the class, so a new constant placed in value order
     * keeps that pattern.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230750;
    public static final int abc_action_bar_item_background_material = 2131230751;
    public static final int abc_btn_borderless_material = 2131230752;
    public static final int abc_btn_check_material = 2131230753;
    public static final int abc_btn_check_material_anim = 2131230754;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230755;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230756;
    public static final int abc_btn_colored_material = 2131230757;
    public static final int abc_btn_default_mtrl_shape = 2131230758;
    public static final int abc_btn_radio_material = 2131230759;
    public static final int abc_btn_radio_material_anim = 2131230760;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230761;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230762;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230763;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230764;
    public static final int abc_cab_background_internal_bg = 2131230765;
    public static final int abc_cab_background_top_material = 2131230766;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230767;
    public static final int abc_control_background_material = 2131230768;
    public static final int abc_dialog_material_background = 2131230769;
    public static final int abc_edit_text_material = 2131230770;
    public static final int abc_ic_ab_back_material = 2131230771;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230772;
    public static final int abc_ic_clear_material = 2131230773;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230774;
    public static final int abc_ic_go_search_api_material = 2131230775;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230776;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230777;
    public static final int abc_ic_menu_overflow_material = 2131230778;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230779;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230780;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230781;
    public static final int abc_ic_search_api_material = 2131230782;
    public static final int abc_ic_voice_search_api_material = 2131230783;
    public static final int abc_item_background_holo_dark = 2131230784;
    public static final int abc_item_background_holo_light = 2131230785;
    public static final int abc_list_divider_material = 2131230786;
    public static final int abc_list_divider_mtrl_alpha = 2131230787;
    public static final int abc_list_focused_holo = 2131230788;
    public static final int abc_list_longpressed_holo = 2131230789;
    public static final int abc_list_pressed_holo_dark = 2131230790;
    public static final int abc_list_pressed_holo_light = 2131230791;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230792;
    public static final int abc_list_selector_background_transition_holo_light = 2131230793;
    public static final int abc_list_selector_disabled_holo_dark = 2131230794;
    public static final int abc_list_selector_disabled_holo_light = 2131230795;
    public static final int abc_list_selector_holo_dark = 2131230796;
    public static final int abc_list_selector_holo_light = 2131230797;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230798;
    public static final int abc_popup_background_mtrl_mult = 2131230799;
    public static final int abc_ratingbar_indicator_material = 2131230800;
    public static final int abc_ratingbar_material = 2131230801;
    public static final int abc_ratingbar_small_material = 2131230802;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230803;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230804;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230805;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230806;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230807;
    public static final int abc_seekbar_thumb_material = 2131230808;
    public static final int abc_seekbar_tick_mark_material = 2131230809;
    public static final int abc_seekbar_track_material = 2131230810;
    public static final int abc_spinner_mtrl_am_alpha = 2131230811;
    public static final int abc_spinner_textfield_background_material = 2131230812;
    public static final int abc_star_black_48dp = 2131230813;
    public static final int abc_star_half_black_48dp = 2131230814;
    public static final int abc_switch_thumb_material = 2131230815;
    public static final int abc_switch_track_mtrl_alpha = 2131230816;
    public static final int abc_tab_indicator_material = 2131230817;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230818;
    public static final int abc_text_cursor_material = 2131230819;
    public static final int abc_text_select_handle_left_mtrl = 2131230820;
    public static final int abc_text_select_handle_middle_mtrl = 2131230821;
    public static final int abc_text_select_handle_right_mtrl = 2131230822;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230823;
    public static final int abc_textfield_default_mtrl_alpha = 2131230824;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230825;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230826;
    public static final int abc_textfield_search_material = 2131230827;
    public static final int abc_vector_test = 2131230828;
    /**
     * The value jumps from 2131230828 on the previous line to 2131230830 here, and 2131230829
     * appears nowhere in this class. Offsets between neighbouring constants therefore say nothing
     * about how many entries lie between them, and code must not step through drawables by adding
     * to an ID.
     */
    public static final int address_cb_checked = 2131230830;
    public static final int address_cb_unchecked = 2131230831;
    public static final int address_checklist_selector_background = 2131230832;
    public static final int avd_hide_password = 2131230843;
    public static final int avd_show_password = 2131230844;
    public static final int ayp_background_item_selected = 2131230845;
    public static final int ayp_drop_shadow_bottom = 2131230846;
    public static final int ayp_drop_shadow_top = 2131230847;
    public static final int ayp_ic_fullscreen_24dp = 2131230848;
    public static final int ayp_ic_fullscreen_exit_24dp = 2131230849;
    public static final int ayp_ic_menu_24dp = 2131230850;
    public static final int ayp_ic_pause_36dp = 2131230851;
    public static final int ayp_ic_play_36dp = 2131230852;
    public static final int ayp_ic_youtube_24dp = 2131230853;
    public static final int ayp_shape_rounded_corners = 2131230854;
    /**
     * There is another gap from 2131230854 to 2131230862. Lookups have to go through these names,
     * because a number computed from a neighbour may match no field in this class.
     */
    public static final int bg_bonus_confetti = 2131230862;
    public static final int bg_bottom_sheet_dialog_fragment = 2131230863;
    public static final int bg_bottom_sheet_draggable = 2131230864;
    public static final int bg_bottom_sheet_search_place = 2131230865;
    public static final int bg_button_circular_black_transparent = 2131230867;
    public static final int bg_button_teal_transparent_right_side = 2131230870;
    public static final int bg_circel = 2131230872;
    public static final int bg_circel_transfarant = 2131230873;
    public static final int bg_circle_grey = 2131230874;
    public static final int bg_countdown_green = 2131230875;
    public static final int bg_countdown_red = 2131230876;
    public static final int bg_edittext_search = 2131230881;
    public static final int bg_location_search = 2131230887;
    public static final int bg_new_red_badge = 2131230890;
    public static final int bg_rectangle_solid_blue = 2131230895;
    public static final int bg_rectangle_solid_white = 2131230896;
    public static final int bg_rectangle_solid_white_border_blue = 2131230897;
    public static final int bg_red_transparent_rounded = 2131230898;
    public static final int bg_rounded_aqua_spring = 2131230900;
    public static final int bg_rounded_black_50 = 2131230901;
    public static final int bg_rounded_black_80 = 2131230902;
    public static final int bg_rounded_blue_outline = 2131230903;
    public static final int bg_rounded_bs = 2131230904;
    public static final int bg_rounded_cornsilk_yellow = 2131230905;
    public static final int bg_rounded_grey = 2131230906;
    public static final int bg_rounded_grey_80 = 2131230907;
    public static final int bg_rounded_grey_80_outline_dashed = 2131230908;
    public static final int bg_rounded_grey_base = 2131230909;
    public static final int bg_rounded_grey_border = 2131230910;
    public static final int bg_rounded_grey_outline = 2131230911;
    public static final int bg_rounded_grey_outline_grey_filled = 2131230912;
    public static final int bg_rounded_grey_outline_tint2 = 2131230913;
    public static final int bg_rounded_grey_outline_white_filled = 2131230914;
    public static final int bg_rounded_orange = 2131230915;
    public static final int bg_rounded_pattens_blue = 2131230916;
    public static final int bg_rounded_primary_color = 2131230917;
    public static final int bg_rounded_red = 2131230919;
    public static final int bg_rounded_red_80 = 2131230920;
    public static final int bg_rounded_teal = 2131230921;
    public static final int bg_rounded_white_80 = 2131230922;
    public static final int bg_rounded_white_90 = 2131230923;
    public static final int bg_rounded_white_smoke = 2131230924;
    public static final int bg_shadow_bottom = 2131230925;
    public static final int bg_shadow_top = 2131230926;
    public static final int bg_snackbar = 2131230928;
    public static final int bg_spark = 2131230929;
    public static final int bg_toolbar = 2131230932;
    public static final int bg_tooltip = 2131230933;
    public static final int bg_top_rounded = 2131230934;
    public static final int bg_white_badge = 2131230935;
    public static final int bg_white_rounded_transparent_20 = 2131230936;
    public static final int bottom_handler_tap_rectangle = 2131230956;
    public static final int bottom_sheet = 2131230957;
    public static final int btn_checkbox_checked_mtrl = 2131230959;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230960;
    public static final int btn_checkbox_unchecked_mtrl = 2131230961;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230962;
    public static final int btn_radio_off_mtrl = 2131230964;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230965;
    public static final int btn_radio_on_mtrl = 2131230966;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230967;
    public static final int button_checklist_selector_background = 2131230969;
    public static final int button_default_large_background = 2131230970;
    public static final int button_default_large_selector_disable = 2131230971;
    public static final int button_default_large_selector_enable = 2131230972;
    public static final int button_default_large_selector_enable_pressed = 2131230973;
    public static final int button_default_very_small_background = 2131230974;
    public static final int button_default_very_small_selector_disable = 2131230975;
    public static final int button_default_very_small_selector_enable = 2131230976;
    public static final int button_default_very_small_selector_enable_pressed = 2131230977;
    public static final int button_orange_outline_white_bg_selector = 2131230978;
    public static final int button_orange_outline_white_bg_selector_disable = 2131230979;
    public static final int button_orange_outline_white_bg_selector_enable = 2131230980;
    public static final int button_orange_outline_white_bg_selector_pressed = 2131230981;
    public static final int button_outline_selector = 2131230982;
    public static final int button_outline_selector_disable = 2131230983;
    public static final int button_outline_selector_enable = 2131230984;
    public static final int button_outline_white_bg_selector = 2131230985;
    public static final int button_outline_white_bg_selector_disable = 2131230986;
    public static final int button_outline_white_bg_selector_enable = 2131230987;
    public static final int button_outline_white_bg_selector_pressed = 2131230988;
    public static final int button_radio_selector_background = 2131230989;
    public static final int button_red_outline_white_bg_selector = 2131230990;
    public static final int button_red_outline_white_bg_selector_enable = 2131230991;
    public static final int button_red_outline_white_bg_selector_pressed = 2131230992;
    public static final int button_retry_background = 2131230993;
    public static final int button_retry_selector_enable = 2131230994;
    public static final int button_retry_selector_pressed = 2131230995;
    public static final int button_transaction_large_background = 2131230996;
    public static final int button_transaction_large_selector_disable = 2131230997;
    public static final int button_transaction_large_selector_enable = 2131230998;
    public static final int button_transaction_large_selector_enable_pressed = 2131230999;
    public static final int button_transaction_medium_background = 2131231000;
    public static final int button_transaction_medium_selector_disable = 2131231001;
    public static final int button_transaction_medium_selector_enable = 2131231002;
    public static final int button_transaction_medium_selector_enable_pressed = 2131231003;
    public static final int cameraview_focus_marker_fill = 2131231005;
    public static final int cameraview_focus_marker_outline = 2131231006;
    public static final int caution_circle_outline = 2131231017;
    public static final int common_full_open_on_phone = 2131231036;
    public static final int common_google_signin_btn_icon_dark = 2131231037;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231038;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231039;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231040;
    public static final int common_google_signin_btn_icon_disabled = 2131231041;
    public static final int common_google_signin_btn_icon_light = 2131231042;
    public static final int common_google_signin_btn_icon_light_focused = 2131231043;
    public static final int common_google_signin_btn_icon_light_normal = 2131231044;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231045;
    public static final int common_google_signin_btn_text_dark = 2131231046;
    public static final int common_google_signin_btn_text_dark_focused = 2131231047;
    public static final int common_google_signin_btn_text_dark_normal = 2131231048;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231049;
    public static final int common_google_signin_btn_text_disabled = 2131231050;
    public static final int common_google_signin_btn_text_light = 2131231051;
    public static final int common_google_signin_btn_text_light_focused = 2131231052;
    public static final int common_google_signin_btn_text_light_normal = 2131231053;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231054;
    public static final int corner_rectangle = 2131231060;
    public static final int corner_rectangle_16dp = 2131231061;
    public static final int corner_rectangle_grey = 2131231065;
    public static final int design_fab_background = 2131231073;
    public static final int design_ic_visibility = 2131231074;
    public static final int design_ic_visibility_off = 2131231075;
    public static final int design_password_eye = 2131231076;
    public static final int design_snackbar_background = 2131231077;
    public static final int dialog_reporting_reasons_bg = 2131231079;
    public static final int dot_background = 2131231082;
    public static final int edittext_otp_border = 2131231084;

    public static final int edittext_otp_border_error = 2131231085;

    public static final int edittext_otp_border_finish = 2131231086;

    /**
     * This name and the next one use the prefix fauddetection_, spelled differently from the
     * frauddetection_ names further down. A reference has to use the exact spelling declared here
     * or it will not compile.
     */
    public static final int fauddetection_ic_cb_checked = 2131231087;

    public static final int fauddetection_ic_cb_unchecked = 2131231088;

    public static final int floating_button_dailycontent_fallback = 2131231091;
    public static final int floating_red_arrow_right = 2131231092;
    /**
     * This block runs without gaps from 2131231093 to 2131231133. That is 41 values for the 41
     * names down to frauddetection_shape_rectangle_rounded_yellow, the only stretch of this class
     * where names sharing the frauddetection_ prefix sit together.
     */
    public static final int frauddetection_bg_kyc_information = 2131231093;
    public static final int frauddetection_bg_kyc_intro = 2131231094;
    public static final int frauddetection_bg_rounded_8_teal = 2131231095;
    public static final int frauddetection_bg_rounded_bottom_sheet = 2131231096;
    public static final int frauddetection_bg_rounded_green_light = 2131231097;
    public static final int frauddetection_checklist_selector_background = 2131231098;
    public static final int frauddetection_checklist_selector_teal = 2131231099;
    public static final int frauddetection_ic_baseline_location_on_24 = 2131231100;
    public static final int frauddetection_ic_caution = 2131231101;
    public static final int frauddetection_ic_caution_teal = 2131231102;
    public static final int frauddetection_ic_check_fill_green = 2131231103;
    public static final int frauddetection_ic_check_green = 2131231104;
    public static final int frauddetection_ic_check_guard = 2131231105;
    public static final int frauddetection_ic_checked = 2131231106;
    public static final int frauddetection_ic_circle_24 = 2131231107;
    public static final int frauddetection_ic_circle_camera = 2131231108;
    public static final int frauddetection_ic_circle_profile = 2131231109;
    public static final int frauddetection_ic_close_red = 2131231110;
    public static final int frauddetection_ic_corner = 2131231111;
    public static final int frauddetection_ic_kyc_id_card = 2131231112;
    public static final int frauddetection_ic_kyc_idcard_upload_placeholder = 2131231113;
    public static final int frauddetection_ic_kyc_intro_1a = 2131231114;
    public static final int frauddetection_ic_kyc_intro_1b = 2131231115;
    public static final int frauddetection_ic_kyc_intro_2a = 2131231116;
    public static final int frauddetection_ic_kyc_intro_2b = 2131231117;
    public static final int frauddetection_ic_pin_location_outlined = 2131231118;
    public static final int frauddetection_ic_unchecked = 2131231119;
    public static final int frauddetection_illustration_comfort = 2131231120;
    public static final int frauddetection_illustration_feature = 2131231121;
    public static final int frauddetection_illustration_note = 2131231122;
    public static final int frauddetection_illustration_one = 2131231123;
    public static final int frauddetection_illustration_trust = 2131231124;
    public static final int frauddetection_image_example = 2131231125;
    public static final int frauddetection_image_example_wrong = 2131231126;
    public static final int frauddetection_ktp_correct = 2131231127;
    public static final int frauddetection_ktp_wrong = 2131231128;
    public static final int frauddetection_shape_rectangle_rounded_black_10 = 2131231129;
    public static final int frauddetection_shape_rectangle_rounded_green = 2131231130;
    public static final int frauddetection_shape_rectangle_rounded_grey = 2131231131;
    public static final int frauddetection_shape_rectangle_rounded_teal = 2131231132;
    public static final int frauddetection_shape_rectangle_rounded_yellow = 2131231133;
    public static final int googleg_disabled_color_18 = 2131231136;
    public static final int googleg_standard_color_18 = 2131231137;
    public static final int gradient_black_bottom = 2131231138;
    public static final int gradient_gray_light_2_top = 2131231139;
    public static final int ic_action_arrow_back_text = 2131231146;
    public static final int ic_action_arrow_back_text_white = 2131231147;
    public static final int ic_add_circle_outline = 2131231149;
    /**
     * This name breaks alphabetical order, since ic_garvero_ comes before ic_arrow_ here, yet its
     * value 2131231152 still sits between 2131231149 above and 2131231155 below. The class is
     * ordered by value, not by name.
     */
    public static final int ic_garvero_home_menu = 2131231152;
    public static final int ic_garvero_temporarily_disable = 2131231155;
    public static final int ic_arrow_back_24dp = 2131231156;
    public static final int ic_avatar_belvotra_circle = 2131231159;
    public static final int ic_baseline_more_vert_24 = 2131231163;
    /**
     * As above, this name sits between ic_baseline_more_vert_24 (2131231163) and ic_block_user
     * (2131231165) because of its value, 2131231164, not its spelling.
     */
    public static final int ic_zalvatro_home_menu = 2131231164;
    public static final int ic_block_user = 2131231165;
    public static final int ic_broken_image = 2131231166;
    public static final int ic_calendar = 2131231167;
    public static final int ic_camera_icon = 2131231169;

    public static final int ic_caution = 2131231172;
    public static final int ic_caution_full = 2131231173;
    public static final int ic_caution_full_teal = 2131231174;
    public static final int ic_caution_gray = 2131231175;
    public static final int ic_check = 2131231176;
    public static final int ic_check_fill_green = 2131231177;
    public static final int ic_checklist_empty = 2131231178;
    public static final int ic_checklist_outline = 2131231179;
    public static final int ic_checklist_selected = 2131231180;

    public static final int ic_chevron_down_teal = 2131231182;
    public static final int ic_chevron_right_teal = 2131231183;

    public static final int ic_chevron_up_teal = 2131231186;
    public static final int ic_circular_arrow_left = 2131231187;
    public static final int ic_circular_arrow_right = 2131231188;
    public static final int ic_clock_black_24dp = 2131231189;
    public static final int ic_close = 2131231190;
    public static final int ic_close_dialog_button = 2131231191;
    public static final int ic_close_outline = 2131231192;

    public static final int ic_coming_soon_watch = 2131231194;

    public static final int ic_comment_filled_teal = 2131231196;

    public static final int ic_comment_outlined_grey = 2131231198;

    public static final int ic_copy = 2131231207;

    public static final int ic_copy_round = 2131231209;

    public static final int ic_create_post_fab = 2131231211;

    public static final int ic_cross_circle_white = 2131231214;
    public static final int ic_cross_rounded = 2131231215;

    public static final int ic_delivery_address = 2131231217;
    public static final int ic_delivery_dropship = 2131231218;
    public static final int ic_destination_community = 2131231219;
    public static final int ic_destination_feeds = 2131231220;
    public static final int ic_domicile_address = 2131231221;
    public static final int ic_donasi_plus_home_menu = 2131231222;

    public static final int ic_dropdown_primary_dark = 2131231226;

    public static final int ic_error_fill_red = 2131231229;
    public static final int ic_error_information = 2131231230;
    public static final int ic_error_outline = 2131231231;

    public static final int ic_facebook = 2131231233;
    public static final int ic_failed_try_again_vector = 2131231234;
    public static final int ic_files = 2131231235;
    public static final int ic_gift = 2131231236;
    public static final int ic_gopay = 2131231237;

    public static final int ic_help_disable = 2131231239;
    public static final int ic_help_enable = 2131231240;

    public static final int ic_help_enable_white = 2131231241;
    public static final int ic_help_selector = 2131231242;

    public static final int ic_illustration_apologize = 2131231246;

    public static final int ic_illustration_waiting = 2131231248;
    public static final int ic_information = 2131231249;
    public static final int ic_information_fill_blue = 2131231250;
    public static final int ic_instagram = 2131231251;

    public static final int ic_keyboard_black_24dp = 2131231253;

    public static final int ic_leader_profile_badge = 2131231257;

    public static final int ic_locate_me_icon = 2131231260;

    public static final int ic_location_pin_point = 2131231261;
    public static final int ic_logo_belvotra = 2131231262;
    public static final int ic_love_filled_green = 2131231263;
    public static final int ic_love_filled_red = 2131231264;
    public static final int ic_love_outlined_grey = 2131231265;
    public static final int ic_m3_chip_check = 2131231266;
    public static final int ic_m3_chip_checked_circle = 2131231267;
    public static final int ic_m3_chip_close = 2131231268;

    public static final int ic_belvotra_shop_label = 2131231277;
    public static final int ic_marker_pin = 2131231278;

    public static final int ic_more_home_menu = 2131231280;

    public static final int ic_mtrl_checked_circle = 2131231282;
    public static final int ic_mtrl_chip_checked_black = 2131231283;
    public static final int ic_mtrl_chip_checked_circle = 2131231284;
    public static final int ic_mtrl_chip_close_circle = 2131231285;
    public static final int ic_mute = 2131231286;

    public static final int ic_notification = 2131231291;
    public static final int ic_other_circle = 2131231292;

    public static final int ic_person = 2131231295;
    public static final int ic_phone = 2131231296;
    public static final int ic_pinpoint = 2131231297;
    public static final int ic_points = 2131231298;

    public static final int ic_profile_outline_vector = 2131231308;

    public static final int ic_profile_placeholder = 2131231310;
    public static final int ic_profile_placeholder_women = 2131231311;

    public static final int ic_program_bravomex_kaget_shock = 2131231315;
    public static final int ic_radio_button_not_selected = 2131231316;
    public static final int ic_radio_button_selected = 2131231317;

    public static final int ic_refresh_icon = 2131231320;
    public static final int ic_report_user = 2131231321;

    public static final int ic_retry = 2131231323;
    public static final int ic_retry_accent = 2131231324;

    public static final int ic_round_flash_auto = 2131231328;
    public static final int ic_round_flash_off = 2131231329;
    public static final int ic_round_flash_on = 2131231330;
    public static final int ic_round_flip_camera = 2131231331;

    public static final int ic_saldo_belvotra_green_vector = 2131231332;

    public static final int ic_search_grey = 2131231334;

    public static final int ic_send = 2131231337;
    public static final int ic_send_outline = 2131231338;

    public static final int ic_share_gray = 2131231341;
    public static final int ic_share_belvotra_community = 2131231342;
    public static final int ic_share_belvotra_home = 2131231343;
    public static final int ic_share_outline_gray = 2131231344;
    public static final int ic_share_rounded = 2131231345;
    public static final int ic_share_teal = 2131231346;
    public static final int ic_share_white = 2131231347;

    public static final int ic_success_fill_green = 2131231353;

    public static final int ic_time_24 = 2131231355;
    public static final int ic_time_green_3_oclock = 2131231356;

    public static final int ic_vector_copy_white = 2131231362;

    public static final int ic_voucher_home_menu_1 = 2131231365;
    public static final int ic_warning_fill_orange = 2131231366;
    public static final int ic_whatsapp = 2131231367;

    public static final int illustration_alley = 2131231373;
    public static final int illustration_empty_discussion = 2131231374;
    public static final int illustration_no_data = 2131231375;
    public static final int illustration_photo_not_set = 2131231376;
    public static final int illustration_self_information = 2131231377;
    public static final int ins_xcv_play = 2131231385;

    public static final int item_gray_divider = 2131231391;

    /**
     * The name here is a bare word. Any code that reads it must use R$drawable.left in full, so it
     * does not clash with a local variable of the same name.
     */
    public static final int left = 2131231408;

    public static final int m3_appbar_background = 2131231418;
    public static final int m3_popupmenu_background_overlay = 2131231419;
    public static final int m3_radiobutton_ripple = 2131231420;
    public static final int m3_selection_control_ripple = 2131231421;
    public static final int m3_tabs_background = 2131231422;
    public static final int m3_tabs_line_indicator = 2131231423;
    public static final int m3_tabs_rounded_line_indicator = 2131231424;
    public static final int m3_tabs_transparent_background = 2131231425;
    /**
     * These two belvotra_ names sit between the m3_ and material_ names because their values,
     * 2131231426 and 2131231427, fall between 2131231425 and 2131231428.
     */
    public static final int belvotra_loading_progress = 2131231426;
    public static final int belvotra_placeholder = 2131231427;
    public static final int material_cursor_drawable = 2131231428;
    public static final int material_ic_calendar_black_24dp = 2131231429;
    public static final int material_ic_clear_black_24dp = 2131231430;
    public static final int material_ic_edit_black_24dp = 2131231431;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231432;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231433;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231434;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231435;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231436;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231437;
    public static final int md_btn_selected = 2131231438;
    public static final int md_btn_selected_dark = 2131231439;
    public static final int md_btn_selector = 2131231440;
    public static final int md_btn_selector_dark = 2131231441;
    public static final int md_btn_shape = 2131231442;
    public static final int md_item_selected = 2131231443;
    public static final int md_item_selected_dark = 2131231444;
    public static final int md_item_selector = 2131231445;
    public static final int md_item_selector_dark = 2131231446;
    public static final int md_item_shape = 2131231447;
    public static final int md_nav_back = 2131231448;
    public static final int md_transparent = 2131231449;
    public static final int melati_sorry_sad = 2131231453;

    public static final int mtrl_dialog_background = 2131231459;
    public static final int mtrl_dropdown_arrow = 2131231460;
    public static final int mtrl_ic_arrow_drop_down = 2131231461;
    public static final int mtrl_ic_arrow_drop_up = 2131231462;
    public static final int mtrl_ic_cancel = 2131231463;
    public static final int mtrl_ic_error = 2131231464;
    public static final int mtrl_navigation_bar_item_background = 2131231465;
    public static final int mtrl_popupmenu_background = 2131231466;
    public static final int mtrl_popupmenu_background_overlay = 2131231467;
    public static final int mtrl_tabs_default_indicator = 2131231468;
    public static final int navigation_empty_icon = 2131231470;
    public static final int no_connection = 2131231471;
    public static final int notification_action_background = 2131231472;
    public static final int notification_bg = 2131231473;
    public static final int notification_bg_low = 2131231474;
    public static final int notification_bg_low_normal = 2131231475;
    public static final int notification_bg_low_pressed = 2131231476;
    public static final int notification_bg_normal = 2131231477;
    public static final int notification_bg_normal_pressed = 2131231478;
    public static final int notification_icon_background = 2131231479;
    public static final int notification_template_icon_bg = 2131231480;
    public static final int notification_template_icon_low_bg = 2131231481;
    public static final int notification_tile_bg = 2131231482;
    public static final int notify_panel_notification_icon_bg = 2131231483;

    public static final int pdp_discussion_empty_illustration = 2131231491;

    public static final int placeholder_transparent = 2131231493;

    public static final int profile_deleted_profile_illustration = 2131231506;
    public static final int profile_id_verification_illustration_failed = 2131231507;
    public static final int profile_id_verification_illustration_in_progress = 2131231508;
    public static final int profile_id_verification_illustration_passed = 2131231509;
    public static final int radiobutton_selector_background = 2131231511;
    /**
     * Like left, this field is a bare word and is read as R$drawable.right. Its value 2131231522
     * follows the 2131231511 above it, so numbers between them are absent from this class.
     */
    public static final int right = 2131231522;

    public static final int server_problem = 2131231533;

    public static final int spring_dot_background = 2131231548;
    public static final int spring_dot_stroke_background = 2131231549;
    public static final int tab_indicator_tale = 2131231555;

    public static final int test_custom_background = 2131231557;

    public static final int toolbar_background_layer_list = 2131231559;
    public static final int tooltip_frame_dark = 2131231560;
    public static final int tooltip_frame_light = 2131231561;

    public static final int tv_large_bg_grey = 2131231564;

    public static final int ui_catalog_edittext_search_bg = 2131231566;
    public static final int ui_ic_app_update = 2131231567;
    public static final int ui_ic_baseline_error_outline = 2131231568;
    public static final int ui_ic_check_white = 2131231569;
    public static final int ui_ic_eyes = 2131231570;
    public static final int ui_ic_information_fill_grey = 2131231571;
    public static final int ui_ic_information_fill_orange = 2131231572;

    public static final int ui_ic_melati_salam = 2131231573;
    public static final int ui_ic_push_pin = 2131231574;
    public static final int ui_ic_search = 2131231575;
    public static final int ui_ic_search_gray = 2131231576;
    public static final int ui_ic_search_teal = 2131231577;
    public static final int ui_ic_trash = 2131231578;
    public static final int ui_ic_unfollow_discussion = 2131231579;
    public static final int ui_illustration_melatis_sorry = 2131231580;

    public static final int watermark_icon_belvotra = 2131231593;

    public static final int worm_dot_background = 2131231594;
    public static final int worm_dot_stroke_background = 2131231595;
    public static final int youtube_ic_close = 2131231598;
    public static final int youtube_ic_pause = 2131231599;
    public static final int youtube_ic_play = 2131231600;
    /**
     * This is the largest value in the class, 2131231601. It is the upper end of the range
     * described for the first field.
     */
    public static final int youtube_ic_retry = 2131231601;

    /**
     * A private constructor blocks instances from outside the class. A final class cannot be
     * subclassed. Together they leave static field access as the only way to use this type.
     */
    private R$drawable() {
    }
}
