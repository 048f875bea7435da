/*
 * Turns custom instant-message payloads into chat-row views, choosing a layout from the message
 * type string. The constructor reads the logged-in user, the IM login account and an image size
 * limit, then registers extra handlers. `drawCustomMessage` offers each message to those handlers
 * first. If none takes it, a long type chain inflates a layout, parses `bodyJson` with Gson
 * (`fromJson`) or fastjson (`fromJson2`), fills the views and wires taps to the
 * `C2CCustomMsgHandleListener`. Voice cells share `AudioPlayer`'s singleton and the static
 * `MessageAudioHolder.playingImageView` with other rows. Unknown types become a plain text bubble,
 * or the `defaultUI` placeholder when `doctorMsg` is empty.
 */
package com.evvivio.mumian.module.main.message.draw;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMManager;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageAudioHolder;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.base.common.utils.SpanUtil;
import com.obvetor.base.common.utils.Utils;
import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.CustomAudioData;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.im.AVConsultData;
import com.evvivio.mumian.common.bean.im.AppointmentData;
import com.evvivio.mumian.common.bean.im.BaseIMImgData;
import com.evvivio.mumian.common.bean.im.BaseIMMsgData;
import com.evvivio.mumian.common.bean.im.CaseData;
import com.evvivio.mumian.common.bean.im.ChatRecordData;
import com.evvivio.mumian.common.bean.im.EducationData;
import com.evvivio.mumian.common.bean.im.EvacuatorData;
import com.evvivio.mumian.common.bean.im.FollowupPlanData;
import com.evvivio.mumian.common.bean.im.HospitalGuideContinueData;
import com.evvivio.mumian.common.bean.im.HospitalGuideRecommendStudioListData;
import com.evvivio.mumian.common.bean.im.InspectionReportData;
import com.evvivio.mumian.common.bean.im.IntrantData;
import com.evvivio.mumian.common.bean.im.InviteData;
import com.evvivio.mumian.common.bean.im.PatientInfoData;
import com.evvivio.mumian.common.bean.im.RemindData;
import com.evvivio.mumian.common.bean.im.ReplyAppointmentData;
import com.evvivio.mumian.common.bean.im.ServiceAppointmentInfoData;
import com.evvivio.mumian.common.bean.im.ServiceOrderInfoData;
import com.evvivio.mumian.common.bean.im.ShareLinkData;
import com.evvivio.mumian.common.bean.im.StudioMenuData;
import com.evvivio.mumian.common.bean.im.StudioRecommendListData;
import com.evvivio.mumian.common.bean.im.SurgeryData;
import com.evvivio.mumian.common.bean.im.TransferApplyData;
import com.evvivio.mumian.common.bean.im.TransferData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.message.MPaySuccessView;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves many rows: `drawCustomMessage` is called once per row bind, and every call
 * inflates fresh views rather than reusing views from an earlier bind of the same row.
 */
public class ChatDrawImpl {
    private static final int DEFAULT_RADIUS = 10;
    /**
     * These are static, so they are converted to pixels once, when the class loads, through the
     * application context. They bound the width of custom voice bubbles: 60dp for the shortest
     * clip, 250dp at most.
     */
    private static final int AUDIO_MIN_WIDTH = ScreenUtil.dp2px(Utils.getApp(), 60);
    private static final int AUDIO_MAX_WIDTH = ScreenUtil.dp2px(Utils.getApp(), 250);
    /**
     * This shared parser is used by `fromJson`; the fastjson branches go through `fromJson2`
     * instead, so the two parse paths may treat field names and malformed input differently.
     */
    private final Gson gson;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Target of every tap callback; each callback checks it for null at click time. Inside
     * `drawCustomMessage` a parameter of the same name shadows it, which is why callbacks reach it
     * through `ChatDrawImpl.this.listener`.
     */
    private C2CCustomMsgHandleListener listener;
    /**
     * Both values are read once in the constructor; they stay null and 0 when no `UserBean` exists
     * then, and later login changes are not seen by this instance. `userId` decides the wording of
     * the transfer and invite notices; `userType` equal to 1 also unlocks the transfer-apply
     * prompt.
     */
    private String userId;
    private int userType;
    /**
     * IM SDK login account taken at construction; only the member-exit notice compares against it,
     * while the other identity checks use `userId`.
     */
    private final String loginImAccount;
    /**
     * Pixel length that `getImageParams` gives the longer side of an image, read from the
     * `chat_item_minwidth` dimension.
     */
    private final int DEFAULT_MAX_SIZE;

    /**
     * Handlers tried before the built-in type chain; the first one whose call returns true ends
     * the draw.
     */
    List<CMInterface> handlers = new ArrayList<>();

    /**
     * Needs a `Context` whose resources hold the chat dimensions, and it calls the IM SDK's
     * `TIMManager`, so it must run after that manager has been set up; `listener` may be null,
     * since every callback guards against it.
     */
    public ChatDrawImpl(Context context, C2CCustomMsgHandleListener listener) {
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        gson = new Gson();
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            userId = userBean.getUserId();
            userType = userBean.getType();
        }
        loginImAccount = TIMManager.getInstance().getLoginUser();
        DEFAULT_MAX_SIZE = context.getResources().getDimensionPixelSize(R.dimen.chat_item_minwidth);
        // Registration order is the order handlers are tried in drawCustomMessage, so a handler added earlier
        // wins any msgType both would accept.
        handlers.add(new CM1_1_2(context));
        handlers.add(new CM1_1_3(context));
    }

    /**
     * `isRight` selects right-side (own) or left-side bubble styling, `doctorMsg` is display text
     * sent with the message, `bodyJson` is the typed payload and `showText` is fallback text used
     * by call notices. Every branch adds its view through `messageBottomLayout`, either as bubble
     * content (`addMessageContentView`) or as a full item (`addMessageItemView`). Parsing failures
     * usually leave an empty or partly filled view rather than an error.
     */
    public void drawCustomMessage(ICustomMessageViewGroup messageBottomLayout, final View itemView, boolean isRight,
                                  final String platform, final String msgType, final String doctorMsg, final String bodyJson,
                                  final String showText, final MessageLayout.OnItemClickListener listener, boolean isManager) {
        // Rows that are `RecyclerView` holders get match-parent width and wrap-content height
        // before anything is added, so custom layouts stretch across the list instead of keeping
        // whatever parameters the holder had before.
        if (messageBottomLayout instanceof RecyclerView.ViewHolder) {
            ((RecyclerView.ViewHolder) messageBottomLayout).itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Handlers see all the raw arguments plus this class's listener; when one returns true,
        // nothing below runs, not even the fallback text, so a handler that claims a type must
        // draw it completely.
        for (CMInterface handler : handlers) {
            if (handler.im(messageBottomLayout, itemView, isRight, platform, msgType, doctorMsg, bodyJson, showText, listener, isManager, this.listener)) {
                return;
            }
        }

        // Studio recommendation list: the title comes from `doctorMsg`, the subtitle and rows from
        // the fastjson-parsed body. If parsing fails, the bubble stays with empty texts and no
        // adapter.
        if ("HOSPITAL_GUIDE_RECOMMEND_STUDIO_LIST".equals(msgType)) {
            //小棉推荐工作室列表
            View content = inflater.inflate(R.layout.chat_item_studio_recommend, null, false);
            View layoutBody = content.findViewById(R.id.layout_body);
            TextView tvTitle = content.findViewById(R.id.tv_title);
            TextView tvSubTitle = content.findViewById(R.id.tv_subtitle);
            RecyclerView rlv = content.findViewById(R.id.rlv);
            // A new layout manager and adapter are created on each bind, because the inflated
            // `RecyclerView` is new each time.
            rlv.setLayoutManager(new LinearLayoutManager(context));
            messageBottomLayout.addMessageContentView(content);
            if (isRight) {
                layoutBody.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
            } else {
                layoutBody.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            }
            HospitalGuideRecommendStudioListData listData = fromJson2(bodyJson, HospitalGuideRecommendStudioListData.class);
            if (listData != null) {
                tvTitle.setText(doctorMsg);
                tvSubTitle.setText(listData.getTitle());

                ArrayList<StudioRecommendListData> studioList = listData.getStudioList();
                GuideRecommendStudioAdapter adapter = new GuideRecommendStudioAdapter(context, studioList);
                adapter.setOnItemClickedListener(new ClickAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(View v, int position) {
                        // The click position indexes the same list object given to the adapter, so
                        // tapping a row opens the studio whose id is at that index.
                        StudioRecommendListData data = studioList.get(position);
                        if (ChatDrawImpl.this.listener != null) {
                            ChatDrawImpl.this.listener.lookStudioInfo(data.getId());
                        }
                    }
                });
                rlv.setAdapter(adapter);
            }
        } else if ("HOSPITAL_GUIDE_RECOMMEND_STUDIO_MENU".equals(msgType)) {
            //小棉推荐工作室
            View content = inflater.inflate(R.layout.chat_item_xiaomian_hint_studio_recommend, null, false);
            TextView tvContent = content.findViewById(R.id.tv_content);
            TextView tvAsk = content.findViewById(R.id.tv_ask);
            messageBottomLayout.addMessageContentView(content);
            // Without `LinkMovementMethod`, touches on a `TextView` are not routed to its
            // `ClickableSpan`s, so none of the menu lines built below would respond.
            tvAsk.setMovementMethod(LinkMovementMethod.getInstance());

            StudioMenuData studioMenuData = fromJson2(bodyJson, StudioMenuData.class);
            // Clears the row's own background so only the inflated prompt layout shows; `itemView`
            // may be null here, unlike most other branches, which use it unchecked.
            if (itemView != null) {
                itemView.setBackground(null);
            }
            if (studioMenuData != null) {
                tvContent.setText(doctorMsg);
                List<StudioMenuData.MenuListBean> menuList = studioMenuData.getMenuList();
                // The menu list may be null; then only the fixed recommend line is built. Each
                // entry adds its text, a click span and a newline, so the fixed line always starts
                // on its own line.
                SpanUtil spanUtil = new SpanUtil();
                if (menuList != null) {
                    for (StudioMenuData.MenuListBean menuListBean : menuList) {
                        spanUtil.append("·" + menuListBean.getMenuName())
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        if (ChatDrawImpl.this.listener != null) {
                                            ChatDrawImpl.this.listener.onGuideAsk(studioMenuData.getProcessId(), menuListBean.getMenuId(), menuListBean.getMenuName());
                                        }
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setUnderlineText(false);
                                    }
                                }).append("\n");
                    }
                }
                // The fixed entry is always appended once the body parses, even when the menu is
                // empty, and it reports only the process id.
                spanUtil.append("·推荐工作室").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        if (ChatDrawImpl.this.listener != null) {
                            ChatDrawImpl.this.listener.onStudioRecommend(studioMenuData.getProcessId());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                });
                tvAsk.setText(spanUtil.create());
            }
        } else if ("CUSTOM_VOICE".equals(msgType)) {
            // Custom voice message: a bubble whose width grows with clip length and which plays a
            // locally cached file when the row is tapped.
            View content = inflater.inflate(R.layout.chat_item_custom_audio, null, false);

            TextView tv_audio_time = content.findViewById(R.id.audio_time_tv);
            LottieAnimationView audio_play_iv = content.findViewById(R.id.audio_play_iv);
            LinearLayout ll_audio_content = content.findViewById(R.id.audio_content_ll);
            messageBottomLayout.addMessageContentView(content);
            RelativeLayout.LayoutParams ll_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll_params.addRule(RelativeLayout.CENTER_VERTICAL);
            CustomAudioData customAudioData = fromJson(bodyJson, CustomAudioData.class);
            // Moves the speaker animation to the end for right bubbles and to the start for left
            // ones. Removing it first is required, because `addView` throws when the view still
            // has a parent.
            if (isRight) {
                ll_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                ll_params.rightMargin = 24;
                ll_audio_content.removeView(audio_play_iv);
                ll_audio_content.addView(audio_play_iv);
            } else {
                ll_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                ll_params.leftMargin = 24;
                ll_audio_content.removeView(audio_play_iv);
                ll_audio_content.addView(audio_play_iv, 0);
            }
            // Returns before width, label and click handling when the body does not parse, leaving
            // an empty, default-sized bubble with its arrangement rules not yet applied.
            if (customAudioData == null) {
                return;
            }
            int second = customAudioData.getSecond();
            final String url = customAudioData.getUrl();
            // Durations of zero or less are shown and sized as one second, so the label never
            // reads 0 and the bubble is always wider than the minimum.
            if (0 >= second) {
                second = 1;
            }
            // Playback uses the download directory plus the MD5 of the URL, meaning a file cached
            // locally under that name; the URL itself is never streamed here.
            final String md5Url = TUIKitConstants.RECORD_DOWNLOAD_DIR + MD5Utils.getMD5String(url);

            ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
            // Width is 60dp plus 6dp per second, capped at 250dp. Example: 10 s gives 60 + 60 =
            // 120dp; 31 s gives 246dp; 32 s would give 252dp and is clamped to the cap. The two
            // terms are converted to pixels separately, so rounding can differ by a pixel.
            layoutParams.width = AUDIO_MIN_WIDTH + ScreenUtil.dp2px(context, second * 6);
            if (layoutParams.width > AUDIO_MAX_WIDTH) {
                layoutParams.width = AUDIO_MAX_WIDTH;
            }
            content.setLayoutParams(layoutParams);
            ll_audio_content.setLayoutParams(ll_params);

            tv_audio_time.setText(second + "''");
            // Lottie loads the animation JSON and its image assets from the app's assets, with the
            // `images` folder for bitmaps. The white variant goes on the coloured right bubble and
            // the dark variant on the white left bubble.
            audio_play_iv.setImageAssetsFolder("images");
            if (isRight) {
                content.setBackgroundResource(R.drawable.bg_chat_right_bubble);
                tv_audio_time.setTextColor(context.getResources().getColor(R.color.white_FFFFFF));
                audio_play_iv.setAnimation("speakwhite.json");
            } else {
                content.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
                tv_audio_time.setTextColor(context.getResources().getColor(R.color.font_black_666666));
                audio_play_iv.setAnimation("speakblack.json");
            }
            // Stops any animation a reused view might still be running, so a fresh bind always
            // starts idle.
            audio_play_iv.cancelAnimation();
            // The tap toggles playback: if any clip is playing, even another row's, it is only
            // stopped and this one does not start; a second tap is needed to play this clip.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                    } else {
                        if (TextUtils.isEmpty(md5Url)) {
                            ToastUtil.toastLongMessage("语音文件还未下载完成");
                            return;
                        }
                        // The static `playingImageView` lets other audio rows and the completion
                        // callback find and stop whichever animation is current. It must be set
                        // before `startPlay` so the callback can clear it.
                        MessageAudioHolder.playingImageView = audio_play_iv;
                        audio_play_iv.setRepeatCount(ValueAnimator.INFINITE);
                        audio_play_iv.playAnimation();
                        AudioPlayer.getInstance().startPlay(md5Url, new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                // The reset is posted to the view's UI thread whatever thread
                                // `AudioPlayer` completes on. Setting the repeat count to zero
                                // lets the running loop finish instead of cutting it off. It acts
                                // on whichever view is current at that moment, which may no longer
                                // be `audio_play_iv`.
                                audio_play_iv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (MessageAudioHolder.playingImageView != null) {
                                            MessageAudioHolder.playingImageView.setRepeatCount(0);
                                            MessageAudioHolder.playingImageView = null;
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            });
        } else if ("FOLLOWUP_PLAN".equals(msgType)) {
            // Follow-up plan card: the texts always show once parsed, but the card only responds
            // to taps when the current studio's id equals the plan's `studioId`. With no studio,
            // the id compared is the empty string.
            View content = inflater.inflate(R.layout.chat_item_followplan, null, false);
            messageBottomLayout.addMessageContentView(content);
            ViewGroup layout_just = content.findViewById(R.id.layout_just);
            ViewGroup layout_item = content.findViewById(R.id.layout_item);
            if (isRight) {
                layout_item.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
            } else {
                layout_item.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            }
            TextView tv_title = content.findViewById(R.id.tv_title);
            TextView tv_person = content.findViewById(R.id.tv_person);
            TextView tv_position = content.findViewById(R.id.tv_position);
            ImageView iv_arrow = content.findViewById(R.id.iv_arrow);
            Studio studio = MuMianApplication.getStudio();
            FollowupPlanData followupPlanData = fromJson2(bodyJson, FollowupPlanData.class);
            if (followupPlanData != null) {
                String id = "";
                if (studio != null) {
                    id = studio.getId();
                }

                tv_title.setText(followupPlanData.getTitle());
                tv_person.setText(followupPlanData.getUserName());
                tv_position.setText(followupPlanData.getStatus());

                if (id.equals(followupPlanData.getStudioId())) {
                    layout_just.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ChatDrawImpl.this.listener != null) {
                                ChatDrawImpl.this.listener.onLookFollowupPlan(followupPlanData);
                            }
                        }
                    });
                }
            }
        } else if ("SCHEDULE_REMIND".equals(msgType)) {
            // Schedule reminder: the card shows date and time; if the body carries a voice note,
            // that note becomes a playable speaker area, otherwise the reminder text appears as a
            // third line. The content is added before parsing, so a failed parse leaves the empty
            // card.
            View content = inflater.inflate(R.layout.chat_item_schedule_reminder, null, false);

            ViewGroup layout_item = content.findViewById(R.id.layout_item);
            if (isRight) {
                layout_item.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
            } else {
                layout_item.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            }
            TextView tv_content = content.findViewById(R.id.tv_content);
            View audio_content_ll = content.findViewById(R.id.audio_content_ll);
            LottieAnimationView iv_audio = content.findViewById(R.id.audio_play_iv);
            RemindData remindData = fromJson2(bodyJson, RemindData.class);

            messageBottomLayout.addMessageContentView(content);
            if (remindData != null) {
                String scheduleDate = remindData.getScheduleDate();
                String scheduleTime = remindData.getScheduleTime();
                String content1 = remindData.getContent();
                String voiceUrl = remindData.getVoiceUrl();
                String scheduleId = remindData.getScheduleId();
                if (!TextUtils.isEmpty(voiceUrl)) {
                    try {
                        // `voiceUrl` is itself a JSON object string; only its `path` field is
                        // used, and the cache file name is the MD5 of that path, in the same way
                        // as custom voice messages.
                        JSONObject jsonObject = JSON.parseObject(voiceUrl);
                        String md5Url = jsonObject.getString("path");
                        final String finalMd5Url = TUIKitConstants.RECORD_DOWNLOAD_DIR + MD5Utils.getMD5String(md5Url);
                        iv_audio.setAnimation("speakblack.json");
                        audio_content_ll.setVisibility(View.VISIBLE);
                        // On rebind while this same file is playing, it stops the other animation,
                        // restarts this row's animation and registers it as current. This way a
                        // recycled row shows the correct playing state and the completion callback
                        // resets it.
                        if (AudioPlayer.getInstance().isPlaying()) {
                            if (AudioPlayer.getInstance().getPath().equals(finalMd5Url)) {
                                MessageAudioHolder.stopCancelAnim();
                                iv_audio.setRepeatCount(ValueAnimator.INFINITE);
                                iv_audio.playAnimation();
                                MessageAudioHolder.playingImageView = iv_audio;
                            }
                        }
                        tv_content.setText(String.format("日期：%s\n时间：%s", scheduleDate, scheduleTime));
                        // Same toggle rules as the custom voice click: a tap while anything plays
                        // only stops playback; otherwise this row's animation starts and
                        // `playingImageView` is set before playback begins.
                        audio_content_ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (AudioPlayer.getInstance().isPlaying()) {
                                    AudioPlayer.getInstance().stopPlay();
                                } else {
                                    if (TextUtils.isEmpty(finalMd5Url)) {
                                        ToastUtil.toastLongMessage("语音文件还未下载完成");
                                        return;
                                    }
                                    MessageAudioHolder.playingImageView = iv_audio;
                                    iv_audio.setRepeatCount(ValueAnimator.INFINITE);
                                    iv_audio.playAnimation();
                                    AudioPlayer.getInstance().startPlay(finalMd5Url, new AudioPlayer.Callback() {
                                        @Override
                                        public void onCompletion(Boolean success) {
                                            iv_audio.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (MessageAudioHolder.playingImageView != null) {
                                                        MessageAudioHolder.playingImageView.setRepeatCount(0);
                                                        MessageAudioHolder.playingImageView = null;
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                        });
                    } catch (Exception e) {
                        defaultUI(messageBottomLayout);
                    }
                } else {
                    audio_content_ll.setVisibility(View.GONE);
                    tv_content.setText(String.format("日期：%s\n时间：%s\n提醒：%s", scheduleDate, scheduleTime, content1));
                }
                // The whole card reports its `scheduleId`, with or without voice; the speaker
                // area's own click listener handles taps that land on it.
                layout_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ChatDrawImpl.this.listener != null) {
                            ChatDrawImpl.this.listener.schedule_remind(scheduleId);
                        }
                    }
                });
            }
        } else if ("SURGERY".equals(msgType)) {
            // Visit schedule: each date becomes one line, "day | date | begin-end", joined by
            // newlines. Two dates give two lines with no trailing break; an empty or missing list
            // shows a fixed notice instead.
            View content = inflater.inflate(R.layout.chat_item_visit_time, null, false);

            ViewGroup layout_item = content.findViewById(R.id.layout_item);
            if (isRight) {
                layout_item.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
            } else {
                layout_item.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            }
            messageBottomLayout.addMessageContentView(content);
            TextView tv_content = content.findViewById(R.id.tv_content);
            SurgeryData schoolData = fromJson(bodyJson, SurgeryData.class);
            if (schoolData != null) {
                List<SurgeryData.Date> dates = schoolData.getDates();
                StringBuffer stringBuffer = new StringBuffer();
                if (dates != null && dates.size() > 0) {
                    for (SurgeryData.Date dateBean : dates) {
                        stringBuffer.append(dateBean.getDayOfWeek())
                                .append(" | ")
                                .append(dateBean.getDate())
                                .append(" | ")
                                .append(dateBean.getBeginTime())
                                .append("-")
                                .append(dateBean.getEndTime())
                                .append("\n");
                    }
                    // Removes the final newline; this is safe only because the branch is entered
                    // with at least one date, so at least one line ending in a newline has been
                    // appended.
                    stringBuffer.replace(stringBuffer.length() - 1, stringBuffer.length(), "");
                } else {
                    stringBuffer.append("最近没有出诊安排");
                }
                tv_content.setText(stringBuffer.toString());
            }
        } else if ("PATIENT_TEACHING_MATERIALS".equals(msgType)) {
            // Patient teaching material card: shows name, author and hospital, and hands the whole
            // parsed object to the listener on tap. A failed parse leaves the card blank and not
            // tappable.
            View content = inflater.inflate(R.layout.chat_item_suffering, null, false);
            messageBottomLayout.addMessageContentView(content);
            ViewGroup layout_just = content.findViewById(R.id.layout_just);
            ViewGroup layout_item = content.findViewById(R.id.layout_item);
            if (isRight) {
                layout_item.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
            } else {
                layout_item.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            }
            TextView tv_title = content.findViewById(R.id.tv_title);
            TextView tv_person = content.findViewById(R.id.tv_person);
            TextView tv_position = content.findViewById(R.id.tv_position);

            ImageView iv_arrow = content.findViewById(R.id.iv_arrow);

            EducationData patientTeachingMaterialsData = fromJson(bodyJson, EducationData.class);
            if (patientTeachingMaterialsData != null) {
                tv_title.setText(patientTeachingMaterialsData.getEducationName());
                tv_person.setText(patientTeachingMaterialsData.getAuthor());
                tv_position.setText(patientTeachingMaterialsData.getHospital());

                layout_just.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ChatDrawImpl.this.listener != null) {
                            ChatDrawImpl.this.listener.patientTeachingMaterials(patientTeachingMaterialsData);
                        }
                    }
                });
            }
        } else if ("CASE".equals(msgType) || "INSPECTION_REPORT".equals(msgType)) {
            // Case records and inspection reports share one card; `msgType` picks the icon, the
            // fixed title and which body class is parsed, and each passes its own parsed object to
            // a different listener method.
            View content = inflater.inflate(R.layout.chat_item_case, null, false);
            messageBottomLayout.addMessageContentView(content);
            ViewGroup layout_just = content.findViewById(R.id.layout_just);
            ImageView iv_icon = content.findViewById(R.id.iv_icon);
            TextView tv_title = content.findViewById(R.id.tv_title);
            TextView tv_name = content.findViewById(R.id.tv_name);
            TextView tv_desc_left = content.findViewById(R.id.tv_desc_left);
            TextView tv_time = content.findViewById(R.id.tv_time);
            if ("CASE".equals(msgType)) {
                //病历
                iv_icon.setImageResource(R.drawable.icon_lite_me_medicalrecord);
                tv_title.setText("医生，这是我的病历");
                CaseData caseData = fromJson(bodyJson, CaseData.class);
                if (caseData != null) {
                    tv_name.setText(caseData.getHospital());
                    tv_desc_left.setText(caseData.getDepartment());
                    tv_time.setText(caseData.getDate());

                    layout_just.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ChatDrawImpl.this.listener != null) {
                                ChatDrawImpl.this.listener.caseClicked(caseData);
                            }
                        }
                    });
                }
            } else if ("INSPECTION_REPORT".equals(msgType)) {
                //检查报告
                iv_icon.setImageResource(R.drawable.icon_lite_me_diagnosis);
                tv_title.setText("医生，这是我的检查报告");
                InspectionReportData inspectionReportData = fromJson(bodyJson, InspectionReportData.class);
                if (inspectionReportData != null) {
                    tv_name.setText(inspectionReportData.getReportName());
                    tv_desc_left.setText(inspectionReportData.getHospital());
                    tv_time.setText(inspectionReportData.getDate());

                    layout_just.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ChatDrawImpl.this.listener != null) {
                                ChatDrawImpl.this.listener.inspectionReport(inspectionReportData);
                            }
                        }
                    });
                }
            }
        } else if ("VOICE_TRANSFER".equals(msgType) ||
                "VOICE_TRANSFER_REJECT_APPLY".equals(msgType) ||
                "PATIENT_AGREE_JOIN_STUDIO".equals(msgType) ||
                "PATIENT_REJECT_JOIN_STUDIO".equals(msgType) ||
                "PATIENT_JOIN_STUDIO_INVITATION".equals(msgType) ||
                "SERVICE_ORDER_TIMEOUT_NONPAYMENT_CANCEL".equals(msgType) ||
                "PATIENT_CANCEL_SERVICE_ORDER".equals(msgType) ||
                "DOCTOR_REJECT_JOIN_STUDIO_APPLY".equals(msgType) ||
                "DOCTOR_AGREE_JOIN_STUDIO_APPLY".equals(msgType) ||
                "MEMBER_INVITED_JOIN_GROUP_CHATS".equals(msgType) ||
                "MEMBER_QR_CODE_JOIN_GROUP_CHATS".equals(msgType) ||
                "MEMBER_EXIT_GROUP_CHATS".equals(msgType) ||
                "HOSPITAL_GUIDE_CONTINUE".equals(msgType) ||
                "HOSPITAL_GUIDE_AGAIN".equals(msgType) ||
                "HOSPITAL_GUIDE_SMART_SERVICES_END".equals(msgType)) {

            // Notices go in through `addMessageItemView`, not the bubble-content slot. The row is
            // added before parsing, so any branch below that fails to parse or returns early
            // leaves it with empty text.
            View content = inflater.inflate(R.layout.chat_item_notice, null, false);
            messageBottomLayout.addMessageItemView(content);
            TextView tv_text = content.findViewById(R.id.tv_text);
            // The guide continue and again types both show the body's `doctorText` rather than
            // `doctorMsg`, unlike the plain fallback at the end of this group.
            if ("HOSPITAL_GUIDE_CONTINUE".equals(msgType) || "HOSPITAL_GUIDE_AGAIN".equals(msgType)) {
                //小棉提示，就诊指南--继续-
                HospitalGuideContinueData hospitalGuideContinueData = fromJson(bodyJson, HospitalGuideContinueData.class);
                if (hospitalGuideContinueData != null) {
                    tv_text.setText(hospitalGuideContinueData.getDoctorText());
                }
            } else if ("VOICE_TRANSFER".equals(msgType)) {
                TransferData transferData = fromJson(bodyJson, TransferData.class);
                if (transferData != null) {
                    String newUserId = transferData.getNewUserId();
                    String oldUserId = transferData.getOldUserId();

                    // Only the new holder of the conversation right sees the "you" wording. The
                    // old holder and every other user see the new holder's name, so the first and
                    // last outcomes give the same text.
                    if ((newUserId != null && newUserId.equals(userId)) || (oldUserId != null && oldUserId.equals(userId))) {
                        if (newUserId != null && newUserId.equals(userId)) {
                            tv_text.setText(String.format("你已获得对话权", transferData.getOldUserRole(), transferData.getOldUserName()));
                        } else {
                            tv_text.setText(String.format("%s已获得对话权", transferData.getNewUserName()));
                        }
                    } else {
                        tv_text.setText(String.format("%s已获得对话权", transferData.getNewUserName()));
                    }
                }
            } else if ("VOICE_TRANSFER_REJECT_APPLY".equals(msgType)) {
                TransferApplyData transferApplyData = fromJson(bodyJson, TransferApplyData.class);
                if (transferApplyData != null) {
                    transferApplyData.getApplicantId();
                    String voiceUserId = transferApplyData.getVoiceUserId();
                    // The rejection text is shown to everyone except the voice user named in the
                    // body; for that user, and only when `userId` is non-null and matches, the
                    // notice row stays empty.
                    if (userId == null || !userId.equals(voiceUserId)) {
                        tv_text.setText(doctorMsg);
                    }
                }
            } else if ("PATIENT_AGREE_JOIN_STUDIO".equals(msgType)) {
                //患者同意加入工作室邀请
                tv_text.setText("用户同意了您的邀请，已加入工作室");
            } else if ("PATIENT_REJECT_JOIN_STUDIO".equals(msgType)) {
                //患者拒绝加入工作室邀请
                tv_text.setText("用户拒绝了您的邀请");
            } else if ("PATIENT_JOIN_STUDIO_INVITATION".equals(msgType)) {
                //工作室邀请患者
                tv_text.setText("邀请已发送，用户可同意或拒绝加入您的工作室");
            } else if ("MEMBER_INVITED_JOIN_GROUP_CHATS".equals(msgType)) {
                //邀请群成员
                InviteData inviteData = fromJson(bodyJson, InviteData.class);
                if (inviteData == null) {
                    return;
                }
                String inviteeId = inviteData.getInviteeId();
                String inviteeName = inviteData.getInviteeName();
                String inviterId = inviteData.getInviterId();
                String inviterName = inviteData.getInviterName();
                // The inviter test runs first, so if the current user were both inviter and
                // invitee, the "you invited" wording wins. Otherwise the third-person form uses
                // both names.
                if (inviterId != null && inviterId.equals(userId)) {
                    tv_text.setText(String.format("您邀请%s进入群聊", inviteeName));
                } else if (inviteeId != null && inviteeId.equals(userId)) {
                    tv_text.setText(String.format("%s邀请您进入群聊", inviterName));
                } else {
                    tv_text.setText(String.format("%s邀请%s进入群聊", inviterName, inviteeName));
                }
            } else if ("MEMBER_QR_CODE_JOIN_GROUP_CHATS".equals(msgType)) {
                //二维码加群
                IntrantData intrantData = fromJson(bodyJson, IntrantData.class);
                if (intrantData != null) {
                    intrantData.getIntrantId();
                    tv_text.setText(String.format("%s通过扫描二维码加入群聊", intrantData.getIntrantName()));
                }
            } else if ("MEMBER_EXIT_GROUP_CHATS".equals(msgType)) {
                //成员退群
                EvacuatorData intrantData = new Gson().fromJson(bodyJson, EvacuatorData.class);
                if (intrantData != null) {
                    String evacuatorId = intrantData.getEvacuatorId();
                    String evacuatorName = intrantData.getEvacuatorName();
                    if (loginImAccount.equals(evacuatorId)) {
                        tv_text.setText("您已退出群聊");
                    } else {
                        tv_text.setText((TextUtils.isEmpty(evacuatorName) ? evacuatorId : evacuatorName) + "已退出群聊");
                    }
                } else {
                    tv_text.setText("您已退出群聊");
                }
            } else {
                // Studio join, reject, order cancel and guide end notices all display `doctorMsg`
                // as sent.
                tv_text.setText(doctorMsg);
            }
        } else if ("VOICE_TRANSFER_APPLY".equals(msgType)) {
            // The transfer-apply prompt is drawn only for the current voice holder or for users
            // whose type is 1. For everyone else, and on a failed parse, nothing at all is added
            // to the row.
            TransferApplyData transferApplyData = fromJson(bodyJson, TransferApplyData.class);
            if (transferApplyData != null) {
                transferApplyData.getApplicantId();
                String voiceUserId = transferApplyData.getVoiceUserId();
                if ((userId != null && userId.equals(voiceUserId)) || userType == 1) {
                    View content = inflater.inflate(R.layout.chat_item_xiaomian_hint, null, false);
                    TextView tvContent = content.findViewById(R.id.tv_content);
                    TextView refuseCos = content.findViewById(R.id.tv_refuse);
                    TextView agreeCos = content.findViewById(R.id.tv_agree);
                    messageBottomLayout.addMessageItemView(content);
                    tvContent.setText(doctorMsg);
                    // Both buttons pass the same parsed application to `applyDialog`; the boolean
                    // is false for refuse and true for agree.
                    refuseCos.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ChatDrawImpl.this.listener != null) {
                                ChatDrawImpl.this.listener.applyDialog(false, transferApplyData);
                            }
                        }
                    });
                    agreeCos.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ChatDrawImpl.this.listener != null) {
                                ChatDrawImpl.this.listener.applyDialog(true, transferApplyData);
                            }
                        }
                    });
                }
            }
        } else if ("GROUP_SENT".equals(msgType)) {
            // Group broadcast text is rendered as HTML from `doctorMsg`. Its size is set in raw
            // pixels straight from the dimension, whereas other text branches convert pixels to dp
            // and pass that to `setTextSize`, which treats it as sp. The two match only at the
            // default font scale.
            View content = LayoutInflater.from(context).inflate(R.layout.message_adapter_content_text, null, false);
            TextView text_msg = content.findViewById(R.id.msg_body_tv);
            text_msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.chat_font_size));
            if (isRight) {
                text_msg.setTextColor(context.getResources().getColor(R.color.white_FFFFFF));
            } else {
                text_msg.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            }
            text_msg.setText(Html.fromHtml(doctorMsg));
            messageBottomLayout.addMessageContentView(content);
        } else if ("SHARE_LINK".equals(msgType) ||
                "SHARE_LINK_SERVICEPACK".equals(msgType) ||
                "SHARE_LINK_AUDIO_CONSULTATION".equals(msgType) ||
                "SHARE_LINK_VIDEO_CONSULTATION".equals(msgType)
        ) {
            // Share cards: the type or URL chooses styling and what a tap does; the title, text
            // and image are then filled for every parsed variant. The card is added at the end,
            // even when parsing fails.
            View content = LayoutInflater.from(context).inflate(R.layout.chat_item_share, null, false);
            ConstraintLayout layout_item = content.findViewById(R.id.layout_item);
            TextView tv_title = content.findViewById(R.id.tv_title);
            ImageView iv_title_icon = content.findViewById(R.id.iv_title_icon);
            RoundedImageView iv_img = content.findViewById(R.id.iv_img);
            TextView tv_content = content.findViewById(R.id.tv_content);

            ShareLinkData shareLinkData = fromJson(bodyJson, ShareLinkData.class);
            if (shareLinkData != null) {
                // A plain `SHARE_LINK` whose URL contains the service-pack detail path takes this
                // branch, so it gets the service-pack label and styling and never reaches the
                // plain-link branch.
                if ("SHARE_LINK_SERVICEPACK".equals(msgType) || (shareLinkData.getUrl() != null && shareLinkData.getUrl().contains("/servicePack/detail?"))) {
                    //服务包
                    int shopType = shareLinkData.getShopType();
                    iv_title_icon.setVisibility(View.VISIBLE);
                    // A shop type of 0 gets the orange studio label and title colour; any other
                    // value gets the green label.
                    if (shopType == 0) {
                        iv_title_icon.setImageResource(R.drawable.lab_service_studio32px);
                        tv_title.setTextColor(Color.parseColor("#FF8A4F"));
                    } else {
                        iv_title_icon.setImageResource(R.drawable.img_label_service_greenservice_small);
                        tv_title.setTextColor(Color.parseColor("#2DBF87"));
                    }
                    tv_content.setTextColor(Color.parseColor("#333333"));
                    if (isRight) {
                        layout_item.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
                    } else {
                        layout_item.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
                    }

                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ChatDrawImpl.this.listener != null) {
                                ChatDrawImpl.this.listener.openShareLink(shareLinkData);
                            }
                        }
                    });
                } else if ("SHARE_LINK".equals(msgType)) {
                    //普通分享链接
                    iv_title_icon.setVisibility(View.GONE);
                    tv_title.setTextColor(Color.parseColor("#333333"));
                    tv_content.setTextColor(Color.parseColor("#333333"));
                    if (isRight) {
                        layout_item.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
                    } else {
                        layout_item.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
                    }
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ChatDrawImpl.this.listener != null) {
                                ChatDrawImpl.this.listener.openShareLink(shareLinkData);
                            }
                        }
                    });
                } else if ("SHARE_LINK_AUDIO_CONSULTATION".equals(msgType) || "SHARE_LINK_VIDEO_CONSULTATION".equals(msgType)) {
                    //语音视频咨询
                    iv_title_icon.setVisibility(View.GONE);
                    tv_title.setTextColor(Color.parseColor("#333333"));
                    tv_content.setTextColor(Color.parseColor("#333333"));
                    if (isRight) {
                        layout_item.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
                    } else {
                        layout_item.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
                    }
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ChatDrawImpl.this.listener != null) {
                                // Audio consultation links report 1 and video consultation links
                                // report 2, matching the icon codes used by the counsel order
                                // branch further down.
                                ChatDrawImpl.this.listener.openShareCouselType("SHARE_LINK_AUDIO_CONSULTATION".equals(msgType) ? 1 : 2);
                            }
                        }
                    });
                }

                tv_title.setText(shareLinkData.getTitle());
                tv_content.setText(shareLinkData.getText());
                ImageLoader.display(context, iv_img, shareLinkData.getImgUrl());
            }
            messageBottomLayout.addMessageContentView(content);
        } else if ("SERVICE_RESERVATION_CONSULT".equals(msgType)
                || "DOCTOR_CREATE_SERVICE_ORDER".equals(msgType) ||
                "PLATFORM_SERVICE_RESERVATION_CONSULT".equals(msgType) ||
                "NEW_PLATFORM_SERVICE_OF_DOCTOR".equals(msgType)
        ) {
            // Service reservation and doctor-created order cards share one layout. Reservation
            // types show refuse and agree buttons; the doctor-created order hides the button row
            // and lists order details.
            View content = inflater.inflate(R.layout.chat_item_service_recommond, null, false);
            ViewGroup layout_item = content.findViewById(R.id.layout_item);
            TextView tv_subtitle = content.findViewById(R.id.tv_subtitle);
            ImageView iv_chat_icon = content.findViewById(R.id.iv_chat_icon);
            TextView tv_order_title = content.findViewById(R.id.tv_order_title);
            TextView tv_content = content.findViewById(R.id.tv_content);
            TextView tv_refuse = content.findViewById(R.id.tv_refuse);
            TextView tv_agree = content.findViewById(R.id.tv_agree);
            View layout_btn = content.findViewById(R.id.layout_btn);

            messageBottomLayout.addMessageContentView(content);
            if ("SERVICE_RESERVATION_CONSULT".equals(msgType)
                    || "PLATFORM_SERVICE_RESERVATION_CONSULT".equals(msgType)
                    || "NEW_PLATFORM_SERVICE_OF_DOCTOR".equals(msgType)) {
                //服务预约咨询
                ServiceAppointmentInfoData serviceAppointmentInfoData = fromJson(bodyJson, ServiceAppointmentInfoData.class);
                if (serviceAppointmentInfoData != null) {
                    layout_btn.setVisibility(View.VISIBLE);
                    tv_refuse.setVisibility(View.VISIBLE);
                    tv_agree.setVisibility(View.VISIBLE);

                    tv_order_title.setText(doctorMsg);

                    StringBuilder stringBuilder = new StringBuilder();
                    tv_subtitle.setText(serviceAppointmentInfoData.getAppointmentTitle());

                    // Only studio reservations add the handler line and the orange studio styling;
                    // the platform reservation types keep the layout's default icon and colour.
                    if ("SERVICE_RESERVATION_CONSULT".equals(msgType)) {
                        //服务预约咨询
                        stringBuilder.append("处理人：").append(serviceAppointmentInfoData.getHandlerName()).append("\n");
                        iv_chat_icon.setImageResource(R.drawable.lab_service_studio32px);
                        tv_order_title.setTextColor(Color.parseColor("#FF8A4F"));
                    }

                    stringBuilder
                            .append("姓名：").append(serviceAppointmentInfoData.getUserName()).append("\n")
                            .append("手机号：").append(serviceAppointmentInfoData.getPhone()).append("\n")
                            .append("身份证号：").append(serviceAppointmentInfoData.getIdCard()).append("\n")
                            .append("家庭住址：").append(serviceAppointmentInfoData.getAddress()).append("\n")
                            .append("确诊疾病：").append(serviceAppointmentInfoData.getDiagnosis()).append("\n")
                            .append("其他诉求：").append(MMDataUtil.defaultRemark(serviceAppointmentInfoData.getAppeal()));
                    tv_content.setText(stringBuilder.toString());

                    tv_refuse.setText("拒绝服务");
                    tv_agree.setText("定制服务");

                    // The message id and appointment id are captured for the buttons: refuse goes
                    // to `refuseCustomService`, and agree goes to `customService` with its flag
                    // set to false.
                    String appointmentId = serviceAppointmentInfoData.getAppointmentId();
                    String msgId = serviceAppointmentInfoData.getMsgId();

                    tv_refuse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ChatDrawImpl.this.listener != null) {
                                ChatDrawImpl.this.listener.refuseCustomService(msgId, appointmentId);
                            }
                        }
                    });

                    tv_agree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ChatDrawImpl.this.listener != null) {
                                ChatDrawImpl.this.listener.customService(msgId, appointmentId, false);
                            }
                        }
                    });
                }
            } else if ("DOCTOR_CREATE_SERVICE_ORDER".equals(msgType)) {
                //工作室医生创建预约服务订单
                layout_btn.setVisibility(View.GONE);

                if (isRight) {
                    layout_item.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
                } else {
                    layout_item.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
                }
                iv_chat_icon.setImageResource(R.drawable.lab_service_studio32px);
                tv_order_title.setTextColor(Color.parseColor("#FF8A4F"));

                ServiceOrderInfoData serviceOrderInfoData = fromJson(bodyJson, ServiceOrderInfoData.class);
                if (serviceOrderInfoData != null) {
                    tv_order_title.setText(doctorMsg);

                    StringBuilder stringBuilder = new StringBuilder();
                    tv_subtitle.setText(serviceOrderInfoData.getOrderTitle());
                    stringBuilder
                            .append("服务对象：").append(serviceOrderInfoData.getUserName()).append("\n")
                            .append("服务类型：").append(serviceOrderInfoData.getServiceType()).append("\n")
                            .append("院内收费：").append(serviceOrderInfoData.getHospitalCharge()).append("\n");

                    // Hospital, department and doctor lines are added only when non-empty, so the
                    // number of lines varies; fixed lines, including a remark passed through
                    // `MMDataUtil.defaultRemark`, follow after them.
                    if (!TextUtils.isEmpty(serviceOrderInfoData.getHospitalName())) {
                        stringBuilder.append("医院：").append(serviceOrderInfoData.getHospitalName()).append("\n");
                    }
                    if (!TextUtils.isEmpty(serviceOrderInfoData.getDeptName())) {
                        stringBuilder.append("科室：").append(serviceOrderInfoData.getDeptName()).append("\n");
                    }
                    if (!TextUtils.isEmpty(serviceOrderInfoData.getDoctor())) {
                        stringBuilder.append("医生：").append(serviceOrderInfoData.getDoctor()).append("\n");
                    }
                    stringBuilder
                            .append("服务费：").append(serviceOrderInfoData.getServiceCharge()).append("\n")
                            .append("日期：").append(serviceOrderInfoData.getServiceDate()).append("\n")
                            .append("时间：").append(serviceOrderInfoData.getServiceTime()).append("\n")
                            .append("备注：").append(MMDataUtil.defaultRemark(serviceOrderInfoData.getRemark()));
                    tv_content.setText(stringBuilder.toString());
                }
            }
        } else if ("PATIENT_PAY_SERVICE_ORDER_SUCCEED".equals(msgType)) {
            //患者支付预约服务订单成功
            MPaySuccessView mPaySuccessView = new MPaySuccessView(context);
            mPaySuccessView.tvOrderTitle.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            mPaySuccessView.tvContent.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            if (isRight) {
                mPaySuccessView.layoutBody.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
            } else {
                mPaySuccessView.layoutBody.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            }
            mPaySuccessView.tvOrderTitle.setText("付款成功！");
            messageBottomLayout.addMessageContentView(mPaySuccessView);

            if ("PATIENT_PAY_SERVICE_ORDER_SUCCEED".equals(msgType)) {
                ServiceOrderInfoData serviceOrderInfoData = fromJson(bodyJson, ServiceOrderInfoData.class);
                mPaySuccessView.PATIENT_PAY_SERVICE_ORDER_SUCCEED();
                mPaySuccessView.tvSubTitle.setText("付款成功，预约信息如下：");

                if (serviceOrderInfoData != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder
                            .append("服务对象：").append(serviceOrderInfoData.getUserName()).append("\n")
                            .append("服务类型：").append(serviceOrderInfoData.getServiceType()).append("\n")
                            .append("院内收费：").append(serviceOrderInfoData.getHospitalCharge()).append("\n");
                    if (!TextUtils.isEmpty(serviceOrderInfoData.getHospitalName())) {
                        stringBuilder.append("医院：").append(serviceOrderInfoData.getHospitalName()).append("\n");
                    }
                    if (!TextUtils.isEmpty(serviceOrderInfoData.getDeptName())) {
                        stringBuilder.append("科室：").append(serviceOrderInfoData.getDeptName()).append("\n");
                    }
                    if (!TextUtils.isEmpty(serviceOrderInfoData.getDoctor())) {
                        stringBuilder.append("医生：").append(serviceOrderInfoData.getDoctor()).append("\n");
                    }
                    stringBuilder.append("服务费：").append(serviceOrderInfoData.getServiceCharge()).append("\n")
                            .append("日期：").append(serviceOrderInfoData.getServiceDate()).append("\n")
                            .append("时间：").append(serviceOrderInfoData.getServiceTime()).append("\n")
                            .append("备注：").append(MMDataUtil.defaultRemark(serviceOrderInfoData.getRemark()));
                    mPaySuccessView.tvContent.setText(stringBuilder.toString());
                }
            }
        } else if ("DOCTOR_CREATE_COUNSEL_SERVICE_ORDER".equals(msgType) || "PATIENT_PAY_COUNSEL_SERVICE_ORDER_SUCCEED".equals(msgType)) {
            // Counsel order cards: the creation card takes its title from `doctorMsg`, and the
            // paid card uses fixed titles plus a button that opens the consultation. Both show the
            // amount prefixed with a yuan sign and the same six detail lines.
            MPaySuccessView mPaySuccessView = new MPaySuccessView(context);
            messageBottomLayout.addMessageContentView(mPaySuccessView);
            if (isRight) {
                mPaySuccessView.layoutBody.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
            } else {
                mPaySuccessView.layoutBody.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            }
            if ("DOCTOR_CREATE_COUNSEL_SERVICE_ORDER".equals(msgType)) {
                //音视频咨询创建订单
                AVConsultData avConsultData = fromJson(bodyJson, AVConsultData.class);
                mPaySuccessView.DOCTOR_CREATE_COUNSEL_SERVICE_ORDER();
                if (avConsultData != null) {
                    mPaySuccessView.tvOrderTitle.setText(doctorMsg);
                    mPaySuccessView.tvSubTitle.setText(avConsultData.getOrderTitle());
                    mPaySuccessView.tvCharge.setText("￥" + avConsultData.getTotalAmount());

                    // Counsel type 1 gets the phone icon and 2 the video icon; any other value
                    // keeps the layout's default icon.
                    int counselType = avConsultData.getCounselType();
                    if (counselType == 1) {
                        mPaySuccessView.ivChatIcon.setImageResource(R.drawable.icon_studio_advisory_tel);
                    } else if (counselType == 2) {
                        mPaySuccessView.ivChatIcon.setImageResource(R.drawable.icon_studio_advisory_video);
                    }

                    String userName = avConsultData.getUserName();
                    String serviceType = avConsultData.getServiceType();
                    String serviceDuration = avConsultData.getServiceDuration();
                    String appointTime = avConsultData.getAppointTime();
                    String diagnosis = avConsultData.getDiagnosis();
                    String appeal = MMDataUtil.defaultRemark(avConsultData.getAppeal());
                    mPaySuccessView.tvContent.setText("服务对象：" + userName + "\n" + "服务类型：" + serviceType + "\n"
                            + "服务时长：" + serviceDuration + "\n" + "通话时间：" + appointTime + "\n"
                            + "确诊疾病：" + diagnosis + "\n" + "备注说明：" + appeal);
                }
            } else if ("PATIENT_PAY_COUNSEL_SERVICE_ORDER_SUCCEED".equals(msgType)) {
                AVConsultData avConsultData = fromJson(bodyJson, AVConsultData.class);
                mPaySuccessView.tvAgree.setText("查看咨询服务");
                mPaySuccessView.PATIENT_PAY_COUNSEL_SERVICE_ORDER_SUCCEED();

                if (avConsultData != null) {
                    mPaySuccessView.tvOrderTitle.setText("付款成功");
                    mPaySuccessView.ivChatIcon.setImageResource(R.drawable.icon_chat_paysuc);
                    mPaySuccessView.tvSubTitle.setText("预约成功，预约信息如下：");
                    mPaySuccessView.tvCharge.setText("￥" + avConsultData.getTotalAmount());

                    int counselType = avConsultData.getCounselType();
                    String userName = avConsultData.getUserName();
                    String serviceType = avConsultData.getServiceType();
                    String serviceDuration = avConsultData.getServiceDuration();
                    String appointTime = avConsultData.getAppointTime();
                    String diagnosis = avConsultData.getDiagnosis();
                    String appeal = MMDataUtil.defaultRemark(avConsultData.getAppeal());

                    mPaySuccessView.tvContent.setText("服务对象：" + userName + "\n" + "服务类型：" + serviceType + "\n"
                            + "服务时长：" + serviceDuration + "\n" + "通话时间：" + appointTime + "\n"
                            + "确诊疾病：" + diagnosis + "\n" + "备注说明：" + appeal);

                    // The button passes the counsel type and the parsed data; it is wired only
                    // when parsing succeeds, so a failed parse leaves a button with no action.
                    mPaySuccessView.tvAgree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ChatDrawImpl.this.listener != null) {
                                ChatDrawImpl.this.listener.lookAVConsultation(counselType, avConsultData);
                            }
                        }
                    });
                }
            }
        } else if ("PATIENT_JOIN_STUDIO_APPLY".equals(msgType)) {
            // Join-studio application: both buttons send the same parsed message data to
            // `onPatientJoinApply` with an agree flag, and that data may be null when the body
            // does not parse.
            View content = inflater.inflate(R.layout.mm_assistant_item_apply, null, false);
            TextView tvContent = content.findViewById(R.id.tv_content);
            TextView tv_refuse = content.findViewById(R.id.tv_refuse);
            TextView tv_agree = content.findViewById(R.id.tv_agree);
            TextView tv_look = content.findViewById(R.id.tv_look);
            tvContent.setText(doctorMsg);
            messageBottomLayout.addMessageContentView(content);
            tv_refuse.setText("拒绝加入");
            tv_agree.setText("同意加入");

            BaseIMMsgData baseIMMsgData = fromJson(bodyJson, BaseIMMsgData.class);
            tv_refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ChatDrawImpl.this.listener != null) {
                        ChatDrawImpl.this.listener.onPatientJoinApply(false, baseIMMsgData);
                    }
                }
            });
            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ChatDrawImpl.this.listener != null) {
                        ChatDrawImpl.this.listener.onPatientJoinApply(true, baseIMMsgData);
                    }
                }
            });
        } else if ("REMIND_FOCUS_WECHAT_MP".equalsIgnoreCase(msgType)) {

            View content = LayoutInflater.from(context).inflate(R.layout.chat_item_qr_attention, null, false);
            ViewGroup layoutBody = content.findViewById(R.id.layout_body);
            ImageView ivImg = content.findViewById(R.id.iv_img);
            messageBottomLayout.addMessageContentView(content);

            if (isRight) {
                layoutBody.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
            } else {
                layoutBody.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            }
            BaseIMImgData baseIMImgData = fromJson(bodyJson, BaseIMImgData.class);
            if (baseIMImgData == null) {
                return;
            }
            // The image is sized from the width and height in the body before loading, so the
            // bubble has its final shape before the picture arrives; zero dimensions leave the
            // layout's own size.
            ivImg.setLayoutParams(getImageParams(ivImg.getLayoutParams(), baseIMImgData.getWidth(), baseIMImgData.getHeight()));
            ImageLoader.display(context, ivImg, baseIMImgData.getUrl());

            // A long press hands the image URL to the listener to save and consumes the event by
            // returning true, so no ordinary click follows it.
            ivImg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (ChatDrawImpl.this.listener != null) {
                        ChatDrawImpl.this.listener.longClickSavePic(baseIMImgData.getUrl());
                    }
                    return true;
                }
            });
        } else if ("REGISTER_ORDER_SUBMITTED".equals(msgType)
                || "REPLY_REGISTER_ORDER_SUBMITTED".equals(msgType)) {
            View content = LayoutInflater.from(context).inflate(R.layout.chat_item_appoint, null, false);
            TextView tvTitle = content.findViewById(R.id.tv_title);
            TextView tvContent = content.findViewById(R.id.tv_content);
            messageBottomLayout.addMessageContentView(content);

            // Text is white on own (right) messages and dark on the other side. No bubble
            // background is set here, so the colour depends on the layout's own background.
            if (isRight) {
                tvContent.setTextColor(context.getResources().getColor(R.color.white_FFFFFF));
                tvTitle.setTextColor(context.getResources().getColor(R.color.white_FFFFFF));
            } else {
                tvContent.setTextColor(context.getResources().getColor(R.color.font_black_333333));
                tvTitle.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            }

            // A submitted order shows `doctorMsg` as the title and the order details below it. A
            // reply hides the title, puts `doctorMsg` as the first content line and adds the
            // hospital and department lines.
            if ("REGISTER_ORDER_SUBMITTED".equals(msgType)) {
                AppointmentData appointmentData = fromJson(bodyJson, AppointmentData.class);

                tvTitle.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);

                if (appointmentData != null) {
                    String orderTitle = appointmentData.getOrderTitle();
                    String bookDate = appointmentData.getBookDate();
                    String bookDateTime = appointmentData.getBookDateTime();
                    String patientName = appointmentData.getPatientName();
                    tvTitle.setText(doctorMsg);

                    tvContent.setText(orderTitle + "\n"
                            + "日期：" + bookDate + "\n"
                            + "时间：" + bookDateTime + "\n"
                            + "挂号人：" + patientName);
                }
            } else if ("REPLY_REGISTER_ORDER_SUBMITTED".equals(msgType)) {
                ReplyAppointmentData replyAppointmentData = fromJson(bodyJson, ReplyAppointmentData.class);
                tvTitle.setVisibility(View.GONE);
                tvContent.setVisibility(View.VISIBLE);
                if (replyAppointmentData != null) {
                    String bookDate = replyAppointmentData.getBookDate();
                    String bookDateTime = replyAppointmentData.getBookDateTime();
                    String patientName = replyAppointmentData.getPatientName();
                    String hospitalName = replyAppointmentData.getHospitalName();
                    String deptName = replyAppointmentData.getDeptName();
                    tvContent.setText(doctorMsg + "\n"
                            + "日期：" + bookDate + "\n"
                            + "时间：" + bookDateTime + "\n"
                            + "挂号人：" + patientName + "\n"
                            + "就诊医院：" + hospitalName + "\n"
                            + "科室：" + deptName);
                }
            }
        } else if ("CHAT_RECORDS".equals(msgType)) {
            // Forwarded chat records: the preview lists each record on its own line, and tapping
            // the row asks the listener to open the records by id and title.
            View content = inflater.inflate(R.layout.chat_item_chat_records, null, false);
            View layoutBody = content.findViewById(R.id.layout_body);
            TextView tvTitle = content.findViewById(R.id.tv_title);
            TextView tvChatList = content.findViewById(R.id.tv_chat_list);
            messageBottomLayout.addMessageContentView(content);

            ChatRecordData data = fromJson(bodyJson, ChatRecordData.class);
            if (isRight) {
                layoutBody.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
            } else {
                layoutBody.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            }
            if (data == null) {
                return;
            }
            List<String> showRecords = data.getShowRecords();
            if (showRecords != null) {
                StringBuilder builder = new StringBuilder();
                for (String showRecord : showRecords) {
                    builder.append(showRecord).append("\n");
                }
                // Drops the trailing newline. For example, records ["a", "b"] build "a\nb\n" and
                // end as "a\nb". A single empty record builds "\n" of length 1, which is left as
                // is.
                if (builder.length() > 1) {
                    builder.delete(builder.length() - 1, builder.length());
                }
                tvChatList.setText(builder.toString());
            }
            tvTitle.setText(data.getTitle());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ChatDrawImpl.this.listener != null) {
                        ChatDrawImpl.this.listener.onLookChatRecords(data.getId(), data.getTitle());
                    }
                }
            });
        } else if ("PATIENT_INFO".equals(msgType)) {
            // Patient card: gender 1 gets the boy icon and background, and any other value the
            // girl ones. The age is shown as the number followed by the age suffix.
            View content = inflater.inflate(R.layout.chat_item_patient_info, null, false);
            View layoutBody = content.findViewById(R.id.layout_body);
            RoundedImageView riv_avatar = content.findViewById(R.id.riv_avatar);
            TextView tv_name = content.findViewById(R.id.tv_name);
            View layout_gender = content.findViewById(R.id.layout_gender);
            TextView tv_age = content.findViewById(R.id.tv_age);
            ImageView iv_gender = content.findViewById(R.id.iv_gender);
            messageBottomLayout.addMessageContentView(content);

            if (isRight) {
                layoutBody.setBackgroundResource(R.drawable.bg_chat_right_bubble_white);
            } else {
                layoutBody.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
            }
            PatientInfoData data = fromJson(bodyJson, PatientInfoData.class);
            if (data != null) {
                ImageLoader.display(context, riv_avatar, data.getAvatar());
                tv_name.setText(data.getName());
                tv_age.setText(data.getAge() + "岁");
                iv_gender.setImageResource(data.getGender() == 1 ? R.drawable.icon_global_sex_boy : R.drawable.icon_global_sex_girl);
                layout_gender.setBackgroundResource(data.getGender() == 1 ? R.drawable.bg_gender_boy : R.drawable.bg_gender_girl);
            }
            // The tap handler is attached even when parsing fails and checks `data` at click time.
            // The studio, user and IM group ids are passed together to the listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ChatDrawImpl.this.listener != null && data != null) {
                        ChatDrawImpl.this.listener.onlookPatientInfo(data.getStudioId(), data.getUserId(), data.getImGroupId());
                    }
                }
            });
        } else if ("AV_CALL".equals(msgType)) {
            // Call record: action 1 with `extraType` 1 draws a call bubble. Action 1 with any
            // other extra type, and every other action, become a centred notice. Actions 2 and 5
            // get fixed cancelled or ended texts per call type; everything else falls back to
            // `showText`.
            CallModel callModel = fromJson2(bodyJson, CallModel.class);
            if (callModel != null) {
                int callType = callModel.callType;
                int type = callModel.extraType;
                int action = callModel.action;
                if (action == 1) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.chat_item_avcall, null, false);
                    TextView tv_content = inflate.findViewById(R.id.msg_body_tv);
                    ImageView iv_call = inflate.findViewById(R.id.iv_call);
                    messageBottomLayout.addMessageContentView(inflate);
                    tv_content.setTextSize(ScreenUtil.px2dp(context, context.getResources().getDimension(R.dimen.chat_font_size)));
                    if (type == 1) {
                        // Inside the action 1 bubble, any call type other than audio is labelled
                        // and drawn as video.
                        if (callType == ITRTCAVCall.TYPE_AUDIO_CALL) {
                            tv_content.setText("发起了语音咨询");
                            if (isRight) {
                                iv_call.setImageResource(R.drawable.icon_chat_tel_call_white);
                                tv_content.setTextColor(context.getResources().getColor(R.color.white_FFFFFF));
                            } else {
                                iv_call.setImageResource(R.drawable.icon_chat_tel_call_color);
                                tv_content.setTextColor(context.getResources().getColor(R.color.font_black_333333));
                            }
                        } else {
                            tv_content.setText("发起了视频咨询");
                            if (isRight) {
                                iv_call.setImageResource(R.drawable.icon_chat_tel_viedo_white);
                                tv_content.setTextColor(context.getResources().getColor(R.color.white_FFFFFF));
                            } else {
                                iv_call.setImageResource(R.drawable.icon_chat_tel_viedo_color);
                                tv_content.setTextColor(context.getResources().getColor(R.color.font_black_333333));
                            }
                        }
                    } else {
                        View content = inflater.inflate(R.layout.chat_item_notice, null, false);
                        messageBottomLayout.addMessageItemView(content);
                        TextView tv_text = content.findViewById(R.id.tv_text);
                        tv_text.setText(showText);
                    }
                } else {
                    View content = inflater.inflate(R.layout.chat_item_notice, null, false);
                    messageBottomLayout.addMessageItemView(content);
                    TextView tv_text = content.findViewById(R.id.tv_text);
                    if (action == 2) {
                        if (callType == ITRTCAVCall.TYPE_AUDIO_CALL) {
                            tv_text.setText("语音通话已取消");
                        } else if (callType == ITRTCAVCall.TYPE_VIDEO_CALL) {
                            tv_text.setText("视频通话已取消");
                        } else {
                            tv_text.setText("通话已取消");
                        }
                    } else if (action == 5) {
                        if (callType == ITRTCAVCall.TYPE_AUDIO_CALL) {
                            tv_text.setText("语音通话已结束");
                        } else if (callType == ITRTCAVCall.TYPE_VIDEO_CALL) {
                            tv_text.setText("视频通话已结束");
                        } else {
                            tv_text.setText(showText);
                        }
                    } else {
                        tv_text.setText(showText);
                    }
                }
            }
        } else if (!TextUtils.isEmpty(doctorMsg)) {
            View content = LayoutInflater.from(context).inflate(R.layout.message_adapter_content_text, null, false);
            TextView text_msg = content.findViewById(R.id.msg_body_tv);
            text_msg.setText(doctorMsg);
            text_msg.setTextSize(ScreenUtil.px2dp(context, context.getResources().getDimension(R.dimen.chat_font_size)));
            messageBottomLayout.addMessageContentView(content);
            if (isRight) {
                content.setBackgroundResource(R.drawable.bg_chat_right_bubble);
                text_msg.setTextColor(context.getResources().getColor(R.color.white_FFFFFF));
            } else {
                content.setBackgroundResource(R.drawable.bg_chat_left_bubble_white);
                text_msg.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            }
        } else {
            defaultUI(messageBottomLayout);
        }
    }

    /**
     * Placeholder shown for unhandled types with no text and after a voice-reminder setup failure.
     * The fixed label is wrapped by `covert2HTMLString` and rendered as HTML.
     */
    private void defaultUI(ICustomMessageViewGroup messageBottomLayout) {
        View content = LayoutInflater.from(context).inflate(R.layout.message_adapter_content_text, null, false);
        TextView text_msg = content.findViewById(R.id.msg_body_tv);
        text_msg.setTextSize(ScreenUtil.px2dp(context, context.getResources().getDimension(R.dimen.chat_font_size)));
        text_msg.setText(Html.fromHtml(TUIKitConstants.covert2HTMLString("[工作室通知]")));
        messageBottomLayout.addMessageContentView(content);
    }

    /**
     * fastjson parse that logs any exception and returns null, so callers only need a null check;
     * used by the studio, follow-up, reminder and call branches.
     */
    private <T> T fromJson2(String json, Class<T> cls) {
        try {
            return JSON.parseObject(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gson counterpart with the same contract: any parse failure is logged and turned into null.
     */
    private <T> T fromJson(String json, Class<T> classOfT) {
        try {
            T t = gson.fromJson(json, classOfT);
            return t;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 以图片宽为base，计算出高，也可以宽高切换着进行
     */
    private ViewGroup.LayoutParams getImageParams(ViewGroup.LayoutParams params, int resWidth, int resHeight) {
        // Scales the image so its longer side equals `DEFAULT_MAX_SIZE`, keeping the aspect ratio
        // with integer maths. With a size of 300, an 800x400 image becomes 300x150 and a 400x800
        // one becomes 150x300. A square image takes the second branch and becomes 300x300.
        // Multiplying before dividing avoids truncating the ratio to zero.
        if (resWidth != 0 && resHeight != 0) {
            //真实的宽高比例
            if (resWidth > resHeight) {
                //宽图
                params.width = DEFAULT_MAX_SIZE;
                params.height = DEFAULT_MAX_SIZE * resHeight / resWidth;
            } else {
                //高图
                params.width = DEFAULT_MAX_SIZE * resWidth / resHeight;
                params.height = DEFAULT_MAX_SIZE;
            }
        }
        // Returns the same params object after changing it in place; if either dimension is zero
        // it comes back untouched.
        return params;
    }
}
