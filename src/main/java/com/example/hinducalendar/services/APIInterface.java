/*
 * Retrofit endpoint declarations for the calendar backend. Paths begin with a slash, so Retrofit
 * resolves them from the host root and ignores any path in the base URL. The three POST methods
 * share one script, send form-encoded fields and differ only in the fields they send; the two GETs
 * fetch static JSON parsed into ModelWrapper.
 */
package com.example.hinducalendar.services;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface APIInterface {

    @FormUrlEncoded
    @POST("/admin/php/AppIndex.php")
    Call<ApiModel> doCreateUserWithField(@Field("token") String token,
                                         @Field("caseno") String caseNo,
                                         @Field("app") String app,
                                         @Field("device_id") String device_id);


    @GET("/admin/app/praarthana.json")
    Call<ModelWrapper> allSlider();

    @GET("/admin/api/hindu_calendar/hindu_calender2022.json")
    Call<ModelWrapper> calender();

    @FormUrlEncoded
    @POST("/admin/php/AppIndex.php")
    Call<ModelWrapper> wallpaper(@Field("caseno") String caseno);

    @FormUrlEncoded
    @POST("/admin/php/AppIndex.php")
    Call<ModelWrapper> wallpaperCount(@Field("caseno") String caseno,
                             @Field("id") String id);
}
