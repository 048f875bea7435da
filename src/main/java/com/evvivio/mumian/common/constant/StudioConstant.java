/*
 * Groups studio-related constants. The class holds only the nested MenuTag interface, whose string
 * fields tie each menu entry to its home-page item by tag. Some tag values are lower-case and
 * others upper-case, and matching on the text is case-sensitive, so each value must be used
 * exactly as written.
 */
package com.evvivio.mumian.common.constant;

/**
 * The class is final and has no members of its own; its constants are reached through
 * StudioConstant.MenuTag.
 */
public final class StudioConstant {
    /***
     * 菜单关联对应首页
     */
    public interface MenuTag {
        /**
         * 患者管理
         */
        String TAG_PATIENT_MANAGEMENT = "patient_management";
        /**
         * 音频问诊
         */
        String TAG_AUDIO_CONSULTATION = "AUDIO_CONSULTATION";
        /**
         * 随访计划
         */
        String TAG_FOLLOW_UP_PLAN = "follow_up_plan";
        /**
         * 视频
         */
        String TAG_VIDEO_CONSULTATION = "VIDEO_CONSULTATION";
        /**
         * 订单管理
         */
        String TAG_ORDER_MANAGE = "order_manage";
        /**
         * 工作室成员
         */
        String TAG_STUDIO_MEMBER = "studio_member";
        /**
         * 权限管理
         */
        String TAG_AUTHORITY_MANAGEMENT = "authority_management";
        /**
         * 排班提醒
         */
        String TAG_SCHEDULE_REMINDER = "schedule_reminder";
        /***
         * 工作室设置
         */
        String TAG_STUDIO_SETTINGS = "studio_settings";
        /**
         * 出诊安排
         */
        String TAG_VISITING_ARRANGEMENTS = "visiting_arrangements";

    }
}
