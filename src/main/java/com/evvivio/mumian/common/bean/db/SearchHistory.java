/*
 * Stores one search text and its time as an OrmLite row with a generated key. Nothing makes
 * content unique, so repeating a search adds another row.
 */
package com.evvivio.mumian.common.bean.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A search text with the time it was entered.
 */
@DatabaseTable
public class SearchHistory {
    /**
     * Generated by the database and set on insert. No accessor is declared.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String content;
    @DatabaseField
    private long time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
