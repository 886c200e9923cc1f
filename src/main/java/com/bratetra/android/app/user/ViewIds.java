/*
 * Holds 736 int constants, one per name, whose values climb by one from 2131361792 to 2131362527
 * in the same order as the names, which are sorted by character code. There are no methods and no
 * instance state, so code that uses the type only reads its static fields. Every field except
 * main_activity_root_view is a compile-time constant, so its value is copied into any class that
 * reads it when that class is compiled. main_activity_root_view is a blank final set by the static
 * initializer at the end, so it is read at run time. Java initializes the class before that read
 * returns, so no call order is needed.
 */
package com.bratetra.android.app.user;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so an instance would carry
 * no state of its own. Because all values are distinct, code that compares an int against these
 * fields, for example in a switch, matches at most one name for any value.
 */
public final class ViewIds {
  /**
   * First and lowest value. For any field, value = 2131361792 + its zero-based position in the
   * declaration order. For example, Linear is the ninth field (index 8), so 2131361792 + 8 =
   * 2131361800, which matches its initializer below.
   */
  public static final int ALT = 2131361792;

  /**
   * Names are ordered by character code, so every upper-case letter (65 to 90) sorts before every
   * lower-case letter (97 to 122). ALT sorts before Accelerate because 'L' (76) is below 'c' (99).
   */
  public static final int Accelerate = 2131361793;

  public static final int AccelerateDecelerate = 2131361794;

  /**
   * BOTTOM_END comes before BOTTOM_START because 'E' (69) is below 'S' (83). The same rule puts
   * TOP_END at 2131361808 just below TOP_START at 2131361809.
   */
  public static final int BOTTOM_END = 2131361795;

  public static final int BOTTOM_START = 2131361796;

  public static final int CTRL = 2131361797;

  public static final int Decelerate = 2131361798;

  public static final int FUNCTION = 2131361799;

  /**
   * Java names are case-sensitive, so Linear (2131361800) and linear (2131362127) are separate
   * fields with separate values. A reference must use the exact case to get the intended number.
   */
  public static final int Linear = 2131361800;

  public static final int META = 2131361801;

  public static final int NO_DEBUG = 2131361802;

  public static final int SHIFT = 2131361803;

  public static final int SHOW_ALL = 2131361804;

  public static final int SHOW_PATH = 2131361805;

  public static final int SHOW_PROGRESS = 2131361806;

  public static final int SYM = 2131361807;

  /**
   * TOP_START, at 2131361809, is the last name that starts with an upper-case letter. The next
   * value, 2131361810, belongs to about_app_description, because lower-case names only begin after
   * all upper-case ones.
   */
  public static final int TOP_END = 2131361808;

  public static final int TOP_START = 2131361809;

  /**
   * First lower-case name, at index 18: 2131361792 + 18 = 2131361810.
   */
  public static final int about_app_description = 2131361810;

  public static final int about_app_label = 2131361811;

  public static final int about_app_name = 2131361812;

  public static final int about_build = 2131361813;

  public static final int about_build_label = 2131361814;

  public static final int about_certificate_imageview = 2131361815;

  public static final int about_footer = 2131361816;

  public static final int about_read_instructions_imageview = 2131361817;

  public static final int about_ref_container = 2131361818;

  public static final int about_ref_image_view = 2131361819;

  public static final int about_ref_text_view = 2131361820;

  public static final int about_version = 2131361821;

  public static final int about_version_label = 2131361822;

  /**
   * Differs from Accelerate only by case. It holds 2131361823, not 2131361793, so mixing the two
   * up in a comparison silently matches a different value.
   */
  public static final int accelerate = 2131361823;

  public static final int accessibility_action_clickable_span = 2131361824;

  /**
   * The numeric suffixes sort as text, not as numbers. _0 and _1 are followed by _10 to _19, and
   * only then by _2 at 2131361837. The 32 names from _0 to _31 fill the 32 values 2131361825 to
   * 2131361856, so a suffix cannot be turned into a value by adding it to the _0 value. For
   * example, _2 is 12 above _0, not 2.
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
   * action0 sorts before action_bar because '0' (48) is below '_' (95). It comes after every
   * accessibility_ name because "acc" is below "act". That puts it at 2131361857, one above
   * accessibility_custom_action_9.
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
   * add (2131361877) comes directly before add_blood_pressure_button (2131361878) because a name
   * that is a prefix of another sorts first. The same rule puts blood_pressure_button later, at
   * 2131361902, under 'b'.
   */
  public static final int add = 2131361877;

  public static final int add_blood_pressure_button = 2131361878;

  public static final int adjust_height = 2131361879;

  public static final int adjust_width = 2131361880;

  public static final int alertTitle = 2131361881;

  public static final int alert_error_dialog_hidden_text = 2131361882;

  public static final int alert_error_dialog_image = 2131361883;

  public static final int alert_image = 2131361884;

  public static final int aligned = 2131361885;

  public static final int all = 2131361886;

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

  public static final int beginOnFirstDraw = 2131361899;

  public static final int beginning = 2131361900;

  public static final int blocking = 2131361901;

  public static final int blood_pressure_button = 2131361902;

  public static final int bottom = 2131361903;

  public static final int bounce = 2131361904;

  public static final int browser_actions_header_text = 2131361905;

  public static final int browser_actions_menu_item_icon = 2131361906;

  public static final int browser_actions_menu_item_text = 2131361907;

  public static final int browser_actions_menu_items = 2131361908;

  public static final int browser_actions_menu_view = 2131361909;

  /**
   * button1 (2131361910) and button2 (2131361911) come before buttonPanel (2131361912), because
   * digits sort below 'P' (80). buttonPanel comes before button_fatal_error_exit (2131361913),
   * because 'P' is below '_' (95).
   */
  public static final int button1 = 2131361910;

  public static final int button2 = 2131361911;

  public static final int buttonPanel = 2131361912;

  public static final int button_fatal_error_exit = 2131361913;

  public static final int button_send_report = 2131361914;

  public static final int cancel_action = 2131361915;

  public static final int cancel_button = 2131361916;

  public static final int center = 2131361917;

  public static final int center_horizontal = 2131361918;

  public static final int center_vertical = 2131361919;

  public static final int chain = 2131361920;

  public static final int chains = 2131361921;

  public static final int checkbox = 2131361922;

  public static final int checked = 2131361923;

  /**
   * The bare name chip (2131361924) comes first, then chip1 to chip3 (2131361925 to 2131361927),
   * then chip_group (2131361928), because digits sort below the underscore.
   */
  public static final int chip = 2131361924;

  public static final int chip1 = 2131361925;

  public static final int chip2 = 2131361926;

  public static final int chip3 = 2131361927;

  public static final int chip_group = 2131361928;

  public static final int chronometer = 2131361929;

  public static final int circle_center = 2131361930;

  public static final int clear_text = 2131361931;

  public static final int clip_horizontal = 2131361932;

  public static final int clip_vertical = 2131361933;

  public static final int clockwise = 2131361934;

  public static final int close_dialog_button = 2131361935;

  public static final int cloud_info_img = 2131361936;

  public static final int cloud_info_layout = 2131361937;

  public static final int collapseActionView = 2131361938;

  public static final int confirm_button = 2131361939;

  /**
   * constraintLayout, constraintLayout2 and constraint_layout are three separate fields with
   * 2131361940, 2131361941 and 2131361942. Code that swaps the camel-case and underscore spellings
   * reads a different value.
   */
  public static final int constraintLayout = 2131361940;

  public static final int constraintLayout2 = 2131361941;

  public static final int constraint_layout = 2131361942;

  public static final int contacts_address = 2131361943;

  public static final int contacts_mail = 2131361944;

  public static final int contacts_phone = 2131361945;

  public static final int contacts_website = 2131361946;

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

  public static final int date = 2131361959;

  public static final int date_picker_actions = 2131361960;

  /**
   * In each debug_info_ pair the shorter name is one below its _field partner. For example,
   * debug_info_assignee_user is 2131361961 and debug_info_assignee_user_field is 2131361962,
   * because a name that is a prefix of another sorts first.
   */
  public static final int debug_info_assignee_user = 2131361961;

  public static final int debug_info_assignee_user_field = 2131361962;

  public static final int debug_info_container = 2131361963;

  public static final int debug_info_current_session = 2131361964;

  public static final int debug_info_current_session_field = 2131361965;

  public static final int debug_info_logged_user = 2131361966;

  public static final int debug_info_logged_user_field = 2131361967;

  public static final int debug_info_services_endpoint = 2131361968;

  public static final int debug_info_services_endpoint_field = 2131361969;

  public static final int debug_info_streaming_endpoint = 2131361970;

  public static final int debug_info_streaming_endpoint_field = 2131361971;

  public static final int debug_info_upload_endpoint = 2131361972;

  public static final int debug_info_upload_endpoint_field = 2131361973;

  public static final int debug_info_websocket_endpoint = 2131361974;

  public static final int debug_info_websocket_endpoint_field = 2131361975;

  /**
   * debug_separator (2131361976) follows the whole debug_info_ run because 'i' is below 's'.
   * decelerate (2131361977) follows it because "deb" is below "dec".
   */
  public static final int debug_separator = 2131361976;

  /**
   * Differs from Decelerate (2131361798) only by case and holds 2131361977.
   */
  public static final int decelerate = 2131361977;

  public static final int decelerateAndComplete = 2131361978;

  public static final int decor_content_parent = 2131361979;

  public static final int default_activity_button = 2131361980;

  public static final int delete_all_wifi_button = 2131361981;

  public static final int deltaRelative = 2131361982;

  public static final int design_bottom_sheet = 2131361983;

  public static final int design_menu_item_action_area = 2131361984;

  public static final int design_menu_item_action_area_stub = 2131361985;

  public static final int design_menu_item_text = 2131361986;

  public static final int design_navigation_view = 2131361987;

  /**
   * Ordering within this group follows the text after the shared prefix. _battery (2131361988)
   * comes before _battery_layout (2131361989), and _logger_name_layout (2131361992) comes before
   * _logger_title (2131361993), because 'n' is below 't'.
   */
  public static final int device_status_dialog_battery = 2131361988;

  public static final int device_status_dialog_battery_layout = 2131361989;

  public static final int device_status_dialog_button = 2131361990;

  public static final int device_status_dialog_logger_name = 2131361991;

  public static final int device_status_dialog_logger_name_layout = 2131361992;

  public static final int device_status_dialog_logger_title = 2131361993;

  public static final int device_status_dialog_memory = 2131361994;

  public static final int device_status_dialog_memory_layout = 2131361995;

  public static final int device_status_dialog_message_layout = 2131361996;

  /**
   * The four numbered addon names take 2131361997 to 2131362000 in suffix order, with no gaps.
   * They are followed by device_status_garment_main_icon at 2131362001, because 'a' is below 'm'.
   */
  public static final int device_status_garment_addon_1_icon = 2131361997;

  public static final int device_status_garment_addon_2_icon = 2131361998;

  public static final int device_status_garment_addon_3_icon = 2131361999;

  public static final int device_status_garment_addon_4_icon = 2131362000;

  public static final int device_status_garment_main_icon = 2131362001;

  public static final int device_status_icon = 2131362002;

  public static final int dialog_button = 2131362003;

  public static final int dialog_wifi_header = 2131362004;

  public static final int dialog_wifi_list_cancel = 2131362005;

  public static final int dialog_wifi_list_search = 2131362006;

  public static final int dialog_wifi_list_title = 2131362007;

  public static final int dialog_wifi_password_cancel_button = 2131362008;

  public static final int dialog_wifi_password_connect_button = 2131362009;

  /**
   * The diastolic input and its layout are adjacent, 2131362010 and 2131362011, because the
   * shorter name sorts first. The matching systolic pair sits far away at 2131362416 and
   * 2131362417, because names are ordered by spelling, not by meaning.
   */
  public static final int diastolic_text_input = 2131362010;

  public static final int diastolic_text_input_layout = 2131362011;

  public static final int dimensions = 2131362012;

  public static final int direct = 2131362013;

  public static final int disableHome = 2131362014;

  public static final int disablePostScroll = 2131362015;

  public static final int disableScroll = 2131362016;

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

  public static final int edit_password = 2131362028;

  public static final int edit_password_input_layout = 2131362029;

  public static final int edit_query = 2131362030;

  public static final int elastic = 2131362031;

  public static final int end = 2131362032;

  public static final int endToStart = 2131362033;

  public static final int end_padder = 2131362034;

  public static final int enterAlways = 2131362035;

  public static final int enterAlwaysCollapsed = 2131362036;

  /**
   * environment_tag (2131362037) comes before envoronment_radio_group (2131362038), because the
   * two names first differ at the fourth letter, where 'i' is below 'o'. A reference must use each
   * name exactly as spelled here.
   */
  public static final int environment_tag = 2131362037;

  public static final int envoronment_radio_group = 2131362038;

  public static final int exitUntilCollapsed = 2131362039;

  public static final int expand_activities_button = 2131362040;

  public static final int expanded_menu = 2131362041;

  public static final int explanation = 2131362042;

  public static final int fade = 2131362043;

  public static final int fast_scroller = 2131362044;

  public static final int fastscroll_bubble = 2131362045;

  public static final int fastscroll_handle = 2131362046;

  public static final int fastscroll_scrollbar = 2131362047;

  /**
   * Crosses from 2131361999 to 2131362000 upstream and from 2131362047 to 2131362048 here. These
   * are still single steps, so the rule value = 2131361792 + index holds through the digit
   * changes: fastscroll_track is index 256, and 2131361792 + 256 = 2131362048.
   */
  public static final int fastscroll_track = 2131362048;

  public static final int fill = 2131362049;

  public static final int fill_horizontal = 2131362050;

  public static final int fill_vertical = 2131362051;

  public static final int filled = 2131362052;

  public static final int fitToContents = 2131362053;

  public static final int fixed = 2131362054;

  public static final int flip = 2131362055;

  public static final int floating = 2131362056;

  public static final int forever = 2131362057;

  public static final int fragment_container_view_tag = 2131362058;

  public static final int garment_big_icon = 2131362059;

  public static final int garment_dialog_button = 2131362060;

  /**
   * In the garment_dialog_ group each name is one below its _layout partner. For example,
   * garment_dialog_garment_name is 2131362061 and garment_dialog_garment_name_layout is
   * 2131362062. The same holds for _ref (2131362064 and 2131362065) and _sn (2131362066 and
   * 2131362067).
   */
  public static final int garment_dialog_garment_name = 2131362061;

  public static final int garment_dialog_garment_name_layout = 2131362062;

  public static final int garment_dialog_message_layout = 2131362063;

  public static final int garment_dialog_ref = 2131362064;

  public static final int garment_dialog_ref_layout = 2131362065;

  public static final int garment_dialog_sn = 2131362066;

  public static final int garment_dialog_sn_layout = 2131362067;

  public static final int garment_dialog_title = 2131362068;

  public static final int ghost_view = 2131362069;

  public static final int ghost_view_holder = 2131362070;

  public static final int gone = 2131362071;

  public static final int graph = 2131362072;

  public static final int graph_wrap = 2131362073;

  public static final int group_divider = 2131362074;

  public static final int groups = 2131362075;

  public static final int guideline = 2131362076;

  public static final int header_title = 2131362077;

  public static final int hidden_config_close = 2131362078;

  public static final int hidden_config_environment_set = 2131362079;

  public static final int hideable = 2131362080;

  public static final int home = 2131362081;

  public static final int homeAsUp = 2131362082;

  public static final int honorRequest = 2131362083;

  public static final int horizontal_guideline = 2131362084;

  /**
   * hours (2131362085) comes before hours_indicator (2131362086). Later, minutes and
   * minutes_indicator (2131362205, 2131362206) and seconds and seconds_indicator (2131362352,
   * 2131362353) form adjacent pairs in the same way.
   */
  public static final int hours = 2131362085;

  public static final int hours_indicator = 2131362086;

  public static final int human_body_base_img = 2131362087;

  public static final int human_body_img = 2131362088;

  public static final int human_shape_image = 2131362089;

  public static final int icon = 2131362090;

  public static final int icon_frame = 2131362091;

  public static final int icon_group = 2131362092;

  public static final int icon_only = 2131362093;

  public static final int ifRoom = 2131362094;

  public static final int ignore = 2131362095;

  public static final int ignoreRequest = 2131362096;

  public static final int image = 2131362097;

  public static final int imageView = 2131362098;

  public static final int important_message = 2131362099;

  public static final int info = 2131362100;

  public static final int invisible = 2131362101;

  public static final int inward = 2131362102;

  public static final int italic = 2131362103;

  public static final int item_day = 2131362104;

  public static final int item_duration = 2131362105;

  public static final int item_garment = 2131362106;

  public static final int item_month = 2131362107;

  public static final int item_name = 2131362108;

  public static final int item_touch_helper_previous_elevation = 2131362109;

  public static final int jumpToEnd = 2131362110;

  public static final int jumpToStart = 2131362111;

  public static final int labelGroup = 2131362112;

  public static final int labeled = 2131362113;

  public static final int largeLabel = 2131362114;

  public static final int layout = 2131362115;

  public static final int left = 2131362116;

  public static final int leftToRight = 2131362117;

  public static final int left_metrics = 2131362118;

  public static final int license_button = 2131362119;

  public static final int licenses_root_view = 2131362120;

  public static final int licenses_web_view = 2131362121;

  public static final int life_big_button_icon = 2131362122;

  public static final int life_big_button_name = 2131362123;

  public static final int light = 2131362124;

  public static final int line1 = 2131362125;

  public static final int line3 = 2131362126;

  public static final int linear = 2131362127;

  public static final int listMode = 2131362128;

  public static final int list_item = 2131362129;

  public static final int logger_big_icon = 2131362130;

  public static final int logger_image = 2131362131;

  /**
   * Here the pairs end in _field and _label, and "field" sorts before "label" because 'f' is below
   * 'l'. So each _field value is one below its _label: logger_info_bsp_version_field is 2131362132
   * and logger_info_bsp_version_label is 2131362133. This is the reverse of the debug_info_ pairs,
   * where the plain name comes first.
   */
  public static final int logger_info_bsp_version_field = 2131362132;

  public static final int logger_info_bsp_version_label = 2131362133;

  public static final int logger_info_button = 2131362134;

  public static final int logger_info_container = 2131362135;

  public static final int logger_info_gaia_version_field = 2131362136;

  public static final int logger_info_gaia_version_label = 2131362137;

  public static final int logger_info_logger_name_field = 2131362138;

  public static final int logger_info_logger_name_label = 2131362139;

  public static final int logger_info_manifest_version_field = 2131362140;

  public static final int logger_info_manifest_version_label = 2131362141;

  public static final int logger_info_ref_number_field = 2131362142;

  public static final int logger_info_ref_number_label = 2131362143;

  public static final int logger_info_scheduler_version_field = 2131362144;

  public static final int logger_info_scheduler_version_label = 2131362145;

  public static final int logger_info_serial_number_field = 2131362146;

  public static final int logger_info_serial_number_label = 2131362147;

  public static final int logger_list_header = 2131362148;

  public static final int logger_list_layout = 2131362149;

  public static final int logger_list_refresh = 2131362150;

  public static final int logger_name = 2131362151;

  public static final int logger_sn = 2131362152;

  public static final int logger_status_header = 2131362153;

  public static final int logger_status_logger_name = 2131362154;

  public static final int logger_status_widget_body = 2131362155;

  public static final int logger_status_widget_icon = 2131362156;

  public static final int logger_status_widget_list = 2131362157;

  public static final int logger_status_widget_small_body = 2131362158;

  public static final int logger_status_widget_title = 2131362159;

  public static final int logger_status_wifi_info = 2131362160;

  public static final int logger_status_wifi_power_icon = 2131362161;

  public static final int loggers_list = 2131362162;

  public static final int login_button = 2131362163;

  /**
   * Holds 2131362164. The next value, 2131362165, is not written here but is assigned to
   * main_activity_root_view in the static initializer, so the run stays unbroken into masked at
   * 2131362166.
   */
  public static final int main_activity_fragment_container = 2131362164;

  /**
   * Blank final with no initializer, so it is not a compile-time constant. Other classes read it
   * at run time instead of copying it in, and it cannot be used as a case label in a switch.
   * Reading it triggers class initialization, which runs the static block; reading any other field
   * here does not.
   */
  public static final int main_activity_root_view;

  /**
   * Continues the sequence at 2131362166, one above the value that the static block assigns to
   * main_activity_root_view. So the index rule still gives masked 2131361792 + 374 = 2131362166.
   */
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

  /**
   * max_label (2131362186) and minLabel (2131362203) are far apart even though they look like a
   * pair, because one uses an underscore and the other camel case. avgLabel sits earlier still, at
   * 2131361896.
   */
  public static final int max_label = 2131362186;

  public static final int media_actions = 2131362187;

  /**
   * The seven menu_ names take 2131362188 to 2131362194 in text order. So menu_logger (2131362190)
   * comes before menu_logger_off (2131362191), and both come before menu_logout (2131362192),
   * because '_' is below 'u'.
   */
  public static final int menu_about = 2131362188;

  public static final int menu_contacts = 2131362189;

  public static final int menu_logger = 2131362190;

  public static final int menu_logger_off = 2131362191;

  public static final int menu_logout = 2131362192;

  public static final int menu_settings = 2131362193;

  public static final int menu_user = 2131362194;

  public static final int message = 2131362195;

  public static final int metric_dimension = 2131362196;

  public static final int metric_image = 2131362197;

  public static final int metric_name = 2131362198;

  public static final int metric_unit = 2131362199;

  public static final int metric_value = 2131362200;

  public static final int metrics_layout = 2131362201;

  public static final int middle = 2131362202;

  public static final int minLabel = 2131362203;

  public static final int mini = 2131362204;

  public static final int minutes = 2131362205;

  public static final int minutes_indicator = 2131362206;

  /**
   * Each mobile_connectivity_ pair runs _label then _value, because 'l' is below 'v'. For example,
   * mobile_connectivity_data_activity_label is 2131362207 and
   * mobile_connectivity_data_activity_value is 2131362208.
   */
  public static final int mobile_connectivity_data_activity_label = 2131362207;

  public static final int mobile_connectivity_data_activity_value = 2131362208;

  public static final int mobile_connectivity_ip_address_label = 2131362209;

  public static final int mobile_connectivity_ip_address_value = 2131362210;

  public static final int mobile_connectivity_network_type_label = 2131362211;

  public static final int mobile_connectivity_network_type_value = 2131362212;

  public static final int mobile_connectivity_operator_label = 2131362213;

  public static final int mobile_connectivity_operator_value = 2131362214;

  public static final int mobile_connectivity_signal_strength_label = 2131362215;

  public static final int mobile_connectivity_signal_strength_value = 2131362216;

  public static final int mobile_settings_header_label = 2131362217;

  public static final int mobile_settings_info_layout = 2131362218;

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

  /**
   * night_mode_end (2131362252) comes first, then night_mode_end_layout (2131362253) and
   * night_mode_end_time (2131362254). The start trio follows the same pattern from 2131362256.
   * night_mode_settings_info_layout sits between the two trios, at 2131362255, because 'e' < 's'
   * and "se" < "st".
   */
  public static final int night_mode_end = 2131362252;

  public static final int night_mode_end_layout = 2131362253;

  public static final int night_mode_end_time = 2131362254;

  public static final int night_mode_settings_info_layout = 2131362255;

  public static final int night_mode_start = 2131362256;

  public static final int night_mode_start_layout = 2131362257;

  public static final int night_mode_start_time = 2131362258;

  public static final int night_mode_switch = 2131362259;

  public static final int noScroll = 2131362260;

  public static final int none = 2131362261;

  public static final int normal = 2131362262;

  public static final int not_authorized_layout = 2131362263;

  public static final int notification_background = 2131362264;

  public static final int notification_main_column = 2131362265;

  public static final int notification_main_column_container = 2131362266;

  public static final int off = 2131362267;

  public static final int on = 2131362268;

  public static final int organization_name = 2131362269;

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

  public static final int peekHeight = 2131362282;

  public static final int percent = 2131362283;

  /**
   * Each Greek-letter pair runs Label then Value, because 'L' (76) is below 'V' (86). For example,
   * phiLabel is 2131362284 and phiValue is 2131362285. The same holds for pitch, rho, roll and
   * theta further down.
   */
  public static final int phiLabel = 2131362284;

  public static final int phiValue = 2131362285;

  public static final int pin = 2131362286;

  public static final int pitchLabel = 2131362287;

  public static final int pitchValue = 2131362288;

  public static final int position = 2131362289;

  public static final int postLayout = 2131362290;

  public static final int progress = 2131362291;

  public static final int progress_circular = 2131362292;

  public static final int progress_horizontal = 2131362293;

  public static final int quaternions_metric_image = 2131362294;

  public static final int quaternions_metric_name = 2131362295;

  public static final int radio = 2131362296;

  public static final int ratio = 2131362297;

  public static final int reauth = 2131362298;

  public static final int recap_image = 2131362299;

  public static final int recap_name = 2131362300;

  public static final int rectangles = 2131362301;

  public static final int recycler_view = 2131362302;

  public static final int registry_layout = 2131362303;

  public static final int relativeLayout = 2131362304;

  public static final int relativeLayout2 = 2131362305;

  public static final int reload_button = 2131362306;

  public static final int reload_icon = 2131362307;

  public static final int reload_icon_background = 2131362308;

  public static final int reload_layout = 2131362309;

  public static final int reverseSawtooth = 2131362310;

  public static final int rhoLabel = 2131362311;

  public static final int rhoValue = 2131362312;

  public static final int right = 2131362313;

  public static final int rightToLeft = 2131362314;

  public static final int right_icon = 2131362315;

  public static final int right_metrics = 2131362316;

  public static final int right_side = 2131362317;

  public static final int rollLabel = 2131362318;

  public static final int rollValue = 2131362319;

  public static final int root_layout = 2131362320;

  public static final int rounded = 2131362321;

  public static final int row_index_key = 2131362322;

  public static final int save_non_transition_alpha = 2131362323;

  public static final int save_overlay_view = 2131362324;

  public static final int sawtooth = 2131362325;

  /**
   * The scalar_metric_ names take seven consecutive values from 2131362326 (avg_value) to
   * 2131362332 (value) in alphabetical order of their suffixes: avg, image, max, min, name, uom,
   * value.
   */
  public static final int scalar_metric_avg_value = 2131362326;

  public static final int scalar_metric_image = 2131362327;

  public static final int scalar_metric_max_value = 2131362328;

  public static final int scalar_metric_min_value = 2131362329;

  public static final int scalar_metric_name = 2131362330;

  public static final int scalar_metric_uom = 2131362331;

  public static final int scalar_metric_value = 2131362332;

  public static final int scale = 2131362333;

  public static final int screen = 2131362334;

  public static final int scroll = 2131362335;

  public static final int scrollIndicatorDown = 2131362336;

  public static final int scrollIndicatorUp = 2131362337;

  /**
   * scrollView (2131362338) and scroll_view (2131362339) are distinct fields, one apart.
   * scrollView sorts first because 'V' (86) is below '_' (95).
   */
  public static final int scrollView = 2131362338;

  public static final int scroll_view = 2131362339;

  public static final int scrollable = 2131362340;

  public static final int scrollable_container = 2131362341;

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

  public static final int seconds = 2131362352;

  public static final int seconds_indicator = 2131362353;

  public static final int seekbar = 2131362354;

  public static final int seekbar_value = 2131362355;

  public static final int select_dialog_listview = 2131362356;

  public static final int selected = 2131362357;

  public static final int selection_type = 2131362358;

  public static final int send_logs = 2131362359;

  public static final int sensor_layout = 2131362360;

  public static final int sensors_dot = 2131362361;

  public static final int sensors_status = 2131362362;

  public static final int separator = 2131362363;

  /**
   * separator (2131362363) comes before separator_1 (2131362364) and separator_2 (2131362365),
   * because the bare name is a prefix of the numbered ones.
   */
  public static final int separator_1 = 2131362364;

  public static final int separator_2 = 2131362365;

  public static final int session_duration_text = 2131362366;

  public static final int session_garment_text = 2131362367;

  public static final int session_info_text = 2131362368;

  public static final int sessions_list_swipe_container = 2131362369;

  public static final int sessions_view = 2131362370;

  public static final int set_environment_label = 2131362371;

  public static final int settings = 2131362372;

  public static final int shortcut = 2131362373;

  public static final int showCustom = 2131362374;

  public static final int showHome = 2131362375;

  public static final int showTitle = 2131362376;

  public static final int sin = 2131362377;

  public static final int skipCollapsed = 2131362378;

  public static final int slide = 2131362379;

  public static final int small = 2131362380;

  public static final int smallLabel = 2131362381;

  public static final int snackbar_action = 2131362382;

  public static final int snackbar_text = 2131362383;

  public static final int snap = 2131362384;

  public static final int snapMargins = 2131362385;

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

  public static final int streaming_chronometer = 2131362408;

  public static final int stretch = 2131362409;

  public static final int structured_metric_image = 2131362410;

  public static final int structured_metric_name = 2131362411;

  public static final int structured_metrics = 2131362412;

  public static final int submenuarrow = 2131362413;

  public static final int submit_area = 2131362414;

  public static final int switchWidget = 2131362415;

  /**
   * systolic_text_input is 2131362416 and its layout partner is 2131362417. Code that pairs it
   * with diastolic_text_input (2131362010) must reference both fields by name, because their
   * values are 406 apart.
   */
  public static final int systolic_text_input = 2131362416;

  public static final int systolic_text_input_layout = 2131362417;

  public static final int tabMode = 2131362418;

  /**
   * The thirteen tag_ names take 2131362419 to 2131362431 in text order. They are followed by the
   * four test_ names from 2131362432, because 'g' is below 's'.
   */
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

  public static final int textEnd = 2131362438;

  public static final int textSpacerNoButtons = 2131362439;

  public static final int textSpacerNoTitle = 2131362440;

  public static final int textStart = 2131362441;

  public static final int textTop = 2131362442;

  public static final int textView = 2131362443;

  public static final int textView3 = 2131362444;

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

  public static final int time_text_input = 2131362457;

  public static final int time_text_input_layout = 2131362458;

  public static final int title = 2131362459;

  public static final int titleDividerNoCustom = 2131362460;

  public static final int title_template = 2131362461;

  public static final int title_text = 2131362462;

  public static final int toggle = 2131362463;

  public static final int toolbar = 2131362464;

  /**
   * top (2131362465), topPanel (2131362466) and top_panel (2131362467) are three separate values.
   * Choosing between the camel-case and underscore forms selects a different int.
   */
  public static final int top = 2131362465;

  public static final int topPanel = 2131362466;

  public static final int top_panel = 2131362467;

  public static final int touch_outside = 2131362468;

  public static final int transitionToEnd = 2131362469;

  public static final int transitionToStart = 2131362470;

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

  public static final int user = 2131362482;

  public static final int user_avatar_image = 2131362483;

  public static final int user_avatar_placeholder = 2131362484;

  public static final int user_info_avatar = 2131362485;

  public static final int user_info_name = 2131362486;

  public static final int version = 2131362487;

  /**
   * vertical_guideline (2131362488) comes before vertical_guideline_1 (2131362489) and
   * vertical_guideline_2 (2131362490). horizontal_guideline sits much earlier, at 2131362084,
   * under 'h'.
   */
  public static final int vertical_guideline = 2131362488;

  public static final int vertical_guideline_1 = 2131362489;

  public static final int vertical_guideline_2 = 2131362490;

  public static final int view = 2131362491;

  public static final int view_offset_helper = 2131362492;

  public static final int view_tree_lifecycle_owner = 2131362493;

  public static final int view_tree_saved_state_registry_owner = 2131362494;

  public static final int view_tree_view_model_store_owner = 2131362495;

  public static final int visible = 2131362496;

  public static final int visible_removing_fragment_view_tag = 2131362497;

  public static final int waiting_progress = 2131362498;

  public static final int waiting_title = 2131362499;

  public static final int wearables_connected = 2131362500;

  public static final int wearables_connected_layout = 2131362501;

  public static final int wide = 2131362502;

  public static final int wifi_button = 2131362503;

  public static final int wifi_icon = 2131362504;

  public static final int wifi_list = 2131362505;

  public static final int wifi_list_empty_view = 2131362506;

  public static final int wifi_password_header = 2131362507;

  public static final int wifi_password_message = 2131362508;

  public static final int wifi_settings_header_label = 2131362509;

  public static final int wifi_settings_icon = 2131362510;

  public static final int wifi_settings_info_layout = 2131362511;

  public static final int wifi_settings_ip_address = 2131362512;

  public static final int wifi_settings_ssid = 2131362513;

  public static final int withText = 2131362514;

  public static final int withinBounds = 2131362515;

  public static final int without_login_button = 2131362516;

  public static final int wrap = 2131362517;

  public static final int wrap_content = 2131362518;

  /**
   * The x, y, yaw and z pairs run Label then Value, from 2131362519 to 2131362526. yawLabel
   * (2131362523) follows yValue (2131362522), because 'V' (86) is below 'a' (97).
   */
  public static final int xLabel = 2131362519;

  public static final int xValue = 2131362520;

  public static final int yLabel = 2131362521;

  public static final int yValue = 2131362522;

  public static final int yawLabel = 2131362523;

  public static final int yawValue = 2131362524;

  public static final int zLabel = 2131362525;

  public static final int zValue = 2131362526;

  /**
   * Last and highest value, 2131362527, at index 735, so 2131361792 + 735 = 2131362527, and the
   * class holds 736 values in all. It is 16121120 below Integer.MAX_VALUE (2147483647), so every
   * value here is a positive int.
   */
  public static final int zero_corner_chip = 2131362527;

  // Assigned at class initialisation, so the value is not inlined as a compile-time constant.
  static {
    // Removing this line would not compile, because a blank static final must be definitely
    // assigned exactly once in a static initializer. A second assignment is also rejected.
    main_activity_root_view = 2131362165;
  }
}
