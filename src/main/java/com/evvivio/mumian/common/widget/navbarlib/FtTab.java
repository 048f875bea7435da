/*
 * Reads the FtTab attributes once at construction to set the text, its colours and size, and a top
 * compound image at an optional fixed size. It then plays or clears a scale animation through the
 * anim and endanim overrides.
 */
package com.evvivio.mumian.common.widget.navbarlib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.evvivio.mumian.R;

/**
 * A tab with an image above its name. The image and the text colour follow the selected state
 * (state lists); with tab_anim_type "scale" the tab pops once when it gets selected.
 */
public class FtTab extends TextTab {
    private static final int ANIM_SCALE = 1;

    private int mAnimType;

    public FtTab(Context context) {
        this(context, null);
    }

    public FtTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FtTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FtTab);
        // 0, the default, plays no animation; only 1 (ANIM_SCALE) is acted on.
        mAnimType = a.getInt(R.styleable.FtTab_tab_anim_type, 0);
        CharSequence name = a.getText(R.styleable.FtTab_tab_name);
        if (name != null) {
            setText(name);
        }
        ColorStateList color = a.getColorStateList(R.styleable.FtTab_tab_text_color);
        if (color != null) {
            setTextColor(color);
        }
        // Checked with hasValue so that a tab without the attribute keeps its inherited size.
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX.
        if (a.hasValue(R.styleable.FtTab_tab_text_size)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.FtTab_tab_text_size, getTextSize()));
        }
        Drawable img = a.getDrawable(R.styleable.FtTab_tab_img_src);
        if (img != null) {
            // Width and height fall back to the image's own size. The bounds must be set, because
            // setCompoundDrawables draws with the bounds it is given, unlike the
            // WithIntrinsicBounds variant.
            int w = a.getDimensionPixelSize(R.styleable.FtTab_tab_img_width, img.getIntrinsicWidth());
            int h = a.getDimensionPixelSize(R.styleable.FtTab_tab_img_height, img.getIntrinsicHeight());
            img.setBounds(0, 0, w, h);
            setCompoundDrawables(null, img, null, null);
            setCompoundDrawablePadding(a.getDimensionPixelSize(R.styleable.FtTab_tab_img2text_space, 0));
        }
        // The TypedArray goes back to the shared pool and must not be read after this.
        a.recycle();
    }

    @Override
    public void anim() {
        if (mAnimType == ANIM_SCALE) {
            // Grows to 115% about the centre over 150 ms, then one reverse repeat brings it back,
            // 300 ms in all.
            ScaleAnimation scale = new ScaleAnimation(1f, 1.15f, 1f, 1.15f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(150);
            scale.setRepeatCount(1);
            scale.setRepeatMode(Animation.REVERSE);
            startAnimation(scale);
        }
    }

    @Override
    public void endanim() {
        // Stops a pop that is still running, so a tab deselected mid-animation returns to its
        // normal size at once.
        clearAnimation();
    }
}
