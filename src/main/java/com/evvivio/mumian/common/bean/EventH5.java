package com.evvivio.mumian.common.bean;

import java.util.Map;

/**
 * Statistics event sent by an H5 page: its id and optional attributes.
 */
public class EventH5 {
    private String eventId;
    private Map<String, String> map;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
