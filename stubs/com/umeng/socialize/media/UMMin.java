// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not available): a WeChat mini program to share.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    public final String webUrl;
    private String path, userName;

    public UMMin(String webUrl) { this.webUrl = webUrl; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getUserName() { return userName; }

    public void setUserName(String userName) { this.userName = userName; }
}
