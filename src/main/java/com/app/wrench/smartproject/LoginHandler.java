/*
 * Logs in to the configured server on whatever thread runs it, reading the server base, username,
 * password and saved token from the "mypref" preferences and POSTing them as JSON. Results stay in
 * three fields that callers read through the getters once run has returned: the token, the error
 * text and a connection status.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.wrench.smartproject.model.Authentication.LoginRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.json.JSONObject;
import org.json.JSONTokener;

public class LoginHandler implements Runnable {


    public LoginHandler() {


    }

    String token;
    /**
     * Stays "true" unless the catch block sees a network failure; run never resets it, so a reused
     * instance keeps an earlier failure.
     */
    String connectionStatus = "true";
    String errorMsg = "";

    public String getConnectionStatus() {
        return connectionStatus;
    }

    public String getError() {
        return errorMsg;
    }

    public String getValue() {
        return token;
    }

    @Override
    public void run() {
        SharedPreferences sharedPreferences;

        sharedPreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // The stored base must end in a path separator, because "Access/Login" is appended
        // directly.
        String URL = sharedPreferences.getString("Server_URL", null) + "Access/Login";

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setLoginName(sharedPreferences.getString("Username", ""));
        loginRequest.setPassword(sharedPreferences.getString("Password", ""));
        loginRequest.setServerId(-1);
        loginRequest.setWorkStationId("Android");
        loginRequest.setPasswordEncrypted(0);

        try {
            URL url = new URL(URL);
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("LoginName", sharedPreferences.getString("Username", ""));
            jsonObject.put("Password", sharedPreferences.getString("Password", ""));
            jsonObject.put("ServerId", -1);
            jsonObject.put("Token", sharedPreferences.getString("Token", null));
            jsonObject.put("WorkStationId", "Android");
            jsonObject.put("PasswordEncrypted", 0);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            // Connect timeout is 2000 ms; hitting it raises SocketTimeoutException, which becomes
            // "timeOut" below.
            conn.setConnectTimeout(2000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");

            byte[] outputInBytes = jsonObject.toString().getBytes("UTF-8");
            OutputStream os1 = conn.getOutputStream();
            os1.write(outputInBytes);
            String response = "";

            // Any status other than 200 leaves response empty, so the parse below throws and the
            // catch stores the exception text as errorMsg.
            if (conn.getResponseCode() == 200) {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String strCurrentLine;
                while ((strCurrentLine = br.readLine()) != null) {
                    response += strCurrentLine;
                }
            }

            JSONObject json = (JSONObject) new JSONTokener(response).nextValue();

            errorMsg = json.getString("ErrorMsg");
            // getString turns a JSON null into the text "null", so {"ErrorMsg":null,"Token":"abc"}
            // keeps token "abc", while any other message clears the token.
            if (!errorMsg.equalsIgnoreCase("null")) {
                token = null;
            } else {
                token = json.getString("Token");
            }
            String token = json.getString("Token");

            // Reached only after a parsed reply, this copies the password into "Password_change"
            // even when the server returned an error.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("Password_change", sharedPreferences.getString("Password", ""));
            editor.apply();

        } catch (Exception e) {

            // No route or a refused connection sets "false", a timeout sets "timeOut", and every
            // exception's text replaces errorMsg.
            if (e instanceof NoRouteToHostException) {
                connectionStatus = "false";
            }
            if (e instanceof ConnectException) {
                connectionStatus = "false";
            }
            if (e instanceof NoRouteToHostException) {
                connectionStatus = "false";
            }
            if (e instanceof SocketTimeoutException) {
                connectionStatus = "timeOut";
            }
            errorMsg = e.toString();
        }
    }
}
