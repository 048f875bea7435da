/*
 * QQ login platform whose name is its simple class name; author and set have empty bodies and take
 * no action.
 */
package com.obvetor.other.login;

import java.util.Map;

public class QQ extends TPlatform {
    public static final String NAME = QQ.class.getSimpleName();

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void author() {

    }


    @Override
    public void set(Map<String, Object> keymap) {

    }
}
