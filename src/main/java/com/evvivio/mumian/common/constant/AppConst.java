/*
 * Shared application constants. They include a customer-service page address, the
 * shared-preferences name, tag prefixes used to classify group chats, push-source codes with their
 * display labels, login types, and numeric status codes for studios, rooms, orders, appointments
 * and user roles. A few static helpers turn these codes into other values: isPatient and isTeam
 * classify a tag by its prefix, getPushSourceNameByTag maps a push code to its Chinese label, and
 * getUserPermission maps a UserType code to a Permissison bit.
 */
package com.evvivio.mumian.common.constant;

/**
 * APP常量
 */
public interface AppConst {

    String CustomerServiceUrl = "https://yzf.qq.com/xv/web/static/chat/index.html?sign=37ef9b97867c5693214c9cee4ee6e5364223ae96153180ea7f2012cee87d033aeb30aa83424d4c97b4f7770f017443b8b0e7983b";

    //MUMIAN Shared Preferences key
    String MUMIAN = "MUMIAN_DATA";
    /**
     * Tag prefixes for group chats: isPatient accepts tags starting with PS or PA, and isTeam
     * accepts tags starting with TG.
     */
    String TAG_TG = "TG";
    String TAG_SP = "PS";
    String TAG_PA = "PA";

    /**
     * Returns false whenever isSGroup is false, without reading tag, so a null tag is only a
     * problem when isSGroup is true. For example, ("PA123", true) gives true and ("TG1", true)
     * gives false.
     */
    static boolean isPatient(String tag, boolean isSGroup) {
        return isSGroup && (tag.startsWith(AppConst.TAG_SP) || tag.startsWith(AppConst.TAG_PA));
    }

    static boolean isTeam(String tag, boolean isSGroup) {
        return isSGroup && tag.startsWith(AppConst.TAG_TG);
    }

    String PUSH = "ThirdPush";

    /**
     * Each comparison calls equals on the constant, so a null tag falls through to "".
     * OTHER_IM_NEW_MSG and any unknown code also return "". The labels are literals that repeat
     * the PushSourceName texts, so changing one set does not change the other.
     */
    static String getPushSourceNameByTag(String tag) {
        if (PushSource.XIAOMIAN.equals(tag)
        ) {
            return "小棉消息助手";
        }
        else if (PushSource.CUSTOM_SERVICE.equals(tag)
        ) {
            return "定制服务提醒";
        }
        else if (PushSource.STRANGER.equals(tag)
        ) {
            return "陌生人打招呼";
        }
        else if (PushSource.TEAM_MSG.equals(tag)
        ) {
            return "团队消息助手";
        } else if (PushSource.PLATFORM_SERVICE.equals(tag)) {
            return "平台服务消息";
        }
        return "";
    }


    /**
     * Push-source codes compared against incoming push tags; only the first five have a label in
     * getPushSourceNameByTag.
     */
    interface PushSource {
        // 小棉消息助手
        String XIAOMIAN = "XIAOMIAN";
        // 陌生人打招呼
        String STRANGER = "STRANGER";
        // 团队消息助手
        String TEAM_MSG = "TEAM_MSG";
        // 平台服务消息
        String PLATFORM_SERVICE = "PLATFORM_SERVICE";
        // 定制服务提醒
        String CUSTOM_SERVICE = "CUSTOM_SERVICE";
        // 其他IM
        String OTHER_IM_NEW_MSG = "OTHER_IM_NEW_MSG";
    }

    /**
     * Display labels for the push sources; OTHER_IM_NEW_MSG has no matching name here.
     */
    interface PushSourceName {
        // 小棉消息助手
        String XIAOMIAN_NAME = "小棉消息助手";
        // 陌生人打招呼
        String STRANGER_NAME = "陌生人打招呼";
        // 团队消息助手
        String TEAM_MSG_NAME = "团队消息助手";
        // 平台服务消息
        String PLATFORM_SERVICE_NAME = "平台服务消息";
        // 定制服务提醒
        String CUSTOM_SERVICE_NAME = "定制服务提醒";
    }

    interface LoginType {
        String MOBILE = "MOBILE";
        String PWD = "PWD";
        String WECHAT = "WECHAT";
        String QQ = "QQ";
        String CODE = "CODE";
        @Deprecated
        String APPLE = "APPLE";
    }

    /**
     * Relation codes 0 to 3, with the same numbering that ImRoomStatus uses for its room states.
     */
    interface StudioRelation {

        int UNJOINED = 0;

        int JOINED = 1;

        int EXITED = 2;

        int BLACKED = 3;
    }

    interface SmsType {
        String SMSCODE = "SMSCODE";
    }

    interface Permissison {
        /**
         * Single-bit flags: ASSISTANT is 4 and DOCTOR is 8. They occupy different bits, so they
         * can be combined with | and tested with &.
         */
        int ASSISTANT = 1 << 2;
        int DOCTOR = 1 << 3;
    }

    /**
     * These codes are the inputs getUserPermission switches on.
     */
    interface UserType {

        /**
         * 0 求医端
         */
        int PATIENT = 0;

        /**
         * 1 医生
         */
        int DOCTOR = 1;

        /**
         * 2 助理 ， 3 助理-护士，4 助理-普通
         */
        int ASSISTANT = 2;

        int ASSISTANT_NURSE = 3;

        int ASSISTANT_NORMAL = 4;
    }

    /**
     * 用户角色
     */
    interface Role {
        /**
         * 医生无角色
         */
        int DOCTOR = 0;

        /**
         * 1 助理
         */
        int ASSISTANT = 1;

        /**
         * 2 护士
         */
        int NURSE = 2;
    }

    /**
     * 用户是否已认证
     */
    interface IsCertified {

        /**
         * 否 0
         */
        int NO = 0;

        /**
         * 是 1
         */
        int YES = 1;
    }

    /**
     * 用户资料是否完整
     */
    interface DataIntegrity {

        /**
         * 否 0
         */
        int NO = 0;

        /**
         * 是 1
         */
        int YES = 1;

        /**
         * 未通过 2
         */
        int RECERTIFIED = 2;
    }

    /**
     * 用户是否有工作室，1:有工作室，0:无，2:有开通工作室审核
     */
    interface hasStudios {

        int NO = 0;

        int YES = 1;

        int AUDIT = 2;
    }

    interface ImRoomStatus {

        int NOT_JOINED = 0;
        int JOINED = 1;
        int LEAVE = 2;
        int BLACKED = 3;
    }

    /**
     * 系统消息设置
     */
    interface NoticeSetting {
        // 通知类型 0：系统通知 1：新医生加入组聊提醒 2：新客户提醒 3：患者消息提醒 4：健康管理提醒
        int SYSTEM = 0;
        int NEW_DOCTOR = 1;
        int NEW_PATIENT = 2;
        int PATIENT_MSG = 3;
        int REMIND = 4;
    }

    // 支付方法
    interface PayType {
        int WX = 1;//微信
        int ALI = 2;//支付宝
    }

    interface OrderStatus {

        /**
         * -1 lies outside the 0 to 10 range of the nested status codes, so it cannot collide with
         * a real order status.
         */
        int ALL = -1;

        /**
         * 健康包的状态
         */
        interface Health {
            // 订单状态.0:已关闭/失效/撤销 1:待支付 2: 待发货 3: 待收货 4: 已完成 5：待退款 6:已退款 10: 申请退款中
            int CLOSED = 0;
            int PENDING_PAYMENT = 1;
            int PENDING_SHIP = 2;
            int PENDING_RECEIVED = 3;
            int FINISH = 4;
            int PENDING_REFUND = 5;
            int REFUND = 6;
            int REFUNDING = 10;

            int PENDING = 9;
        }

        /**
         * 服务的状态
         */
        interface Service {

            // 订单状态.0:已关闭/失效/撤销 1:待支付 4: 已完成 5：待退款 6:已退款 10: 申请退款中
            int CLOSED = 0;
            int PENDING_PAYMENT = 1;

            int FINISH = 4;
            int PENDING_REFUND = 5;
            int REFUND = 6;
            int REFUNDING = 10;

            // 8：服务中 9: 待服务
            int IN_SERVICE = 8;
            int PENDING_SERVICE = 9;
        }
    }

    interface ServiceCategory {

        // 绿色通道
        int GREEN_CHANNEL = 0;

        // 语音咨询
        int AUDIO_CONSULTATION = 1;

        // 视频咨询
        int VIDEO_CONSULTATION = 2;

        // 健康顾问
        int HEALTH_ADVISORY = 3;
    }


    /**
     * PLATFORM_SERVICE and SERVICE are both 1, so an order type of 1 matches either name.
     */
    interface OrderType {
        // 健康套餐
        int HEALTH_PACKAGE = 0;
        // 平台服务
        int PLATFORM_SERVICE = 1;
        // 服务
        int SERVICE = 1;
    }


    /**
     * 视频预约状态（0：待受理 1：已受理 2.已取消 3.待服务 4.服务中 5.已过期 6:已结束 7.退款  8.待退款）
     */
    interface AVAppointment {
        /**
         * Declared out of numeric order: REFUND is 7 and PENDING_REFUND is 8, as in the list
         * above.
         */
        int PENDING_ACCEPT = 0;
        int ACCEPTED = 1;
        int CANCELED = 2;
        int PENDING_SERVICE = 3;
        int IN_SERVICE = 4;
        int EXPIRED = 5;
        int FINISHED = 6;
        int PENDING_REFUND = 8;
        int REFUND = 7;
    }


    /**
     * 服务类型(1：语音服务 2：视频服务)
     */
    interface CounselType {
        int AUDIO = 1;
        int VIDEO = 2;
    }

    interface DistributionMode {

        /**
         * 快递
         */
        int FIRST_EMAIL = 0;

        /**
         * 自提/到店
         */
        int SELF_MENTION = 1;
    }

    interface ShopType {

        /**
         * 0 工作室商品
         */
        int STUDIO = 0;

        /**
         * 1 木棉商品
         */
        int PLATFORM = 1;
    }

    interface StudioType {

        /**
         * 0 自来医
         */
        int RESIDENT = 0;

        /**
         * 1 游离
         */
        int DETACHED = 1;

        /**
         * 2 指导
         */
        int GUIDANCE = 2;

        /**
         * 3 平台
         */
        int PLATFORM = 3;

        /**
         * 4 平台2
         */
        int PLATFORM2 = 4;
    }

    interface ConversationType {
        int STRANGER = 0;
        int PATITENT = 1;
        int STUDIO = 2;
        int TEAM = 3;
    }

    interface Word {

        String JOIN_STUDIO = "JOIN_STUDIO";
    }

    interface GuideAskMenuId {

        String GENDER = "1";
        String AGE = "2";
    }

    interface OpenTag {
        String CHAT_DIALOG = "CHAT_DIALOG";
    }

    /**
     * The tab codes reuse the OrderStatus numbers. The PlatformService tabs have no closed or
     * pending-payment entries.
     */
    interface OrderTab {
        int ALL = -1;

        interface Health {
            int CLOSED = 0;
            int PENDING_PAYMENT = 1;
            int PENDING_SHIP = 2;
            int PENDING_RECEIVED = 3;
            int FINISH = 4;
            int PENDING_REFUND = 5;
            int REFUNDING = 10;
        }

        interface Service {
            int CLOSED = 0;
            int PENDING_PAYMENT = 1;
            int IN_SERVICE = 8;
            int PENDING_SERVICE = 9;
            int FINISH = 4;

            int REFUND = 6;
            int PENDING_REFUND = 5;
            int REFUNDING = 10;
        }

        interface PlatformService {
            int IN_SERVICE = 8;
            int PENDING_SERVICE = 9;
            int FINISH = 4;

            int REFUND = 6;
            int PENDING_REFUND = 5;
        }

    }

    /**
     * Maps a UserType code to a permission bit: 1 gives DOCTOR (8), any of 2, 3 or 4 gives
     * ASSISTANT (4), and 0 or any unknown code gives 0, meaning no bits set.
     */
    static int getUserPermission(int userType) {
        switch (userType) {
            case 0:
                return 0;
            case 1:
                return Permissison.DOCTOR;
            case 2:
            case 3:
            case 4:
                return Permissison.ASSISTANT;
        }
        return 0;
    }

    int ORDER_MAX_EDIT_TIME = 1;
    int ORDER_MAX_EDIT_TIME_APPOINTTIME = 1;

    // 发送 验证码间隔
    long SMS_DOWNTIME_DURATION = 1000 * 60;

}
