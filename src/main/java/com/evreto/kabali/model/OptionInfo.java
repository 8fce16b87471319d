/*
 * Holds one option record (name, description, image and video links, two timestamps, a vote count
 * and a question id) and lets Android pass it as a Parcel, including inside ContestInfo's option
 * list. writeToParcel writes nine values in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads them in that same order, so both must change together. Field declarations are
 * split around the constructors, which has no effect on parcel order. Getters and setters do no
 * checks.
 */
package com.evreto.kabali.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class OptionInfo implements Parcelable{
    public OptionInfo(String id, String videoLink, String imageLink, Date dateCreated, String description, Date lastUpdated, String name, String questionId, int voteCount) {
        this.id = id;
        this.videoLink = videoLink;
        this.imageLink = imageLink;
        this.dateCreated = dateCreated;
        this.description = description;
        this.lastUpdated = lastUpdated;
        this.name = name;
        this.questionId = questionId;
        this.voteCount = voteCount;
    }

    String id;

    /**
     * Order follows writeToParcel, not where the fields are declared. A vote count written as 3 is
     * the last int read and restores voteCount to 3.
     */
    public OptionInfo(Parcel in) {
        id = in.readString();
        videoLink = in.readString();
        imageLink = in.readString();
        dateCreated = new Date(in.readLong());
        description = in.readString();
        lastUpdated = new Date(in.readLong());
        name = in.readString();
        questionId = in.readString();
        voteCount = in.readInt();
    }

    /**
     * Used by Parcel, including readArrayList in ContestInfo, to rebuild options. newArray gives a
     * null-filled array.
     */
    public static final Creator<OptionInfo> CREATOR = new Creator<OptionInfo>() {
        @Override
        public OptionInfo createFromParcel(Parcel in) {
            return new OptionInfo(in);
        }

        @Override
        public OptionInfo[] newArray(int size) {
            return new OptionInfo[size];
        }
    };

    public Date getDateCreated() {
        return dateCreated;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public String getName() {
        return name;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    @Override
    public String toString() {
        // Quotes the string fields, prints dates through Date.toString, and prints nulls as null.
        return "OptionInfo{" +
                "id='" + id + '\'' +
                ", videoLink='" + videoLink + '\'' +
                ", imageLink='" + imageLink + '\'' +
                ", dateCreated=" + dateCreated +
                ", description='" + description + '\'' +
                ", lastUpdated=" + lastUpdated +
                ", name='" + name + '\'' +
                ", id='" + questionId + '\'' +
                ", voteCount=" + voteCount +
                '}';
    }

    String videoLink;
    String imageLink;
    Date dateCreated;
    String description;
    Date lastUpdated;
    String name;
    String questionId;
    int voteCount;


    /**
     * Zero: no file descriptors in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * dateCreated and lastUpdated must be non-null, since getTime is called on each. Null strings
     * round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(videoLink);
        dest.writeString(imageLink);
        dest.writeLong(dateCreated.getTime());
        dest.writeString(description);
        dest.writeLong(lastUpdated.getTime());
        dest.writeString(name);
        dest.writeString(questionId);
        // voteCount is written last, matching the final readInt in the Parcel constructor.
        dest.writeInt(voteCount);
    }
}
