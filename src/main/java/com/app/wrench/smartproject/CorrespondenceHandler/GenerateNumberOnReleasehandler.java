/*
 * Asks the server for a setting tied to one key and keeps the parsed reply. run() takes the base
 * URL, user name, token and server id from the "mypref" shared preferences, posts them with
 * genoKey as a JSON body to Utilities/GetRestrictedFileTypes, and lets Gson turn the reply into
 * settingResponse. The getter only returns that field, so it holds a value only after run() has
 * finished; before that, or if the run fails, it stays as it was (null at first).
 */
package com.app.wrench.smartproject.CorrespondenceHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.Utilities.GenerateNumberOnReleaseSettingResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class GenerateNumberOnReleasehandler implements Runnable {
    private static final String TAG = "GenerateNumberOnRelease";
    /**
     * Set only at the end of run(); a non-200 reply leaves the body empty, and Gson parses an
     * empty string to null.
     */
    GenerateNumberOnReleaseSettingResponse settingResponse;
    private int genoKey;

    public GenerateNumberOnReleasehandler(int genoKey) {
        this.genoKey = genoKey;
    }

    public GenerateNumberOnReleaseSettingResponse generateNumberOnReleaseSettingResponse() {
        return settingResponse;
    }

    @Override
    public void run() {
        String jsonResult = "";
        SharedPreferences preferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String url = preferences.getString("Server_URL", null) + "Utilities/GetRestrictedFileTypes";
        try {
            JSONObject mjsonObject = new JSONObject();
            mjsonObject.put("LoginName", preferences.getString("Username", ""));
            mjsonObject.put("Token", preferences.getString("Token", ""));
            mjsonObject.put("ServerId", preferences.getInt("ServerId", -1));
            mjsonObject.put("genoKey", genoKey);

            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            // Only connecting is capped, at 500 ms; no read timeout is set, so reading the reply
            // waits as long as the connection's default allows.
            conn.setConnectTimeout(500);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");

            byte[] outputInBytes = mjsonObject.toString().getBytes("UTF-8");
            OutputStream os = conn.getOutputStream();
            os.write(outputInBytes);

            // ** MAIN PART TO STORE RESPONSE IN jsonResult variable */
            if (conn.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine strips line breaks, so a multi-line reply is joined into one string
                // before Gson parses it.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                jsonResult = sb.toString();
            }

            Gson gson = new Gson();
            Type type = new TypeToken<GenerateNumberOnReleaseSettingResponse>() {
            }.getType();
            settingResponse = gson.fromJson(jsonResult, type);
            Log.d(TAG, "run: " + settingResponse);

        } catch (Exception e) {

        }


    }
}
