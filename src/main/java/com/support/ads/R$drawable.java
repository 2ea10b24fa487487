/*
 * Declares 452 named int constants and nothing else, inside a final holder class whose only
 * constructor is private, so callers read each value directly as a static field. The names run in
 * character-sorted order, with the underscore sorting before letters and digits before the
 * underscore. The hex values rise strictly down the list, so no two names share a value. Each
 * value has the upper half 0x7f07 and differs only in its low 16 bits, which start at 0x0010 and
 * end at 0x0249 with several unnamed gaps. There is no mutable state and no call order to respect.
 */
package com.support.ads;

/**
 * Being final with a private constructor, the class cannot be subclassed or created from outside,
 * so it works only as a namespace for its fields. Each field is static final with a constant
 * initializer, which makes it a compile-time constant: javac copies the number into every class
 * that reads it. A reading class keeps the old number until it is itself recompiled, so changing a
 * value here without rebuilding its readers leaves the two out of step.
 */
public final class R$drawable {
    /**
     * The list starts at low half 0x0010, so no name here holds 0x7f070000 through 0x7f07000f. As
     * a worked number, 0x7f070000 is 2131165184 in decimal, so this first value appears as
     * 2131165200 when printed with the default int formatting. The top bit of every value in this
     * class is clear, so each one is a positive int and compares the same way whether treated as
     * signed or unsigned.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070010;
    public static final int abc_action_bar_item_background_material = 0x7f070011;
    public static final int abc_btn_borderless_material = 0x7f070012;
    public static final int abc_btn_check_material = 0x7f070013;
    public static final int abc_btn_check_material_anim = 0x7f070014;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070015;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070016;
    public static final int abc_btn_colored_material = 0x7f070017;
    public static final int abc_btn_default_mtrl_shape = 0x7f070018;
    public static final int abc_btn_radio_material = 0x7f070019;
    public static final int abc_btn_radio_material_anim = 0x7f07001a;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07001b;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07001c;
    /**
     * The zero-padded suffixes make character order match numeric order here, which is why the
     * _00001 entry at 0x001d sits directly before the _00012 entry at 0x001e.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07001d;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07001e;
    public static final int abc_cab_background_internal_bg = 0x7f07001f;
    public static final int abc_cab_background_top_material = 0x7f070020;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070021;
    public static final int abc_control_background_material = 0x7f070022;
    public static final int abc_dialog_material_background = 0x7f070023;
    public static final int abc_edit_text_material = 0x7f070024;
    /**
     * The values are compile-time constants and all distinct, so any of them may serve as a case
     * label in a switch over an int without a duplicate-label error. Renaming or removing a field
     * breaks compilation of every class that names it, because the field name is the only link
     * between caller and value.
     */
    public static final int abc_ic_ab_back_material = 0x7f070025;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070026;
    public static final int abc_ic_clear_material = 0x7f070027;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070028;
    public static final int abc_ic_go_search_api_material = 0x7f070029;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07002a;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07002b;
    public static final int abc_ic_menu_overflow_material = 0x7f07002c;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07002d;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07002e;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07002f;
    public static final int abc_ic_search_api_material = 0x7f070030;
    public static final int abc_ic_star_black_16dp = 0x7f070031;
    public static final int abc_ic_star_black_36dp = 0x7f070032;
    public static final int abc_ic_star_black_48dp = 0x7f070033;
    public static final int abc_ic_star_half_black_16dp = 0x7f070034;
    public static final int abc_ic_star_half_black_36dp = 0x7f070035;
    public static final int abc_ic_star_half_black_48dp = 0x7f070036;
    public static final int abc_ic_voice_search_api_material = 0x7f070037;
    public static final int abc_item_background_holo_dark = 0x7f070038;
    public static final int abc_item_background_holo_light = 0x7f070039;
    public static final int abc_list_divider_material = 0x7f07003a;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07003b;
    public static final int abc_list_focused_holo = 0x7f07003c;
    public static final int abc_list_longpressed_holo = 0x7f07003d;
    public static final int abc_list_pressed_holo_dark = 0x7f07003e;
    public static final int abc_list_pressed_holo_light = 0x7f07003f;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070040;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070041;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070042;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070043;
    public static final int abc_list_selector_holo_dark = 0x7f070044;
    public static final int abc_list_selector_holo_light = 0x7f070045;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070046;
    public static final int abc_popup_background_mtrl_mult = 0x7f070047;
    public static final int abc_ratingbar_indicator_material = 0x7f070048;
    public static final int abc_ratingbar_material = 0x7f070049;
    public static final int abc_ratingbar_small_material = 0x7f07004a;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07004b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07004c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07004d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07004e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07004f;
    public static final int abc_seekbar_thumb_material = 0x7f070050;
    public static final int abc_seekbar_tick_mark_material = 0x7f070051;
    public static final int abc_seekbar_track_material = 0x7f070052;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070053;
    public static final int abc_spinner_textfield_background_material = 0x7f070054;
    public static final int abc_switch_thumb_material = 0x7f070055;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070056;
    public static final int abc_tab_indicator_material = 0x7f070057;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070058;
    public static final int abc_text_cursor_material = 0x7f070059;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07005a;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07005b;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07005c;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f07005d;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f07005e;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f07005f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070060;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070061;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070062;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070063;
    public static final int abc_textfield_search_material = 0x7f070064;
    /**
     * abc_vector_test closes an unbroken run of 86 values from 0x0010 to 0x0065, each one exactly
     * one above the line before it.
     */
    public static final int abc_vector_test = 0x7f070065;
    /**
     * The two ad_ values take 0x0066 and 0x0067, following directly on from the run above with no
     * gap.
     */
    public static final int ad_default_ad = 0x7f070066;
    public static final int ad_default_banner_bg = 0x7f070067;
    /**
     * The low half jumps from 0x0067 to 0x0069 here, so no name in this class holds 0x7f070068.
     * Code that walks these IDs by adding one, or that turns an ID into an array index as value
     * minus 0x7f070010, would meet numbers with no name here, so it must not assume the list is
     * dense.
     */
    public static final int adc_banner_bg = 0x7f070069;
    public static final int adc_button_bg = 0x7f07006a;
    public static final int adc_content_bg = 0x7f07006b;
    public static final int adc_default_ad = 0x7f07006c;
    public static final int adc_default_close = 0x7f07006d;
    public static final int adc_icon_default = 0x7f07006e;
    /**
     * Another jump, from 0x006e to 0x0070, skips 0x006f. The 37 constants that follow run without
     * a gap from 0x0070 to 0x0094. Within this run an offset from its first value equals the line
     * distance: 0x7f070094 minus 0x7f070070 is 0x24, which is 36, and the last entry is 36 lines
     * below the first.
     */
    public static final int anythink_browser_close_icon = 0x7f070070;
    public static final int anythink_browser_left_icon = 0x7f070071;
    public static final int anythink_browser_refresh_icon = 0x7f070072;
    public static final int anythink_browser_right_icon = 0x7f070073;
    public static final int anythink_browser_unleft_icon = 0x7f070074;
    public static final int anythink_browser_unright_icon = 0x7f070075;
    public static final int anythink_core_icon_close = 0x7f070076;
    public static final int anythink_core_loading = 0x7f070077;
    public static final int anythink_myoffer_bg_banner = 0x7f070078;
    public static final int anythink_myoffer_bg_banner_ad_choice = 0x7f070079;
    public static final int anythink_myoffer_bg_bottom_banner = 0x7f07007a;
    public static final int anythink_myoffer_bg_btn_cta = 0x7f07007b;
    public static final int anythink_myoffer_bg_btn_cta_banner = 0x7f07007c;
    public static final int anythink_myoffer_bg_feedback_button = 0x7f07007d;
    public static final int anythink_myoffer_bg_feedback_button_normal = 0x7f07007e;
    public static final int anythink_myoffer_bg_feedback_button_pressed = 0x7f07007f;
    public static final int anythink_myoffer_bg_feedback_dialog = 0x7f070080;
    public static final int anythink_myoffer_bg_feedback_submit = 0x7f070081;
    public static final int anythink_myoffer_bg_feedback_submit_normal = 0x7f070082;
    public static final int anythink_myoffer_bg_feedback_submit_pressed = 0x7f070083;
    public static final int anythink_myoffer_bg_feedback_textview = 0x7f070084;
    public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f070085;
    public static final int anythink_myoffer_bg_feedback_textview_normal = 0x7f070086;
    public static final int anythink_myoffer_bg_feedback_textview_pressed = 0x7f070087;
    public static final int anythink_myoffer_btn_close = 0x7f070088;
    public static final int anythink_myoffer_btn_close_pressed = 0x7f070089;
    public static final int anythink_myoffer_feedback_dialog_close = 0x7f07008a;
    public static final int anythink_myoffer_loading = 0x7f07008b;
    public static final int anythink_myoffer_splash_ad_bg = 0x7f07008c;
    public static final int anythink_myoffer_splash_btn = 0x7f07008d;
    public static final int anythink_myoffer_splash_land_bottom_bg = 0x7f07008e;
    public static final int anythink_myoffer_splash_skip_bg = 0x7f07008f;
    public static final int anythink_myoffer_splash_star = 0x7f070090;
    public static final int anythink_myoffer_splash_star_gray = 0x7f070091;
    public static final int anythink_myoffer_video_close = 0x7f070092;
    public static final int anythink_myoffer_video_mute = 0x7f070093;
    public static final int anythink_myoffer_video_no_mute = 0x7f070094;
    /**
     * These 34 values continue straight on from the previous run, starting at 0x0095 and ending at
     * 0x00b6. There is no gap at the boundary between the two name groups, so from 0x0070 to
     * 0x00b6 the IDs are dense across 71 entries.
     */
    public static final int applovin_ic_check_mark_bordered = 0x7f070095;
    public static final int applovin_ic_check_mark_borderless = 0x7f070096;
    public static final int applovin_ic_disclosure_arrow = 0x7f070097;
    public static final int applovin_ic_mediation_adcolony = 0x7f070098;
    public static final int applovin_ic_mediation_admob = 0x7f070099;
    public static final int applovin_ic_mediation_amazon = 0x7f07009a;
    public static final int applovin_ic_mediation_applovin = 0x7f07009b;
    public static final int applovin_ic_mediation_chartboost = 0x7f07009c;
    public static final int applovin_ic_mediation_facebook = 0x7f07009d;
    public static final int applovin_ic_mediation_fyber = 0x7f07009e;
    public static final int applovin_ic_mediation_google_ad_manager = 0x7f07009f;
    public static final int applovin_ic_mediation_hyprmx = 0x7f0700a0;
    public static final int applovin_ic_mediation_inmobi = 0x7f0700a1;
    public static final int applovin_ic_mediation_ironsource = 0x7f0700a2;
    public static final int applovin_ic_mediation_line = 0x7f0700a3;
    public static final int applovin_ic_mediation_maio = 0x7f0700a4;
    public static final int applovin_ic_mediation_mintegral = 0x7f0700a5;
    public static final int applovin_ic_mediation_mopub = 0x7f0700a6;
    public static final int applovin_ic_mediation_mytarget = 0x7f0700a7;
    public static final int applovin_ic_mediation_nend = 0x7f0700a8;
    public static final int applovin_ic_mediation_ogury_presage = 0x7f0700a9;
    public static final int applovin_ic_mediation_pangle = 0x7f0700aa;
    public static final int applovin_ic_mediation_placeholder = 0x7f0700ab;
    public static final int applovin_ic_mediation_smaato = 0x7f0700ac;
    public static final int applovin_ic_mediation_snap = 0x7f0700ad;
    public static final int applovin_ic_mediation_tapjoy = 0x7f0700ae;
    public static final int applovin_ic_mediation_tiktok = 0x7f0700af;
    public static final int applovin_ic_mediation_unity = 0x7f0700b0;
    public static final int applovin_ic_mediation_verizon = 0x7f0700b1;
    public static final int applovin_ic_mediation_vungle = 0x7f0700b2;
    public static final int applovin_ic_mediation_yandex = 0x7f0700b3;
    public static final int applovin_ic_share = 0x7f0700b4;
    public static final int applovin_ic_white_small = 0x7f0700b5;
    public static final int applovin_ic_x_mark = 0x7f0700b6;
    /**
     * The low half jumps from 0x00b6 to 0x00b9, leaving 0x00b7 and 0x00b8 without a name in this
     * class. The four bg_ values and the eight btn_ values after them then run back to back up to
     * 0x00c4. Here bg_green at 0x00ba precedes bg_green_medium at 0x00bb because a name sorts
     * before any longer name it is a prefix of.
     */
    public static final int bg_circle_overlay = 0x7f0700b9;
    public static final int bg_green = 0x7f0700ba;
    public static final int bg_green_medium = 0x7f0700bb;
    public static final int bg_text_overlay = 0x7f0700bc;
    public static final int btn_checkbox_checked_mtrl = 0x7f0700bd;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700be;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700bf;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700c0;
    public static final int btn_radio_off_mtrl = 0x7f0700c1;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700c2;
    public static final int btn_radio_on_mtrl = 0x7f0700c3;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700c4;
    /**
     * The 19 common_ constants run from 0x00c5 to 0x00d7 without a gap. Variants of one name sit
     * next to each other only because of sorting; for example, the dark_focused, dark_normal and
     * dark_normal_background entries take 0x00c7, 0x00c8 and 0x00c9.
     */
    public static final int common_full_open_on_phone = 0x7f0700c5;
    public static final int common_google_signin_btn_icon_dark = 0x7f0700c6;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700c7;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700c8;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700c9;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0700ca;
    public static final int common_google_signin_btn_icon_light = 0x7f0700cb;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0700cc;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0700cd;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700ce;
    public static final int common_google_signin_btn_text_dark = 0x7f0700cf;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0700d0;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0700d1;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700d2;
    public static final int common_google_signin_btn_text_disabled = 0x7f0700d3;
    public static final int common_google_signin_btn_text_light = 0x7f0700d4;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0700d5;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0700d6;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700d7;
    /**
     * A six-value jump from 0x00d7 to 0x00de leaves 0x00d8 through 0x00dd with no name here. gnt_
     * sorts before googleg_ on the second letter, n against o, so the two googleg_ values follow
     * at 0x00df and 0x00e0.
     */
    public static final int gnt_rounded_corners_shape = 0x7f0700de;
    public static final int googleg_disabled_color_18 = 0x7f0700df;
    public static final int googleg_standard_color_18 = 0x7f0700e0;
    /**
     * The 18 ia_ constants fill 0x00e1 to 0x00f2 in name order. ia_sel_expand_collapse at 0x00f0
     * lands between ia_round_overlay_bg_with_close and ia_sel_mute purely by spelling, so
     * neighbouring IDs say nothing about which drawables are used together.
     */
    public static final int ia_close = 0x7f0700e1;
    public static final int ia_collapse = 0x7f0700e2;
    public static final int ia_expand = 0x7f0700e3;
    public static final int ia_ib_background = 0x7f0700e4;
    public static final int ia_ib_close = 0x7f0700e5;
    public static final int ia_ib_left_arrow = 0x7f0700e6;
    public static final int ia_ib_refresh = 0x7f0700e7;
    public static final int ia_ib_right_arrow = 0x7f0700e8;
    public static final int ia_ib_unleft_arrow = 0x7f0700e9;
    public static final int ia_ib_unright_arrow = 0x7f0700ea;
    public static final int ia_mute = 0x7f0700eb;
    public static final int ia_play = 0x7f0700ec;
    public static final int ia_progress_bar_drawable = 0x7f0700ed;
    public static final int ia_round_overlay_bg = 0x7f0700ee;
    public static final int ia_round_overlay_bg_with_close = 0x7f0700ef;
    public static final int ia_sel_expand_collapse = 0x7f0700f0;
    public static final int ia_sel_mute = 0x7f0700f1;
    public static final int ia_unmute = 0x7f0700f2;
    /**
     * Four values, 0x00f3 to 0x00f6, are skipped before the 11 ji_ constants. These run from
     * 0x00f7 across the 0x00ff to 0x0100 boundary to 0x0101, which prints as 2131165431 for the
     * first and 2131165441 for the last. ji_ico_bg_cash_tip precedes ji_icon_cash_checkacc_top
     * because the underscore after "ico" sorts before "n".
     */
    public static final int ji_bg_cash_check_account_input = 0x7f0700f7;
    public static final int ji_bg_cash_check_account_submit = 0x7f0700f8;
    public static final int ji_bg_cash_tip = 0x7f0700f9;
    public static final int ji_common_btn_setting_bg = 0x7f0700fa;
    public static final int ji_common_btn_setting_bg_disable = 0x7f0700fb;
    public static final int ji_common_dialog_close = 0x7f0700fc;
    public static final int ji_common_dialog_white_bg = 0x7f0700fd;
    public static final int ji_ico_bg_cash_tip = 0x7f0700fe;
    public static final int ji_icon_cash_checkacc_top = 0x7f0700ff;
    public static final int ji_intecept_img_nonet = 0x7f070100;
    public static final int ji_network_icon = 0x7f070101;
    /**
     * Values 0x0102 to 0x0108 have no name here. The 87 constants from 0x0109 to 0x015f are then
     * dense, so the last of them, 0x7f07015f, is exactly 86 above the first, 0x7f070109.
     */
    public static final int mbridge_banner_close = 0x7f070109;
    public static final int mbridge_close = 0x7f07010a;
    public static final int mbridge_close_background = 0x7f07010b;
    public static final int mbridge_cm_alertview_bg = 0x7f07010c;
    public static final int mbridge_cm_alertview_cancel_bg = 0x7f07010d;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f07010e;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f07010f;
    public static final int mbridge_cm_alertview_confirm_bg = 0x7f070110;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f070111;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f070112;
    public static final int mbridge_cm_backward = 0x7f070113;
    public static final int mbridge_cm_backward_disabled = 0x7f070114;
    public static final int mbridge_cm_backward_nor = 0x7f070115;
    public static final int mbridge_cm_backward_selected = 0x7f070116;
    public static final int mbridge_cm_end_animation = 0x7f070117;
    public static final int mbridge_cm_exits = 0x7f070118;
    public static final int mbridge_cm_exits_nor = 0x7f070119;
    public static final int mbridge_cm_exits_selected = 0x7f07011a;
    public static final int mbridge_cm_forward = 0x7f07011b;
    public static final int mbridge_cm_forward_disabled = 0x7f07011c;
    public static final int mbridge_cm_forward_nor = 0x7f07011d;
    public static final int mbridge_cm_forward_selected = 0x7f07011e;
    public static final int mbridge_cm_head = 0x7f07011f;
    public static final int mbridge_cm_highlight = 0x7f070120;
    public static final int mbridge_cm_progress = 0x7f070121;
    public static final int mbridge_cm_progress_drawable = 0x7f070122;
    public static final int mbridge_cm_progress_icon = 0x7f070123;
    public static final int mbridge_cm_refresh = 0x7f070124;
    public static final int mbridge_cm_refresh_nor = 0x7f070125;
    public static final int mbridge_cm_refresh_selected = 0x7f070126;
    public static final int mbridge_cm_tail = 0x7f070127;
    public static final int mbridge_demo_star_nor = 0x7f070128;
    public static final int mbridge_demo_star_sel = 0x7f070129;
    /**
     * Sorting is by character, so the dialog_star_sel entry at 0x012a comes before the
     * dilaog_star_nor entry at 0x012b on the letters a and l. This pair is therefore in
     * sel-then-nor order, unlike the demo_star pair at 0x0128 and 0x0129 just above, which is in
     * nor-then-sel order.
     */
    public static final int mbridge_download_message_dialog_star_sel = 0x7f07012a;
    public static final int mbridge_download_message_dilaog_star_nor = 0x7f07012b;
    public static final int mbridge_interstitial_close = 0x7f07012c;
    public static final int mbridge_interstitial_over = 0x7f07012d;
    public static final int mbridge_loading_bg = 0x7f07012e;
    public static final int mbridge_native_advanced_close_icon = 0x7f07012f;
    public static final int mbridge_native_bg_loading_camera = 0x7f070130;
    public static final int mbridge_nativex_close = 0x7f070131;
    public static final int mbridge_nativex_cta_land_nor = 0x7f070132;
    public static final int mbridge_nativex_cta_land_pre = 0x7f070133;
    public static final int mbridge_nativex_cta_por_nor = 0x7f070134;
    public static final int mbridge_nativex_cta_por_pre = 0x7f070135;
    public static final int mbridge_nativex_full_land_close = 0x7f070136;
    public static final int mbridge_nativex_full_protial_close = 0x7f070137;
    public static final int mbridge_nativex_fullview_background = 0x7f070138;
    public static final int mbridge_nativex_pause = 0x7f070139;
    public static final int mbridge_nativex_play = 0x7f07013a;
    public static final int mbridge_nativex_play_bg = 0x7f07013b;
    public static final int mbridge_nativex_play_progress = 0x7f07013c;
    /**
     * The eight numbered sound entries are consecutive: sound1 is 0x013d and sound8 is 0x013d + 7
     * = 0x0144. Digits sort before the underscore, so sound_animation follows them at 0x0145
     * rather than interrupting the numbered block.
     */
    public static final int mbridge_nativex_sound1 = 0x7f07013d;
    public static final int mbridge_nativex_sound2 = 0x7f07013e;
    public static final int mbridge_nativex_sound3 = 0x7f07013f;
    public static final int mbridge_nativex_sound4 = 0x7f070140;
    public static final int mbridge_nativex_sound5 = 0x7f070141;
    public static final int mbridge_nativex_sound6 = 0x7f070142;
    public static final int mbridge_nativex_sound7 = 0x7f070143;
    public static final int mbridge_nativex_sound8 = 0x7f070144;
    public static final int mbridge_nativex_sound_animation = 0x7f070145;
    public static final int mbridge_nativex_sound_bg = 0x7f070146;
    public static final int mbridge_nativex_sound_close = 0x7f070147;
    public static final int mbridge_nativex_sound_open = 0x7f070148;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f070149;
    public static final int mbridge_reward_close = 0x7f07014a;
    public static final int mbridge_reward_close_ec = 0x7f07014b;
    public static final int mbridge_reward_end_close_shape_oval = 0x7f07014c;
    public static final int mbridge_reward_end_land_shape = 0x7f07014d;
    public static final int mbridge_reward_end_pager_logo = 0x7f07014e;
    public static final int mbridge_reward_end_shape_oval = 0x7f07014f;
    public static final int mbridge_reward_flag_cn = 0x7f070150;
    public static final int mbridge_reward_flag_en = 0x7f070151;
    public static final int mbridge_reward_notice = 0x7f070152;
    public static final int mbridge_reward_shape_end_pager = 0x7f070153;
    public static final int mbridge_reward_shape_progress = 0x7f070154;
    public static final int mbridge_reward_sound_close = 0x7f070155;
    public static final int mbridge_reward_sound_open = 0x7f070156;
    public static final int mbridge_reward_user = 0x7f070157;
    public static final int mbridge_reward_vast_end_close = 0x7f070158;
    public static final int mbridge_reward_vast_end_ok = 0x7f070159;
    public static final int mbridge_shape_btn = 0x7f07015a;
    public static final int mbridge_shape_line = 0x7f07015b;
    public static final int mbridge_splash_close_bg = 0x7f07015c;
    public static final int mbridge_video_common_full_star = 0x7f07015d;
    public static final int mbridge_video_common_full_while_star = 0x7f07015e;
    public static final int mbridge_video_common_half_star = 0x7f07015f;
    /**
     * After the dense run ending at 0x015f, values 0x0160 through 0x0168 have no name here.
     * mute_to_unmute alone takes 0x0169, and 0x016a is also skipped before the next entry.
     */
    public static final int mute_to_unmute = 0x7f070169;
    /**
     * The 12 notification_ and notify_ constants run from 0x016b to 0x0176.
     * notify_panel_notification_icon_bg comes last because "notify" sorts after "notification" at
     * the letter y against i.
     */
    public static final int notification_action_background = 0x7f07016b;
    public static final int notification_bg = 0x7f07016c;
    public static final int notification_bg_low = 0x7f07016d;
    public static final int notification_bg_low_normal = 0x7f07016e;
    public static final int notification_bg_low_pressed = 0x7f07016f;
    public static final int notification_bg_normal = 0x7f070170;
    public static final int notification_bg_normal_pressed = 0x7f070171;
    public static final int notification_icon_background = 0x7f070172;
    public static final int notification_template_icon_bg = 0x7f070173;
    public static final int notification_template_icon_low_bg = 0x7f070174;
    public static final int notification_tile_bg = 0x7f070175;
    public static final int notify_panel_notification_icon_bg = 0x7f070176;
    /**
     * The two rounded_ constants at 0x0177 and 0x0178 are followed by the widest jump in the
     * class. The 87 values from 0x0179 through 0x01cf have no name here, and the tooltip_ pair
     * resumes at 0x01d0.
     */
    public static final int rounded_button = 0x7f070177;
    public static final int rounded_text_view_border = 0x7f070178;
    public static final int tooltip_frame_dark = 0x7f0701d0;
    public static final int tooltip_frame_light = 0x7f0701d1;
    /**
     * From 0x01d0 the values stay dense to the end of the list at 0x0249, covering 122 entries.
     * "tooltip" sorts before "tt" on the second letter, o against t, which places the tooltip_
     * pair directly ahead of this group. Likewise tt_back_video at 0x01dd precedes tt_backup_btn_1
     * at 0x01de because the underscore after "back" sorts before "u".
     */
    public static final int tt_ad_backup_bg_top_right = 0x7f0701d2;
    public static final int tt_ad_backup_bk = 0x7f0701d3;
    public static final int tt_ad_backup_bk2 = 0x7f0701d4;
    public static final int tt_ad_cover_btn_begin_bg = 0x7f0701d5;
    public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f0701d6;
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f0701d7;
    public static final int tt_ad_logo = 0x7f0701d8;
    public static final int tt_ad_logo_background = 0x7f0701d9;
    public static final int tt_ad_logo_reward_full = 0x7f0701da;
    public static final int tt_ad_logo_small = 0x7f0701db;
    public static final int tt_ad_skip_btn_bg = 0x7f0701dc;
    public static final int tt_back_video = 0x7f0701dd;
    public static final int tt_backup_btn_1 = 0x7f0701de;
    public static final int tt_backup_btn_2 = 0x7f0701df;
    public static final int tt_browser_download_selector = 0x7f0701e0;
    public static final int tt_browser_progress_style = 0x7f0701e1;
    public static final int tt_circle_solid_mian = 0x7f0701e2;
    public static final int tt_close_move_detail = 0x7f0701e3;
    public static final int tt_close_move_details_normal = 0x7f0701e4;
    public static final int tt_close_move_details_pressed = 0x7f0701e5;
    public static final int tt_comment_tv = 0x7f0701e6;
    public static final int tt_custom_dialog_bg = 0x7f0701e7;
    public static final int tt_detail_video_btn_bg = 0x7f0701e8;
    public static final int tt_dislike_bottom_seletor = 0x7f0701e9;
    public static final int tt_dislike_cancle_bg_selector = 0x7f0701ea;
    public static final int tt_dislike_dialog_bg = 0x7f0701eb;
    public static final int tt_dislike_icon = 0x7f0701ec;
    public static final int tt_dislike_icon2 = 0x7f0701ed;
    public static final int tt_dislike_middle_seletor = 0x7f0701ee;
    public static final int tt_dislike_top_bg = 0x7f0701ef;
    public static final int tt_dislike_top_seletor = 0x7f0701f0;
    public static final int tt_download_corner_bg = 0x7f0701f1;
    public static final int tt_draw_back_bg = 0x7f0701f2;
    public static final int tt_enlarge_video = 0x7f0701f3;
    public static final int tt_forward_video = 0x7f0701f4;
    public static final int tt_install_bk = 0x7f0701f5;
    public static final int tt_install_btn_bk = 0x7f0701f6;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0701f7;
    public static final int tt_leftbackicon_selector = 0x7f0701f8;
    public static final int tt_leftbackicon_selector_for_dark = 0x7f0701f9;
    public static final int tt_lefterbackicon_titlebar = 0x7f0701fa;
    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0701fb;
    public static final int tt_lefterbackicon_titlebar_press = 0x7f0701fc;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0701fd;
    /**
     * tt_mute at 0x01fe and tt_mute_btn_bg at 0x01ff are adjacent, while tt_unmute sits far away
     * at 0x023f. Placement follows spelling only, so paired drawables such as mute and unmute
     * cannot be found from one another by a fixed offset.
     */
    public static final int tt_mute = 0x7f0701fe;
    public static final int tt_mute_btn_bg = 0x7f0701ff;
    public static final int tt_new_pause_video = 0x7f070200;
    public static final int tt_new_pause_video_press = 0x7f070201;
    public static final int tt_new_play_video = 0x7f070202;
    public static final int tt_normalscreen_loading = 0x7f070203;
    public static final int tt_pangle_ad_banner_logo_bg = 0x7f070204;
    public static final int tt_pangle_ad_close_btn_bg = 0x7f070205;
    public static final int tt_pangle_ad_close_drawable = 0x7f070206;
    public static final int tt_pangle_ad_logo_bg = 0x7f070207;
    public static final int tt_pangle_ad_mute_btn_bg = 0x7f070208;
    public static final int tt_pangle_ad_ratingbar_style = 0x7f070209;
    public static final int tt_pangle_banner_btn_bg = 0x7f07020a;
    public static final int tt_pangle_btn_bg = 0x7f07020b;
    public static final int tt_pangle_close_icon = 0x7f07020c;
    public static final int tt_pangle_logo = 0x7f07020d;
    public static final int tt_pangle_logo_red = 0x7f07020e;
    public static final int tt_pangle_star_empty_bg = 0x7f07020f;
    public static final int tt_pangle_star_full_bg = 0x7f070210;
    public static final int tt_play_movebar_textpage = 0x7f070211;
    public static final int tt_playable_btn_bk = 0x7f070212;
    public static final int tt_playable_progress_style = 0x7f070213;
    public static final int tt_privacy_back_icon = 0x7f070214;
    public static final int tt_privacy_bg = 0x7f070215;
    public static final int tt_privacy_btn_bg = 0x7f070216;
    public static final int tt_privacy_webview_bg = 0x7f070217;
    public static final int tt_refreshing_video_textpage = 0x7f070218;
    public static final int tt_refreshing_video_textpage_normal = 0x7f070219;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f07021a;
    public static final int tt_reward_countdown_bg = 0x7f07021b;
    public static final int tt_reward_dislike_icon = 0x7f07021c;
    public static final int tt_reward_full_new_bar_bg = 0x7f07021d;
    public static final int tt_reward_full_new_bar_btn_bg = 0x7f07021e;
    public static final int tt_reward_full_video_backup_btn_bg = 0x7f07021f;
    public static final int tt_reward_video_download_btn_bg = 0x7f070220;
    /**
     * The seek entries show the prefix rule: tt_seek_thumb (0x0222) comes before every longer name
     * that starts with it, and tt_seek_thumb_fullscreen and its press and selector forms (0x0223
     * to 0x0225) come before tt_seek_thumb_normal and tt_seek_thumb_press.
     */
    public static final int tt_seek_progress = 0x7f070221;
    public static final int tt_seek_thumb = 0x7f070222;
    public static final int tt_seek_thumb_fullscreen = 0x7f070223;
    public static final int tt_seek_thumb_fullscreen_press = 0x7f070224;
    public static final int tt_seek_thumb_fullscreen_selector = 0x7f070225;
    public static final int tt_seek_thumb_normal = 0x7f070226;
    public static final int tt_seek_thumb_press = 0x7f070227;
    public static final int tt_shadow_btn_back = 0x7f070228;
    public static final int tt_shadow_btn_back_withoutnight = 0x7f070229;
    public static final int tt_shadow_fullscreen_top = 0x7f07022a;
    public static final int tt_shadow_lefterback_titlebar = 0x7f07022b;
    public static final int tt_shadow_lefterback_titlebar_press = 0x7f07022c;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f07022d;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f07022e;
    public static final int tt_shrink_fullscreen = 0x7f07022f;
    public static final int tt_shrink_video = 0x7f070230;
    public static final int tt_skip_text_bg = 0x7f070231;
    public static final int tt_splash_mute = 0x7f070232;
    public static final int tt_splash_unmute = 0x7f070233;
    public static final int tt_star_empty_bg = 0x7f070234;
    public static final int tt_star_full_bg = 0x7f070235;
    public static final int tt_stop_movebar_textpage = 0x7f070236;
    public static final int tt_suggestion_logo = 0x7f070237;
    public static final int tt_titlebar_close = 0x7f070238;
    public static final int tt_titlebar_close_drawable = 0x7f070239;
    public static final int tt_titlebar_close_for_dark = 0x7f07023a;
    public static final int tt_titlebar_close_press = 0x7f07023b;
    public static final int tt_titlebar_close_press_for_dark = 0x7f07023c;
    public static final int tt_titlebar_close_seletor = 0x7f07023d;
    public static final int tt_titlebar_close_seletor_for_dark = 0x7f07023e;
    public static final int tt_unmute = 0x7f07023f;
    public static final int tt_video_black_desc_gradient = 0x7f070240;
    public static final int tt_video_close = 0x7f070241;
    public static final int tt_video_close_drawable = 0x7f070242;
    public static final int tt_video_loading_progress_bar = 0x7f070243;
    public static final int tt_video_progress = 0x7f070244;
    public static final int tt_video_progress_drawable = 0x7f070245;
    public static final int tt_video_traffic_continue_play_bg = 0x7f070246;
    public static final int tt_white_lefterbackicon_titlebar = 0x7f070247;
    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f070248;
    /**
     * unmute_to_mute ends the list at 0x0249, which prints as 2131165769, one above the last tt_
     * value. mute_to_unmute sits at 0x0169, so the two are 0xe0, or 224, apart, again only because
     * of name order.
     */
    public static final int unmute_to_mute = 0x7f070249;

    /**
     * This is the only constructor and it is private, so no code outside this class can create an
     * instance. Together with the final modifier, this leaves the static fields as the only way to
     * use the class. The body is empty because there is no instance state to set up.
     */
    private R$drawable() {
    }
}
