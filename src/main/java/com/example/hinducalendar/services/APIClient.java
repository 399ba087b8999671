package com.example.hinducalendar.services;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for APIInterface, with Gson conversion and callbacks on the main
 * thread, where the screens touch their views. The server's base URL is the system property
 * api.base.url, http://localhost:8080/ (the stand-in server) when it is not set.
 */
public class APIClient {

    /**
     * Reads api.base.url on every call, so a property set before a screen builds its client takes
     * effect. Retrofit rejects a base URL not ending in a slash.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
