package com.evvivio.mumian;

/**
 * Every member is a static final int set from a literal, so each is a constant expression. Code
 * that reads one holds the number itself, not a link to this field. Changing a value here
 * therefore reaches another class only when that class is rebuilt against the new one. Being
 * constants, the fields are also valid as switch case labels and as annotation element values,
 * where a non-final field would be rejected.
 */
public final class R2 {

    /**
     * Holds one number per layout name, read as R2.layout.<name>. The numbers run without a gap
     * from 0x153F to 0x1577, which is 0x38 + 1 = 57 entries, one per field. The range sits above
     * the integer range (ending 0x1347) and the id range (ending 0x0E5A), so no layout number
     * equals a number in the other two nested classes.
     */
    public static final class layout {

        /**
         * Entries follow their names in character-code order, and each takes the previous number
         * plus one. A name added between two existing ones has no free number unless every later
         * entry moves up, and that move changes values other classes may already hold.
         */
        public static final int selection_activity = 0x0000153F;

        public static final int shanyan_demo_dialog_layout = 0x00001540;

        public static final int shanyan_demo_phobackground = 0x00001541;

        public static final int sharesdk_agreement_dialog = 0x00001542;

        public static final int srl_classics_footer = 0x00001543;

        public static final int srl_classics_header = 0x00001544;

        public static final int studio_head = 0x00001545;

        public static final int studio_head_small = 0x00001546;

        public static final int support_simple_spinner_dropdown_item = 0x00001547;

        public static final int tab_main = 0x00001548;

        public static final int tab_message = 0x00001549;

        public static final int tab_order = 0x0000154A;

        public static final int tab_order_pager_title = 0x0000154B;

        public static final int tab_studio_share_dialog = 0x0000154C;

        public static final int test_action_chip = 0x0000154D;

        public static final int test_design_checkbox = 0x0000154E;

        public static final int test_reflow_chipgroup = 0x0000154F;

        public static final int test_toolbar = 0x00001550;

        public static final int test_toolbar_custom_background = 0x00001551;

        public static final int test_toolbar_elevation = 0x00001552;

        public static final int test_toolbar_surface = 0x00001553;

        /**
         * The five text_view_* entries are consecutive, 0x1554 to 0x1558, because their shared
         * prefix groups them in name order. Nothing in this class ties them together beyond that.
         */
        public static final int text_view_with_line_height_from_appearance = 0x00001554;

        public static final int text_view_with_line_height_from_layout = 0x00001555;

        public static final int text_view_with_line_height_from_style = 0x00001556;

        public static final int text_view_with_theme_line_height = 0x00001557;

        public static final int text_view_without_line_height = 0x00001558;

        public static final int title_bar_layout = 0x00001559;

        public static final int ucrop_activity_photobox = 0x0000155A;

        public static final int ucrop_aspect_ratio = 0x0000155B;

        public static final int ucrop_controls = 0x0000155C;

        public static final int ucrop_layout_rotate_wheel = 0x0000155D;

        public static final int ucrop_layout_scale_wheel = 0x0000155E;

        public static final int ucrop_picture_gf_adapter_edit_list = 0x0000155F;

        public static final int ucrop_view = 0x00001560;

        public static final int upsdk_app_dl_progress_dialog = 0x00001561;

        public static final int upsdk_ota_update_view = 0x00001562;

        public static final int videocall_activity_online_call = 0x00001563;

        public static final int videocall_item_user_user_layout = 0x00001564;

        public static final int view_av_audiocall_grid = 0x00001565;

        public static final int view_av_audiocall_layout = 0x00001566;

        public static final int view_av_videocall_layout = 0x00001567;

        public static final int view_calling_room = 0x00001568;

        public static final int view_dialog = 0x00001569;

        public static final int view_gender_age = 0x0000156A;

        public static final int view_img_txt = 0x0000156B;

        public static final int view_key_value = 0x0000156C;

        public static final int view_order_coupon = 0x0000156D;

        public static final int view_order_fast_email = 0x0000156E;

        public static final int view_order_goods = 0x0000156F;

        public static final int view_order_info = 0x00001570;

        public static final int view_order_reciver = 0x00001571;

        public static final int view_order_self_mention = 0x00001572;

        public static final int view_order_service_info = 0x00001573;

        public static final int view_tobottom = 0x00001574;

        public static final int view_wallet = 0x00001575;

        public static final int view_wallet_double = 0x00001576;

        public static final int view_wheel_date_picker = 0x00001577;
    }

    /**
     * Holds one number per integer name, read as R2.integer.<name>. The run is 0x132E to 0x1347,
     * which is 0x19 + 1 = 26 entries with no gap. These are identifiers for the names, not the
     * durations, counts or factors the names describe. For example, animation_default_duration is
     * 0x1330 (4912), and that is an index, not a time.
     */
    public static final class integer {

        /**
         * Names sort before values are given, so the "abc_" entries come first and take 0x132E and
         * 0x132F. The entries are not grouped by meaning: the mtrl_* values sit in the middle of
         * the run at 0x133B to 0x1344.
         */
        public static final int abc_config_activityDefaultDur = 0x0000132E;

        public static final int abc_config_activityShortDur = 0x0000132F;

        public static final int animation_default_duration = 0x00001330;

        public static final int app_bar_elevation_anim_duration = 0x00001331;

        public static final int bottom_sheet_slide_duration = 0x00001332;

        public static final int cancel_button_image_alpha = 0x00001333;

        public static final int config_tooltipAnimTime = 0x00001334;

        public static final int design_snackbar_text_max_lines = 0x00001335;

        public static final int design_tab_indicator_anim_duration_ms = 0x00001336;

        public static final int hide_password_duration = 0x00001337;

        public static final int htjc_round_width = 0x00001338;

        public static final int live_heart_anim_bezier_factor = 0x00001339;

        public static final int live_heart_anim_duration = 0x0000133A;

        /**
         * mtrl_badge_max_character_count and the other count- or limit-named entries here are
         * still just numbers in the same sequence as the animation entries. Nothing in this class
         * bounds or checks the quantity the name suggests.
         */
        public static final int mtrl_badge_max_character_count = 0x0000133B;

        public static final int mtrl_btn_anim_delay_ms = 0x0000133C;

        public static final int mtrl_btn_anim_duration_ms = 0x0000133D;

        public static final int mtrl_calendar_header_orientation = 0x0000133E;

        public static final int mtrl_calendar_selection_text_lines = 0x0000133F;

        public static final int mtrl_calendar_year_selector_span = 0x00001340;

        public static final int mtrl_card_anim_delay_ms = 0x00001341;

        public static final int mtrl_card_anim_duration_ms = 0x00001342;

        public static final int mtrl_chip_anim_duration = 0x00001343;

        public static final int mtrl_tab_indicator_anim_duration_ms = 0x00001344;

        public static final int show_password_duration = 0x00001345;

        public static final int status_bar_notification_info_maxnum = 0x00001346;

        public static final int ucrop_progress_loading_anim_time = 0x00001347;
    }

    /**
     * Holds one number per id name, read as R2.id.<name>. Apart from the first field, the values
     * run without a gap from 0x0C65 to 0x0E16, which is 0x1B1 + 1 = 434 entries. Every number in
     * this nested class is distinct, so a lookup by number finds at most one name here.
     */
    public static final class id {

        /**
         * This field has the same name as its nested class, which Java allows, and it is referred
         * to as R2.id.id. Its value 0x0E5A lies 0x44 (68) above the last entry of the run, 0x0E16.
         * Any number given to a new id must avoid it as well as the run.
         */
        public static final int id = 0x00000E5A;

        /**
         * From here the names are in character-code order, so upper-case names (ALT through
         * Translate) come before all lower-case ones. Within mixed case, "META" (0x0C6C) precedes
         * "MatchLayout" (0x0C6D) because 'E' sorts before 'a'.
         */
        public static final int ALT = 0x00000C65;

        public static final int BOTTOM_END = 0x00000C66;

        public static final int BOTTOM_START = 0x00000C67;

        public static final int CTRL = 0x00000C68;

        public static final int FUNCTION = 0x00000C69;

        public static final int FixedBehind = 0x00000C6A;

        public static final int FixedFront = 0x00000C6B;

        public static final int META = 0x00000C6C;

        public static final int MatchLayout = 0x00000C6D;

        public static final int SHIFT = 0x00000C6E;

        public static final int SYM = 0x00000C6F;

        public static final int Scale = 0x00000C70;

        public static final int TOP_END = 0x00000C71;

        public static final int TOP_START = 0x00000C72;

        public static final int Translate = 0x00000C73;

        public static final int accessibility_action_clickable_span = 0x00000C74;

        /**
         * Numeric suffixes sort as text, not as numbers. accessibility_custom_action_1 is 0x0C76
         * and _10 follows it at 0x0C77, while _2 is only reached at 0x0C81 after _10 through _19.
         * The suffix cannot be worked out from the value by arithmetic, such as 0x0C75 + n.
         */
        public static final int accessibility_custom_action_0 = 0x00000C75;

        public static final int accessibility_custom_action_1 = 0x00000C76;

        public static final int accessibility_custom_action_10 = 0x00000C77;

        public static final int accessibility_custom_action_11 = 0x00000C78;

        public static final int accessibility_custom_action_12 = 0x00000C79;

        public static final int accessibility_custom_action_13 = 0x00000C7A;

        public static final int accessibility_custom_action_14 = 0x00000C7B;

        public static final int accessibility_custom_action_15 = 0x00000C7C;

        public static final int accessibility_custom_action_16 = 0x00000C7D;

        public static final int accessibility_custom_action_17 = 0x00000C7E;

        public static final int accessibility_custom_action_18 = 0x00000C7F;

        public static final int accessibility_custom_action_19 = 0x00000C80;

        /**
         * _2 comes after _19 (0x0C80) and before _20 (0x0C82) because of text ordering. For the
         * same reason _3 (0x0C8C) follows _29 and _30 through _31 follow _3.
         */
        public static final int accessibility_custom_action_2 = 0x00000C81;

        public static final int accessibility_custom_action_20 = 0x00000C82;

        public static final int accessibility_custom_action_21 = 0x00000C83;

        public static final int accessibility_custom_action_22 = 0x00000C84;

        public static final int accessibility_custom_action_23 = 0x00000C85;

        public static final int accessibility_custom_action_24 = 0x00000C86;

        public static final int accessibility_custom_action_25 = 0x00000C87;

        public static final int accessibility_custom_action_26 = 0x00000C88;

        public static final int accessibility_custom_action_27 = 0x00000C89;

        public static final int accessibility_custom_action_28 = 0x00000C8A;

        public static final int accessibility_custom_action_29 = 0x00000C8B;

        public static final int accessibility_custom_action_3 = 0x00000C8C;

        public static final int accessibility_custom_action_30 = 0x00000C8D;

        public static final int accessibility_custom_action_31 = 0x00000C8E;

        public static final int accessibility_custom_action_4 = 0x00000C8F;

        public static final int accessibility_custom_action_5 = 0x00000C90;

        public static final int accessibility_custom_action_6 = 0x00000C91;

        public static final int accessibility_custom_action_7 = 0x00000C92;

        public static final int accessibility_custom_action_8 = 0x00000C93;

        public static final int accessibility_custom_action_9 = 0x00000C94;

        public static final int action = 0x00000C95;

        /**
         * action0 (0x0C96) sorts directly after action (0x0C95) and before actionDone, because '0'
         * has a lower character code than the letters. A name that only extends another name sorts
         * right after it.
         */
        public static final int action0 = 0x00000C96;

        public static final int actionDone = 0x00000C97;

        public static final int actionNext = 0x00000C98;

        public static final int action_bar = 0x00000C99;

        public static final int action_bar_activity_content = 0x00000C9A;

        public static final int action_bar_container = 0x00000C9B;

        public static final int action_bar_root = 0x00000C9C;

        public static final int action_bar_spinner = 0x00000C9D;

        public static final int action_bar_subtitle = 0x00000C9E;

        public static final int action_bar_title = 0x00000C9F;

        public static final int action_container = 0x00000CA0;

        public static final int action_context_bar = 0x00000CA1;

        public static final int action_divider = 0x00000CA2;

        public static final int action_image = 0x00000CA3;

        public static final int action_menu_divider = 0x00000CA4;

        public static final int action_menu_presenter = 0x00000CA5;

        public static final int action_mode_bar = 0x00000CA6;

        public static final int action_mode_bar_stub = 0x00000CA7;

        public static final int action_mode_close_button = 0x00000CA8;

        public static final int action_text = 0x00000CA9;

        public static final int actions = 0x00000CAA;

        public static final int activity_chooser_view_content = 0x00000CAB;

        /**
         * Short names like add, all, auto, bottom, center, end and fill share this class with
         * widget names. They have no separate namespace, so adding one more with an existing name
         * would clash at the Java level as a duplicate field.
         */
        public static final int add = 0x00000CAC;

        public static final int add_group_member = 0x00000CAD;

        public static final int add_wording = 0x00000CAE;

        public static final int adept_hint = 0x00000CAF;

        public static final int aiv_load = 0x00000CB0;

        public static final int alertTitle = 0x00000CB1;

        public static final int align = 0x00000CB2;

        public static final int all = 0x00000CB3;

        public static final int allsize_textview = 0x00000CB4;

        public static final int alpha = 0x00000CB5;

        public static final int always = 0x00000CB6;

        public static final int app_layout = 0x00000CB7;

        public static final int app_name_tv = 0x00000CB8;

        public static final int appsize_textview = 0x00000CB9;

        public static final int async = 0x00000CBA;

        public static final int audience_background = 0x00000CBB;

        public static final int audio_bgm_rv = 0x00000CBC;

        public static final int audio_btn_select_song = 0x00000CBD;

        public static final int audio_change_type_rv = 0x00000CBE;

        public static final int audio_content_ll = 0x00000CBF;

        public static final int audio_main_bgm = 0x00000CC0;

        public static final int audio_main_ll = 0x00000CC1;

        public static final int audio_play_iv = 0x00000CC2;

        public static final int audio_reverb_type_rv = 0x00000CC3;

        public static final int audio_time_tv = 0x00000CC4;

        public static final int audio_unread = 0x00000CC5;

        public static final int auther_im = 0x00000CC6;

        public static final int auto = 0x00000CC7;

        public static final int auto_layout = 0x00000CC8;

        public static final int automatic = 0x00000CC9;

        public static final int avatar = 0x00000CCA;

        public static final int back = 0x00000CCB;

        public static final int banner = 0x00000CCC;

        public static final int bannerContainer = 0x00000CCD;

        public static final int bannerDefaultImage = 0x00000CCE;

        public static final int bannerTitle = 0x00000CCF;

        public static final int bannerViewPager = 0x00000CD0;

        public static final int bar = 0x00000CD1;

        public static final int barrage_area = 0x00000CD2;

        public static final int barrage_btn = 0x00000CD3;

        /**
         * barrier, barrier1 and barrier_order_num get consecutive numbers 0x0CD4 to 0x0CD6 because
         * '1' sorts before '_'. The same rule places btn1 to btn4 (0x0CEF to 0x0CF2) before
         * btnCancel, and btnCancel before btn_accept.
         */
        public static final int barrier = 0x00000CD4;

        public static final int barrier1 = 0x00000CD5;

        public static final int barrier_order_num = 0x00000CD6;

        public static final int baseline = 0x00000CD7;

        public static final int beauty_horizontal_picker_second = 0x00000CD8;

        public static final int beauty_horizontal_picker_view_first = 0x00000CD9;

        public static final int beauty_iv_icon = 0x00000CDA;

        public static final int beauty_iv_progress_img = 0x00000CDB;

        public static final int beauty_ll_progress = 0x00000CDC;

        public static final int beauty_rl_item = 0x00000CDD;

        public static final int beauty_rl_seek_bar = 0x00000CDE;

        public static final int beauty_rl_title = 0x00000CDF;

        public static final int beauty_seek_bar_third = 0x00000CE0;

        public static final int beauty_tv_close = 0x00000CE1;

        public static final int beauty_tv_msg = 0x00000CE2;

        public static final int beauty_tv_seek_bar_hint = 0x00000CE3;

        public static final int beauty_tv_seek_bar_value = 0x00000CE4;

        public static final int beauty_tv_title = 0x00000CE5;

        public static final int beginning = 0x00000CE6;

        public static final int bezierBannerView = 0x00000CE7;

        public static final int bgaqrcode_camera_preview = 0x00000CE8;

        public static final int blackList = 0x00000CE9;

        public static final int blocking = 0x00000CEA;

        public static final int bottom = 0x00000CEB;

        public static final int bottomLine = 0x00000CEC;

        public static final int bottom_line = 0x00000CED;

        /**
         * Near-duplicate names here, such as btnCancel and btn_cancel, or btn_neg and
         * btn_negative, are distinct fields with distinct values (0x0CF3 and 0x0D0B, 0x0D2A and
         * 0x0D2B). Code that uses one does not match the other.
         */
        public static final int btn = 0x00000CEE;

        public static final int btn1 = 0x00000CEF;

        public static final int btn2 = 0x00000CF0;

        public static final int btn3 = 0x00000CF1;

        public static final int btn4 = 0x00000CF2;

        public static final int btnCancel = 0x00000CF3;

        public static final int btnChat = 0x00000CF4;

        public static final int btnCheck = 0x00000CF5;

        public static final int btnDel = 0x00000CF6;

        public static final int btnOk = 0x00000CF7;

        public static final int btnSubmit = 0x00000CF8;

        public static final int btnSwitch = 0x00000CF9;

        public static final int btnVideo = 0x00000CFA;

        public static final int btn_accept = 0x00000CFB;

        public static final int btn_add = 0x00000CFC;

        public static final int btn_add2 = 0x00000CFD;

        public static final int btn_aduiocall = 0x00000CFE;

        public static final int btn_again = 0x00000CFF;

        public static final int btn_agree = 0x00000D00;

        public static final int btn_agree_refund = 0x00000D01;

        public static final int btn_anchor_cancel = 0x00000D02;

        public static final int btn_anchor_follow = 0x00000D03;

        public static final int btn_apply = 0x00000D04;

        public static final int btn_at = 0x00000D05;

        public static final int btn_av_call = 0x00000D06;

        public static final int btn_beauty = 0x00000D07;

        public static final int btn_bottom_stop_pk = 0x00000D08;

        public static final int btn_call = 0x00000D09;

        public static final int btn_call_phone = 0x00000D0A;

        public static final int btn_cancel = 0x00000D0B;

        public static final int btn_cancel_order = 0x00000D0C;

        public static final int btn_cancel_refund = 0x00000D0D;

        public static final int btn_change_address = 0x00000D0E;

        public static final int btn_change_call_time = 0x00000D0F;

        public static final int btn_charge = 0x00000D10;

        public static final int btn_check_update = 0x00000D11;

        public static final int btn_clear = 0x00000D12;

        public static final int btn_close = 0x00000D13;

        public static final int btn_close_before_live = 0x00000D14;

        public static final int btn_comfirm = 0x00000D15;

        public static final int btn_comfirm_ship = 0x00000D16;

        public static final int btn_commit = 0x00000D17;

        public static final int btn_complete = 0x00000D18;

        public static final int btn_confirm_order = 0x00000D19;

        public static final int btn_confirm_ship = 0x00000D1A;

        public static final int btn_contact_customservice = 0x00000D1B;

        public static final int btn_contact_user = 0x00000D1C;

        public static final int btn_del_order = 0x00000D1D;

        public static final int btn_identity = 0x00000D1E;

        public static final int btn_invite = 0x00000D1F;

        public static final int btn_invite_anchor = 0x00000D20;

        public static final int btn_jump_test = 0x00000D21;

        public static final int btn_kick_out = 0x00000D22;

        public static final int btn_know = 0x00000D23;

        public static final int btn_liveness = 0x00000D24;

        public static final int btn_login = 0x00000D25;

        public static final int btn_logout = 0x00000D26;

        public static final int btn_look_info = 0x00000D27;

        public static final int btn_me_edit = 0x00000D28;

        public static final int btn_navbar_setting = 0x00000D29;

        public static final int btn_neg = 0x00000D2A;

        public static final int btn_negative = 0x00000D2B;

        public static final int btn_new = 0x00000D2C;

        public static final int btn_next = 0x00000D2D;

        public static final int btn_ok = 0x00000D2E;

        public static final int btn_pos = 0x00000D2F;

        public static final int btn_positive = 0x00000D30;

        public static final int btn_recommend = 0x00000D31;

        public static final int btn_redbag_invite = 0x00000D32;

        public static final int btn_refuse = 0x00000D33;

        public static final int btn_register = 0x00000D34;

        public static final int btn_reject = 0x00000D35;

        public static final int btn_remark = 0x00000D36;

        public static final int btn_return = 0x00000D37;

        public static final int btn_save = 0x00000D38;

        public static final int btn_scheme = 0x00000D39;

        public static final int btn_send = 0x00000D3A;

        public static final int btn_service_regist = 0x00000D3B;

        public static final int btn_share = 0x00000D3C;

        public static final int btn_share_member = 0x00000D3D;

        public static final int btn_start_room = 0x00000D3E;

        public static final int btn_studio_recommend = 0x00000D3F;

        public static final int btn_switch = 0x00000D40;

        public static final int btn_switch_cam = 0x00000D41;

        public static final int btn_to_chatroom = 0x00000D42;

        public static final int btn_turn_down = 0x00000D43;

        public static final int btn_unagree = 0x00000D44;

        public static final int btn_unbind = 0x00000D45;

        public static final int btn_upcoming = 0x00000D46;

        public static final int btn_update = 0x00000D47;

        public static final int btn_videocall = 0x00000D48;

        public static final int btn_withdraw = 0x00000D49;

        public static final int buttonPanel = 0x00000D4A;

        public static final int callingroom = 0x00000D4B;

        public static final int cameraView = 0x00000D4C;

        public static final int cancel = 0x00000D4D;

        public static final int cancel_action = 0x00000D4E;

        public static final int cancel_bg = 0x00000D4F;

        public static final int cancel_button = 0x00000D50;

        public static final int cancel_imageview = 0x00000D51;

        public static final int capture_layout = 0x00000D52;

        public static final int card_avatar = 0x00000D53;

        public static final int card_taxpayer = 0x00000D54;

        public static final int card_withdraw = 0x00000D55;

        public static final int card_withdraw_way = 0x00000D56;

        public static final int cb_contact = 0x00000D57;

        public static final int cb_lunar = 0x00000D58;

        public static final int cb_original = 0x00000D59;

        public static final int cd_addtask = 0x00000D5A;

        /**
         * center, center_crop, center_horizontal, center_inside and center_vertical are
         * consecutive, 0x0D5B to 0x0D5F. Likewise fill through fill_vertical runs 0x0DF2 to
         * 0x0DF7, with capitals sorting before '_'.
         */
        public static final int center = 0x00000D5B;

        public static final int center_crop = 0x00000D5C;

        public static final int center_horizontal = 0x00000D5D;

        public static final int center_inside = 0x00000D5E;

        public static final int center_vertical = 0x00000D5F;

        public static final int chains = 0x00000D60;

        public static final int chart_face_gv = 0x00000D61;

        public static final int chat_group_apply_layout = 0x00000D62;

        public static final int chat_input_container = 0x00000D63;

        public static final int chat_input_layout = 0x00000D64;

        public static final int chat_message_input = 0x00000D65;

        public static final int chat_message_layout = 0x00000D66;

        public static final int chat_more_choose_layout = 0x00000D67;

        public static final int chat_notice_layout = 0x00000D68;

        public static final int chat_time_tv = 0x00000D69;

        public static final int chat_tips_tv = 0x00000D6A;

        public static final int chat_title_bar = 0x00000D6B;

        public static final int chat_to_top = 0x00000D6C;

        public static final int chat_to_top_switch = 0x00000D6D;

        public static final int chat_voice_input = 0x00000D6E;

        public static final int check = 0x00000D6F;

        public static final int checkbox = 0x00000D70;

        public static final int checked = 0x00000D71;

        public static final int chip = 0x00000D72;

        public static final int chip_group = 0x00000D73;

        public static final int chronometer = 0x00000D74;

        public static final int circle = 0x00000D75;

        public static final int circleIndicator = 0x00000D76;

        public static final int civ_av_type = 0x00000D77;

        public static final int civ_avatar = 0x00000D78;

        public static final int civ_head = 0x00000D79;

        public static final int civ_head_default = 0x00000D7A;

        public static final int civ_patient = 0x00000D7B;

        public static final int cl_body = 0x00000D7C;

        public static final int cl_button_panel = 0x00000D7D;

        public static final int cl_float_window = 0x00000D7E;

        public static final int cl_link_mic_container = 0x00000D7F;

        public static final int cl_pk_select = 0x00000D80;

        public static final int cl_root = 0x00000D81;

        public static final int cl_video_manager = 0x00000D82;

        public static final int clamp = 0x00000D83;

        public static final int clear_text = 0x00000D84;

        public static final int clip_horizontal = 0x00000D85;

        public static final int clip_vertical = 0x00000D86;

        public static final int col_tool_layout = 0x00000D87;

        public static final int collapseActionView = 0x00000D88;

        public static final int column = 0x00000D89;

        public static final int column_reverse = 0x00000D8A;

        public static final int compatible = 0x00000D8B;

        public static final int confirm_btn = 0x00000D8C;

        public static final int confirm_button = 0x00000D8D;

        public static final int contact_check_box = 0x00000D8E;

        public static final int contact_indexBar = 0x00000D8F;

        public static final int contact_listview = 0x00000D90;

        public static final int contact_loading_bar = 0x00000D91;

        public static final int contact_member_list = 0x00000D92;

        public static final int contact_titlebar = 0x00000D93;

        public static final int contact_tvSideBarHint = 0x00000D94;

        public static final int container = 0x00000D95;

        public static final int content = 0x00000D96;

        public static final int contentPanel = 0x00000D97;

        public static final int contentText = 0x00000D98;

        public static final int content_container = 0x00000D99;

        public static final int content_image_iv = 0x00000D9A;

        public static final int content_layout = 0x00000D9B;

        public static final int content_list_rg = 0x00000D9C;

        public static final int content_textview = 0x00000D9D;

        public static final int controls_shadow = 0x00000D9E;

        public static final int controls_wrapper = 0x00000D9F;

        public static final int conversation_at_msg = 0x00000DA0;

        public static final int conversation_icon = 0x00000DA1;

        public static final int conversation_last_msg = 0x00000DA2;

        public static final int conversation_list = 0x00000DA3;

        public static final int conversation_time = 0x00000DA4;

        public static final int conversation_title = 0x00000DA5;

        public static final int conversation_unread = 0x00000DA6;

        public static final int coordinator = 0x00000DA7;

        public static final int countdown_timer_view = 0x00000DA8;

        public static final int cpb_update = 0x00000DA9;

        public static final int custom = 0x00000DAA;

        public static final int customPanel = 0x00000DAB;

        public static final int cut = 0x00000DAC;

        public static final int cv_global = 0x00000DAD;

        public static final int date_picker_actions = 0x00000DAE;

        public static final int day = 0x00000DAF;

        public static final int decor_content_parent = 0x00000DB0;

        public static final int default_activity_button = 0x00000DB1;

        public static final int design_bottom_sheet = 0x00000DB2;

        public static final int design_menu_item_action_area = 0x00000DB3;

        public static final int design_menu_item_action_area_stub = 0x00000DB4;

        public static final int design_menu_item_text = 0x00000DB5;

        public static final int design_navigation_view = 0x00000DB6;

        public static final int dialog_button = 0x00000DB7;

        public static final int dialog_cancel_btn = 0x00000DB8;

        public static final int dialog_content = 0x00000DB9;

        public static final int dialog_editor = 0x00000DBA;

        public static final int dialog_sure_btn = 0x00000DBB;

        public static final int dialog_title = 0x00000DBC;

        public static final int dimensions = 0x00000DBD;

        public static final int direct = 0x00000DBE;

        public static final int disableHome = 0x00000DBF;

        public static final int divider = 0x00000DC0;

        public static final int dots_container = 0x00000DC1;

        public static final int download_info_progress = 0x00000DC2;

        public static final int dropdown_menu = 0x00000DC3;

        public static final int ed_group_name = 0x00000DC4;

        public static final int ed_listview = 0x00000DC5;

        public static final int edit_content_et = 0x00000DC6;

        public static final int edit_query = 0x00000DC7;

        public static final int edit_title_bar = 0x00000DC8;

        public static final int elv_group = 0x00000DC9;

        public static final int enable_service_text = 0x00000DCA;

        public static final int end = 0x00000DCB;

        public static final int end_padder = 0x00000DCC;

        public static final int enterAlways = 0x00000DCD;

        public static final int enterAlwaysCollapsed = 0x00000DCE;

        public static final int et_address_detail = 0x00000DCF;

        public static final int et_adept = 0x00000DD0;

        public static final int et_call_use = 0x00000DD1;

        public static final int et_checkcode = 0x00000DD2;

        public static final int et_code = 0x00000DD3;

        public static final int et_idea_desc = 0x00000DD4;

        public static final int et_input = 0x00000DD5;

        public static final int et_input_message = 0x00000DD6;

        public static final int et_introductory = 0x00000DD7;

        public static final int et_live_room_name = 0x00000DD8;

        public static final int et_logistics_num = 0x00000DD9;

        public static final int et_password = 0x00000DDA;

        public static final int et_password_again = 0x00000DDB;

        public static final int et_path = 0x00000DDC;

        public static final int et_phone = 0x00000DDD;

        public static final int et_result_code = 0x00000DDE;

        public static final int et_search = 0x00000DDF;

        public static final int exactly = 0x00000DE0;

        public static final int exitUntilCollapsed = 0x00000DE1;

        public static final int expand_activities_button = 0x00000DE2;

        public static final int expand_area = 0x00000DE3;

        public static final int expanded_menu = 0x00000DE4;

        public static final int face_btn = 0x00000DE5;

        public static final int face_dot = 0x00000DE6;

        public static final int face_first_set = 0x00000DE7;

        public static final int face_group_tab_icon = 0x00000DE8;

        public static final int face_image = 0x00000DE9;

        public static final int face_indicator = 0x00000DEA;

        public static final int face_viewPager = 0x00000DEB;

        public static final int face_view_group = 0x00000DEC;

        public static final int fade = 0x00000DED;

        public static final int file_icon_iv = 0x00000DEE;

        public static final int file_name_tv = 0x00000DEF;

        public static final int file_size_tv = 0x00000DF0;

        public static final int file_status_tv = 0x00000DF1;

        public static final int fill = 0x00000DF2;

        public static final int fillCenter = 0x00000DF3;

        public static final int fillEnd = 0x00000DF4;

        public static final int fillStart = 0x00000DF5;

        public static final int fill_horizontal = 0x00000DF6;

        public static final int fill_vertical = 0x00000DF7;

        public static final int filled = 0x00000DF8;

        public static final int filter_chip = 0x00000DF9;

        public static final int first_image = 0x00000DFA;

        /**
         * fitCenter/fitEnd/fitStart (0x0DFB to 0x0DFD) and fit_center/fit_end/fit_start (0x0DFF to
         * 0x0E01) are separate entries with separate numbers, split by fitToContents. Only the
         * spelling of the name selects which one a caller gets.
         */
        public static final int fitCenter = 0x00000DFB;

        public static final int fitEnd = 0x00000DFC;

        public static final int fitStart = 0x00000DFD;

        public static final int fitToContents = 0x00000DFE;

        public static final int fit_center = 0x00000DFF;

        public static final int fit_end = 0x00000E00;

        public static final int fit_start = 0x00000E01;

        public static final int fit_xy = 0x00000E02;

        public static final int fixed = 0x00000E03;

        public static final int fl_body = 0x00000E04;

        public static final int fl_no_video = 0x00000E05;

        public static final int fl_right_custom = 0x00000E06;

        public static final int fl_rocket = 0x00000E07;

        public static final int fl_shade = 0x00000E08;

        public static final int flex_end = 0x00000E09;

        public static final int flex_start = 0x00000E0A;

        public static final int flipper = 0x00000E0B;

        public static final int flow_name = 0x00000E0C;

        public static final int flow_studio_name = 0x00000E0D;

        public static final int folder_list = 0x00000E0E;

        public static final int forever = 0x00000E0F;

        public static final int fouce_view = 0x00000E10;

        public static final int fragment_container_view_tag = 0x00000E11;

        public static final int frame = 0x00000E12;

        public static final int friend_profile = 0x00000E13;

        public static final int friend_titlebar = 0x00000E14;

        public static final int front = 0x00000E15;

        /**
         * Last entry of the gap-free run. The next unused number above it is 0x0E17. The value
         * 0x0E5A is already taken by the field named id.
         */
        public static final int gav_gender = 0x00000E16;
    }

}
