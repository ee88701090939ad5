/*
 * Downloads one file into the public Download/SmartProject/download folder while always showing a
 * cancellable progress dialog. A name that already exists gets a numbered suffix. The copy loop
 * polls isCancelled and deletes the partial file if the user cancelled. onPostExecute then reports
 * the final name and path to an OnMultipleFileDownloaded listener, or empty strings when an
 * exception occurred.
 */
package com.app.wrench.smartproject;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;

import org.greenrobot.eventbus.EventBus;

class DownloadMultipleFileFromVault extends AsyncTask<String, String, String> {
    ProgressDialog progressDialog;
    Context context;
    /**
     * status flips to "false" only in the catch block; downloadedFilePath and fileName hold the
     * final, possibly renamed values once the output is opened.
     */
    String fPath, fileName, downloadedFilePath = "", status = "true", uploadPath = "";
    Boolean isDownloaded = false;
    CommonService commonService;
    private OnMultipleFileDownloaded listener;

    /**
     * The listener is called from onPostExecute on the UI thread with the result.
     */
    public DownloadMultipleFileFromVault(String fPath, Context context, String fileName, OnMultipleFileDownloaded actualDownloadListner) {
        this.context = context;
        this.fPath = fPath;
        this.fileName = fileName;
        listener = actualDownloadListner;
    }

    @Override
    protected String doInBackground(String... params) {
        int k;

        try {
            // A fPath with no '.' makes substring throw, and the catch reports failure.
            String fileExt = fPath.substring(fPath.lastIndexOf("."));


            URL url = new URL(fPath);
            // Rebuilding through the multi-argument URI constructor quotes characters such as
            // spaces in each component; malformed input throws into the catch.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            url = uri.toURL();

            CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
            // Replaces the process-wide default cookie store with one that accepts every cookie.
            CookieHandler.setDefault(cookieManager);

            URLConnection connection = url.openConnection();
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fPath));

            connection.setConnectTimeout(99999);
            connection.setRequestProperty("Content-Type", mimeType);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Accept-Charset", "utf-8,*");
            String contentType = connection.getContentType();

            // Server-reported length, used as the denominator of the progress percentage.
            int fileSize = connection.getContentLength();

            InputStream input = connection.getInputStream();

            FileOutputStream output = null;

            File Photofalder;
            String extStorageState = Environment.getExternalStorageState();

            // Both branches resolve to the same folder regardless of storage state.
            if (extStorageState.contains(Environment.MEDIA_MOUNTED)) {
                Photofalder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download");
            } else {
                Photofalder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download");
            }

            boolean success = true;
            if (!Photofalder.exists()) {
                // A failed mkdirs leaves success false, so no output stream is opened here.
                success = Photofalder.mkdirs();
            }
            if (success) {
                File f = new File(Photofalder + File.separator + fileName);
                String baseFileName = fileName;
                int counter = 1;
                // Example: with "plan.pdf" and "plan(1).pdf" present, the loop settles on
                // "plan(2).pdf"; each pass restarts from baseFileName.
                while (f.exists()) {

                    fileName = baseFileName;

                    fileName = fileName.substring(0, fileName.lastIndexOf(".")) + "("
                            + counter + ")." + fileName.substring(
                            fileName.lastIndexOf(".") + 1, fileName.length());

                    f = new File(Photofalder + File.separator
                            + fileName);

                    counter++;
                }
                output = new FileOutputStream(Photofalder + "/" + fileName);
                downloadedFilePath = Photofalder + "/" + fileName;
            }
            byte data[] = new byte[1024];

            long total = 0;

            // Cancel interrupts no socket read, so the copy checks for it itself.
            while (!isCancelled() && (k = input.read(data)) != -1) {
                total += k;
                // With total 2048 of fileSize 8192 this publishes "25"; the dialog's maximum is
                // 100.
                publishProgress("" + (int) (total * 100 / fileSize));
                output.write(data, 0, k);
            }
            output.flush();

            output.close();
            input.close();
            // A cancelled download leaves no file behind.
            if (isCancelled()) {
                new File(downloadedFilePath).delete();
            }

            // Also reached after a cancel, but AsyncTask then calls onCancelled rather than
            // onPostExecute, so the listener is not told.
            isDownloaded = true;
        } catch (Exception e) {
            status = "false";
            e.toString();
        }

        return null;
    }

    /**
     * After completing background task Dismiss the progress dialog *
     **/
    @Override
    protected void onPostExecute(String result) {
        // The listener receives the final name and path on success, or ("", "") when an exception
        // occurred; the dialog is dismissed in both cases.
        if (status.equalsIgnoreCase("true")) {
            if (isDownloaded) {
                listener.onDownloadTaskCompleted(fileName, downloadedFilePath);
            }
        } else {
            listener.onDownloadTaskCompleted("", "");
        }
        progressDialog.dismiss();
        super.onPostExecute(result);

    }

    /**
     * Updating progress bar *
     **/
    @Override
    protected void onProgressUpdate(String... progress) {
        // setting progress percentage
        progressDialog.setProgress(Integer.parseInt(progress[0]));
        super.onProgressUpdate(progress);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            // Keeps only the text after the last '/', e.g. "A/B/c.dwg" becomes "c.dwg", which is
            // also the name used for collision checks.
            if (fileName.contains("/")) {
                fileName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());

            }

            commonService = new CommonService();
            progressDialog = new ProgressDialog(context);

            progressDialog.setMessage(fileName);
            progressDialog.setTitle(context.getString(R.string.Str_Download));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setProgressNumberFormat(null);
            // Back press and outside touches cannot close the dialog, leaving the Cancel button as
            // the only way to stop it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMax(100);
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.Str_Cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    commonService.showToast(context.getString(R.string.Str_File_Download_Canceld), context);
                    // Sets the flag that the copy loop polls, so the loop stops and the partial
                    // file is deleted.
                    cancel(true);

                    if (context instanceof DocumentList || context instanceof Search) {
                        // A sticky event is posted only for DocumentList or Search contexts, and
                        // subscribers that register later still receive it.
                        EventBus.getDefault().postSticky(new MessageEvent("File download canceled in add document"));
                    }
                }
            });
            progressDialog.show();
        } catch (Exception e) {
            e.toString();
        }
    }


}
