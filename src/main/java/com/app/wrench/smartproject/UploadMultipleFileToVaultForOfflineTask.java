/*
 * Uploads one file to the server's Upload.aspx endpoint as a multipart/form-data POST on a
 * background thread while a horizontal progress dialog shows the percentage sent. onPreExecute
 * must run first: it builds the dialog and derives uploadUrl from the stored server URL, which
 * doInBackground then opens. The body is an empty metadata part, then a file part streamed in
 * 1024-byte chunks from a plain file, a zip archive or one entry inside an archive, then a closing
 * delimiter. onPostExecute passes fileName and the task details to the listener on success, or
 * shows a failure dialog.
 */
package com.app.wrench.smartproject;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploadedForOfflineTask;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Progress travels as percentage strings from publishProgress to onProgressUpdate, which parses
 * them back to int for the dialog.
 */
public class UploadMultipleFileToVaultForOfflineTask extends AsyncTask<String, String, Boolean> implements DialogInterface.OnCancelListener {

    String preferencesName = "mypref";
    SharedPreferences preferences;
    Context context;
    ProgressDialog progressDialog;

    String token;
    String login;
    String serverUrl, serverUrlCopy;
    String baseUrl, uploadUrl;
    String filePath;
    File uploadFile;
    /**
     * Only the disconnect failure path sets this to "false"; nothing in this class reads it.
     */
    String uploadStatus = "true";
    String displayName;
    CommonService commonService;
    int svcIndex, position;
    private OnMultipleFileUploadedForOfflineTask listener;
    /**
     * Set by doInBackground on every path; onPostExecute reads this field rather than its result
     * argument.
     */
    Boolean uploadSucceeded;
    List taskDetails;
    /**
     * Name sent as the multipart filename and handed back to the listener; it can differ from
     * displayName, which comes from the path.
     */
    String fileName = "";

    /**
     * Only stores inputs; server settings and the upload URL are read in onPreExecute, so the task
     * has to be started with execute for doInBackground to have a URL.
     */
    public UploadMultipleFileToVaultForOfflineTask(Context context, String filePath, int position, OnMultipleFileUploadedForOfflineTask listener, List<SmartFolderTaskDetail> taskDetails, String name) {
        this.context = context;
        uploadFile = new File(filePath);
        this.filePath = filePath;
        displayName = uploadFile.getName();
        this.position = position;
        this.listener = listener;
        this.taskDetails = taskDetails;
        fileName = name;

    }

    @Override
    protected Boolean doInBackground(String... params) {

        HttpURLConnection conn = null;
        DataOutputStream dos = null;
        String lineEnd = "\r\n";
        String twoHyphens = "--";
        String boundary = "---------------------------boundary";
        int bytesRead;
        byte[] buffer;

        try {
            // setFollowRedirects is static, so this turns redirects off for every
            // HttpURLConnection opened afterwards in the process, not just this one.
            HttpURLConnection.setFollowRedirects(false);
            uploadFile.getName();
            conn = (HttpURLConnection) new URL(uploadUrl).openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestProperty("Cache-Control", "no-cache");
            conn.setRequestProperty("ENCTYPE", "multipart/form-data");

            // Closing delimiter written after the file bytes; its length is part of the declared
            // body length.
            String metaMultiPartEnd = lineEnd + twoHyphens + boundary + twoHyphens + lineEnd;
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // Opens the body with an empty metadata part.
            String metadata = "--" + boundary + lineEnd + "Content-Disposition: form-data; name=\"metadata\"" + lineEnd + lineEnd + "" + lineEnd;

            String fileHeader = "-----------------------------boundary"
                    + lineEnd
                    + "Content-Disposition: form-data; name=\"uploadfile\"; filename=\"" + fileName + "\""
                    + lineEnd
                    + "Content-Type: application/octet-stream"
                    + lineEnd
                    + "Content-Transfer-Encoding: binary"
                    + lineEnd;

            // This Content-length line sits inside the file part's own headers and gives the file
            // size plus the closing delimiter length; it is separate from the HTTP header set
            // below.
            String hasNoStreamExtensions = "Content-length: " + ((uploadFile.length()) + metaMultiPartEnd.length()) + lineEnd;
            fileHeader += hasNoStreamExtensions + lineEnd;
            String newMulti = metadata + fileHeader;

            // Used only as the progress divisor and includes the framing, so with a 1000-byte file
            // and 200 bytes of framing the last chunk reports 1000 * 100 / 1200 = 83.
            long fileLength = uploadFile.length() + metaMultiPartEnd.length() + newMulti.length();
            // Framing bytes only; each branch below adds the payload size to get the exact body
            // length for fixed-length streaming.
            int totalLen = newMulti.length();
            totalLen += metaMultiPartEnd.length();

            // A path ending in ".zip" is sent as a whole archive. A path containing "zip" that is
            // no file on disk is read as "<archive>/<entry>", split at the last slash. A path that
            // is too short or has no slash throws, and the catch reports failure.
            if (this.filePath.contains("zip") && !uploadFile.isFile()) {
                String ext = this.filePath.substring(this.filePath.length() - 4, this.filePath.length());
                if (ext.equalsIgnoreCase(".zip")) {
                    long zipLen = totalLen + uploadFile.length();
                    conn.setRequestProperty("Content-length", "" + zipLen);
                    // Fixed-length mode streams without buffering the body but expects exactly
                    // this many bytes to be written; the int cast means the total has to fit in an
                    // int.
                    conn.setFixedLengthStreamingMode((int) zipLen);
                } else {
                    // The path points to an entry inside a zip archive: "<archive>/<entry>"
                    int slashIndex = filePath.lastIndexOf("/");
                    ZipFile zipFile = new ZipFile(filePath.substring(0, slashIndex));
                    ZipEntry entry = zipFile.getEntry(filePath.substring(slashIndex + 1, filePath.length()));
                    InputStream zipStream = zipFile.getInputStream(entry);
                    // getSize is the uncompressed size, which matches what the entry stream
                    // yields; it is -1 when the archive does not record a size.
                    long zipLen = totalLen + entry.getSize();
                    conn.setRequestProperty("Content-length", "" + zipLen);
                    conn.setFixedLengthStreamingMode((int) zipLen);
                }
            } else {
                long zipLen = totalLen + uploadFile.length();
                conn.setRequestProperty("Content-length", "" + zipLen);
                conn.setFixedLengthStreamingMode((int) zipLen);
            }
            // Only the connect timeout is set; with no read timeout, waiting for the response uses
            // HttpURLConnection's default.
            conn.setConnectTimeout(999999999);
            conn.connect();

            dos = new DataOutputStream(conn.getOutputStream());
            // Both text parts go out before any file byte; writeBytes keeps only the low byte of
            // each char, so fileName needs single-byte characters for the declared length to
            // match.
            dos.writeBytes(newMulti);
            dos.flush();

            buffer = new byte[1024];
            String ext = "";

            long bytesTransfer = 0L;

            // Repeats the branch test above so the bytes written come from the same source whose
            // size was declared.
            if (this.filePath.contains("zip") && !uploadFile.isFile()) {
                ext = this.filePath.substring(this.filePath.length() - 4, this.filePath.length());
                if (ext.equalsIgnoreCase(".zip")) {
                    InputStream input = new BufferedInputStream(new FileInputStream(uploadFile));
                    while ((bytesRead = input.read(buffer)) != -1) {
                        dos.write(buffer, 0, bytesRead);
                        dos.flush();
                        bytesTransfer = bytesTransfer + bytesRead;
                        if (bytesTransfer > 0) {
                            publishProgress(Long.toString((bytesTransfer * 100L) / fileLength));
                        }
                    }
                } else {
                    int slashIndex = filePath.lastIndexOf("/");
                    ZipFile zipFile = new ZipFile(filePath.substring(0, slashIndex));
                    ZipEntry entry = zipFile.getEntry(filePath.substring(slashIndex + 1, filePath.length()));
                    InputStream zipStream = zipFile.getInputStream(entry);
                    int streamLen = newMulti.length();
                    // This branch divides progress by its own total built from the entry size
                    // instead of fileLength.
                    long fileLen = entry.getSize() + streamLen + metaMultiPartEnd.length();
                    while ((bytesRead = zipStream.read(buffer)) != -1) {
                        dos.write(buffer, 0, bytesRead);
                        dos.flush();
                        bytesTransfer = bytesTransfer + bytesRead;
                        if (bytesTransfer > 0) {
                            publishProgress(Long.toString((bytesTransfer * 100L) / fileLen));
                        }
                    }
                }
            } else {
                InputStream input = new BufferedInputStream(new FileInputStream(uploadFile));
                while ((bytesRead = input.read(buffer)) != -1) {
                    dos.write(buffer, 0, bytesRead);
                    dos.flush();
                    bytesTransfer = bytesTransfer + bytesRead;
                    if (bytesTransfer > 0) {
                        publishProgress(Long.toString((bytesTransfer * 100L) / fileLength));
                    }

                }
            }

            // Written last so the body ends at the length declared through
            // setFixedLengthStreamingMode.
            dos.writeBytes(metaMultiPartEnd);
            dos.flush();
            dos.close();

            // The response is read to the end and discarded; success only means no exception
            // occurred, and an HTTP error status makes getInputStream throw into the catch.
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String decodedString = "";
            while ((decodedString = in.readLine()) != null) {
            }

            File outDirectory;

            outDirectory = new File(uploadFile.getName());
            outDirectory.getName();
            uploadSucceeded = true;
        } catch (Exception ex) {
            ex.getMessage();
            uploadSucceeded = false;
        }
        // Disconnect runs after both outcomes; a failure here also marks the upload as failed.
        try {
            if (conn != null) {
                conn.disconnect();
            }
        } catch (Exception ex) {
            uploadStatus = "false";
            uploadSucceeded = false;
        }
        return uploadSucceeded;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Runs on the UI thread and is skipped by AsyncTask when the task was cancelled, so this
        // dismiss only covers completed runs.
        progressDialog.dismiss();
        if (uploadSucceeded)
            listener.onTaskCompleted(this.fileName, taskDetails);
        else {
            // The close callback is empty, so on failure the user is only informed and the
            // listener is never called.
            CommonDialog commonDialog = new CommonDialog(context, context.getString(R.string.Str_File_upload_Failed));
            commonDialog.show();
            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                @Override
                public void commonDialogClosed() {

                }
            });
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onProgressUpdate(String... values) {
        // values[0] is the whole-number percentage string built in doInBackground.
        progressDialog.setProgress(Integer.parseInt(values[0]));
        super.onProgressUpdate(values);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // cancel(true) asks AsyncTask to interrupt the background thread; after it, onPostExecute
        // does not run.
        this.cancel(true);
        progressDialog.dismiss();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        commonService = new CommonService();

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(uploadFile.getName());
        progressDialog.setTitle(context.getString(R.string.Str_Upload));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Back presses and outside taps cannot close the dialog, leaving the negative button as
        // the way to stop the upload.
        progressDialog.setCancelable(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMax(100);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.Str_Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                commonService.showToast(context.getString(R.string.Str_File_Upload_Canceled), context );
                // Cancelling means onPostExecute is skipped, so the listener hears nothing about a
                // partial upload.
                UploadMultipleFileToVaultForOfflineTask.this.cancel(true);
            }
        });
        progressDialog.show();

        // Server_URL must be stored and contain "SVC" after at least one character, or indexOf or
        // substring throws here.
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        serverUrl = preferences.getString("Server_URL", null);
        token = preferences.getString("Token", null);
        login = preferences.getString("Login", null);
        svcIndex = serverUrl.indexOf("SVC");
        // Drops "SVC" and the character before it: "<root>/SVC/Service" gives baseUrl "<root>" and
        // uploadUrl "<root>/SVC/Upload.aspx".
        baseUrl = serverUrl.substring(0, svcIndex - 1);

        uploadUrl = baseUrl + "/SVC/Upload.aspx";
        serverUrlCopy = serverUrl;
    }
}
