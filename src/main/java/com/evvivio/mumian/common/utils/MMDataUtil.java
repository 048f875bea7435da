/*
 * Static helpers for a chat client. They parse timestamps written in an ISO-like pattern with
 * milliseconds and zone offset, and reformat them. They scale cent amounts into 万 or 亿 units by
 * truncation. They unpack push intents into MumianOfflineMsg, and turn IM messages into JSON chat
 * records or TimMsgBody display objects. Each date method builds its own SimpleDateFormat, so no
 * formatter is shared between threads. The only static state that changes per call site is
 * resultCodeRandom, which getRandom reads. Push parsing starts at offlineMsg, which tries the IM
 * dispatcher first and falls back to mobPushOfflineMsg.
 */
package com.evvivio.mumian.common.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TimMsg;
import com.tencent.qcloud.tim.uikit.utils.ImageUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.obvetor.base.common.utils.RegexUtil;
import com.evvivio.mumian.common.bean.MumianOfflineMsg;
import com.evvivio.mumian.common.bean.PushOfflineMsgBean;
import com.evvivio.mumian.common.bean.TimMsgBody;
import com.evvivio.mumian.common.bean.im.ChatRecordData;
import com.evvivio.mumian.common.bean.im.CustomIMMsg;
import com.evvivio.mumian.common.constant.IMMsgType;
import com.evvivio.mumian.thirdpush.OfflineMessageDispatcher;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * 数据工具类
 */
public class MMDataUtil {

    /**
     * Time units in milliseconds. month is fixed at 31 days and year at 12 such months, so neither
     * matches a calendar month or year.
     */
    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    /**
     * Thresholds in cents. price_y is 10^10 cents, which is 1亿 yuan, and price_w is 10^6 cents,
     * which is 1万 yuan. The penny formatters compare raw cent values against them.
     */
    private static final long price_y = 100 * 100000000L;// 1亿
    private static final long price_w = 100 * 10000;// 1万
    private static final String TAG = "";

    /**
     * getRandom draws again whenever its draw equals this value. Its default is 0.
     */
    private static int resultCodeRandom;

    /**
     * Formats today's date in the device's default time zone.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * A string whose length is at least len is cut to its first len-1 characters, and defstr is
     * appended. For example, len 5 turns abcdefg into abcd followed by defstr. A string of exactly
     * len characters is still cut. len must be at least 1 for non-empty input, or substring
     * throws.
     */
    public static String fixedLen(String str, int len, String defstr) {
        if (!TextUtils.isEmpty(str) && str.length() >= len) {
            return str.substring(0, len - 1) + defstr;
        } else return str;
    }

    public static String dateFormat(Date date, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        String format = dateFormat.format(date);
        return format;
    }


    /**
     * Takes epoch seconds and multiplies by 1000 to get milliseconds. It formats the result into
     * the same pattern the String overload parses, then delegates to that overload.
     */
    public static String dateWeekTime(long time) {
        Date date = new Date(time * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        String times = sdf.format(date);
        return dateWeekTime(times);
    }

    /**
     * Returns the date, the weekday name in parentheses, and HH:mm. Empty input gives --, and a
     * parse failure returns the input unchanged.
     */
    public static String dateWeekTime(String times) {
        if (TextUtils.isEmpty(times)) {
            return "--";
        }
        SimpleDateFormat sDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        try {
            Date date = sDate.parse(times);
            String week;
            int weekIndex;
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. So 2 to 7 map to Monday
            // through Saturday, and the else branch catches Sunday.
            weekIndex = cal.get(Calendar.DAY_OF_WEEK);
            if (2 == weekIndex) {
                week = "星期一";
            } else if (3 == weekIndex) {
                week = "星期二";
            } else if (4 == weekIndex) {
                week = "星期三";
            } else if (5 == weekIndex) {
                week = "星期四";
            } else if (6 == weekIndex) {
                week = "星期五";
            } else if (7 == weekIndex) {
                week = "星期六";
            } else {
                week = "星期日";
            }
            // The date and time are cut directly from the input text: characters 0 to 10 give
            // yyyy-MM-dd and 11 to 16 give HH:mm. Only the weekday comes from the parsed Date,
            // which Calendar evaluates in the default zone.
            String time = times.substring(0, 10) + " " + "(" + week + ") " + times.substring(11, 16);
            return time;

        } catch (ParseException e) {
            e.printStackTrace();
            return times;
        }
    }

    /**
     * Parses the ISO-like timestamp and re-renders it with the caller's pattern in the device
     * zone. Empty or unparseable input yields --.
     */
    public static String dateFormat(String times, String pattern) {
        if (TextUtils.isEmpty(times)) {
            return "--";
        }
        SimpleDateFormat sDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        try {
            Date date = sDate.parse(times);
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            String format = dateFormat.format(date);
            return format;

        } catch (ParseException e) {
            e.printStackTrace();
            return "--";
        }
    }

    /**
     * Uses the same parse as dateFormat with a fixed yyyy-MM-dd HH:mm output. Empty input yields
     * an empty string, and a parse failure returns the input untouched.
     */
    public static String dateStringToTime(String times) {
        if (TextUtils.isEmpty(times)) {
            return "";
        }
        SimpleDateFormat sDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        try {
            Date date = sDate.parse(times);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            times = dateFormat.format(date);
            return times;

        } catch (ParseException e) {
            e.printStackTrace();
            return times;
        }

    }

    /**
     * Divides by 60, truncates to two decimals and strips trailing zeros. For example, 90 gives
     * 1.5, 100 gives 1.66 and 120 gives 2.
     */
    public static String formatSecondsNoUnit(long timeLeft) {
        BigDecimal decimal = new BigDecimal(timeLeft).divide(new BigDecimal(60), 2, BigDecimal.ROUND_DOWN);
        decimal = decimal.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros();
        return decimal.toPlainString();
    }

    /**
     * Input is milliseconds; the remainder below one second is dropped. A unit is split off only
     * when the running value is strictly above 60. So 60000 ms stays 60秒, and 3600000 ms gives
     * 60分0秒. Negative input never passes the first check and prints as negative seconds.
     */
    public static String formatSeconds(long timeLeft) {
        timeLeft = timeLeft / 1000;
        String l = timeLeft + "秒";

        if (timeLeft > 60) {
            long second = timeLeft % 60;
            timeLeft = timeLeft / 60;
            l = timeLeft + "分" + second + "秒";

            if (timeLeft > 60) {
                long minute = timeLeft % 60;
                timeLeft = timeLeft / 60;
                l = timeLeft + "小时" + minute + "分" + second + "秒";

                // Here timeLeft holds whole hours. An exact multiple of 24 prints days only, so 48
                // hours and 5 minutes gives 2天. Above 24 hours, days are prefixed: 25 hours gives
                // 1天1小时0分0秒. From 1 to 23 hours, the hour string built just above is kept.
                long hours = timeLeft % 24;
                if (hours == 0) {
                    l = (timeLeft / 24) + "天";
                } else if (timeLeft > 24) {
                    l = (timeLeft / 24) + "天" + hours + "小时" + minute + "分" + second + "秒";
                }
            }
        }
        return l;
    }

    /**
     * Milliseconds from now until the parsed time, rendered by formatSeconds. A past time gives a
     * negative count. An unparseable one parses as 0, so the result is minus the current time.
     */
    public static String timeLeft(String times) {
        long d = dateStringToLongTime(times) - System.currentTimeMillis();
        return formatSeconds(d);
    }

    public static long timeLeftLongTime(String times) {
        return dateStringToLongTime(times) - System.currentTimeMillis();
    }

    /**
     * Chooses the pattern by length. Exactly 19 characters is read as yyyy-MM-dd HH:mm:ss in the
     * device zone; any other length uses the ISO-like pattern with an offset. Empty input and
     * parse failures both return 0.
     */
    public static long dateStringToLongTime(String times) {
        if (TextUtils.isEmpty(times)) {
            return 0;
        }
        SimpleDateFormat sDate = null;
        if (times.length() == 19)
            sDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        else sDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        try {
            Date date = sDate.parse(times);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Epoch milliseconds of date parsed with the caller's pattern in the default zone. Returns 0
     * for empty or unparseable input.
     */
    public static long date2LongTime(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        SimpleDateFormat sDate = new SimpleDateFormat(pattern);
        try {
            Date d = sDate.parse(date);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 密码6-16位字母+数字组合
     */
    public static boolean checkPassword(String passw) {
        // The two lookaheads reject strings made only of digits or only of letters. So abc123
        // passes, while 123456 and abcdef fail.
        return RegexUtil.matchs("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$", passw);
    }


    /**
     * Cents to yuan with exactly two decimals. For example, 12345 gives 123.45 and -5 gives -0.05.
     */
    public static String pennyFormatDecimal(long penny) {
        // 舍去,保留2位小数
        BigDecimal decimal = new BigDecimal(penny);
        decimal = decimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN);
        return decimal.toString();
    }

    /**
     * Builds the BigDecimal from the double's decimal string and divides without fixing a scale.
     * This is exact because the divisor is 100. So 12345.0 gives 123.45 and 12.5 gives 0.125.
     */
    public static String pennyFormatDecimal(double penny) {
        BigDecimal decimal = new BigDecimal(penny + "");
        decimal = decimal.divide(new BigDecimal(100));
        return decimal.toString();
    }

    /**
     * Goes through Float.toString, so the float's shortest decimal form is truncated rather than
     * its binary value. For example, 1.999f gives 1.99 and 3f gives 3.00.
     */
    public static String amountFormatDecimal(float amount) {
        // 舍去,保留2位小数
        BigDecimal decimal = new BigDecimal(Float.toString(amount))
                .setScale(2, BigDecimal.ROUND_DOWN);
        System.out.println(decimal.toString());
        return decimal.toString();
    }

    /**
     * Follows the same ladder as pennyFormatDecimalUnit, but zero and negative cents give --.
     */
    public static String pennyFormatDecimalUnitStar(long penny) {
        if (penny <= 0) return "--";
        // Below 10^6 cents, the plain yuan value is returned without a unit, so 999999 shows as
        // 9999.99.
        if (penny < price_w)
            return pennyFormatDecimal(penny);
        if (penny < price_y) {
            // 舍去,保留2位小数
            BigDecimal decimal = new BigDecimal(penny);
            // Dividing by a power of ten is exact, and the quotient is then truncated to two
            // decimals. For example, 123456789 cents gives 123.45万.
            decimal = decimal.divide(new BigDecimal(price_w)).setScale(2, BigDecimal.ROUND_DOWN);
            return new StringBuffer().append(decimal.toString()).append("万").toString();
        } else {
            BigDecimal decimal = new BigDecimal(penny);
            // The 亿 branch works the same way: 12345678901 cents gives 1.23亿.
            decimal = decimal.divide(new BigDecimal(price_y)).setScale(2, BigDecimal.ROUND_DOWN);
            return new StringBuffer().append(decimal.toString()).append("亿").toString();
        }
    }


    /**
     * Zero and negative cents fall into the first branch and are printed as numbers. For example,
     * -150 gives -1.50.
     */
    public static String pennyFormatDecimalUnit(long penny) {
        if (penny < price_w)
            return pennyFormatDecimal(penny);
        if (penny < price_y) {
            // 舍去,保留2位小数
            BigDecimal decimal = new BigDecimal(penny);
            decimal = decimal.divide(new BigDecimal(price_w)).setScale(2, BigDecimal.ROUND_DOWN);
            return new StringBuffer().append(decimal.toString()).append("万").toString();
        } else {
            BigDecimal decimal = new BigDecimal(penny);
            decimal = decimal.divide(new BigDecimal(price_y)).setScale(2, BigDecimal.ROUND_DOWN);
            return new StringBuffer().append(decimal.toString()).append("亿").toString();
        }
    }

    /**
     * Takes yuan as a float, with thresholds of 10000 and 100000000. The 万 and 亿 branches start
     * from the float's exact binary value. For example, 12345.6f is about 12345.5996, which gives
     * 1.23万.
     */
    public static String amountFormatUnit(float amount) {
        if (amount < 10000f)
            return amountFormatDecimal(amount);
        if (amount < 100000000f) {
            BigDecimal decimal = new BigDecimal(amount);
            decimal = decimal.divide(new BigDecimal(10000)).setScale(2, BigDecimal.ROUND_DOWN);
            return new StringBuffer().append(decimal.toString()).append("万").toString();
        } else {
            BigDecimal decimal = new BigDecimal(amount);
            decimal = decimal.divide(new BigDecimal(100000000)).setScale(2,
                    BigDecimal.ROUND_DOWN);
            return new StringBuffer().append(decimal.toString()).append("亿").toString();
        }
    }

    /**
     * Returns -1 for empty text and for anything Integer.parseInt rejects, including values
     * outside int range. The text -1 also returns -1.
     */
    public static int getInt(String intstr) {
        if (TextUtils.isEmpty(intstr)) return -1;
        try {
            return Integer.parseInt(intstr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;

    }

    /**
     * 第三方推送参数解析为数据实体
     */
    public static MumianOfflineMsg offlineMsg(Intent intent) {

        // mobPushOfflineMsg is called every time. Its result is used only when the dispatcher
        // yields no message with a non-empty sender.
        OfflineMessageBean customerMsg = OfflineMessageDispatcher.parseOfflineMessage(intent);
        PushOfflineMsgBean mobMsg = mobPushOfflineMsg(intent);

        // Stays null when neither source gives a sender or a non-empty pushData.
        MumianOfflineMsg offlineMsg = null;
        //自定义消息
        if (customerMsg != null && !TextUtils.isEmpty(customerMsg.sender)) {

            offlineMsg = new MumianOfflineMsg();
            // Code 2 marks an IM payload stored through setImData. Code 1, below, marks a
            // push-bundle payload stored through setPushData.
            offlineMsg.setPushSystemCode(2);
            offlineMsg.setImData(customerMsg);

        }
        //mob推送
        else if (mobMsg != null && !TextUtils.isEmpty(mobMsg.getPushData())) {

            offlineMsg = new MumianOfflineMsg();
            offlineMsg.setPushSystemCode(1);
            offlineMsg.setPushData(mobMsg);
        }
        return offlineMsg;
    }


    /**
     * MOB sdk 跳转应用入口，参数统一存储在intent的Extra 中；
     * 根据参数生成相应的参数
     */
    public static PushOfflineMsgBean mobPushOfflineMsg(Intent mobPushIntent) {

        // The whole parse sits inside a catch of Throwable. A failed class lookup, a bad cast or a
        // missing field is logged and returns null.
        try {
            if (mobPushIntent == null) return null;
            Bundle bundle = mobPushIntent.getExtras();
            if (bundle == null) return null;

            // A single bean is filled while the keys are visited. When several keys write the same
            // field, the last one visited wins; for example, both pushData and schemeData set
            // pushData.
            Set<String> sets = bundle.keySet();
            PushOfflineMsgBean paramsBean = new PushOfflineMsgBean();

            // If Build.BRAND is xiaomi, ignoring case, the top-level pushData key is not read. The
            // payload comes from the MiPushMessage stored under key_message instead. Class.forName
            // throws rather than returning null, so a missing class ends in the catch.
            for (String key : sets) {

                //针对小米推送
                if ("xiaomi".equalsIgnoreCase(Build.BRAND) && Class.forName("com.xiaomi.mipush.sdk.MiPushMessage") != null) {

                    //获取 pushData
                    if (key.equals("key_message")) {
                        // pushData, id and channel are taken from the message's extra map.
                        MiPushMessage message = (MiPushMessage) bundle.getSerializable(key);
                        if (message != null && message.getExtra() != null) {
                            String pushData = message.getExtra().get("pushData");
                            String id = message.getExtra().get("id");
                            String channel = message.getExtra().get("channel");
                            paramsBean.setChannel(channel);
                            paramsBean.setPushData(pushData);
                            paramsBean.setId(id);
                        }

                    }
                }
                //针对其他厂商
                else {
                    // On every other brand, pushData is read directly as a string extra.
                    if (key.equals("pushData")) {

                        String content = bundle.getString(key);
                        Log.d("MobPush", "parseMainPluginPushIntent content:" + content);
                        paramsBean.setPushData(content);
                    }
                }

                // schemeData, id and channel are checked on every brand. So top-level id or
                // channel keys can replace values taken from the MiPushMessage extras, depending
                // on visit order.
                if (key.equals("schemeData")) {

                    String content = bundle.getString(key);
                    paramsBean.setPushData(content);
                }

                if (key.equals("id")) {
                    String id = bundle.getString(key);
                    paramsBean.setId(id);
                }

                if (key.equals("channel")) {
                    String channel = bundle.getString(key);
                    paramsBean.setChannel(channel);
                }

            }
            // A non-null bean is returned even when no key matched. offlineMsg therefore checks
            // getPushData for emptiness.
            return paramsBean;
        } catch (Throwable e) {
            Log.e("MobPush", "parseMainPluginPushIntent error:" + e.getMessage());
        }
        return null;
    }


    /**
     * Sorts the caller's list in place by message time, ascending. It then serializes every
     * message into a JSON array of TimMsg.
     */
    public static String chatRecordHistory(List<MessageInfo> infos) {

        //排序
        Collections.sort(infos, new Comparator<MessageInfo>() {
            @Override
            public int compare(MessageInfo info1, MessageInfo info2) {
                // The long times are compared directly instead of subtracted, so there is no
                // overflow. Collections.sort is stable, so equal times keep their input order.
                return info1.getMsgTime() > info2.getMsgTime() ? 1
                        : (info1.getMsgTime() < info2.getMsgTime() ? -1 : 0);
            }
        });

        List<TimMsg> msgs2 = new ArrayList<>();
        for (MessageInfo msgInfo : infos) {
            TimMsg timMsg = null;
            // Source type 0 carries a live SDK message. It is round-tripped through fastjson into
            // TimMsg so both kinds serialize in one shape; other sources already hold a TimMsg.
            if (msgInfo.getSourceType() == 0) {
                V2TIMMessage v2TIMMessage = msgInfo.getTimMessage();
                timMsg = JSON.parseObject(JSON.toJSONString(v2TIMMessage), TimMsg.class);
                // 自定义消息的数据为Base64编码
                if (timMsg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    TimMsg.CustomElemBean customElem = timMsg.getCustomElem();
                    // The decoded bytes become text in the platform default charset, replacing the
                    // encoded data inside the JSON.
                    final byte[] bytes = Base64.decode(customElem.getData());
                    customElem.setData(new String(bytes));
                }

            } else {
                timMsg = msgInfo.getTimMsg();
            }
            msgs2.add(timMsg);
        }
        return JSON.toJSONString(msgs2);
    }

    /**
     * Builds CHAT_RECORDS JSON from a CustomIMMsg wrapping ChatRecordData. The data holds a
     * composed title, preview lines, and the title argument as its id.
     */
    public static String createChatRecord(String title, String nickname, String remark, int role,
                                          String alias, String ownerAlias, int totalCount,
                                          List<MessageInfo> infos) {
        //排序
        Collections.sort(infos, new Comparator<MessageInfo>() {
            @Override
            public int compare(MessageInfo info1, MessageInfo info2) {
                return info1.getMsgTime() > info2.getMsgTime() ? 1
                        : (info1.getMsgTime() < info2.getMsgTime() ? -1 : 0);
            }
        });

        List<String> msgs2 = new ArrayList<>();
        // i <= 2 limits the preview to three lines. Because the list was just sorted ascending,
        // these are the oldest messages; fewer messages give fewer lines.
        for (int i = 0; i < infos.size() && i <= 2; i++) {
            MessageInfo msgInfo = infos.get(i);
            String name;
            // The display name falls back from group name card to nickname to sender ID. Empty
            // strings are skipped the same way as nulls.
            if (msgInfo.getSourceType() == 0) {
                V2TIMMessage v2TIMMessage = msgInfo.getTimMessage();
                name = v2TIMMessage.getSender();
                if (TextUtils.isEmpty(v2TIMMessage.getNameCard())) {
                    if (!TextUtils.isEmpty(v2TIMMessage.getNickName()))
                        name = v2TIMMessage.getNickName();
                } else {
                    name = v2TIMMessage.getNameCard();
                }

            } else {
                TimMsg timMsg = msgInfo.getTimMsg();
                name = timMsg.getSender();
                if (TextUtils.isEmpty(timMsg.getNameCard())) {
                    if (!TextUtils.isEmpty(timMsg.getNickName()))
                        name = timMsg.getNickName();
                } else {
                    name = timMsg.getNameCard();
                }
            }

            // Each preview line is the name, a colon, and the type tip for that message.
            String tip = IMMsgType.getMsgTipByIMMsgElem(msgInfo);
            msgs2.add(name + ":" + tip);
        }

        String title1;
        CustomIMMsg imMsg = new CustomIMMsg();
        ChatRecordData data = new ChatRecordData();

        // Role -1 is patient, 0 is doctor and 3 is team. Any other value becomes assistant.
        String role_ = "";
        if (role == -1)
            role_ = "患者";
        else if (role == 0)
            role_ = "医生";
        else if (role == 3)
            role_ = "团队";
        else
            role_ = "助理";

        // For example, alias A, role 0 and nickname B give A与医生B的聊天记录.
        title1 = String.format("%s与%s%s的聊天记录", alias, role_, nickname);

        data.setTitle(title1);
        data.setShowRecords(msgs2);
        data.setId(title);
        imMsg.setType("CHAT_RECORDS");
        imMsg.setData(data);

        String json = JSON.toJSONString(imMsg);

        return json;
    }


    /**
     * Returns null for null input. Otherwise it copies the message's identity, timestamp, read
     * state and sender into a TimMsgBody. It then sets the message type, preview text and media
     * locations according to the element type.
     */
    public static TimMsgBody createMessageInfo(TimMsg timMessage) {

        // 状态4为已删除，元素类型0为空消息
        if (timMessage == null || timMessage.getStatus() == 4
                || timMessage.getElemType() == 0)
            return null;

        final TimMsgBody msg = new TimMsgBody();

        boolean isGroup = !TextUtils.isEmpty(timMessage.getGroupID());
        String sender = timMessage.getSender();
        msg.setTimMessage(timMessage);
        msg.setGroup(isGroup);
        msg.setId(timMessage.getMsgID());
        msg.setPeerRead(timMessage.isPeerRead());
        msg.setFromUser(sender);

        // The group name card is copied only for group messages, which are those with a non-empty
        // group ID.
        if (isGroup) {
            if (!TextUtils.isEmpty(timMessage.getNameCard()))
                msg.setGroupNameCard(timMessage.getNameCard());
        }

        msg.setMsgTime(timMessage.getTimestamp());
        msg.setSelf(sender.equals(V2TIMManager.getInstance().getLoginUser()));

        msg.setSelf(false);

        int elemType = timMessage.getElemType();

        if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) { // Custom Message
            TimMsg.CustomElemBean customElem = timMessage.getCustomElem();
            TUIKitLog.i(TAG, "custom data:" + new String(customElem.getData()));
            // Custom elements get message type 128 directly and skip the mapping at the end.
            msg.setMsgType(128);
            msg.setExtra("[自定义消息]");
        } else {
            if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) { // Text Message
                msg.setExtra(timMessage.getTextElem().getText());
            } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) { // Sound Message
                final TimMsg.SoundElemBean soundElem = timMessage.getSoundElem();
                if (msg.isSelf()) {
                    msg.setDataPath(soundElem.getPath());
                } else {
                    // The local voice file is the record download directory plus the UUID. Its
                    // path is set only if that file exists.
                    String path = TUIKitConstants.RECORD_DOWNLOAD_DIR + soundElem.getUUID();
                    boolean result = new File(path).exists();
                    if (result) {
                        msg.setDataPath(path);
                    }
                }
                msg.setExtra("[语音]");

            } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) { // Image Message
                final TimMsg.ImageElemBean imageElem = timMessage.getImageElem();
                String path = imageElem.getPath();
                if (msg.isSelf() && !TextUtils.isEmpty(path)) {
                    msg.setDataPath(path);
                    final int[] imageSize = ImageUtil.getImageSize(path);
                    msg.setImgWidth(imageSize[0]);
                    msg.setImgHeight(imageSize[1]);

                } else {
                    final List<TimMsg.ImageElemBean.ImageListBean> imageList = imageElem.getImageList();
                    // Only image entries of type 1 are used. The URL is always set, and the local
                    // path only when the file under the image download directory exists. If
                    // several entries have type 1, the last one wins.
                    for (int i = 0; i < imageList.size(); i++) {
                        final TimMsg.ImageElemBean.ImageListBean images = imageList.get(i);
                        if (images.getType() == 1) {
                            path = TUIKitConstants.IMAGE_DOWNLOAD_DIR + images.getUUID();
                            msg.setImgWidth(images.getWidth());
                            msg.setImgHeight(images.getHeight());
                            boolean result = new File(path).exists();
                            if (result) {
                                msg.setDataPath(path);
                                msg.setDataUrl(images.getUrl());
                            } else {
                                msg.setDataUrl(images.getUrl());
                            }
                        }
                    }
                }
                msg.setExtra("[图片]");

            } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) { // Video Message
                final TimMsg.VideoElemBean videoElem = timMessage.getVideoElem();
                if (msg.isSelf() && !TextUtils.isEmpty(videoElem.getSnapshotPath())) {
                    final int[] imageSize = ImageUtil.getImageSize(videoElem.getSnapshotPath());
                    msg.setImgWidth(imageSize[0]);
                    msg.setImgHeight(imageSize[1]);
                    msg.setDataPath(videoElem.getSnapshotPath());
                    msg.setDataUri(com.tencent.qcloud.tim.uikit.utils.FileUtil.getUriFromPath(videoElem.getVideoPath()));
                } else {
                    // The video URI is built from the video download directory and UUID without
                    // checking the file. The cover path is set only if the snapshot file exists.
                    msg.setDataUri(Uri.parse(TUIKitConstants.VIDEO_DOWNLOAD_DIR + videoElem.getVideoUUID()));
                    msg.setImgWidth(videoElem.getSnapshotWidth());
                    msg.setImgHeight(videoElem.getSnapshotHeight());
                    String coverPath = TUIKitConstants.IMAGE_DOWNLOAD_DIR + videoElem.getSnapshotUUID();
                    boolean result = new File(coverPath).exists();
                    if (result) {
                        msg.setDataPath(coverPath);
                    }
                }
                msg.setExtra("[视频]");

            }
            // The type is mapped after the branches, so file, location and other types still get a
            // type. Only text, sound, image and video get preview text.
            msg.setMsgType(TIMElemType2MessageInfoType(elemType));
        }
        return msg;
    }

    /**
     * IM元素类型转换为界面消息类型
     */
    private static int TIMElemType2MessageInfoType(int timElemType) {

        // Types 1 and 3 to 8 map to 0 and 32 through 112 in steps of 16, and 9 maps to 256.
        // Unlisted types such as 2 return -1.
        int messageType = -1;
        switch (timElemType) {
            case 1: // text
                messageType = 0;
                break;

            case 3: // image
                messageType = 32;
                break;

            case 4: // sound
                messageType = 48;
                break;

            case 5: // video
                messageType = 64;
                break;

            case 6: // file
                messageType = 80;
                break;

            case 7: // location
                messageType = 96;
                break;

            case 8: // face
                messageType = 112;
                break;

            case 9: // group tips
                messageType = 256;
                break;

        }
        return messageType;
    }

    /**
     * Draws from 0 to 999999 using a new Random on each call. It retries recursively when the draw
     * equals resultCodeRandom.
     */
    public static int getRandom() {
        Random rand = new Random();
        int resultCode = rand.nextInt(1000000);
        if (resultCode == resultCodeRandom) {
            return getRandom();
        }
        return resultCode;
    }

    /**
     * 头像合成规则定义
     */
    public static ArrayList<String> avatarSplit(String avatars) {

        // null gives null; otherwise the string is split on commas into a mutable list. split
        // drops trailing empty pieces, so a,b, gives two entries. ,a keeps an empty first entry,
        // and an empty string gives one empty entry.
        if (avatars == null) return null;
        ArrayList<String> avatarList = null;
        String[] strCharacteristic = avatars.split(",");
        if (strCharacteristic != null)
            avatarList = new ArrayList<String>(Arrays.asList(strCharacteristic));
        return avatarList;
    }

    public static String defaultRemark(String remark) {
        return TextUtils.isEmpty(remark) ? "无" : remark;
    }

    /**
     * Joins non-null, non-empty URLs with commas and deletes the final comma. An empty list, or
     * one of only empty entries, gives an empty string. A null list throws when iterated.
     */
    public static String avatarStr(List<String> avatars) {
        StringBuilder builder = new StringBuilder();
        for (String url : avatars) {
            if (!TextUtils.isEmpty(url)) {
                builder.append(url).append(",");
            }
        }
        if (builder.length() > 0)
            builder.delete(builder.length() - 1, builder.length());
        return builder.toString();

    }

    /**
     * Checks brands in a fixed order and returns the first match, or OTHER when none matches.
     */
    public static String getBrand() {
        if (BrandUtil.isBrandHuawei()) {
            return "HUAWEI";
        } else if (BrandUtil.isBrandXiaoMi()) {
            return "XIAOMI";
        } else if (BrandUtil.isBrandVivo()) {
            return "VIVO";
        } else if (BrandUtil.isBrandOppo()) {
            return "OPPO";
        } else if (BrandUtil.isBrandMeizu()) {
            return "MEIZU";
        }
        return "OTHER";
    }

}
