package com.dravoro.lydj.http.resp;

/**
 * Event id and name, both kept as strings.
 */
public class EventResp {

    public String eventId;
    public String eventName;

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }
}
