/*
 * Holds the string tags that label event-bus posts, so that a sender and its subscribers agree on
 * which event a message stands for. The class has only static final String fields and no
 * behaviour. A tag matches on its exact text, so renaming a field is harmless, but editing a value
 * breaks every pairing that still uses the old text.
 */
package com.evvivio.mumian.common.constant;

/**
 * eventbus标签
 **/
public class EventBusTag {

    /**
     * Tags are compared as plain strings, so this value, like every other one here, must stay
     * different from all the rest.
     */
    public static final String AVCALL = "AVCALL";

    /**
     * 登录失败
     */
    public static final String LOGIN_INVALID = "LOGIN_INVALID";
    /**
     * 创建群聊标记
     */
    public static final String CREATE_TEAM = "CREATE";
    /**
     * Its text differs from CREATE_TEAM's value, so a subscriber keyed on one of the two tags
     * never receives posts sent with the other.
     */
    public static final String UPDATE_TEAM = "UPDATE_TEAM";
    /**
     * 设置密码
     */
    public static final String SET_PASSWORD = "SET_PASSWORD";
    /*订单变化*/
    public static final String ORDER_UPDATE = "ORDER_UPDATE";
    /**
     * 实名认证成功
     */
    public static final String REALNAMEVERIFCATION = "REALNAMEVERIFCATION";
    /**
     * 推人进群标记
     */
    public static final String TEAM_CHAT_ADD_MEMBER = "TEAM_CHAT_ADD_MEMBER";
    /**
     * Has no doc comment; its meaning comes only from where it is posted and subscribed.
     */
    public static final String GROUP = "GROUP";

    /**
     * 联系人页面切换
     */
    public static final String CONTACT_SWITCH_PAGE = "CONTACT_SWITCH_PAGE";
    /**
     * 新人引导结束
     */
    public static final String GUIDE_END = "GUIDE_END";
    /**
     * Uses the same upper-case text as its field name, like most tags here.
     */
    public static final String SCHEDULE_CREATE = "SCHEDULE_CREATE";

    //会话页面新增或删除小蜜消息更新
    public static final String CONVERSATION_XIAOMIAN = "CONVERSATION_XIAOMIAN";

    /**
     * 患者加入工作室
     */
    public static final String PATIENT_JOIN_STUDIO = "PATIENT_JOIN_STUDIO";
    /**
     * 患者加入工作室 扫码加入
     */
    public static final String PATIENT_JOIN_STUDIO_CHATID = "PATIENT_JOIN_STUDIO_CHATID";
    /**
     * UTS Token过期  注销操作
     */
    public static final String USERSIG_EXPIRED = "USERSIG_EXPIRED";
    /**
     * 提现银行卡解绑或绑定
     */
    public static final String BANK_CARD_UNBIND_OR_BIND = "BANK_CARD_UNBIND_OR_BIND";
    /**
     * 创建工作室
     */
    public static final String ADDSTUDIO = "ADDSTUDIO";
    /**
     * 编辑工作室
     */
    public static final String EDIT_STUDIO = "EDIT_STUDIO";
    /**
     * 服务包变更
     */
    public static final String SERVICEPACKMANAGE_CHANGE = "SERVICEPACKMANAGE_CHANGE";
    /**
     * 健康包变更
     */
    public static final String HEALTHPACKMANAGE_CHANGE = "HEALTHPACKMANAGE_CHANGE";

    /**
     * 用户退群
     */
    public static final String MEMBER_EXIT_GROUP_CHATS = "MEMBER_EXIT_GROUP_CHATS";
    /**
     * 更新聊天列表
     */
    public static final String UPDATE_CHAT_LIST = "UPDATE_CHAT_LIST";
    /**
     * 加入工作室
     */
    public static final String JOINED_STUDIO = "JOINED_STUDIO";





}
