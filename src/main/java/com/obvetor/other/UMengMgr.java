/*
 * Static facade over the UMeng SDK: UMConfigure handles pre-init, init and the log switch, while
 * MobclickAgent records events, page starts and ends, and resume and pause. preInit runs ahead of
 * one of the init overloads, and the five-argument init also turns on process-event tracking.
 */
package com.obvetor.other;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class UMengMgr {

    // 埋点-提前初始化
    public static void preInit(Context context, final String appKey, final String EChannel) {
        UMConfigure.preInit(context, appKey, EChannel);
    }

    /**
     * 初始化
     *
     * @param context     上下文
     * @param appKey      在友盟注册的应用的appkey
     * @param channel     渠道名称
     * @param deviceType  设备类型,传入以下参数之一：
     *                    UMConfigure.DEVICE_TYPE_PHONE 手机
     *                    UMConfigure.DEVICE_TYPE_BOX 盒子
     * @param pushSecret  用于 Push 的 Secret
     */
    public static void init(Context context,
                            final String appKey, final String channel, int deviceType, String pushSecret) {

        // The push secret is masked as *** in the log, or printed as null when absent, so its
        // value never reaches the log line.
        Log.w("sdkInit", "友盟 -》init() called with: context = [" + context + "], appkey = [" + appKey + "], channel = [" + channel + "], deviceType = [" + deviceType + "], pushSecret = [" + (pushSecret == null ? null : "***") + "]");
        UMConfigure.init(context, appKey, channel, deviceType, pushSecret);
        // Only this overload enables process events; the three-argument init leaves that setting
        // as it was.
        setProcessEvent(true);
    }

    public static void setProcessEvent(boolean process) {
        UMConfigure.setProcessEvent(process);
    }

    /**
     * 初始化
     *
     * @param context    上下文
     * @param deviceType 设备类型,传入以下参数之一：
     *                   UMConfigure.DEVICE_TYPE_PHONE 手机
     *                   UMConfigure.DEVICE_TYPE_BOX 盒子
     * @param pushSecret 用于 Push 的 Secret
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        UMConfigure.init(context, deviceType, pushSecret);
    }

    /**
     * 自定义事件
     *
     * @param label  事件的标签属性
     * @param map    事件的属性集合
     */
    public static void onEventObject(Context context, String label, Map<String, Object> map) {
        MobclickAgent.onEventObject(context, label, map);
    }

    /**
     * 自定义事件
     *
     * @param label  事件的标签属性
     * @param params 事件的属性，按键、值成对传入
     */
    public static void onEventObject(Context context, String label, String... params) {
        // map stays null when no params are passed, so an empty call sends the event with a null
        // property map rather than an empty one.
        Map<String, Object> map = null;
        int length = params.length;
        if (length % 2 != 0) {
            throw new IllegalArgumentException("params必须成对出现");
        }
        if (length > 0) {
            map = new HashMap<>();
            // Pairs are read as key then value, so params ("a","1","b","2") gives {a=1, b=2}, and
            // a repeated key keeps the later value because HashMap.put overwrites.
            for (int x = 0; x < params.length / 2; x++) {
                map.put(params[x * 2], params[x * 2 + 1]);
            }
        }
        MobclickAgent.onEventObject(context, label, map);
    }

    public static void onEventObject(Context context, String label) {
        // This overload sends a plain event through onEvent, without any property map.
        MobclickAgent.onEvent(context, label);
    }

    public static void setDebug(boolean isdebug) {
        UMConfigure.setLogEnabled(isdebug);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void onPageStart(String tip) {
        MobclickAgent.onPageStart(tip);
    }

    public static void onPageEnd(String tip) {
        MobclickAgent.onPageEnd(tip);
    }
}
