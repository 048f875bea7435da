/*
 * Bottom-anchored picker for a call time, built from three wheels: a date within the next 100
 * days, an hour from 00 to 23 and a quarter-hour minute. Each wheel's selection listener parses
 * the shown text into the shared fields mYear, mMonth, mDay, mHour and mMinute. These fields start
 * from the first entry of each list, and setTime can move the wheels to a given Calendar once the
 * lists exist. The OK button rebuilds a Calendar from the fields, rejects any time before now with
 * a toast, and otherwise passes the parts to the registered OnCallTimeChangedListener.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CallTimeChangeDialog extends BaseDialog implements View.OnClickListener {


    public CallTimeChangeDialog(Context context) {
        super(context);
    }

    public CallTimeChangeDialog(Context context, int theme) {
        super(context, theme);
    }

    ImageView ivClose;
    WheelPicker wheelYmd;
    WheelPicker wheelHour;
    WheelPicker wheelMinute;
    ConstraintLayout layoutPicker;
    Button btnOk;
    SimpleDateFormat simpleDateFormat;

    /**
     * Notified only for a confirmed time that is not in the past; when null, OK validates and then
     * does nothing more.
     */
    OnCallTimeChangedListener onCallTimeChanged;
    private List<String> dataStrs;
    private List<String> minuteStrs;
    private List<String> hourStrs;

    /**
     * Selected parts as last parsed from wheel text; mMonth is 1-based (1–12), unlike
     * Calendar.MONTH.
     */
    private int mHour;
    private int mMinute;

    private int mYear;
    private int mMonth;
    private int mDay;

    @Override
    protected void updateDialog() {
        super.updateDialog();
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Full screen width, anchored to the bottom, with the slide-up window animation.
        window.setWindowAnimations(R.style.dialogWindowAnimButtomToTop);
        wlp.width = ScreenUtil.getScreenWidth(getContext());
        wlp.gravity = Gravity.BOTTOM;

        window.setAttributes(wlp);
    }

    @Override
    protected void initUI(Context context) {

        setContentView(R.layout.dialog_call_time);

        ivClose = findViewById(R.id.iv_close);
        wheelYmd = findViewById(R.id.wheel_ymd);
        wheelHour = findViewById(R.id.wheel_hour);
        wheelMinute = findViewById(R.id.wheel_minute);
        layoutPicker = findViewById(R.id.layout_picker);

        btnOk = findViewById(R.id.btn_ok);

        // Must exist before initWheel, because setYMDData formats with it and parseYMD parses with
        // it; its pattern is both the date wheel's text and the key that setTime looks up with
        // indexOf.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        ivClose.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        initWheel();
    }

    /**
     * Each list is built and its first entry parsed before setData, so the fields hold valid
     * defaults even if the user never moves a wheel.
     */
    private void initWheel() {


        setYMDData();
        wheelYmd.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String tmp = (String) data;
                try {
                    parseYMD(tmp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        setHourData();
        wheelHour.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String tmp = (String) data;
                parseHour(tmp);
            }
        });

        setMinuteData();
        wheelMinute.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String tmp = (String) data;
                parseMinute(tmp);
            }
        });


    }

    private void setYMDData() {
        dataStrs = new ArrayList<>();

        // A fresh Calendar per step adds i days to now, so index 0 is today and index 99 is 99
        // days later; Calendar.add handles month and year rollover.
        for (int i = 0; i < 100; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, i);
            String date = simpleDateFormat.format(calendar.getTime());
            dataStrs.add(date);
        }

        try {
            parseYMD(dataStrs.get(0));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        wheelYmd.setData(dataStrs);
    }

    private void setMinuteData() {
        minuteStrs = new ArrayList<>();

        // The bound is exclusive, so the list is 00, 15, 30 and 45.
        for (int i = 0; i < 60; i = i + 15) {
            // The suffix added here must match what parseMinute strips and what setTime rebuilds,
            // or indexOf will not find the entry.
            minuteStrs.add(String.format("%02d", i) + "分");
        }
        parseMinute(minuteStrs.get(0));
        wheelMinute.setData(minuteStrs);
    }

    private void setHourData() {

        hourStrs = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            hourStrs.add(String.format("%02d", i) + "点");
        }

        parseHour(hourStrs.get(0));
        wheelHour.setData(hourStrs);
    }


    /**
     * Strips the suffix and parses the rest, e.g. "45分" gives 45; null leaves the previous value.
     */
    private void parseMinute(String tmp) {
        if (tmp != null) {
            mMinute = Integer.parseInt(tmp.replace("分", ""));
        }
    }

    private void parseHour(String tmp) {

        if (tmp != null) {
            mHour = Integer.parseInt(tmp.replace("点", ""));

        }
    }

    /**
     * Calendar.MONTH is 0-based, so an entry in March reads as 2 and is stored as 3.
     */
    private void parseYMD(String tmp) throws ParseException {

        Date d = simpleDateFormat.parse(tmp);
        Calendar d1 = Calendar.getInstance();
        d1.setTime(d);

        mYear = d1.get(Calendar.YEAR);
        mMonth = d1.get(Calendar.MONTH) + 1;
        mDay = d1.get(Calendar.DAY_OF_MONTH);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_ok:


                // Starts from the current instant and overwrites the picked parts; the month goes
                // back to 0-based for Calendar.
                Calendar mCalendar = Calendar.getInstance();
                mCalendar.set(Calendar.YEAR, mYear);
                mCalendar.set(Calendar.MONTH, mMonth - 1);
                mCalendar.set(Calendar.DATE, mDay);
                mCalendar.set(Calendar.HOUR_OF_DAY,mHour);
                mCalendar.set(Calendar.MINUTE,mMinute);
                mCalendar.set(Calendar.SECOND,0);


                // Compared in epoch milliseconds, e.g. today with hour 00 picked in the afternoon
                // is earlier than now, so the toast shows, no callback fires and the dialog stays
                // open.
                if(mCalendar.getTime().getTime()<System.currentTimeMillis()){
                    ToastUtil.toastShortMessage("时间不能小于当前时间");
                    return;
                }

                // This branch does not dismiss; the listener receives the dialog and can close it.
                if (onCallTimeChanged != null) {
                    onCallTimeChanged.onChanged(this, mYear, mMonth, mDay, mHour, mMinute);
                }
                break;
        }
    }

    /**
     * Needs the lists built in initUI, as they are null before. A null calendar means now. A wheel
     * moves only when its text is in its list: a date more than 99 days ahead, or a minute such as
     * 20 that is not a quarter-hour, leaves that wheel and its field unchanged. The hour always
     * matches, since all of 00–23 are listed.
     */
    public void setTime(Calendar calendar) {

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        String time1 = simpleDateFormat.format(calendar.getTime());


        int index1 = dataStrs.indexOf(time1);
        if (index1 >= 0) {
            wheelYmd.setSelectedItemPosition(index1, false);
            try {
                parseYMD(time1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String time2 = String.format("%02d", hour) + "点";

        int index2 = hourStrs.indexOf(time2);
        if (index2 >= 0) {
            mHour = hour;
            wheelHour.setSelectedItemPosition(index2, false);
        }


        int minute = calendar.get(Calendar.MINUTE);
        String time3 = String.format("%02d", minute) + "分";

        int index3 = minuteStrs.indexOf(time3);
        if (index3 >= 0) {
            mMinute = minute;
            wheelMinute.setSelectedItemPosition(index3, false);
        }

    }

    public void setOnCallTimeChanged(OnCallTimeChangedListener onCallTimeChanged) {
        this.onCallTimeChanged = onCallTimeChanged;
    }

    public interface OnCallTimeChangedListener {
        void onChanged(Dialog dialog, int year, int month, int day, int hour, int minute);
    }


}
