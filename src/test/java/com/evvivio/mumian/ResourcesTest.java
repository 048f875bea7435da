/*
 * Inflates several layouts and checks that each view their screens look up exists under its id
 * with the expected class, and that a list's direct parent is the refresh layout. It also pins
 * styleable index constants to fixed numbers, parses two Lottie assets, and checks two drawables'
 * kinds. Every check reads through one context themed with AppTheme.
 */
package com.evvivio.mumian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Layouts made of framework and served views inflate with the views their screens bind, and the
 * resources that code reads by position or casts have the shape it expects.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Wrapping the application in AppTheme lets theme attribute references in the layouts and
     * drawables resolve as they would inside the app's screens.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layout) {
        // With a null parent and attachToRoot false, the layout's own root view is returned, not
        // attached anywhere.
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void listScreensWrapTheirListInARefreshLayout() {
        View bank = inflate(R.layout.activity_bank_manage);
        RecyclerView list = bank.findViewById(R.id.rlv_list);
        // Only the direct parent is checked, so any container placed between the list and the
        // refresh layout fails this.
        assertTrue(list.getParent() instanceof SmartRefreshLayout);
        assertTrue(bank.findViewById(R.id.layout_body) instanceof FrameLayout);

        View studios = inflate(R.layout.activity_me_studio);
        assertTrue(studios.findViewById(R.id.recycler_view).getParent() instanceof SmartRefreshLayout);
        assertTrue(studios.findViewById(R.id.btn_ok) instanceof Button);
    }

    @Test
    public void dialogsAndItemsHoldTheirBoundViews() {
        View loading = inflate(R.layout.dialog_loading);
        assertTrue(loading.findViewById(R.id.lottie) instanceof LottieAnimationView);
        assertTrue(loading.findViewById(R.id.tv_loading) instanceof TextView);

        View banks = inflate(R.layout.dialog_bank_list);
        assertTrue(banks.findViewById(R.id.iv_close) instanceof ImageView);
        assertTrue(banks.findViewById(R.id.rlv_list) instanceof RecyclerView);

        View card = inflate(R.layout.item_bank_card);
        assertTrue(card.findViewById(R.id.barrier) instanceof Barrier);
        assertTrue(card.findViewById(R.id.tv_unbind) instanceof TextView);

        View empty = inflate(R.layout.layout_mmpage_empty);
        assertTrue(empty.findViewById(R.id.iv_img) instanceof ImageView);
        // The visibility is read straight after inflation, so this checks the layout's own default
        // before any code changes it.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void styleablesKeepTheOrderTheViewsReadThemIn() {
        // Each constant is the attribute's position in the TypedArray the view reads. A view that
        // fetches a value by a fixed number gets a different attribute if the position moves, for
        // example if kv_valueSize moved from 10.
        assertEquals(1, R.styleable.KeyValueView_kv_hint);
        assertEquals(10, R.styleable.KeyValueView_kv_valueSize);
        assertEquals(11, R.styleable.AZSideBarView_azsb_strokeColor);
        assertEquals(13, R.styleable.AZSideBarView_azsb_textSize);
        assertEquals(0, R.styleable.MaxHeightScrollView_mhsv_max_height);
        assertEquals(8, R.styleable.PwdEditText_pet_textSize);
        assertEquals(10, R.styleable.SendCodeView_scv_timedownTextColor);
        assertEquals(5, R.styleable.WalletView_wallet_money_size);
        assertEquals(2, R.styleable.StudioDataItemView_dataTitle);
    }

    @Test
    public void voiceAnimationsThatChatItemsNameAreValidLottieFiles() {
        // fromAssetSync parses on the calling thread; getValue is null when the asset is missing
        // or fails to parse.
        assertNotNull(LottieCompositionFactory.fromAssetSync(context, "speakwhite.json").getValue());
        assertNotNull(LottieCompositionFactory.fromAssetSync(context, "speakblack.json").getValue());
    }

    @Test
    public void drawablesThatCodeCastsOrSelectHaveTheirKind() {
        assertTrue(context.getDrawable(R.drawable.anim_called_wave) instanceof AnimationDrawable);

        Drawable radio = context.getDrawable(R.drawable.bg_rd);
        // For a state list, getCurrent is the child picked for the last state set, so the selected
        // and empty states are compared by which child they pick.
        radio.setState(new int[]{android.R.attr.state_selected});
        Drawable selected = radio.getCurrent();
        radio.setState(new int[0]);
        // A drawable without state branches returns the same child for both states, which fails
        // this check.
        assertNotSame(selected, radio.getCurrent());
    }
}
