/*
 * Holds one picked person as four string fields. Being Serializable lets it travel in an Intent
 * extra, so any field added later must also be of a serializable type.
 */
package com.evvivio.mumian.common.bean;

import java.io.Serializable;

/**
 * A person picked from a member or patient list, handed back in an Intent.
 */
public class ResultItem implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * renaming fields changes it, which matters when a serialized copy is read back by a changed
     * class.
     */
    private String id;
    private String name;
    private String iconUrl;
    private String imAccount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }
}
