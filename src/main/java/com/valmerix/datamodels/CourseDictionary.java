package com.valmerix.datamodels;

import java.util.ArrayList;

/**
 * The server's reply for a user's enrolled courses.
 */
public class CourseDictionary {
    private ArrayList<Course> purchasedCourses;

    public ArrayList<Course> getPurchasedCourses() {
        return purchasedCourses;
    }
}
