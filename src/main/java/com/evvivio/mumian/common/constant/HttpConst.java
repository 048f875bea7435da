/*
 * Gathers the network constants: gateway base addresses for several environments, a mutable
 * BASIC_URL chosen from them, format templates for share and help-image addresses, and a query
 * fragment for the image code. The nested ErrCode enum pairs each server error code string with
 * the message to show for it. getErrCode() returns the code string for comparison, and getErrMsg()
 * returns the display text.
 */
package com.evvivio.mumian.common.constant;

public class HttpConst {
    /**
     * Release gateway; BASIC_URL starts with this value.
     */
    public static final String BASIC_URL_REALESE = "https://gateway.app.example/";
    public static final String BASIC_URL_PRE = "https://gateway.pre.app.example/";
    public static final String BASIC_URL_DEBUG = "https://gateway.test.app.example/";
    /**
     * Unlike the three gateway constants, this one uses plain http with an explicit port.
     */
    public static final String BASIC_URL_LOCAL_AREA = "http://203.0.113.10:54350/";
    /**
     * This is the only non-final field. It starts as the release gateway and can be reassigned at
     * run time, so every read returns whatever value was set last.
     */
    public static String BASIC_URL = BASIC_URL_REALESE;
    /**
     * Format template with one %s for the studio id. String.format(STUDIO_INVITE_MEMBER, id) fills
     * it in, and the id lands after the '#', so it is part of the fragment.
     */
    public static final String STUDIO_INVITE_MEMBER = "http://file.app.example/testshare/index.html#/inviteAssistantDownload?studioId=%s";
    /**
     * The single %s is replaced inside the image file name, so the argument becomes part of the
     * path.
     */
    public static final String HELP_GUIDE = "http://file.app.example/static/NEW_USER_HELP_GUIDE_%s.png";
    /**
     * Ends with an empty query value, so the random image string is appended directly after the
     * '='.
     */
    public static final String CODE = "code?randomImageStr=";

    /**
     * Each constant carries a string code (not an int) and a Chinese display message; the codes
     * compare as text.
     */
    public enum ErrCode {
        UNKNOWN_CLIENT("1001", "来历不明的客户端"),
        UNKNOWN_FROM("1002", "来源不能识别~"),
        BLACK_DEVICE("1003", "设备已被封禁~"),
        SEND_CODE_FREQUENT("1004", "验证码发送过频繁"),
        MSG_FAILURE("1005", "此消息已失效"),
        BLACK_ACCOUNT("1006", "账号已被封禁~"),
        UNKNOWN_DEVICE("1007", "来历不明的设备"),
        UNKNOWN_EXCEPTION("1008", "服务器开小差了,请稍后再试"),
        AUTH_TOKEN_REQUIRED("2001", "您现在还没有登录~请先登录"),
        AUTH_TOKEN_IS_EXPIRED("2002", "您的登录已失效~请重新登录"),
        USER_NOT_EXIST("2003", "用户不存在"),
        ADD_USER_ERROR("2004", "添加用户失败"),
        LOGIN_FAIL("2005", "网络开小差~请重新尝试!"),
        MOBILE_NOT_EXIT("2006", "手机号码不存在"),
        MOBILE_NOT_EQUALS("2007", "手机号码与当前登录用户所绑定的手机号码不匹配"),
        MOBILE_EXIT("2008", "手机号码已注册"),
        GROUP_MORE_THAN("2009", "分组超过200人"),
        USER_EXIST_GROUP("2010", "存在用户已有分组!一个用户只能一个分组~"),
        GROUP_NOT_EXIST("2011", "分组不存在~"),
        IMAGES_CODE_IS_NULL("2012", "图形验证码不存在"),
        MUST_VALIDATE_OLD_MOBILE("2013", "必须校验旧手机号码"),
        MUST_VALIDATE_OLD_PASSWORD("2014", "必须校验旧密码"),
        IMAGES_CODE_IS_FAIL("2015", "图形验证码错误"),
        MOBILE_CODE_IS_FAIL("2016", "短信验证码错误"),
        PLEASE_INPUT_PHONE_NUMBER("2017", "请填写手机号"),
        PLEASE_INPUT_CODE_NUMBER("2018", "请填写短信验证码"),
        AUTH_INVALID_PASSWORD("2020", "用户密码错误"),

        ACCOUNT_INVALID_PASSWORD("2021", "账号或者密码错误"),
        USER_HAS_STUDIO("2022", "用户已加入工作室"),
        MORE_THAN_APP_USER_LOGIN_FAILED_COUNT("2023", "超过输入次数，请24小时后再试"),
        /**
         * The message contains %s, so it must go through String.format with the remaining-attempt
         * count before display; shown as it is, it prints a literal %s.
         */
        PASSWORD_ERROR("2024", "密码错误，还有%s次输入机会"),
        CREATE_STUDIO_MEMBER_ERROR("2025", "创建工作室创始人失败"),
        QUIT_STUDIO_ERROR("2026", "退出工作室失败"),
        NOT_OPERATION_STUDIO("2027", "您不能操作此工作室!"),
        JOIN_STUDIO_FAIL("2028", "加入工作室失败!"),
        NOT_STUDIO_FAIL("2029", "没有此工作室!"),
        MOBILE_BINDING_DOCTOR("2030", "该手机号已绑定医生/护士/助理账号!"),
        MOBILE_BINDING_PATIENT("2031", "该手机号已绑定患者账号!"),
        MOBILE_BINDING_USER("2033", "该账号已绑定手机号!"),
        USER_TYPE_ERROR("2034", "错误的用户类型!"),
        SET_VOICE_ERROR("2035", "设置发言人失败!"),
        USER_BANNED("2036", "账号被封禁,请联系客服!"),
        USER_CANCEL("2037", "账号已注销,请联系客服!"),
        APPLE_AUTH_ERROR("2038", "apple 授权登录失败~请稍后再试!"),
        APPLE_AUTH_EXPIRED("2040", "apple 授权登录已过期~请重试!"),
        REAL_NAME_EXIT("2041", "您已经实名认证,请不要重复认证!"),
        REAL_NAME_ONLY_ONE("2042", "医生/助理的一个身份信息只可用于一个账号的验证!"),
        REAL_NAME_ONLY_THREE("2043", "患者的一个身份信息只可用于三个个账号的验证!"),
        REAL_NAME_DOCTOR_IDENTITY("2044", "该身份信息已绑定医生/助理,不能绑定患者!"),
        MOBILE_BINDING_MYSELF("2045", "该手机号已绑定您自己!"),
        REPEATED_INVITATION_JOIN_STUDIO("2046", "您已邀请该用户加入该工作室，请耐心等候~"),
        REPEATED_APPLY_JOIN_STUDIO("2047", "您已申请加入该工作室，请耐心等候~"),
        MOBILE_CODE_IS_NOT_EXIT("2048", "短信验证码不存在/已失效"),
        MINI_AUTH_ERROR("2049", "授权绑定失败,请重新授权登录!"),
        WITHDRAW_AUTO("2060", "体现需要先进行实名认证");

        String code;
        String message;
        String errCode;
        String errMsg;

        /**
         * Only errCode and errMsg are filled here; every constant sets both through this
         * constructor.
         */
        ErrCode(String errCode, String errMsg) {
            this.errCode = errCode;
            this.errMsg = errMsg;
        }

        public String getErrCode() {
            return errCode;
        }

        /**
         * An enum constant is a single shared instance, so this setter changes the code for that
         * constant everywhere it is used, for the rest of the process.
         */
        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        /**
         * Like setErrCode, this replaces the message on the shared constant for every later
         * reader.
         */
        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }
}
