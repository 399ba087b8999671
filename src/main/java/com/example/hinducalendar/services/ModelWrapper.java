/*
 * Top-level response shape: Gson fills the list from the "calender" key, leaving it null when that
 * key is absent.
 */
package com.example.hinducalendar.services;

import com.example.hinducalendar.model.EkadashiModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelWrapper implements Serializable {

    @SerializedName("calender")
    private List<EkadashiModel> calender;

    public List<EkadashiModel> getCalender() {
        return calender;
    }

}
