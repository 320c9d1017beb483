// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.model;

/** Subclassed with a concrete type argument; that argument is the type execute() parses into. */
public class ResponseClass<T> {}
