/*
 * Maps drawable resource names to the int identifiers that the Android resource system uses to
 * look them up, so callers can name a resource by field instead of by raw number. The class holds
 * no behavior and no mutable state; callers only read its static fields. Every field but
 * share_white_radius is a compile-time constant, which javac copies into each class that reads it.
 * share_white_radius is assigned in the static initializer and so is read from this class at run
 * time. Identifiers rise along with the alphabetical order of the names, and each one begins with
 * 0x7f07.
 */
package com.landetro.fission;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated from
 * outside; it serves only as a namespace of static ints.
 */
public final class R$drawable {

  /**
   * Empty on purpose; declaring it also removes the implicit public default constructor that the
   * class would otherwise get.
   */
  private R$drawable() {}

    /**
     * Each identifier packs three parts into 32 bits, following the Android resource ID layout:
     * the high byte is the package, the next byte is the type, and the low 16 bits are the entry
     * index. For 0x7f070010 that gives package 0x7f, type 0x07 and entry 0x0010, which is 16.
     * Because this is a constant expression, changing the value here does not reach classes
     * already compiled against it until they are recompiled as well.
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
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07001d;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07001e;
    public static final int abc_cab_background_internal_bg = 0x7f07001f;
    public static final int abc_cab_background_top_material = 0x7f070020;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070021;
    public static final int abc_control_background_material = 0x7f070022;
    public static final int abc_dialog_material_background = 0x7f070023;
    public static final int abc_edit_text_material = 0x7f070024;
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
     * From the first field down to this one, entries run without a gap from 0x0010 to 0x0065, one
     * index per line.
     */
    public static final int abc_vector_test = 0x7f070065;
    /**
     * This value is 0xb7 - 0x65 = 0x52, or 82 entries, above abc_vector_test, so neighbouring
     * fields are not always one apart; never derive an identifier by adding an offset to another
     * field.
     */
    public static final int avd_hide_password = 0x7f0700b7;
    public static final int avd_show_password = 0x7f0700b8;
    /**
     * Follows avd_show_password (0x00b8), leaving indices 0x00b9 to 0x00bc unassigned in this
     * class; the btn_ run then steps by one up to 0x00c4.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0700bd;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700be;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700bf;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700c0;
    public static final int btn_radio_off_mtrl = 0x7f0700c1;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700c2;
    public static final int btn_radio_on_mtrl = 0x7f0700c3;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700c4;
    /**
     * The common_ fields form one unbroken run from 0x00c5 to 0x00d7, which is 0x12 + 1 = 19
     * entries, matching the 19 declarations.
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
    public static final int design_bottom_navigation_item_background = 0x7f0700d8;
    public static final int design_fab_background = 0x7f0700d9;
    public static final int design_ic_visibility = 0x7f0700da;
    public static final int design_ic_visibility_off = 0x7f0700db;
    public static final int design_password_eye = 0x7f0700dc;
    public static final int design_snackbar_background = 0x7f0700dd;
    /**
     * Index 0x00de is skipped between design_snackbar_background (0x00dd) and this field, which is
     * another step larger than one.
     */
    public static final int googleg_disabled_color_18 = 0x7f0700df;
    public static final int googleg_standard_color_18 = 0x7f0700e0;
    /**
     * Jumps from 0x00e0 to 0x00f3, a gap of 19 indices, while keeping alphabetical order.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0700f3;
    public static final int ic_mtrl_chip_checked_black = 0x7f0700f4;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700f5;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700f6;
    /**
     * The ji_ fields take 0x00f7 through 0x0101, eleven consecutive indices; crossing into three
     * hex digits at 0x0100 changes nothing in the layout, because the entry part has 16 bits.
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
    public static final int material_ic_calendar_black_24dp = 0x7f070102;
    public static final int material_ic_clear_black_24dp = 0x7f070103;
    public static final int material_ic_edit_black_24dp = 0x7f070104;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070105;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070106;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070107;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070108;
    /**
     * Jumps from 0x0108 on the line above to 0x0160 here, so the material_ and mtrl_ groups are
     * not adjacent in numbering.
     */
    public static final int mtrl_dialog_background = 0x7f070160;
    public static final int mtrl_dropdown_arrow = 0x7f070161;
    public static final int mtrl_ic_arrow_drop_down = 0x7f070162;
    public static final int mtrl_ic_arrow_drop_up = 0x7f070163;
    public static final int mtrl_ic_cancel = 0x7f070164;
    public static final int mtrl_ic_error = 0x7f070165;
    public static final int mtrl_popupmenu_background = 0x7f070166;
    public static final int mtrl_popupmenu_background_dark = 0x7f070167;
    public static final int mtrl_tabs_default_indicator = 0x7f070168;
    /**
     * Index 0x0169 is skipped: mtrl_tabs_default_indicator holds 0x0168 and this field holds
     * 0x016a.
     */
    public static final int navigation_empty_icon = 0x7f07016a;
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
     * Jumps from 0x0176 to 0x01ad; the two share_ind fields that follow are consecutive.
     */
    public static final int share_ind_select_radius = 0x7f0701ad;
    public static final int share_ind_unselect_radius = 0x7f0701ae;
    /**
     * Declared final without an initializer, so the compiler demands exactly one assignment, and
     * the static block below supplies it. As a blank final it is not a constant expression: it
     * cannot serve as a switch case label, and reading it first forces this class to initialize.
     * Its value, 0x7f0701c8, still fits the ascending order between share_ind_unselect_radius
     * (0x01ae) and test_custom_background (0x01cf).
     */
    public static final int share_white_radius;
    /**
     * Returns to the inline constant form, so like the fields before share_white_radius its value
     * is copied into callers at compile time.
     */
    public static final int test_custom_background = 0x7f0701cf;
    public static final int tooltip_frame_dark = 0x7f0701d0;
    /**
     * The last and highest identifier in the class, with entry index 0x01d1, which is 465.
     */
    public static final int tooltip_frame_light = 0x7f0701d1;

    static {
        // Runs once, when the JVM initializes the class, before any read of share_white_radius can
        // return. Removing this assignment is a compile error, because a blank static final must
        // be definitely assigned by the end of static initialization. Adding a second assignment
        // is also rejected.
        share_white_radius = 0x7f0701c8;
    }
}
