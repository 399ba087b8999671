/*
 * Gson-mapped record used at more than one level of the calendar JSON: SelectDate reads month_name
 * from each top-level entry, while CalenderPage reads image_url there and date, day, fest,
 * colorcode, backcolor and textcolor from each entry of month_data. The nested lists month_data
 * and details hold this same type, so one class describes both the containers and their items. The
 * two-argument constructor is separate from parsing: it sets only imageUrl and array and leaves
 * every JSON-mapped field null or zero.
 */
package com.example.hinducalendar.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EkadashiModel {

    @SerializedName("month_id")
    private String month_id;
    @SerializedName("month_name")
    private String month_name;
    @SerializedName("month_namem")
    private String month_namem;

    @SerializedName("details_id")
    private String details_id;
    @SerializedName("title")
    private String title;
    @SerializedName("date")
    private String date;
    @SerializedName("week")
    private String week;
    @SerializedName("image_url")
    private String image_url;

    @SerializedName("month_data")
    private List<EkadashiModel> month_data = null;

    @SerializedName("id")
    private String id;
    @SerializedName("day")
    private String day;
    @SerializedName("fest")
    private String fest;
    @SerializedName("textcolor")
    private String textcolor;
    @SerializedName("colorcode")
    private String colorcode;
    /**
     * An int, so a missing key reads as 0 rather than null; CalenderPage passes it unchanged into
     * VideoItem.backColor.
     */
    @SerializedName("backcolor")
    private int backcolor;

    @SerializedName("details")
    private List<EkadashiModel> details = null;

    String imageUrl;

    List<VideoItem> array=new ArrayList<>();



    /**
     * Builds one calendar page for VideosAdapter from a month's image URL and its day items; the
     * list reference is stored as given, not copied.
     */
    public EkadashiModel(String imageUrl, List<VideoItem> array) {
        this.imageUrl=imageUrl;
        this.array=array;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails_id() {
        return details_id;
    }

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public String getMonth_id() {
        return month_id;
    }

    public String getMonth_name() {
        return month_name;
    }

    public String getMonth_namem() {
        return month_namem;
    }

    public List<EkadashiModel> getDetails() {
        return details;
    }

    public String getImage_url() {
        return image_url;
    }

    public List<EkadashiModel> getMonth_data() {
        return month_data;
    }

    public String getId() {
        return id;
    }

    public String getDay() {
        return day;
    }

    public String getFest() {
        return fest;
    }

    public String getTextcolor() {
        return textcolor;
    }


    public String getColorcode() {
        return colorcode;
    }

    public int getBackcolor() {
        return backcolor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<VideoItem> getArray() {
        return array;
    }

}
