// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.model;

public enum HttpMethod { GET, POST, PUT, DELETE }
