/*
 * Retrofit service that requests a site's server details from GetMobileService.php, passing the
 * site name as the sitename query parameter.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Authentication.SelectServerModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SelectServerInterface {

    @GET("GetMobileService.php")
    Call<SelectServerModel> getServerUrl(@Query("sitename") String sitename);

}
