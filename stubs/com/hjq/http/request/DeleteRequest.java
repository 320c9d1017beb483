// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;
import com.hjq.http.model.HttpMethod;

public final class DeleteRequest extends HttpRequest<DeleteRequest> {
    public DeleteRequest(LifecycleOwner owner) { super(owner, HttpMethod.DELETE); }
}
