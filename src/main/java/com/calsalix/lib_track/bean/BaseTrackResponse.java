/*
 * Generic envelope of a track server reply holding a status code, message and typed content; the
 * fields are private with no setters, so only a reflection-based deserializer fills them.
 */
package com.calsalix.lib_track.bean;

/**
 * A track server answer; code 100 is success.
 */
public class BaseTrackResponse<T> {

    private int code;
    private String message;
    private T content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "BaseTrackResponse{code=" + code + ", message='" + message + "', content=" + content + "}";
    }
}
