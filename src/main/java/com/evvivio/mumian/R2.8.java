package com.evvivio.mumian;

/**
 * Every field in the nested classes is a public static final int set to a literal, so each one is
 * a compile-time constant. That lets it appear in annotation arguments and in switch case labels.
 * The cost is that javac copies the number into every class that reads it. After changing a value
 * here, recompile all code that uses it, or those classes keep the old number. Renaming a nested
 * class or field breaks every reference by name, because callers write R2.dimen.X or
 * R2.drawable.X.
 */
public final class R2 {

    /**
     * Holds 87 constants, numbered one after another from 1661 to 1747 with no gaps and no repeats
     * (1747 - 1661 + 1 = 87). They follow the order of the names compared by character code.
     */
    public static final class dimen {

		/**
		 * Upper-case names sort before lower-case ones by character code ('W' is 0x57 and 'a' is
		 * 0x61). That is why the four Wheel entries take 1661 to 1664, ahead of every abc_ entry.
		 */
		public static final int WheelIndicatorSize = 1661;
		public static final int WheelItemSpace = 1662;
		public static final int WheelItemTextSize = 1663;
		public static final int WheelMargins = 1664;
		/**
		 * Numbering runs straight on from the Wheel entries. A name inserted in the middle of the
		 * list would need every later value in this class raised by one to keep the run unbroken.
		 */
		public static final int abc_action_bar_content_inset_material = 1665;
		public static final int abc_action_bar_content_inset_with_nav = 1666;
		public static final int abc_action_bar_default_height_material = 1667;
		public static final int abc_action_bar_default_padding_end_material = 1668;
		public static final int abc_action_bar_default_padding_start_material = 1669;
		public static final int abc_action_bar_elevation_material = 1670;
		public static final int abc_action_bar_icon_vertical_padding_material = 1671;
		public static final int abc_action_bar_overflow_padding_end_material = 1672;
		public static final int abc_action_bar_overflow_padding_start_material = 1673;
		public static final int abc_action_bar_stacked_max_height = 1674;
		public static final int abc_action_bar_stacked_tab_max_width = 1675;
		public static final int abc_action_bar_subtitle_bottom_margin_material = 1676;
		public static final int abc_action_bar_subtitle_top_margin_material = 1677;
		public static final int abc_action_button_min_height_material = 1678;
		public static final int abc_action_button_min_width_material = 1679;
		public static final int abc_action_button_min_width_overflow_material = 1680;
		public static final int abc_alert_dialog_button_bar_height = 1681;
		public static final int abc_alert_dialog_button_dimen = 1682;
		public static final int abc_button_inset_horizontal_material = 1683;
		public static final int abc_button_inset_vertical_material = 1684;
		public static final int abc_button_padding_horizontal_material = 1685;
		public static final int abc_button_padding_vertical_material = 1686;
		public static final int abc_cascading_menus_min_smallest_width = 1687;
		public static final int abc_config_prefDialogWidth = 1688;
		public static final int abc_control_corner_material = 1689;
		public static final int abc_control_inset_material = 1690;
		public static final int abc_control_padding_material = 1691;
		public static final int abc_dialog_corner_radius_material = 1692;
		public static final int abc_dialog_fixed_height_major = 1693;
		public static final int abc_dialog_fixed_height_minor = 1694;
		public static final int abc_dialog_fixed_width_major = 1695;
		public static final int abc_dialog_fixed_width_minor = 1696;
		public static final int abc_dialog_list_padding_bottom_no_buttons = 1697;
		public static final int abc_dialog_list_padding_top_no_title = 1698;
		public static final int abc_dialog_min_width_major = 1699;
		public static final int abc_dialog_min_width_minor = 1700;
		public static final int abc_dialog_padding_material = 1701;
		public static final int abc_dialog_padding_top_material = 1702;
		public static final int abc_dialog_title_divider_material = 1703;
		public static final int abc_disabled_alpha_material_dark = 1704;
		public static final int abc_disabled_alpha_material_light = 1705;
		public static final int abc_dropdownitem_icon_width = 1706;
		public static final int abc_dropdownitem_text_padding_left = 1707;
		public static final int abc_dropdownitem_text_padding_right = 1708;
		public static final int abc_edit_text_inset_bottom_material = 1709;
		public static final int abc_edit_text_inset_horizontal_material = 1710;
		public static final int abc_edit_text_inset_top_material = 1711;
		public static final int abc_floating_window_z = 1712;
		public static final int abc_list_item_height_large_material = 1713;
		public static final int abc_list_item_height_material = 1714;
		public static final int abc_list_item_height_small_material = 1715;
		public static final int abc_list_item_padding_horizontal_material = 1716;
		public static final int abc_panel_menu_list_width = 1717;
		public static final int abc_progress_bar_height_material = 1718;
		public static final int abc_search_view_preferred_height = 1719;
		public static final int abc_search_view_preferred_width = 1720;
		public static final int abc_seekbar_track_background_height_material = 1721;
		public static final int abc_seekbar_track_progress_height_material = 1722;
		public static final int abc_select_dialog_padding_start_material = 1723;
		public static final int abc_switch_padding = 1724;
		public static final int abc_text_size_body_1_material = 1725;
		public static final int abc_text_size_body_2_material = 1726;
		public static final int abc_text_size_button_material = 1727;
		public static final int abc_text_size_caption_material = 1728;
		public static final int abc_text_size_display_1_material = 1729;
		public static final int abc_text_size_display_2_material = 1730;
		public static final int abc_text_size_display_3_material = 1731;
		public static final int abc_text_size_display_4_material = 1732;
		public static final int abc_text_size_headline_material = 1733;
		public static final int abc_text_size_large_material = 1734;
		public static final int abc_text_size_medium_material = 1735;
		public static final int abc_text_size_menu_header_material = 1736;
		public static final int abc_text_size_menu_material = 1737;
		public static final int abc_text_size_small_material = 1738;
		public static final int abc_text_size_subhead_material = 1739;
		public static final int abc_text_size_subtitle_material_toolbar = 1740;
		public static final int abc_text_size_title_material = 1741;
		public static final int abc_text_size_title_material_toolbar = 1742;
		/**
		 * The abs_ names come after every abc_ name because 's' sorts after 'c' at the third
		 * character. So abs_title_height gets 1743, right after
		 * abc_text_size_title_material_toolbar at 1742.
		 */
		public static final int abs_title_height = 1743;
		public static final int abs_title_icon = 1744;
		public static final int abs_title_margin_left = 1745;
		public static final int abs_title_margin_left2 = 1746;
		/**
		 * This is the last dimen value. The next free number at the end, 1748, is still far below
		 * the first drawable value, 2833, so the two ranges stay apart.
		 */
		public static final int abs_title_margin_right = 1747;

    }

    /**
     * Holds 340 constants, numbered one after another from 2833 to 3172 (3172 - 2833 + 1 = 340).
     * Like dimen, they follow the names' character order. No value here equals any value in dimen,
     * so a number alone tells which nested class it came from.
     */
    public static final class drawable {

        /**
         * First value of this class. Every name after it gets exactly one more than the name
         * before it.
         */
        public static final int img_label_choose_halfalp = 2833;
        public static final int img_label_doctor_recommend = 2834;
        public static final int img_label_service_greenservice_left = 2835;
        public static final int img_label_service_greenservice_right = 2836;
        public static final int img_label_service_greenservice_small = 2837;
        public static final int img_label_store_product_hot = 2838;
        public static final int img_label_store_product_new = 2839;
        public static final int img_label_store_product_recommend = 2840;
        public static final int img_label_store_product_sale = 2841;
        public static final int img_login_dx10000 = 2842;
        public static final int img_login_lt10010 = 2843;
        public static final int img_login_update = 2844;
        public static final int img_login_yd10086 = 2845;
        public static final int img_me_shape1_android = 2846;
        public static final int img_me_wallet_shadowbg = 2847;
        public static final int img_msg_headimg_team = 2848;
        public static final int img_prompt_choice_bg = 2849;
        public static final int img_prompt_choice_hand = 2850;
        public static final int img_shadow = 2851;
        public static final int img_studio_300_telser = 2852;
        public static final int img_studio_300_videoser = 2853;
        public static final int indicator_point_nomal = 2854;
        public static final int indicator_point_select = 2855;
        public static final int indicator_selected = 2856;
        public static final int indicator_unselected = 2857;
        public static final int jiaotongyinhang = 2858;
        public static final int lab_service_studio32px = 2859;
        public static final int lab_service_studio60px = 2860;
        public static final int label_studio_speaker = 2861;
        public static final int line_split = 2862;
        public static final int live_action_sheet_bottom_normal = 2863;
        public static final int live_action_sheet_bottom_pressed = 2864;
        public static final int live_action_sheet_bottom_selector = 2865;
        public static final int live_action_sheet_middle_normal = 2866;
        public static final int live_action_sheet_middle_pressed = 2867;
        public static final int live_action_sheet_middle_selector = 2868;
        public static final int live_action_sheet_single_normal = 2869;
        public static final int live_action_sheet_single_pressed = 2870;
        public static final int live_action_sheet_single_selector = 2871;
        public static final int live_action_sheet_top_normal = 2872;
        public static final int live_action_sheet_top_pressed = 2873;
        public static final int live_action_sheet_top_selector = 2874;
        public static final int live_barrage = 2875;
        public static final int live_barrage_slider_off = 2876;
        public static final int live_barrage_slider_on = 2877;
        public static final int live_bg_bottom_link_btn = 2878;
        public static final int live_bg_button_common = 2879;
        public static final int live_bg_cover = 2880;
        public static final int live_bg_preview_beauty_btn_border = 2881;
        public static final int live_bg_preview_edittext = 2882;
        public static final int live_bg_preview_rb_quality = 2883;
        public static final int live_bg_preview_start_btn_border = 2884;
        public static final int live_bg_round_layout = 2885;
        public static final int live_bottom_bar_like = 2886;
        public static final int live_bottom_toolbar_btn_bg = 2887;
        public static final int live_btn_close = 2888;
        public static final int live_chat_level_1 = 2889;
        public static final int live_chat_level_2 = 2890;
        public static final int live_chat_level_3 = 2891;
        public static final int live_chat_message_bg = 2892;
        public static final int live_default_head_img = 2893;
        public static final int live_gift_bg_panel = 2894;
        public static final int live_gift_btn_icon = 2895;
        public static final int live_gift_bullet_bg = 2896;
        public static final int live_gift_dot_normal = 2897;
        public static final int live_gift_dot_selected = 2898;
        public static final int live_gift_dots = 2899;
        public static final int live_gift_select_chose = 2900;
        public static final int live_gift_shape_normal = 2901;
        public static final int live_gift_shape_press = 2902;
        public static final int live_gift_shape_tran = 2903;
        /**
         * The nine live_heart constants run from 2904 to 2912, so live_heart0 + n equals
         * live_heartn for n from 0 to 8. By character order, a name like live_heart10 would sort
         * between live_heart1 and live_heart2. That would shift every later heart value and break
         * this correspondence.
         */
        public static final int live_heart0 = 2904;
        public static final int live_heart1 = 2905;
        public static final int live_heart2 = 2906;
        public static final int live_heart3 = 2907;
        public static final int live_heart4 = 2908;
        public static final int live_heart5 = 2909;
        public static final int live_heart6 = 2910;
        public static final int live_heart7 = 2911;
        public static final int live_heart8 = 2912;
        public static final int live_ic_avatar = 2913;
        public static final int live_ic_beauty = 2914;
        public static final int live_ic_close = 2915;
        public static final int live_ic_liked = 2916;
        public static final int live_ic_music = 2917;
        public static final int live_ic_switch_camera_on = 2918;
        public static final int live_icon_like_png = 2919;
        public static final int live_icon_pk_layer = 2920;
        public static final int live_linkmic_off = 2921;
        public static final int live_linkmic_on = 2922;
        public static final int live_pk_start = 2923;
        public static final int live_report_btn_bg = 2924;
        public static final int live_shape_red_dot = 2925;
        public static final int live_subscribe_anchor_btn_bg = 2926;
        public static final int live_top_anchor_info_bg = 2927;
        public static final int live_top_audience_count_bg = 2928;
        public static final int live_top_experience_bg = 2929;
        public static final int live_top_item_experience_bg = 2930;
        public static final int live_voice_room_bg_main_gradient = 2931;
        public static final int loading = 2932;
        public static final int message_send_border = 2933;
        public static final int message_send_fail = 2934;
        public static final int mobcommon_authorize_bottom_left_round_btn = 2935;
        public static final int mobcommon_authorize_bottom_right_round_btn = 2936;
        public static final int mobcommon_authorize_dialog_bg = 2937;
        public static final int mobpush_ic_notification_close = 2938;
        public static final int msg_editor_border = 2939;
        public static final int mtrl_dialog_background = 2940;
        public static final int mtrl_dropdown_arrow = 2941;
        public static final int mtrl_ic_arrow_drop_down = 2942;
        public static final int mtrl_ic_arrow_drop_up = 2943;
        public static final int mtrl_ic_cancel = 2944;
        public static final int mtrl_ic_error = 2945;
        public static final int mtrl_popupmenu_background = 2946;
        public static final int mtrl_popupmenu_background_dark = 2947;
        public static final int mtrl_tabs_default_indicator = 2948;
        public static final int my_cursor = 2949;
        public static final int navigation_empty_icon = 2950;
        public static final int no_banner = 2951;
        public static final int notification_action_background = 2952;
        public static final int notification_bg = 2953;
        public static final int notification_bg_low = 2954;
        public static final int notification_bg_low_normal = 2955;
        public static final int notification_bg_low_pressed = 2956;
        public static final int notification_bg_normal = 2957;
        public static final int notification_bg_normal_pressed = 2958;
        public static final int notification_icon_background = 2959;
        public static final int notification_template_icon_bg = 2960;
        public static final int notification_template_icon_low_bg = 2961;
        public static final int notification_tile_bg = 2962;
        public static final int notify_panel_notification_icon_bg = 2963;
        public static final int oppo_ad_bg = 2964;
        public static final int pgs_bar_bg = 2965;
        public static final int pic_load_fail = 2966;
        public static final int picture_album_bg = 2967;
        public static final int picture_anim_progress = 2968;
        public static final int picture_audio_placeholder = 2969;
        public static final int picture_btn_bottom_selector = 2970;
        public static final int picture_btn_left_bottom_selector = 2971;
        public static final int picture_btn_left_false = 2972;
        public static final int picture_btn_left_true = 2973;
        public static final int picture_btn_music_shape = 2974;
        public static final int picture_btn_right_bottom_selector = 2975;
        public static final int picture_btn_right_false = 2976;
        public static final int picture_btn_right_true = 2977;
        public static final int picture_check_green = 2978;
        public static final int picture_checkbox_num_selector = 2979;
        public static final int picture_checkbox_selector = 2980;
        public static final int picture_dialog_custom_bg = 2981;
        public static final int picture_dialog_shadow = 2982;
        public static final int picture_gif_tag = 2983;
        public static final int picture_ic_camera = 2984;
        public static final int picture_ic_flash_auto = 2985;
        public static final int picture_ic_flash_off = 2986;
        public static final int picture_ic_flash_on = 2987;
        public static final int picture_icon_arrow_down = 2988;
        public static final int picture_icon_arrow_up = 2989;
        public static final int picture_icon_audio = 2990;
        public static final int picture_icon_audio_bg = 2991;
        public static final int picture_icon_back = 2992;
        public static final int picture_icon_back_arrow = 2993;
        public static final int picture_icon_black_delete = 2994;
        public static final int picture_icon_blue_org_normal = 2995;
        public static final int picture_icon_camera = 2996;
        public static final int picture_icon_checked = 2997;
        public static final int picture_icon_close = 2998;
        public static final int picture_icon_data_error = 2999;
        /**
         * The number 3000 marks no boundary. It simply falls on this name in the alphabetical run.
         */
        public static final int picture_icon_def = 3000;
        public static final int picture_icon_delete = 3001;
        public static final int picture_icon_grey_org_normal = 3002;
        public static final int picture_icon_no_data = 3003;
        public static final int picture_icon_orange_arrow_down = 3004;
        public static final int picture_icon_orange_arrow_up = 3005;
        public static final int picture_icon_org_normal = 3006;
        public static final int picture_icon_org_selected = 3007;
        public static final int picture_icon_placeholder = 3008;
        public static final int picture_icon_progress = 3009;
        public static final int picture_icon_sel = 3010;
        public static final int picture_icon_shadow_bg = 3011;
        public static final int picture_icon_video = 3012;
        public static final int picture_icon_video_play = 3013;
        public static final int picture_icon_wechat_check = 3014;
        public static final int picture_icon_wechat_down = 3015;
        public static final int picture_icon_wechat_up = 3016;
        public static final int picture_image_placeholder = 3017;
        public static final int picture_item_select_bg = 3018;
        public static final int picture_layer_progress = 3019;
        public static final int picture_num_oval = 3020;
        public static final int picture_num_oval_blue = 3021;
        public static final int picture_num_oval_blue_def = 3022;
        public static final int picture_orange_oval = 3023;
        public static final int picture_original_blue_checkbox = 3024;
        public static final int picture_original_checkbox = 3025;
        public static final int picture_original_wechat_checkbox = 3026;
        public static final int picture_original_wechat_normal = 3027;
        public static final int picture_original_wechat_selected = 3028;
        public static final int picture_preview_gallery_border_bg = 3029;
        public static final int picture_sb_thumb = 3030;
        public static final int picture_seek_bar_thumb_normal = 3031;
        public static final int picture_seek_bar_thumb_pressed = 3032;
        public static final int picture_send_button_bg = 3033;
        public static final int picture_send_button_default_bg = 3034;
        public static final int picture_view_normal = 3035;
        public static final int picture_view_press = 3036;
        public static final int picture_wechat_num_oval_normal = 3037;
        public static final int picture_wechat_num_oval_selected = 3038;
        public static final int picture_wechat_num_selector = 3039;
        public static final int picture_wechat_select_cb = 3040;
        public static final int pinganyinhang = 3041;
        public static final int point_circle_red = 3042;
        public static final int point_red = 3043;
        public static final int popu_dialog_bg = 3044;
        public static final int push_pure_close = 3045;
        public static final int recording_volume = 3046;
        public static final int retry_btn_default = 3047;
        public static final int retry_btn_press = 3048;
        public static final int retry_btn_selector = 3049;
        public static final int selector_face_text = 3050;
        public static final int selector_pickerview_btn = 3051;
        public static final int shanghaipudongfazhanyinhang = 3052;
        public static final int shanghaiyinhang = 3053;
        public static final int shanyan_demo_auth_no_bg = 3054;
        public static final int shanyan_demo_loading = 3055;
        public static final int shanyan_demo_loading_bg = 3056;
        public static final int shanyan_demo_return_left_bg = 3057;
        public static final int shape_main_bg = 3058;
        public static final int shape_pgsb = 3059;
        public static final int shape_side_bar_bg = 3060;
        public static final int shengjingyinhang = 3061;
        public static final int shenzhenfazhanyinhang = 3062;
        public static final int slt_avcall_dialing = 3063;
        public static final int slt_avcall_handsfree = 3064;
        public static final int slt_avcall_hangup = 3065;
        public static final int slt_avcall_mute = 3066;
        public static final int slt_avcall_switch_camera = 3067;
        public static final int slt_icon_chat_reply = 3068;
        public static final int slt_img_falsh = 3069;
        public static final int ssdk_auth_title_back = 3070;
        public static final int ssdk_back_arr = 3071;
        public static final int ssdk_checkboxed = 3072;
        public static final int ssdk_country_back_arrow = 3073;
        public static final int ssdk_country_cl_divider = 3074;
        public static final int ssdk_country_clear_search = 3075;
        public static final int ssdk_country_search_icon = 3076;
        public static final int ssdk_country_sharesdk_icon = 3077;
        public static final int ssdk_exception_icon = 3078;
        public static final int ssdk_identify_icon = 3079;
        public static final int ssdk_input_bg_focus = 3080;
        public static final int ssdk_left_back = 3081;
        public static final int ssdk_load_dot_white = 3082;
        public static final int ssdk_loading = 3083;
        public static final int ssdk_logo = 3084;
        public static final int ssdk_mobile_logo = 3085;
        public static final int ssdk_title_div = 3086;
        public static final int ssdk_weibo_common_shadow_top = 3087;
        public static final int ssdk_weibo_empty_failed = 3088;
        public static final int stat_sys_third_app_notify = 3089;
        public static final int switch_thumb = 3090;
        public static final int switch_thumb_blue = 3091;
        public static final int switch_thumb_gray = 3092;
        public static final int switch_track = 3093;
        public static final int switch_track_blue = 3094;
        public static final int switch_track_gray = 3095;
        /**
         * The tab_ names sort by their full text. For example, tab_color_text (3099) sorts before
         * tab_contact (3100) because 'l' comes before 'n' at the sixth character.
         */
        public static final int tab_color_chat_text = 3096;
        public static final int tab_color_disturb = 3097;
        public static final int tab_color_message_text = 3098;
        public static final int tab_color_text = 3099;
        public static final int tab_contact = 3100;
        public static final int tab_cursor_color = 3101;
        public static final int tab_disturb = 3102;
        public static final int tab_me = 3103;
        public static final int tab_message = 3104;
        public static final int tab_phone_namecard = 3105;
        public static final int tab_studio = 3106;
        public static final int tab_wechat_namecard = 3107;
        public static final int test_custom_background = 3108;
        public static final int text_border = 3109;
        public static final int title_bar_back = 3110;
        public static final int tooltip_frame_dark = 3111;
        public static final int tooltip_frame_light = 3112;
        public static final int trans_bg = 3113;
        public static final int ucrop_crop = 3114;
        public static final int ucrop_gif_bg = 3115;
        public static final int ucrop_ic_angle = 3116;
        public static final int ucrop_ic_crop = 3117;
        public static final int ucrop_ic_crop_unselected = 3118;
        public static final int ucrop_ic_cross = 3119;
        public static final int ucrop_ic_default_video = 3120;
        public static final int ucrop_ic_done = 3121;
        public static final int ucrop_ic_reset = 3122;
        public static final int ucrop_ic_rotate = 3123;
        public static final int ucrop_ic_rotate_unselected = 3124;
        public static final int ucrop_ic_scale = 3125;
        public static final int ucrop_ic_scale_unselected = 3126;
        public static final int ucrop_oval_true = 3127;
        public static final int ucrop_rotate = 3128;
        public static final int ucrop_scale = 3129;
        public static final int ucrop_shadow_upside = 3130;
        public static final int ucrop_vector_ic_crop = 3131;
        public static final int ucrop_vector_loader = 3132;
        public static final int ucrop_vector_loader_animated = 3133;
        public static final int ucrop_wrapper_controls_shape = 3134;
        public static final int umcsdk_check_image = 3135;
        public static final int umcsdk_load_dot_white = 3136;
        public static final int umcsdk_login_btn_bg = 3137;
        public static final int umcsdk_mobile_logo = 3138;
        public static final int umcsdk_return_bg = 3139;
        public static final int umcsdk_shanyan_authbackground = 3140;
        public static final int umcsdk_shanyan_btn_normal = 3141;
        public static final int umcsdk_shanyan_btn_press = 3142;
        public static final int umcsdk_shanyan_loading_bg = 3143;
        public static final int umcsdk_shanyan_progress_anim = 3144;
        public static final int umcsdk_shanyan_progress_bar_states = 3145;
        public static final int umcsdk_uncheck_image = 3146;
        public static final int upsdk_btn_emphasis_normal_layer = 3147;
        public static final int upsdk_cancel_bg = 3148;
        public static final int upsdk_cancel_normal = 3149;
        public static final int upsdk_cancel_pressed_bg = 3150;
        public static final int upsdk_third_download_bg = 3151;
        public static final int upsdk_update_all_button = 3152;
        public static final int username_border = 3153;
        public static final int view_original_image_border = 3154;
        public static final int voice_btn_selector = 3155;
        public static final int wait_background = 3156;
        public static final int wallet_card_white = 3157;
        public static final int web_progressbar = 3158;
        public static final int weibosdk_common_shadow_top = 3159;
        public static final int weibosdk_empty_failed = 3160;
        public static final int white_radius = 3161;
        public static final int xingyeyinhang = 3162;
        public static final int zhaoshangyinhang = 3163;
        public static final int zhongguogongshangyinhang = 3164;
        public static final int zhongguoguangdayinhang = 3165;
        public static final int zhongguojiansheyinhang = 3166;
        public static final int zhongguominshnegyinhang = 3167;
        public static final int zhongguonongyeyinhang = 3168;
        public static final int zhongguorenminyinhang = 3169;
        public static final int zhongguoyinhang = 3170;
        public static final int zhongguoyouzhengchuxuyinhang = 3171;
        /**
         * This is the last drawable value. If two fields anywhere in one class shared a number, a
         * switch using both as case labels would not compile.
         */
        public static final int zhongxinyinhang = 3172;
    }
}
