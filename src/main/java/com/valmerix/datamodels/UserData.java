package com.valmerix.datamodels;

/**
 * The signed-in user, as UserSession reads it from the preferences the sign-in flow writes.
 */
public class UserData {
    private final int userId;
    private final boolean subscribed;

    public UserData(int userId, boolean subscribed) {
        this.userId = userId;
        this.subscribed = subscribed;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isSubscribed() {
        return subscribed;
    }
}
