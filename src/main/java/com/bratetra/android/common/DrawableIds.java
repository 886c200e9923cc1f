/*
 * Gives fixed int ids to named drawables, one public static final int per name, so other code can
 * pass a named constant wherever an id number is expected. The class holds no methods and no
 * mutable state. Every member is a compile-time constant, which the Java compiler copies into each
 * class that reads it. A changed value therefore reaches a caller only after that caller is also
 * recompiled. Names are listed in sorted order and the ids climb as the list goes down, mostly by
 * one per field, so a duplicate or out-of-place value shows up when compared with its neighbours.
 */
package com.bratetra.android.common;

/**
 * Everything here is static, so callers read ids through the class name, for example
 * DrawableIds.about_background, without creating an instance; final keeps the class from being
 * extended.
 */
public final class DrawableIds {
    /**
     * Smallest id in the class, 2131230744. The abc_ run ends at abc_vector_test with 2131230822.
     * That gives 79 names on 79 consecutive values (2131230822 - 2131230744 + 1 = 79), each one
     * above the last.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230744;
    public static final int abc_action_bar_item_background_material = 2131230745;
    public static final int abc_btn_borderless_material = 2131230746;
    public static final int abc_btn_check_material = 2131230747;
    public static final int abc_btn_check_material_anim = 2131230748;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230749;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230750;
    public static final int abc_btn_colored_material = 2131230751;
    public static final int abc_btn_default_mtrl_shape = 2131230752;
    public static final int abc_btn_radio_material = 2131230753;
    public static final int abc_btn_radio_material_anim = 2131230754;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230755;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230756;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230757;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230758;
    public static final int abc_cab_background_internal_bg = 2131230759;
    public static final int abc_cab_background_top_material = 2131230760;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230761;
    public static final int abc_control_background_material = 2131230762;
    public static final int abc_dialog_material_background = 2131230763;
    public static final int abc_edit_text_material = 2131230764;
    public static final int abc_ic_ab_back_material = 2131230765;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230766;
    public static final int abc_ic_clear_material = 2131230767;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230768;
    public static final int abc_ic_go_search_api_material = 2131230769;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230770;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230771;
    public static final int abc_ic_menu_overflow_material = 2131230772;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230773;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230774;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230775;
    public static final int abc_ic_search_api_material = 2131230776;
    public static final int abc_ic_voice_search_api_material = 2131230777;
    public static final int abc_item_background_holo_dark = 2131230778;
    public static final int abc_item_background_holo_light = 2131230779;
    public static final int abc_list_divider_material = 2131230780;
    public static final int abc_list_divider_mtrl_alpha = 2131230781;
    public static final int abc_list_focused_holo = 2131230782;
    public static final int abc_list_longpressed_holo = 2131230783;
    public static final int abc_list_pressed_holo_dark = 2131230784;
    public static final int abc_list_pressed_holo_light = 2131230785;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230786;
    public static final int abc_list_selector_background_transition_holo_light = 2131230787;
    public static final int abc_list_selector_disabled_holo_dark = 2131230788;
    public static final int abc_list_selector_disabled_holo_light = 2131230789;
    public static final int abc_list_selector_holo_dark = 2131230790;
    public static final int abc_list_selector_holo_light = 2131230791;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230792;
    public static final int abc_popup_background_mtrl_mult = 2131230793;
    public static final int abc_ratingbar_indicator_material = 2131230794;
    public static final int abc_ratingbar_material = 2131230795;
    public static final int abc_ratingbar_small_material = 2131230796;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230797;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230798;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230799;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230800;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230801;
    public static final int abc_seekbar_thumb_material = 2131230802;
    public static final int abc_seekbar_tick_mark_material = 2131230803;
    public static final int abc_seekbar_track_material = 2131230804;
    public static final int abc_spinner_mtrl_am_alpha = 2131230805;
    public static final int abc_spinner_textfield_background_material = 2131230806;
    public static final int abc_star_black_48dp = 2131230807;
    public static final int abc_star_half_black_48dp = 2131230808;
    public static final int abc_switch_thumb_material = 2131230809;
    public static final int abc_switch_track_mtrl_alpha = 2131230810;
    public static final int abc_tab_indicator_material = 2131230811;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230812;
    public static final int abc_text_cursor_material = 2131230813;
    public static final int abc_text_select_handle_left_mtrl = 2131230814;
    public static final int abc_text_select_handle_middle_mtrl = 2131230815;
    public static final int abc_text_select_handle_right_mtrl = 2131230816;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230817;
    public static final int abc_textfield_default_mtrl_alpha = 2131230818;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230819;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230820;
    public static final int abc_textfield_search_material = 2131230821;
    public static final int abc_vector_test = 2131230822;
    /**
     * Continues straight on from abc_vector_test at 2131230823, so the sequence is by sorted name
     * and takes no account of prefix groups.
     */
    public static final int about_background = 2131230823;
    public static final int avd_hide_password = 2131230824;
    public static final int avd_show_password = 2131230825;
    /**
     * Start of the four-field pattern used by many buttons: the base name, then _icon, _pressed
     * and _selector on consecutive ids. Here that is 2131230826, 2131230827, 2131230828 and
     * 2131230829. The suffixes sort alphabetically, and that sorting alone fixes their order.
     */
    public static final int back_button_secondary = 2131230826;
    public static final int back_button_secondary_icon = 2131230827;
    public static final int back_button_secondary_pressed = 2131230828;
    public static final int back_button_secondary_selector = 2131230829;
    /**
     * Each checkbox and radio state, and each transition between states, has its own id. The run
     * is 2131230830 to 2131230837, with the _animation names sorted among the plain states.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230830;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230831;
    public static final int btn_checkbox_unchecked_mtrl = 2131230832;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230833;
    public static final int btn_radio_off_mtrl = 2131230834;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230835;
    public static final int btn_radio_on_mtrl = 2131230836;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230837;
    public static final int common_full_open_on_phone = 2131230838;
    /**
     * The icon family runs 2131230839 to 2131230847 and the text family runs 2131230848 to
     * 2131230856. Each family has nine names: dark and light, each with _focused, _normal and
     * _normal_background, plus a single _disabled between them.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230839;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230840;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230841;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230842;
    public static final int common_google_signin_btn_icon_disabled = 2131230843;
    public static final int common_google_signin_btn_icon_light = 2131230844;
    public static final int common_google_signin_btn_icon_light_focused = 2131230845;
    public static final int common_google_signin_btn_icon_light_normal = 2131230846;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230847;
    public static final int common_google_signin_btn_text_dark = 2131230848;
    public static final int common_google_signin_btn_text_dark_focused = 2131230849;
    public static final int common_google_signin_btn_text_dark_normal = 2131230850;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230851;
    public static final int common_google_signin_btn_text_disabled = 2131230852;
    public static final int common_google_signin_btn_text_light = 2131230853;
    public static final int common_google_signin_btn_text_light_focused = 2131230854;
    public static final int common_google_signin_btn_text_light_normal = 2131230855;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230856;
    /**
     * Same four-field layout as the back button, 2131230857 to 2131230860, placed straight after
     * the last common_ id, 2131230856.
     */
    public static final int connect_button_primary = 2131230857;
    public static final int connect_button_primary_icon = 2131230858;
    public static final int connect_button_primary_pressed = 2131230859;
    public static final int connect_button_primary_selector = 2131230860;
    /**
     * This group has five fields, not four, because _disable sorts between the base name and
     * _icon. The ids are base 2131230861, _disable 2131230862, _icon 2131230863, _pressed
     * 2131230864 and _selector 2131230865. Code that assumes the base plus one is always _icon
     * gets _disable here.
     */
    public static final int continue_button_primary = 2131230861;
    public static final int continue_button_primary_disable = 2131230862;
    public static final int continue_button_primary_icon = 2131230863;
    public static final int continue_button_primary_pressed = 2131230864;
    public static final int continue_button_primary_selector = 2131230865;
    public static final int design_bottom_navigation_item_background = 2131230866;
    public static final int design_fab_background = 2131230867;
    public static final int design_ic_visibility = 2131230868;
    public static final int design_ic_visibility_off = 2131230869;
    public static final int design_password_eye = 2131230870;
    public static final int design_snackbar_background = 2131230871;
    /**
     * The device_icon_ names take 2131230872 to 2131230879. The device_status_ names follow with
     * low, medium and normal at 2131230880 to 2131230882, in alphabetical order.
     */
    public static final int device_icon_balaclava = 2131230872;
    public static final int device_icon_garment_generic = 2131230873;
    public static final int device_icon_garment_piggy = 2131230874;
    public static final int device_icon_healer_pants = 2131230875;
    public static final int device_icon_healer_r1 = 2131230876;
    public static final int device_icon_healer_r2 = 2131230877;
    public static final int device_icon_healer_r3 = 2131230878;
    public static final int device_icon_performer_generic = 2131230879;
    public static final int device_status_low = 2131230880;
    public static final int device_status_medium = 2131230881;
    public static final int device_status_normal = 2131230882;
    /**
     * Eight dialog_alert_button entries run 2131230883 to 2131230890. The _accent names sort
     * before _background, _disabled and _pressed, so the accent set sits inside the plain set
     * rather than after it.
     */
    public static final int dialog_alert_button = 2131230883;
    public static final int dialog_alert_button_accent = 2131230884;
    public static final int dialog_alert_button_accent_background = 2131230885;
    public static final int dialog_alert_button_accent_disabled = 2131230886;
    public static final int dialog_alert_button_accent_pressed = 2131230887;
    public static final int dialog_alert_button_background = 2131230888;
    public static final int dialog_alert_button_disabled = 2131230889;
    public static final int dialog_alert_button_pressed = 2131230890;
    public static final int dialog_background = 2131230891;
    /**
     * The value steps by three here, from dialog_background at 2131230891 to edit_button at
     * 2131230894. No name in this class holds 2131230892 or 2131230893. Ids rise but are not
     * contiguous, so finding one id by adding an offset to another fails across such a step.
     */
    public static final int edit_button = 2131230894;
    public static final int edit_button_icon = 2131230895;
    public static final int edit_button_pressed = 2131230896;
    public static final int edit_button_selector = 2131230897;
    public static final int error_icon = 2131230898;
    public static final int error_sent_icon = 2131230899;
    /**
     * The usual four-field button layout on 2131230900 to 2131230903.
     */
    public static final int exam_button_primary = 2131230900;
    public static final int exam_button_primary_icon = 2131230901;
    public static final int exam_button_primary_pressed = 2131230902;
    public static final int exam_button_primary_selector = 2131230903;
    /**
     * Another step, by five: exam_button_primary_selector is 2131230903 and this field is
     * 2131230908.
     */
    public static final int fragment_box_background = 2131230908;
    public static final int fragment_box_background_transparent = 2131230909;
    public static final int generic_metric = 2131230910;
    public static final int googleg_disabled_color_18 = 2131230911;
    public static final int googleg_standard_color_18 = 2131230912;
    /**
     * For holter_exam the _icon name sorts after _selector because it is not a suffix of the same
     * base: button, button_pressed and button_selector take 2131230913 to 2131230915, then
     * holter_exam_icon takes 2131230916.
     */
    public static final int holter_exam_button = 2131230913;
    public static final int holter_exam_button_pressed = 2131230914;
    public static final int holter_exam_button_selector = 2131230915;
    public static final int holter_exam_icon = 2131230916;
    /**
     * The ic_ run starts at 2131230918, two above holter_exam_icon. It has several steps larger
     * than one, for example ic_blood_pressure 2131230924 then ic_clinical_monitoring_recap
     * 2131230926, and ic_close_dialog_btn 2131230928 then ic_disabled_gps 2131230931.
     */
    public static final int ic_add = 2131230918;
    public static final int ic_add_button = 2131230919;
    public static final int ic_always_connected_recap = 2131230920;
    public static final int ic_always_streaming_recap = 2131230921;
    public static final int ic_arrow_down_24dp = 2131230922;
    public static final int ic_arrow_right = 2131230923;
    public static final int ic_blood_pressure = 2131230924;
    public static final int ic_clinical_monitoring_recap = 2131230926;
    public static final int ic_clock_black_24dp = 2131230927;
    public static final int ic_close_dialog_btn = 2131230928;
    public static final int ic_disabled_gps = 2131230931;
    public static final int ic_disabled_signal = 2131230932;
    public static final int ic_fab_logger = 2131230933;
    public static final int ic_fab_logger_off = 2131230934;
    public static final int ic_fab_logger_on = 2131230935;
    public static final int ic_factory = 2131230936;
    public static final int ic_factory_white = 2131230937;
    public static final int ic_garment_indicator = 2131230938;
    public static final int ic_generic_no_connectivity = 2131230939;
    public static final int ic_gps_ko = 2131230940;
    public static final int ic_gps_ok = 2131230941;
    /**
     * Step of eleven from ic_gps_ok at 2131230941 to 2131230952, the largest single jump in the
     * list.
     */
    public static final int ic_holter_recap = 2131230952;
    public static final int ic_keyboard_black_24dp = 2131230953;
    /**
     * Three above ic_keyboard_black_24dp (2131230953 to 2131230956); the ic_logger_ names after it
     * run one apart up to 2131230962.
     */
    public static final int ic_logger_blue = 2131230956;
    public static final int ic_logger_dialog = 2131230957;
    public static final int ic_logger_indicator = 2131230958;
    public static final int ic_logger_indicator_low = 2131230959;
    public static final int ic_logger_indicator_medium = 2131230960;
    public static final int ic_logger_no_connectivity = 2131230961;
    public static final int ic_logger_recap = 2131230962;
    public static final int ic_mobile_recap = 2131230965;
    public static final int ic_more_vert_24 = 2131230966;
    public static final int ic_mtrl_checked_circle = 2131230967;
    public static final int ic_mtrl_chip_checked_black = 2131230968;
    public static final int ic_mtrl_chip_checked_circle = 2131230969;
    public static final int ic_mtrl_chip_close_circle = 2131230970;
    public static final int ic_night_mode_recap = 2131230971;
    public static final int ic_phone_no_connectivity = 2131230972;
    public static final int ic_play = 2131230973;
    public static final int ic_polysomnography_recap = 2131230974;
    /**
     * Six dialog images on 2131230976 to 2131230981, ordered r1, r2, r3 and, within each, man
     * before woman, which is alphabetical order.
     */
    public static final int ic_r1_man_dialog = 2131230976;
    public static final int ic_r1_woman_dialog = 2131230977;
    public static final int ic_r2_man_dialog = 2131230978;
    public static final int ic_r2_woman_dialog = 2131230979;
    public static final int ic_r3_man_dialog = 2131230980;
    public static final int ic_r3_woman_dialog = 2131230981;
    public static final int ic_remove = 2131230982;
    public static final int ic_schedule_button = 2131230983;
    /**
     * Two above ic_schedule_button at 2131230983; ic_stop follows at 2131230986.
     */
    public static final int ic_start_button_primary = 2131230985;
    public static final int ic_stop = 2131230986;
    public static final int ic_user_image = 2131230989;
    public static final int ic_wellbeing_monitoring_recap = 2131230990;
    /**
     * Wifi levels are in alphabetical order, high, low, medium, none, on 2131230991 to 2131230994,
     * not in order of strength. The wifi_icon_ names near the end use the same high, low, medium
     * order.
     */
    public static final int ic_wifi_high = 2131230991;
    public static final int ic_wifi_low = 2131230992;
    public static final int ic_wifi_medium = 2131230993;
    public static final int ic_wifi_none = 2131230994;
    public static final int ic_wifi_recap = 2131230995;
    /**
     * The ico_ names start at 2131230998, three above ic_wifi_recap. They sort after every ic_
     * name because the underscore in ic_ comes before the letter o.
     */
    public static final int ico_european_community = 2131230998;
    public static final int ico_european_community_blue = 2131230999;
    public static final int ico_read_instructions = 2131231000;
    public static final int ico_ref = 2131231001;
    public static final int icon_logger_grivola = 2131231002;
    public static final int icon_logger_kronos = 2131231003;
    /**
     * The usual four-field button layout on 2131231004 to 2131231007. life_logo and its three
     * variants follow directly on 2131231008 to 2131231011.
     */
    public static final int licenses_button_primary = 2131231004;
    public static final int licenses_button_primary_icon = 2131231005;
    public static final int licenses_button_primary_pressed = 2131231006;
    public static final int licenses_button_primary_selector = 2131231007;
    public static final int life_logo = 2131231008;
    public static final int life_logo_complete = 2131231009;
    public static final int life_logo_complete_white = 2131231010;
    public static final int life_logo_white = 2131231011;
    /**
     * The plain and _night logos are one apart, 2131231012 and 2131231013, so each has a separate
     * id; neither is derived from the other.
     */
    public static final int loading_screen_logo = 2131231012;
    public static final int loading_screen_logo_night = 2131231013;
    public static final int logger_big_icon = 2131231014;
    public static final int logger_list_refresh_background = 2131231015;
    public static final int logger_list_refresh_list = 2131231016;
    public static final int logger_list_scan_progress = 2131231017;
    public static final int logger_list_scan_progress_image = 2131231018;
    /**
     * Two four-field groups sit back to back: change_logger on 2131231019 to 2131231022 and
     * disconnect_wifi on 2131231023 to 2131231026.
     */
    public static final int logger_status_change_logger = 2131231019;
    public static final int logger_status_change_logger_icon = 2131231020;
    public static final int logger_status_change_logger_pressed = 2131231021;
    public static final int logger_status_change_logger_selector = 2131231022;
    public static final int logger_status_disconnect_wifi = 2131231023;
    public static final int logger_status_disconnect_wifi_icon = 2131231024;
    public static final int logger_status_disconnect_wifi_pressed = 2131231025;
    public static final int logger_status_disconnect_wifi_selector = 2131231026;
    public static final int logo_x10x_x10y = 2131231027;
    /**
     * The material_ names take 2131231028 to 2131231037 and the mtrl_ names take 2131231038 to
     * 2131231046, one apart throughout.
     */
    public static final int material_cursor_drawable = 2131231028;
    public static final int material_ic_calendar_black_24dp = 2131231029;
    public static final int material_ic_clear_black_24dp = 2131231030;
    public static final int material_ic_edit_black_24dp = 2131231031;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231032;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231033;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231034;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231035;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231036;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231037;
    public static final int mtrl_dialog_background = 2131231038;
    public static final int mtrl_dropdown_arrow = 2131231039;
    public static final int mtrl_ic_arrow_drop_down = 2131231040;
    public static final int mtrl_ic_arrow_drop_up = 2131231041;
    public static final int mtrl_ic_cancel = 2131231042;
    public static final int mtrl_ic_error = 2131231043;
    public static final int mtrl_popupmenu_background = 2131231044;
    public static final int mtrl_popupmenu_background_dark = 2131231045;
    public static final int mtrl_tabs_default_indicator = 2131231046;
    public static final int navigation_empty_icon = 2131231047;
    /**
     * Twelve notification_ and notify_ entries on 2131231048 to 2131231059. The low and normal
     * backgrounds each have _pressed variants.
     */
    public static final int notification_action_background = 2131231048;
    public static final int notification_bg = 2131231049;
    public static final int notification_bg_low = 2131231050;
    public static final int notification_bg_low_normal = 2131231051;
    public static final int notification_bg_low_pressed = 2131231052;
    public static final int notification_bg_normal = 2131231053;
    public static final int notification_bg_normal_pressed = 2131231054;
    public static final int notification_icon_background = 2131231055;
    public static final int notification_template_icon_bg = 2131231056;
    public static final int notification_template_icon_low_bg = 2131231057;
    public static final int notification_tile_bg = 2131231058;
    public static final int notify_panel_notification_icon_bg = 2131231059;
    public static final int outline_navigate_next = 2131231060;
    public static final int play_icon = 2131231061;
    /**
     * Same layout as holter_exam: the three button names on 2131231062 to 2131231064, then
     * polysomno_exam_icon on 2131231065.
     */
    public static final int polysomno_exam_button = 2131231062;
    public static final int polysomno_exam_button_pressed = 2131231063;
    public static final int polysomno_exam_button_selector = 2131231064;
    public static final int polysomno_exam_icon = 2131231065;
    public static final int preference_list_divider_material = 2131231066;
    public static final int progress_bar_gif = 2131231067;
    /**
     * Three radio_button_ states plus a selector on 2131231068 to 2131231071, in alphabetical
     * order.
     */
    public static final int radio_button_disabled = 2131231068;
    public static final int radio_button_regular = 2131231069;
    public static final int radio_button_selected = 2131231070;
    public static final int radio_button_selector = 2131231071;
    /**
     * Here the icon comes first, 2131231072, because rest_ecg_button_icon sorts before
     * rest_ecg_exam_button. The three exam button names follow on 2131231073 to 2131231075.
     */
    public static final int rest_ecg_button_icon = 2131231072;
    public static final int rest_ecg_exam_button = 2131231073;
    public static final int rest_ecg_exam_button_pressed = 2131231074;
    public static final int rest_ecg_exam_button_selector = 2131231075;
    public static final int retry_button_primary = 2131231076;
    public static final int retry_button_primary_icon = 2131231077;
    public static final int retry_button_primary_pressed = 2131231078;
    public static final int retry_button_primary_selector = 2131231079;
    /**
     * Step of three from retry_button_primary_selector at 2131231079 to 2131231082. The
     * send_button_secondary group then uses the usual four-field layout.
     */
    public static final int send_button_secondary = 2131231082;
    public static final int send_button_secondary_icon = 2131231083;
    public static final int send_button_secondary_pressed = 2131231084;
    public static final int send_button_secondary_selector = 2131231085;
    /**
     * Four sensor dot states on consecutive ids, 2131231086 to 2131231089. session_info_box and
     * the four session_status_ names follow on 2131231090 to 2131231094.
     */
    public static final int sensor_missing_dot = 2131231086;
    public static final int sensor_off_dot = 2131231087;
    public static final int sensor_up_dot = 2131231088;
    public static final int sensor_wait_dot = 2131231089;
    public static final int session_info_box = 2131231090;
    public static final int session_status_completed = 2131231091;
    public static final int session_status_error = 2131231092;
    public static final int session_status_paused = 2131231093;
    public static final int session_status_streaming = 2131231094;
    public static final int skip_button_primary = 2131231095;
    public static final int skip_button_primary_icon = 2131231096;
    public static final int skip_button_primary_pressed = 2131231097;
    public static final int skip_button_primary_selector = 2131231098;
    public static final int splash_screen_gradient_background = 2131231099;
    public static final int splash_screen_logo = 2131231100;
    public static final int splashpage = 2131231101;
    /**
     * The start_exam, stop primary, stop secondary and stream groups each use the four-field
     * layout, back to back from 2131231102 to 2131231117.
     */
    public static final int start_exam_button_primary = 2131231102;
    public static final int start_exam_button_primary_icon = 2131231103;
    public static final int start_exam_button_primary_pressed = 2131231104;
    public static final int start_exam_button_primary_selector = 2131231105;
    public static final int stop_button_primary = 2131231106;
    public static final int stop_button_primary_icon = 2131231107;
    public static final int stop_button_primary_pressed = 2131231108;
    public static final int stop_button_primary_selector = 2131231109;
    public static final int stop_button_secondary = 2131231110;
    public static final int stop_button_secondary_icon = 2131231111;
    public static final int stop_button_secondary_pressed = 2131231112;
    public static final int stop_button_secondary_selector = 2131231113;
    public static final int stream_button_primary = 2131231114;
    public static final int stream_button_primary_icon = 2131231115;
    public static final int stream_button_primary_pressed = 2131231116;
    public static final int stream_button_primary_selector = 2131231117;
    /**
     * Same four-field layout as the _primary groups even without that word in the name: 2131231118
     * to 2131231121.
     */
    public static final int telemonitor_exam_button = 2131231118;
    public static final int telemonitor_exam_button_icon = 2131231119;
    public static final int telemonitor_exam_button_pressed = 2131231120;
    public static final int telemonitor_exam_button_selector = 2131231121;
    public static final int test_custom_background = 2131231122;
    public static final int text_input_background = 2131231123;
    /**
     * Six toolbar_background_ names on 2131231124 to 2131231129, then six toolbar_vector_ names on
     * 2131231130 to 2131231135. In each set the _white form of a name is one above the plain form,
     * for example 2131231124 and 2131231125.
     */
    public static final int toolbar_background_x10x = 2131231124;
    public static final int toolbar_background_x10x_white = 2131231125;
    public static final int toolbar_background_x10x_x10y = 2131231126;
    public static final int toolbar_background_x10x_x10y_white = 2131231127;
    public static final int toolbar_background_x10y = 2131231128;
    public static final int toolbar_background_x10y_white = 2131231129;
    public static final int toolbar_vector_x10x = 2131231130;
    public static final int toolbar_vector_x10x_white = 2131231131;
    public static final int toolbar_vector_x10x_x10y = 2131231132;
    public static final int toolbar_vector_x10x_x10y_white = 2131231133;
    public static final int toolbar_vector_x10y = 2131231134;
    public static final int toolbar_vector_x10y_white = 2131231135;
    /**
     * The two tooltip frames are 2131231136 and 2131231137. user_avatar_background follows at
     * 2131231140, a step of three.
     */
    public static final int tooltip_frame_dark = 2131231136;
    public static final int tooltip_frame_light = 2131231137;
    public static final int user_avatar_background = 2131231140;
    /**
     * Eleven widget_ names on 2131231141 to 2131231151, one apart.
     */
    public static final int widget_acqusition_icon = 2131231141;
    public static final int widget_battery_icon = 2131231142;
    public static final int widget_data_to_upload_icon = 2131231143;
    public static final int widget_garment_connected_icon = 2131231144;
    public static final int widget_list_divider = 2131231145;
    public static final int widget_memory_icon = 2131231146;
    public static final int widget_remaining_upload_time_icon = 2131231147;
    public static final int widget_session_files_icon = 2131231148;
    public static final int widget_sessions_icon = 2131231149;
    public static final int widget_uploading_icon = 2131231150;
    public static final int widget_wifi_signal_icon = 2131231151;
    public static final int wifi_icon_high = 2131231152;
    public static final int wifi_icon_low = 2131231153;
    /**
     * Last and largest id, 2131231154. That is 16252493 below Integer.MAX_VALUE, so every value
     * here fits in a positive int.
     */
    public static final int wifi_icon_medium = 2131231154;
}
