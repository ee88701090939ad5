/*
 * Loads the application configuration from the server. run() builds the endpoint from the stored
 * server URL, posts the stored login name, token and server id plus the secret_key string resource
 * as JSON to Utilities/GetApplicationConfiguration, and parses a 200 reply with Gson into
 * applicationConfigResponse, which the getter returns after run() has finished.
 */
package com.app.wrench.smartproject.FileManageHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class RestrictedFileSizeHandler implements Runnable {
    private static final String TAG = "RestrictedFileSizeHandl";
    ApplicationConfigResponse applicationConfigResponse;
    String prefsName = "mypref";
    /**
     * Read when the object is created, so the application context must already be available at
     * construction time.
     */
    SharedPreferences preferences = MyApplication.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);

    public ApplicationConfigResponse getApplicationConfigResponse() {
        return applicationConfigResponse;
    }
    @Override
    public void run() {
        String jsonResult = "";
        try {
            // Here a missing Server_URL throws inside the try, so the NullPointerException is
            // swallowed and the response stays as it was, null on the first run.
            String url2 = preferences.getString("Server_URL", null);
            if (url2.toLowerCase().startsWith("https://")) {
                if (preferences.getInt("EndHttps", 0) == 0)
                    url2 += "https/";
            }
            String url = url2 + "Utilities/GetApplicationConfiguration";
            JSONObject mjsonObject = new JSONObject();
            mjsonObject.put("LoginName", preferences.getString("Username", ""));
            mjsonObject.put("Token", preferences.getString("Token", ""));
            mjsonObject.put("ServerId", preferences.getInt("ServerId", -1));
            mjsonObject.put("SecretKey", MyApplication.getAppContext().getString(R.string.secret_key));

            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            // Only the connect step has a limit, 500 ms; no read timeout is set.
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
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                jsonResult = sb.toString();
            }

            Gson gson = new Gson();
            Type type = new TypeToken<ApplicationConfigResponse>() {
            }.getType();
            // A non-200 reply leaves jsonResult empty, and Gson turns an empty string into null;
            // any exception is caught below without logging.
            applicationConfigResponse = gson.fromJson(jsonResult, type);
            // toJson on a null response logs the text "null".
            Log.d(TAG, "runResponse: " + new Gson().toJson(applicationConfigResponse));
        } catch (Exception e) {
        }

    }
}
