/*
 * Puts a draggable "refresh" button over the host activity that reloads the web view when tapped;
 * it adds no methods the page can call. Nothing is added unless the context is an Activity. The
 * button's background changes while it is dragged and again when it settles left or right.
 */
package com.evvivio.mumian.common.h5;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.bridge.api.BridgeApi;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.SonnyJackDragView;

public class FloatApi extends BridgeApi {

    @Override
    public void init(Context context, WebView webView) {
        if (context instanceof Activity) {
            final View contentView = LayoutInflater.from(context).inflate(R.layout.item_transfer, null, false);
            TextView textView = (TextView) contentView.findViewById(R.id.tv_transfer);
            textView.setText("刷新");
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener uses the WebView passed to init, so the button always reloads
                    // the page it was created for.
                    webView.reload();
                }
            });
            // The button starts at the right edge with its top at 60% of the screen height, so on
            // a 2000 px tall screen the top is 1200.
            SonnyJackDragView.Builder self = new SonnyJackDragView.Builder()
                    .setAttachObj((Activity) context)
                    .setDefaultLeft(ScreenUtil.getScreenWidth(context))
                    .setDefaultTop(((int) (ScreenUtil.getScreenHeight(context) * 0.6)))
                    .setNeedNearEdge(true).setView(contentView);
            self.build().setOnDragListener(new SonnyJackDragView.OnDragListener() {

                @Override
                public void onMoveing(int left, int top, int right, int bottom) {
                    Log.d("SonnyJackDragView", "onMoveing() called with: left = [" + left + "], top = [" + top + "], right = [" + right + "], bottom = [" + bottom + "]");
                    // Any movement switches to the moving background, which stays until the button
                    // reaches an edge.
                    contentView.setBackgroundResource(R.drawable.bg_drag_move);
                }

                @Override
                public void onMoveNearEdgeStart(int left) {
                    Log.d("SonnyJackDragView", "onMoveNearEdgeStart() called with: lastX = [" + left + "]");
                }

                @Override
                public void onMoveNearEdgeEnd(int left) {
                    Log.d("SonnyJackDragView", "onMoveNearEdgeEnd() called with: lastX = [" + left + "]");
                    // A left value of 0 counts as the left edge; every other value gets the
                    // right-edge background.
                    if (left == 0) {
                        contentView.setBackgroundResource(R.drawable.bg_drag_left);
                    } else {
                        contentView.setBackgroundResource(R.drawable.bg_drag_right);
                    }
                }
            });
        }

    }

}
