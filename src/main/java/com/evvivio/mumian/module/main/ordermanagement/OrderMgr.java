/*
 * Turns order actions from the order screens into confirmation dialogs, HTTP calls through
 * AppService and callbacks to the caller's OnDaoListener. Most actions share one pattern: a
 * HintDialog asks for confirmation; the negative button reports onDissmiss; the positive button
 * builds an OrderDaoDto whose attrIdent is the studio id, reports onDaoRequest, then sends the
 * request. Many results go through NormalOnDaoListener, which refreshes the order red point,
 * reports onDaoSuccess or onDaoError and posts an "ORDER_UPDATE" event tagged with the caller's
 * attach value. The only shared state is the context used for dialogs, toasts, analytics and
 * activity launches.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.log.FLog;
import com.obvetor.base.common.utils.DeviceUtil;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.AVCallDialogData;
import com.evvivio.mumian.common.bean.AVCallModel;
import com.evvivio.mumian.common.bean.CallStudio;
import com.evvivio.mumian.common.bean.OrderProductInfo;
import com.evvivio.mumian.common.bean.OrderUserInfo;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.CallInfoData;
import com.evvivio.mumian.common.bean.http.ConfirmOrderTaskData;
import com.evvivio.mumian.common.bean.http.OrderInfoData;
import com.evvivio.mumian.common.bean.http.PatientInfoData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.dto.OrderDaoDto;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.OrderRedPointMgr;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.dialog.AVCallDialog;
import com.evvivio.mumian.common.widget.dialog.CallTimeChangeDialog;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.message.chat.call.audio.AudioCallActivity;
import com.evvivio.mumian.module.main.message.chat.call.video.VideoCallActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OrderMgr {

    /**
     * Used by every dialog, toast, analytics event and activity launch in this class, except that
     * onChangeCallTime builds its time dialog from its own context parameter, which shadows this
     * field.
     */
    private Context context;

    public OrderMgr(Context context) {
        this.context = context;
    }

    /**
     * Callback contract for one order action: onDaoRequest comes just before a network call, then
     * either onDaoSuccess or onDaoError follows; onDissmiss is sent instead when the user backs
     * out of a confirmation dialog. Every call site checks the listener for null, so passing null
     * just runs the action silently.
     */
    public interface OnDaoListener {
        void onDaoRequest();

        /**
         * The payload type depends on the action: an OrderInfoData for the NormalOnDaoListener
         * paths, a PatientInfoData for onContactUser, the formatted new time String for
         * onChangeCallTime, a CallInfoData for onAVCall and the raw payload of cancelOrderTask for
         * task cancellation.
         */
        void onDaoSuccess(Object o);

        /**
         * Code 0 or -1 depends on the path: NormalOnDaoListener and onContactUser use 0 when the
         * server answers with a failure. Most paths use -1 for thrown errors, and the inline
         * observers use -1 for both cases. The message is the server message or the Throwable's
         * message, and either can be null.
         */
        void onDaoError(int code, String msg);

        /**
         * Only the negative button of a confirmation dialog triggers this, and no request is made
         * in that case.
         */
        void onDissmiss();
    }


    /**
     * 取消订单
     */
    public void onCancelOrder(int orderType, final int attach, String orderId, final String studioId, final OnDaoListener onDaoListener) {
        // attach selects the analytics names: 0 uses the EventId constants, and any other value
        // uses the plain "my_order_service_*" strings.
        if (attach == 0) {
            EventUtil.onEvent(context, EventId.MY_ORDER_HEALTH_CANCEL);
        } else {
            EventUtil.onEvent(context, "my_order_service_cancel");
        }
        // orderType 0 confirms locally and cancels at once; orderType 1 first asks the server how
        // many cancellations remain today. For any other value, only the analytics event above is
        // sent.
        if (orderType == 0) {
            new HintDialog(context).setDialogTitle("提示").setDialogMessage("取消订单后该用户所购买的商品将被取消，确认是否取消订单？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (onDaoListener != null) {
                                onDaoListener.onDissmiss();
                            }
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The order id travels in the request path and the studio id in the
                            // body as attrIdent, the same split used by every dto-based action
                            // below.
                            OrderDaoDto orderDaoDto = new OrderDaoDto();
                            orderDaoDto.setAttrIdent(studioId);
                            if (onDaoListener != null) {
                                // Reported before the request is built so the caller can show a
                                // loading state, which the success or error callback later ends.
                                onDaoListener.onDaoRequest();
                            }
                            // attach 0 cancels through cancelOrder and any other value through
                            // cancelOrderDoctor. Both observers share NormalOnDaoListener's
                            // handling and add only the success or failure analytics event.
                            if (attach == 0) {
                                RetrofitMgr.getInstance().create(AppService.class)
                                        .cancelOrder(orderId, orderDaoDto)
                                        .compose(NetScheduler.switchSchedulers())
                                        .subscribe(new NormalOnDaoListener(attach, onDaoListener) {
                                            @Override
                                            public void doSuccess(BaseResp<OrderInfoData> resp) {
                                                // super runs first, so the listener is notified and
                                                // ORDER_UPDATE is posted before the analytics event
                                                // is logged.
                                                super.doSuccess(resp);
                                                if (attach == 0) {
                                                    EventUtil.onEvent(context, EventId.MY_ORDER_HEALTH_CANCEL_SUCCESS);
                                                } else {
                                                    EventUtil.onEvent(context, "my_order_service_cancel_success");
                                                }
                                            }

                                            @Override
                                            public void doFail(Throwable e) {
                                                // super reports the error to the listener with code
                                                // -1 before the failure event is logged.
                                                super.doFail(e);
                                                if (attach == 0) {
                                                    EventUtil.onEvent(context, EventId.MY_ORDER_HEALTH_CANCEL_FAIL);
                                                } else {
                                                    EventUtil.onEvent(context, "my_order_service_cancel_fail");
                                                }
                                            }
                                        });

                            } else
                                RetrofitMgr.getInstance().create(AppService.class)
                                        .cancelOrderDoctor(orderId, orderDaoDto)
                                        .compose(NetScheduler.switchSchedulers())
                                        .subscribe(new NormalOnDaoListener(attach, onDaoListener) {
                                            @Override
                                            public void doSuccess(BaseResp<OrderInfoData> resp) {
                                                super.doSuccess(resp);
                                                if (attach == 0) {
                                                    EventUtil.onEvent(context, EventId.MY_ORDER_HEALTH_CANCEL_SUCCESS);
                                                } else {
                                                    EventUtil.onEvent(context, "my_order_service_cancel_success");
                                                }
                                            }

                                            @Override
                                            public void doFail(Throwable e) {
                                                super.doFail(e);
                                                if (attach == 0) {
                                                    EventUtil.onEvent(context, EventId.MY_ORDER_HEALTH_CANCEL_FAIL);
                                                } else {
                                                    EventUtil.onEvent(context, "my_order_service_cancel_fail");
                                                }
                                            }
                                        });
                        }
                    }).show();
        } else if (orderType == 1) {
            // The first argument 1 is passed as is to confirmOrderTask. No dialog appears until
            // this answer arrives, and onDaoRequest is not sent for this query.
            RetrofitMgr.getInstance().create(AppService.class).confirmOrderTask(1, orderId)
                    .compose(NetScheduler.switchSchedulers())
                    .subscribe(new RequestObservable<BaseResp<ConfirmOrderTaskData>>() {
                        @Override
                        public void doSuccess(BaseResp<ConfirmOrderTaskData> resp) {
                            if (resp.isSuccess()) {
                                ConfirmOrderTaskData data = resp.getPayload();
                                // A missing count is read as 0, so a payload with no counts at all
                                // shows a daily limit of 0 and 0 remaining.
                                int currentCount = data.getCurrentCount() != null ? data.getCurrentCount().intValue() : 0;
                                int sumCount = data.getSumCount() != null ? data.getSumCount().intValue() : 0;
                                boolean canCancel = data.isCanCancel();
                                // Example: sumCount 3 and currentCount 1 give a message saying 3
                                // cancellations or refusals are allowed per day and 2 remain
                                // today.
                                String s1 = String.format("每天仅可取消/拒绝订单%d次，今日剩余次数%d次，确定要取消吗？", sumCount, sumCount - currentCount);
                                String s2 = String.format("今日取消/拒绝订单次数已用完，若无法提供服务，请联系客服。");
                                // The same two-button dialog is used either way. canCancel only
                                // picks the message and decides what the positive button does.
                                new HintDialog(context).setDialogTitle("提示").setDialogMessage(canCancel ? s1 : s2)
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                if (onDaoListener != null) {
                                                    onDaoListener.onDissmiss();
                                                }
                                            }
                                        })
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // canCancel is captured from the quota answer, so
                                                // the choice is fixed when the dialog is built, not
                                                // when the button is tapped.
                                                if (canCancel) {
                                                    OrderDaoDto orderDaoDto = new OrderDaoDto();
                                                    orderDaoDto.setAttrIdent(studioId);
                                                    if (onDaoListener != null) {
                                                        onDaoListener.onDaoRequest();
                                                    }
                                                    // cancelOrderTask takes only the order id. Its
                                                    // result is handled inline, so unlike
                                                    // NormalOnDaoListener it does not refresh the red
                                                    // point or post ORDER_UPDATE.
                                                    RetrofitMgr.getInstance().create(AppService.class)
                                                            .cancelOrderTask(orderId)
                                                            .compose(NetScheduler.switchSchedulers())
                                                            .subscribe(new RequestObservable<BaseResp>() {
                                                                @Override
                                                                public void doSuccess(BaseResp resp) {
                                                                    if (resp.isSuccess()) {
                                                                        if (onDaoListener != null) {
                                                                            onDaoListener.onDaoSuccess(resp.getPayload());
                                                                        }
                                                                    } else {
                                                                        if (onDaoListener != null) {
                                                                            onDaoListener.onDaoError(-1, resp.getMessage());
                                                                        }
                                                                    }
                                                                }

                                                                @Override
                                                                public void doFail(Throwable e) {
                                                                    if (onDaoListener != null) {
                                                                        onDaoListener.onDaoError(-1, e.getMessage());
                                                                    }
                                                                }
                                                            });
                                                } else {
                                                    // With no cancellations left, confirming opens
                                                    // customer service instead of sending a request.
                                                    onContactCustomService();
                                                }
                                            }
                                        }).show();
                            } else {
                                // A refused quota query is shown only as a toast, and the listener
                                // gets no callback.
                                ToastUtil.toastShortMessage(resp.getMessage());
                            }
                        }

                        @Override
                        public void doFail(Throwable e) {
                            // A failed quota query reaches the listener as code -1 even though
                            // onDaoRequest was never sent for it.
                            if (onDaoListener != null) {
                                onDaoListener.onDaoError(-1, e.getMessage());
                            }
                        }
                    });
        }

    }

    /**
     * 取消并退款
     */
    public void onCancelAndRefund(int attach, String id, final String studioId, final OnDaoListener onDaoListener) {
        // Same confirm-then-request flow as the other actions, but the request is cancelAndRefund.
        // This method sends no analytics event.
        new HintDialog(context).setDialogTitle("提示").setDialogMessage("取消订单后该用户所购买的商品将被取消并退款，确认是否取消订单？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (onDaoListener != null) {
                            onDaoListener.onDissmiss();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        OrderDaoDto orderDaoDto = new OrderDaoDto();
                        orderDaoDto.setAttrIdent(studioId);
                        if (onDaoListener != null) {
                            onDaoListener.onDaoRequest();
                        }
                        // NormalOnDaoListener reports the result, tags the payload with attach and
                        // posts ORDER_UPDATE.
                        RetrofitMgr.getInstance().create(AppService.class)
                                .cancelAndRefund(id, orderDaoDto)
                                .compose(NetScheduler.switchSchedulers())
                                .subscribe(new NormalOnDaoListener(attach, onDaoListener));
                    }
                }).show();
    }

    /**
     * 同意退款
     */
    public void onAgreeRefund(String studioIdent, int attach, String id, final String studioId, final OnDaoListener onDaoListener) {
        // Analytics are logged only for attach 0, before the dialog appears, so backing out still
        // counts as an attempt.
        if (attach == 0) {
            EventUtil.onEvent(context, EventId.MY_ORDER_HEALTH_AGREE_REFUND);
        }
        // The message tells the user that the refund is paid back to the patient from the studio
        // wallet.
        new HintDialog(context).setDialogTitle("提示").setDialogMessage("所退款项将从您的工作室钱包内返还给患者，确认是否退款？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (onDaoListener != null) {
                            onDaoListener.onDissmiss();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        OrderDaoDto orderDaoDto = new OrderDaoDto();
                        orderDaoDto.setAttrIdent(studioId);
                        if (onDaoListener != null) {
                            onDaoListener.onDaoRequest();
                        }
                        // agreeRefundOrder receives the order id and the dto holding the studio
                        // id. The studioIdent parameter is not used in this method.
                        RetrofitMgr.getInstance().create(AppService.class)
                                .agreeRefundOrder(id, orderDaoDto)
                                .compose(NetScheduler.switchSchedulers())
                                .subscribe(new NormalOnDaoListener(attach, onDaoListener));
                    }
                }).show();
    }

    /**
     * 驳回
     */
    public void onTurnDown(String studioIdent, int attach, String id, final String studioId, final OnDaoListener onDaoListener) {
        // As in onAgreeRefund, the event is logged only for attach 0 and before the user confirms.
        if (attach == 0) {
            EventUtil.onEvent(context, EventId.MY_ORDER_HEALTH_REFUSE_REFUND);
        }
        new HintDialog(context).setDialogTitle("提示").setDialogMessage("确认是否驳回该用户的退款申请？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (onDaoListener != null) {
                            onDaoListener.onDissmiss();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        OrderDaoDto orderDaoDto = new OrderDaoDto();
                        orderDaoDto.setAttrIdent(studioId);
                        if (onDaoListener != null) {
                            onDaoListener.onDaoRequest();
                        }
                        // Turning down a refund request is sent through applyOrder, with the same
                        // id and dto shape as the other actions.
                        RetrofitMgr.getInstance().create(AppService.class)
                                .applyOrder(id, orderDaoDto)
                                .compose(NetScheduler.switchSchedulers())
                                .subscribe(new NormalOnDaoListener(attach, onDaoListener));
                    }
                }).show();
    }

    /**
     * 联系客户
     */
    public void onContactUser(int attach, String imGroupId, String patientId, String studioId, final OnDaoListener onDaoListener) {
        // Logged only for attach 0, whether or not a lookup follows.
        if (attach == 0) {
            EventUtil.onEvent(context, EventId.MY_ORDER_HEALTH_CONTACT);
        }
        // A known IM group id answers at once: the listener gets a PatientInfoData holding only
        // that id, synchronously and without onDaoRequest, so no loading state starts.
        if (!TextUtils.isEmpty(imGroupId)) {
            PatientInfoData data = new PatientInfoData();
            data.setImGroupId(imGroupId);
            if (onDaoListener != null) {
                onDaoListener.onDaoSuccess(data);
            }
        } else {
            if (onDaoListener != null) {
                onDaoListener.onDaoRequest();
            }
            // Otherwise the patient relation for this studio and patient is fetched, and its full
            // PatientInfoData goes to the listener.
            RetrofitMgr.getInstance().create(AppService.class)
                    .getPatientRelationInfo(studioId, patientId)
                    .compose(NetScheduler.switchSchedulers())
                    .subscribe(new RequestObservable<BaseResp<PatientInfoData>>() {
                        @Override
                        public void doSuccess(BaseResp<PatientInfoData> resp) {
                            if (resp.isSuccess()) {
                                if (onDaoListener != null) {
                                    onDaoListener.onDaoSuccess(resp.getPayload());
                                }
                            } else {
                                if (onDaoListener != null) {
                                    // Both the server-side failure here and the thrown error below
                                    // report code 0, unlike the -1 used by most other paths.
                                    onDaoListener.onDaoError(0, resp.getMessage());
                                }
                            }
                        }

                        @Override
                        public void doFail(Throwable e) {
                            if (onDaoListener != null) {
                                onDaoListener.onDaoError(0, e.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 确认发货
     */
    public void onConfirmShip(OrderProductInfo datum) {
        // The ship event is logged only for orderType 0 orders.
        if (datum.getOrderType() == 0) {
            EventUtil.onEvent(context, EventId.MY_ORDER_HEALTH_DISPATCH);
        }
        // The whole datum travels as the "data" extra, so OrderProductInfo must be a type
        // Intent.putExtra accepts, such as Parcelable or Serializable.
        Intent intent = new Intent(context, OrderComfirmShipActivity.class);
        intent.putExtra("data", datum);
        context.startActivity(intent);
    }

    /**
     * 修改地址
     */
    public void onChangeAddress(OrderUserInfo datum) {
        // The address screen gets the whole OrderUserInfo as the "data" extra. Here the launch
        // happens before the analytics event, the reverse of onConfirmShip.
        Intent intent = new Intent(context, ChangeAddressActivity.class);
        intent.putExtra("data", datum);
        context.startActivity(intent);
        if (datum.getOrderType() == 0) {
            EventUtil.onEvent(context, EventId.MY_ORDER_HEALTH_EDIT_ADDRESS);
        }
    }

    /**
     * 服务登记
     */
    public void onServiceRegist() {
        // Only shows a short toast; no request or callback is made.
        Toast.makeText(context, "服务登记", Toast.LENGTH_SHORT).show();
    }

    /**
     * 确认订单
     */
    public void onConfirmOrder() {
        // Only shows a short toast; no request or callback is made.
        Toast.makeText(context, "确认订单", Toast.LENGTH_SHORT).show();
    }

    /**
     * 接诊
     */
    public void onAccpetHandle(int attach, String id, String studioId, final OnDaoListener onDaoListener) {
        // Accepting an order follows the shared confirm flow with no analytics event.
        new HintDialog(context).setDialogTitle("提示").setDialogMessage("确认受理此订单吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (onDaoListener != null) {
                            onDaoListener.onDissmiss();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        OrderDaoDto orderDaoDto = new OrderDaoDto();
                        orderDaoDto.setAttrIdent(studioId);
                        if (onDaoListener != null) {
                            onDaoListener.onDaoRequest();
                        }
                        // acceptOrderDoctor receives the order id and the dto. NormalOnDaoListener
                        // then tags the result with attach and broadcasts it.
                        RetrofitMgr.getInstance().create(AppService.class)
                                .acceptOrderDoctor(id, orderDaoDto)
                                .compose(NetScheduler.switchSchedulers())
                                .subscribe(new NormalOnDaoListener(attach, onDaoListener));
                    }
                }).show();
    }

    /**
     * 拒绝接诊
     */
    public void onRefuseHandle(int attach, String id, String studioId, final OnDaoListener onDaoListener) {
        // Refusing mirrors onAccpetHandle, but the request is refuseAcceptOrderDoctor.
        new HintDialog(context).setDialogTitle("提示").setDialogMessage("确认拒绝受理此订单吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (onDaoListener != null) {
                            onDaoListener.onDissmiss();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        OrderDaoDto orderDaoDto = new OrderDaoDto();
                        orderDaoDto.setAttrIdent(studioId);
                        if (onDaoListener != null) {
                            onDaoListener.onDaoRequest();
                        }
                        RetrofitMgr.getInstance().create(AppService.class)
                                .refuseAcceptOrderDoctor(id, orderDaoDto)
                                .compose(NetScheduler.switchSchedulers())
                                .subscribe(new NormalOnDaoListener(attach, onDaoListener));
                    }
                }).show();
    }

    /**
     * 改期
     */
    public void onChangeCallTime(Context context, int attach, String orderId, String currTime, String orderRelateType, final OnDaoListener onDaoListener) {
        // This overload of onEvent takes no context, unlike every other analytics call in this
        // class.
        EventUtil.onEvent("service_change_time");
        // The dialog starts at the current time unless currTime parses.
        Calendar calendar = Calendar.getInstance();
        if (currTime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // currTime must match "yyyy-MM-dd HH:mm:ss". A parse failure is only printed, and
                // a null currTime is skipped, so in both cases the dialog opens at the current
                // time.
                calendar.setTime(sdf.parse(currTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Built from the context parameter rather than the field.
        CallTimeChangeDialog timeChangeDialog = new CallTimeChangeDialog(context);
        timeChangeDialog.setTime(calendar);
        timeChangeDialog.setOnCallTimeChanged(new CallTimeChangeDialog.OnCallTimeChangedListener() {
            @Override
            public void onChanged(Dialog dialog, int year, int month, int day, int hour, int min) {
                dialog.dismiss();
                // A fresh Calendar is used instead of the one shown in the dialog. Fields that are
                // not set, such as milliseconds, keep their current values, but the format below
                // drops them.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                // The dialog's month is taken as 1-based, and Calendar months start at 0. Example:
                // month 3 becomes Calendar.MONTH 2, which is March.
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DATE, day);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, min);
                // Seconds are forced to 0, so picking 14:30 always gives a string ending in "
                // 14:30:00".
                calendar.set(Calendar.SECOND, 0);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String newTime = format.format(calendar.getTime());
                FLog.d(newTime);
                if (onDaoListener != null) {
                    onDaoListener.onDaoRequest();
                }
                // The new time is sent as the formatted string in the same pattern that currTime
                // is parsed with.
                RetrofitMgr.getInstance().create(AppService.class)
                        .updateApponintTime(orderId, newTime)
                        .compose(NetScheduler.switchSchedulers())
                        .subscribe(new RequestObservable<BaseResp<OrderInfoData>>() {
                            @Override
                            public void doSuccess(BaseResp<OrderInfoData> resp) {
                                if (resp.isSuccess()) {
                                    if (onDaoListener != null) {
                                        // The payload is tagged with attach 1 whatever attach was
                                        // passed in, and ORDER_UPDATE is posted only when a
                                        // listener exists.
                                        OrderInfoData payload = resp.getPayload();
                                        payload.setAttach(1);
                                        EventBusUtil.sendEvent(payload, "ORDER_UPDATE");
                                        // The caller receives the new time string, not the order
                                        // payload, so it can show the new appointment without
                                        // parsing the order.
                                        onDaoListener.onDaoSuccess(newTime);
                                    }
                                } else {
                                    if (onDaoListener != null) {
                                        onDaoListener.onDaoError(-1, resp.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void doFail(Throwable e) {
                                if (onDaoListener != null) {
                                    onDaoListener.onDaoError(-1, e.getMessage());
                                }
                            }
                        });
            }
        });
        timeChangeDialog.show();
    }

    /**
     * 视频/语音通话
     */
    public void onAVCall(int attach, int type, String id, String studioId, final OnDaoListener listener) {
        // onDaoRequest is sent at once, because callOrder must answer before any dialog can
        // appear.
        if (listener != null) {
            listener.onDaoRequest();
        }
        RetrofitMgr.getInstance().create(AppService.class).callOrder(id)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<CallInfoData>>() {
                    @Override
                    public void doSuccess(BaseResp<CallInfoData> resp) {
                        if (resp.isSuccess()) {
                            CallInfoData dataBean = resp.getPayload();
                            // An isTimeTalk of 0 means the appointment time has not arrived, so
                            // the user must confirm before the call dialog opens. Otherwise the
                            // call dialog opens directly.
                            if (dataBean.getIsTimeTalk() == 0) {
                                new HintDialog(context).setDialogTitle("提示")
                                        .setDialogMessage("尚未到预约时间点，确定要发起通话吗？")
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // The call dialog opens before the listener hears of
                                                // success.
                                                avDialog(dataBean, type);
                                                if (listener != null) {
                                                    listener.onDaoSuccess(dataBean);
                                                }
                                            }
                                        }).show();
                            } else {
                                // In this direct branch, the listener gets no onDaoSuccess
                                // callback.
                                avDialog(dataBean, type);
                            }
                        } else {
                            if (listener != null) {
                                listener.onDaoError(-1, resp.getMessage());
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        if (listener != null) {
                            listener.onDaoError(-1, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows the call setup dialog for the patient in dataBean. When the user confirms in it, this
     * method builds the participant list and the call info, then starts the audio or video call
     * screen.
     */
    private void avDialog(final CallInfoData dataBean, int type) {
        final AVCallDialog avCallDialog = new AVCallDialog(context);
        AVCallDialogData data1 = new AVCallDialogData();
        // Copies the fields shown in the dialog from the call info into the dialog's own data
        // type.
        data1.setAge(dataBean.getAge());
        data1.setAppointTime(dataBean.getAppointTime());
        data1.setAvatar(dataBean.getAvatar());
        data1.setCallDuration(dataBean.getCallDuration());
        data1.setConsultingFee(dataBean.getConsultingFee());
        data1.setGender(dataBean.getGender());
        data1.setUserId(dataBean.getUserId());
        data1.setUserName(dataBean.getUserName());
        // The dialog receives the same type value that later picks the audio or video screen.
        data1.setType(type);
        avCallDialog.setData(data1);
        avCallDialog.setOnDaoListener(new AVCallDialog.OnDaoListener() {
            @Override
            public void onAVCall(int type, AVCallModel doctor, List<AVCallModel> peopleList) {
                List<UserModel> userModelList = new ArrayList<>();
                // Dismissed before the call screen is started, so the dialog does not stay behind
                // it.
                avCallDialog.dismiss();
                // The doctor passed back by the dialog always comes first in the list, followed by
                // the chosen people in their given order.
                UserModel userModel1 = new UserModel();
                userModel1.userId = doctor.userId;
                userModel1.userName = doctor.userName;
                userModel1.userAvatar = doctor.userAvatar;
                userModelList.add(userModel1);
                for (AVCallModel rateModel : peopleList) {
                    UserModel userModel = new UserModel();
                    userModel.userId = rateModel.userId;
                    userModel.userName = rateModel.userName;
                    userModel.userAvatar = rateModel.userAvatar;
                    userModelList.add(userModel);
                }
                CallStudio callStudio = new CallStudio();
                // The current studio comes from the application. When it is null, the CallStudio
                // studio fields keep their defaults and the call still starts.
                Studio studio = MuMianApplication.getStudio();
                if (studio != null) {
                    callStudio.studioId = studio.getId();
                    callStudio.iconUrl = studio.getIconUrl();
                    callStudio.studioName = studio.getName();
                }
                // The call time limit is the remaining call duration, not the full duration shown
                // in the dialog.
                callStudio.callDuration = dataBean.getResidueCallDuration();
                callStudio.appointTime = dataBean.getAppointTime();
                // Only the doctor's user id is listed as a key person.
                List<String> keyPersons = new ArrayList<>();
                keyPersons.add(userModel1.userId);
                callStudio.keyPerson = keyPersons;
                // The CallStudio is serialized with fastjson and handed to the call screen as a
                // string.
                String callInfo = JSON.toJSONString(callStudio);
                // type 1 starts an audio call and passes the IM group id; type 2 starts a video
                // call and passes null instead. Any other value starts nothing.
                if (type == 1) {
                    AudioCallActivity.startCallSomePeople(context, dataBean.getRoomId(), userModelList, dataBean.getImGroupId(), 1, callInfo);
                } else if (type == 2) {
                    VideoCallActivity.startCallSomePeople(context, dataBean.getRoomId(), userModelList, null, 1, callInfo);
                }
            }
        });
        avCallDialog.show();
    }

    /**
     * 拨打电话
     */
    public void onCallPhone(String phone) {
        // Dialling is handed to DeviceUtil with this class's context.
        DeviceUtil.dialPhone(context, phone);
    }

    /**
     * 联系客服
     */
    public void onContactCustomService() {
        // Shared with onCancelOrder, where it runs once today's cancellations are used up.
        UrlUtils.customerService();
    }

    /**
     * 删除订单
     */
    public void onDelOrder(int attach, String id, String studioId, final OnDaoListener onDaoListener) {
        // Deleting an order follows the shared confirm flow. The dialog warns that a deleted order
        // cannot be recovered.
        new HintDialog(context).setDialogTitle("提示").setDialogMessage("订单删除后将无法找回，请问确认删除吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (onDaoListener != null) {
                            onDaoListener.onDissmiss();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        OrderDaoDto orderDaoDto = new OrderDaoDto();
                        orderDaoDto.setAttrIdent(studioId);
                        if (onDaoListener != null) {
                            onDaoListener.onDaoRequest();
                        }
                        // delServiceOrder takes the studio id directly as its second argument
                        // instead of the dto.
                        RetrofitMgr.getInstance().create(AppService.class)
                                .delServiceOrder(id, studioId)
                                .compose(NetScheduler.switchSchedulers())
                                .subscribe(new NormalOnDaoListener(attach, onDaoListener) {
                                    @Override
                                    public void doSuccess(BaseResp<OrderInfoData> resp) {
                                        OrderInfoData payload = resp.getPayload();
                                        if (payload == null) {
                                            payload = new OrderInfoData();
                                            payload.setId(id);
                                            payload.setStatus(-2);
                                            resp.setPayload(payload);
                                        }
                                        // The substitute payload is set before super runs, so the
                                        // listener and ORDER_UPDATE receive it like any other
                                        // payload.
                                        super.doSuccess(resp);
                                    }
                                });
                    }
                }).show();
    }

    /**
     * The shared observer for order actions that return an OrderInfoData. As a non-static inner
     * class, each instance belongs to an OrderMgr instance, and callers subclass it to add
     * analytics around its handling.
     */
    public class NormalOnDaoListener extends RequestObservable<BaseResp<OrderInfoData>> {

        OnDaoListener onDaoListener;

        /**
         * With the one-argument constructor, attach stays -1, and -1 is the tag written onto the
         * broadcast payload.
         */
        int attach = -1;

        public NormalOnDaoListener(OnDaoListener onDaoListener) {
            this.onDaoListener = onDaoListener;
        }

        public NormalOnDaoListener(int attach, OnDaoListener onDaoListener) {
            this.onDaoListener = onDaoListener;
            this.attach = attach;
        }

        @Override
        public void doSuccess(BaseResp<OrderInfoData> resp) {
            if (resp.isSuccess()) {
                // Any successful action triggers a refresh of the order red point, even when no
                // listener was given.
                OrderRedPointMgr.getInstance().req();
                if (onDaoListener != null) {
                    // The listener receives the payload before setAttach runs on that same object,
                    // so the attach tag is added only after the callback returns.
                    onDaoListener.onDaoSuccess(resp.getPayload());
                    OrderInfoData payload = resp.getPayload();
                    payload.setAttach(attach);
                    // ORDER_UPDATE is posted only when a listener exists, and it carries the
                    // attach tag so receivers can tell which list the order belongs to.
                    EventBusUtil.sendEvent(payload, "ORDER_UPDATE");
                }
            } else {
                if (onDaoListener != null) {
                    // A response that arrives but reports failure gives code 0, which lets callers
                    // tell it apart from the -1 of a thrown error.
                    onDaoListener.onDaoError(0, resp.getMessage());
                }
            }
        }

        @Override
        public void doFail(Throwable e) {
            if (onDaoListener != null) {
                onDaoListener.onDaoError(-1, e.getMessage());
            }
        }
    }
}
