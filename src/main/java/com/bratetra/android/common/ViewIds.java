/*
 * Holds a flat table of named int identifiers, each a public static final field, with no methods
 * and no state that changes after class initialization. Most fields get their value in the
 * declaration, which makes them compile-time constants that Java copies into every class that
 * reads them. The rest are blank finals that the static initializer at the bottom assigns once,
 * when ViewIds is first initialized, so readers fetch those from this class at run time. Going
 * down the list, the names run in character-code order (upper case, then underscore, then lower
 * case) and the values rise with them, with gaps where no name takes a number. Because the values
 * strictly rise, no two fields share a value.
 */
package com.bratetra.android.common;

/**
 * Final only bars subclassing. Every member is static, so fields are read as ViewIds.NAME without
 * an instance, and the only code that runs is the static initializer.
 */
public final class ViewIds {
    /**
     * ALT holds the lowest value in the table, 2131361792, and zero_corner_chip at the end holds
     * the highest, 2131362527. Every value therefore lies within 736 consecutive ints (2131362527
     * minus 2131361792 is 735, plus one). Because ALT is initialized in place it is a constant
     * expression, so a switch case label or an annotation element may use it directly. A class
     * compiled against it keeps the literal 2131361792 in its own code, so changing this value
     * means recompiling every such reader.
     */
    public static final int ALT = 2131361792;
    /**
     * BOTTOM_END is 2131361795, three above ALT, so no field here holds 2131361793 or 2131361794.
     * Any lookup from number to name over these fields must expect such holes. The upper-case
     * names come first because their character codes sort below the underscore and the lower-case
     * letters.
     */
    public static final int BOTTOM_END = 2131361795;
    public static final int BOTTOM_START = 2131361796;
    public static final int CTRL = 2131361797;
    public static final int FUNCTION = 2131361799;
    public static final int META = 2131361801;
    public static final int NO_DEBUG = 2131361802;
    public static final int SHIFT = 2131361803;
    public static final int SHOW_ALL = 2131361804;
    public static final int SHOW_PATH = 2131361805;
    public static final int SHOW_PROGRESS = 2131361806;
    public static final int SYM = 2131361807;
    public static final int TOP_END = 2131361808;
    public static final int TOP_START = 2131361809;
    /**
     * The lower-case names continue the sequence without a break: TOP_START is 2131361809 and
     * about_app_description carries on at 2131361810.
     */
    public static final int about_app_description = 2131361810;
    public static final int about_app_label = 2131361811;
    public static final int about_app_name = 2131361812;
    /**
     * about_build has no initializer, so it is a blank final and not a constant expression. The
     * static block at the end stores 2131361813 into it, which fills the slot between
     * about_app_name (2131361812) and about_build_label (2131361814), so blank finals keep the
     * same ordering as constants. It cannot be a switch case label, and reading it from another
     * class makes the JVM initialize ViewIds first.
     */
    public static final int about_build;
    public static final int about_build_label = 2131361814;
    public static final int about_certificate_imageview = 2131361815;
    public static final int about_footer = 2131361816;
    public static final int about_read_instructions_imageview = 2131361817;
    /**
     * about_ref_container (2131361818), about_ref_text_view (2131361820) and about_version
     * (2131361821) are handled the same way. Java requires each blank static final to be assigned
     * exactly once by the end of class initialization, so deleting or repeating one of their lines
     * in the static block is a compile error.
     */
    public static final int about_ref_container;
    public static final int about_ref_image_view = 2131361819;
    public static final int about_ref_text_view;
    public static final int about_version;
    public static final int about_version_label = 2131361822;
    public static final int accelerate = 2131361823;
    public static final int accessibility_action_clickable_span = 2131361824;
    /**
     * The 32 accessibility_custom_action fields, with suffixes 0 through 31, are ordered by their
     * names as text, not by the suffix as a number. _1 is 2131361826, _10 follows at 2131361827,
     * and _2 only comes at 2131361837. Adding an index to _0 therefore does not give the field
     * with that suffix: _0 plus 2 is 2131361827, which is _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131361825;
    public static final int accessibility_custom_action_1 = 2131361826;
    public static final int accessibility_custom_action_10 = 2131361827;
    public static final int accessibility_custom_action_11 = 2131361828;
    public static final int accessibility_custom_action_12 = 2131361829;
    public static final int accessibility_custom_action_13 = 2131361830;
    public static final int accessibility_custom_action_14 = 2131361831;
    public static final int accessibility_custom_action_15 = 2131361832;
    public static final int accessibility_custom_action_16 = 2131361833;
    public static final int accessibility_custom_action_17 = 2131361834;
    public static final int accessibility_custom_action_18 = 2131361835;
    public static final int accessibility_custom_action_19 = 2131361836;
    public static final int accessibility_custom_action_2 = 2131361837;
    public static final int accessibility_custom_action_20 = 2131361838;
    public static final int accessibility_custom_action_21 = 2131361839;
    public static final int accessibility_custom_action_22 = 2131361840;
    public static final int accessibility_custom_action_23 = 2131361841;
    public static final int accessibility_custom_action_24 = 2131361842;
    public static final int accessibility_custom_action_25 = 2131361843;
    public static final int accessibility_custom_action_26 = 2131361844;
    public static final int accessibility_custom_action_27 = 2131361845;
    public static final int accessibility_custom_action_28 = 2131361846;
    public static final int accessibility_custom_action_29 = 2131361847;
    public static final int accessibility_custom_action_3 = 2131361848;
    public static final int accessibility_custom_action_30 = 2131361849;
    public static final int accessibility_custom_action_31 = 2131361850;
    public static final int accessibility_custom_action_4 = 2131361851;
    public static final int accessibility_custom_action_5 = 2131361852;
    public static final int accessibility_custom_action_6 = 2131361853;
    public static final int accessibility_custom_action_7 = 2131361854;
    public static final int accessibility_custom_action_8 = 2131361855;
    public static final int accessibility_custom_action_9 = 2131361856;
    /**
     * action0 (2131361857) comes before action_bar (2131361858) because the digit 0 sorts below
     * the underscore. The action_ fields that follow take consecutive values up to action_text at
     * 2131361874.
     */
    public static final int action0 = 2131361857;
    public static final int action_bar = 2131361858;
    public static final int action_bar_activity_content = 2131361859;
    public static final int action_bar_container = 2131361860;
    public static final int action_bar_root = 2131361861;
    public static final int action_bar_spinner = 2131361862;
    public static final int action_bar_subtitle = 2131361863;
    public static final int action_bar_title = 2131361864;
    public static final int action_container = 2131361865;
    public static final int action_context_bar = 2131361866;
    public static final int action_divider = 2131361867;
    public static final int action_image = 2131361868;
    public static final int action_menu_divider = 2131361869;
    public static final int action_menu_presenter = 2131361870;
    public static final int action_mode_bar = 2131361871;
    public static final int action_mode_bar_stub = 2131361872;
    public static final int action_mode_close_button = 2131361873;
    public static final int action_text = 2131361874;
    public static final int actions = 2131361875;
    public static final int activity_chooser_view_content = 2131361876;
    /**
     * add is 2131361877 and adjust_height is 2131361879, so no field here holds 2131361878.
     */
    public static final int add = 2131361877;
    public static final int adjust_height = 2131361879;
    public static final int adjust_width = 2131361880;
    /**
     * alertTitle comes before alert_error_dialog_hidden_text because a capital T sorts below the
     * underscore. Its value, 2131361881, is set in the static block yet still lies between
     * adjust_width (2131361880) and alert_error_dialog_hidden_text (2131361882). alert_image,
     * three lines down, is a blank final assigned 2131361884.
     */
    public static final int alertTitle;
    public static final int alert_error_dialog_hidden_text = 2131361882;
    public static final int alert_error_dialog_image = 2131361883;
    public static final int alert_image;
    public static final int aligned = 2131361885;
    /**
     * always is 2131361887, two above aligned at 2131361885, so 2131361886 belongs to no field
     * here.
     */
    public static final int always = 2131361887;
    public static final int animateToEnd = 2131361888;
    public static final int animateToStart = 2131361889;
    public static final int asConfigured = 2131361890;
    public static final int async = 2131361891;
    public static final int auto = 2131361892;
    public static final int autoComplete = 2131361893;
    public static final int autoCompleteToEnd = 2131361894;
    public static final int autoCompleteToStart = 2131361895;
    public static final int avgLabel = 2131361896;
    public static final int barrier = 2131361897;
    public static final int baseline = 2131361898;
    public static final int beginning = 2131361900;
    public static final int blocking = 2131361901;
    public static final int bottom = 2131361903;
    public static final int bounce = 2131361904;
    public static final int browser_actions_header_text = 2131361905;
    public static final int browser_actions_menu_item_icon = 2131361906;
    public static final int browser_actions_menu_item_text = 2131361907;
    public static final int browser_actions_menu_items = 2131361908;
    public static final int browser_actions_menu_view = 2131361909;
    /**
     * button1 and button2 are blank finals assigned 2131361910 and 2131361911. buttonPanel
     * (2131361912) follows them. button_fatal_error_exit and button_send_report (2131361913 and
     * 2131361914), both also blank finals, come after buttonPanel because P sorts below the
     * underscore.
     */
    public static final int button1;
    public static final int button2;
    public static final int buttonPanel = 2131361912;
    public static final int button_fatal_error_exit;
    public static final int button_send_report;
    public static final int cancel_action = 2131361915;
    public static final int cancel_button = 2131361916;
    public static final int center = 2131361917;
    public static final int center_vertical = 2131361919;
    public static final int chain = 2131361920;
    /**
     * checkbox is assigned 2131361922 in the static block. center_vertical (2131361919) and chain
     * (2131361920) sit just before it, so 2131361921 has no field here.
     */
    public static final int checkbox;
    public static final int checked = 2131361923;
    public static final int chip = 2131361924;
    public static final int chip1 = 2131361925;
    public static final int chip2 = 2131361926;
    public static final int chip3 = 2131361927;
    public static final int chip_group = 2131361928;
    public static final int chronometer = 2131361929;
    public static final int circle_center = 2131361930;
    public static final int clear_text = 2131361931;
    public static final int clockwise = 2131361934;
    /**
     * close_dialog_button is a blank final assigned 2131361935. clear_text is 2131361931 and
     * clockwise 2131361934, so 2131361932 and 2131361933 have no field here.
     */
    public static final int close_dialog_button;
    public static final int collapseActionView = 2131361938;
    public static final int confirm_button = 2131361939;
    public static final int constraintLayout = 2131361940;
    /**
     * The four contacts_ fields take 2131361943 through 2131361946 in the static block, directly
     * before container at 2131361947. Moving any of them into a declaration initializer would keep
     * its number but turn it into a constant that readers copy at compile time.
     */
    public static final int contacts_address;
    public static final int contacts_mail;
    public static final int contacts_phone;
    public static final int contacts_website;
    public static final int container = 2131361947;
    public static final int content = 2131361948;
    public static final int contentPanel = 2131361949;
    public static final int contentView = 2131361950;
    public static final int contiguous = 2131361951;
    public static final int coordinator = 2131361952;
    public static final int cos = 2131361953;
    public static final int counterclockwise = 2131361954;
    public static final int custom = 2131361955;
    public static final int customPanel = 2131361956;
    public static final int cut = 2131361957;
    public static final int dark = 2131361958;
    public static final int date_picker_actions = 2131361960;
    /**
     * In the debug_info block each base name is followed by its _field partner at the next value.
     * For example, debug_info_logged_user is 2131361966 and debug_info_logged_user_field is
     * 2131361967. debug_info_container (2131361963) sorts between the assignee and current_session
     * pairs because o sorts below u. Only the _field entries and debug_info_container are blank
     * finals.
     */
    public static final int debug_info_assignee_user = 2131361961;
    public static final int debug_info_assignee_user_field;
    public static final int debug_info_container;
    public static final int debug_info_current_session = 2131361964;
    public static final int debug_info_current_session_field;
    public static final int debug_info_logged_user = 2131361966;
    public static final int debug_info_logged_user_field;
    public static final int debug_info_services_endpoint = 2131361968;
    public static final int debug_info_services_endpoint_field;
    public static final int debug_info_streaming_endpoint = 2131361970;
    public static final int debug_info_streaming_endpoint_field;
    public static final int debug_info_upload_endpoint = 2131361972;
    public static final int debug_info_upload_endpoint_field;
    public static final int debug_info_websocket_endpoint = 2131361974;
    public static final int debug_info_websocket_endpoint_field;
    /**
     * debug_separator is assigned 2131361976 in the static block, one below the constant
     * decelerate.
     */
    public static final int debug_separator;
    public static final int decelerate = 2131361977;
    public static final int decelerateAndComplete = 2131361978;
    public static final int decor_content_parent = 2131361979;
    public static final int default_activity_button = 2131361980;
    public static final int deltaRelative = 2131361982;
    public static final int design_bottom_sheet = 2131361983;
    public static final int design_menu_item_action_area = 2131361984;
    public static final int design_menu_item_action_area_stub = 2131361985;
    public static final int design_menu_item_text = 2131361986;
    public static final int design_navigation_view = 2131361987;
    /**
     * In the device_status_dialog group, battery, button, logger_name and memory are blank finals.
     * The layout fields (2131361989, 2131361992, 2131361995, 2131361996) and logger_title
     * (2131361993) are constants. Readers of the layouts and logger_title hold copied numbers,
     * while readers of the others load the value set at class initialization.
     */
    public static final int device_status_dialog_battery;
    public static final int device_status_dialog_battery_layout = 2131361989;
    public static final int device_status_dialog_button;
    public static final int device_status_dialog_logger_name;
    public static final int device_status_dialog_logger_name_layout = 2131361992;
    public static final int device_status_dialog_logger_title = 2131361993;
    public static final int device_status_dialog_memory;
    public static final int device_status_dialog_memory_layout = 2131361995;
    public static final int device_status_dialog_message_layout = 2131361996;
    /**
     * The four addon icon fields, device_status_garment_main_icon and device_status_icon run from
     * 2131361997 to 2131362002 with no gaps, and all six are assigned in the static block. With
     * single-digit suffixes, name order matches numeric order here, so addon_1 plus 3 is addon_4
     * (2131361997 + 3 = 2131362000).
     */
    public static final int device_status_garment_addon_1_icon;
    public static final int device_status_garment_addon_2_icon;
    public static final int device_status_garment_addon_3_icon;
    public static final int device_status_garment_addon_4_icon;
    public static final int device_status_garment_main_icon;
    public static final int device_status_icon;
    public static final int dialog_button = 2131362003;
    /**
     * dialog_wifi_list_title (2131362007) is the only dialog_wifi field with an in-place value.
     * The header and the list cancel and search fields (2131362004 to 2131362006) and both
     * password buttons (2131362008 and 2131362009) are set in the static block. After the password
     * buttons the table skips to disableHome at 2131362014.
     */
    public static final int dialog_wifi_header;
    public static final int dialog_wifi_list_cancel;
    public static final int dialog_wifi_list_search;
    public static final int dialog_wifi_list_title = 2131362007;
    public static final int dialog_wifi_password_cancel_button;
    public static final int dialog_wifi_password_connect_button;
    public static final int disableHome = 2131362014;
    public static final int disjoint = 2131362017;
    public static final int dragDown = 2131362018;
    public static final int dragEnd = 2131362019;
    public static final int dragLeft = 2131362020;
    public static final int dragRight = 2131362021;
    public static final int dragStart = 2131362022;
    public static final int dragUp = 2131362023;
    public static final int dropdown_menu = 2131362024;
    public static final int easeIn = 2131362025;
    public static final int easeInOut = 2131362026;
    public static final int easeOut = 2131362027;
    /**
     * edit_password is a blank final assigned 2131362028, while edit_password_input_layout right
     * after it is the constant 2131362029.
     */
    public static final int edit_password;
    public static final int edit_password_input_layout = 2131362029;
    public static final int edit_query = 2131362030;
    public static final int elastic = 2131362031;
    public static final int end = 2131362032;
    public static final int endToStart = 2131362033;
    public static final int end_padder = 2131362034;
    /**
     * environment_tag (2131362037) and envoronment_radio_group (2131362038) are blank finals.
     * expand_activities_button follows at 2131362040.
     */
    public static final int environment_tag;
    public static final int envoronment_radio_group;
    public static final int expand_activities_button = 2131362040;
    public static final int expanded_menu = 2131362041;
    /**
     * explanation is assigned 2131362042 in the static block, between the constants expanded_menu
     * (2131362041) and fade (2131362043).
     */
    public static final int explanation;
    public static final int fade = 2131362043;
    public static final int fill = 2131362049;
    public static final int filled = 2131362052;
    public static final int fixed = 2131362054;
    public static final int flip = 2131362055;
    public static final int floating = 2131362056;
    public static final int forever = 2131362057;
    public static final int fragment_container_view_tag = 2131362058;
    /**
     * garment_big_icon (2131362059) and garment_dialog_button (2131362060) are blank finals. The
     * fields that follow alternate: garment_name, ref and sn (2131362061, 2131362064, 2131362066)
     * are blank finals, and each _layout partner right after them (2131362062, 2131362065,
     * 2131362067) is a constant.
     */
    public static final int garment_big_icon;
    public static final int garment_dialog_button;
    public static final int garment_dialog_garment_name;
    public static final int garment_dialog_garment_name_layout = 2131362062;
    public static final int garment_dialog_message_layout = 2131362063;
    public static final int garment_dialog_ref;
    public static final int garment_dialog_ref_layout = 2131362065;
    public static final int garment_dialog_sn;
    public static final int garment_dialog_sn_layout = 2131362067;
    public static final int garment_dialog_title = 2131362068;
    public static final int ghost_view = 2131362069;
    public static final int ghost_view_holder = 2131362070;
    public static final int gone = 2131362071;
    public static final int group_divider = 2131362074;
    public static final int guideline = 2131362076;
    public static final int header_title = 2131362077;
    /**
     * hidden_config_close and hidden_config_environment_set take 2131362078 and 2131362079 in the
     * static block. home follows at 2131362081, so 2131362080 has no field here.
     */
    public static final int hidden_config_close;
    public static final int hidden_config_environment_set;
    public static final int home = 2131362081;
    public static final int homeAsUp = 2131362082;
    public static final int honorRequest = 2131362083;
    public static final int horizontal_guideline = 2131362084;
    public static final int icon = 2131362090;
    public static final int icon_frame = 2131362091;
    public static final int icon_group = 2131362092;
    public static final int icon_only = 2131362093;
    public static final int ifRoom = 2131362094;
    public static final int ignore = 2131362095;
    public static final int ignoreRequest = 2131362096;
    public static final int image = 2131362097;
    /**
     * important_message is assigned 2131362099. image is 2131362097, so 2131362098 has no field
     * here.
     */
    public static final int important_message;
    public static final int info = 2131362100;
    public static final int invisible = 2131362101;
    public static final int inward = 2131362102;
    public static final int italic = 2131362103;
    /**
     * item_name is assigned 2131362108, directly below item_touch_helper_previous_elevation at
     * 2131362109. italic sits at 2131362103, so 2131362104 to 2131362107 have no field here.
     */
    public static final int item_name;
    public static final int item_touch_helper_previous_elevation = 2131362109;
    public static final int jumpToEnd = 2131362110;
    public static final int jumpToStart = 2131362111;
    public static final int labelGroup = 2131362112;
    public static final int labeled = 2131362113;
    public static final int largeLabel = 2131362114;
    public static final int layout = 2131362115;
    public static final int left = 2131362116;
    public static final int leftToRight = 2131362117;
    /**
     * license_button (2131362119), licenses_web_view (2131362121) and the two life_big_button
     * fields (2131362122 and 2131362123) are blank finals. They surround the constant
     * licenses_root_view at 2131362120.
     */
    public static final int license_button;
    public static final int licenses_root_view = 2131362120;
    public static final int licenses_web_view;
    public static final int life_big_button_icon;
    public static final int life_big_button_name;
    public static final int light = 2131362124;
    public static final int line1 = 2131362125;
    public static final int line3 = 2131362126;
    public static final int linear = 2131362127;
    public static final int listMode = 2131362128;
    public static final int list_item = 2131362129;
    public static final int logger_big_icon = 2131362130;
    /**
     * logger_image (2131362131) is a blank final. In the logger_info block each _field name is a
     * blank final and is followed by its _label constant at the next value, for example
     * bsp_version_field 2131362132 and bsp_version_label 2131362133. logger_info_container
     * (2131362135) sorts between the bsp and gaia pairs, and 2131362134 has no field here.
     */
    public static final int logger_image;
    public static final int logger_info_bsp_version_field;
    public static final int logger_info_bsp_version_label = 2131362133;
    public static final int logger_info_container;
    public static final int logger_info_gaia_version_field;
    public static final int logger_info_gaia_version_label = 2131362137;
    public static final int logger_info_logger_name_field;
    public static final int logger_info_logger_name_label = 2131362139;
    public static final int logger_info_manifest_version_field;
    public static final int logger_info_manifest_version_label = 2131362141;
    public static final int logger_info_ref_number_field;
    public static final int logger_info_ref_number_label = 2131362143;
    public static final int logger_info_scheduler_version_field;
    public static final int logger_info_scheduler_version_label = 2131362145;
    public static final int logger_info_serial_number_field;
    public static final int logger_info_serial_number_label = 2131362147;
    /**
     * logger_name (2131362151), logger_sn (2131362152) and login_button (2131362163) are blank
     * finals. masked follows at 2131362166, so the values in between have no field here.
     */
    public static final int logger_name;
    public static final int logger_sn;
    public static final int login_button;
    public static final int masked = 2131362166;
    public static final int material_clock_display = 2131362167;
    public static final int material_clock_face = 2131362168;
    public static final int material_clock_hand = 2131362169;
    public static final int material_clock_period_am_button = 2131362170;
    public static final int material_clock_period_pm_button = 2131362171;
    public static final int material_clock_period_toggle = 2131362172;
    public static final int material_hour_text_input = 2131362173;
    public static final int material_hour_tv = 2131362174;
    public static final int material_label = 2131362175;
    public static final int material_minute_text_input = 2131362176;
    public static final int material_minute_tv = 2131362177;
    public static final int material_textinput_timepicker = 2131362178;
    public static final int material_timepicker_cancel_button = 2131362179;
    public static final int material_timepicker_container = 2131362180;
    public static final int material_timepicker_edit_text = 2131362181;
    public static final int material_timepicker_mode_button = 2131362182;
    public static final int material_timepicker_ok_button = 2131362183;
    public static final int material_timepicker_view = 2131362184;
    public static final int material_value_index = 2131362185;
    public static final int max_label = 2131362186;
    public static final int media_actions = 2131362187;
    /**
     * menu_contacts (2131362189) and message (2131362195) are the only entries between
     * media_actions (2131362187) and middle (2131362202), and both are set in the static block.
     */
    public static final int menu_contacts;
    public static final int message;
    public static final int middle = 2131362202;
    public static final int minLabel = 2131362203;
    public static final int mini = 2131362204;
    /**
     * month_grid is 2131362219 while mini just before it is 2131362204, so the 14 values from
     * 2131362205 to 2131362218 have no field here.
     */
    public static final int month_grid = 2131362219;
    public static final int month_navigation_bar = 2131362220;
    public static final int month_navigation_fragment_toggle = 2131362221;
    public static final int month_navigation_next = 2131362222;
    public static final int month_navigation_previous = 2131362223;
    public static final int month_title = 2131362224;
    public static final int motion_base = 2131362225;
    public static final int mtrl_anchor_parent = 2131362226;
    public static final int mtrl_calendar_day_selector_frame = 2131362227;
    public static final int mtrl_calendar_days_of_week = 2131362228;
    public static final int mtrl_calendar_frame = 2131362229;
    public static final int mtrl_calendar_main_pane = 2131362230;
    public static final int mtrl_calendar_months = 2131362231;
    public static final int mtrl_calendar_selection_frame = 2131362232;
    public static final int mtrl_calendar_text_input_frame = 2131362233;
    public static final int mtrl_calendar_year_selector_frame = 2131362234;
    public static final int mtrl_card_checked_layer_id = 2131362235;
    public static final int mtrl_child_content_container = 2131362236;
    public static final int mtrl_internal_children_alpha_tag = 2131362237;
    public static final int mtrl_motion_snapshot_view = 2131362238;
    public static final int mtrl_picker_fullscreen = 2131362239;
    public static final int mtrl_picker_header = 2131362240;
    public static final int mtrl_picker_header_selection_text = 2131362241;
    public static final int mtrl_picker_header_title_and_selection = 2131362242;
    public static final int mtrl_picker_header_toggle = 2131362243;
    public static final int mtrl_picker_text_input_date = 2131362244;
    public static final int mtrl_picker_text_input_range_end = 2131362245;
    public static final int mtrl_picker_text_input_range_start = 2131362246;
    public static final int mtrl_picker_title_text = 2131362247;
    public static final int mtrl_view_tag_bottom_padding = 2131362248;
    public static final int multiply = 2131362249;
    public static final int navigation_header_container = 2131362250;
    public static final int never = 2131362251;
    public static final int none = 2131362261;
    public static final int normal = 2131362262;
    /**
     * not_authorized_layout (2131362263) is a blank final placed between the constants normal
     * (2131362262) and notification_background (2131362264).
     */
    public static final int not_authorized_layout;
    public static final int notification_background = 2131362264;
    public static final int notification_main_column = 2131362265;
    public static final int notification_main_column_container = 2131362266;
    public static final int off = 2131362267;
    public static final int on = 2131362268;
    /**
     * organization_name is assigned 2131362269, one below the constant organizations_list.
     */
    public static final int organization_name;
    public static final int organizations_list = 2131362270;
    public static final int outline = 2131362271;
    public static final int outward = 2131362272;
    public static final int packed = 2131362273;
    public static final int parallax = 2131362274;
    public static final int parent = 2131362275;
    public static final int parentPanel = 2131362276;
    public static final int parentRelative = 2131362277;
    public static final int parent_matrix = 2131362278;
    public static final int password_toggle = 2131362279;
    public static final int path = 2131362280;
    public static final int pathRelative = 2131362281;
    public static final int percent = 2131362283;
    public static final int phiLabel = 2131362284;
    public static final int phiValue = 2131362285;
    public static final int pin = 2131362286;
    public static final int pitchLabel = 2131362287;
    public static final int pitchValue = 2131362288;
    public static final int position = 2131362289;
    public static final int postLayout = 2131362290;
    public static final int progress_circular = 2131362292;
    public static final int progress_horizontal = 2131362293;
    public static final int quaternions_metric_image = 2131362294;
    public static final int quaternions_metric_name = 2131362295;
    public static final int radio = 2131362296;
    /**
     * reauth is assigned 2131362298 in the static block, one below recap_image.
     */
    public static final int reauth;
    public static final int recap_image = 2131362299;
    public static final int recap_name = 2131362300;
    public static final int rectangles = 2131362301;
    public static final int recycler_view = 2131362302;
    /**
     * relativeLayout (2131362304) and relativeLayout2 (2131362305) are consecutive. The table then
     * skips to reverseSawtooth at 2131362310.
     */
    public static final int relativeLayout = 2131362304;
    public static final int relativeLayout2 = 2131362305;
    public static final int reverseSawtooth = 2131362310;
    public static final int rhoLabel = 2131362311;
    public static final int rhoValue = 2131362312;
    public static final int right = 2131362313;
    public static final int rightToLeft = 2131362314;
    public static final int right_icon = 2131362315;
    public static final int right_side = 2131362317;
    public static final int rollLabel = 2131362318;
    public static final int rollValue = 2131362319;
    public static final int root_layout = 2131362320;
    public static final int rounded = 2131362321;
    public static final int row_index_key = 2131362322;
    public static final int save_non_transition_alpha = 2131362323;
    public static final int save_overlay_view = 2131362324;
    public static final int sawtooth = 2131362325;
    public static final int scalar_metric_avg_value = 2131362326;
    public static final int scalar_metric_image = 2131362327;
    public static final int scalar_metric_max_value = 2131362328;
    public static final int scalar_metric_min_value = 2131362329;
    public static final int scalar_metric_name = 2131362330;
    public static final int scalar_metric_uom = 2131362331;
    public static final int scalar_metric_value = 2131362332;
    public static final int scale = 2131362333;
    public static final int screen = 2131362334;
    public static final int scrollIndicatorDown = 2131362336;
    public static final int scrollIndicatorUp = 2131362337;
    public static final int scrollView = 2131362338;
    public static final int scrollable = 2131362340;
    public static final int search_badge = 2131362342;
    public static final int search_bar = 2131362343;
    public static final int search_button = 2131362344;
    public static final int search_close_btn = 2131362345;
    public static final int search_edit_frame = 2131362346;
    public static final int search_go_btn = 2131362347;
    public static final int search_mag_icon = 2131362348;
    public static final int search_plate = 2131362349;
    public static final int search_src_text = 2131362350;
    public static final int search_voice_btn = 2131362351;
    public static final int seekbar = 2131362354;
    public static final int seekbar_value = 2131362355;
    public static final int select_dialog_listview = 2131362356;
    public static final int selected = 2131362357;
    public static final int selection_type = 2131362358;
    /**
     * send_logs (2131362359) and separator (2131362363) are blank finals. set_environment_label
     * (2131362371) is a constant.
     */
    public static final int send_logs;
    public static final int separator;
    public static final int set_environment_label = 2131362371;
    public static final int shortcut = 2131362373;
    public static final int showCustom = 2131362374;
    public static final int showHome = 2131362375;
    public static final int showTitle = 2131362376;
    public static final int sin = 2131362377;
    public static final int slide = 2131362379;
    public static final int smallLabel = 2131362381;
    public static final int snackbar_action = 2131362382;
    public static final int snackbar_text = 2131362383;
    public static final int spacer = 2131362386;
    public static final int special_effects_controller_view_tag = 2131362387;
    public static final int spinner = 2131362388;
    public static final int splash_screen_life_logo = 2131362389;
    public static final int splash_screen_logo = 2131362390;
    public static final int spline = 2131362391;
    public static final int split_action_bar = 2131362392;
    public static final int spread = 2131362393;
    public static final int spread_inside = 2131362394;
    public static final int square = 2131362395;
    public static final int src_atop = 2131362396;
    public static final int src_in = 2131362397;
    public static final int src_over = 2131362398;
    public static final int standard = 2131362399;
    public static final int start = 2131362400;
    public static final int startHorizontal = 2131362401;
    public static final int startToEnd = 2131362402;
    public static final int startVertical = 2131362403;
    public static final int staticLayout = 2131362404;
    public static final int staticPostLayout = 2131362405;
    public static final int status_bar_latest_event_content = 2131362406;
    public static final int stop = 2131362407;
    public static final int stretch = 2131362409;
    public static final int submenuarrow = 2131362413;
    public static final int submit_area = 2131362414;
    public static final int switchWidget = 2131362415;
    public static final int tabMode = 2131362418;
    public static final int tag_accessibility_actions = 2131362419;
    public static final int tag_accessibility_clickable_spans = 2131362420;
    public static final int tag_accessibility_heading = 2131362421;
    public static final int tag_accessibility_pane_title = 2131362422;
    public static final int tag_on_apply_window_listener = 2131362423;
    public static final int tag_on_receive_content_listener = 2131362424;
    public static final int tag_on_receive_content_mime_types = 2131362425;
    public static final int tag_screen_reader_focusable = 2131362426;
    public static final int tag_state_description = 2131362427;
    public static final int tag_transition_group = 2131362428;
    public static final int tag_unhandled_key_event_manager = 2131362429;
    public static final int tag_unhandled_key_listeners = 2131362430;
    public static final int tag_window_insets_animation_callback = 2131362431;
    public static final int test_checkbox_android_button_tint = 2131362432;
    public static final int test_checkbox_app_button_tint = 2131362433;
    public static final int test_radiobutton_android_button_tint = 2131362434;
    public static final int test_radiobutton_app_button_tint = 2131362435;
    public static final int text = 2131362436;
    public static final int text2 = 2131362437;
    public static final int textSpacerNoButtons = 2131362439;
    public static final int textSpacerNoTitle = 2131362440;
    public static final int textView = 2131362443;
    public static final int text_input_end_icon = 2131362445;
    public static final int text_input_error_icon = 2131362446;
    public static final int text_input_start_icon = 2131362447;
    public static final int textinput_counter = 2131362448;
    public static final int textinput_error = 2131362449;
    public static final int textinput_helper_text = 2131362450;
    public static final int textinput_placeholder = 2131362451;
    public static final int textinput_prefix_text = 2131362452;
    public static final int textinput_suffix_text = 2131362453;
    public static final int thetaLabel = 2131362454;
    public static final int thetaValue = 2131362455;
    public static final int time = 2131362456;
    public static final int title = 2131362459;
    public static final int titleDividerNoCustom = 2131362460;
    public static final int title_template = 2131362461;
    /**
     * toolbar, assigned 2131362464, is the only blank final among the names starting with t, and
     * it sits just below top at 2131362465.
     */
    public static final int toolbar;
    public static final int top = 2131362465;
    public static final int topPanel = 2131362466;
    public static final int touch_outside = 2131362468;
    public static final int transition_current_scene = 2131362471;
    public static final int transition_layout_save = 2131362472;
    public static final int transition_position = 2131362473;
    public static final int transition_scene_layoutid_cache = 2131362474;
    public static final int transition_transform = 2131362475;
    public static final int triangle = 2131362476;
    public static final int unchecked = 2131362477;
    public static final int uniform = 2131362478;
    public static final int unlabeled = 2131362479;
    public static final int up = 2131362480;
    public static final int useLogo = 2131362481;
    /**
     * user_avatar_image, user_avatar_placeholder, user_info_avatar, user_info_name and version
     * take the consecutive values 2131362483 to 2131362487, all assigned in the static block. The
     * constant vertical_guideline follows at 2131362488.
     */
    public static final int user_avatar_image;
    public static final int user_avatar_placeholder;
    public static final int user_info_avatar;
    public static final int user_info_name;
    public static final int version;
    public static final int vertical_guideline = 2131362488;
    public static final int vertical_guideline_1 = 2131362489;
    public static final int vertical_guideline_2 = 2131362490;
    public static final int view_offset_helper = 2131362492;
    public static final int view_tree_lifecycle_owner = 2131362493;
    public static final int view_tree_saved_state_registry_owner = 2131362494;
    public static final int view_tree_view_model_store_owner = 2131362495;
    public static final int visible = 2131362496;
    public static final int visible_removing_fragment_view_tag = 2131362497;
    public static final int waiting_progress = 2131362498;
    /**
     * waiting_title (2131362499) and wearables_connected (2131362500) are blank finals, and
     * wearables_connected_layout (2131362501) is a constant. The fields from wifi_icon to
     * wifi_password_header (2131362504 to 2131362507) are blank finals, and wifi_password_message
     * (2131362508) is a constant.
     */
    public static final int waiting_title;
    public static final int wearables_connected;
    public static final int wearables_connected_layout = 2131362501;
    public static final int wide = 2131362502;
    public static final int wifi_icon;
    public static final int wifi_list;
    public static final int wifi_list_empty_view;
    public static final int wifi_password_header;
    public static final int wifi_password_message = 2131362508;
    public static final int withText = 2131362514;
    public static final int withinBounds = 2131362515;
    /**
     * without_login_button (2131362516) is the last blank final both by name and by value. It is
     * followed only by constants.
     */
    public static final int without_login_button;
    public static final int wrap = 2131362517;
    public static final int wrap_content = 2131362518;
    public static final int xLabel = 2131362519;
    public static final int xValue = 2131362520;
    public static final int yLabel = 2131362521;
    public static final int yValue = 2131362522;
    public static final int yawLabel = 2131362523;
    public static final int yawValue = 2131362524;
    public static final int zLabel = 2131362525;
    public static final int zValue = 2131362526;
    /**
     * zero_corner_chip closes the table with its highest value, 2131362527.
     */
    public static final int zero_corner_chip = 2131362527;

    static {
        // Runs once, when ViewIds is initialized, and assigns each blank final declared above
        // exactly once, as Java requires. These are plain statements rather than initializers, so
        // classes that read these fields load the number from ViewIds at run time instead of
        // keeping a copy. A change here therefore reaches them without recompiling them. The
        // statements follow the declaration order, but each assigns a distinct field, so their
        // order does not affect the result.
        about_build = 2131361813;
        about_ref_container = 2131361818;
        about_ref_text_view = 2131361820;
        about_version = 2131361821;
        alertTitle = 2131361881;
        alert_image = 2131361884;
        button1 = 2131361910;
        button2 = 2131361911;
        button_fatal_error_exit = 2131361913;
        button_send_report = 2131361914;
        checkbox = 2131361922;
        close_dialog_button = 2131361935;
        contacts_address = 2131361943;
        contacts_mail = 2131361944;
        contacts_phone = 2131361945;
        contacts_website = 2131361946;
        debug_info_assignee_user_field = 2131361962;
        debug_info_container = 2131361963;
        debug_info_current_session_field = 2131361965;
        debug_info_logged_user_field = 2131361967;
        debug_info_services_endpoint_field = 2131361969;
        debug_info_streaming_endpoint_field = 2131361971;
        debug_info_upload_endpoint_field = 2131361973;
        debug_info_websocket_endpoint_field = 2131361975;
        debug_separator = 2131361976;
        device_status_dialog_battery = 2131361988;
        device_status_dialog_button = 2131361990;
        device_status_dialog_logger_name = 2131361991;
        device_status_dialog_memory = 2131361994;
        device_status_garment_addon_1_icon = 2131361997;
        device_status_garment_addon_2_icon = 2131361998;
        device_status_garment_addon_3_icon = 2131361999;
        device_status_garment_addon_4_icon = 2131362000;
        device_status_garment_main_icon = 2131362001;
        device_status_icon = 2131362002;
        dialog_wifi_header = 2131362004;
        dialog_wifi_list_cancel = 2131362005;
        dialog_wifi_list_search = 2131362006;
        dialog_wifi_password_cancel_button = 2131362008;
        dialog_wifi_password_connect_button = 2131362009;
        edit_password = 2131362028;
        environment_tag = 2131362037;
        envoronment_radio_group = 2131362038;
        explanation = 2131362042;
        garment_big_icon = 2131362059;
        garment_dialog_button = 2131362060;
        garment_dialog_garment_name = 2131362061;
        garment_dialog_ref = 2131362064;
        garment_dialog_sn = 2131362066;
        hidden_config_close = 2131362078;
        hidden_config_environment_set = 2131362079;
        important_message = 2131362099;
        item_name = 2131362108;
        license_button = 2131362119;
        licenses_web_view = 2131362121;
        life_big_button_icon = 2131362122;
        life_big_button_name = 2131362123;
        logger_image = 2131362131;
        logger_info_bsp_version_field = 2131362132;
        logger_info_container = 2131362135;
        logger_info_gaia_version_field = 2131362136;
        logger_info_logger_name_field = 2131362138;
        logger_info_manifest_version_field = 2131362140;
        logger_info_ref_number_field = 2131362142;
        logger_info_scheduler_version_field = 2131362144;
        logger_info_serial_number_field = 2131362146;
        logger_name = 2131362151;
        logger_sn = 2131362152;
        login_button = 2131362163;
        menu_contacts = 2131362189;
        message = 2131362195;
        not_authorized_layout = 2131362263;
        organization_name = 2131362269;
        reauth = 2131362298;
        send_logs = 2131362359;
        separator = 2131362363;
        toolbar = 2131362464;
        user_avatar_image = 2131362483;
        user_avatar_placeholder = 2131362484;
        user_info_avatar = 2131362485;
        user_info_name = 2131362486;
        version = 2131362487;
        waiting_title = 2131362499;
        wearables_connected = 2131362500;
        wifi_icon = 2131362504;
        wifi_list = 2131362505;
        wifi_list_empty_view = 2131362506;
        wifi_password_header = 2131362507;
        without_login_button = 2131362516;
    }
}
