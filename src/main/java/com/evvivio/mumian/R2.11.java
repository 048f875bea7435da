package com.evvivio.mumian;

/**
 * Every member is a static final int with a constant initializer, which makes it a compile-time
 * constant. javac copies the number into each class that reads it, so the fields can be used as
 * switch case labels and annotation arguments. It also means a changed value reaches those callers
 * only after they are recompiled.
 */
public final class R2 {

    /**
     * Entries are listed in ASCII order of their names and numbered consecutively from 1 in that
     * order. Keeping both rules means a new name shifts every later number. For example, an entry
     * sorted between abc_fade_in and abc_fade_out would take 2, push umcsdk_anim_loading to 70,
     * and move the whole array block up by one, to 71..100.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int anim_act_bottom_in = 13;
        public static final int anim_act_bottom_out = 14;
        public static final int anim_down_in_upcoming = 15;
        public static final int anim_up_out_upcoming = 16;
        public static final int beauty_load_progress_animation = 17;
        public static final int bottom_dialog_enter = 18;
        public static final int bottom_dialog_exit = 19;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 20;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 21;
        public static final int btn_checkbox_to_checked_icon_null_animation = 22;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 23;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 24;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 25;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 26;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 27;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 28;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 29;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 30;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 31;
        public static final int design_bottom_sheet_slide_in = 32;
        public static final int design_bottom_sheet_slide_out = 33;
        public static final int design_snackbar_in = 34;
        public static final int design_snackbar_out = 35;
        public static final int fragment_close_enter = 36;
        public static final int fragment_close_exit = 37;
        public static final int fragment_fade_enter = 38;
        public static final int fragment_fade_exit = 39;
        public static final int fragment_fast_out_extra_slow_in = 40;
        public static final int fragment_open_enter = 41;
        public static final int fragment_open_exit = 42;
        public static final int layout_animation_fall_down = 43;
        public static final int mtrl_bottom_sheet_slide_in = 44;
        public static final int mtrl_bottom_sheet_slide_out = 45;
        public static final int mtrl_card_lowers_interpolator = 46;
        public static final int pickerview_dialog_scale_in = 47;
        public static final int pickerview_dialog_scale_out = 48;
        public static final int pickerview_slide_in_bottom = 49;
        public static final int pickerview_slide_out_bottom = 50;
        public static final int picture_anim_album_dismiss = 51;
        public static final int picture_anim_album_show = 52;
        public static final int picture_anim_down_out = 53;
        public static final int picture_anim_enter = 54;
        public static final int picture_anim_exit = 55;
        public static final int picture_anim_fade_in = 56;
        public static final int picture_anim_fade_out = 57;
        public static final int picture_anim_modal_in = 58;
        public static final int picture_anim_modal_out = 59;
        public static final int picture_anim_overshoot_interpolator = 60;
        public static final int picture_anim_up_in = 61;
        public static final int recyclerview_anim = 62;
        public static final int ucrop_anim_fade_in = 63;
        public static final int ucrop_close = 64;
        public static final int ucrop_item_animation_fall_down = 65;
        public static final int ucrop_layout_animation_fall_down = 66;
        public static final int ucrop_loader_circle_path = 67;
        public static final int ucrop_loader_circle_scale = 68;
        public static final int umcsdk_anim_loading = 69;
    }
    
    /**
     * The array block continues the count where anim stops: anim holds 1..69 and array holds
     * 70..99. Values are unique across all three nested classes, so a bare int identifies one
     * entry whichever class it came from. A switch that mixes them therefore gets no duplicate
     * case labels.
     */
    public static final class array {
        public static final int WheelArrayDefault = 70;
        public static final int emoji_filter_key = 71;
        public static final int emoji_filter_value = 72;
        public static final int group_join_type = 73;
        /**
         * The smssdk_country_group_ entries run from a to z with consecutive values 74..99, so
         * here value = 74 + (letter - 'a'); z gives 74 + 25 = 99. Any array entry inserted before
         * them in sort order moves all 26 values up together.
         */
        public static final int smssdk_country_group_a = 74;
        public static final int smssdk_country_group_b = 75;
        public static final int smssdk_country_group_c = 76;
        public static final int smssdk_country_group_d = 77;
        public static final int smssdk_country_group_e = 78;
        public static final int smssdk_country_group_f = 79;
        public static final int smssdk_country_group_g = 80;
        public static final int smssdk_country_group_h = 81;
        public static final int smssdk_country_group_i = 82;
        public static final int smssdk_country_group_j = 83;
        public static final int smssdk_country_group_k = 84;
        public static final int smssdk_country_group_l = 85;
        public static final int smssdk_country_group_m = 86;
        public static final int smssdk_country_group_n = 87;
        public static final int smssdk_country_group_o = 88;
        public static final int smssdk_country_group_p = 89;
        public static final int smssdk_country_group_q = 90;
        public static final int smssdk_country_group_r = 91;
        public static final int smssdk_country_group_s = 92;
        public static final int smssdk_country_group_t = 93;
        public static final int smssdk_country_group_u = 94;
        public static final int smssdk_country_group_v = 95;
        public static final int smssdk_country_group_w = 96;
        public static final int smssdk_country_group_x = 97;
        public static final int smssdk_country_group_y = 98;
        public static final int smssdk_country_group_z = 99;
    }

    public static final class attr {
        /**
         * attr numbering starts at 1065 and runs without gaps to 1260, which is 196 entries. No
         * constant in this file uses 100 through 1064, so growth in anim or array stays clear of
         * attr until the array block passes 1064.
         */
        public static final int tabInlineLabel = 1065;
        public static final int tabMaxWidth = 1066;
        public static final int tabMinWidth = 1067;
        public static final int tabMode = 1068;
        public static final int tabPadding = 1069;
        public static final int tabPaddingBottom = 1070;
        public static final int tabPaddingEnd = 1071;
        public static final int tabPaddingStart = 1072;
        public static final int tabPaddingTop = 1073;
        public static final int tabRippleColor = 1074;
        public static final int tabSelectedTextColor = 1075;
        public static final int tabStyle = 1076;
        public static final int tabTextAppearance = 1077;
        public static final int tabTextColor = 1078;
        public static final int tabUnboundedRipple = 1079;
        /**
         * tab_anim_type follows tabUnboundedRipple because the order is by character code, and
         * uppercase letters such as 'U' come before the underscore. A case-insensitive sort would
         * place these lines differently, and the names would no longer match the ascending
         * numbers.
         */
        public static final int tab_anim_type = 1080;
        public static final int tab_img2text_space = 1081;
        public static final int tab_img_height = 1082;
        public static final int tab_img_src = 1083;
        public static final int tab_img_width = 1084;
        public static final int tab_name = 1085;
        public static final int tab_text_color = 1086;
        public static final int tab_text_size = 1087;
        public static final int tag_background = 1088;
        public static final int tag_background_color = 1089;
        public static final int tag_bd_distance = 1090;
        public static final int tag_border_color = 1091;
        public static final int tag_border_width = 1092;
        public static final int tag_clickable = 1093;
        public static final int tag_corner_radius = 1094;
        public static final int tag_cross_area_padding = 1095;
        public static final int tag_cross_color = 1096;
        public static final int tag_cross_line_width = 1097;
        public static final int tag_cross_width = 1098;
        public static final int tag_enable_cross = 1099;
        public static final int tag_horizontal_padding = 1100;
        public static final int tag_max_length = 1101;
        public static final int tag_max_width = 1102;
        public static final int tag_ripple_alpha = 1103;
        public static final int tag_ripple_color = 1104;
        public static final int tag_ripple_duration = 1105;
        public static final int tag_support_letters_rlt = 1106;
        public static final int tag_text_color = 1107;
        public static final int tag_text_direction = 1108;
        public static final int tag_text_size = 1109;
        public static final int tag_theme = 1110;
        public static final int tag_vertical_padding = 1111;
        public static final int text = 1112;
        /**
         * textAllCaps comes after text because a name that is a prefix of another sorts first.
         */
        public static final int textAllCaps = 1113;
        public static final int textAppearanceBody1 = 1114;
        public static final int textAppearanceBody2 = 1115;
        public static final int textAppearanceButton = 1116;
        public static final int textAppearanceCaption = 1117;
        public static final int textAppearanceHeadline1 = 1118;
        public static final int textAppearanceHeadline2 = 1119;
        public static final int textAppearanceHeadline3 = 1120;
        public static final int textAppearanceHeadline4 = 1121;
        public static final int textAppearanceHeadline5 = 1122;
        public static final int textAppearanceHeadline6 = 1123;
        public static final int textAppearanceLargePopupMenu = 1124;
        public static final int textAppearanceLineHeightEnabled = 1125;
        public static final int textAppearanceListItem = 1126;
        public static final int textAppearanceListItemSecondary = 1127;
        public static final int textAppearanceListItemSmall = 1128;
        public static final int textAppearanceOverline = 1129;
        public static final int textAppearancePopupMenuHeader = 1130;
        public static final int textAppearanceSearchResultSubtitle = 1131;
        public static final int textAppearanceSearchResultTitle = 1132;
        public static final int textAppearanceSmallPopupMenu = 1133;
        public static final int textAppearanceSubtitle1 = 1134;
        public static final int textAppearanceSubtitle2 = 1135;
        public static final int textColor = 1136;
        public static final int textColorAlertDialogListItem = 1137;
        public static final int textColorSearchUrl = 1138;
        public static final int textEndPadding = 1139;
        public static final int textInputStyle = 1140;
        public static final int textLocale = 1141;
        public static final int textSize = 1142;
        public static final int textStartPadding = 1143;
        public static final int theme = 1144;
        public static final int themeLineHeight = 1145;
        public static final int thickness = 1146;
        public static final int thumbTextPadding = 1147;
        public static final int thumbTint = 1148;
        public static final int thumbTintMode = 1149;
        public static final int tickMark = 1150;
        public static final int tickMarkTint = 1151;
        public static final int tickMarkTintMode = 1152;
        public static final int tileBackgroundColor = 1153;
        public static final int tint = 1154;
        public static final int tintMode = 1155;
        public static final int title = 1156;
        public static final int titleEnabled = 1157;
        public static final int titleMargin = 1158;
        public static final int titleMarginBottom = 1159;
        public static final int titleMarginEnd = 1160;
        public static final int titleMarginStart = 1161;
        public static final int titleMarginTop = 1162;
        public static final int titleMargins = 1163;
        public static final int titleTextAppearance = 1164;
        public static final int titleTextColor = 1165;
        public static final int titleTextStyle = 1166;
        public static final int title_background = 1167;
        public static final int title_height = 1168;
        public static final int title_textcolor = 1169;
        public static final int title_textsize = 1170;
        public static final int toolbar = 1171;
        public static final int toolbarId = 1172;
        public static final int toolbarNavigationButtonStyle = 1173;
        public static final int toolbarStyle = 1174;
        public static final int tooltipForegroundColor = 1175;
        public static final int tooltipFrameBackground = 1176;
        public static final int tooltipText = 1177;
        public static final int track = 1178;
        public static final int trackTint = 1179;
        public static final int trackTintMode = 1180;
        public static final int trimLength = 1181;
        public static final int ttcIndex = 1182;
        public static final int tui_civ_border_color = 1183;
        public static final int tui_civ_border_overlay = 1184;
        public static final int tui_civ_border_width = 1185;
        public static final int tui_civ_circle_background_color = 1186;
        public static final int ucrop_artv_ratio_title = 1187;
        public static final int ucrop_artv_ratio_x = 1188;
        public static final int ucrop_artv_ratio_y = 1189;
        public static final int ucrop_aspect_ratio_x = 1190;
        public static final int ucrop_aspect_ratio_y = 1191;
        public static final int ucrop_circle_dimmed_layer = 1192;
        public static final int ucrop_dimmed_color = 1193;
        public static final int ucrop_frame_color = 1194;
        public static final int ucrop_frame_stroke_size = 1195;
        public static final int ucrop_grid_color = 1196;
        public static final int ucrop_grid_column_count = 1197;
        public static final int ucrop_grid_row_count = 1198;
        public static final int ucrop_grid_stroke_size = 1199;
        public static final int ucrop_show_frame = 1200;
        public static final int ucrop_show_grid = 1201;
        public static final int ucrop_show_oval_crop_frame = 1202;
        /**
         * unSelectedColor sorts after the ucrop_ entries because its second character 'n' follows
         * 'c'. Only the leading characters decide the position, not the word boundaries.
         */
        public static final int unSelectedColor = 1203;
        public static final int unSelectedRaduis = 1204;
        public static final int useCompatPadding = 1205;
        public static final int useMaterialThemeColors = 1206;
        public static final int vertical_interval = 1207;
        public static final int viewInflaterClass = 1208;
        public static final int voiceIcon = 1209;
        public static final int wallet_desc = 1210;
        public static final int wallet_desc_color = 1211;
        public static final int wallet_desc_size = 1212;
        public static final int wallet_money = 1213;
        public static final int wallet_money_color = 1214;
        public static final int wallet_money_size = 1215;
        public static final int waveColor = 1216;
        public static final int waveRadius = 1217;
        public static final int wheel_atmospheric = 1218;
        public static final int wheel_curtain = 1219;
        public static final int wheel_curtain_color = 1220;
        public static final int wheel_curved = 1221;
        public static final int wheel_cyclic = 1222;
        public static final int wheel_data = 1223;
        public static final int wheel_font_path = 1224;
        public static final int wheel_indicator = 1225;
        public static final int wheel_indicator_color = 1226;
        public static final int wheel_indicator_size = 1227;
        public static final int wheel_item_align = 1228;
        public static final int wheel_item_space = 1229;
        public static final int wheel_item_text_color = 1230;
        public static final int wheel_item_text_size = 1231;
        public static final int wheel_maximum_width_text = 1232;
        public static final int wheel_maximum_width_text_position = 1233;
        public static final int wheel_same_width = 1234;
        public static final int wheel_selected_item_position = 1235;
        public static final int wheel_selected_item_text_color = 1236;
        public static final int wheel_visible_item_count = 1237;
        public static final int wheelview_dividerColor = 1238;
        public static final int wheelview_dividerWidth = 1239;
        public static final int wheelview_gravity = 1240;
        public static final int wheelview_lineSpacingMultiplier = 1241;
        public static final int wheelview_textColorCenter = 1242;
        public static final int wheelview_textColorOut = 1243;
        public static final int wheelview_textSize = 1244;
        public static final int windowActionBar = 1245;
        public static final int windowActionBarOverlay = 1246;
        public static final int windowActionModeOverlay = 1247;
        public static final int windowFixedHeightMajor = 1248;
        public static final int windowFixedHeightMinor = 1249;
        public static final int windowFixedWidthMajor = 1250;
        public static final int windowFixedWidthMinor = 1251;
        public static final int windowMinWidthMajor = 1252;
        public static final int windowMinWidthMinor = 1253;
        public static final int windowNoTitle = 1254;
        public static final int xPointFactor = 1255;
        public static final int xRand = 1256;
        public static final int yearSelectedStyle = 1257;
        public static final int yearStyle = 1258;
        public static final int yearTodayStyle = 1259;
        /**
         * zoomEnabled closes the numbering at 1260, so 1261 is the first number above every value
         * in this file.
         */
        public static final int zoomEnabled = 1260;
    }
}
