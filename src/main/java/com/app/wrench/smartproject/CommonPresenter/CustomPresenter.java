package com.app.wrench.smartproject.CommonPresenter;

import android.content.SharedPreferences;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.service.ApiService;

/**
 * Base of the presenters: holds the session values each presenter loads from the "mypref"
 * preferences. The API client is shared by all presenters, so it is built once.
 */
public class CustomPresenter {
    public static ApiService apiService;
    public CommonService commonService;
    public SharedPreferences sharedpreferences;
    public SharedPreferences.Editor editor;
    public String Str_User;
    public String Token;
    public int serverId;
    public int UserId;
}
