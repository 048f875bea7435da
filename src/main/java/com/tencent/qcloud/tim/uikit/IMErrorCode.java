/*
 * Maps IM error codes to Chinese user-facing messages and resolves the message for a code. A
 * static map, filled once when the class loads, backs getMsgByCode. That method prefers the mapped
 * text, then the caller's default, then a generic text carrying the code.
 */
package com.tencent.qcloud.tim.uikit;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 错误码与提示文字的对照表
 */
public class IMErrorCode {

    /**
     * Public and not final, so callers can add or replace entries, and later lookups see the
     * change.
     */
    public static  Map<Integer, String> errorMap;

    static {
        errorMap = new HashMap<>();

        errorMap.put(100, "用户账号不存在");
        //IM SDK 未初始化
        errorMap.put(6013, "IM SDK 未初始化，请重新登录");
        //IM 未登录
        errorMap.put(6014, "IM未登录，请重新登录");
        //用户 id 或者签名为空
        errorMap.put(6017, "用户id或签名为空");
        // userSig过期
        errorMap.put(6206, "UserSig 过期，请重新登录");

        errorMap.put(7004, "文件不存在");
        errorMap.put(7005, "文件大小超出了限制，最大限制是100MB");

        errorMap.put(10002, "服务端内部错误，请重试");
        errorMap.put(10003, "请求中的接口名称错误，请核对接口名称并重试");
        errorMap.put(10006, "操作频率限制，请尝试降低调用的频率");
        errorMap.put(10007, "没有操作权限");
        errorMap.put(10009, "该群不允许群主主动退出。");
        errorMap.put(10010, "群组不存在，或者曾经存在过，但是目前已经被解散");
        //消息失败
        errorMap.put(10017, "当前被禁言,无法发送消息");
        errorMap.put(10019, "当前用户不存在");
        errorMap.put(10023, "发消息的频率超限，请延长两次发消息时间的间隔");
        // 撤回与删除
        errorMap.put(10031, "消息撤回超过了时间限制");
        errorMap.put(10032, "请求撤回的消息不支持撤回操作");
        errorMap.put(10033, "群组类型不支持消息撤回操作");
        errorMap.put(10034, "该消息类型不支持删除操作");
    }

    /**
     * For example, 6014 returns its mapped text, while an unmapped 123 with an empty default
     * returns the generic text ending in 123.
     */
    public static String getMsgByCode(int code, String msgDefault){
        String msgFromMap = errorMap.get(code);

        // TextUtils.isEmpty treats null (an unmapped code) and an empty string alike, so an entry
        // with empty text also falls through to the default.
        if (TextUtils.isEmpty(msgFromMap)){
            if (TextUtils.isEmpty(msgDefault)){
                return "异常，状态码：" + code;
            }
            return msgDefault;
        }

        return msgFromMap;
    }

}
