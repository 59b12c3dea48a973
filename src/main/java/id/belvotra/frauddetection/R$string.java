/*
 * Maps each string resource name to the int id that Android lookups such as Context.getString(int)
 * and Resources.getString(int) take, so callers name a string through a checked field rather than
 * by its text. Every field is a public static final int: 487 carry their value in the declaration
 * and are compile-time constants, and 37 are blank finals that the static initializer fills in
 * when the class is first initialized. All 524 values share the high half 0x7f13 and rise strictly
 * in declaration order, from 0x7f130001 to 0x7f130535, so no two fields hold the same id. The
 * class keeps no other state and cannot be instantiated.
 */
package id.belvotra.frauddetection;

/**
 * Final, with only a private constructor, so the class serves purely as a namespace of ids. The
 * text an id names is not held here; the platform resource table resolves it at run time for the
 * device's current configuration, such as its locale. Each trailing comment repeats the field name
 * in type/name form, and that name matches what Resources.getResourceEntryName returns for the id.
 */
public final class R$string {
    /**
     * The first 20 entries take the consecutive ids 0x7f130001 through 0x7f130014, one per line in
     * the order shown; 0x14 is 20. Logs and debuggers often print ids in decimal, where 0x7f130001
     * appears as 2131951617. These fields are compile-time constants, so javac copies the literal
     * into every class that reads them, and a changed value here reaches callers only once they
     * are recompiled.
     */
    public static final int PHONE_TYPE_ASSISTANT = 0x7f130001; // string/PHONE_TYPE_ASSISTANT
    public static final int PHONE_TYPE_CALLBACK = 0x7f130002; // string/PHONE_TYPE_CALLBACK
    public static final int PHONE_TYPE_CAR = 0x7f130003; // string/PHONE_TYPE_CAR
    public static final int PHONE_TYPE_COMPANY_MAIN = 0x7f130004; // string/PHONE_TYPE_COMPANY_MAIN
    public static final int PHONE_TYPE_FAX_HOME = 0x7f130005; // string/PHONE_TYPE_FAX_HOME
    public static final int PHONE_TYPE_FAX_WORK = 0x7f130006; // string/PHONE_TYPE_FAX_WORK
    public static final int PHONE_TYPE_HOME = 0x7f130007; // string/PHONE_TYPE_HOME
    public static final int PHONE_TYPE_ISDN = 0x7f130008; // string/PHONE_TYPE_ISDN
    public static final int PHONE_TYPE_MAIN = 0x7f130009; // string/PHONE_TYPE_MAIN
    public static final int PHONE_TYPE_MMS = 0x7f13000a; // string/PHONE_TYPE_MMS
    public static final int PHONE_TYPE_MOBILE = 0x7f13000b; // string/PHONE_TYPE_MOBILE
    public static final int PHONE_TYPE_OTHER = 0x7f13000c; // string/PHONE_TYPE_OTHER
    public static final int PHONE_TYPE_OTHER_FAX = 0x7f13000d; // string/PHONE_TYPE_OTHER_FAX
    public static final int PHONE_TYPE_PAGER = 0x7f13000e; // string/PHONE_TYPE_PAGER
    public static final int PHONE_TYPE_RADIO = 0x7f13000f; // string/PHONE_TYPE_RADIO
    public static final int PHONE_TYPE_TELEX = 0x7f130010; // string/PHONE_TYPE_TELEX
    public static final int PHONE_TYPE_TTY_TDD = 0x7f130011; // string/PHONE_TYPE_TTY_TDD
    public static final int PHONE_TYPE_WORK = 0x7f130012; // string/PHONE_TYPE_WORK
    public static final int PHONE_TYPE_WORK_MOBILE = 0x7f130013; // string/PHONE_TYPE_WORK_MOBILE
    public static final int PHONE_TYPE_WORK_PAGER = 0x7f130014; // string/PHONE_TYPE_WORK_PAGER
    /**
     * The ids run on without a gap from 0x7f130015 here to 0x7f13002f at
     * abc_toolbar_collapse_description, which is 27 entries. Passing any of them to
     * Resources.getString throws Resources.NotFoundException if the running resource table has no
     * string for that id, so the field existing does not by itself guarantee a lookup succeeds.
     */
    public static final int abc_action_bar_home_description = 0x7f130015; // string/abc_action_bar_home_description
    public static final int abc_action_bar_up_description = 0x7f130016; // string/abc_action_bar_up_description
    public static final int abc_action_menu_overflow_description = 0x7f130017; // string/abc_action_menu_overflow_description
    public static final int abc_action_mode_done = 0x7f130018; // string/abc_action_mode_done
    public static final int abc_activity_chooser_view_see_all = 0x7f130019; // string/abc_activity_chooser_view_see_all
    public static final int abc_activitychooserview_choose_application = 0x7f13001a; // string/abc_activitychooserview_choose_application
    public static final int abc_capital_off = 0x7f13001b; // string/abc_capital_off
    public static final int abc_capital_on = 0x7f13001c; // string/abc_capital_on
    public static final int abc_menu_alt_shortcut_label = 0x7f13001d; // string/abc_menu_alt_shortcut_label
    public static final int abc_menu_ctrl_shortcut_label = 0x7f13001e; // string/abc_menu_ctrl_shortcut_label
    public static final int abc_menu_delete_shortcut_label = 0x7f13001f; // string/abc_menu_delete_shortcut_label
    public static final int abc_menu_enter_shortcut_label = 0x7f130020; // string/abc_menu_enter_shortcut_label
    public static final int abc_menu_function_shortcut_label = 0x7f130021; // string/abc_menu_function_shortcut_label
    public static final int abc_menu_meta_shortcut_label = 0x7f130022; // string/abc_menu_meta_shortcut_label
    public static final int abc_menu_shift_shortcut_label = 0x7f130023; // string/abc_menu_shift_shortcut_label
    public static final int abc_menu_space_shortcut_label = 0x7f130024; // string/abc_menu_space_shortcut_label
    public static final int abc_menu_sym_shortcut_label = 0x7f130025; // string/abc_menu_sym_shortcut_label
    public static final int abc_prepend_shortcut_label = 0x7f130026; // string/abc_prepend_shortcut_label
    public static final int abc_search_hint = 0x7f130027; // string/abc_search_hint
    public static final int abc_searchview_description_clear = 0x7f130028; // string/abc_searchview_description_clear
    public static final int abc_searchview_description_query = 0x7f130029; // string/abc_searchview_description_query
    public static final int abc_searchview_description_search = 0x7f13002a; // string/abc_searchview_description_search
    public static final int abc_searchview_description_submit = 0x7f13002b; // string/abc_searchview_description_submit
    public static final int abc_searchview_description_voice = 0x7f13002c; // string/abc_searchview_description_voice
    public static final int abc_shareactionprovider_share_with = 0x7f13002d; // string/abc_shareactionprovider_share_with
    public static final int abc_shareactionprovider_share_with_application = 0x7f13002e; // string/abc_shareactionprovider_share_with_application
    public static final int abc_toolbar_collapse_description = 0x7f13002f; // string/abc_toolbar_collapse_description
    /**
     * The next field after this one jumps from 0x7f130030 to 0x7f130035, so ids in this class are
     * not dense. One id cannot be computed from another by adding an offset; code must read the
     * named field.
     */
    public static final int add_address_button = 0x7f130030; // string/add_address_button
    public static final int address_checkbox_text = 0x7f130035; // string/address_checkbox_text
    public static final int address_list = 0x7f130036; // string/address_list
    public static final int address_subheader_close_confirmation_dialog = 0x7f130037; // string/address_subheader_close_confirmation_dialog
    public static final int address_text_fill_address = 0x7f130038; // string/address_text_fill_address
    /**
     * From this entry the steps between neighbours widen, from 0x7f13003a to 0x7f130062 and then
     * to 0x7f13008c, yet the strictly rising order still holds.
     */
    public static final int androidx_startup = 0x7f13003a; // string/androidx_startup
    public static final int app_name = 0x7f130062; // string/app_name
    public static final int appbar_scrolling_view_behavior = 0x7f13008c; // string/appbar_scrolling_view_behavior
    public static final int appsflyer_visitor_id_prefix = 0x7f13008e; // string/appsflyer_visitor_id_prefix
    public static final int garvero_disable_desc = 0x7f130090; // string/garvero_disable_desc
    public static final int garvero_disable_title = 0x7f130091; // string/garvero_disable_title
    /**
     * Seven consecutive ids follow, 0x7f1300ab through 0x7f1300b1, before the sequence skips to
     * 0x7f1300b2 for back and 0x7f1300b3 for the next field.
     */
    public static final int ayp_custom_action_left = 0x7f1300ab; // string/ayp_custom_action_left
    public static final int ayp_custom_action_right = 0x7f1300ac; // string/ayp_custom_action_right
    public static final int ayp_full_screen_button = 0x7f1300ad; // string/ayp_full_screen_button
    public static final int ayp_live = 0x7f1300ae; // string/ayp_live
    public static final int ayp_null_time = 0x7f1300af; // string/ayp_null_time
    public static final int ayp_open_video_in_youtube = 0x7f1300b0; // string/ayp_open_video_in_youtube
    public static final int ayp_play_button = 0x7f1300b1; // string/ayp_play_button
    public static final int back = 0x7f1300b2; // string/back
    public static final int baseURL = 0x7f1300b3; // string/baseURL
    public static final int birth_day = 0x7f1300b5; // string/birth_day
    public static final int bottom_sheet_behavior = 0x7f1300c1; // string/bottom_sheet_behavior
    public static final int bottomsheet_action_expand_halfway = 0x7f1300c2; // string/bottomsheet_action_expand_halfway
    /**
     * The autofocus marker takes 0x7f1300c4, and the 22 cameraview_filter_ fields that follow run
     * without a gap from 0x7f1300c5 to 0x7f1300da. Because they are constants, a switch on an int
     * id can use any of them as a case label.
     */
    public static final int cameraview_default_autofocus_marker = 0x7f1300c4; // string/cameraview_default_autofocus_marker
    public static final int cameraview_filter_autofix = 0x7f1300c5; // string/cameraview_filter_autofix
    public static final int cameraview_filter_black_and_white = 0x7f1300c6; // string/cameraview_filter_black_and_white
    public static final int cameraview_filter_brightness = 0x7f1300c7; // string/cameraview_filter_brightness
    public static final int cameraview_filter_contrast = 0x7f1300c8; // string/cameraview_filter_contrast
    public static final int cameraview_filter_cross_process = 0x7f1300c9; // string/cameraview_filter_cross_process
    public static final int cameraview_filter_documentary = 0x7f1300ca; // string/cameraview_filter_documentary
    public static final int cameraview_filter_duotone = 0x7f1300cb; // string/cameraview_filter_duotone
    public static final int cameraview_filter_fill_light = 0x7f1300cc; // string/cameraview_filter_fill_light
    public static final int cameraview_filter_gamma = 0x7f1300cd; // string/cameraview_filter_gamma
    public static final int cameraview_filter_grain = 0x7f1300ce; // string/cameraview_filter_grain
    public static final int cameraview_filter_grayscale = 0x7f1300cf; // string/cameraview_filter_grayscale
    public static final int cameraview_filter_hue = 0x7f1300d0; // string/cameraview_filter_hue
    public static final int cameraview_filter_invert_colors = 0x7f1300d1; // string/cameraview_filter_invert_colors
    public static final int cameraview_filter_lomoish = 0x7f1300d2; // string/cameraview_filter_lomoish
    public static final int cameraview_filter_none = 0x7f1300d3; // string/cameraview_filter_none
    public static final int cameraview_filter_posterize = 0x7f1300d4; // string/cameraview_filter_posterize
    public static final int cameraview_filter_saturation = 0x7f1300d5; // string/cameraview_filter_saturation
    public static final int cameraview_filter_sepia = 0x7f1300d6; // string/cameraview_filter_sepia
    public static final int cameraview_filter_sharpness = 0x7f1300d7; // string/cameraview_filter_sharpness
    public static final int cameraview_filter_temperature = 0x7f1300d8; // string/cameraview_filter_temperature
    public static final int cameraview_filter_tint = 0x7f1300d9; // string/cameraview_filter_tint
    public static final int cameraview_filter_vignette = 0x7f1300da; // string/cameraview_filter_vignette
    /**
     * Eleven entries from change_location through close are mostly adjacent, 0x7f1300e2 to
     * 0x7f1300f1, but they skip 0x7f1300e6 and 0x7f1300e7. Code that walks a range of ids rather
     * than naming fields would hit values that have no field here.
     */
    public static final int change_location = 0x7f1300e2; // string/change_location
    public static final int character_counter_content_description = 0x7f1300e3; // string/character_counter_content_description
    public static final int character_counter_overflowed_content_description = 0x7f1300e4; // string/character_counter_overflowed_content_description
    public static final int character_counter_pattern = 0x7f1300e5; // string/character_counter_pattern
    public static final int checkbox_info_panel_text = 0x7f1300e8; // string/checkbox_info_panel_text
    public static final int chip_text = 0x7f1300e9; // string/chip_text
    public static final int choose_city = 0x7f1300ea; // string/choose_city
    public static final int choose_date = 0x7f1300eb; // string/choose_date
    public static final int choose_province = 0x7f1300ec; // string/choose_province
    public static final int choose_sub_district = 0x7f1300ed; // string/choose_sub_district
    public static final int choose_village = 0x7f1300ee; // string/choose_village
    public static final int city = 0x7f1300ef; // string/city
    public static final int clear_text_end_icon_content_description = 0x7f1300f0; // string/clear_text_end_icon_content_description
    public static final int close = 0x7f1300f1; // string/close
    /**
     * The 18 common_ fields hold consecutive ids 0x7f13010f through 0x7f130120, the longest
     * unbroken run in this part of the table.
     */
    public static final int common_google_play_services_enable_button = 0x7f13010f; // string/common_google_play_services_enable_button
    public static final int common_google_play_services_enable_text = 0x7f130110; // string/common_google_play_services_enable_text
    public static final int common_google_play_services_enable_title = 0x7f130111; // string/common_google_play_services_enable_title
    public static final int common_google_play_services_install_button = 0x7f130112; // string/common_google_play_services_install_button
    public static final int common_google_play_services_install_text = 0x7f130113; // string/common_google_play_services_install_text
    public static final int common_google_play_services_install_title = 0x7f130114; // string/common_google_play_services_install_title
    public static final int common_google_play_services_notification_channel_name = 0x7f130115; // string/common_google_play_services_notification_channel_name
    public static final int common_google_play_services_notification_ticker = 0x7f130116; // string/common_google_play_services_notification_ticker
    public static final int common_google_play_services_unknown_issue = 0x7f130117; // string/common_google_play_services_unknown_issue
    public static final int common_google_play_services_unsupported_text = 0x7f130118; // string/common_google_play_services_unsupported_text
    public static final int common_google_play_services_update_button = 0x7f130119; // string/common_google_play_services_update_button
    public static final int common_google_play_services_update_text = 0x7f13011a; // string/common_google_play_services_update_text
    public static final int common_google_play_services_update_title = 0x7f13011b; // string/common_google_play_services_update_title
    public static final int common_google_play_services_updating_text = 0x7f13011c; // string/common_google_play_services_updating_text
    public static final int common_google_play_services_wear_update_text = 0x7f13011d; // string/common_google_play_services_wear_update_text
    public static final int common_open_on_phone = 0x7f13011e; // string/common_open_on_phone
    public static final int common_signin_button_text = 0x7f13011f; // string/common_signin_button_text
    public static final int common_signin_button_text_long = 0x7f130120; // string/common_signin_button_text_long
    /**
     * Between here and the first frauddetection_ field the ids step irregularly, for example
     * 0x7f130126, 0x7f13012b, then 0x7f13013d, which again rules out deriving one id from another.
     */
    public static final int confirm_delivery_place = 0x7f130126; // string/confirm_delivery_place
    public static final int copy_toast_msg = 0x7f13012b; // string/copy_toast_msg
    public static final int delivery_address = 0x7f13013d; // string/delivery_address
    public static final int delivery_address_desc = 0x7f13013e; // string/delivery_address_desc
    public static final int delivery_address_title = 0x7f13013f; // string/delivery_address_title
    public static final int description_service_no_longer_exist = 0x7f130140; // string/description_service_no_longer_exist
    /**
     * Four dialog_ fields sit together on 0x7f130143 through 0x7f130146 in the order
     * title-independent message, negative, positive, title shown by their names, not grouped by
     * value meaning; their order is only the order of their ids.
     */
    public static final int dialog_message_intent_action_invalid = 0x7f130143; // string/dialog_message_intent_action_invalid
    public static final int dialog_negative_button_intent_action_invalid = 0x7f130144; // string/dialog_negative_button_intent_action_invalid
    public static final int dialog_positive_button_intent_action_invalid = 0x7f130145; // string/dialog_positive_button_intent_action_invalid
    public static final int dialog_title_intent_action_invalid = 0x7f130146; // string/dialog_title_intent_action_invalid
    public static final int domicile_address_desc = 0x7f130150; // string/domicile_address_desc
    public static final int domicile_address_title = 0x7f130151; // string/domicile_address_title
    public static final int edit_address = 0x7f130155; // string/edit_address
    public static final int email_if_any = 0x7f13015a; // string/email_if_any
    public static final int email_with_example = 0x7f13015b; // string/email_with_example
    public static final int error_happened_msg = 0x7f130162; // string/error_happened_msg
    public static final int error_icon_content_description = 0x7f130163; // string/error_icon_content_description
    public static final int estimated_location = 0x7f13016a; // string/estimated_location
    public static final int exposed_dropdown_menu_content_description = 0x7f13016d; // string/exposed_dropdown_menu_content_description
    public static final int fab_transformation_scrim_behavior = 0x7f13016e; // string/fab_transformation_scrim_behavior
    public static final int fab_transformation_sheet_behavior = 0x7f13016f; // string/fab_transformation_sheet_behavior
    public static final int failed_to_open_link = 0x7f130173; // string/failed_to_open_link
    public static final int fallback_menu_item_copy_link = 0x7f130175; // string/fallback_menu_item_copy_link
    public static final int fallback_menu_item_open_in_browser = 0x7f130176; // string/fallback_menu_item_open_in_browser
    public static final int fallback_menu_item_share_link = 0x7f130177; // string/fallback_menu_item_share_link
    public static final int fcm_fallback_notification_channel_label = 0x7f130179; // string/fcm_fallback_notification_channel_label
    public static final int fill_address_and_identity_message = 0x7f13017b; // string/fill_address_and_identity_message
    public static final int fill_birthdate_of_mum_message = 0x7f13017c; // string/fill_birthdate_of_mum_message
    public static final int fill_name_of_mum_message = 0x7f13017d; // string/fill_name_of_mum_message
    /**
     * This frauddetection_ block covers 75 consecutive ids, 0x7f13018a through 0x7f1301d4, since
     * 0x1d4 - 0x18a is 74. Of these, 38 are constants assigned right here and 37 are blank finals
     * assigned in the static block. Taken together, the two sets fill every value in the range
     * exactly once.
     */
    public static final int frauddetection_address = 0x7f13018a; // string/frauddetection_address
    public static final int frauddetection_address_label = 0x7f13018b; // string/frauddetection_address_label
    public static final int frauddetection_api_error_message_email_cannot_blank = 0x7f13018c; // string/frauddetection_api_error_message_email_cannot_blank
    public static final int frauddetection_api_error_message_email_invalid = 0x7f13018d; // string/frauddetection_api_error_message_email_invalid
    public static final int frauddetection_api_error_message_phone_cannot_blank = 0x7f13018e; // string/frauddetection_api_error_message_phone_cannot_blank
    /**
     * A blank static final: it has no value here, and the static block must assign it exactly
     * once, which it does with 0x7f13018f. That value falls between 0x7f13018e above and
     * 0x7f130190 below, keeping the ascending order. Removing that assignment, or adding a second
     * one, is a compile error.
     */
    public static final int frauddetection_button_change; // string/frauddetection_button_change
    public static final int frauddetection_button_continue = 0x7f130190; // string/frauddetection_button_continue
    public static final int frauddetection_button_next = 0x7f130191; // string/frauddetection_button_next
    public static final int frauddetection_button_upload = 0x7f130192; // string/frauddetection_button_upload
    /**
     * The three caution fields are blank finals that the static block sets to 0x7f130193,
     * 0x7f130194 and 0x7f130195. These three values lie between frauddetection_button_upload at
     * 0x7f130192 and frauddetection_change at 0x7f130196.
     */
    public static final int frauddetection_caution1_message; // string/frauddetection_caution1_message
    public static final int frauddetection_caution2_message; // string/frauddetection_caution2_message
    public static final int frauddetection_caution3_message; // string/frauddetection_caution3_message
    public static final int frauddetection_change = 0x7f130196; // string/frauddetection_change
    public static final int frauddetection_complete_data_now = 0x7f130197; // string/frauddetection_complete_data_now
    public static final int frauddetection_continue = 0x7f130198; // string/frauddetection_continue
    /**
     * These four dialog fields are not compile-time constants, so they cannot appear as case
     * labels in a switch over an id or as annotation element values. Code that must branch on them
     * has to use if/else comparisons, which read the values set in the static block, 0x7f130199
     * through 0x7f13019c.
     */
    public static final int frauddetection_dialog_submit_idcard_button_negative; // string/frauddetection_dialog_submit_idcard_button_negative
    public static final int frauddetection_dialog_submit_idcard_button_positive; // string/frauddetection_dialog_submit_idcard_button_positive
    public static final int frauddetection_dialog_submit_idcard_subtitle; // string/frauddetection_dialog_submit_idcard_subtitle
    public static final int frauddetection_dialog_submit_idcard_title; // string/frauddetection_dialog_submit_idcard_title
    public static final int frauddetection_district = 0x7f13019d; // string/frauddetection_district
    public static final int frauddetection_e_ktp = 0x7f13019e; // string/frauddetection_e_ktp
    public static final int frauddetection_email = 0x7f13019f; // string/frauddetection_email
    /**
     * It is set to 0x7f1301a0 at class initialization, so a reference to it is read at run time
     * and not inlined. The first read of this field or of any other blank final here triggers
     * initialization of R$string.
     */
    public static final int frauddetection_error_message_default; // string/frauddetection_error_message_default
    public static final int frauddetection_error_message_email_cannot_blank = 0x7f1301a1; // string/frauddetection_error_message_email_cannot_blank
    public static final int frauddetection_error_message_email_invalid = 0x7f1301a2; // string/frauddetection_error_message_email_invalid
    public static final int frauddetection_error_message_phone_cannot_blank = 0x7f1301a3; // string/frauddetection_error_message_phone_cannot_blank
    /**
     * Assigned 0x7f1301a4 in the static block. Its neighbours 0x7f1301a3 and 0x7f1301a5 are
     * constants, so blank and constant fields alternate within this block.
     */
    public static final int frauddetection_how_to_idcard; // string/frauddetection_how_to_idcard
    public static final int frauddetection_how_to_selfie = 0x7f1301a5; // string/frauddetection_how_to_selfie
    /**
     * The two fields here and the failure-to-upload field below take 0x7f1301a6, 0x7f1301a7 and
     * 0x7f1301a8 from the static block. Together they fill the run between the constant 0x7f1301a5
     * and the constant 0x7f1301a9.
     */
    public static final int frauddetection_ktp; // string/frauddetection_ktp
    public static final int frauddetection_ktp_photo_tutorial; // string/frauddetection_ktp_photo_tutorial
    public static final int frauddetection_kyc_failure_to_upload; // string/frauddetection_kyc_failure_to_upload
    public static final int frauddetection_kyc_idcard_action = 0x7f1301a9; // string/frauddetection_kyc_idcard_action
    public static final int frauddetection_kyc_idcard_info_label = 0x7f1301aa; // string/frauddetection_kyc_idcard_info_label
    public static final int frauddetection_kyc_idcard_title = 0x7f1301ab; // string/frauddetection_kyc_idcard_title
    public static final int frauddetection_kyc_idcard_upload_desc = 0x7f1301ac; // string/frauddetection_kyc_idcard_upload_desc
    /**
     * Four blank finals in a row receive 0x7f1301ad through 0x7f1301b0. That puts them after the
     * constant upload_desc at 0x7f1301ac and before the constant importance field at 0x7f1301b1.
     */
    public static final int frauddetection_kyc_idcard_upload_from_camera; // string/frauddetection_kyc_idcard_upload_from_camera
    public static final int frauddetection_kyc_idcard_upload_info; // string/frauddetection_kyc_idcard_upload_info
    public static final int frauddetection_kyc_idcard_upload_info_desc; // string/frauddetection_kyc_idcard_upload_info_desc
    public static final int frauddetection_kyc_idcard_upload_title; // string/frauddetection_kyc_idcard_upload_title
    public static final int frauddetection_kyc_importance = 0x7f1301b1; // string/frauddetection_kyc_importance
    /**
     * The four information fields get 0x7f1301b2 through 0x7f1301b5 at initialization, and the
     * constant warning field after them takes the next id, 0x7f1301b6.
     */
    public static final int frauddetection_kyc_information_comfort; // string/frauddetection_kyc_information_comfort
    public static final int frauddetection_kyc_information_early_access; // string/frauddetection_kyc_information_early_access
    public static final int frauddetection_kyc_information_trust; // string/frauddetection_kyc_information_trust
    public static final int frauddetection_kyc_information_verify_once; // string/frauddetection_kyc_information_verify_once
    public static final int frauddetection_kyc_information_warning = 0x7f1301b6; // string/frauddetection_kyc_information_warning
    /**
     * Five intro fields, four content pages and the warning, take the consecutive values
     * 0x7f1301b7 through 0x7f1301bb from the static block.
     */
    public static final int frauddetection_kyc_intro_content_page_1a; // string/frauddetection_kyc_intro_content_page_1a
    public static final int frauddetection_kyc_intro_content_page_1b; // string/frauddetection_kyc_intro_content_page_1b
    public static final int frauddetection_kyc_intro_content_page_2a; // string/frauddetection_kyc_intro_content_page_2a
    public static final int frauddetection_kyc_intro_content_page_2b; // string/frauddetection_kyc_intro_content_page_2b
    public static final int frauddetection_kyc_intro_warning; // string/frauddetection_kyc_intro_warning
    public static final int frauddetection_kyc_selfie_description = 0x7f1301bc; // string/frauddetection_kyc_selfie_description
    /**
     * The two checklist instruction fields get 0x7f1301bd and 0x7f1301be, so they sit between
     * selfie_description at 0x7f1301bc and upload_your_selfie at 0x7f1301bf.
     */
    public static final int frauddetection_kyc_tnc_checklist_instruction_1; // string/frauddetection_kyc_tnc_checklist_instruction_1
    public static final int frauddetection_kyc_tnc_checklist_instruction_2; // string/frauddetection_kyc_tnc_checklist_instruction_2
    public static final int frauddetection_kyc_upload_your_selfie = 0x7f1301bf; // string/frauddetection_kyc_upload_your_selfie
    /**
     * Set to 0x7f1301c0 at initialization. The seven constants that follow, frauddetection_learn
     * through frauddetection_selfie_question, take 0x7f1301c1 through 0x7f1301c7.
     */
    public static final int frauddetection_landmark; // string/frauddetection_landmark
    public static final int frauddetection_learn = 0x7f1301c1; // string/frauddetection_learn
    public static final int frauddetection_phone_number = 0x7f1301c2; // string/frauddetection_phone_number
    public static final int frauddetection_pos_code = 0x7f1301c3; // string/frauddetection_pos_code
    public static final int frauddetection_province = 0x7f1301c4; // string/frauddetection_province
    public static final int frauddetection_right = 0x7f1301c5; // string/frauddetection_right
    public static final int frauddetection_see_tutorial = 0x7f1301c6; // string/frauddetection_see_tutorial
    public static final int frauddetection_selfie_question = 0x7f1301c7; // string/frauddetection_selfie_question
    /**
     * The three selfie fields receive 0x7f1301c8, 0x7f1301c9 and 0x7f1301ca. The constant
     * sub_district then follows at 0x7f1301cb.
     */
    public static final int frauddetection_selfie_tutorial; // string/frauddetection_selfie_tutorial
    public static final int frauddetection_selfie_upload_info; // string/frauddetection_selfie_upload_info
    public static final int frauddetection_selfie_upload_info_desc; // string/frauddetection_selfie_upload_info_desc
    public static final int frauddetection_sub_district = 0x7f1301cb; // string/frauddetection_sub_district
    /**
     * The four fields from frauddetection_take through tnc_message_2 take 0x7f1301cc through
     * 0x7f1301cf. The constant upload_selfie continues the run at 0x7f1301d0.
     */
    public static final int frauddetection_take; // string/frauddetection_take
    public static final int frauddetection_text_whattsapp_help_text; // string/frauddetection_text_whattsapp_help_text
    public static final int frauddetection_tnc_message_1; // string/frauddetection_tnc_message_1
    public static final int frauddetection_tnc_message_2; // string/frauddetection_tnc_message_2
    public static final int frauddetection_upload_selfie = 0x7f1301d0; // string/frauddetection_upload_selfie
    public static final int frauddetection_verify_now = 0x7f1301d1; // string/frauddetection_verify_now
    /**
     * The last blank final in declaration order, assigned 0x7f1301d2. The two constants after it,
     * 0x7f1301d3 and 0x7f1301d4, close the 75-id block.
     */
    public static final int frauddetection_verify_title; // string/frauddetection_verify_title
    public static final int frauddetection_why_should_complete_data = 0x7f1301d3; // string/frauddetection_why_should_complete_data
    public static final int frauddetection_wrong = 0x7f1301d4; // string/frauddetection_wrong
    /**
     * After the frauddetection_ block, every remaining field is a compile-time constant, so all
     * later ids are inlined into callers and may be used as switch case labels.
     */
    public static final int full_address = 0x7f1301d5; // string/full_address
    public static final int full_name = 0x7f1301d6; // string/full_name
    public static final int full_name_hint = 0x7f1301d7; // string/full_name_hint
    public static final int gender_label = 0x7f1301de; // string/gender_label
    public static final int gender_man = 0x7f1301df; // string/gender_man
    public static final int gender_women = 0x7f1301e0; // string/gender_women
    public static final int gmaps_sdk_api_key = 0x7f1301e3; // string/gmaps_sdk_api_key
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1301f1; // string/hide_bottom_view_on_scroll_behavior
    public static final int hint_deny_location_permission = 0x7f1301f2; // string/hint_deny_location_permission
    public static final int hint_full_address = 0x7f1301f3; // string/hint_full_address
    public static final int hint_landmark = 0x7f1301f5; // string/hint_landmark
    public static final int icon_content_description = 0x7f1301f8; // string/icon_content_description
    public static final int identity_number = 0x7f1301f9; // string/identity_number
    public static final int identity_number_hint = 0x7f1301fa; // string/identity_number_hint
    public static final int information = 0x7f130200; // string/information
    /**
     * The 21 entries from here through insider_message_center are consecutive, 0x7f130202 through
     * 0x7f130215. The next field then skips to 0x7f130217.
     */
    public static final int insider_add_testdevice = 0x7f130202; // string/insider_add_testdevice
    public static final int insider_amplification = 0x7f130203; // string/insider_amplification
    public static final int insider_analytics = 0x7f130204; // string/insider_analytics
    public static final int insider_custom_add_testdevice = 0x7f130205; // string/insider_custom_add_testdevice
    public static final int insider_custom_amplification = 0x7f130206; // string/insider_custom_amplification
    public static final int insider_custom_gdpr_consent_get = 0x7f130207; // string/insider_custom_gdpr_consent_get
    public static final int insider_custom_gdpr_consent_set = 0x7f130208; // string/insider_custom_gdpr_consent_set
    public static final int insider_custom_geofences = 0x7f130209; // string/insider_custom_geofences
    public static final int insider_custom_geofences_notify = 0x7f13020a; // string/insider_custom_geofences_notify
    public static final int insider_custom_identity = 0x7f13020b; // string/insider_custom_identity
    public static final int insider_custom_message_center = 0x7f13020c; // string/insider_custom_message_center
    public static final int insider_custom_proof_view = 0x7f13020d; // string/insider_custom_proof_view
    public static final int insider_custom_push_assurance = 0x7f13020e; // string/insider_custom_push_assurance
    public static final int insider_gdpr_consent_get = 0x7f13020f; // string/insider_gdpr_consent_get
    public static final int insider_gdpr_consent_set = 0x7f130210; // string/insider_gdpr_consent_set
    public static final int insider_get_geofences = 0x7f130211; // string/insider_get_geofences
    public static final int insider_get_geofences_notify = 0x7f130212; // string/insider_get_geofences_notify
    public static final int insider_identity = 0x7f130213; // string/insider_identity
    public static final int insider_logging = 0x7f130214; // string/insider_logging
    public static final int insider_message_center = 0x7f130215; // string/insider_message_center
    public static final int insider_partner_name = 0x7f130217; // string/insider_partner_name
    public static final int insider_platform = 0x7f130218; // string/insider_platform
    public static final int insider_proof_view = 0x7f130219; // string/insider_proof_view
    public static final int insider_push_assurance = 0x7f13021a; // string/insider_push_assurance
    public static final int insider_session_custom_start = 0x7f13021b; // string/insider_session_custom_start
    public static final int insider_session_custom_stop = 0x7f13021c; // string/insider_session_custom_stop
    public static final int insider_session_start = 0x7f13021d; // string/insider_session_start
    public static final int insider_session_stop = 0x7f13021e; // string/insider_session_stop
    public static final int insider_wizard_custom_feed = 0x7f13021f; // string/insider_wizard_custom_feed
    public static final int insider_wizard_custom_init = 0x7f130220; // string/insider_wizard_custom_init
    public static final int insider_wizard_custom_terminate = 0x7f130221; // string/insider_wizard_custom_terminate
    public static final int insider_wizard_feed = 0x7f130222; // string/insider_wizard_feed
    public static final int insider_wizard_init = 0x7f130223; // string/insider_wizard_init
    public static final int insider_wizard_terminate = 0x7f130224; // string/insider_wizard_terminate
    public static final int item_view_role_description = 0x7f13022c; // string/item_view_role_description
    public static final int label = 0x7f130235; // string/label
    public static final int label_read_more = 0x7f130236; // string/label_read_more
    public static final int landmark = 0x7f130237; // string/landmark
    public static final int later = 0x7f130238; // string/later
    public static final int location_point = 0x7f130259; // string/location_point
    public static final int location_search_hint = 0x7f13025a; // string/location_search_hint
    /**
     * Fifteen m3_ fields hold the consecutive ids 0x7f130287 through 0x7f130295. Four gap-free ids
     * follow them, up to manage_space_not_supported_toast at 0x7f130298.
     */
    public static final int m3_ref_typeface_brand_medium = 0x7f130287; // string/m3_ref_typeface_brand_medium
    public static final int m3_ref_typeface_brand_regular = 0x7f130288; // string/m3_ref_typeface_brand_regular
    public static final int m3_ref_typeface_plain_medium = 0x7f130289; // string/m3_ref_typeface_plain_medium
    public static final int m3_ref_typeface_plain_regular = 0x7f13028a; // string/m3_ref_typeface_plain_regular
    public static final int m3_sys_motion_easing_emphasized = 0x7f13028b; // string/m3_sys_motion_easing_emphasized
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f13028c; // string/m3_sys_motion_easing_emphasized_accelerate
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f13028d; // string/m3_sys_motion_easing_emphasized_decelerate
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f13028e; // string/m3_sys_motion_easing_emphasized_path_data
    public static final int m3_sys_motion_easing_legacy = 0x7f13028f; // string/m3_sys_motion_easing_legacy
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130290; // string/m3_sys_motion_easing_legacy_accelerate
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130291; // string/m3_sys_motion_easing_legacy_decelerate
    public static final int m3_sys_motion_easing_linear = 0x7f130292; // string/m3_sys_motion_easing_linear
    public static final int m3_sys_motion_easing_standard = 0x7f130293; // string/m3_sys_motion_easing_standard
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f130294; // string/m3_sys_motion_easing_standard_accelerate
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130295; // string/m3_sys_motion_easing_standard_decelerate
    public static final int make_sure_browser_is_installed = 0x7f130296; // string/make_sure_browser_is_installed
    public static final int manage_space_no_data_toast = 0x7f130297; // string/manage_space_no_data_toast
    public static final int manage_space_not_supported_toast = 0x7f130298; // string/manage_space_not_supported_toast
    /**
     * The 20 material_ fields run without a gap from 0x7f13029c to 0x7f1302af. The nine
     * media_camera_ fields after them continue straight on, 0x7f1302b0 through 0x7f1302b8.
     */
    public static final int material_clock_display_divider = 0x7f13029c; // string/material_clock_display_divider
    public static final int material_clock_toggle_content_description = 0x7f13029d; // string/material_clock_toggle_content_description
    public static final int material_hour_selection = 0x7f13029e; // string/material_hour_selection
    public static final int material_hour_suffix = 0x7f13029f; // string/material_hour_suffix
    public static final int material_minute_selection = 0x7f1302a0; // string/material_minute_selection
    public static final int material_minute_suffix = 0x7f1302a1; // string/material_minute_suffix
    public static final int material_motion_easing_accelerated = 0x7f1302a2; // string/material_motion_easing_accelerated
    public static final int material_motion_easing_decelerated = 0x7f1302a3; // string/material_motion_easing_decelerated
    public static final int material_motion_easing_emphasized = 0x7f1302a4; // string/material_motion_easing_emphasized
    public static final int material_motion_easing_linear = 0x7f1302a5; // string/material_motion_easing_linear
    public static final int material_motion_easing_standard = 0x7f1302a6; // string/material_motion_easing_standard
    public static final int material_slider_range_end = 0x7f1302a7; // string/material_slider_range_end
    public static final int material_slider_range_start = 0x7f1302a8; // string/material_slider_range_start
    public static final int material_timepicker_am = 0x7f1302a9; // string/material_timepicker_am
    public static final int material_timepicker_clock_mode_description = 0x7f1302aa; // string/material_timepicker_clock_mode_description
    public static final int material_timepicker_hour = 0x7f1302ab; // string/material_timepicker_hour
    public static final int material_timepicker_minute = 0x7f1302ac; // string/material_timepicker_minute
    public static final int material_timepicker_pm = 0x7f1302ad; // string/material_timepicker_pm
    public static final int material_timepicker_select_time = 0x7f1302ae; // string/material_timepicker_select_time
    public static final int material_timepicker_text_input_mode_description = 0x7f1302af; // string/material_timepicker_text_input_mode_description
    public static final int media_camera_error_message_create_bitmap = 0x7f1302b0; // string/media_camera_error_message_create_bitmap
    public static final int media_camera_error_message_create_file = 0x7f1302b1; // string/media_camera_error_message_create_file
    public static final int media_camera_exit_confirmation_cta_cancel = 0x7f1302b2; // string/media_camera_exit_confirmation_cta_cancel
    public static final int media_camera_exit_confirmation_cta_exit = 0x7f1302b3; // string/media_camera_exit_confirmation_cta_exit
    public static final int media_camera_exit_confirmation_title = 0x7f1302b4; // string/media_camera_exit_confirmation_title
    public static final int media_camera_initialization_failed = 0x7f1302b5; // string/media_camera_initialization_failed
    public static final int media_camera_permission_denied = 0x7f1302b6; // string/media_camera_permission_denied
    public static final int media_camera_preview_retake = 0x7f1302b7; // string/media_camera_preview_retake
    public static final int media_camera_preview_use_photo = 0x7f1302b8; // string/media_camera_preview_use_photo
    public static final int most_helpful_answer = 0x7f1302c2; // string/most_helpful_answer
    /**
     * Thirty-six mtrl_ fields occupy 0x7f1302c3 through 0x7f1302e6, since 0x2e6 - 0x2c3 is 35. The
     * two mum_name fields then continue at 0x7f1302e7 and 0x7f1302e8.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1302c3; // string/mtrl_badge_numberless_content_description
    public static final int mtrl_chip_close_icon_content_description = 0x7f1302c4; // string/mtrl_chip_close_icon_content_description
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1302c5; // string/mtrl_exceed_max_badge_number_content_description
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1302c6; // string/mtrl_exceed_max_badge_number_suffix
    public static final int mtrl_picker_a11y_next_month = 0x7f1302c7; // string/mtrl_picker_a11y_next_month
    public static final int mtrl_picker_a11y_prev_month = 0x7f1302c8; // string/mtrl_picker_a11y_prev_month
    public static final int mtrl_picker_announce_current_selection = 0x7f1302c9; // string/mtrl_picker_announce_current_selection
    public static final int mtrl_picker_cancel = 0x7f1302ca; // string/mtrl_picker_cancel
    public static final int mtrl_picker_confirm = 0x7f1302cb; // string/mtrl_picker_confirm
    public static final int mtrl_picker_date_header_selected = 0x7f1302cc; // string/mtrl_picker_date_header_selected
    public static final int mtrl_picker_date_header_title = 0x7f1302cd; // string/mtrl_picker_date_header_title
    public static final int mtrl_picker_date_header_unselected = 0x7f1302ce; // string/mtrl_picker_date_header_unselected
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1302cf; // string/mtrl_picker_day_of_week_column_header
    public static final int mtrl_picker_invalid_format = 0x7f1302d0; // string/mtrl_picker_invalid_format
    public static final int mtrl_picker_invalid_format_example = 0x7f1302d1; // string/mtrl_picker_invalid_format_example
    public static final int mtrl_picker_invalid_format_use = 0x7f1302d2; // string/mtrl_picker_invalid_format_use
    public static final int mtrl_picker_invalid_range = 0x7f1302d3; // string/mtrl_picker_invalid_range
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1302d4; // string/mtrl_picker_navigate_to_year_description
    public static final int mtrl_picker_out_of_range = 0x7f1302d5; // string/mtrl_picker_out_of_range
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1302d6; // string/mtrl_picker_range_header_only_end_selected
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1302d7; // string/mtrl_picker_range_header_only_start_selected
    public static final int mtrl_picker_range_header_selected = 0x7f1302d8; // string/mtrl_picker_range_header_selected
    public static final int mtrl_picker_range_header_title = 0x7f1302d9; // string/mtrl_picker_range_header_title
    public static final int mtrl_picker_range_header_unselected = 0x7f1302da; // string/mtrl_picker_range_header_unselected
    public static final int mtrl_picker_save = 0x7f1302db; // string/mtrl_picker_save
    public static final int mtrl_picker_text_input_date_hint = 0x7f1302dc; // string/mtrl_picker_text_input_date_hint
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1302dd; // string/mtrl_picker_text_input_date_range_end_hint
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1302de; // string/mtrl_picker_text_input_date_range_start_hint
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1302df; // string/mtrl_picker_text_input_day_abbr
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1302e0; // string/mtrl_picker_text_input_month_abbr
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1302e1; // string/mtrl_picker_text_input_year_abbr
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1302e2; // string/mtrl_picker_toggle_to_calendar_input_mode
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1302e3; // string/mtrl_picker_toggle_to_day_selection
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1302e4; // string/mtrl_picker_toggle_to_text_input_mode
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1302e5; // string/mtrl_picker_toggle_to_year_selection
    public static final int mtrl_timepicker_confirm = 0x7f1302e6; // string/mtrl_timepicker_confirm
    public static final int mum_name = 0x7f1302e7; // string/mum_name
    public static final int mum_name_hint = 0x7f1302e8; // string/mum_name_hint
    public static final int nav_app_bar_navigate_up_description = 0x7f1302eb; // string/nav_app_bar_navigate_up_description
    public static final int nav_app_bar_open_drawer_description = 0x7f1302ec; // string/nav_app_bar_open_drawer_description
    public static final int network_error_message = 0x7f1302ee; // string/network_error_message
    public static final int network_error_msg = 0x7f1302ef; // string/network_error_msg
    public static final int network_error_suggestion = 0x7f1302f0; // string/network_error_suggestion
    public static final int next = 0x7f1302f1; // string/next
    public static final int no_comment = 0x7f1302f2; // string/no_comment
    public static final int no_provider_toast = 0x7f1302fe; // string/no_provider_toast
    public static final int number_digits = 0x7f13030a; // string/number_digits
    public static final int ok = 0x7f13030e; // string/ok
    public static final int ok_understand = 0x7f13030f; // string/ok_understand
    public static final int open_setting = 0x7f130312; // string/open_setting
    public static final int other_service_txt = 0x7f130317; // string/other_service_txt
    public static final int password_toggle_content_description = 0x7f130320; // string/password_toggle_content_description
    public static final int path_password_eye = 0x7f130321; // string/path_password_eye
    public static final int path_password_eye_mask_strike_through = 0x7f130322; // string/path_password_eye_mask_strike_through
    public static final int path_password_eye_mask_visible = 0x7f130323; // string/path_password_eye_mask_visible
    public static final int path_password_strike_through = 0x7f130324; // string/path_password_strike_through
    public static final int personal_data = 0x7f130326; // string/personal_data
    public static final int phone_number = 0x7f130327; // string/phone_number
    public static final int phone_number_hint = 0x7f130329; // string/phone_number_hint
    public static final int place_search_hint = 0x7f13032b; // string/place_search_hint
    public static final int please_wait = 0x7f13032c; // string/please_wait
    public static final int poi_network_error = 0x7f13032d; // string/poi_network_error
    /**
     * The 40 profile_ fields take every id from 0x7f130390 through 0x7f1303b7. Any profile_ id
     * outside that range has no field in this class.
     */
    public static final int profile_button_recheck = 0x7f130390; // string/profile_button_recheck
    public static final int profile_button_yes_save = 0x7f130391; // string/profile_button_yes_save
    public static final int profile_change_label = 0x7f130392; // string/profile_change_label
    public static final int profile_cta_ok_understand = 0x7f130393; // string/profile_cta_ok_understand
    public static final int profile_delete_profile_cta_negative_label = 0x7f130394; // string/profile_delete_profile_cta_negative_label
    public static final int profile_delete_profile_cta_positive_label = 0x7f130395; // string/profile_delete_profile_cta_positive_label
    public static final int profile_delete_profile_default_content = 0x7f130396; // string/profile_delete_profile_default_content
    public static final int profile_delete_profile_delete_reason = 0x7f130397; // string/profile_delete_profile_delete_reason
    public static final int profile_delete_profile_reason_hint = 0x7f130398; // string/profile_delete_profile_reason_hint
    public static final int profile_delete_profile_toolbar_title = 0x7f130399; // string/profile_delete_profile_toolbar_title
    public static final int profile_deleted_profile_heading_label = 0x7f13039a; // string/profile_deleted_profile_heading_label
    public static final int profile_deleted_profile_message_label = 0x7f13039b; // string/profile_deleted_profile_message_label
    public static final int profile_header_close_confirmation_dialog = 0x7f13039c; // string/profile_header_close_confirmation_dialog
    public static final int profile_header_save_confirm_dialog = 0x7f13039d; // string/profile_header_save_confirm_dialog
    public static final int profile_id_ktp_chip_never_verified = 0x7f13039e; // string/profile_id_ktp_chip_never_verified
    public static final int profile_id_ktp_chip_verification_failed = 0x7f13039f; // string/profile_id_ktp_chip_verification_failed
    public static final int profile_id_ktp_chip_verification_in_progress = 0x7f1303a0; // string/profile_id_ktp_chip_verification_in_progress
    public static final int profile_id_ktp_chip_verification_success = 0x7f1303a1; // string/profile_id_ktp_chip_verification_success
    public static final int profile_id_ktp_message_never_verified = 0x7f1303a2; // string/profile_id_ktp_message_never_verified
    public static final int profile_id_ktp_message_verification_failed = 0x7f1303a3; // string/profile_id_ktp_message_verification_failed
    public static final int profile_id_ktp_message_verification_in_progress = 0x7f1303a4; // string/profile_id_ktp_message_verification_in_progress
    public static final int profile_id_ktp_message_verification_success = 0x7f1303a5; // string/profile_id_ktp_message_verification_success
    public static final int profile_id_ktp_verification_label = 0x7f1303a6; // string/profile_id_ktp_verification_label
    public static final int profile_id_verification_over_limit = 0x7f1303a7; // string/profile_id_verification_over_limit
    public static final int profile_invalid_email_address = 0x7f1303a8; // string/profile_invalid_email_address
    public static final int profile_invalid_identity_number = 0x7f1303a9; // string/profile_invalid_identity_number
    public static final int profile_redo_id_verification = 0x7f1303aa; // string/profile_redo_id_verification
    public static final int profile_save_ktp_dialog_subtitle = 0x7f1303ab; // string/profile_save_ktp_dialog_subtitle
    public static final int profile_save_ktp_dialog_title = 0x7f1303ac; // string/profile_save_ktp_dialog_title
    public static final int profile_save_label = 0x7f1303ad; // string/profile_save_label
    public static final int profile_subheader_save_confirm_dialog = 0x7f1303ae; // string/profile_subheader_save_confirm_dialog
    public static final int profile_text_check_again = 0x7f1303af; // string/profile_text_check_again
    public static final int profile_text_exit_page = 0x7f1303b0; // string/profile_text_exit_page
    public static final int profile_verification_status_activity_content_failed = 0x7f1303b1; // string/profile_verification_status_activity_content_failed
    public static final int profile_verification_status_activity_content_in_progress = 0x7f1303b2; // string/profile_verification_status_activity_content_in_progress
    public static final int profile_verification_status_activity_content_passed = 0x7f1303b3; // string/profile_verification_status_activity_content_passed
    public static final int profile_verification_status_activity_heading_failed = 0x7f1303b4; // string/profile_verification_status_activity_heading_failed
    public static final int profile_verification_status_activity_heading_in_progress = 0x7f1303b5; // string/profile_verification_status_activity_heading_in_progress
    public static final int profile_verification_status_activity_heading_passed = 0x7f1303b6; // string/profile_verification_status_activity_heading_passed
    public static final int profile_verification_status_activity_title = 0x7f1303b7; // string/profile_verification_status_activity_title
    public static final int province = 0x7f1303b9; // string/province
    public static final int quick_delivery_description = 0x7f1303bb; // string/quick_delivery_description
    public static final int reaction_count = 0x7f1303bc; // string/reaction_count
    /**
     * Ids step irregularly again from here, for example 0x7f1303fc, 0x7f130402 and 0x7f130405,
     * while still rising with each line.
     */
    public static final int reload = 0x7f1303fc; // string/reload
    public static final int response_code = 0x7f130402; // string/response_code
    public static final int retry = 0x7f130405; // string/retry
    public static final int rt_error_no_email_app_found = 0x7f130406; // string/rt_error_no_email_app_found
    public static final int save = 0x7f13040a; // string/save
    public static final int search_menu_title = 0x7f130419; // string/search_menu_title
    public static final int see_comment_with_count = 0x7f13041b; // string/see_comment_with_count
    public static final int see_other_comment_with_count = 0x7f13041c; // string/see_other_comment_with_count
    public static final int select_file = 0x7f13041d; // string/select_file
    public static final int server_error_description = 0x7f13041f; // string/server_error_description
    public static final int server_error_msg = 0x7f130420; // string/server_error_msg
    public static final int set_location = 0x7f130423; // string/set_location
    public static final int setting = 0x7f130424; // string/setting
    public static final int share = 0x7f130425; // string/share
    public static final int status_bar_notification_info_overflow = 0x7f130483; // string/status_bar_notification_info_overflow
    public static final int sub_district = 0x7f130484; // string/sub_district
    public static final int success_stored = 0x7f130485; // string/success_stored
    /**
     * The nine text_ fields hold 0x7f13048e through 0x7f130496 without a gap.
     */
    public static final int text_no_permission_to_post_notification = 0x7f13048e; // string/text_no_permission_to_post_notification
    public static final int text_no_permission_to_read_phone_number = 0x7f13048f; // string/text_no_permission_to_read_phone_number
    public static final int text_otp_insert_code = 0x7f130490; // string/text_otp_insert_code
    public static final int text_otp_over_max_attempt = 0x7f130491; // string/text_otp_over_max_attempt
    public static final int text_otp_valid_failed = 0x7f130492; // string/text_otp_valid_failed
    public static final int text_otp_valid_failed_belvotra_auth = 0x7f130493; // string/text_otp_valid_failed_belvotra_auth
    public static final int text_otp_verification_code_hint = 0x7f130494; // string/text_otp_verification_code_hint
    public static final int text_otp_verification_code_hint_belvotra = 0x7f130495; // string/text_otp_verification_code_hint_belvotra
    public static final int text_otp_verification_code_hint_belvotra_auth = 0x7f130496; // string/text_otp_verification_code_hint_belvotra_auth
    public static final int title_service_no_longer_exist = 0x7f1304aa; // string/title_service_no_longer_exist
    public static final int try_again = 0x7f1304b1; // string/try_again
    public static final int try_again_later = 0x7f1304b2; // string/try_again_later
    public static final int txt_ok_understood = 0x7f1304b3; // string/txt_ok_understood
    public static final int txt_whats_app_hint = 0x7f1304b4; // string/txt_whats_app_hint
    /**
     * The 51 fields from here to ui_will_automatically_sent_to_feeds rise from 0x7f1304b5 to
     * 0x7f1304e8. Only 0x7f1304c2, between ui_delete and ui_facebook, has no field, so this run is
     * close to but not fully dense.
     */
    public static final int ui_alertbox_recheck_btn = 0x7f1304b5; // string/ui_alertbox_recheck_btn
    public static final int ui_android_version_not_supported_positive_button_text = 0x7f1304b6; // string/ui_android_version_not_supported_positive_button_text
    public static final int ui_garvero_type = 0x7f1304b7; // string/ui_garvero_type
    public static final int ui_bs_share_socmed_desc = 0x7f1304b8; // string/ui_bs_share_socmed_desc
    public static final int ui_bs_share_socmed_title = 0x7f1304b9; // string/ui_bs_share_socmed_title
    public static final int ui_cancel = 0x7f1304ba; // string/ui_cancel
    public static final int ui_change = 0x7f1304bb; // string/ui_change
    public static final int ui_community = 0x7f1304bc; // string/ui_community
    public static final int ui_copy_link = 0x7f1304bd; // string/ui_copy_link
    public static final int ui_copy_text_success = 0x7f1304be; // string/ui_copy_text_success
    public static final int ui_data_empty = 0x7f1304bf; // string/ui_data_empty
    public static final int ui_day_remaining = 0x7f1304c0; // string/ui_day_remaining
    public static final int ui_delete = 0x7f1304c1; // string/ui_delete
    public static final int ui_facebook = 0x7f1304c3; // string/ui_facebook
    public static final int ui_fail_to_load_data = 0x7f1304c4; // string/ui_fail_to_load_data
    public static final int ui_fail_to_load_page = 0x7f1304c5; // string/ui_fail_to_load_page
    public static final int ui_feeds = 0x7f1304c6; // string/ui_feeds
    public static final int ui_hh_mm_ss_less_than_a_minute = 0x7f1304c7; // string/ui_hh_mm_ss_less_than_a_minute
    public static final int ui_hh_mm_ss_less_than_an_hour = 0x7f1304c8; // string/ui_hh_mm_ss_less_than_an_hour
    public static final int ui_hh_mm_ss_more_than_an_hour = 0x7f1304c9; // string/ui_hh_mm_ss_more_than_an_hour
    public static final int ui_home = 0x7f1304ca; // string/ui_home
    public static final int ui_hour_remaining = 0x7f1304cb; // string/ui_hour_remaining
    public static final int ui_instagram = 0x7f1304cc; // string/ui_instagram
    public static final int ui_label_belvotra_balance = 0x7f1304cd; // string/ui_label_belvotra_balance
    public static final int ui_belvotra_official = 0x7f1304ce; // string/ui_belvotra_official
    public static final int ui_minute_remaining = 0x7f1304cf; // string/ui_minute_remaining
    public static final int ui_monthly = 0x7f1304d0; // string/ui_monthly
    public static final int ui_msg_all_data_loaded = 0x7f1304d1; // string/ui_msg_all_data_loaded
    public static final int ui_no_whatsapp_error = 0x7f1304d2; // string/ui_no_whatsapp_error
    public static final int ui_other = 0x7f1304d3; // string/ui_other
    public static final int ui_percentage = 0x7f1304d4; // string/ui_percentage
    public static final int ui_registration_counter = 0x7f1304d5; // string/ui_registration_counter
    public static final int ui_report = 0x7f1304d6; // string/ui_report
    public static final int ui_report_it = 0x7f1304d7; // string/ui_report_it
    public static final int ui_request_otp_limit_has_used = 0x7f1304d8; // string/ui_request_otp_limit_has_used
    public static final int ui_save = 0x7f1304d9; // string/ui_save
    public static final int ui_second_remaining = 0x7f1304da; // string/ui_second_remaining
    public static final int ui_see_all = 0x7f1304db; // string/ui_see_all
    public static final int ui_sent_to = 0x7f1304dc; // string/ui_sent_to
    public static final int ui_share_photo = 0x7f1304dd; // string/ui_share_photo
    public static final int ui_share_to_home_feeds = 0x7f1304de; // string/ui_share_to_home_feeds
    public static final int ui_text_melati_phone_number = 0x7f1304df; // string/ui_text_melati_phone_number
    public static final int ui_text_no_permission_external_storage = 0x7f1304e0; // string/ui_text_no_permission_external_storage
    public static final int ui_text_no_permission_to_chose_image = 0x7f1304e1; // string/ui_text_no_permission_to_chose_image
    public static final int ui_text_open_setting = 0x7f1304e2; // string/ui_text_open_setting
    public static final int ui_text_setting = 0x7f1304e3; // string/ui_text_setting
    public static final int ui_text_share_catalogue_need_permission = 0x7f1304e4; // string/ui_text_share_catalogue_need_permission
    public static final int ui_toast_generic_system_busy_retry = 0x7f1304e5; // string/ui_toast_generic_system_busy_retry
    public static final int ui_url_whats_app = 0x7f1304e6; // string/ui_url_whats_app
    public static final int ui_whatsapp = 0x7f1304e7; // string/ui_whatsapp
    public static final int ui_will_automatically_sent_to_feeds = 0x7f1304e8; // string/ui_will_automatically_sent_to_feeds
    public static final int update_chrome_toast = 0x7f1304ed; // string/update_chrome_toast
    public static final int village = 0x7f1304f9; // string/village
    public static final int word_new = 0x7f13051b; // string/word_new
    /**
     * The highest id in the class, 0x7f130535, which is 2131952949 in decimal. No field declared
     * after this one carries a value, so the static block below supplies the only remaining
     * assignments.
     */
    public static final int zip_code = 0x7f130535; // string/zip_code

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // Runs once, when the JVM first initializes R$string. That happens on the first read of
        // one of these 37 fields; reading any of the 487 constants does not trigger it, because
        // their values are already inlined into the reader. Each assignment here stores a literal
        // and reads no other field, so the order of the lines does not change any result. The
        // values rise from 0x7f13018f to 0x7f1301d2, and once this block completes the fields keep
        // these values for the life of the class loader.
        frauddetection_button_change = 0x7f13018f;
        frauddetection_caution1_message = 0x7f130193;
        frauddetection_caution2_message = 0x7f130194;
        frauddetection_caution3_message = 0x7f130195;
        frauddetection_dialog_submit_idcard_button_negative = 0x7f130199;
        frauddetection_dialog_submit_idcard_button_positive = 0x7f13019a;
        frauddetection_dialog_submit_idcard_subtitle = 0x7f13019b;
        frauddetection_dialog_submit_idcard_title = 0x7f13019c;
        frauddetection_error_message_default = 0x7f1301a0;
        frauddetection_how_to_idcard = 0x7f1301a4;
        frauddetection_ktp = 0x7f1301a6;
        frauddetection_ktp_photo_tutorial = 0x7f1301a7;
        frauddetection_kyc_failure_to_upload = 0x7f1301a8;
        frauddetection_kyc_idcard_upload_from_camera = 0x7f1301ad;
        frauddetection_kyc_idcard_upload_info = 0x7f1301ae;
        frauddetection_kyc_idcard_upload_info_desc = 0x7f1301af;
        frauddetection_kyc_idcard_upload_title = 0x7f1301b0;
        frauddetection_kyc_information_comfort = 0x7f1301b2;
        frauddetection_kyc_information_early_access = 0x7f1301b3;
        frauddetection_kyc_information_trust = 0x7f1301b4;
        frauddetection_kyc_information_verify_once = 0x7f1301b5;
        frauddetection_kyc_intro_content_page_1a = 0x7f1301b7;
        frauddetection_kyc_intro_content_page_1b = 0x7f1301b8;
        frauddetection_kyc_intro_content_page_2a = 0x7f1301b9;
        frauddetection_kyc_intro_content_page_2b = 0x7f1301ba;
        frauddetection_kyc_intro_warning = 0x7f1301bb;
        frauddetection_kyc_tnc_checklist_instruction_1 = 0x7f1301bd;
        frauddetection_kyc_tnc_checklist_instruction_2 = 0x7f1301be;
        frauddetection_landmark = 0x7f1301c0;
        frauddetection_selfie_tutorial = 0x7f1301c8;
        frauddetection_selfie_upload_info = 0x7f1301c9;
        frauddetection_selfie_upload_info_desc = 0x7f1301ca;
        frauddetection_take = 0x7f1301cc;
        frauddetection_text_whattsapp_help_text = 0x7f1301cd;
        frauddetection_tnc_message_1 = 0x7f1301ce;
        frauddetection_tnc_message_2 = 0x7f1301cf;
        frauddetection_verify_title = 0x7f1301d2;
    }

    /**
     * Private and empty, so no code outside this class can create an instance, and all use goes
     * through the static fields. The static block above is the only setup the class performs.
     */
    private R$string() {
    }
}
