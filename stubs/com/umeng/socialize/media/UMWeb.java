// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not available): a web page to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public final String url;

    public UMWeb(String url) { this.url = url; }

    public String toUrl() { return url; }
}
