package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Xiaomi push's MiPushMessage, which is not to be had here: the message a Xiaomi
 * device puts in the launch intent, read for its extras. Without the Xiaomi push service none is
 * ever delivered.
 */
public class MiPushMessage implements Serializable {
    private final Map<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() {
        return extra;
    }
}
