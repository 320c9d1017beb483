// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;
import com.hjq.http.model.HttpMethod;
import okhttp3.RequestBody;

public final class PostRequest extends HttpRequest<PostRequest> {
    public PostRequest(LifecycleOwner owner) { super(owner, HttpMethod.POST); }

    /** Sends this body instead of one built from the api fields. */
    public PostRequest body(RequestBody body) { this.body = body; return this; }
}
