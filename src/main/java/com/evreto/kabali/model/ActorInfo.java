/*
 * Holds one record of nine values (two timestamps, a like count and six strings) and lets Android
 * pass it between components as a Parcel. writeToParcel flattens the fields in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * sequences must change together. Both timestamps travel as milliseconds since the epoch, so they
 * must be non-null when written. Getters and setters read and replace fields without checks.
 */
package com.evreto.kabali.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ActorInfo implements Parcelable {
    String modelId, coverUrl;
    Date dateCreated;
    String dpUrl;
    Date lastUpdated;
    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Each read consumes the next
     * value, so reordering or dropping one line shifts every later field. Example: a dateCreated
     * of 1000 ms was written as the long 1000 and comes back as new Date(1000).
     */
    public ActorInfo(Parcel in) {
        modelId = in.readString();
        coverUrl = in.readString();
        dateCreated = new Date(in.readLong());
        dpUrl = in.readString();
        lastUpdated = new Date(in.readLong());
        likeCount = in.readInt();
        modelType = in.readString();
        name = in.readString();
        wikiTitle = in.readString();
    }
    int likeCount;
    String modelType, name, wikiTitle;

    public ActorInfo(String modelId, String coverUrl, Date dateCreated, String dpUrl, Date lastUpdated, int likeCount, String modelType, String name, String wikiTitle) {
        this.modelId = modelId;
        this.coverUrl = coverUrl;
        this.dateCreated = dateCreated;
        this.dpUrl = dpUrl;
        this.lastUpdated = lastUpdated;
        this.likeCount = likeCount;
        this.modelType = modelType;
        this.name = name;
        this.wikiTitle = wikiTitle;
    }

    /**
     * Android's entry point for unparcelling this type. newArray returns an array of the given
     * size whose slots are all null until filled.
     */
    public static final Creator<ActorInfo> CREATOR = new Creator<ActorInfo>() {
        @Override
        public ActorInfo createFromParcel(Parcel in) {
            return new ActorInfo(in);
        }

        @Override
        public ActorInfo[] newArray(int size) {
            return new ActorInfo[size];
        }
    };

    public String getCoverUrl() {
        return coverUrl;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public String getDpUrl() {
        return dpUrl;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelType() {
        return modelType;
    }

    public String getName() {
        return name;
    }

    public String getWikiTitle() {
        return wikiTitle;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDpUrl(String dpUrl) {
        this.dpUrl = dpUrl;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWikiTitle(String wikiTitle) {
        this.wikiTitle = wikiTitle;
    }

    @Override
    public String toString() {
        // Quotes the string fields except modelId, and leaves dates and the count unquoted. Null
        // fields print as null.
        return "ActorInfo{" +
                "modelId=" + modelId +
                ", coverUrl='" + coverUrl + '\'' +
                ", dateCreated=" + dateCreated +
                ", dpUrl='" + dpUrl + '\'' +
                ", lastUpdated=" + lastUpdated +
                ", likeCount=" + likeCount +
                ", modelType='" + modelType + '\'' +
                ", name='" + name + '\'' +
                ", wikiTitle='" + wikiTitle + '\'' +
                '}';
    }

    /**
     * Zero means the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * dateCreated and lastUpdated must be non-null here, because getTime is called on each. A null
     * String field is written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(modelId);
        dest.writeString(coverUrl);
        dest.writeLong(dateCreated.getTime());
        dest.writeString(dpUrl);
        dest.writeLong(lastUpdated.getTime());
        dest.writeInt(likeCount);
        dest.writeString(modelType);
        dest.writeString(name);
        dest.writeString(wikiTitle);
    }
}
