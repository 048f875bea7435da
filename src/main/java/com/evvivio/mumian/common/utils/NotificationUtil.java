/*
 * Registers notification channels and posts high-priority notifications through a
 * NotificationManager that is shared and fetched lazily. On Android O and above, a notification
 * only appears if initChannel has created its channel id before notify is called with that id.
 * Below O, channel ids are ignored and the priority set on the builder applies instead.
 */
package com.evvivio.mumian.common.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import java.util.Iterator;
import java.util.Map;

public class NotificationUtil {

    public static final String CHANNEL_IM = "IMMSG";

    public static final String CHANNEL_SYSTEM = "IMSYSTEM";

    /**
     * Holds the service from the first successful lookup; every method here goes through this
     * cached instance.
     */
    private static NotificationManager noticationMgr;

    private static NotificationManager getNoticationMgr(Context context) {
        // Only the first call's context is used for the lookup; later contexts are ignored once
        // the manager is cached.
        if (noticationMgr == null) {
            noticationMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return noticationMgr;
    }

    /**
     * 初始化通道
     *
     * @param mContext context
     * @param channels 通道id与通道名称
     */
    public static void initChannel(Context mContext, Map<String, String> channels) {
        NotificationManager notifyMgr = getNoticationMgr(mContext);
        // Below O, or when the map is null, the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channels != null) {
            for (Iterator iterator = channels.keySet().iterator(); iterator.hasNext(); ) {
                String name = (String) iterator.next();
                // Each map key becomes the channel id and its value the name users see. Every
                // channel gets high importance, red lights and a badge.
                NotificationChannel channel = new NotificationChannel(name, channels.get(name), NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.setShowBadge(true);
                notifyMgr.createNotificationChannel(channel);
            }
        }
    }


    /**
     * 清除全部推送通知
     */
    public static void clearNotification(Context mContext) {
        getNoticationMgr(mContext).cancelAll();
    }

    /**
     * @param id       通知的id
     * @param content  聊天内容，图片给文字（“图片”）
     * @param title    群名，个人昵称
     * @param intent   点击通知时的意图
     */
    public static void notify(Context context, String channelId, int id, @DrawableRes int smallIconResId, Bitmap largeIconBitmap, String title, String content, PendingIntent intent) {
        NotificationManager notifyMgr = getNoticationMgr(context);
        NotificationCompat.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O on, the builder is bound to channelId, which must match a channel already
            // created by initChannel.
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            // Before O there are no channels, so channelId is not used.
            builder = new NotificationCompat.Builder(context);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }
        // Auto-cancel dismisses the notification on tap. The same PendingIntent is used as both
        // the tap action and the full-screen intent. PRIORITY_MAX governs urgency before O, where
        // channel importance does not exist.
        NotificationCompat.Builder builder1 = builder.setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(smallIconResId)
                .setLargeIcon(largeIconBitmap)
                .setContentIntent(intent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setFullScreenIntent(intent,true);
        // Posting again with the same id replaces the notification already shown under that id.
        notifyMgr.notify(id, builder1.build());
    }
}
