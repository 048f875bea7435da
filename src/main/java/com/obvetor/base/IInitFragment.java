/*
 * Package-private fragment setup hooks: layout resource id, a pre-inflate step, UI setup on the
 * root view.
 */
package com.obvetor.base;

import android.os.Bundle;
import android.view.View;

interface IInitFragment {
    void beforeInit(Bundle savedInstanceState);

    int contentLayoutId();

    void beforeInflate(Bundle savedInstanceState);

    void initUI(View mRootView);

    void initData();
}
