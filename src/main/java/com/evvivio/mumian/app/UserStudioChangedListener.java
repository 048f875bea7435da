/*
 * Notified with the previous and new studio; either may be null.
 */
package com.evvivio.mumian.app;

import com.evvivio.mumian.common.bean.http.Studio;

public interface UserStudioChangedListener {

    void onStudioChanged(Studio oldStudio, Studio newStudio);
}
