/*
 * Fetches restricted file types for an object chosen by the stored "attach_from" value rather than
 * by a constructor argument. run() builds the endpoint from the stored server URL, fills ObjectID,
 * ObjectType and ObjectSubType according to attach_from, posts them as JSON with the stored
 * credentials, and parses a 200 reply with Gson into restrictedFileTypesResponse, which the getter
 * returns once run() is done.
 */
package com.app.wrench.smartproject.FileManageHandler;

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

public class RestrictedFileHandler implements Runnable {
    private static final String TAG = "RestrictedFileHandler";
    GetModuleRestrictedFileTypeResponse restrictedFileTypesResponse;

    public GetModuleRestrictedFileTypeResponse getRestrictedFileTypesResponse() {
        return restrictedFileTypesResponse;
    }

    @Override
    public void run() {
        String jsonResult = "";
        SharedPreferences prefs = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String url2 = prefs.getString("Server_URL", null);
        // Server_URL must be set, as toLowerCase on null throws before the try; an https URL gets
        // "https/" appended unless EndHttps is non-zero.
        if (url2.toLowerCase().startsWith("https://")) {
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

            // ObjectID defaults to -1 and is replaced only in the addDocument case.
            mjsonObject.put("ObjectID", -1);
            // getString returns "" when the key is absent, so the else branch below applies only
            // if a null comes back.
            if ((prefs.getString("attach_from", "") != null)) {
                // Matching ignores case: "CheckListAttachDialog" sends type 59 and subtype -1,
                // "addDocument" sends the Genealogy and MainDocument codes with the stored
                // "genealogy" id (-1 if missing), and any other value puts no ObjectType or
                // ObjectSubType keys in the body at all.
                if ((prefs.getString("attach_from", "")).equalsIgnoreCase("CheckListAttachDialog")) {
                    mjsonObject.put("ObjectType", 59);
                    mjsonObject.put("ObjectSubType", -1);
                } else {
                    if ((prefs.getString("attach_from", "")).equalsIgnoreCase("addDocument")) {
                        mjsonObject.put("ObjectType", EnumeratorValues.Objects.Genealogy.Objects);
                        mjsonObject.put("ObjectSubType", EnumeratorValues.ObjectSubType.MainDocument.ObjectSubType);
                        mjsonObject.put("ObjectID", prefs.getInt("genealogy", -1));
                    }
                }
            } else {
                mjsonObject.put("ObjectType", -1);
                mjsonObject.put("ObjectSubType", -1);
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            // Only connecting is limited, to 500 ms.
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
            // A non-200 reply leaves jsonResult empty, which Gson parses to null.
            restrictedFileTypesResponse = gson.fromJson(jsonResult, type);
            // Also prints the reply re-serialized as JSON to standard output, which Android routes
            // to the log.
            System.out.println("restrictResponse:" + new Gson().toJson(restrictedFileTypesResponse));
            Log.d(TAG, "run: " + restrictedFileTypesResponse);
        } catch (
                Exception e) {
        }
    }
}
