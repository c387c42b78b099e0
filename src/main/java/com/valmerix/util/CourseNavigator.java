/*
 * Starts QuizActivity or CourseActivity, passing ids as string extras under "quizId", "quizName"
 * and "courseId". The receiving screens must read the same keys. AdaptersTest and
 * CourseRecommendationFragmentTest check these extras after a tap.
 */
package com.valmerix.util;

import android.content.Context;
import android.content.Intent;

import com.valmerix.activity.CourseActivity;
import com.valmerix.activity.QuizActivity;

/**
 * Opens the quiz and course screens with their ids as extras.
 */
public class CourseNavigator {

    public static void openQuiz(Context context, String quizId, String quizName, String courseId) {
        Intent intent = new Intent(context, QuizActivity.class);
        intent.putExtra("quizId", quizId);
        intent.putExtra("quizName", quizName);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    public static void openCourse(Context context, String courseId) {
        Intent intent = new Intent(context, CourseActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }
}
