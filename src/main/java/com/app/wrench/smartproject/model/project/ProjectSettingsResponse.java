/*
 * Response wrapping a list of OrderSetting entries and one ProjectSettings object on top of
 * BaseResponse, bound by Gson to the lowercase keys "orderSetting" and "projectSettings", unlike
 * the PascalCase keys inside ProjectSettings.
 */
package com.app.wrench.smartproject.model.project;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectSettingsResponse  extends BaseResponse {

    @SerializedName("orderSetting")
    @Expose
    private List<OrderSetting> orderSetting = null;

    @SerializedName("projectSettings")
    @Expose
    private ProjectSettings projectSettings;


    public List<OrderSetting> getOrderSetting() {
        return orderSetting;
    }

    public ProjectSettings getProjectSettings() {
        return projectSettings;
    }
    public void setOrderSetting(List<OrderSetting> orderSetting) {
        this.orderSetting = orderSetting;
    }

    public void setProjectSettings(ProjectSettings projectSettings) {
        this.projectSettings = projectSettings;
    }




}
