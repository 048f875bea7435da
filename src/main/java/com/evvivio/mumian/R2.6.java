package com.evvivio.mumian;

/**
 * Every field in this class is a static final int set from a literal, so it is a compile-time
 * constant. javac copies the number into each class that reads it instead of loading it from here
 * at run time. A caller compiled against an old value keeps that old value until it is rebuilt.
 * Because they are constants, these fields may also be used as switch case labels and as
 * annotation element values.
 */
public final class R2 {
  /**
   * The 450 entries run without gaps from 0x137d to 0x153e. 0x153e - 0x137d = 449, plus one for
   * the first entry, gives 450. Each value is its predecessor plus one, and entries are ordered by
   * name, so no two share a value and any of them can sit together as case labels in one switch.
   * Adding, removing or renaming an entry in the middle breaks this run unless every later value
   * moves by one, and moving them changes numbers that compiled callers have already inlined.
   * Names are identifiers that callers must match exactly as spelled, and changing one fails every
   * reference by name at compile time.
   */
  public static final class layout {
    /**
     * This is the first entry, and 0x137d is the base the rest count up from. activity_main below
     * is 0x137d + 1 = 0x137e.
     */
    public static final int activity_login_sms = 0x137d;

    public static final int activity_main = 0x137e;

    public static final int activity_me_as = 0x137f;

    public static final int activity_me_logout_password = 0x1380;

    public static final int activity_me_logout_phone = 0x1381;

    public static final int activity_me_logout_read = 0x1382;

    public static final int activity_me_phone = 0x1383;

    public static final int activity_me_setting = 0x1384;

    public static final int activity_me_studio = 0x1385;

    public static final int activity_me_updata_phone = 0x1386;

    /**
     * activity_me_verify_phone (0x1387) comes before activity_member_list (0x1388). Names are
     * compared character by character, and the underscore after "me" sorts before the letter "e"
     * of "member".
     */
    public static final int activity_me_verify_phone = 0x1387;

    public static final int activity_member_list = 0x1388;

    public static final int activity_message_assisitant2 = 0x1389;

    public static final int activity_message_stranger_list = 0x138a;

    public static final int activity_msgpush = 0x138b;

    public static final int activity_order_comfirm_ship = 0x138c;

    public static final int activity_order_detail = 0x138d;

    public static final int activity_order_management = 0x138e;

    public static final int activity_other_login_bind_phone = 0x138f;

    public static final int activity_patient_info = 0x1390;

    public static final int activity_patient_management = 0x1391;

    public static final int activity_patient_user = 0x1392;

    public static final int activity_permission = 0x1393;

    public static final int activity_photo_view = 0x1394;

    public static final int activity_picture_preview = 0x1395;

    public static final int activity_platform_service_order = 0x1396;

    public static final int activity_qrcode_content = 0x1397;

    public static final int activity_qrcode_scan = 0x1398;

    public static final int activity_register = 0x1399;

    public static final int activity_report = 0x139a;

    public static final int activity_search_contact = 0x139b;

    public static final int activity_search_main = 0x139c;

    public static final int activity_search_studio = 0x139d;

    public static final int activity_share_contact = 0x139e;

    public static final int activity_share_member = 0x139f;

    public static final int activity_splash = 0x13a0;

    public static final int activity_studio_list = 0x13a1;

    public static final int activity_studio_recommend = 0x13a2;

    public static final int activity_team = 0x13a3;

    public static final int activity_team_member_add_member = 0x13a4;

    public static final int activity_team_patient_share = 0x13a5;

    public static final int activity_team_room_member = 0x13a6;

    public static final int activity_test = 0x13a7;

    public static final int activity_test_info = 0x13a8;

    public static final int activity_unbind_bankcard = 0x13a9;

    public static final int activity_video_call = 0x13aa;

    public static final int activity_video_view = 0x13ab;

    public static final int activity_wallet_main = 0x13ac;

    public static final int activity_withdraw = 0x13ad;

    public static final int activity_withdraw_identify_commit = 0x13ae;

    public static final int address_selector = 0x13af;

    public static final int audio_bgm_entry_item = 0x13b0;

    public static final int audio_effect_panel = 0x13b1;

    public static final int audio_main_entry_item = 0x13b2;

    public static final int audiocall_activity_call_main = 0x13b3;

    public static final int audiocall_activity_select_contact = 0x13b4;

    public static final int audiocall_item_select_contact = 0x13b5;

    public static final int audiocall_item_selected_contact = 0x13b6;

    public static final int audiocall_item_user_layout = 0x13b7;

    public static final int banner = 0x13b8;

    public static final int beauty_layout_loading_progress = 0x13b9;

    public static final int beauty_view_item = 0x13ba;

    public static final int beauty_view_layout = 0x13bb;

    public static final int chat_followup_plan = 0x13bc;

    public static final int chat_input_camera_view = 0x13bd;

    public static final int chat_input_layout = 0x13be;

    public static final int chat_input_layout_actoin = 0x13bf;

    public static final int chat_inputmore_fragment = 0x13c0;

    public static final int chat_inputmore_layout = 0x13c1;

    public static final int chat_item_appoint = 0x13c2;

    public static final int chat_item_avcall = 0x13c3;

    public static final int chat_item_case = 0x13c4;

    public static final int chat_item_chat_records = 0x13c5;

    public static final int chat_item_custom_audio = 0x13c6;

    public static final int chat_item_followplan = 0x13c7;

    public static final int chat_item_notice = 0x13c8;

    public static final int chat_item_patient_info = 0x13c9;

    public static final int chat_item_qr_attention = 0x13ca;

    public static final int chat_item_schedule_reminder = 0x13cb;

    public static final int chat_item_service_recommond = 0x13cc;

    public static final int chat_item_share = 0x13cd;

    public static final int chat_item_studio_recommend = 0x13ce;

    public static final int chat_item_suffering = 0x13cf;

    public static final int chat_item_text_remind = 0x13d0;

    public static final int chat_item_visit_time = 0x13d1;

    public static final int chat_item_xiaomian_hint = 0x13d2;

    public static final int chat_item_xiaomian_hint_studio_recommend = 0x13d3;

    public static final int chat_layout = 0x13d4;

    public static final int chat_new_counsel_service_reservation = 0x13d5;

    public static final int chat_notice_layout = 0x13d6;

    public static final int common_loading = 0x13d7;

    public static final int contact_friend_profile_layout = 0x13d8;

    public static final int contact_layout = 0x13d9;

    public static final int contact_list = 0x13da;

    public static final int contact_selecable_adapter_item = 0x13db;

    public static final int conversation_adapter = 0x13dc;

    public static final int conversation_custom_adapter = 0x13dd;

    public static final int conversation_layout = 0x13de;

    public static final int custom_chat_input_layout = 0x13df;

    public static final int custom_dialog = 0x13e0;

    public static final int design_bottom_navigation_item = 0x13e1;

    public static final int design_bottom_sheet_dialog = 0x13e2;

    /**
     * The same prefix rule keeps design_layout_snackbar (0x13e3) ahead of
     * design_layout_snackbar_include (0x13e4).
     */
    public static final int design_layout_snackbar = 0x13e3;

    public static final int design_layout_snackbar_include = 0x13e4;

    public static final int design_layout_tab_icon = 0x13e5;

    public static final int design_layout_tab_text = 0x13e6;

    public static final int design_menu_item_action_area = 0x13e7;

    public static final int design_navigation_item = 0x13e8;

    public static final int design_navigation_item_header = 0x13e9;

    public static final int design_navigation_item_separator = 0x13ea;

    public static final int design_navigation_item_subheader = 0x13eb;

    public static final int design_navigation_menu = 0x13ec;

    public static final int design_navigation_menu_item = 0x13ed;

    public static final int design_text_input_end_icon = 0x13ee;

    public static final int design_text_input_start_icon = 0x13ef;

    /**
     * A name that is a prefix of another sorts first. dialog is 0x13f0 and dialog_avcall directly
     * after it is 0x13f1.
     */
    public static final int dialog = 0x13f0;

    public static final int dialog_avcall = 0x13f1;

    public static final int dialog_bank_list = 0x13f2;

    public static final int dialog_call_time = 0x13f3;

    public static final int dialog_check_update = 0x13f4;

    public static final int dialog_date = 0x13f5;

    public static final int dialog_fastemail_list = 0x13f6;

    public static final int dialog_hint = 0x13f7;

    public static final int dialog_hint_input = 0x13f8;

    public static final int dialog_hint_invite = 0x13f9;

    public static final int dialog_hint_link = 0x13fa;

    public static final int dialog_identify_select = 0x13fb;

    public static final int dialog_input = 0x13fc;

    public static final int dialog_loading = 0x13fd;

    public static final int dialog_me_adept = 0x13fe;

    public static final int dialog_me_introductory = 0x13ff;

    public static final int dialog_one_key_login = 0x1400;

    public static final int dialog_out_studio = 0x1401;

    public static final int dialog_premission = 0x1402;

    public static final int dialog_pricy_agress = 0x1403;

    public static final int dialog_redbag = 0x1404;

    public static final int dialog_share_platform = 0x1405;

    public static final int dialog_studio_namecard = 0x1406;

    public static final int dialog_team_namecard = 0x1407;

    public static final int dialog_team_share = 0x1408;

    public static final int face_group_icon = 0x1409;

    public static final int fragment_av_appointment = 0x140a;

    public static final int fragment_chat_list = 0x140b;

    public static final int fragment_chat_patient = 0x140c;

    public static final int fragment_contact = 0x140d;

    public static final int fragment_contact_footerview = 0x140e;

    public static final int fragment_contact_group_footerview = 0x140f;

    public static final int fragment_contact_list = 0x1410;

    public static final int fragment_contact_team = 0x1411;

    public static final int fragment_face = 0x1412;

    public static final int fragment_group_list = 0x1413;

    public static final int fragment_image_photo_layout = 0x1414;

    public static final int fragment_input_more = 0x1415;

    public static final int fragment_me = 0x1416;

    public static final int fragment_message = 0x1417;

    public static final int fragment_message_conversation_list = 0x1418;

    public static final int fragment_order_list = 0x1419;

    public static final int fragment_order_service = 0x141a;

    public static final int fragment_studio = 0x141b;

    public static final int fragment_team_chat = 0x141c;

    public static final int frament_quick_reply = 0x141d;

    public static final int group_apply_manager_activity = 0x141e;

    public static final int group_apply_manager_layout = 0x141f;

    public static final int group_apply_member_activity = 0x1420;

    public static final int group_fragment_del_members = 0x1421;

    public static final int group_fragment_invite_members = 0x1422;

    public static final int group_fragment_members = 0x1423;

    public static final int group_info_activity = 0x1424;

    public static final int group_info_fragment = 0x1425;

    public static final int group_info_layout = 0x1426;

    public static final int group_member_adpater = 0x1427;

    public static final int group_member_apply_adpater = 0x1428;

    public static final int group_member_del_adpater = 0x1429;

    public static final int group_member_del_layout = 0x142a;

    public static final int group_member_invite_layout = 0x142b;

    public static final int group_member_layout = 0x142c;

    public static final int group_member_pop_menu = 0x142d;

    public static final int hms_download_progress = 0x142e;

    public static final int htjc_activity_fail = 0x142f;

    public static final int htjc_activity_success = 0x1430;

    public static final int htjc_loading_alert = 0x1431;

    public static final int htjc_view_null = 0x1432;

    public static final int include_pickerview_topbar = 0x1433;

    public static final int item_area = 0x1434;

    public static final int item_avappointment_member = 0x1435;

    public static final int item_bank = 0x1436;

    public static final int item_bank_card = 0x1437;

    public static final int item_bank_manage = 0x1438;

    public static final int item_bank_manage_hint = 0x1439;

    public static final int item_contact_group_list_child = 0x143a;

    public static final int item_contact_group_list_group = 0x143b;

    public static final int item_contact_header = 0x143c;

    public static final int item_contact_list = 0x143d;

    public static final int item_contact_team = 0x143e;

    public static final int item_face = 0x143f;

    public static final int item_group_add_user = 0x1440;

    public static final int item_group_set = 0x1441;

    public static final int item_guide_recommend_studio = 0x1442;

    public static final int item_input_more = 0x1443;

    public static final int item_list_av_appointment = 0x1444;

    public static final int item_me_list = 0x1445;

    public static final int item_me_studio_list = 0x1446;

    public static final int item_message_list = 0x1447;

    public static final int item_message_menu = 0x1448;

    public static final int item_num_key = 0x1449;

    public static final int item_order_list = 0x144a;

    public static final int item_page_studio_menu = 0x144b;

    public static final int item_patient_manage_title = 0x144c;

    public static final int item_patient_user = 0x144d;

    public static final int item_permission = 0x144e;

    public static final int item_quick_reply = 0x144f;

    public static final int item_service_pack = 0x1450;

    public static final int item_share_group = 0x1451;

    public static final int item_share_group_children = 0x1452;

    public static final int item_share_member = 0x1453;

    public static final int item_share_platform = 0x1454;

    public static final int item_studio = 0x1455;

    public static final int item_studio_data = 0x1456;

    public static final int item_studio_healthpack = 0x1457;

    public static final int item_studio_healthpack_header = 0x1458;

    public static final int item_studio_list = 0x1459;

    public static final int item_studio_member = 0x145a;

    public static final int item_studio_member_list = 0x145b;

    public static final int item_studio_member_transfer_list = 0x145c;

    public static final int item_studio_platform_proxy = 0x145d;

    public static final int item_studio_recommend = 0x145e;

    public static final int item_studio_service = 0x145f;

    public static final int item_test_info = 0x1460;

    public static final int item_test_info_sub = 0x1461;

    public static final int item_transfer = 0x1462;

    public static final int item_wallet_income = 0x1463;

    public static final int item_wallet_income_title = 0x1464;

    public static final int layout_av_studio_called = 0x1465;

    public static final int layout_avcall_footer = 0x1466;

    public static final int layout_avcall_header = 0x1467;

    public static final int layout_avcall_studio = 0x1468;

    public static final int layout_basepickerview = 0x1469;

    public static final int layout_chat_custom_title = 0x146a;

    public static final int layout_chat_expand = 0x146b;

    public static final int layout_chat_expand_platformservice = 0x146c;

    public static final int layout_chat_push = 0x146d;

    public static final int layout_chat_team_expand = 0x146e;

    public static final int layout_choose_view = 0x146f;

    public static final int layout_dialog = 0x1470;

    public static final int layout_ensure_dialog = 0x1471;

    public static final int layout_face_grid = 0x1472;

    public static final int layout_guide_chat = 0x1473;

    public static final int layout_guide_footer = 0x1474;

    public static final int layout_guide_page1 = 0x1475;

    public static final int layout_guide_page2 = 0x1476;

    public static final int layout_guide_page3 = 0x1477;

    public static final int layout_head_disturb = 0x1478;

    public static final int layout_login_other = 0x1479;

    public static final int layout_login_thrid = 0x147a;

    public static final int layout_mmpage_empty = 0x147b;

    public static final int layout_num = 0x147c;

    public static final int layout_off_shelf = 0x147d;

    public static final int layout_page_empty = 0x147e;

    public static final int layout_page_error = 0x147f;

    /**
     * This entry directly follows layout_page_error (0x147f -> 0x1480). The suffix makes it a
     * separate identifier with its own value, not an alias.
     */
    public static final int layout_page_error_1 = 0x1480;

    public static final int layout_page_loading = 0x1481;

    public static final int layout_phone_input_box = 0x1482;

    public static final int layout_shanyan_dialog_privacy = 0x1483;

    public static final int layout_shanyan_dialog_privacy_land = 0x1484;

    public static final int layout_shanyan_loading_item = 0x1485;

    public static final int layout_shanyan_login = 0x1486;

    public static final int layout_shanyan_navigationbar_item = 0x1487;

    public static final int layout_shanyan_privacy = 0x1488;

    public static final int layout_shanyan_privacy_item = 0x1489;

    public static final int layout_share_common = 0x148a;

    public static final int layout_status_fail = 0x148b;

    public static final int layout_status_loading = 0x148c;

    public static final int layout_studio_data = 0x148d;

    public static final int layout_studio_list_head = 0x148e;

    public static final int layout_studio_menu = 0x148f;

    public static final int layout_upcoming = 0x1490;

    public static final int line_controller_view = 0x1491;

    public static final int live_activity_default_gourp_live_anchor = 0x1492;

    public static final int live_activity_default_gourp_live_audience = 0x1493;

    public static final int live_dialog_exit_confirm = 0x1494;

    public static final int live_dialog_gift_panel = 0x1495;

    public static final int live_dialog_input_text = 0x1496;

    public static final int live_dialog_publish_detail = 0x1497;

    public static final int live_fragment_live_room_anchor = 0x1498;

    public static final int live_fragment_live_room_audience = 0x1499;

    public static final int live_item_chat_message = 0x149a;

    public static final int live_item_link_mic = 0x149b;

    public static final int live_item_select_member = 0x149c;

    public static final int live_item_top_audience_list = 0x149d;

    public static final int live_layout_action_sheet = 0x149e;

    public static final int live_layout_anchor_offline = 0x149f;

    public static final int live_layout_bottom_tool_bar = 0x14a0;

    public static final int live_layout_chat = 0x14a1;

    public static final int live_layout_float_window = 0x14a2;

    public static final int live_layout_gift_bullet = 0x14a3;

    public static final int live_layout_gift_dot = 0x14a4;

    public static final int live_layout_gift_panel = 0x14a5;

    public static final int live_layout_gift_panel_container = 0x14a6;

    public static final int live_layout_live_room_archor = 0x14a7;

    public static final int live_layout_live_room_audience = 0x14a8;

    public static final int live_layout_live_room_preview = 0x14a9;

    public static final int live_layout_live_video_manager = 0x14aa;

    public static final int live_layout_lottie_animator = 0x14ab;

    public static final int live_layout_top_tool_bar = 0x14ac;

    public static final int live_recycle_item_gift_panel = 0x14ad;

    public static final int live_view_countdown = 0x14ae;

    public static final int live_view_periscope = 0x14af;

    public static final int live_view_select_member = 0x14b0;

    public static final int live_view_video = 0x14b1;

    public static final int login_logo = 0x14b2;

    public static final int message_adapter_content_audio = 0x14b3;

    public static final int message_adapter_content_file = 0x14b4;

    public static final int message_adapter_content_header = 0x14b5;

    public static final int message_adapter_content_image = 0x14b6;

    public static final int message_adapter_content_text = 0x14b7;

    public static final int message_adapter_content_tips = 0x14b8;

    public static final int message_adapter_item_content = 0x14b9;

    public static final int message_adapter_item_empty = 0x14ba;

    public static final int mm_assistant_item_apply = 0x14bb;

    public static final int mm_assistant_item_certification = 0x14bc;

    public static final int mm_assistant_item_feedback = 0x14bd;

    public static final int mm_assistant_item_reply = 0x14be;

    public static final int mm_assistant_item_user_guide = 0x14bf;

    public static final int mm_item_platform_service_task = 0x14c0;

    public static final int mm_new_counsel_service_reservation = 0x14c1;

    public static final int mm_system_push = 0x14c2;

    public static final int mob_authorize_dialog = 0x14c3;

    public static final int mobpush_ad_banner = 0x14c4;

    public static final int mobpush_ad_banner_huawei = 0x14c5;

    public static final int mobpush_ad_banner_item_vivo = 0x14c6;

    public static final int mobpush_ad_banner_meizu = 0x14c7;

    public static final int mobpush_ad_banner_oppo = 0x14c8;

    /**
     * Order follows the text, not the number inside a name. "ui10" sorts before "ui3" because the
     * character '1' precedes '3', so this entry is 0x14c9 and mobpush_ad_banner_ui3_huawei below
     * is 0x14ca.
     */
    public static final int mobpush_ad_banner_ui10_xiaomi = 0x14c9;

    public static final int mobpush_ad_banner_ui3_huawei = 0x14ca;

    public static final int mobpush_ad_banner_ui3_oppo = 0x14cb;

    public static final int mobpush_ad_banner_ui7_meizu = 0x14cc;

    public static final int mobpush_ad_banner_vivo = 0x14cd;

    public static final int mobpush_ad_banner_xiaomi = 0x14ce;

    public static final int mobpush_ad_gif_banner = 0x14cf;

    public static final int mobpush_ad_gif_banner_huawei = 0x14d0;

    public static final int mobpush_ad_gif_banner_meizu = 0x14d1;

    public static final int mobpush_ad_gif_banner_oppo = 0x14d2;

    public static final int mobpush_ad_gif_banner_vivo = 0x14d3;

    public static final int mobpush_ad_gif_banner_xiaomi = 0x14d4;

    public static final int mobpush_ad_icon_content = 0x14d5;

    public static final int mobpush_ad_icon_content_huawei = 0x14d6;

    public static final int mobpush_ad_icon_content_meizu = 0x14d7;

    public static final int mobpush_ad_icon_content_oppo = 0x14d8;

    public static final int mobpush_ad_icon_content_ui3_huawei = 0x14d9;

    public static final int mobpush_ad_icon_content_vivo = 0x14da;

    public static final int mobpush_ad_icon_content_xiaomi = 0x14db;

    public static final int mobpush_ad_titlecontent = 0x14dc;

    public static final int mobpush_ad_titlecontent_huawei = 0x14dd;

    public static final int mobpush_ad_titlecontent_meizu = 0x14de;

    public static final int mobpush_ad_titlecontent_n_meizu = 0x14df;

    public static final int mobpush_ad_titlecontent_oppo = 0x14e0;

    public static final int mobpush_ad_titlecontent_ui10_xiaomi = 0x14e1;

    public static final int mobpush_ad_titlecontent_ui3_huawei = 0x14e2;

    public static final int mobpush_ad_titlecontent_vivo = 0x14e3;

    public static final int mobpush_ad_titlecontent_xiaomi = 0x14e4;

    public static final int mobpush_notification_layout = 0x14e5;

    public static final int mtrl_alert_dialog = 0x14e6;

    public static final int mtrl_alert_dialog_actions = 0x14e7;

    public static final int mtrl_alert_dialog_title = 0x14e8;

    public static final int mtrl_alert_select_dialog_item = 0x14e9;

    public static final int mtrl_alert_select_dialog_multichoice = 0x14ea;

    public static final int mtrl_alert_select_dialog_singlechoice = 0x14eb;

    public static final int mtrl_calendar_day = 0x14ec;

    public static final int mtrl_calendar_day_of_week = 0x14ed;

    public static final int mtrl_calendar_days_of_week = 0x14ee;

    public static final int mtrl_calendar_horizontal = 0x14ef;

    public static final int mtrl_calendar_month = 0x14f0;

    public static final int mtrl_calendar_month_labeled = 0x14f1;

    public static final int mtrl_calendar_month_navigation = 0x14f2;

    public static final int mtrl_calendar_months = 0x14f3;

    public static final int mtrl_calendar_vertical = 0x14f4;

    public static final int mtrl_calendar_year = 0x14f5;

    public static final int mtrl_layout_snackbar = 0x14f6;

    public static final int mtrl_layout_snackbar_include = 0x14f7;

    public static final int mtrl_picker_actions = 0x14f8;

    public static final int mtrl_picker_dialog = 0x14f9;

    public static final int mtrl_picker_fullscreen = 0x14fa;

    public static final int mtrl_picker_header_dialog = 0x14fb;

    public static final int mtrl_picker_header_fullscreen = 0x14fc;

    public static final int mtrl_picker_header_selection_text = 0x14fd;

    public static final int mtrl_picker_header_title_text = 0x14fe;

    public static final int mtrl_picker_header_toggle = 0x14ff;

    public static final int mtrl_picker_text_input_date = 0x1500;

    public static final int mtrl_picker_text_input_date_range = 0x1501;

    public static final int notification_action = 0x1502;

    public static final int notification_action_tombstone = 0x1503;

    public static final int notification_media_action = 0x1504;

    public static final int notification_media_cancel_action = 0x1505;

    public static final int notification_template_big_media = 0x1506;

    public static final int notification_template_big_media_custom = 0x1507;

    public static final int notification_template_big_media_narrow = 0x1508;

    public static final int notification_template_big_media_narrow_custom = 0x1509;

    public static final int notification_template_custom_big = 0x150a;

    public static final int notification_template_icon_group = 0x150b;

    public static final int notification_template_lines_media = 0x150c;

    public static final int notification_template_media = 0x150d;

    public static final int notification_template_media_custom = 0x150e;

    public static final int notification_template_part_chronometer = 0x150f;

    public static final int notification_template_part_time = 0x1510;

    public static final int page_phone_input = 0x1511;

    public static final int page_wechat_scan = 0x1512;

    public static final int pager_navigator_layout = 0x1513;

    public static final int pager_navigator_layout_no_scroll = 0x1514;

    public static final int patient_managen_head_view = 0x1515;

    public static final int pickerview_custom_lunar = 0x1516;

    public static final int pickerview_options = 0x1517;

    public static final int pickerview_time = 0x1518;

    public static final int picture_activity_external_preview = 0x1519;

    public static final int picture_activity_video_play = 0x151a;

    public static final int picture_album_folder_item = 0x151b;

    public static final int picture_alert_dialog = 0x151c;

    public static final int picture_audio_dialog = 0x151d;

    public static final int picture_bottom_bar = 0x151e;

    public static final int picture_camera_view = 0x151f;

    public static final int picture_dialog_camera_selected = 0x1520;

    public static final int picture_empty = 0x1521;

    public static final int picture_image_grid_item = 0x1522;

    public static final int picture_image_preview = 0x1523;

    public static final int picture_item_camera = 0x1524;

    public static final int picture_new_bottom_bar = 0x1525;

    public static final int picture_new_title_bar = 0x1526;

    public static final int picture_play_audio = 0x1527;

    public static final int picture_preview = 0x1528;

    public static final int picture_prompt_dialog = 0x1529;

    public static final int picture_selector = 0x152a;

    public static final int picture_title_bar = 0x152b;

    public static final int picture_wechat_preview_gallery = 0x152c;

    public static final int picture_wechat_style_preview = 0x152d;

    public static final int picture_wechat_style_selector = 0x152e;

    public static final int picture_wind_base_dialog = 0x152f;

    public static final int picture_window_folder = 0x1530;

    public static final int pop_dialog_adapter = 0x1531;

    public static final int pop_menu_adapter = 0x1532;

    public static final int popup_start_group_select_activity = 0x1533;

    public static final int profile_icon_view = 0x1534;

    public static final int push_expandable_big_image_notification = 0x1535;

    public static final int push_expandable_big_text_notification = 0x1536;

    public static final int push_pure_pic_notification_f6 = 0x1537;

    public static final int push_pure_pic_notification_f7 = 0x1538;

    public static final int push_pure_pic_notification_f8 = 0x1539;

    public static final int push_pure_pic_notification_f9 = 0x153a;

    /**
     * This entry follows push_pure_pic_notification_f9 (0x153a) because that name is its prefix,
     * so it takes 0x153b. The next entry in sort order, select_dialog_item_material, moves on to
     * 0x153c.
     */
    public static final int push_pure_pic_notification_f9_275 = 0x153b;

    public static final int select_dialog_item_material = 0x153c;

    public static final int select_dialog_multichoice_material = 0x153d;

    /**
     * This is the last entry, 0x153e. A new name that sorts after it would take 0x153f without
     * shifting any value above, so callers compiled earlier keep matching numbers.
     */
    public static final int select_dialog_singlechoice_material = 0x153e;
  }
}
