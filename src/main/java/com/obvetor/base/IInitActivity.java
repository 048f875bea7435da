/*
 * Package-private activity setup hooks: stages around onCreate, layout resource id, UI and data
 * initialisation.
 */
package com.obvetor.base;

import android.os.Bundle;

interface IInitActivity {
    void beforeOnCreate(Bundle savedInstanceState);

    void beforeInit(Bundle savedInstanceState);

    int contentLayoutId();

    void initUI();

    void initData();

    void afterOnCreate(Bundle savedInstanceState);
}
