/*
 * Holds one url read from the JSON key url. With no setter, only reflection such as Gson
 * deserialization can fill it.
 */
package com.app.wrench.smartproject.model.Authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectServerModel {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }


}
