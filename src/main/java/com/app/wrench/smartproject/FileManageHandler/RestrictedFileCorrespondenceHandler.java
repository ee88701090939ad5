/*
 * Fetches the restricted file types for correspondence attachments of one object. run() builds the
 * endpoint from the stored server URL, posts the login name, token, server id and the
 * constructor's objectId together with fixed object type and subtype codes as JSON, and parses a
 * 200 reply with Gson into restrictedFileTypesResponse. The getter returns that field, which is
 * null until a run succeeds; a non-200 reply parses from an empty string to null.
 */
package com.app.wrench.smartproject.FileManageHandler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class RestrictedFileCorrespondenceHandler implements Runnable {
    private static final String TAG = "RestrictedFileCorrespondenceHandler";
    int objectId;
    GetModuleRestrictedFileTypeResponse restrictedFileTypesResponse;
    public RestrictedFileCorrespondenceHandler(int objectId) {
        this.objectId = objectId;
    }
    public GetModuleRestrictedFileTypeResponse getRestrictedFileTypesResponse() {
        return restrictedFileTypesResponse;
    }
    /**
     * The tag is longer than the 23 characters Android lint allows for log tags, so that check is
     * suppressed.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void run() {
        String jsonResult = "";
        SharedPreferences prefs = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // Server_URL must be set: a null value throws NullPointerException at toLowerCase, outside
        // the try, so it leaves run().
        String url2 = prefs.getString("Server_URL", null);
        if (url2.toLowerCase().startsWith("https://"))
        {
            if (prefs.getInt("EndHttps", 0) == 0)
                url2 += "https/";
        }
        String url = url2 + "Document/GetModuleRestrictedFileType";

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setLoginName(prefs.getString("Login", null));
        baseRequest.setToken(prefs.getString("Token", null));
        baseRequest.setServerId(prefs.getInt("ServerId", -1));

        try {
            JSONObject mjsonObject = new JSONObject();
            mjsonObject.put("LoginName", prefs.getString("Username", ""));
            mjsonObject.put("Token", prefs.getString("Token", ""));
            mjsonObject.put("ServerId", prefs.getInt("ServerId", -1));

            mjsonObject.put("ObjectID", objectId);
            mjsonObject.put("ObjectType", EnumeratorValues.Objects.Genealogy.Objects);
            // The object type and subtype come from EnumeratorValues constants, not from
            // preferences, so only ObjectID varies between instances.
            mjsonObject.put("ObjectSubType", EnumeratorValues.ObjectSubType.CorrespondenceAttachment.ObjectSubType);

            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            // Only connecting is limited, to 500 ms; reading has no timeout set here.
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
            Type type = new TypeToken<GetModuleRestrictedFileTypeResponse>() {
            }.getType();
            // Any exception in the try is swallowed, leaving the field as it was.
            restrictedFileTypesResponse = gson.fromJson(jsonResult, type);
            Log.d(TAG, "run: " + restrictedFileTypesResponse);
        } catch (Exception e) {
        }
    }
}
