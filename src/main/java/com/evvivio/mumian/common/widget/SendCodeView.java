/*
 * Button for requesting a verification code, with four states: ready to send, sending (spinner
 * shown), counting down, and send failed. Callers drive it with loading(), then timedown() on
 * success or err() on failure, and normal() to reset it. Each of these sets status and calls
 * resetUI(), which applies that state's background, text colour, label or spinner visibility and
 * enabled flag. A DownTimer writes each countdown tick into the label and returns the view to the
 * send state when it finishes. The time of loading() is kept, so err(String, long) can hold an
 * error back until a minimum time has passed.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvetor.base.common.downtime.DownTimer;
import com.obvetor.base.common.downtime.DownTimerListener;
import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;

public class SendCodeView extends FrameLayout implements DownTimerListener {

    private final int DEFAULT_COLOR = 0xff000000;
    private final String DEFAULT_NORMAL_TEXT = "获取验证码";

    private int sendResId;
    private int sendingResId;
    private int timedownResId;
    private int senderrResId;
    private int loadingResId = R.drawable.loading;

    private int sendTextColor = DEFAULT_COLOR;
    private int sendingTextColor = DEFAULT_COLOR;
    private int timedownTextColor = DEFAULT_COLOR;
    private int senderrTextColor = DEFAULT_COLOR;

    private String normalText = DEFAULT_NORMAL_TEXT;
    private String errText = DEFAULT_NORMAL_TEXT;

    private final int STATUS_SEND = 0;
    private final int STATUS_SENDING = 1;
    private final int STATUS_TIMEDOWN = 2;
    private final int STATUS_SENDERR = 3;
    private int status = STATUS_SEND;
    private TextView textView;

    private ProgressBar pb;
    private String text = DEFAULT_NORMAL_TEXT;
    private DownTimer downTimer;

    /**
     * Time of the last loading() call in epoch milliseconds; it is 0 until loading() is first
     * called.
     */
    private long startTime = 0;

    /**
     * Skips attribute reading, so the four background resource ids stay 0, and
     * setBackgroundResource(0) leaves every state without a background.
     */
    public SendCodeView(Context context) {
        super(context);
        init();
    }

    public SendCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in R.styleable.SendCodeView, so each index must match
        // that array's order; the colours of the other three states fall back to the send colour,
        // not to black.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SendCodeView, defStyleAttr, 0);
        sendResId = array.getResourceId(3, 0);
        sendingResId = array.getResourceId(7, 0);
        timedownResId = array.getResourceId(9, 0);
        senderrResId = array.getResourceId(5, 0);
        loadingResId = array.getResourceId(1, loadingResId);

        sendTextColor = array.getColor(4, DEFAULT_COLOR);
        sendingTextColor = array.getColor(8, sendTextColor);
        timedownTextColor = array.getColor(10, sendTextColor);
        senderrTextColor = array.getColor(6, sendTextColor);

        // The two labels are replaced only when their attribute is present; otherwise both keep
        // the default prompt.
        if (array.hasValue(2)) {
            normalText = array.getString(2);
        }
        if (array.hasValue(0)) {
            errText = array.getString(0);
        }
        array.recycle();
        init();
    }

    private void init() {
        downTimer = new DownTimer();
        downTimer.setListener(this);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;

        // The spinner is a fixed 20 dp square centred over the label; resetUI() shows only one of
        // the two at a time.
        LayoutParams lp2 = new LayoutParams(ScreenUtil.dp2px(getContext(), 20),
                ScreenUtil.dp2px(getContext(), 20));
        lp2.gravity = Gravity.CENTER;

        textView = new TextView(getContext());
        textView.setText(text);
        pb = new ProgressBar(getContext());
        Drawable loadingDrawable = getResources().getDrawable(R.drawable.code_load);
        pb.setIndeterminateDrawable(loadingDrawable);
        addView(textView, lp);
        addView(pb, lp2);
        resetUI();
    }


    private void resetUI() {
        // The send and error states then overwrite the label with normalText and errText, and
        // err(String) then shows its own text. Only the countdown state shows this value, until its
        // first tick.
        textView.setText(text);
        switch (status) {
            case STATUS_SEND:   //显示发送验证码
                setBackgroundResource(sendResId);
                textView.setTextColor(sendTextColor);
                textView.setVisibility(VISIBLE);
                pb.setVisibility(INVISIBLE);
                textView.setText(normalText);
                setEnabled(true);
                break;
            case STATUS_SENDING: //显示发送中
                setBackgroundResource(sendingResId);
                textView.setTextColor(sendingTextColor);
                textView.setVisibility(INVISIBLE);
                pb.setVisibility(VISIBLE);
                setEnabled(false);
                break;
            case STATUS_TIMEDOWN: //显示倒计时中
                setBackgroundResource(timedownResId);
                textView.setTextColor(timedownTextColor);
                textView.setVisibility(VISIBLE);
                pb.setVisibility(INVISIBLE);
                setEnabled(false);
                break;
            case STATUS_SENDERR: //显示发送错误
                setBackgroundResource(senderrResId);
                textView.setTextColor(senderrTextColor);
                textView.setVisibility(VISIBLE);
                pb.setVisibility(INVISIBLE);
                textView.setText(errText);
                setEnabled(true);
                break;
        }

    }

    /**
     * 设置按钮为可发送验证码状态
     *
     * @param text 设置发送文字
     */
    public void normal(String text) {
        downTimer.stopDown();
        // For example, normal("Resend") still displays normalText now; "Resend" appears only if
        // timedown() follows.
        this.text = text;
        this.status = STATUS_SEND;
        resetUI();

    }

    /**
     * 设置按钮为验证码正在发送中
     *
     */
    public void loading() {
        downTimer.stopDown();
        // Recorded so that err(String, long) can measure how long the sending state has lasted.
        startTime = System.currentTimeMillis();
        this.status = STATUS_SENDING;
        resetUI();
    }

    /**
     * 设置按钮为验证码正在倒计时
     *
     * @param millisInFuture 倒计时时间，单位毫秒
     */
    public void timedown(long millisInFuture) {
        // The state is drawn before the timer starts, so each onTick label replaces the one
        // resetUI() set.
        this.status = STATUS_TIMEDOWN;
        resetUI();
        downTimer.startDown(millisInFuture);
    }

    /**
     * 设置按钮为验证码发送错误
     *
     * @param text 按钮显示文字为错误信息
     */
    public void err(String text) {
        downTimer.stopDown();
        this.text = text;
        this.status = STATUS_SENDERR;
        resetUI();
        // resetUI() has just shown errText, so the caller's message is set again to replace it.
        textView.setText(text);
    }

    /**
     * 设置按钮为验证码发送错误
     *
     * @param errMsg         按钮显示文字为错误信息
     * @param millisInFuture 延迟错误显示
     */
    public void err(final String errMsg, long millisInFuture) {
        // Time spent in the sending state so far; if loading() was never called, this is the whole
        // epoch time, which exceeds any practical delay.
        long tmpTime = System.currentTimeMillis() - this.startTime;
        if (tmpTime < millisInFuture) {
            // The error is posted to appear once millisInFuture has passed since loading(): called
            // 300 ms in with 1000, it runs after 700 ms more. The Handler is bound to the calling
            // thread's Looper.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    err(errMsg);
                }
            }, millisInFuture - tmpTime);
        } else {
            err(errMsg);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,999 ms remaining shows as 59 seconds.
        textView.setText(String.format("%ds后重试", millisUntilFinished / 1000));
        Log.d("SendCodeView", "正在倒数：" + millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // Back in the send state, the label shows normalText again and the view is enabled.
        normal(normalText);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so that it no longer drives this view once the view leaves the
        // window.
        downTimer.stopDown();
    }
}
