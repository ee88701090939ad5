/*
 * Request body for updating display pictures: Gson writes the token under the JSON key Token and
 * the picture list under userDisplayPicture, with each element mapped by UserDisplayPicture.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateUserProfileDisplayPictureRequest {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Stays null until setUserDisplayPicture is called; the list is stored by reference.
     */
    @SerializedName("userDisplayPicture")
    @Expose
    private List<UserDisplayPicture> userDisplayPicture = null;

    public String getToken() {
        return token;
    }

    public List<UserDisplayPicture> getUserDisplayPicture() {
        return userDisplayPicture;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserDisplayPicture(List<UserDisplayPicture> userDisplayPicture) {
        this.userDisplayPicture = userDisplayPicture;
    }

}
