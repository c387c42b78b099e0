package com.valmerix.retrofit2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client. The server's address is the system property "api.base.url", by default
 * a server on this machine. Replies are handed to the main thread.
 */
public class RestClient {

    public static ApiInterface getNewApiInterface() {
        Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()))
                .callbackExecutor(handler::post)
                .build()
                .create(ApiInterface.class);
    }
}
