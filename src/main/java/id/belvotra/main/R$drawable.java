/*
 * Gives each drawable a fixed int id that code passes to Android resource lookups, one public
 * static final field per name, with no methods and no state that changes at run time. Every value
 * has the form 0x7f08xxxx. Under the platform's resource id layout, the top byte 0x7f is the
 * package slot, the next byte 0x08 is the type slot shared by every field here, and the low 16
 * bits are the entry index. Entry indices run from 0x1e to 0x371 and rise by one with each
 * declaration, so the 852 fields hold 852 different values. Callers read the fields statically and
 * never create an instance.
 */
package id.belvotra.main;

/**
 * Holds the numeric ids of the drawable resources of package id.belvotra.main, one public static
 * final int per drawable name. Each field is a compile-time constant, so javac copies the number
 * into every class that reads it. A class compiled against one set of values keeps those numbers
 * until it is rebuilt, even after this file changes. The same property lets any of these fields
 * serve as a case label in code compiled with this class, and no two labels taken from it can
 * collide because no two values are equal. The ids are meant for platform lookups such as
 * Resources.getDrawable, ContextCompat.getDrawable or View.setBackgroundResource.
 * Resources.getDrawable throws Resources.NotFoundException for an id the current resource table
 * does not hold.
 */
public final class R$drawable {
  /**
   * First and lowest id in the class: 0x7f08001e is 2131230720 plus entry 0x1e, which is
   * 2131230750. A field's place in declaration order, counting from zero, is (id & 0xffff) - 30.
   * For this field that gives 0, and for abc_vector_test (0x6c = 108) it gives 78. Every value
   * here lies between 2131230750 and 2131231601, so none is zero or negative. A 0 or -1 used as a
   * "no drawable" marker can therefore never equal one of these fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001e;

  public static final int abc_action_bar_item_background_material = 0x7f08001f;

  public static final int abc_btn_borderless_material = 0x7f080020;

  /**
   * abc_btn_check_material (0x21) and this _anim field (0x22) are two separate ints that differ by
   * one. Passing either where the other is meant still compiles, because both have type int and
   * the compiler checks nothing beyond that. Only the drawable that loads at run time shows the
   * mix-up.
   */
  public static final int abc_btn_check_material = 0x7f080021;

  public static final int abc_btn_check_material_anim = 0x7f080022;

  /**
   * The digits at the end of abc_btn_check_to_on_mtrl_000 and _015 bear no arithmetic link to the
   * ids. _000 is entry 0x23 and _015 is entry 0x24, one apart rather than fifteen. The same holds
   * for abc_btn_switch_to_on_mtrl_00001 and _00012 at 0x2b and 0x2c, so the id of one frame can't
   * be computed from the suffix of its name.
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

  /**
   * The dark/light pairs from here to abc_list_selector_holo_light sit at 0x40/0x41, 0x46/0x47,
   * 0x48/0x49, 0x4a/0x4b and 0x4c/0x4d, with the dark name always taking the lower number.
   * abc_list_focused_holo (0x44) and abc_list_longpressed_holo (0x45) have no partner. Picking a
   * theme variant by adding 1 to a dark id therefore works only for the five listed pairs, and
   * only as long as the literals stay as written.
   */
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

  /**
   * abc_vector_test closes the run of names that start with abc_. From 0x1e to 0x6c that run holds
   * 108 - 30 + 1 = 79 ids in one unbroken block. The block is unbroken only because these literals
   * are written that way. A loop over the numeric range visits whatever fields hold those numbers,
   * not whatever names carry a given prefix.
   */
  public static final int abc_vector_test = 0x7f08006c;

  /**
   * achievement_banner (0x6d = 109) is position 79, directly after the last abc_ entry. Its
   * decimal value is 2131230829, which is the form in which the id shows up in logs or debugger
   * output.
   */
  public static final int achievement_banner = 0x7f08006d;

  public static final int address_cb_checked = 0x7f08006e;

  public static final int address_cb_unchecked = 0x7f08006f;

  public static final int address_checklist_selector_background = 0x7f080070;

  /**
   * alert_dialog_insert (0x71) and dialog_insert (0x166) share a suffix but are separate fields
   * 245 entries apart. Code that loads one by the other's name gets a different drawable without
   * any compile error.
   */
  public static final int alert_dialog_insert = 0x7f080071;

  public static final int alert_dialog_rectangle = 0x7f080072;

  public static final int app_empty_state_closed_community = 0x7f080073;

  public static final int app_ic_lock_locked = 0x7f080074;

  public static final int app_ic_lock_unlocked = 0x7f080075;

  public static final int app_ic_welcome_new_user = 0x7f080076;

  /**
   * app_program_bravomex_kaget_shock (0x77) and ic_program_bravomex_kaget_shock (0x253) differ
   * only in the prefix and lie 476 entries apart. Each must be named in full at the call site.
   */
  public static final int app_program_bravomex_kaget_shock = 0x7f080077;

  public static final int app_registered_on = 0x7f080078;

  public static final int appbar_button_enable_disable = 0x7f080079;

  public static final int autopost_bg_orange_product_recommendation_media = 0x7f08007a;

  /**
   * avd_hide_password (0x7b) and avd_show_password (0x7c) are consecutive. A toggle that chooses
   * between them is a two-way choice between these two literals; nothing here links one to the
   * other.
   */
  public static final int avd_hide_password = 0x7f08007b;

  public static final int avd_show_password = 0x7f08007c;

  /**
   * The ayp_ fields run from 0x7d to 0x86, ten ids in a row. ayp_ic_play_36dp (0x84) and
   * ayp_ic_pause_36dp (0x83) are distinct from youtube_ic_play (0x370) and youtube_ic_pause
   * (0x36f) at the end of the class. Code that switches between a play and a pause icon takes both
   * ids from one of these pairs; mixing one from each still compiles.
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

  /**
   * back (0x87), left (0x2b0) and right (0x322) are one-word names with no shared prefix, so they
   * sit far apart. right minus left is 0x72 = 114 entries. Code that derived one of these from
   * another by adding an offset would depend on every literal in between keeping its present
   * value.
   */
  public static final int back = 0x7f080087;

  public static final int background_outline_image_button = 0x7f080088;

  public static final int banner = 0x7f080089;

  public static final int banner_matchmaking = 0x7f08008a;

  public static final int banner_transaction_history = 0x7f08008b;

  public static final int bg_arian_group_empty = 0x7f08008c;

  public static final int bg_banner_study_room = 0x7f08008d;

  public static final int bg_bonus_confetti = 0x7f08008e;

  public static final int bg_bottom_sheet_dialog_fragment = 0x7f08008f;

  public static final int bg_bottom_sheet_draggable = 0x7f080090;

  public static final int bg_bottom_sheet_search_place = 0x7f080091;

  public static final int bg_broken_image_grey = 0x7f080092;

  public static final int bg_button_circular_black_transparent = 0x7f080093;

  public static final int bg_button_left_arrow_selector = 0x7f080094;

  public static final int bg_button_orange = 0x7f080095;

  public static final int bg_button_teal_transparent_right_side = 0x7f080096;

  public static final int bg_card = 0x7f080097;

  /**
   * Resource names are matched character by character. A Resources.getIdentifier call for
   * "bg_circle" with type drawable finds neither bg_circel (0x98) nor bg_circel_transfarant
   * (0x99). getIdentifier returns 0 when no resource has the given name, and 0 differs from every
   * field here, so a result of 0 signals a miss.
   */
  public static final int bg_circel = 0x7f080098;

  public static final int bg_circel_transfarant = 0x7f080099;

  public static final int bg_circle_grey = 0x7f08009a;

  public static final int bg_countdown_green = 0x7f08009b;

  public static final int bg_countdown_red = 0x7f08009c;

  public static final int bg_current_belvotra_balance = 0x7f08009d;

  public static final int bg_dialog_fragment = 0x7f08009e;

  public static final int bg_dropdown_mutation_filter = 0x7f08009f;

  /**
   * bg_edit_text_search (0xa0) and bg_edittext_search (0xa1) differ only by one underscore and are
   * two separate ids. The same is true of ic_search_gray (0x265) and ic_search_grey (0x266)
   * further down. Autocomplete can offer either name, and the code compiles with either one.
   */
  public static final int bg_edit_text_search = 0x7f0800a0;

  public static final int bg_edittext_search = 0x7f0800a1;

  /**
   * bg_image_broken (0xa2), bg_broken_image_grey (0x92) and ic_broken_image (0x1be) are three
   * different ids with overlapping words. Choosing among them has to go by the exact name, because
   * their numbers are not grouped together.
   */
  public static final int bg_image_broken = 0x7f0800a2;

  public static final int bg_image_grey = 0x7f0800a3;

  public static final int bg_image_not_found = 0x7f0800a4;

  public static final int bg_image_ready_garvero = 0x7f0800a5;

  public static final int bg_label_short_term = 0x7f0800a6;

  public static final int bg_location_search = 0x7f0800a7;

  public static final int bg_mission_banner = 0x7f0800a8;

  public static final int bg_new_zalvatro_banner = 0x7f0800a9;

  public static final int bg_new_red_badge = 0x7f0800aa;

  public static final int bg_no_registered_zalvatro_banner = 0x7f0800ab;

  public static final int bg_oval_selected = 0x7f0800ac;

  public static final int bg_payment_date = 0x7f0800ad;

  public static final int bg_radius = 0x7f0800ae;

  public static final int bg_rectangle_solid_blue = 0x7f0800af;

  public static final int bg_rectangle_solid_white = 0x7f0800b0;

  public static final int bg_rectangle_solid_white_border_blue = 0x7f0800b1;

  public static final int bg_red_transparent_rounded = 0x7f0800b2;

  public static final int bg_registered_zalvatro_banner = 0x7f0800b3;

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

  public static final int bg_rounded_rectangle_shadow = 0x7f0800c6;

  public static final int bg_rounded_red = 0x7f0800c7;

  public static final int bg_rounded_red_80 = 0x7f0800c8;

  public static final int bg_rounded_teal = 0x7f0800c9;

  public static final int bg_rounded_white_80 = 0x7f0800ca;

  public static final int bg_rounded_white_90 = 0x7f0800cb;

  public static final int bg_rounded_white_smoke = 0x7f0800cc;

  /**
   * bg_shadow_bottom (0xcd) and bg_shadow_top (0xce) are separate from ayp_drop_shadow_bottom
   * (0x7e) and ayp_drop_shadow_top (0x7f), and from bottom_to_top_shadow (0xee). Five shadow-named
   * fields exist here, each with its own value.
   */
  public static final int bg_shadow_bottom = 0x7f0800cd;

  public static final int bg_shadow_top = 0x7f0800ce;

  public static final int bg_skype = 0x7f0800cf;

  public static final int bg_snackbar = 0x7f0800d0;

  public static final int bg_spark = 0x7f0800d1;

  public static final int bg_splashscreen = 0x7f0800d2;

  public static final int bg_telegram = 0x7f0800d3;

  public static final int bg_toolbar = 0x7f0800d4;

  public static final int bg_tooltip = 0x7f0800d5;

  public static final int bg_top_rounded = 0x7f0800d6;

  public static final int bg_white_badge = 0x7f0800d7;

  public static final int bg_white_rounded_transparent_20 = 0x7f0800d8;

  /**
   * zalvatro_rectangle takes 0xd9, the number after bg_white_rounded_transparent_20 (0xd8), and
   * black_background takes 0xda. Values follow the order of declaration in this class, so a name
   * is best found by text search rather than by where its spelling would place it. The same goes
   * for ic_belvotra_logo (0x225) after ic_m3_chip_close, and for belvotra_loading_progress (0x2c2)
   * after m3_tabs_transparent_background.
   */
  public static final int zalvatro_rectangle = 0x7f0800d9;

  public static final int black_background = 0x7f0800da;

  public static final int bottnav_ic_garvero_icon = 0x7f0800db;

  public static final int bottnav_ic_create_post_outer_shadow = 0x7f0800dc;

  public static final int bottnav_ic_create_post_outline = 0x7f0800dd;

  public static final int bottnav_ic_home_filled_24dp = 0x7f0800de;

  public static final int bottnav_ic_home_outline = 0x7f0800df;

  /**
   * Each bottnav_ic_ field whose remaining name matches an ic_ field is still its own id, and no
   * single offset links the two sets. bottnav_ic_home_selector (0xe0) to ic_home_selector (0x20d)
   * is 301 entries, bottnav_ic_profile_selector (0xe8) to ic_profile_selector (0x250) is 360, and
   * bottnav_ic_social_tab_menu_selector (0xeb) to ic_social_tab_menu_selector (0x277) is 396.
   */
  public static final int bottnav_ic_home_selector = 0x7f0800e0;

  public static final int bottnav_ic_katalog_active = 0x7f0800e1;

  public static final int bottnav_ic_katalog_inactive = 0x7f0800e2;

  public static final int bottnav_ic_katalog_selector = 0x7f0800e3;

  /**
   * bottnav_ic_belvotra_service (0xe4) and bottnav_ic_belvotra_shop (0xe5) sit 327 entries below
   * ic_belvotra_service (0x22b) and ic_belvotra_shop (0x22c). The matching gap holds for these two
   * pairs only, so it is no rule for other bottnav_ names.
   */
  public static final int bottnav_ic_belvotra_service = 0x7f0800e4;

  public static final int bottnav_ic_belvotra_shop = 0x7f0800e5;

  public static final int bottnav_ic_profile_filled_24dp = 0x7f0800e6;

  public static final int bottnav_ic_profile_outline = 0x7f0800e7;

  public static final int bottnav_ic_profile_selector = 0x7f0800e8;

  public static final int bottnav_ic_social_post_tab_active = 0x7f0800e9;

  public static final int bottnav_ic_social_post_tab_inactive = 0x7f0800ea;

  public static final int bottnav_ic_social_tab_menu_selector = 0x7f0800eb;

  public static final int bottom_handler_tap_rectangle = 0x7f0800ec;

  public static final int bottom_sheet = 0x7f0800ed;

  public static final int bottom_to_top_shadow = 0x7f0800ee;

  /**
   * btn_checkbox_checked_mtrl (0xef) and btn_checkbox_unchecked_mtrl (0xf1) bracket the
   * checked-to-unchecked animation (0xf0), and the reverse animation follows at 0xf2. The radio
   * fields at 0xf4 to 0xf7 use the same off, off_to_on, on, on_to_off order. Nothing in this class
   * ties a state drawable to its animation; each is selected by its own name.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800ef;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f0;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f1;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f2;

  public static final int btn_clear = 0x7f0800f3;

  public static final int btn_radio_off_mtrl = 0x7f0800f4;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f5;

  public static final int btn_radio_on_mtrl = 0x7f0800f6;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800f7;

  public static final int button_bg_curve = 0x7f0800f8;

  public static final int button_checklist_selector_background = 0x7f0800f9;

  /**
   * The four button_default_large_ fields take 0xfa to 0xfd. The four sdk_button_default_large_
   * fields with the same suffixes take 0x326 to 0x329, exactly 556 entries higher. Getting one
   * from the other by adding 556 relies on every literal in between keeping its present value,
   * whereas naming the field does not.
   */
  public static final int button_default_large_background = 0x7f0800fa;

  public static final int button_default_large_selector_disable = 0x7f0800fb;

  public static final int button_default_large_selector_enable = 0x7f0800fc;

  public static final int button_default_large_selector_enable_pressed = 0x7f0800fd;

  public static final int button_default_very_small_background = 0x7f0800fe;

  public static final int button_default_very_small_selector_disable = 0x7f0800ff;

  /**
   * The entry index uses the full low 16 bits. button_default_very_small_selector_disable is
   * 0x7f0800ff (entry 255), and this field is 0x7f080100 (entry 256). Extracting the entry with &
   * 0xff instead of & 0xffff would turn 256 into 0 and 257 into 1, which collide with no field
   * here but match nothing either.
   */
  public static final int button_default_very_small_selector_enable = 0x7f080100;

  public static final int button_default_very_small_selector_enable_pressed = 0x7f080101;

  /**
   * The orange outline group has four fields, 0x102 to 0x105, with the suffixes none, _disable,
   * _enable and _pressed. The plain outline white background group at 0x109 to 0x10c has the same
   * four.
   */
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
   * The red outline group has only three fields: the base name (0x10e), _enable (0x10f) and
   * _pressed (0x110). Code written by analogy with the orange group that names
   * button_red_outline_white_bg_selector_disable does not compile, because no such field exists
   * here.
   */
  public static final int button_red_outline_white_bg_selector = 0x7f08010e;

  public static final int button_red_outline_white_bg_selector_enable = 0x7f08010f;

  public static final int button_red_outline_white_bg_selector_pressed = 0x7f080110;

  public static final int button_retry_background = 0x7f080111;

  public static final int button_retry_selector_enable = 0x7f080112;

  public static final int button_retry_selector_pressed = 0x7f080113;

  /**
   * button_transaction_large_ takes 0x114 to 0x117, and button_transaction_medium_ takes 0x118 to
   * 0x11b, in the same suffix order: background, selector_disable, selector_enable,
   * selector_enable_pressed. The medium id with a given suffix is the large one plus 4, only while
   * the literals read as written.
   */
  public static final int button_transaction_large_background = 0x7f080114;

  public static final int button_transaction_large_selector_disable = 0x7f080115;

  public static final int button_transaction_large_selector_enable = 0x7f080116;

  public static final int button_transaction_large_selector_enable_pressed = 0x7f080117;

  public static final int button_transaction_medium_background = 0x7f080118;

  public static final int button_transaction_medium_selector_disable = 0x7f080119;

  public static final int button_transaction_medium_selector_enable = 0x7f08011a;

  public static final int button_transaction_medium_selector_enable_pressed = 0x7f08011b;

  public static final int calendar_check = 0x7f08011c;

  public static final int cameraview_focus_marker_fill = 0x7f08011d;

  public static final int cameraview_focus_marker_outline = 0x7f08011e;

  public static final int campaign_galdevio_ic_share_white = 0x7f08011f;

  public static final int campaign_galdevio_rounded_button_primary = 0x7f080120;

  /**
   * catalog_banner (0x121) and catalogui_catalog_banner (0x126) are five entries apart.
   * catalog_edittext_search_bg (0x122) and ui_catalog_edittext_search_bg (0x34e) are separate as
   * well. Each pair shares words but loads by its full name only.
   */
  public static final int catalog_banner = 0x7f080121;

  public static final int catalog_edittext_search_bg = 0x7f080122;

  public static final int cataloginspiration_collection_item_background = 0x7f080123;

  public static final int cataloginspiration_default_banner = 0x7f080124;

  public static final int cataloginspiration_item_image_default = 0x7f080125;

  public static final int catalogui_catalog_banner = 0x7f080126;

  /**
   * catalogui_item_collection_divider (0x127) and item_collection_divider (0x29e) are distinct
   * ids. The same holds for coach_inner_profile_circle (0x12a) against
   * link_coach_inner_profile_circle (0x2b4), and for the outer pair at 0x12b and 0x2b5.
   */
  public static final int catalogui_item_collection_divider = 0x7f080127;

  public static final int category_item_decoration = 0x7f080128;

  public static final int caution_circle_outline = 0x7f080129;

  public static final int coach_inner_profile_circle = 0x7f08012a;

  public static final int coach_outer_profile_circle = 0x7f08012b;

  public static final int coaching_community = 0x7f08012c;

  /**
   * coaching_community1x (0x12d) directly follows coaching_community (0x12c), because a name that
   * is a prefix of another sorts first. The same rule puts ic_belvotra_logo before
   * ic_belvotra_logo_garvero.
   */
  public static final int coaching_community1x = 0x7f08012d;

  public static final int collapse = 0x7f08012e;

  /**
   * The com_facebook_ fields form one block of 13 ids from 0x12f to 0x13b. Ids inside such a block
   * are consecutive here, but an id is still picked by name; its number tells nothing about the
   * picture it loads.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f08012f;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f080130;

  public static final int com_facebook_auth_dialog_header_background = 0x7f080131;

  public static final int com_facebook_button_background = 0x7f080132;

  public static final int com_facebook_button_icon = 0x7f080133;

  public static final int com_facebook_button_like_background = 0x7f080134;

  public static final int com_facebook_button_like_icon_selected = 0x7f080135;

  public static final int com_facebook_button_send_background = 0x7f080136;

  public static final int com_facebook_button_send_icon_blue = 0x7f080137;

  public static final int com_facebook_button_send_icon_white = 0x7f080138;

  public static final int com_facebook_close = 0x7f080139;

  public static final int com_facebook_favicon_blue = 0x7f08013a;

  public static final int com_facebook_send_button_icon = 0x7f08013b;

  public static final int common_full_open_on_phone = 0x7f08013c;

  /**
   * The common_google_signin_btn_ fields span 0x13d to 0x14e, 18 ids. The icon and text halves
   * each hold a base, _focused, _normal and _normal_background entry for dark and for light, plus
   * one _disabled entry. So the icon half is 9 ids, 0x13d to 0x145, and the text half is 9 more,
   * 0x146 to 0x14e.
   */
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

  public static final int community_cover_photo = 0x7f08014f;

  public static final int community_list_header_background = 0x7f080150;

  public static final int community_post_rectangle = 0x7f080151;

  public static final int confirmation_rectangle = 0x7f080152;

  public static final int contact_search_background = 0x7f080153;

  /**
   * The corner_rectangle family runs from 0x154 to 0x15b, eight ids.
   * corner_rectangle_suggestion_button (0x15a) and corner_rectangle_suggestion_community_button
   * (0x15b) differ only by one word in the middle, so a call site must spell the full name.
   */
  public static final int corner_rectangle = 0x7f080154;

  public static final int corner_rectangle_16dp = 0x7f080155;

  public static final int corner_rectangle_button = 0x7f080156;

  public static final int corner_rectangle_button_next = 0x7f080157;

  public static final int corner_rectangle_button_valid = 0x7f080158;

  public static final int corner_rectangle_grey = 0x7f080159;

  public static final int corner_rectangle_suggestion_button = 0x7f08015a;

  public static final int corner_rectangle_suggestion_community_button = 0x7f08015b;

  public static final int create_post_media_border_color = 0x7f08015c;

  public static final int dark_button_highlight_rectangle = 0x7f08015d;

  public static final int dark_button_rectangle = 0x7f08015e;

  public static final int dark_color_button_rectangle = 0x7f08015f;

  public static final int dark_color_selected_search_button_rectangle = 0x7f080160;

  /**
   * The five design_ fields take 0x161 to 0x165. design_ic_visibility (0x162) and
   * design_ic_visibility_off (0x163) are one apart, while design_password_eye (0x164) is a third,
   * separate id.
   */
  public static final int design_fab_background = 0x7f080161;

  public static final int design_ic_visibility = 0x7f080162;

  public static final int design_ic_visibility_off = 0x7f080163;

  public static final int design_password_eye = 0x7f080164;

  public static final int design_snackbar_background = 0x7f080165;

  public static final int dialog_insert = 0x7f080166;

  public static final int dialog_reporting_reasons_bg = 0x7f080167;

  public static final int divider_medium = 0x7f080168;

  public static final int divider_mention = 0x7f080169;

  public static final int dot_background = 0x7f08016a;

  public static final int edit_user_corner_rectangle_button = 0x7f08016b;

  /**
   * The three OTP border ids 0x16c, 0x16d and 0x16e are consecutive. A switch over these three
   * fields compiles to the case labels 2131231084, 2131231085 and 2131231086, which are all
   * distinct as the language requires.
   */
  public static final int edittext_otp_border = 0x7f08016c;

  public static final int edittext_otp_border_error = 0x7f08016d;

  public static final int edittext_otp_border_finish = 0x7f08016e;

  /**
   * These two fields start with fauddetection_, while the block that follows starts with
   * frauddetection_. A text search for the frauddetection_ prefix misses 0x16f and 0x170, so both
   * spellings have to be searched to find every related id.
   */
  public static final int fauddetection_ic_cb_checked = 0x7f08016f;

  public static final int fauddetection_ic_cb_unchecked = 0x7f080170;

  public static final int fb_gugus_belvotra_banner = 0x7f080171;

  public static final int first_tutorial_share_referral = 0x7f080172;

  public static final int floating_button_dailycontent_fallback = 0x7f080173;

  public static final int floating_red_arrow_right = 0x7f080174;

  /**
   * The frauddetection_ block runs from 0x175 to 0x19d, 41 ids in declaration order. Within it,
   * frauddetection_ic_kyc_intro_1a, 1b, 2a and 2b take 0x18a to 0x18d in that same order.
   */
  public static final int frauddetection_bg_kyc_information = 0x7f080175;

  public static final int frauddetection_bg_kyc_intro = 0x7f080176;

  public static final int frauddetection_bg_rounded_8_teal = 0x7f080177;

  public static final int frauddetection_bg_rounded_bottom_sheet = 0x7f080178;

  public static final int frauddetection_bg_rounded_green_light = 0x7f080179;

  public static final int frauddetection_checklist_selector_background = 0x7f08017a;

  public static final int frauddetection_checklist_selector_teal = 0x7f08017b;

  public static final int frauddetection_ic_baseline_location_on_24 = 0x7f08017c;

  public static final int frauddetection_ic_caution = 0x7f08017d;

  public static final int frauddetection_ic_caution_teal = 0x7f08017e;

  public static final int frauddetection_ic_check_fill_green = 0x7f08017f;

  public static final int frauddetection_ic_check_green = 0x7f080180;

  public static final int frauddetection_ic_check_guard = 0x7f080181;

  public static final int frauddetection_ic_checked = 0x7f080182;

  public static final int frauddetection_ic_circle_24 = 0x7f080183;

  public static final int frauddetection_ic_circle_camera = 0x7f080184;

  public static final int frauddetection_ic_circle_profile = 0x7f080185;

  public static final int frauddetection_ic_close_red = 0x7f080186;

  public static final int frauddetection_ic_corner = 0x7f080187;

  public static final int frauddetection_ic_kyc_id_card = 0x7f080188;

  public static final int frauddetection_ic_kyc_idcard_upload_placeholder = 0x7f080189;

  public static final int frauddetection_ic_kyc_intro_1a = 0x7f08018a;

  public static final int frauddetection_ic_kyc_intro_1b = 0x7f08018b;

  public static final int frauddetection_ic_kyc_intro_2a = 0x7f08018c;

  public static final int frauddetection_ic_kyc_intro_2b = 0x7f08018d;

  public static final int frauddetection_ic_pin_location_outlined = 0x7f08018e;

  public static final int frauddetection_ic_unchecked = 0x7f08018f;

  public static final int frauddetection_illustration_comfort = 0x7f080190;

  public static final int frauddetection_illustration_feature = 0x7f080191;

  public static final int frauddetection_illustration_note = 0x7f080192;

  public static final int frauddetection_illustration_one = 0x7f080193;

  public static final int frauddetection_illustration_trust = 0x7f080194;

  public static final int frauddetection_image_example = 0x7f080195;

  public static final int frauddetection_image_example_wrong = 0x7f080196;

  /**
   * frauddetection_ktp_correct (0x197) and frauddetection_ktp_wrong (0x198) are adjacent, as are
   * frauddetection_image_example (0x195) and _example_wrong (0x196). The correct or plain entry of
   * each pair has the lower value.
   */
  public static final int frauddetection_ktp_correct = 0x7f080197;

  public static final int frauddetection_ktp_wrong = 0x7f080198;

  public static final int frauddetection_shape_rectangle_rounded_black_10 = 0x7f080199;

  public static final int frauddetection_shape_rectangle_rounded_green = 0x7f08019a;

  public static final int frauddetection_shape_rectangle_rounded_grey = 0x7f08019b;

  public static final int frauddetection_shape_rectangle_rounded_teal = 0x7f08019c;

  public static final int frauddetection_shape_rectangle_rounded_yellow = 0x7f08019d;

  public static final int gallery_handler_ic_add = 0x7f08019e;

  public static final int gallery_handler_ic_check_gray = 0x7f08019f;

  /**
   * googleg_disabled_color_18 (0x1a0) and googleg_standard_color_18 (0x1a1) are one apart.
   * Choosing between them for an enabled state is a plain two-way choice of literals.
   */
  public static final int googleg_disabled_color_18 = 0x7f0801a0;

  public static final int googleg_standard_color_18 = 0x7f0801a1;

  public static final int gradient_black_bottom = 0x7f0801a2;

  public static final int gradient_gray_light_2_top = 0x7f0801a3;

  public static final int green_circle = 0x7f0801a4;

  public static final int grey_circle = 0x7f0801a5;

  /**
   * The four trophy ids are declared trophy (0x1a6), red_dot (0x1a7), red_dot_with_padding (0x1a8)
   * and with_padding (0x1a9). So ic_achievement_trophy + 1 is the red-dot variant, not the padded
   * one. Picking a variant by offset has to follow this declared order.
   */
  public static final int ic_achievement_trophy = 0x7f0801a6;

  public static final int ic_achievement_trophy_red_dot = 0x7f0801a7;

  public static final int ic_achievement_trophy_red_dot_with_padding = 0x7f0801a8;

  public static final int ic_achievement_trophy_with_padding = 0x7f0801a9;

  public static final int ic_action_arrow_back_text = 0x7f0801aa;

  public static final int ic_action_arrow_back_text_white = 0x7f0801ab;

  public static final int ic_add_circle = 0x7f0801ac;

  public static final int ic_add_circle_outline = 0x7f0801ad;

  public static final int ic_add_new_member = 0x7f0801ae;

  public static final int ic_app_update = 0x7f0801af;

  /**
   * The four ic_garvero_ fields take 0x1b0 to 0x1b3. They are distinct from
   * bottnav_ic_garvero_icon (0xdb), leader_trx_ic_garvero (0x2a6) and referral_ic_garvero (0x31b),
   * each with its own number.
   */
  public static final int ic_garvero_home_menu = 0x7f0801b0;

  public static final int ic_garvero_icon = 0x7f0801b1;

  public static final int ic_garvero_registered = 0x7f0801b2;

  public static final int ic_garvero_temporarily_disable = 0x7f0801b3;

  /**
   * ic_arrow_back_24dp (0x1b4), ic_arrow_back_black_24dp (0x1b5) and ic_baseline_arrow_back_24
   * (0x1ba) are three separate back-arrow ids, alongside back (0x87) and leader_trx_ic_arrow_left
   * (0x2a7). Each call site names the one it wants.
   */
  public static final int ic_arrow_back_24dp = 0x7f0801b4;

  public static final int ic_arrow_back_black_24dp = 0x7f0801b5;

  public static final int ic_arrow_filled = 0x7f0801b6;

  public static final int ic_avatar_belvotra_circle = 0x7f0801b7;

  public static final int ic_back_button_ym = 0x7f0801b8;

  public static final int ic_badgevector = 0x7f0801b9;

  public static final int ic_baseline_arrow_back_24 = 0x7f0801ba;

  public static final int ic_baseline_more_vert_24 = 0x7f0801bb;

  public static final int ic_zalvatro_home_menu = 0x7f0801bc;

  public static final int ic_block_user = 0x7f0801bd;

  public static final int ic_broken_image = 0x7f0801be;

  public static final int ic_calendar = 0x7f0801bf;

  public static final int ic_camera_change = 0x7f0801c0;

  public static final int ic_camera_icon = 0x7f0801c1;

  public static final int ic_camera_ym = 0x7f0801c2;

  public static final int ic_cancel_black_24dp = 0x7f0801c3;

  public static final int ic_caution = 0x7f0801c4;

  public static final int ic_caution_full = 0x7f0801c5;

  public static final int ic_caution_full_teal = 0x7f0801c6;

  public static final int ic_caution_gray = 0x7f0801c7;

  /**
   * ic_check (0x1c8), ic_check_fill_green (0x1c9) and ui_ic_check_white (0x351) are distinct. So
   * are frauddetection_ic_check_green (0x180) and frauddetection_ic_check_fill_green (0x17f),
   * which share words with the ic_ pair.
   */
  public static final int ic_check = 0x7f0801c8;

  public static final int ic_check_fill_green = 0x7f0801c9;

  public static final int ic_checklist_empty = 0x7f0801ca;

  public static final int ic_checklist_outline = 0x7f0801cb;

  public static final int ic_checklist_selected = 0x7f0801cc;

  public static final int ic_chevron_down_grey = 0x7f0801cd;

  public static final int ic_chevron_down_teal = 0x7f0801ce;

  public static final int ic_chevron_right_teal = 0x7f0801cf;

  public static final int ic_chevron_up = 0x7f0801d0;

  public static final int ic_chevron_up_grey = 0x7f0801d1;

  public static final int ic_chevron_up_teal = 0x7f0801d2;

  public static final int ic_circular_arrow_left = 0x7f0801d3;

  public static final int ic_circular_arrow_right = 0x7f0801d4;

  public static final int ic_clock_black_24dp = 0x7f0801d5;

  /**
   * ic_close (0x1d6), ic_close_dialog_button (0x1d7) and ic_close_outline (0x1d8) are consecutive.
   * syriren_ic_close (0x2e2) and youtube_ic_close (0x36e) are further close icons with unrelated
   * values.
   */
  public static final int ic_close = 0x7f0801d6;

  public static final int ic_close_dialog_button = 0x7f0801d7;

  public static final int ic_close_outline = 0x7f0801d8;

  public static final int ic_coming_soon_illustration = 0x7f0801d9;

  public static final int ic_coming_soon_watch = 0x7f0801da;

  public static final int ic_comment_fill_color = 0x7f0801db;

  public static final int ic_comment_filled_teal = 0x7f0801dc;

  public static final int ic_comment_outline_color = 0x7f0801dd;

  public static final int ic_comment_outlined_grey = 0x7f0801de;

  public static final int ic_comment_submit_active = 0x7f0801df;

  public static final int ic_comment_submit_inactive = 0x7f0801e0;

  public static final int ic_communities_filled_24dp = 0x7f0801e1;

  public static final int ic_communities_outline = 0x7f0801e2;

  public static final int ic_communities_selector = 0x7f0801e3;

  public static final int ic_community_member = 0x7f0801e4;

  public static final int ic_community_name_separator = 0x7f0801e5;

  public static final int ic_community_silhoutte = 0x7f0801e6;

  public static final int ic_copy = 0x7f0801e7;

  public static final int ic_copy_outline = 0x7f0801e8;

  public static final int ic_copy_round = 0x7f0801e9;

  public static final int ic_create_post = 0x7f0801ea;

  public static final int ic_create_post_fab = 0x7f0801eb;

  public static final int ic_create_post_outer_shadow = 0x7f0801ec;

  public static final int ic_create_post_outline = 0x7f0801ed;

  public static final int ic_cross_circle_white = 0x7f0801ee;

  public static final int ic_cross_rounded = 0x7f0801ef;

  public static final int ic_delete_button = 0x7f0801f0;

  public static final int ic_delivery_address = 0x7f0801f1;

  public static final int ic_delivery_dropship = 0x7f0801f2;

  public static final int ic_destination_community = 0x7f0801f3;

  public static final int ic_destination_feeds = 0x7f0801f4;

  public static final int ic_domicile_address = 0x7f0801f5;

  public static final int ic_donasi_plus_home_menu = 0x7f0801f6;

  public static final int ic_dot_separator = 0x7f0801f7;

  public static final int ic_down_arrow = 0x7f0801f8;

  public static final int ic_down_triangle_arrow = 0x7f0801f9;

  public static final int ic_dropdown_primary_dark = 0x7f0801fa;

  public static final int ic_dropship_car = 0x7f0801fb;

  public static final int ic_edit_button = 0x7f0801fc;

  public static final int ic_error_fill_red = 0x7f0801fd;

  public static final int ic_error_information = 0x7f0801fe;

  public static final int ic_error_outline = 0x7f0801ff;

  public static final int ic_explore_inactive = 0x7f080200;

  public static final int ic_facebook = 0x7f080201;

  public static final int ic_failed_try_again_vector = 0x7f080202;

  public static final int ic_files = 0x7f080203;

  public static final int ic_gift = 0x7f080204;

  public static final int ic_gopay = 0x7f080205;

  public static final int ic_gugus_belvotra_vector = 0x7f080206;

  public static final int ic_help_disable = 0x7f080207;

  public static final int ic_help_enable = 0x7f080208;

  public static final int ic_help_enable_white = 0x7f080209;

  public static final int ic_help_selector = 0x7f08020a;

  /**
   * ic_home_filled_24dp (0x20b), ic_home_outline (0x20c) and ic_home_selector (0x20d) repeat the
   * suffixes of bottnav_ic_home_filled_24dp (0xde), bottnav_ic_home_outline (0xdf) and
   * bottnav_ic_home_selector (0xe0). Both triples keep the same internal order, but they are 301
   * entries apart.
   */
  public static final int ic_home_filled_24dp = 0x7f08020b;

  public static final int ic_home_outline = 0x7f08020c;

  public static final int ic_home_selector = 0x7f08020d;

  public static final int ic_illustration_apologize = 0x7f08020e;

  public static final int ic_illustration_vector = 0x7f08020f;

  public static final int ic_illustration_waiting = 0x7f080210;

  public static final int ic_information = 0x7f080211;

  public static final int ic_information_fill_blue = 0x7f080212;

  public static final int ic_instagram = 0x7f080213;

  public static final int ic_installment = 0x7f080214;

  public static final int ic_keyboard_black_24dp = 0x7f080215;

  public static final int ic_koin = 0x7f080216;

  /**
   * ic_launcher_background (0x217) and ic_launcher_foreground (0x218) are adjacent, with the
   * background one lower.
   */
  public static final int ic_launcher_background = 0x7f080217;

  public static final int ic_launcher_foreground = 0x7f080218;

  public static final int ic_leader_profile_badge = 0x7f080219;

  public static final int ic_left_arrow_disable = 0x7f08021a;

  public static final int ic_left_arrow_enable = 0x7f08021b;

  public static final int ic_locate_me_icon = 0x7f08021c;

  public static final int ic_location_pin_point = 0x7f08021d;

  /**
   * ic_logo_belvotra (0x21e) and ic_belvotra_logo (0x225) swap the same two words and lie seven
   * entries apart. A reference written with the words in the wrong order still compiles if the
   * other field exists, and here it does.
   */
  public static final int ic_logo_belvotra = 0x7f08021e;

  public static final int ic_love_filled_green = 0x7f08021f;

  public static final int ic_love_filled_red = 0x7f080220;

  public static final int ic_love_outlined_grey = 0x7f080221;

  /**
   * ic_m3_chip_check, ic_m3_chip_checked_circle and ic_m3_chip_close take 0x222 to 0x224. The
   * ic_mtrl_chip_ fields at 0x233 to 0x235 carry similar names, but no suffix in one set maps to a
   * fixed offset in the other.
   */
  public static final int ic_m3_chip_check = 0x7f080222;

  public static final int ic_m3_chip_checked_circle = 0x7f080223;

  public static final int ic_m3_chip_close = 0x7f080224;

  public static final int ic_belvotra_logo = 0x7f080225;

  public static final int ic_belvotra_logo_garvero = 0x7f080226;

  public static final int ic_belvotra_logo_grey = 0x7f080227;

  public static final int ic_belvotra_notification_logo = 0x7f080228;

  public static final int ic_belvotra_point_rupiah_small = 0x7f080229;

  /**
   * ic_belvotra_point_rupiah_small (0x229) comes before ic_belvotra_points (0x22a) because '_' is 0x5f
   * and 's' is 0x73. In this ordering an underscore precedes every lowercase letter, so a name
   * does not sort where a dictionary would put it.
   */
  public static final int ic_belvotra_points = 0x7f08022a;

  public static final int ic_belvotra_service = 0x7f08022b;

  public static final int ic_belvotra_shop = 0x7f08022c;

  public static final int ic_belvotra_shop_label = 0x7f08022d;

  public static final int ic_marker_pin = 0x7f08022e;

  public static final int ic_mic_ym_small = 0x7f08022f;

  public static final int ic_more_home_menu = 0x7f080230;

  public static final int ic_more_vert_black_24dp = 0x7f080231;

  public static final int ic_mtrl_checked_circle = 0x7f080232;

  public static final int ic_mtrl_chip_checked_black = 0x7f080233;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080234;

  public static final int ic_mtrl_chip_close_circle = 0x7f080235;

  public static final int ic_mute = 0x7f080236;

  public static final int ic_next_circle = 0x7f080237;

  /**
   * The notification bell ids are ic_no_notification (0x238), ic_no_notification_white (0x239),
   * ic_with_unread_notification (0x289) and ic_with_unread_notification_white (0x28a). A
   * read/unread switch picks from the matching colour pair; the two pairs are 81 entries apart.
   */
  public static final int ic_no_notification = 0x7f080238;

  public static final int ic_no_notification_white = 0x7f080239;

  public static final int ic_not_found_illustration_vector = 0x7f08023a;

  public static final int ic_notification = 0x7f08023b;

  public static final int ic_other_circle = 0x7f08023c;

  public static final int ic_paylater_overdue = 0x7f08023d;

  public static final int ic_pen_select = 0x7f08023e;

  public static final int ic_person = 0x7f08023f;

  public static final int ic_phone = 0x7f080240;

  public static final int ic_pinpoint = 0x7f080241;

  public static final int ic_points = 0x7f080242;

  public static final int ic_post_background = 0x7f080243;

  public static final int ic_post_comment = 0x7f080244;

  public static final int ic_post_scope_background = 0x7f080245;

  public static final int ic_post_share = 0x7f080246;

  public static final int ic_post_share_filled = 0x7f080247;

  public static final int ic_previous_circle = 0x7f080248;

  public static final int ic_profile_badge_background = 0x7f080249;

  public static final int ic_profile_filled_24dp = 0x7f08024a;

  public static final int ic_profile_outline = 0x7f08024b;

  public static final int ic_profile_outline_vector = 0x7f08024c;

  public static final int ic_profile_picture_community_vector = 0x7f08024d;

  /**
   * The placeholder and silhouette ids come in plain and _women forms: ic_profile_placeholder
   * 0x24e and 0x24f, and ic_profile_silhouette 0x251 and 0x252. ic_profile_selector sits between
   * the two pairs at 0x250, so silhouette is not placeholder + 2.
   */
  public static final int ic_profile_placeholder = 0x7f08024e;

  public static final int ic_profile_placeholder_women = 0x7f08024f;

  public static final int ic_profile_selector = 0x7f080250;

  public static final int ic_profile_silhouette = 0x7f080251;

  public static final int ic_profile_silhouette_women = 0x7f080252;

  public static final int ic_program_bravomex_kaget_shock = 0x7f080253;

  public static final int ic_radio_button_not_selected = 0x7f080254;

  public static final int ic_radio_button_selected = 0x7f080255;

  public static final int ic_recap = 0x7f080256;

  public static final int ic_red_cross = 0x7f080257;

  public static final int ic_refresh_icon = 0x7f080258;

  public static final int ic_report_user = 0x7f080259;

  public static final int ic_resend_outline_copy_vector = 0x7f08025a;

  public static final int ic_retry = 0x7f08025b;

  public static final int ic_retry_accent = 0x7f08025c;

  public static final int ic_rfnd_rp_symbol = 0x7f08025d;

  public static final int ic_right_arrow = 0x7f08025e;

  public static final int ic_right_nav_outline = 0x7f08025f;

  /**
   * ic_round_flash_auto (0x260), _off (0x261) and _on (0x262) are consecutive in that declared
   * order. Any mapping from a flash mode to one of these ids has to be written out case by case,
   * because no mode numbering is defined here.
   */
  public static final int ic_round_flash_auto = 0x7f080260;

  public static final int ic_round_flash_off = 0x7f080261;

  public static final int ic_round_flash_on = 0x7f080262;

  public static final int ic_round_flip_camera = 0x7f080263;

  public static final int ic_saldo_belvotra_green_vector = 0x7f080264;

  /**
   * Six search icons each have their own id: ic_search_gray 0x265, ic_search_grey 0x266,
   * ic_search_icon 0x267, ui_ic_search 0x357, ui_ic_search_gray 0x358 and ui_ic_search_teal 0x359.
   * A colour variant is picked by name, not by adding to a base id.
   */
  public static final int ic_search_gray = 0x7f080265;

  public static final int ic_search_grey = 0x7f080266;

  public static final int ic_search_icon = 0x7f080267;

  public static final int ic_selected = 0x7f080268;

  public static final int ic_send = 0x7f080269;

  public static final int ic_send_outline = 0x7f08026a;

  public static final int ic_separator_background = 0x7f08026b;

  /**
   * The eight ic_share fields run from 0x26c to 0x273. ic_share_belvotra_community (0x26e) and
   * ic_share_belvotra_home (0x26f) sit between ic_share_gray and ic_share_outline_gray, so the
   * grey variants are not adjacent.
   */
  public static final int ic_share = 0x7f08026c;

  public static final int ic_share_gray = 0x7f08026d;

  public static final int ic_share_belvotra_community = 0x7f08026e;

  public static final int ic_share_belvotra_home = 0x7f08026f;

  public static final int ic_share_outline_gray = 0x7f080270;

  public static final int ic_share_rounded = 0x7f080271;

  public static final int ic_share_teal = 0x7f080272;

  public static final int ic_share_white = 0x7f080273;

  public static final int ic_zenmero_icon = 0x7f080274;

  public static final int ic_social_post_tab_active = 0x7f080275;

  public static final int ic_social_post_tab_inactive = 0x7f080276;

  public static final int ic_social_tab_menu_selector = 0x7f080277;

  public static final int ic_social_to_explore = 0x7f080278;

  public static final int ic_success_fill_green = 0x7f080279;

  public static final int ic_sync_contact_information = 0x7f08027a;

  public static final int ic_time_24 = 0x7f08027b;

  public static final int ic_time_green_3_oclock = 0x7f08027c;

  public static final int ic_timer_green = 0x7f08027d;

  public static final int ic_total_new_referral = 0x7f08027e;

  public static final int ic_total_referral = 0x7f08027f;

  public static final int ic_upload = 0x7f080280;

  public static final int ic_upload_file_ym = 0x7f080281;

  public static final int ic_vector_copy_white = 0x7f080282;

  public static final int ic_vector_reported_posts = 0x7f080283;

  public static final int ic_vector_reports = 0x7f080284;

  public static final int ic_voucher_home_menu_1 = 0x7f080285;

  public static final int ic_warning_fill_orange = 0x7f080286;

  public static final int ic_whatsapp = 0x7f080287;

  public static final int ic_whatsapp_outline = 0x7f080288;

  public static final int ic_with_unread_notification = 0x7f080289;

  public static final int ic_with_unread_notification_white = 0x7f08028a;

  public static final int ic_woman_silhouette_notification_logo = 0x7f08028b;

  public static final int illust_banner_sutudy_room = 0x7f08028c;

  public static final int illustration_alley = 0x7f08028d;

  public static final int illustration_empty_discussion = 0x7f08028e;

  public static final int illustration_no_data = 0x7f08028f;

  public static final int illustration_photo_not_set = 0x7f080290;

  public static final int illustration_self_information = 0x7f080291;

  public static final int image_placeholder = 0x7f080292;

  public static final int img_banner_belvotra_toko = 0x7f080293;

  public static final int img_community_banner = 0x7f080294;

  public static final int img_empty_feed_illustration = 0x7f080295;

  public static final int img_melati_greetings = 0x7f080296;

  public static final int img_profile_background_vector = 0x7f080297;

  public static final int income_and_bonus_button = 0x7f080298;

  public static final int ins_xcv_play = 0x7f080299;

  public static final int installgojek = 0x7f08029a;

  public static final int invite_button_rectangle = 0x7f08029b;

  public static final int invite_overlay_rounded_rectangle = 0x7f08029c;

  public static final int item_add_more_member_border = 0x7f08029d;

  public static final int item_collection_divider = 0x7f08029e;

  public static final int item_gray_divider = 0x7f08029f;

  /**
   * The leader_trx_ block spans 0x2a0 to 0x2af, 16 ids. Within it, mark_down, mark_equal and
   * mark_up take 0x2aa, 0x2ab and 0x2ac. A trend sign of -1, 0 or +1 lines up with mark_equal +
   * sign only because the three are declared in that order.
   */
  public static final int leader_trx_bg_banner_bonus = 0x7f0802a0;

  public static final int leader_trx_bg_banner_point = 0x7f0802a1;

  public static final int leader_trx_bg_desc_banner = 0x7f0802a2;

  public static final int leader_trx_bg_text_new = 0x7f0802a3;

  public static final int leader_trx_bg_trx_card = 0x7f0802a4;

  public static final int leader_trx_bg_trx_summary = 0x7f0802a5;

  public static final int leader_trx_ic_garvero = 0x7f0802a6;

  public static final int leader_trx_ic_arrow_left = 0x7f0802a7;

  public static final int leader_trx_ic_arrow_right = 0x7f0802a8;

  public static final int leader_trx_ic_coin = 0x7f0802a9;

  public static final int leader_trx_ic_mark_down = 0x7f0802aa;

  public static final int leader_trx_ic_mark_equal = 0x7f0802ab;

  public static final int leader_trx_ic_mark_up = 0x7f0802ac;

  public static final int leader_trx_ic_mart = 0x7f0802ad;

  public static final int leader_trx_ic_pulsa = 0x7f0802ae;

  public static final int leader_trx_ic_toko = 0x7f0802af;

  public static final int left = 0x7f0802b0;

  public static final int light_color_button_highlight_rectangle = 0x7f0802b1;

  public static final int light_color_button_rectangle = 0x7f0802b2;

  public static final int light_color_unselected_search_button_rectangle = 0x7f0802b3;

  public static final int link_coach_inner_profile_circle = 0x7f0802b4;

  public static final int link_coach_outer_profile_circle = 0x7f0802b5;

  public static final int loginregister_ic_login_shape = 0x7f0802b6;

  public static final int loginregister_ic_belvotra_logo_linear = 0x7f0802b7;

  public static final int loginregister_ic_melati = 0x7f0802b8;

  public static final int loginregister_illustration_exit_otp = 0x7f0802b9;

  /**
   * The m3_ fields hold eight ids from 0x2ba to 0x2c1. The m3_tabs_ ones among them, 0x2be to
   * 0x2c1, are separate from mtrl_tabs_default_indicator at 0x2ec.
   */
  public static final int m3_appbar_background = 0x7f0802ba;

  public static final int m3_popupmenu_background_overlay = 0x7f0802bb;

  public static final int m3_radiobutton_ripple = 0x7f0802bc;

  public static final int m3_selection_control_ripple = 0x7f0802bd;

  public static final int m3_tabs_background = 0x7f0802be;

  public static final int m3_tabs_line_indicator = 0x7f0802bf;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0802c0;

  public static final int m3_tabs_transparent_background = 0x7f0802c1;

  public static final int belvotra_loading_progress = 0x7f0802c2;

  public static final int belvotra_placeholder = 0x7f0802c3;

  public static final int material_cursor_drawable = 0x7f0802c4;

  /**
   * The nine material_ic_ fields run from 0x2c5 to 0x2cd. The keyboard arrows are declared left,
   * next, previous, right (0x2c8 to 0x2cb), so left + 1 is next, not right.
   */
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
   * The md_ block holds 12 ids from 0x2ce to 0x2d9. Each selected, selector and shape name has a
   * _dark partner directly after it where one exists, for example md_btn_selected 0x2ce and
   * md_btn_selected_dark 0x2cf.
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

  public static final int media_border_color = 0x7f0802da;

  public static final int melati = 0x7f0802db;

  public static final int melati_illustration = 0x7f0802dc;

  public static final int melati_sorry_sad = 0x7f0802dd;

  public static final int menutile_melati = 0x7f0802de;

  public static final int menutile_melati_illustration = 0x7f0802df;

  public static final int menutile_product_tile_default = 0x7f0802e0;

  public static final int syriren_bg_rounded_light_grey_2 = 0x7f0802e1;

  public static final int syriren_ic_close = 0x7f0802e2;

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

  public static final int my_referral_button = 0x7f0802ed;

  public static final int navigation_empty_icon = 0x7f0802ee;

  public static final int no_connection = 0x7f0802ef;

  /**
   * The notification_ fields take 0x2f0 to 0x2fa, 11 ids. notify_panel_notification_icon_bg
   * follows at 0x2fb, so a search for the notification_ prefix alone misses that last id.
   */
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

  /**
   * The onboarding ids follow the written order old, one, three, two: onboarding_garvero_one is
   * 0x2fd, _three is 0x2fe and _two is 0x2ff. So onboarding_garvero_one + 1 yields the three page,
   * not the two page. The arisanv2 set repeats this order at 0x300, 0x301 and 0x302, so pages must
   * be listed by name.
   */
  public static final int onboarding_garvero_old = 0x7f0802fc;

  public static final int onboarding_garvero_one = 0x7f0802fd;

  public static final int onboarding_garvero_three = 0x7f0802fe;

  public static final int onboarding_garvero_two = 0x7f0802ff;

  public static final int onboarding_arisanv2_one = 0x7f080300;

  public static final int onboarding_arisanv2_three = 0x7f080301;

  public static final int onboarding_arisanv2_two = 0x7f080302;

  public static final int pdp_discussion_empty_illustration = 0x7f080303;

  public static final int people_search_background = 0x7f080304;

  public static final int placeholder_transparent = 0x7f080305;

  public static final int preview_background = 0x7f080306;

  public static final int product_bg_counter = 0x7f080307;

  public static final int product_bg_highlight = 0x7f080308;

  public static final int product_bg_rounded_red = 0x7f080309;

  public static final int product_bg_selected_promo_period = 0x7f08030a;

  public static final int product_bg_unselected_promo_period = 0x7f08030b;

  public static final int product_bg_white_outline_blue = 0x7f08030c;

  public static final int product_empty_illustration = 0x7f08030d;

  public static final int product_ic_banner_share = 0x7f08030e;

  public static final int product_ic_time_white = 0x7f08030f;

  public static final int product_tile_default = 0x7f080310;

  /**
   * The profile_ fields run from 0x311 to 0x316. The three id-verification illustrations are
   * failed (0x313), in_progress (0x314) and passed (0x315), so a status mapped to one of them must
   * be written case by case.
   */
  public static final int profile_circle = 0x7f080311;

  public static final int profile_deleted_profile_illustration = 0x7f080312;

  public static final int profile_id_verification_illustration_failed = 0x7f080313;

  public static final int profile_id_verification_illustration_in_progress = 0x7f080314;

  public static final int profile_id_verification_illustration_passed = 0x7f080315;

  public static final int profile_rectangle = 0x7f080316;

  public static final int radiobutton_selector_background = 0x7f080317;

  public static final int red_circle = 0x7f080318;

  public static final int referral_banner_default = 0x7f080319;

  public static final int referral_bg_state_zalvatro = 0x7f08031a;

  public static final int referral_ic_garvero = 0x7f08031b;

  public static final int referral_ic_empty_new_zalvatro = 0x7f08031c;

  public static final int referral_ic_message = 0x7f08031d;

  public static final int referral_ic_no_registered_zalvatro = 0x7f08031e;

  public static final int referral_ic_registered_zalvatro = 0x7f08031f;

  public static final int referral_ic_top_mum = 0x7f080320;

  public static final int referral_scheme_default = 0x7f080321;

  public static final int right = 0x7f080322;

  public static final int rounded_layout = 0x7f080323;

  public static final int rounded_rectangle = 0x7f080324;

  public static final int rounded_rectangle_circular = 0x7f080325;

  /**
   * sdk_button_default_large_ takes 0x326 to 0x329, 556 above the button_default_large_ four.
   * sdk_no_connection (0x32a) and sdk_server_problem (0x32b) are likewise separate from
   * no_connection (0x2ef) and server_problem (0x32d).
   */
  public static final int sdk_button_default_large_background = 0x7f080326;

  public static final int sdk_button_default_large_selector_disable = 0x7f080327;

  public static final int sdk_button_default_large_selector_enable = 0x7f080328;

  public static final int sdk_button_default_large_selector_enable_pressed = 0x7f080329;

  public static final int sdk_no_connection = 0x7f08032a;

  public static final int sdk_server_problem = 0x7f08032b;

  public static final int second_tutorial_share_referral = 0x7f08032c;

  public static final int server_problem = 0x7f08032d;

  public static final int shape_dashed_outline_grey = 0x7f08032e;

  public static final int shape_dashed_outline_red = 0x7f08032f;

  public static final int shape_home_searchbar = 0x7f080330;

  public static final int shape_teal_rounded_top = 0x7f080331;

  /**
   * The social2_ fields take eight ids from 0x332 to 0x339. social2_report_sent (0x338) and
   * social2_report_user_success (0x339) are adjacent but distinct, as are the block and mute
   * success images at 0x332 and 0x337.
   */
  public static final int social2_block_user_success_image = 0x7f080332;

  public static final int social2_ic_comment_outline = 0x7f080333;

  public static final int social2_ic_more_option = 0x7f080334;

  public static final int social2_ic_pinned = 0x7f080335;

  public static final int social2_input_rounded_rectangle_bg = 0x7f080336;

  public static final int social2_mute_user_success_image = 0x7f080337;

  public static final int social2_report_sent = 0x7f080338;

  public static final int social2_report_user_success = 0x7f080339;

  public static final int socialproduct_thumbsup_filled = 0x7f08033a;

  public static final int socialproduct_thumbsup_outline = 0x7f08033b;

  /**
   * spring_dot_background (0x33c) and spring_dot_stroke_background (0x33d) have the same
   * fill-then-stroke order as worm_dot_background (0x36a) and worm_dot_stroke_background (0x36b).
   * In both pairs the stroke id is the fill id + 1.
   */
  public static final int spring_dot_background = 0x7f08033c;

  public static final int spring_dot_stroke_background = 0x7f08033d;

  public static final int suggested_community_card_view = 0x7f08033e;

  public static final int suggested_friend_card_view = 0x7f08033f;

  public static final int suggested_friend_rectangle = 0x7f080340;

  public static final int suggestion_community_cover_background = 0x7f080341;

  public static final int suggestion_guide_background = 0x7f080342;

  public static final int tab_indicator_tale = 0x7f080343;

  public static final int take_pict_profile = 0x7f080344;

  public static final int test_custom_background = 0x7f080345;

  public static final int third_tutorial_share_referral = 0x7f080346;

  public static final int toolbar_background_layer_list = 0x7f080347;

  public static final int tooltip_frame_dark = 0x7f080348;

  public static final int tooltip_frame_light = 0x7f080349;

  public static final int total_zalvatro_banner = 0x7f08034a;

  public static final int tracking_arrow = 0x7f08034b;

  public static final int tv_large_bg_grey = 0x7f08034c;

  public static final int tv_large_circle_green = 0x7f08034d;

  /**
   * The ui_ fields run from 0x34e to 0x35c, 15 ids. ui_ic_information_fill_grey (0x353) and
   * ui_ic_information_fill_orange (0x354) are separate from ic_information_fill_blue (0x212)
   * further up.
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

  public static final int user_profile_photo = 0x7f08035d;

  public static final int village_community_wallpaper = 0x7f08035e;

  /**
   * The ten voucher_ ids lie between 0x35f and 0x368. voucher_bg_invalid (0x360) and
   * voucher_bg_valid (0x362) are not adjacent, because voucher_bg_rounded_blue (0x361) lies
   * between them.
   */
  public static final int voucher_bg_gradient_90_white_transparent = 0x7f08035f;

  public static final int voucher_bg_invalid = 0x7f080360;

  public static final int voucher_bg_rounded_blue = 0x7f080361;

  public static final int voucher_bg_valid = 0x7f080362;

  public static final int voucher_ic_cancel_gray = 0x7f080363;

  public static final int voucher_ic_cancel_red = 0x7f080364;

  public static final int voucher_ic_coupon = 0x7f080365;

  public static final int voucher_ic_default_voucher_banner_vector = 0x7f080366;

  public static final int voucher_ic_right_nav = 0x7f080367;

  public static final int voucher_unsupported_mum = 0x7f080368;

  public static final int watermark_icon_belvotra = 0x7f080369;

  public static final int worm_dot_background = 0x7f08036a;

  public static final int worm_dot_stroke_background = 0x7f08036b;

  /**
   * melvavel_bottom_sheet (0x36c) is separate from bottom_sheet (0xed) and from
   * bg_bottom_sheet_dialog_fragment (0x8f). ym_loading (0x36d), right after it, is likewise
   * distinct from belvotra_loading_progress (0x2c2).
   */
  public static final int melvavel_bottom_sheet = 0x7f08036c;

  public static final int ym_loading = 0x7f08036d;

  public static final int youtube_ic_close = 0x7f08036e;

  public static final int youtube_ic_pause = 0x7f08036f;

  public static final int youtube_ic_play = 0x7f080370;

  /**
   * Last and highest id: 0x7f080371 is entry 881, position 851, decimal 2131231601. Any id read
   * from this class therefore lies in 2131230750..2131231601, a range usable for a quick sanity
   * check on a value that claims to come from here.
   */
  public static final int youtube_ic_retry = 0x7f080371;

  /**
   * The only constructor is private and the class is final, so no code outside this class can
   * create an instance or subclass it. Every field is reached statically, as R$drawable.name, and
   * the '$' in the class name is a legal identifier character rather than a nesting marker in
   * source.
   */
  private R$drawable() {}
}
