// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not available): the share platforms the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, MORE
}
