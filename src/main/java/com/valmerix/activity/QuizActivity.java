package com.valmerix.activity;

/**
 * The quiz screen, opened with quizId, quizName and courseId extras. Only opened by this code; the quiz itself is not part of it.
 */
public class QuizActivity extends BaseActivity {
}
