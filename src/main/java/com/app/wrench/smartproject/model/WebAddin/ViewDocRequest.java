/*
 * Body of the QR lookup call. Only the session token and the QR text travel, with no login name or
 * server id, and Gson writes them under the keys Token and QRString.
 */
package com.app.wrench.smartproject.model.WebAddin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks which document a scanned QR code names.
 */
public class ViewDocRequest {
    @SerializedName("Token")
    @Expose
    private String Token;

    @SerializedName("QRString")
    @Expose
    private String QRString;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getQRString() {
        return QRString;
    }

    public void setQRString(String qrString) {
        QRString = qrString;
    }
}
