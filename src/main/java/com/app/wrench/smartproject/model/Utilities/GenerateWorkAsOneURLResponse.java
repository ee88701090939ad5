/*
 * Carries one URL string, which Gson reads from the "URL" key; it is null when the response omits
 * that key.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateWorkAsOneURLResponse extends BaseResponse {
    @Expose
    @SerializedName("URL")
    private String URL;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
