// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not available). No platform app is reached: share() takes the share
// on its platform and answers the listener (onStart, onResult); open() stands for the share
// panel and takes it on the first platform of the display list. Every share is kept in SHARED.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    public static final List<ShareAction> SHARED = Collections.synchronizedList(new ArrayList<>());

    public final Activity activity;
    public SHARE_MEDIA platform;
    public List<SHARE_MEDIA> displayList = new ArrayList<>();
    public final List<BaseMediaObject> media = new ArrayList<>();
    public String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) { this.activity = activity; }

    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }

    public ShareAction setDisplayList(SHARE_MEDIA... list) { displayList = Arrays.asList(list); return this; }

    public ShareAction withMedia(BaseMediaObject m) { media.add(m); return this; }

    public ShareAction withMedias(UMImage... images) { media.addAll(Arrays.asList(images)); return this; }

    public ShareAction withText(String text) { this.text = text; return this; }

    public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }

    public void share() {
        SHARED.add(this);
        if (listener != null && platform != null) {
            listener.onStart(platform);
            listener.onResult(platform);
        }
    }

    public void open() {
        if (!displayList.isEmpty()) platform = displayList.get(0);
        share();
    }
}
