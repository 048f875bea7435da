/*
 * Defines the string identifiers of named events as public static String fields that other code
 * reads directly. The class has no methods, lookup table or validation. Fields marked final with a
 * literal initializer are compile-time constants: the compiler copies their text into every class
 * that uses them, and they can serve as switch case labels or annotation values. Fields without
 * final are ordinary static variables that are read at run time and can be reassigned by any code,
 * so they cannot be case labels. Related ids share a written-out leading word such as login,
 * message, my, studio or follow_up_visit.
 */
package com.evvivio.mumian.common.constant;

/**
 * 事件Id定义
 */
public class EventId {

    /**
     * 启动app.
     */
    public static String APPSTART = "appstart";

    /**
     * Each value here is a complete literal and is never built from another field. Editing one id
     * therefore never changes another: for example, changing APPSTART leaves START_IS_FIRST_TIME
     * exactly as it is. Any family rename has to be applied to every member by hand.
     */
    public static String RESUME_FROM_BACKGROUND = "resume_from_background";

    /**
     * 咨询申请.
     */
    public static String CHAT_APPLY = "chat_apply";

    /**
     * 补充信息.
     */
    public static String APPEND = "append";

    /**
     * 医生注册服务协议.
     */
    public static String DR_REGISTRATION_AGREEMENT = "dr_registration_agreement";

    /**
     * This field is not final, so a reassignment anywhere in the program changes what every later
     * reader of EventId.NOTIFICATION sees. Code that copied the old value into a local variable or
     * a collection keeps the old text.
     */
    public static String NOTIFICATION = "notification";

    public static String EVENT_DURATION = "event_duration";

    /**
     * Nothing in the class maps a result to an id. A caller that has a login outcome must pick the
     * matching literal itself, for example LOGIN_SUCCESS, LOGIN_FAILED or LOGIN_TIMEOUT.
     */
    public static String LOGIN_ENTER_HOMEPAGE = "login_enter_homepage";

    public static String LOGIN_PHONE_CLICK = "login_phone_click";
    public static String LOGIN_SWITCH_ACCOUNT_CLICK = "login_switch_account_click";
    public static String LOGIN_REGISTRATION_SUCCESS = "login_registration_success";
    public static String LOGIN_REGISTRATION_FAILED = "login_registration_failed";
    public static String LOGIN_SUCCESS = "login_success";
    public static String LOGIN_FAILED = "login_failed";
    public static String LOGIN_TIMEOUT = "login_timeout";
    public static String LOGIN_BIND_PHONE_SUCCESS = "login_bind_phone_success";
    public static String LOGIN_BIND_PHONE_FAILED = "login_bind_phone_failed";
    /**
     * The value "log_out" does not begin with "login_". A startsWith("login_") test over event ids
     * would match every other id in this block but not this one.
     */
    public static String LOG_OUT = "log_out";

    /**
     * These two are final, unlike their non-final neighbours above. Their text is inlined into
     * callers at compile time, so changing either string also requires recompiling every class
     * that references it. Otherwise those classes keep the old value.
     */
    public static final String LOGIN_VERIFICATION_CODE = "login_verification_code";
    public static final String LOGIN_PASSWORD = "login_password";

    /**
     * "upgrade" is itself a prefix of "upgrade_failed" and "upgrade_close". A
     * startsWith("upgrade") test therefore matches all three ids, while an equals test matches
     * only the one intended.
     */
    public static String UPGRADE = "upgrade";
    public static String UPGRADE_FAILED = "upgrade_failed";
    public static String UPGRADE_CLOSE = "upgrade_close";

    /**
     * message
     */
    public static String MESSAGE = "message";
    /**
     * MESSAGE_TEAM_ASSISTANT is final while most fields around it are not. It is the only one in
     * this run that a switch statement can use as a case label.
     */
    public static final String MESSAGE_TEAM_ASSISTANT = "message_team_assistant";
    public static String MESSAGE_PATIENTS = "message_patients";
    public static String MESSAGE_STUDIO = "message_studio";
    public static String MESSAGE_GROUP_TEXT_MASSAGING = "message_group_text_massaging";
    public static String MESSAGE_SEND_SUCCESS = "message_send_success";
    public static String MESSAGE_SEND_UNREAD = "message_send_unread";
    public static String MESSAGE_VIEW_UNREAD_LIST = "message_view_unread_list";
    public static String MESSAGE_VIEW_READ_LIST = "message_view_read_list";
    public static String MESSAGE_VIEW_MAILING_LIST = "message_view_mailing_list";
    public static String MESSAGE_MESSAGE_LOGGING = "message_message_logging";
    /**
     * Although declared among the message ids, this value begins with "masseage_", not "message_".
     * A prefix test for "message_" does not match it, so the string must be used exactly as
     * written.
     */
    public static String MASSEAGE_SEND_FAILD = "masseage_send_faild";

    /**
     * This family forms variants by appending a short suffix to a base id. For example,
     * MESSAGE_GROUP_SEND_CHAT_S is "message_group_send_chat" plus "_s", and _F is the same base
     * plus "_f". Other families spell suffixes out as "_success", "_fail" or "_failed", so code
     * that derives a variant by appending text has to know which form each family uses.
     */
    public static final String MESSAGE_GROUP_SEND_CHAT = "message_group_send_chat";
    public static final String MESSAGE_GROUP_SEND_CHAT_S = "message_group_send_chat_s";
    public static final String MESSAGE_GROUP_SEND_CHAT_F = "message_group_send_chat_f";
    public static final String MESSAGE_GROUP_SEND_PATIENT = "message_group_send_patient";
    public static final String MESSAGE_GROUP_MEMBER = "message_group_member";
    public static final String MESSAGE_GROUP_MEMBER_EDIT = "message_group_member_edit";
    /**
     * "message_group_member" is a prefix of both "message_group_member_edit" and
     * "message_group_member_add". Matching by prefix therefore groups the three together, while
     * exact comparison keeps them apart.
     */
    public static final String MESSAGE_GROUP_MEMBER_ADD = "message_group_member_add";

    /**
     * stranger
     */
    public static final String STRANGER = "stranger";

    /**
     * chat通用事件参数.
     */
    public static final String CHAT_MORE = "chat_more"; // 更多操作

    /**
     * Except for CHAT_MORE above, the chat ids in this run are not final. They can be read and
     * compared with equals, but a switch over them cannot list them as case labels.
     */
    public static String CHAT_FAST_REPLY = "chat_fast_reply";
    public static String CHAT_TRANSFER = "chat_transfer";
    public static String CHAT_BLACKLIST = "chat_blacklist";
    public static String CHAT_BLACKLIST_REMOVE = "chat_blacklist_remove";
    public static String CHAT_PATIENT_INFO = "chat_patient_info";

    public static String CHAT_MEMBER_INFO = "chat_member_info";
    public static String CHAT_REPORT = "chat_report";
    public static String CHAT_MEDICAL_MATERIALS = "chat_medical_materials";
    public static String CHAT_SCHEDULE = "chat_schedule";

    public static String CHAT_MEDICAL_SERVICE = "chat_medical_service";
    /**
     * "contacts" is a prefix of every CONTACTS_ value, including the team ids declared far below,
     * such as "contacts_create_team" and "contacts_team_add". A single startsWith("contacts") test
     * therefore spans blocks that are not adjacent in this class.
     */
    public static String CONTACTS = "contacts";
    public static String CONTACTS_CONTACT = "contacts_contact";
    public static String CONTACTS_CUSTOMER_SERVICE = "contacts_customer_service";
    public static String CONTACTS_GROUP = "contacts_group";

    /**
     * "my" begins all of these values, and also MY_ORDER_ and MY_SERVICE_ORDER_ values declared
     * later, such as "my_service_order_refund_y". Prefix matching on "my" therefore reaches well
     * beyond this block.
     */
    public static String MY = "my";
    public static String MY_INFO = "my_info";
    public static String MY_MODIFY_INFO = "my_modify_info";
    public static String MY_MODIFY_INFO_PROFILE = "my_modify_info_profile";
    public static String MY_MODIFY_INFO_EXPERT_IN = "my_modify_info_expert_in";
    public static String MY_POCKET = "my_pocket";
    public static String MY_POCKET_EXPLAIN = "my_pocket_explain";
    public static String MY_POCKET_BILL = "my_pocket_bill";
    public static String MY_POCKET_BILL_INCOME = "my_pocket_bill_income";
    public static String MY_POCKET_BILL_EXPEND = "my_pocket_bill_expend";
    public static String MY_POCKET_WITHDRAW = "my_pocket_withdraw";
    public static String MY_POCKET_WITHDRAW_APPLY = "my_pocket_withdraw_apply";
    public static String MY_POCKET_WITHDRAW_RULE = "my_pocket_withdraw_rule";
    public static String MY_POCKET_WITHDRAW_UNBIND = "my_pocket_withdraw_unbind";
    public static String MY_POCKET_WITHDRAW_IDENTITY = "my_pocket_withdraw_identity";
    /**
     * The identity variants use the short "_s" and "_f" suffixes: "my_pocket_withdraw_identity"
     * plus "_s" gives the value of MY_POCKET_WITHDRAW_IDENTITY_S.
     */
    public static String MY_POCKET_WITHDRAW_IDENTITY_S = "my_pocket_withdraw_identity_s";
    public static String MY_POCKET_WITHDRAW_IDENTITY_F = "my_pocket_withdraw_identity_f";
    public static String MY_SETTING = "my_setting";
    /**
     * These ids sit after MY_SETTING but begin with "setting_", not "my_setting". PRIVACY_POLICY,
     * declared among them, carries neither prefix, so declaration order here says nothing about
     * the string prefixes.
     */
    public static String SETTING_SUBMIT_INFO_SUCCESS = "setting_submit_info_success";
    public static String SETTING_SUBMIT_INFO_FAILED = "setting_submit_info_failed";
    public static String PRIVACY_POLICY = "privacy_policy";
    public static String SETTING_COMPLETE_INFORMATION = "setting_complete_information";
    public static String SETTING_REMINDER = "setting_reminder";
    public static String SETTING_REMINDER_UNREAD_TEXTS = "setting_reminder_unread_texts";
    public static String SETTING_REMINDER_ADD_DOCTOR = "setting_reminder_add_doctor";
    public static String SETTING_REMINDER_ADD_PATIENT = "setting_reminder_add_patient";
    public static String SETTING_REMINDER_SYSTEM = "setting_reminder_system";
    public static String SETTING_REMINDER_SCHEDULE = "setting_reminder_schedule";
    public static String SETTING_CERTIFICATION = "setting_certification";
    public static String SETTING_CERTIFICATION_START = "setting_certification_start";
    public static String SETTING_CERTIFICATION_SUCCESS = "setting_certification_success";
    public static String SETTING_CERTIFICATION_FAILED = "setting_certification_failed";
    public static String SETTING_BANK_CARD = "setting_bank_card";
    public static String SETTING_BANK_CARD_ADD = "setting_bank_card_add";
    /**
     * Within one bank-card family the suffix form changes. The add outcome uses "_add_success" and
     * "_add_fail", while the unbind outcome just below uses "_unbind_s" and "_unbind_f".
     */
    public static String SETTING_BANK_CARD_ADD_SUCCESS = "setting_bank_card_add_success";
    public static String SETTING_BANK_CARD_ADD_FAIL = "setting_bank_card_add_fail";
    public static String SETTING_BANK_CARD_UNBIND = "setting_bank_card_unbind";
    public static String SETTING_BANK_CARD_UNBIND_S = "setting_bank_card_unbind_s";
    public static String SETTING_BANK_CARD_UNBIND_F = "setting_bank_card_unbind_f";
    public static String SETTING_LOGIN_PASSWORD = "setting_login_password";
    public static String SETTING_FORGET_PASSWORD = "setting_forget_password";
    public static String SETTING_CLOSE_ACCOUNT = "setting_close_account";
    public static String SETTING_CLOSE_ACCOUNT_FAILED = "setting_close_account_failed";
    public static String SETTING_CLOSE_ACCOUNT_SUCCESS = "setting_close_account_success";
    public static String SETTING_CLOSE_ACCOUNT_NEXT = "setting_close_account_next";
    public static String SETTING_DISSOLVE_STUDIO = "setting_dissolve_studio";
    public static String SETTING_FEEDBACK = "setting_feedback";
    public static String SETTING_HELP = "setting_help";
    public static String SETTING_ABOUT_US = "setting_about_us";
    public static String SETTING_VERSION_UPDATE = "setting_version_update";
    /**
     * SETTING_AGENT_MANAGE is final, so its text is inlined into callers. The non-final setting
     * ids around it are read from this class at run time.
     */
    public static final String SETTING_AGENT_MANAGE = "setting_agent_manage";
    public static String SETTING_CLEAR_CACHE = "setting_clear_cache";
    public static String SETTING_CHANGE_PHONE_NUMBER = "setting_change_phone_number";

    /**
     * 诊所,工作室
     */
    public static String STUDIO = "studio";
    /**
     * All studio ids are written out with the "studio_" prefix except the medical ids declared in
     * this block. Those begin with "medical_meterials" or "medical_service_setting", and a
     * "studio_" prefix test misses them.
     */
    public static String STUDIO_SEARCH = "studio_search";
    public static String STUDIO_QR_CODE = "studio_qr_code";
    public static String STUDIO_SETTING = "studio_setting";
    public static String STUDIO_MEMBERS = "studio_members";
    public static String STUDIO_RIGHT_MANAGEMENT = "studio_right_management";
    public static String STUDIO_RIGHT_MANAGEMENT_EDIT = "studio_right_management_edit";
    public static String STUDIO_RIGHT_MANAGEMENT_ADD = "studio_right_management_add";
    public static String STUDIO_BANNER = "studio_banner";
    public static String STUDIO_MEDICAL_SERVICE = "studio_medical_service";
    public static String MEDICAL_METERIALS = "medical_meterials"; // 医料
    public static String MEDICAL_METERIALS_NEW = "medical_meterials_new"; // 医料
    public static String MEDICAL_METERIALS_NEW_PIC = "medical_meterials_new_pic";
    public static String MEDICAL_METERIALS_NEW_LINK = "medical_meterials_new_link";
    public static String MEDICAL_METERIALS_EDIT = "medical_meterials_edit";
    public static String MEDICAL_METERIALS_POST_SUCCESS = "medical_meterials_post_success";
    public static String MEDICAL_METERIALS_POST_FAILED = "medical_meterials_post_failed";
    public static String MEDICAL_METERIALS_SEARCH = "medical_meterials_search"; // 搜索
    public static String MEDICAL_METERIALS_SHARE = "medical_meterials_share"; // 分享
    public static String MEDICAL_SERVICE_SETTING = "medical_service_setting";
    public static String MEDICAL_SERVICE_SETTING_NOTICE = "medical_service_setting_notice";
    public static String MEDICAL_SERVICE_SETTING_NOTE = "medical_service_setting_note";
    public static String STUDIO_SETTING_PROFILE = "studio_setting_profile";
    /**
     * These three are final, while the nearby STUDIO_SETTING_PROFILE and the later
     * STUDIO_SETTING_SERVICE_ADD are not. A switch can list only the final ones as case labels.
     */
    public static final String STUDIO_SETTING_SERVICE_MANAGE = "studio_setting_service_manage";
    public static final String STUDIO_SETTING_SERVICE_DETAIL = "studio_setting_service_detail";
    public static final String STUDIO_SETTING_SERVICE_DEL = "studio_setting_service_del";

    // 服务操作
    public static final String STUDIO_SETTING_SERVICE_SHARE = "studio_setting_service_share";
    /**
     * STUDIO_SETTING_VOICE and STUDIO_SETTING_VIDEO are distinct strings from STUDIO_VOICE and
     * STUDIO_VIDEO declared further down. Comparing with the wrong field will not match.
     */
    public static final String STUDIO_SETTING_VOICE = "studio_setting_voice";
    public static final String STUDIO_SETTING_VIDEO = "studio_setting_video";
    /**
     * "visit_studio" is a prefix of "visit_studio_use" and of the manage ids below, including
     * "visit_studio_manage_edit". Only equals comparison tells them apart.
     */
    public static final String VISIT_STUDIO = "visit_studio";
    public static final String VISIT_STUDIO_USE = "visit_studio_use";

    // 访问诊所服务管理
    public static final String VISIT_STUDIO_MANAGE = "visit_studio_manage";
    public static final String VISIT_STUDIO_MANAGE_EDIT = "visit_studio_manage_edit";
    public static final String VISIT_STUDIO_MANAGE_DEL = "visit_studio_manage_del";

    public static String STUDIO_SETTING_MANAGE_MEMBER = "studio_setting_manage_member";
    public static String STUDIO_SETTING_REMOVE_MEMBER = "studio_setting_remove_member";
    public static String STUDIO_SETTING_HEALTH_SETTING = "studio_setting_health_setting";
    public static String STUDIO_SETTING_HEALTH_CONTACT = "studio_setting_health_contact";
    public static String STUDIO_SETTING_HEALTH_SHARE = "studio_setting_health_share";
    public static String STUDIO_SETTING_EXOERT_IN = "studio_setting_exoert_in";
    public static String STUDIO_SETTING_HEALTH_DETAIL = "studio_setting_health_detail";
    public static String STUDIO_SETTING_SERVICE_ADD = "studio_setting_service_add";
    /**
     * The add outcome in this family pairs a short "_s" suffix with a spelled-out "_fail": the
     * values are "studio_setting_service_add_s" and "studio_setting_service_add_fail".
     */
    public static String STUDIO_SETTING_SERVICE_ADD_S = "studio_setting_service_add_s";
    public static String STUDIO_SETTING_SERVICE_ADD_FAIL = "studio_setting_service_add_fail";

    /**
     * "studio_service_detail" differs from STUDIO_SETTING_SERVICE_DETAIL
     * ("studio_setting_service_detail"), even though both end in "service_detail".
     */
    public static final String STUDIO_SERVICE_DETAIL = "studio_service_detail";
    // 诊所
    public static final String STUDIO_SCAN = "studio_scan";
    /**
     * "studio_member" is a prefix of STUDIO_MEMBERS ("studio_members") as well as of every
     * STUDIO_MEMBER_ value. A startsWith("studio_member") test would therefore also catch the
     * plural id from the block above.
     */
    public static final String STUDIO_MEMBER = "studio_member";
    public static final String STUDIO_MEMBER_INVITE = "studio_member_invite";
    public static final String STUDIO_MEMBER_INVITE_QR_CODE = "studio_member_invite_qr_code";
    public static final String STUDIO_MEMBER_INVITE_QR_CODE_S = "studio_member_invite_qr_code_s";
    public static final String STUDIO_MEMBER_INVITE_TEXT = "studio_member_invite_text";
    public static final String STUDIO_MEMBER_INVITE_REGISTER = "studio_member_invite_register";
    /**
     * Declaration order has no effect on the values. The "_f" variant appears before the "_s"
     * variant here, and each is simply the base "studio_member_invite_text" with its suffix.
     */
    public static final String STUDIO_MEMBER_INVITE_TEXT_F = "studio_member_invite_text_f";
    public static final String STUDIO_MEMBER_INVITE_TEXT_S = "studio_member_invite_text_s";

    public static final String STUDIO_MEMBER_EDIT = "studio_member_edit";
    public static final String STUDIO_MEMBER_EDIT_ROLE = "studio_member_edit_role";
    public static final String STUDIO_MEMBER_EDIT_SPEAKER = "studio_member_edit_speaker";

    public static final String STUDIO_MORE_SERVICE = "studio_more_service";
    public static final String STUDIO_MORE_HEALTH = "studio_more_health";
    public static final String STUDIO_VOICE = "studio_voice";

    public static final String STUDIO_VIDEO = "studio_video";
    public static final String STUDIO_HEALTH_DETAIL = "studio_health_detail";

    /**
     * 服务咨询单
     */
    public static String PATIENT_INFO_SERVICE = "patient_info_service";
    /**
     * All of these begin with "patient_info_" except SCHEDULE_TO_DO, which is declared in the same
     * block but shares no prefix with it.
     */
    public static String PATIENT_INFO_VIEW = "patient_info_view";
    public static String PATIENT_INFO_MODIFY_NOTE = "patient_info_modify_note";
    public static String PATIENT_INFO_HEALTH_DATA = "patient_info_health_data";
    public static String PATIENT_INFO_SERVICE_REGISTER = "patient_info_service_register";
    public static String PATIENT_INFO_INSPECTION_REPORT = "patient_info_inspection_report";
    public static String PATIENT_INFO_NEW_CASE_HISTORY = "patient_info_new_case_history";
    public static String PATIENT_INFO_CASE_HISTORY_SAVE = "patient_info_case_history_save";
    public static String PATIENT_INFO_NEW_DIAGNOSIS = "patient_info_new_diagnosis";
    public static String PATIENT_INFO_DIAGNOSIS_SAVE = "patient_info_diagnosis_save";
    public static String PATIENT_INFO_NEW_MEDICATION = "patient_info_new_medication";
    public static String PATIENT_INFO_MEDICATION_SAVE = "patient_info_medication_save";
    public static String SCHEDULE_TO_DO = "schedule_to_do";

    /**
     * 患者管理
     */
    public static String PATIENT_MANAGEMENT = "patient_management";
    /**
     * The grouping and fill-info ids extend the base "patient_management".
     * "patient_management_fill_info" plus "_s" gives the value of PATIENT_MANAGEMENT_FILL_INFO_S.
     */
    public static String PATIENT_MANAGEMENT_NEW_GROUP = "patient_management_new_group";
    public static String PATIENT_MANAGEMENT_DEL_GROUP = "patient_management_del_group";
    public static String PATIENT_MANAGEMENT_GROUPING = "patient_management_grouping";
    public static String PATIENT_MANAGEMENT_FILL_INFO = "patient_management_fill_info";
    public static String PATIENT_MANAGEMENT_FILL_INFO_S = "patient_management_fill_info_s";

    /**
     * 我的账单
     */
    public static String MY_ORDER = "my_order";
    public static String MY_ORDER_HEALTH = "my_order_health";
    public static String MY_ORDER_HEALTH_ALL = "my_order_health_all";
    public static String MY_ORDER_HEALTH_UNPAID = "my_order_health_unpaid";
    public static String MY_ORDER_HEALTH_ON_DELIVERY = "my_order_health_on_delivery";
    public static String MY_ORDER_HEALTH_DISPATCH = "my_order_health_dispatch";
    public static String MY_ORDER_HEALTH_FINISH = "my_order_health_finish";
    public static String MY_ORDER_HEALTH_CONTACT = "my_order_health_contact";
    public static String MY_ORDER_HEALTH_EDIT_ADDRESS = "my_order_health_edit_address";
    /**
     * Only ACCEPT and REFUSE_ACCEPT are final in the health-order run. The other my_order_health
     * ids are plain static variables.
     */
    public static final String MY_ORDER_HEALTH_ACCEPT = "my_order_health_accept";
    public static final String MY_ORDER_HEALTH_REFUSE_ACCEPT = "my_order_health_refuse_accept";
    public static String MY_ORDER_HEALTH_REFUSE_REFUND = "my_order_health_refuse_refund";
    public static String MY_ORDER_HEALTH_AGREE_REFUND = "my_order_health_agree_refund";
    public static String MY_ORDER_HEALTH_NOT_DISPATCH = "my_order_health_not_dispatch";
    public static String MY_ORDER_HEALTH_NOT_REFUND = "my_order_health_not_refund";
    public static String MY_ORDER_HEALTH_CLOSE = "my_order_health_close";
    public static String MY_ORDER_HEALTH_CANCEL = "my_order_health_cancel";
    public static String MY_ORDER_HEALTH_CANCEL_SUCCESS = "my_order_health_cancel_success";
    public static String MY_ORDER_HEALTH_CANCEL_FAIL = "my_order_health_cancel_fail";
    public static String MY_ORDER_HEALTH_ADDRESS_SUCCESS = "my_order_health_address_success";
    public static String MY_ORDER_HEALTH_ADDRESS_FAIL = "my_order_health_address_fail";
    /**
     * The service-order ids alternate between final and non-final. For example,
     * MY_ORDER_SERVICE_CANCEL is final but MY_ORDER_SERVICE_REFUND is not, so only some of them
     * can appear as case labels.
     */
    public static final String MY_ORDER_SERVICE = "my_order_service";
    public static final String MY_ORDER_SERVICE_ALL = "my_order_service_all";
    public static final String MY_ORDER_SERVICE_ONGOING = "my_order_service_ongoing";
    public static final String MY_ORDER_SERVICE_FINISH = "my_order_service_finish";
    public static final String MY_ORDER_SERVICE_CANCELED = "my_order_service_canceled";
    public static final String MY_ORDER_SERVICE_UNPAID = "my_order_service_unpaid";
    public static String MY_ORDER_SERVICE_CONTACT = "my_order_service_contact";
    public static String MY_ORDER_SERVICE_REFUSE_REFUND = "my_order_service_refuse_refund";
    public static String MY_ORDER_SERVICE_AGREE_REFUND = "my_order_service_agree_refund";
    public static String MY_ORDER_SERVICE_NOT_REFUND = "my_order_service_not_refund";
    public static final String MY_ORDER_SERVICE_CANCEL = "my_order_service_cancel";
    public static final String MY_ORDER_SERVICE_CANCEL_SUCCESS = "my_order_service_cancel_success";
    public static final String MY_ORDER_SERVICE_CANCEL_FAIL = "my_order_service_cancel_fail";
    /**
     * The refund and register outcomes mix forms. "_refund_s" pairs with "_refund_fail", and
     * "_register_s" pairs with "_register_fail".
     */
    public static String MY_ORDER_SERVICE_REFUND = "my_order_service_refund";
    public static String MY_ORDER_SERVICE_REFUND_S = "my_order_service_refund_s";
    public static String MY_ORDER_SERVICE_REFUND_FAIL = "my_order_service_refund_fail";
    public static String MY_ORDER_SERVICE_REGISTER = "my_order_service_register";
    public static String MY_ORDER_SERVICE_REGISTER_S = "my_order_service_register_s";
    public static String MY_ORDER_SERVICE_REGISTER_FAIL = "my_order_service_register_fail";

    /**
     * 住院信息
     */
    public static final String PATIENT_INFO_INPATIENT_ADD = "patient_info_inpatient_add";
    /**
     * Every inpatient id is final and begins with "patient_info_inpatient_". SAVE_S is
     * "patient_info_inpatient_save" plus "_s".
     */
    public static final String PATIENT_INFO_INPATIENT_VIEW = "patient_info_inpatient_view";
    public static final String PATIENT_INFO_INPATIENT_EDIT = "patient_info_inpatient_edit";
    public static final String PATIENT_INFO_INPATIENT_SAVE = "patient_info_inpatient_save";
    public static final String PATIENT_INFO_INPATIENT_SAVE_S = "patient_info_inpatient_save_s";

    /**
     * 预约通话
     */

    public static final String RESERVATION_CALL = "reservation_call";
    public static final String RESERVATION_CALL_LAUNCH = "reservation_call_launch";
    /**
     * "chat_service" (CHAT_SERVICE, below) is a prefix of this value. It is also a prefix of
     * "chat_service_share", "chat_service_share_agent" and the later "chat_service_recommend", so
     * a prefix test on it covers all of them.
     */
    public static final String CHAT_SERVICE_ORDER = "chat_service_order"; //给服务下单
    public static final String CHAT_SERVICE_ORDER_SUCCESS = "chat_service_order_success";
    public static final String CHAT_SERVICE_ORDER_FAIL = "chat_service_order_fail";
    public static final String RESERVED_INFO = "reserved_info";
    public static final String RESERVED_INFO_ALL = "reserved_info_all";
    public static final String RESERVED_INFO_HIDE = "reserved_info_hide";
    public static final String CHAT_BIRTH_DATE = "chat_birth_date";
    public static final String CHAT_GENDER = "chat_gender";
    public static final String CHAT_REFUSE_SERVICE = "chat_refuse_service";
    public static final String CHAT_FOLLOW_UP_VISIT = "chat_follow_up_visit";
    public static final String CHAT_FOLLOW_UP_VISIT_DETAIL = "chat_follow_up_visit_detail";
    /**
     * Though declared among the chat ids, these values begin with "follow_up_visit", so they also
     * match a prefix test written for the follow-up block below.
     */
    public static final String FOLLOW_UP_VISIT_TEMPLATE = "follow_up_visit_template";
    public static final String FOLLOW_UP_VISIT_ADD_TEMPLATE = "follow_up_visit_add_template";
    public static final String CHAT_HEALTH_SHARE = "chat_health_share";
    public static final String CHAT_STUDIO_RECOMMEND = "chat_studio_recommend";
    public static final String CHAT_STUDIO_RECOMMEND_S = "chat_studio_recommend_s";
    public static final String CHAT_SERVICE_SHARE = "chat_service_share";
    public static final String CHAT_SERVICE_SHARE_AGENT = "chat_service_share_agent";
    public static final String CHAT_FOLLOW_UP_VISIT_SHARE = "chat_follow_up_visit_share";
    public static final String CHAT_FOLLOW_UP_VISIT_SHARE_S = "chat_follow_up_visit_share_s";
    public static final String CHAT_SERVICE = "chat_service";
    /**
     * 随访模版
     */
    public static final String FOLLOW_UP_VISIT = "follow_up_visit";
    /**
     * "follow_up_visit_add" is a prefix of "follow_up_visit_add_new", "_add_s" and "_add_f".
     * FOLLOW_UP_VISIT_ADD_S is built as that base plus "_s".
     */
    public static final String FOLLOW_UP_VISIT_ADD = "follow_up_visit_add";
    public static final String FOLLOW_UP_VISIT_ADD_NEW = "follow_up_visit_add_new";
    public static final String FOLLOW_UP_VISIT_ADD_S = "follow_up_visit_add_s";
    public static final String FOLLOW_UP_VISIT_ADD_F = "follow_up_visit_add_f";

    public static final String FOLLOW_UP_VISIT_DETAIL = "follow_up_visit_detail";
    public static final String FOLLOW_UP_VISIT_DETAIL_EDIT = "follow_up_visit_detail_edit";
    public static final String FOLLOW_UP_VISIT_DETAIL_DEL = "follow_up_visit_detail_del";
    public static final String FOLLOW_UP_VISIT_DETAIL_DEL_S = "follow_up_visit_detail_del_s";
    public static final String FOLLOW_UP_VISIT_DETAIL_DEL_F = "follow_up_visit_detail_del_f";
    /**
     * The delay ids follow the same base-plus-suffix form as the delete ids above:
     * "follow_up_visit_detail_dalay" plus "_s" or "_f". The strings must be matched exactly as
     * written.
     */
    public static final String FOLLOW_UP_VISIT_DETAIL_DALAY = "follow_up_visit_detail_dalay";
    public static final String FOLLOW_UP_VISIT_DETAIL_DALAY_S = "follow_up_visit_detail_dalay_s";
    public static final String FOLLOW_UP_VISIT_DETAIL_DALAY_F = "follow_up_visit_detail_dalay_f";

    /**
     * "follow_up_visit_base" also begins with "follow_up_visit". Prefix matching on the shorter id
     * therefore catches this whole block as well.
     */
    public static final String FOLLOW_UP_VISIT_BASE = "follow_up_visit_base";
    public static final String FOLLOW_UP_VISIT_BASE_ADD = "follow_up_visit_base_add";
    public static final String FOLLOW_UP_VISIT_BASE_ADD_S = "follow_up_visit_base_add_s";
    public static final String FOLLOW_UP_VISIT_BASE_ADD_F = "follow_up_visit_base_add_f";

    // 工作台切换身份
    public static String SETTING_CHANGE_ROLES = "setting_change_roles";

    public static String START_IS_FIRST_TIME = "start_is_first_time";

    public static final String CHAT_SERVICE_RECOMMEND = "chat_service_recommend";
    /**
     * 创建团队
     */
    public static final String CONTACTS_CREATE_TEAM = "contacts_create_team";
    /**
     * Team creation spells out "_success" and "_fail", while the dissolution ids below use the
     * short "_s". For example, the dissolution variant is "contacts_team_dissolution" plus "_s".
     */
    public static final String CONTACTS_CREATE_TEAM_TYPE = "contacts_create_team_type";
    public static final String CONTACTS_CREATE_TEAM_SUCCESS = "contacts_create_team_success";
    public static final String CONTACTS_CREATE_TEAM_FAIL = "contacts_create_team_fail";
    /**
     * 团队列表
     */
    public static final String CONTACTS_LOOK_TEAM_LIST = "contacts_look_team_list";
    public static final String CONTACTS_TEAM_PATIENT_DATA = "contacts_team_patient_data";
    public static final String CONTACTS_TEAM_CHATROOM = "contacts_team_chatroom";
    public static final String CONTACTS_TEAM_ADD = "contacts_team_add";
    /**
     * Unlike every other value in this class, this string contains an upper-case letter
     * ("Invite"). Because String.equals is case-sensitive, a lower-cased comparison or a
     * lower-case literal will not match it.
     */
    public static final String CONTACTS_TEAM_INVITE_PATIENTS = "contacts_team_Invite_patients";
    public static final String CONTACTS_TEAM_DELETE_MEMBER = "contacts_team_delete_member";
    public static final String CONTACTS_TEAM_DETAILS = "contacts_team_details";

    /**
     * 解散团队
     */
    public static final String CONTACTS_TEAM_DISSOLUTION = "contacts_team_dissolution";
    public static final String CONTACTS_TEAM_DISSOLUTION_S = "contacts_team_dissolution_s";
    /**
     * The two join ids differ only in their last letter, "_y" versus "_n". Their values begin with
     * "join_", so a "studio_" prefix test does not match them.
     */
    public static final String JOIN_STUDIO_Y = "join_studio_y";
    public static final String JOIN_STUDIO_N = "join_studio_n";
    public static final String AGENT_MY = "agent_my";
    public static final String AGENT_RECOMMEND = "agent_recommend";
    public static final String AGENT_INTRODUCTION = "agent_introduction";
    public static final String AGENT_AGREEMENT_AGREE = "agent_agreement_agree";
    /**
     * "custom_service" is a separate string from CONTACTS_CUSTOMER_SERVICE
     * ("contacts_customer_service"). The two are not interchangeable.
     */
    public static final String CUSTOM_SERVICE = "custom_service";
    /**
     * 团队添加成员
     */
    public static final String CONTACTS_TEAM_ADD_MANAGE = "contacts_team_add_manage";
    /**
     * CONTACTS_TEAM_ADD ("contacts_team_add") is a prefix of every id in this block. Only equals
     * comparison separates, for example, "contacts_team_add_phone" from
     * "contacts_team_add_phone_s".
     */
    public static final String CONTACTS_TEAM_ADD_PHONE = "contacts_team_add_phone";
    public static final String CONTACTS_TEAM_ADD_PHONE_S = "contacts_team_add_phone_s";
    public static final String CONTACTS_TEAM_ADD_SEARCH = "contacts_team_add_search";

    /**
     * "platform_service" is a prefix of every PLATFORM_SERVICE_ value. "platform_service_time_set"
     * is in turn a prefix of "platform_service_time_set_save".
     */
    public static final String PLATFORM_SERVICE = "platform_service";
    public static final String PLATFORM_SERVICE_OPENING = "platform_service_opening";
    public static final String PLATFORM_SERVICE_ACCEPT = "platform_service_accept";
    public static final String PLATFORM_SERVICE_OPEN = "platform_service_open";
    public static final String PLATFORM_SERVICE_TIME_SET = "platform_service_time_set";
    public static final String PLATFORM_SERVICE_TIME_SET_SAVE = "platform_service_time_set_save";
    public static final String PLATFORM_SERVICE_REFUSE = "platform_service_refuse";
    public static final String PLATFORM_SERVICE_CLOSE = "platform_service_close";

    /**
     * 我的服务> 服务管理>服务>编辑
     */
    public static final String MEDICAL_SERVICE_BEDS_EDIT = "medical_service_beds_edit";
    /**
     * The edit variant is the base "medical_service_beds_edit" plus "_s".
     */
    public static final String MEDICAL_SERVICE_BEDS_EDIT_S = "medical_service_beds_edit_s";

    /**
     * This value begins with "window_", while the two ids below begin with "wondow_". No single
     * prefix test covers all three.
     */
    public static final String WINDOW_JOIN_CALL = "window_join_call";

    public static final String WONDOW_RECOMMENDATION_VIDEO = "wondow_recommendation_video";
    public static final String WONDOW_RECOMMENDATION_VOICE = "wondow_recommendation_voice";

    /**
     * 语音预约
     */
    public static final String VOICE_SETTING_ON = "voice_setting_on";
    /**
     * Each voice id has a video counterpart below with the same suffix, for example
     * "voice_call_extend" and "video_call_extend". Every one is its own literal, so adding or
     * changing a voice id does nothing to the video list.
     */
    public static final String VOICE_SETTING_OFF = "voice_setting_off";
    public static final String VOICE_SETTING_TIME = "voice_setting_time";
    public static final String VOICE_SETTING_HELP = "voice_setting_help";
    public static final String VOICE_SETTING_PRICE_ADD = "voice_setting_price_add";
    public static final String VOICE_SETTING_PRICE_EDIT = "voice_setting_price_edit";
    public static final String VOICE_CALL_ADD = "voice_call_add";
    public static final String VOICE_CALL_CANCEL = "voice_call_cancel";
    public static final String VOICE_CALL_EXTEND = "voice_call_extend";

    /**
     * 视频预约
     */
    public static final String VIDEO_SETTING_ON = "video_setting_on";
    public static final String VIDEO_SETTING_OFF = "video_setting_off";
    public static final String VIDEO_SETTING_TIME = "video_setting_time";
    public static final String VIDEO_SETTING_HELP = "video_setting_help";
    public static final String VIDEO_SETTING_PRICE_ADD = "video_setting_price_add";
    public static final String VIDEO_SETTING_PRICE_EDIT = "video_setting_price_edit";
    public static final String VIDEO_CALL_ADD = "video_call_add";
    public static final String VIDEO_CALL_CANCEL = "video_call_cancel";
    public static final String VIDEO_CALL_EXTEND = "video_call_extend";

    /**
     * 服务预约
     */
    public static final String MY_SERVICE_ORDER_REFUND_Y = "my_service_order_refund_y";
    /**
     * The refund pair differs only in its final "_y" or "_n". Its values begin with
     * "my_service_order_", not "my_order_service_", so a prefix test for the service-order block
     * above misses them.
     */
    public static final String MY_SERVICE_ORDER_REFUND_N = "my_service_order_refund_n";

    /**
     * SERVICE_CHANGE_TIME is final, so its text is copied into every class that refers to it.
     */
    public static final String SERVICE_CHANGE_TIME = "service_change_time";

}
