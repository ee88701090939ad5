/*
 * Response that adds to BaseResponse one logo record, holding its content as a string, an Integer
 * id and a name, each bound from the key in its SerializedName annotation.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLogoResponse  extends BaseResponse {
    @SerializedName("LogoBinary")
    @Expose
    private String logoBinary;
    @SerializedName("LogoID")
    @Expose
    private Integer  logoID;
    @SerializedName("LogoName")
    @Expose
    private String logoName;

    public String getLogoBinary() {
        return logoBinary;
    }

    public Integer getLogoID() {
        return logoID;
    }

    public String getLogoName() {
        return logoName;
    }

    public void setLogoBinary(String logoBinary) {
        this.logoBinary = logoBinary;
    }

    public void setLogoID(Integer logoID) {
        this.logoID = logoID;
    }

    public void setLogoName(String logoName) {
        this.logoName = logoName;
    }
}
