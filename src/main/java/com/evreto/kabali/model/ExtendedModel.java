/*
 * Holds the same nine values as ActorInfo plus a release date, and lets Android pass it between
 * components as a Parcel. writeToParcel writes the fields in a fixed order ending with
 * releaseDate. The Parcel constructor, reached through CREATOR, reads them in that same order, so
 * an added field has to go at the same position in both. The three timestamps are carried as epoch
 * milliseconds. Getters and setters read and replace fields without checks.
 */
package com.evreto.kabali.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ExtendedModel implements Parcelable {
    String modelId, coverUrl;
    Date dateCreated;
    String dpUrl;
    Date lastUpdated;
    /**
     * Each read takes the next value from the parcel, so this sequence mirrors writeToParcel
     * exactly, with releaseDate last. Example: a release date written as the long 86400000 is
     * restored as new Date(86400000), one day after the epoch.
     */
    public ExtendedModel(Parcel in) {
        modelId = in.readString();
        coverUrl = in.readString();
        dateCreated = new Date(in.readLong());
        dpUrl = in.readString();
        lastUpdated = new Date(in.readLong());
        likeCount = in.readInt();
        modelType = in.readString();
        name = in.readString();
        wikiTitle = in.readString();
        releaseDate = new Date(in.readLong());
    }
    int likeCount;
    String modelType, name, wikiTitle;
    Date releaseDate;

    public ExtendedModel(String modelId, String coverUrl, Date dateCreated, String dpUrl, Date lastUpdated, int likeCount, String modelType, String name, String wikiTitle, Date releaseDate) {
        this.modelId = modelId;
        this.coverUrl = coverUrl;
        this.dateCreated = dateCreated;
        this.dpUrl = dpUrl;
        this.lastUpdated = lastUpdated;
        this.likeCount = likeCount;
        this.modelType = modelType;
        this.name = name;
        this.wikiTitle = wikiTitle;
        this.releaseDate = releaseDate;
    }

    /**
     * Used by Android to rebuild instances. newArray gives a null-filled array of the requested
     * length.
     */
    public static final Creator<ExtendedModel> CREATOR = new Creator<ExtendedModel>() {
        @Override
        public ExtendedModel createFromParcel(Parcel in) {
            return new ExtendedModel(in);
        }

        @Override
        public ExtendedModel[] newArray(int size) {
            return new ExtendedModel[size];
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

    public Date getReleaseDate() {
        return releaseDate;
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

    public void setReleaseDate(Date releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setWikiTitle(String wikiTitle) {
        this.wikiTitle = wikiTitle;
    }

    @Override
    public String toString() {
        // Only the string fields are quoted. Dates print through Date.toString and nulls as null.
        return "ExtendedModel{" +
                "modelId='" + modelId + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", dateCreated=" + dateCreated +
                ", dpUrl='" + dpUrl + '\'' +
                ", lastUpdated=" + lastUpdated +
                ", likeCount=" + likeCount +
                ", modelType='" + modelType + '\'' +
                ", name='" + name + '\'' +
                ", wikiTitle='" + wikiTitle + '\'' +
                ", releaseDate=" + releaseDate +
                '}';
    }

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * dateCreated, lastUpdated and releaseDate must be non-null, because getTime is called on
     * each. Null strings survive the round trip as null.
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
        // Written last to match the final read in the Parcel constructor.
        dest.writeLong(releaseDate.getTime());
    }
}
