package com.valmerix.datamodels;

/**
 * A course as the server sends it. rowEnabled is kept on the client only: the course list draws a
 * teaser row faded and unclickable until it is enabled.
 */
public class Course {
    private String courseId;
    private String title;
    private String image;
    private int progress;
    private transient boolean rowEnabled;

    public String getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isRowEnabled() {
        return rowEnabled;
    }

    public void setRowEnabled(boolean rowEnabled) {
        this.rowEnabled = rowEnabled;
    }
}
