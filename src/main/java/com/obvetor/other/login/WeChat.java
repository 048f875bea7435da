/*
 * WeChat login platform whose NAME is the key TShare.getPlatform matches; its three overrides take
 * no action.
 */
package com.obvetor.other.login;

import java.util.Map;

public class WeChat extends TPlatform {
    public static final String NAME = WeChat.class.getSimpleName();

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void set(Map<String, Object> map) {

    }

    @Override
    public void author() {

    }
}
