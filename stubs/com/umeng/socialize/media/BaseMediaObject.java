// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not available): what a shared web page, mini program or image has in common.
package com.umeng.socialize.media;

public class BaseMediaObject {
    protected String title, description;
    protected UMImage thumb;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public UMImage getThumbImage() { return thumb; }

    public void setThumb(UMImage thumb) { this.thumb = thumb; }
}
