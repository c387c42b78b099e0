package com.valmerix.datamodels;

/**
 * A test taken by another user, with both users' scores for comparison. Scores come as text.
 */
public class CommonTest {
    private String testName;
    private String myScore;
    private String otherScore;
    private String totalScore;
    private String attempted;
    private String quizId;
    private String courseId;

    public String getTestName() {
        return testName;
    }

    public String getMyScore() {
        return myScore;
    }

    public String getOtherScore() {
        return otherScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getAttempted() {
        return attempted;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getCourseId() {
        return courseId;
    }
}
