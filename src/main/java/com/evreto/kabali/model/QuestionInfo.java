/*
 * Holds one question's record (id, media links, description, name, two flags and two timestamps)
 * as a mutable bean that Android can pass between components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must always change together. Dates travel as epoch
 * milliseconds and booleans as single bytes.
 */
package com.evreto.kabali.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class QuestionInfo implements Parcelable{
    String id;
    String videoLink;
    String imageLink ;
    Date dateCreated ;
    String description ;
    boolean isOpen;
    boolean isResult ;
    Date lastUpdated;
    String name;

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel has no field
     * names and any mismatch shifts every later read. Timestamps are rebuilt from their
     * millisecond longs, and a byte of 0 gives false while any other value gives true.
     */
    public QuestionInfo(Parcel in){
        id = in.readString();
        videoLink = in.readString();
        imageLink = in.readString();
        dateCreated = new Date(in.readLong());
        description = in.readString();
        isOpen = in.readByte() != 0;
        isResult = in.readByte() != 0;
        lastUpdated = new Date(in.readLong());
        name = in.readString();
    }

    public QuestionInfo(String id, String videoLink, String imageLink, Date dateCreated, String description, boolean isOpen, boolean isResult, Date lastUpdated, String name){
        this.id = id;
        this.videoLink = videoLink;
        this.imageLink = imageLink;
        this.dateCreated = dateCreated;
        this.description = description;
        this.isOpen = isOpen;
        this.isResult = isResult;
        this.lastUpdated = lastUpdated;
        this.name = name;
    }

    /**
     * The Android framework calls this to rebuild single instances and typed arrays when
     * unparcelling.
     */
    public static final Creator<QuestionInfo> CREATOR = new Creator<QuestionInfo>() {
        @Override
        public QuestionInfo createFromParcel(Parcel in) {
            return new QuestionInfo(in);
        }

        @Override
        public QuestionInfo[] newArray(int size) {
            return new QuestionInfo[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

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

    public String getVideoLink() {
        return videoLink;
    }

    public boolean isOpen() {
        return isOpen;
    }



    public boolean isResult() {
        return isResult;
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

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsResult(boolean isResult) {
        this.isResult = isResult;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    @Override
    public String toString() {
        return "QuestionInfo{" +
                "id='" + id + '\'' +
                ", videoLink='" + videoLink + '\'' +
                ", imageLink='" + imageLink + '\'' +
                ", dateCreated=" + dateCreated +
                ", description='" + description + '\'' +
                ", isOpen=" + isOpen +
                ", isResult=" + isResult +
                ", lastUpdated=" + lastUpdated +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Both dates are dereferenced with getTime, so dateCreated and lastUpdated must be non-null
     * before parcelling or this throws NullPointerException. Booleans are written as bytes 1 or 0
     * to match the constructor's reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(videoLink);
        dest.writeString(imageLink);
        dest.writeLong(dateCreated.getTime());
        dest.writeString(description);
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeByte((byte) (isResult ? 1 : 0));
        dest.writeLong(lastUpdated.getTime());
        dest.writeString(name);
    }
}
