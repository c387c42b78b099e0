package com.valmerix.activity;

/**
 * The course screen, opened with a courseId extra. Only opened by this code; the course content is not part of it.
 */
public class CourseActivity extends BaseActivity {
}
