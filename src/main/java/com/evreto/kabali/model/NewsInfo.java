/*
 * Carries one news item between screens through a Parcel. writeToParcel writes the eight fields in
 * declaration order, storing each Date as its millisecond time, and the Parcel constructor reads
 * them back in the same order, so the two lists must change together.
 */
package com.evreto.kabali.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable news item. videoLink is the text "null" when the item has no video.
 */
public class NewsInfo implements Parcelable {
    String id, coverUrl;
    Date dateCreated;
    String description, pageUrl;
    Date lastUpdated;
    String name, videoLink;

    public NewsInfo(String id, String coverUrl, Date dateCreated, String description, String pageUrl,
                    Date lastUpdated, String name, String videoLink) {
        this.id = id;
        this.coverUrl = coverUrl;
        this.dateCreated = dateCreated;
        this.description = description;
        this.pageUrl = pageUrl;
        this.lastUpdated = lastUpdated;
        this.name = name;
        this.videoLink = videoLink;
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping two readString calls would silently
     * shift values between fields rather than fail.
     */
    protected NewsInfo(Parcel in) {
        id = in.readString();
        coverUrl = in.readString();
        // The long is milliseconds since the epoch, so a written Date comes back with the same
        // time.
        dateCreated = new Date(in.readLong());
        description = in.readString();
        pageUrl = in.readString();
        lastUpdated = new Date(in.readLong());
        name = in.readString();
        videoLink = in.readString();
    }

    /**
     * Android uses this to rebuild instances, one for each createFromParcel call, or to make
     * arrays of nulls sized by newArray.
     */
    public static final Creator<NewsInfo> CREATOR = new Creator<NewsInfo>() {
        @Override
        public NewsInfo createFromParcel(Parcel in) {
            return new NewsInfo(in);
        }

        @Override
        public NewsInfo[] newArray(int size) {
            return new NewsInfo[size];
        }
    };

    public String getCoverUrl() {
        return coverUrl;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getVideoLink() {
        return videoLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(coverUrl);
        // Both dates must be set before writing, since getTime is called on each.
        dest.writeLong(dateCreated.getTime());
        dest.writeString(description);
        dest.writeString(pageUrl);
        dest.writeLong(lastUpdated.getTime());
        dest.writeString(name);
        dest.writeString(videoLink);
    }
}
