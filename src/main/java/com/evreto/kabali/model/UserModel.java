/*
 * Holds the signed-in user's account fields. Only name and password can change after construction,
 * through their setters; id, mobile, image URL, points and the blocked and verified flags stay as
 * constructed.
 */
package com.evreto.kabali.model;

/**
 * The signed-in user, as the server sends it under "user" and as AppUtils keeps it in the preferences.
 */
public class UserModel {
    /**
     * id is an int here, unlike the String ids of the other models.
     */
    int id;
    /**
     * points is kept as a String, so callers must parse it before any arithmetic.
     */
    String name, mobile, password, imageUrl, points;
    boolean blocked, verified;

    public UserModel(int id, String name, String mobile, String password, String imageUrl, String points,
                     boolean blocked, boolean verified) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.password = password;
        this.imageUrl = imageUrl;
        this.points = points;
        this.blocked = blocked;
        this.verified = verified;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPoints() {
        return points;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isVerified() {
        return verified;
    }
}
