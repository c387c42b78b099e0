/*
 * Holds a user's level and, for each activity, a count together with the points it earned, read
 * through getters only. Nothing here sets a field, so any value never filled in stays at Java's
 * default of 0, or false for profileCompleted.
 */
package com.valmerix.datamodels;

/**
 * The counts and points behind a user's level, as the server sends them. Ratings are fractional.
 */
public class LevelDetails {
    private int level;
    /**
     * Each count field is followed by its points field, such as testAttempted with
     * testAttemptedPoints.
     */
    private int conRead;
    private int conReadPoints;
    private int testAttempted;
    private int testAttemptedPoints;
    private int totalCorrectQuestions;
    private int totalCorrectQuestionsPoints;
    private int totalPerfectScore;
    private int totalPerfectScorePoints;
    /**
     * The count is named usersStreaksCount and its points usersStreakPoints, so the two getters
     * differ in more than a suffix.
     */
    private int usersStreaksCount;
    private int usersStreakPoints;
    private int followers;
    private int followersPoints;
    private int viewsOnMyContent;
    private int viewsOnMyContentPoints;
    private int totalUploads;
    private int totalUploadsPoints;
    private int contentRated;
    private int contentRatedPoints;
    private int forumAnswersUpvotes;
    private int forumAnswersUpvotesPoints;
    private int forumAnswers;
    private int forumAnswersPoints;
    /**
     * These are doubles, unlike the int counts, so an average such as 4.5 keeps its fraction;
     * printed as text, a value of 4 shows as 4.0.
     */
    private double ratingsOnMyContent;
    private double ratingsOnMyContentPoints;
    /**
     * A flag with no count and no points field of its own.
     */
    private boolean profileCompleted;

    /**
     * Returned as stored; no level is worked out here from the points.
     */
    public int getLevel() {
        return level;
    }

    public int getConRead() {
        return conRead;
    }

    public int getConReadPoints() {
        return conReadPoints;
    }

    public int getTestAttempted() {
        return testAttempted;
    }

    public int getTestAttemptedPoints() {
        return testAttemptedPoints;
    }

    public int getTotalCorrectQuestions() {
        return totalCorrectQuestions;
    }

    public int getTotalCorrectQuestionsPoints() {
        return totalCorrectQuestionsPoints;
    }

    public int getTotalPerfectScore() {
        return totalPerfectScore;
    }

    public int getTotalPerfectScorePoints() {
        return totalPerfectScorePoints;
    }

    public int getUsersStreaksCount() {
        return usersStreaksCount;
    }

    public int getUsersStreakPoints() {
        return usersStreakPoints;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowersPoints() {
        return followersPoints;
    }

    public int getViewsOnMyContent() {
        return viewsOnMyContent;
    }

    public int getViewsOnMyContentPoints() {
        return viewsOnMyContentPoints;
    }

    public int getTotalUploads() {
        return totalUploads;
    }

    public int getTotalUploadsPoints() {
        return totalUploadsPoints;
    }

    public int getContentRated() {
        return contentRated;
    }

    public int getContentRatedPoints() {
        return contentRatedPoints;
    }

    public int getForumAnswersUpvotes() {
        return forumAnswersUpvotes;
    }

    public int getForumAnswersUpvotesPoints() {
        return forumAnswersUpvotesPoints;
    }

    public int getForumAnswers() {
        return forumAnswers;
    }

    public int getForumAnswersPoints() {
        return forumAnswersPoints;
    }

    /**
     * Keeps the fraction; a caller that needs an int must round or cast the value itself.
     */
    public double getRatingsOnMyContent() {
        return ratingsOnMyContent;
    }

    public double getRatingsOnMyContentPoints() {
        return ratingsOnMyContentPoints;
    }

    public boolean isProfileCompleted() {
        return profileCompleted;
    }
}
