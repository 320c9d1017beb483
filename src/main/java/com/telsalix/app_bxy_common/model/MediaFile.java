/*
 * Holds one picked or loaded media item as a plain bean. The seven-argument constructor takes the
 * values read from MediaStore, and MediaLoader passes the file path as both path and thumbPath.
 * zoomPath, cover and httpPath are set later through their setters. It extends BaseObservable so
 * data binding can take it, and it is Serializable so it can travel inside an Intent or a Bundle.
 */
package com.telsalix.app_bxy_common.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A picked or loaded image (type 1) or video (type 0); zoomPath holds the compressed copy, httpPath
 * the address it was uploaded to.
 */
public class MediaFile extends BaseObservable implements Serializable {
    private int id;
    /**
     * 1 for an image and 0 for a video. MediaLoader derives it from MediaStore's media_type, so it
     * runs opposite to MediaLoader's own type argument, where 0 means images and 1 means videos.
     */
    private int type;
    /**
     * path, thumbPath, displayName and zoomPath start as empty strings, while cover and httpPath
     * start as null until they are set.
     */
    private String path = "";
    private String thumbPath = "";
    private long duration;
    private String displayName = "";
    private long size;
    private String zoomPath = "";
    private String cover;
    private String httpPath;

    public MediaFile() {
    }

    public MediaFile(int id, int type, String path, String thumbPath, long duration, String displayName, long size) {
        this.id = id;
        this.type = type;
        this.path = path;
        this.thumbPath = thumbPath;
        this.duration = duration;
        this.displayName = displayName;
        this.size = size;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getThumbPath() { return thumbPath; }
    public void setThumbPath(String thumbPath) { this.thumbPath = thumbPath; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public String getZoomPath() { return zoomPath; }
    public void setZoomPath(String zoomPath) { this.zoomPath = zoomPath; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getHttpPath() { return httpPath; }
    public void setHttpPath(String httpPath) { this.httpPath = httpPath; }
}
