/*
 * Holds a gallery record (an id, a name, a url and two timestamps) and lets Android pass it as a
 * Parcel. writeToParcel writes dateCreated, galleryId, lastUpdated, name and url in that order,
 * which differs from the field declaration order. The Parcel constructor reads them in that same
 * write order, and the two must stay in step.
 */
package com.evreto.kabali.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class GalleryInfo implements Parcelable {
    String  galleryId;
    Date dateCreated, lastUpdated;
    String name, url;

    public GalleryInfo(Date dateCreated, String galleryId, Date lastUpdated, String name, String url) {
        this.dateCreated = dateCreated;
        this.galleryId = galleryId;
        this.lastUpdated = lastUpdated;
        this.name = name;
        this.url = url;
    }


    /**
     * Reads follow writeToParcel's order, starting with a long, not the declaration order. A date
     * written as 1000 ms comes back as new Date(1000).
     */
    public GalleryInfo(Parcel in) {
        dateCreated = new Date(in.readLong());
        galleryId = in.readString();
        lastUpdated = new Date(in.readLong());
        name = in.readString();
        url = in.readString();
    }

    /**
     * Android's hook for unparcelling. newArray returns the given count of null slots.
     */
    public static final Creator<GalleryInfo> CREATOR = new Creator<GalleryInfo>() {
        @Override
        public GalleryInfo createFromParcel(Parcel in) {
            return new GalleryInfo(in);
        }

        @Override
        public GalleryInfo[] newArray(int size) {
            return new GalleryInfo[size];
        }
    };

    public Date getDateCreated() {
        return dateCreated;
    }

    public String getGalleryId() {
        return galleryId;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setGalleryId(String galleryId) {
        this.galleryId = galleryId;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "GalleryInfo{" +
                "dateCreated=" + dateCreated +
                ", galleryId='" + galleryId + '\'' +
                ", lastUpdated=" + lastUpdated +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * Zero: no file descriptors in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both dates must be non-null, since getTime is called on them. A null name, url or galleryId
     * round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dateCreated.getTime());
        dest.writeString(galleryId);
        dest.writeLong(lastUpdated.getTime());
        dest.writeString(name);
        dest.writeString(url);
    }
}
