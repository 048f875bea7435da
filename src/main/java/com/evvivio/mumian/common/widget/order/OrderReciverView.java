/*
 * Shows an order's status line, a price or hint text and, for orders that are not type 1, the
 * receiver or pickup details, and for statuses with a deadline keeps a countdown text updated once
 * a second. setData stops any running countdown, stores the order, toggles the receiver block and
 * calls status. status picks texts by order type, status and shop type and, when the deadline is
 * still ahead, stores it in downTime with a template in mOrderTimeFormat before calling
 * startTimer. The timer task runs on a background Timer thread and posts text changes to the UI
 * thread, and stopTimer cancels it and clears the countdown text.
 */
package com.evvivio.mumian.common.widget.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.OrderUserInfo;
import com.evvivio.mumian.common.utils.MMDataUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A View that displays the state of the reciver according to the order status
 */
public class OrderReciverView extends FrameLayout {
    /**
     * Deadline string read on every timer tick; status sets it before startTimer so the task
     * computes time left from it, and an empty value ends the countdown on the first tick.
     */
    private String downTime;

    /**
     * Callback for the end of a countdown, whether the deadline has passed or downTime is empty;
     * setOnTimeDownListenr keeps a single listener and replaces any earlier one.
     */
    public interface OnTimeDownListenr {
        void onFinish();
    }

    TextView mTvOrderStatus;
    TextView mTvOrderTime;
    TextView mTvOrderPrice;
    ImageView mIvPic;
    TextView mTvReceiver;
    TextView mTvPhone;
    TextView mTvAddress;
    ConstraintLayout mLayoutReceiverInfo;
    /**
     * startTimer creates the Timer and task together after calling stopTimer, which sets both to
     * null, so at most one countdown is scheduled by this view at a time.
     */
    Timer mTimer;
    TimerTask mTimerTask;
    /**
     * Template with one %s slot that receives MMDataUtil.formatSeconds of the time left, for
     * example 剩余%s自动关闭.
     */
    String mOrderTimeFormat;
    int orderType;
    int orderStatus;
    OrderUserInfo orderUserInfo;
    OnTimeDownListenr onTimeDownListenr;

    public OrderReciverView(Context context) {
        super(context);
        init(context);
    }

    public OrderReciverView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderReciverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without attaching and then added explicitly below, so the layout becomes the
        // child of this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_order_reciver, this, false);
        mTvOrderStatus = view.findViewById(R.id.tv_order_status);
        mTvOrderTime = view.findViewById(R.id.tv_order_time);
        mTvOrderPrice = (TextView) view.findViewById(R.id.tv_order_price);
        mIvPic = (ImageView) view.findViewById(R.id.iv_pic);
        mTvReceiver = (TextView) view.findViewById(R.id.tv_receiver);
        mTvPhone = (TextView) view.findViewById(R.id.tv_phone);
        mTvAddress = (TextView) view.findViewById(R.id.tv_address);
        mLayoutReceiverInfo = (ConstraintLayout) view.findViewById(R.id.layout_receiver_info);
        addView(view);
    }

    /**
     * Fills the status views for one order; setData calls it after stopping any old countdown.
     * Only order types 1 and 0 are handled, and any other type leaves every view unchanged. Each
     * branch sets only the views it names.
     */
    public void status(final int orderType, int orderStatus, final OrderUserInfo order) {
        if (orderType == 1) {
            //待付款
            if (1 == orderStatus) {
                mTvOrderPrice.setVisibility(VISIBLE);
                mTvOrderPrice.setText("￥" + MMDataUtil.pennyFormatDecimal(order.getBuyPrice()));
                mTvOrderStatus.setText("待付款");
                mTvOrderTime.setVisibility(VISIBLE);
                // A positive time left starts the countdown; zero or less shows a fixed closed
                // text and no timer is started.
                long time = MMDataUtil.timeLeftLongTime(order.getCloseTime());
                downTime = order.getCloseTime();
                if (time > 0) {
                    mOrderTimeFormat = "剩余%s自动关闭";
                    startTimer();
                } else {
                    mTvOrderTime.setText("关闭时间已到");
                }


            }
            //服务中
            else if (8 == orderStatus) {
                mTvOrderPrice.setVisibility(VISIBLE);
                mTvOrderStatus.setText("服务中");
                // Shop type 1 gets a customer-service hint, any other shop type an appointment
                // reminder.
                if (order.getShopType() == 1) {
                    mTvOrderPrice.setText("服务过程中有任何疑问请咨询客服");
                } else {
                    mTvOrderPrice.setText("请在约定时间提供服务");
                }

            }
            //已完成
            else if (4 == orderStatus) {
                mTvOrderStatus.setText("已完成");
                if (order.getShopType() == 1) {
                    mTvOrderPrice.setVisibility(VISIBLE);
                    mTvOrderPrice.setText("感谢您的辛勤付出");
                } else {
                    mTvOrderPrice.setVisibility(GONE);
                }
            }
            //已取消
            else if (orderStatus == 0) {
                mTvOrderPrice.setVisibility(GONE);
                mTvOrderStatus.setText("已取消");
            }
            //已退款
            else if (6 == orderStatus) {
                mTvOrderStatus.setText("已退款");
                if (order.getShopType() == 1) {
                    mTvOrderPrice.setVisibility(VISIBLE);
                    mTvOrderPrice.setText("订单已退款");
                } else {
                    mTvOrderPrice.setVisibility(VISIBLE);
                    mTvOrderPrice.setText("已同意退款");
                }
            }

            // 待服务
            else if (9 == orderStatus) {
                mTvOrderPrice.setVisibility(GONE);
                mTvOrderStatus.setText("待服务");
                mTvOrderTime.setVisibility(VISIBLE);
                // Both shop types read getServiceTime here, so the countdown target is the service
                // time in either case.
                long time;
                if (1 == order.getShopType()) {
                    time = MMDataUtil.timeLeftLongTime(order.getServiceTime());
                    downTime = order.getServiceTime();
                } else {
                    time = MMDataUtil.timeLeftLongTime(order.getServiceTime());
                    downTime = order.getServiceTime();
                }
                if (time > 0) {
                    mOrderTimeFormat = "剩余%s到服务时间";
                    startTimer();
                } else {
                    mTvOrderTime.setText("关闭时间已到");
                }

            }
            //退款中
            else if (5 == orderStatus) {
                mTvOrderPrice.setVisibility(VISIBLE);
                mTvOrderStatus.setText("退款中");
                if (order.getShopType() == 1) {
                    mTvOrderPrice.setText("请等待平台处理");
                } else {
                    mTvOrderPrice.setText("请处理退款申请");
                }


            }

            //退款中
            else if (10 == orderStatus) {
                // Status 10 keeps the price view visible but empties its text.
                mTvOrderPrice.setVisibility(VISIBLE);
                mTvOrderStatus.setText("正在退款中");
                mTvOrderPrice.setText("");
            } else {
                mTvOrderStatus.setText("未知状态");

            }
        } else if (orderType == 0) {

            // The price text is filled before being hidden, so the status 1 branch below only has
            // to make it visible again.
            mTvOrderPrice.setText("￥" + MMDataUtil.pennyFormatDecimal(order.getBuyPrice()));
            //如果现在的收货方式
            mTvOrderPrice.setVisibility(GONE);
            // Distribution mode 0 shows receiver name, phone and delivery address with the address
            // icon; any other value shows the pickup place, hides the phone and uses the hospital
            // icon.
            if (order.getDistributionMode() == 0) {
                mTvReceiver.setText("收货人：" + order.getReceiverName());
                mTvPhone.setText(order.getReceiverMobile());
                mTvPhone.setVisibility(VISIBLE);
                mTvAddress.setText(order.getAddress());
                mIvPic.setImageResource(R.drawable.icon_store_order_address);
            } else {
                mTvReceiver.setText("自提医院：" + order.getAddress());
                mTvPhone.setText("");
                mTvPhone.setVisibility(GONE);
                mTvAddress.setText("请与用户沟通具体自提地址");
                mIvPic.setImageResource(R.drawable.icon_store_order_hospital);
            }

            if (1 == orderStatus) {
                mTvOrderStatus.setText("用户待付款");
                mTvOrderTime.setVisibility(VISIBLE);
                mTvOrderPrice.setVisibility(VISIBLE);

                // Same countdown pattern as order type 1, but when the deadline has passed the
                // time text is left empty.
                long time = MMDataUtil.timeLeftLongTime(order.getCloseTime());
                downTime = order.getCloseTime();
                if (time > 0) {
                    mOrderTimeFormat = "剩余%s自动关闭";
                    startTimer();
                } else {
                    mTvOrderTime.setText("");
                }


            } else if (2 == orderStatus) {
                mTvOrderStatus.setText("待发货");
                mTvOrderTime.setVisibility(GONE);
            } else if (9 == orderStatus) {
                mTvOrderStatus.setText("待受理");
                mTvOrderTime.setVisibility(GONE);
            } else if (3 == orderStatus) {
                mTvOrderStatus.setText("待确认收货");
                mTvOrderTime.setVisibility(VISIBLE);
                long time = MMDataUtil.timeLeftLongTime(order.getConfirmTime());
                downTime = order.getConfirmTime();
                if (time > 0) {
                    mOrderTimeFormat = "剩余%s自动确认收货";
                    startTimer();
                } else {
                    mTvOrderTime.setText("");
                }
                mTvOrderPrice.setVisibility(GONE);
            } else if (5 == orderStatus) {
                mTvOrderStatus.setText("待退款");
                mTvOrderTime.setVisibility(VISIBLE);
                // Status 5 counts down to the confirm time, the same deadline that status 3 uses.
                long time = MMDataUtil.timeLeftLongTime(order.getConfirmTime());
                downTime = order.getConfirmTime();
                if (time > 0) {
                    mOrderTimeFormat = "剩余%s自动退款给用户";
                    startTimer();
                } else {
                    mTvOrderTime.setText("");
                }
                mTvOrderPrice.setVisibility(GONE);
            } else if (10 == orderStatus) {
                mTvOrderStatus.setText("退款中");
                mTvOrderTime.setVisibility(GONE);
                mTvOrderPrice.setVisibility(GONE);
            } else if (4 == orderStatus) {
                mTvOrderStatus.setText("已完成");
                mTvOrderTime.setVisibility(GONE);
                mTvOrderPrice.setVisibility(GONE);
            } else if (orderStatus == 0
                    || 6 == orderStatus) {     //已退款
                // Statuses 0 and 6 share this one closed label.
                mTvOrderStatus.setText("已关闭");
                mTvOrderTime.setVisibility(GONE);
                mTvOrderPrice.setVisibility(GONE);
            } else {
                mTvOrderStatus.setText("未知状态");
            }
        }

    }

    public void setData(OrderUserInfo order) {

        // Stopping first keeps a countdown from the previous order from writing its text over the
        // new one; stopTimer also clears the time text.
        stopTimer();
        this.orderUserInfo = order;
        orderType = order.getOrderType();
        orderStatus = order.getOrderStatus();
        // The receiver block is hidden only for type 1 and shown for every other type, including
        // types that status leaves untouched.
        if (orderType == 1) {

            mLayoutReceiverInfo.setVisibility(GONE);
        } else {
            mLayoutReceiverInfo.setVisibility(VISIBLE);
        }
        status(orderType, orderStatus, order);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here ends the Timer's background thread, which would otherwise keep posting
        // updates to a view that is no longer attached.
        stopTimer();
    }


    public void startTimer() {

        // Because stopTimer sets both fields to null, the null checks below always pass and each
        // call makes a fresh Timer and task.
        stopTimer();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {

                @Override
                public void run() {
                    if (!TextUtils.isEmpty(downTime)) {

                        // Time left is recomputed from downTime on every tick instead of being
                        // counted down, so a late tick still shows the true remaining time.
                        long time = MMDataUtil.timeLeftLongTime(downTime);
                        if (time > 0) {


                            try {
                                // The text is built on the Timer thread and only setText is
                                // posted, since views may be touched only on the UI thread.
                                final String text = String.format(mOrderTimeFormat, MMDataUtil.formatSeconds(time));
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mTvOrderTime.setText(text);
                                    }
                                });
                            } catch (Exception e) {
                                // Catching here keeps an exception from escaping run(), which
                                // would end the Timer thread; the countdown is stopped instead.
                                e.printStackTrace();
                                //避免不必要的崩溃
                                cancel();
                                stopTimerOnUi(this);
                            }

                        } else {
                            // cancel() stops further runs of this task at once, while the full
                            // stopTimer is deferred to the UI thread through stopTimerOnUi.
                            cancel();
                            stopTimerOnUi(this);
                            post(new Runnable() {
                                @Override
                                public void run() {

                                    // The text is cleared and the listener notified on the UI
                                    // thread, after the deferred stopTimer has been queued.
                                    mTvOrderTime.setText("");
                                    if (onTimeDownListenr != null) {
                                        onTimeDownListenr.onFinish();
                                    }
                                }
                            });
                        }
                    } else {
                        // With no deadline the countdown ends on its first run, and the listener
                        // is called here on the Timer thread rather than posted.
                        cancel();
                        stopTimerOnUi(this);
                        if (onTimeDownListenr != null) {
                            onTimeDownListenr.onFinish();
                        }
                    }

                }
            };
        }
        // Runs the task immediately and then every 1000 ms, so the countdown text appears without
        // a one-second delay.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    /**
     * Posts stopTimer to the UI thread only if the ending task is still the current one; if
     * setData started a new countdown in the meantime, the identity check leaves the new timer
     * running.
     */
    private void stopTimerOnUi(final TimerTask task) {
        post(new Runnable() {
            @Override
            public void run() {
                if (mTimerTask == task) {
                    stopTimer();
                }
            }
        });
    }

    public void setOnTimeDownListenr(OnTimeDownListenr onTimeDownListenr) {
        this.onTimeDownListenr = onTimeDownListenr;
    }

    /**
     * Each field is cancelled only if present, so calling this with nothing running does nothing
     * more than clear the text. It touches mTvOrderTime, so it has to run on the UI thread, which
     * is why the timer task reaches it through stopTimerOnUi.
     */
    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();//将原任务从队列中移除
            mTimerTask = null;
        }
        mTvOrderTime.setText("");

    }
}
