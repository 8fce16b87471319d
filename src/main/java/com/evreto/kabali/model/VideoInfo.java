package com.evreto.kabali.model;

import java.util.Date;

/**
 * A video of the Videos tab; url is the YouTube video id.
 */
public class VideoInfo {
    String id;
    Date dateCreated, lastUpdated;
    String name, videoLink, url;

    public VideoInfo(String id, Date dateCreated, Date lastUpdated, String name, String videoLink, String url) {
        this.id = id;
        this.dateCreated = dateCreated;
        this.lastUpdated = lastUpdated;
        this.name = name;
        this.videoLink = videoLink;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
