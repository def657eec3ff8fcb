/*
 * Eagerly created singleton sharing one Gson across all callers; Gson is thread-safe, so the
 * single instance may be used concurrently.
 */
package com.meldedex.data.utils;

import com.google.gson.Gson;

public class GsonInstance {

    private static final GsonInstance INSTANCE = new GsonInstance();

    private final Gson gson = new Gson();

    public static GsonInstance getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
