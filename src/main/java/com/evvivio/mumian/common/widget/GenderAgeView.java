/*
 * The badge is built in code as an icon followed by white 10 sp age text. setGenderAge picks the
 * icon and the badge background together from one check, then writes the age. Until it is called,
 * the badge has no icon, no background and no text.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivio.mumian.R;

/**
 * A small badge with a gender icon and the age ("36岁"): gender 1 shows the boy icon and
 * background, any other value the girl's.
 */
public class GenderAgeView extends LinearLayout {
    private final ImageView mIvGender;
    private final TextView mTvAge;

    public GenderAgeView(Context context) {
        this(context, null);
    }

    public GenderAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 4 dp at each side, for example 8 px on a density of 2. The age text gets half of that, 2
        // dp, as its gap from the icon.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        mIvGender = new ImageView(context);
        mTvAge = new TextView(context);
        mTvAge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTvAge.setTextColor(0xFFFFFFFF);
        mTvAge.setPadding(padding / 2, 0, 0, 0);
        addView(mIvGender, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTvAge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setGenderAge(int age, int gender) {
        // Only exactly 1 counts as a boy, so 0, 2 or any unknown value all get the girl's icon and
        // background.
        boolean boy = gender == 1;
        mIvGender.setImageResource(boy ? R.drawable.icon_global_sex_boy : R.drawable.icon_global_sex_girl);
        // The background goes on the whole layout, so it frames both the icon and the age.
        setBackgroundResource(boy ? R.drawable.bg_gender_boy : R.drawable.bg_gender_girl);
        // The number is written as given, so 0 shows "0岁".
        mTvAge.setText(age + "岁");
    }
}
