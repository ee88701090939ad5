/*
 * Uploads a file, or one zip archive entry, to the server's Upload.aspx endpoint as a multipart
 * POST without a progress dialog. onPreExecute builds the upload URL from the "mypref"
 * preferences, and doInBackground streams the body and sets success. onPostExecute reads success
 * and either passes the generated name to the OnMultipleFileUploaded listener and deletes the
 * local file, or shows a failure dialog. The upload name is always built from a timestamp, the
 * stored login and the sequence, and progress is published but never displayed.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UploadMultipleFileToVaultBackgroundleToVault extends AsyncTask<String, String, Boolean> implements DialogInterface.OnCancelListener {
    Context context;
    File file;
    /**
     * Set only by doInBackground; onPostExecute reads this field instead of its argument.
     */
    Boolean success;
    String prefsName = "mypref", uploadStatus = "true";

    CommonService commonService;
    String serverUrl, serverUrlRaw, baseUrl, token, uploadUrl, login;
    SharedPreferences preferences;
    String filePath, fileName;
    int svcIndex, sequence;
    private OnMultipleFileUploaded listener;
    String uploadFileName = "";
    /**
     * The only constructor, so the upload name is always generated and the local file is always
     * deleted after success.
     */
    public UploadMultipleFileToVaultBackgroundleToVault(Context context, String filePath, int sequence, OnMultipleFileUploaded listener) {
        this.context = context;
        this.file = new File(filePath);
        this.filePath = filePath;
        this.fileName = file.getName();
        this.sequence = sequence;
        this.listener = listener;
    }
    @Override
    protected Boolean doInBackground(String... params) {
        try {
            HttpURLConnection
                    .setFollowRedirects(false);
            String remotefile = file.getName();

            // The name is 14 ddMMyyyyHHmmss digits, then the login, the sequence and ".txt"; login
            // "jd" with sequence 3 ends in "jd3.txt".
            String date = new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date());
            uploadFileName = date + preferences.getString("Login", "") + sequence + ".txt";

            HttpURLConnection httpCon = null;
            String message;
            String lineEnd = "\r\n";
            String twoHyphens = "--";
            String boundary = "---------------------------boundary";
            try {
                URL url = new URL(uploadUrl);
                httpCon = (HttpURLConnection)url.openConnection();
                httpCon.setRequestMethod("POST");
                httpCon.setRequestProperty("Connection", "Keep-Alive");
                httpCon.setDoInput(true);
                httpCon.setDoOutput(true);
                httpCon.setRequestProperty("Cache-Control", "no-cache");
                httpCon.setRequestProperty("ENCTYPE", "multipart/form-data");
                // bottom closes the multipart body after the file bytes; the body opens with an
                // empty "metadata" field before the file part headers.
                String bottom = lineEnd + twoHyphens + boundary + twoHyphens + lineEnd;
                String contentType = "multipart/form-data; boundary=" + boundary;
                httpCon.setRequestProperty("Content-Type", contentType);

                String extraBottom = twoHyphens + boundary + lineEnd + "Content-Disposition: form-data; name=\"metadata\"" + lineEnd + lineEnd + lineEnd;

                message = "-----------------------------boundary\r\n";
                String filepart = "Content-Disposition: form-data; name=\"uploadfile\"; filename=\"" + uploadFileName + "\"" + "\r\n";
                filepart = filepart + "Content-Type: application/octet-stream\r\n";
                filepart = filepart + "Content-Transfer-Encoding: binary\r\n";
                // length of the file part: file content plus the closing boundary
                long partLength = file.length() + bottom.length();
                String partHeader = "Content-length: " + partLength + lineEnd;
                filepart+=partHeader;
                filepart+= lineEnd;
                extraBottom+=message+filepart;
                // total counts the header text, the file bytes and the closing delimiter.
                // writeBytes sends one byte per char, and fixed-length streaming fails if the
                // bytes written differ from total.
                long total= extraBottom.length()+partLength;
                // There is no isFile test here, so any path containing "zip" takes the archive
                // routes. A path not ending in ".zip" is split at the last '/' into archive and
                // entry, so "/d/a.zip/doc.pdf" sends entry "doc.pdf" of "/d/a.zip", sized by its
                // uncompressed length.
                if (this.filePath.contains("zip")){
                    if (this.filePath.substring(this.filePath.length() - 4, this.filePath.length()).equalsIgnoreCase(".zip")){
                        httpCon.setRequestProperty("Content-length", total+ "");
                        httpCon.setFixedLengthStreamingMode((int) total);
                    }else {
                        String finalFileName = "";
                        int posIndex=filePath.lastIndexOf("/");
                        String zipfileName = filePath.substring(0,posIndex);
                        finalFileName = filePath.substring(posIndex + 1, filePath.length());
                        ZipFile zipFile = new ZipFile(zipfileName);
                        ZipEntry entry = zipFile.getEntry(finalFileName);
                        InputStream zipStream = zipFile.getInputStream(entry);
                        total= extraBottom.length()+entry.getSize()+bottom.length();
                        httpCon.setRequestProperty("Content-length", ""+total);
                        httpCon.setFixedLengthStreamingMode((int) total);
                    }

                }else {
                    httpCon.setRequestProperty("Content-length", ""+total);
                    httpCon.setFixedLengthStreamingMode((int) total);
                }

                // The connect timeout is in milliseconds, so this value is about 11.5 days.
                httpCon.setConnectTimeout(999999999);
                httpCon.connect();
                DataOutputStream request = new DataOutputStream(httpCon.getOutputStream());
                request.writeBytes(extraBottom);
                request.flush();
                int bufferSize = 1024;
                byte[] buffer = new byte[bufferSize];
                long uploaded = 0L;
                InputStream in;
                int read;
                // Same branch choice as above, so the bytes read match the declared length.
                if (this.filePath.contains("zip")) {
                    if (this.filePath.substring(this.filePath.length() - 4, this.filePath.length()).equalsIgnoreCase(".zip")) {
                        in = new BufferedInputStream(new FileInputStream(this.file));
                        while ((read = in.read(buffer)) != -1) {
                            request.write(buffer, 0, read);
                            request.flush();
                            uploaded += (long) read;
                            // Percentage strings are still published, but onProgressUpdate shows
                            // nothing.
                            this.publishProgress(Long.toString(uploaded * 100L / total));
                        }
                    } else {
                        String finalFileName = "";
                        int posIndex = filePath.lastIndexOf("/");
                        String zipfileName = filePath.substring(0, posIndex);
                        finalFileName = filePath.substring(posIndex + 1, filePath.length());
                        ZipFile zipFile = new ZipFile(zipfileName);
                        ZipEntry entry = zipFile.getEntry(finalFileName);
                        InputStream zipStream = zipFile.getInputStream(entry);
                        total = extraBottom.length() + entry.getSize() + bottom.length();
                        while ((read = zipStream.read(buffer)) != -1) {
                            request.write(buffer, 0, read);
                            request.flush();
                            uploaded += (long) read;
                            this.publishProgress(Long.toString(uploaded * 100L / total));
                        }
                    }
                } else {
                    in = new BufferedInputStream(new FileInputStream(this.file));
                    while ((read = in.read(buffer)) != -1) {
                        request.write(buffer, 0, read);
                        request.flush();
                        uploaded += (long) read;
                        this.publishProgress(Long.toString(uploaded * 100L / total));
                    }
                }

                request.writeBytes(bottom);
                request.flush();
                request.close();
                // getInputStream throws for HTTP error statuses, which sends control to the catch
                // and sets success to false; the response lines are discarded.
                BufferedReader bResponseContent = new BufferedReader(new InputStreamReader(httpCon.getInputStream()));

                while((message = bResponseContent.readLine()) != null) {
                }

                remotefile = (new File(file.getName())).getName();
                success = true;
            } catch (Exception ex) {
                // Failures only set success to false; unlike the foreground task, no event is
                // posted.
                message = ex.getMessage();

                success = false;
            } finally {
                if (httpCon != null) {
                    httpCon.disconnect();
                }
            }
        } catch (Exception e) {
            uploadStatus = "false";
            success = false;
        }
        return success;

    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {

        // On success the listener gets the generated name and the local file is always deleted. On
        // failure a dialog is shown whose close callback does nothing.
        if (success){
            listener.onTaskCompleted(uploadFileName);
            commonService.deleteFileAfterUpload(filePath);
        }else {
            CommonDialog commonDialog = new CommonDialog(context, context.getString(R.string.Str_File_upload_Failed));
            commonDialog.show();
            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                @Override
                public void commonDialogClosed() {

                }
            });
        }
        super.onPostExecute(aBoolean);
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // cancel(true) interrupts the worker thread; a canceled task skips onPostExecute, so
        // neither the listener nor the failure dialog runs.
        cancel(true);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        commonService = new CommonService();
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        serverUrl = preferences.getString("Server_URL", null);
        token = preferences.getString("Token", null);
        login = preferences.getString("Login", null);
        // Unlike the foreground task, this matches only uppercase "SVC". Server_URL must be stored
        // and must have at least one character before it, or this throws on the main thread.
        svcIndex = serverUrl.indexOf("SVC");

        // Drops the character just before SVC, so "x/app/SVC/Data" gives the upload URL
        // "x/app/SVC/Upload.aspx".
        baseUrl = serverUrl.substring(0, svcIndex - 1);
        uploadUrl = baseUrl + "/SVC/Upload.aspx";

        serverUrlRaw = serverUrl;
    }
}
