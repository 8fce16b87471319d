/*
 * Holds one meme record and lets Android pass it as a Parcel. The record has ids, an image url, a
 * caption, a poster name and id, two timestamps, a like count and a voted flag. writeToParcel
 * writes eleven values in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that order, so both must change together. Dates travel as epoch milliseconds
 * and the flag as a single byte. Setters such as setVoted and setLikeCount replace one value each,
 * with no check and no effect on other fields.
 */
package com.evreto.kabali.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class MemeInfo implements Parcelable{
    String id;
    String memeId;
    String imageUrl;
    Date dateCreated, lastUpdated;
    int likeCount;
    String categoryId, userName, userId, caption;
    boolean voted;

    public MemeInfo(String id, String memeId, String imageUrl, Date dateCreated, Date lastUpdated, int likeCount, String categoryId, String userName, String userId, String caption, boolean voted) {
        this.id = id;
        this.memeId = memeId;
        this.imageUrl = imageUrl;
        this.dateCreated = dateCreated;
        this.lastUpdated = lastUpdated;
        this.likeCount = likeCount;
        this.categoryId = categoryId;
        this.userName = userName;
        this.userId = userId;
        this.caption = caption;
        this.voted = voted;
    }

    /**
     * Reads must mirror writeToParcel one for one. For example, dateCreated comes before
     * lastUpdated here, and swapping them would silently exchange the two dates.
     */
    public MemeInfo(Parcel in) {
        id = in.readString();
        memeId = in.readString();
        imageUrl = in.readString();
        dateCreated = new Date(in.readLong());
        lastUpdated = new Date(in.readLong());
        likeCount = in.readInt();
        categoryId = in.readString();
        userName = in.readString();
        userId = in.readString();
        caption = in.readString();
        // Any nonzero byte reads as true. Because writeToParcel writes 1 for true and 0 for false,
        // the flag comes back unchanged.
        voted =  in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance. newArray returns a null-filled array
     * of the requested size.
     */
    public static final Creator<MemeInfo> CREATOR = new Creator<MemeInfo>() {
        @Override
        public MemeInfo createFromParcel(Parcel in) {
            return new MemeInfo(in);
        }

        @Override
        public MemeInfo[] newArray(int size) {
            return new MemeInfo[size];
        }
    };

    public String getCaption() {
        return caption;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getMemeId() {
        return memeId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isVoted() {
        return voted;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setMemeId(String memeId) {
        this.memeId = memeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    /**
     * Zero: no file descriptors in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * dateCreated and lastUpdated must be non-null, since getTime is called on them. A null string
     * is written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(memeId);
        dest.writeString(imageUrl);
        dest.writeLong(dateCreated.getTime());
        dest.writeLong(lastUpdated.getTime());
        dest.writeInt(likeCount);
        dest.writeString(categoryId);
        dest.writeString(userName);
        dest.writeString(userId);
        dest.writeString(caption);
        dest.writeByte((byte) (voted ? 1 : 0));
    }

    @Override
    public String toString() {
        // Omits memeId, so two objects that differ only in that field print the same.
        return "MemeInfo{" +
                "id='" + id + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", dateCreated=" + dateCreated +
                ", lastUpdated=" + lastUpdated +
                ", likeCount=" + likeCount +
                ", categoryId='" + categoryId + '\'' +
                ", userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", caption='" + caption + '\'' +
                ", voted=" + voted +
                '}';
    }
}
