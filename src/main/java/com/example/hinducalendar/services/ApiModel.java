/*
 * Gson target for the response of doCreateUserWithField. Every field is a String, including
 * no_times_used and status, so numeric or flag values arrive as text that the caller must parse
 * itself; a key absent from the JSON leaves its field null.
 */
package com.example.hinducalendar.services;

import com.google.gson.annotations.SerializedName;

public class ApiModel {

    @SerializedName("id")
    private String id;
    @SerializedName("open_page_id")
    private String open_page_id;
    @SerializedName("title")
    private String title;
    @SerializedName("imageicon")
    private String imageicon;
    @SerializedName("description")
    private String description;
    /**
     * Mapped from the camelCase key "imageUrl", unlike the snake_case keys around it.
     */
    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("img")
    private String img;
    @SerializedName("no_times_used")
    private String no_times_used;
    @SerializedName("status")
    private String status;


    public String getId() {
        return id;
    }

    public String getOpen_page_id() {
        return open_page_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageicon() {
        return imageicon;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImg() {
        return img;
    }

    public String getNo_times_used() {
        return no_times_used;
    }

    public String getStatus() {
        return status;
    }



}
