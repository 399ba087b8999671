/*
 * Holds either one calendar cell or one page, depending on the constructor: the six-argument form
 * fills the day fields, the two-argument form fills image and arrayList, and each leaves the
 * other's fields at null, zero or an empty list.
 */
package com.example.hinducalendar.model;

import java.util.ArrayList;
import java.util.List;

public class VideoItem {

    public String image,date,day,fest,color;
    public int backColor;
    String textColor;

    List<VideoItem> arrayList=new ArrayList<>();

    /**
     * CalenderPage calls this once per month_data entry, mapping colorcode into color.
     */
    public VideoItem(String date, String day, String fest, String color, int backColor, String textColor) {
        this.date=date;
        this.day=day;
        this.fest=fest;
        this.color=color;
        this.backColor=backColor;
        this.textColor=textColor;
    }

    public VideoItem(String image, List<VideoItem> arrayList) {

        this.arrayList=arrayList;
        this.image=image;
    }

    public String getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getFest() {
        return fest;
    }

    public String getColor() {
        return color;
    }

    public int getBackColor() {
        return backColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public List<VideoItem> getArrayList() {
        return arrayList;
    }

}
