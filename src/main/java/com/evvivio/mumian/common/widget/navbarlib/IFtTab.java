/*
 * Tab contract: select or deselect, and start or stop an animation.
 */
package com.evvivio.mumian.common.widget.navbarlib;

public interface IFtTab {
    void unselected();
    void selected();
    void anim();
    void endanim();
}
