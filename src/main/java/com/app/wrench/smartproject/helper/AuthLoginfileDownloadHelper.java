/*
 * Downloads a file from a URL on a background thread into the public Downloads folder under
 * SmartProject/auth, then passes the saved path to AuthTokenGenerationHelper to start sign-in.
 * onPreExecute trims the target name to its last path segment and, for a "ForeGround" caller,
 * shows a cancellable progress dialog. doInBackground re-encodes the URL's last segment, streams
 * the response body into a uniquely named file and publishes percent progress. onPostExecute
 * either hands the file on or shows a toast and posts an empty OauthRefreshTokenEvent.
 * DownloadStatus and status carry the outcome from the worker thread to onPostExecute.
 */
package com.app.wrench.smartproject.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.event.OauthRefreshTokenEvent;
import com.google.common.base.Charsets;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

public class AuthLoginfileDownloadHelper extends AsyncTask<String, String, String> {

    Activity context;
    CommonService commonService;
    String file_url, file_name, from;
    ProgressDialog progressDialog;
    Boolean status = false;
    String DownloadStatus, downloadPath = "", folderPath = "";
    String FolderPath = "";

    public AuthLoginfileDownloadHelper(String dowloadUrl, Activity context, String filename, String from) {
        this.context = context;
        DownloadStatus = "true";
        this.file_url = dowloadUrl;
        this.file_name = filename;
        this.from = from;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {

            // Only the text after the last slash is kept, so "docs/auth/config.json" becomes
            // "config.json" and can be placed directly in the auth folder.
            if (file_name.contains("/")) {
                if (file_name.contains("Comments") || file_name.contains("Specters")) {
                }
                file_name = file_name.substring(file_name.lastIndexOf("/") + 1, file_name.length());
            }
            commonService = new CommonService();

            // The dialog is created only when from is "ForeGround". For other callers
            // progressDialog stays null, which is why later uses test from or null first.
            if (from.equalsIgnoreCase("ForeGround")) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(file_name);
                progressDialog.setTitle("Download");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setProgressNumberFormat(null);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMax(100);

                // Cancel dismisses the dialog, shows a toast and calls cancel(true). After
                // cancellation AsyncTask calls onCancelled instead of onPostExecute, so no token
                // generation follows.
                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.Str_Cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        commonService.showToast(context.getString(R.string.Str_File_Download_Canceld), context);
                        cancel(true);
                    }
                });
                progressDialog.show();

            }

        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    protected String doInBackground(String... f_url) {

        String fileNameOnly = "";
        try {

            int count;
            fileNameOnly = file_url.substring(file_url.lastIndexOf("."));
            URL url = new URL(file_url);
            // Rebuilding through the multi-argument URI constructor quotes characters that are
            // illegal in the path and query.
            url = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef()).toURL();
            // The last path segment is URL-encoded on its own and appended to the unchanged
            // prefix. URLEncoder turns spaces into "+", so the replace below rewrites them,
            // turning ".../My File.json" into ".../My%20File.json".
            String fileWithoutExt = file_url.substring(file_url.lastIndexOf("/") + 1, file_url.length());
            fileNameOnly = file_url.substring(0, file_url.lastIndexOf("/") + 1);
            fileNameOnly = fileNameOnly + URLEncoder.encode(fileWithoutExt, Charsets.UTF_8.name());

            fileNameOnly = fileNameOnly.replace("+", "%20");
            url = new URL(fileNameOnly);

            url.toString();
            URLConnection conn = null;
            // Installs a process-wide default cookie manager that accepts every cookie, so cookies
            // received on this connection are kept and sent back on later requests.
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
            conn = url.openConnection();

            // The Content-Type header comes from the extension of the original URL. For an
            // extension MimeTypeMap does not know, type is null.
            String ext = MimeTypeMap.getFileExtensionFromUrl(file_url);
            String type = null;
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(ext);

            conn.setConnectTimeout(99999);
            conn.setRequestProperty("Content-Type", type);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Accept-Charset", "utf-8,*");
            conn.getContentType();
            int lenghtOfFile = conn.getContentLength();
            InputStream input = conn.getInputStream();

            File pathOfFile = null;

            if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {
                pathOfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "auth");
            } else {
                pathOfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "auth");
            }

            // 4 means the folder was just created and 5 that it already existed. Only these two
            // states open an output file.
            int folderState = 1;

            OutputStream output_filecreated = null;
            if (!pathOfFile.exists()) {
                if (pathOfFile.mkdirs()) {
                    folderState = 4;
                }
            } else {
                folderState = 5;
            }

            if (folderState == 5 || folderState == 4) {
                File files = new File(pathOfFile + File.separator + file_name);
                String fileterName = file_name;
                int f_i = 1;

                // Append "(n)" before the extension until the name is free
                while (files.exists()) {
                    file_name = fileterName;
                    // If "config.json" is taken, this tries "config(1).json", then
                    // "config(2).json". Each attempt starts again from the saved fileterName, so
                    // the suffixes never stack.
                    file_name = file_name.substring(0, file_name.lastIndexOf(".")) + "(" + f_i + ")." + file_name.substring(file_name.lastIndexOf(".") + 1, file_name.length());

                    files = new File(pathOfFile + File.separator + file_name);

                    f_i++;
                }

                output_filecreated = new FileOutputStream(pathOfFile + "/" + file_name);
                downloadPath = pathOfFile + "/" + file_name;
                folderPath = pathOfFile + "/";
            }

            // Set to 10 unconditionally, so every chunk read below goes to the stream opened
            // above.
            folderState = 10;
            byte data[] = new byte[1024];

            long total = 0;

            while ((count = input.read(data)) != -1) {
                total += count;
                if (from.equalsIgnoreCase("ForeGround")) {
                    // The percentage is computed in long before the int cast, so 512 of 2048 bytes
                    // publishes "25".
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                }

                if (folderState == 10)
                    output_filecreated.write(data, 0, count);
            }

            output_filecreated.flush();
            output_filecreated.close();
            input.close();
            // status becomes true only after the streams close without an exception. Any exception
            // instead sets DownloadStatus to "false" and dismisses the dialog if it is showing.
            status = true;

        } catch (Exception e) {
            DownloadStatus = "false";
            e.toString();
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        progressDialog.setProgress(Integer.parseInt(progress[0]));
        super.onProgressUpdate(progress);
    }

    @Override
    protected void onPostExecute(String file_url) {

        // A completed download starts the MSAL flow with the saved path. The dialog is dismissed
        // only for ForeGround callers.
        if (DownloadStatus.equalsIgnoreCase("true")) {
            if (status) {
                AuthTokenGenerationHelper authTokenGeneration = new AuthTokenGenerationHelper(context);
                authTokenGeneration.generateToken(downloadPath);
            }
            if (from.equals("ForeGround")) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

        } else {
            if (status) {
                commonService.postDownloadAsyncTask(context, downloadPath, from);
            }

            if (from.equals("ForeGround")) {
                progressDialog.dismiss();
            }

            // After a failure the user gets a toast, and an OauthRefreshTokenEvent carrying two
            // empty strings is posted.
            commonService.showToast(context.getString(R.string.Str_File_Download_Failed), context);
            EventBus.getDefault().post(new OauthRefreshTokenEvent("", ""));
        }
        super.onPostExecute(file_url);
    }

}
