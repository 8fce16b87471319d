package com.evreto.kabali.model;

/**
 * The running fan-art contest, as the server sends it under "category".
 */
public class CategoryInfo {
    String id, name, description, url;
    int allowedCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public int getAllowedCount() {
        return allowedCount;
    }
}
