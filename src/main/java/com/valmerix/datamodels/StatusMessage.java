package com.valmerix.datamodels;

/**
 * A plain status reply, such as the one for removing an enrolled course.
 */
public class StatusMessage {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
