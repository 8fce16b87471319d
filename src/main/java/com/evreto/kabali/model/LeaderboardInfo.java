/*
 * Holds a leaderboard row's user id, name and like count, set by field access and read through
 * getters.
 */
package com.evreto.kabali.model;

/**
 * One row of the fan-art leaderboard.
 */
public class LeaderboardInfo {
    String userId, userName;
    int likeCount;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
