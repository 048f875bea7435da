package com.evvivio.mumian.module.login.guide.page;

/**
 * Held by GuidePage2 for its animations, which the page runs itself; nothing is asked of it.
 */
public class AnimationController {
}
