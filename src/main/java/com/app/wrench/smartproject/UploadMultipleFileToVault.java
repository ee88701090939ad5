/*
 * Uploads one local file, or one entry read from a zip archive, to the server's Upload.aspx
 * endpoint as a multipart POST while a horizontal progress dialog shows the percentage sent.
 * onPreExecute reads the server URL from the "mypref" preferences and builds the upload URL.
 * doInBackground streams the request and sets the success field. onPostExecute reads that field
 * and either hands the uploaded name to the OnMultipleFileUploaded listener and deletes the local
 * file, or shows a failure dialog and posts a sticky cancel event for some screens. The
 * constructors decide whether the upload name is generated or given by the caller and whether the
 * file is kept, and moveToOther must run before execute to change the path the background step
 * reads.
 */
package com.app.wrench.smartproject;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.PhotoEditorPackage.SaveSettings;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.greenrobot.eventbus.EventBus;

/**
 * State passes between the AsyncTask callbacks through these fields rather than through
 * parameters, so the params given to doInBackground are ignored.
 */
public class UploadMultipleFileToVault extends AsyncTask<String, String, Boolean> implements DialogInterface.OnCancelListener {
    Context context;
    File file;
    /**
     * Set only by doInBackground; onPostExecute reads this field instead of its argument, which
     * holds the same value.
     */
    Boolean success;
    /**
     * prefsName names the preferences file that must hold Server_URL and Login before the task
     * runs.
     */
    String prefsName = "mypref", uploadStatus = "true";
    ProgressDialog progressDialog;
    CommonService commonService;
    String serverUrl, serverUrlRaw, baseUrl, token, uploadUrl, login;
    SharedPreferences preferences;
    String filePath, fileName;
    int svcIndex, sequence;
    private OnMultipleFileUploaded listener;
    /**
     * uploadFileName is the name sent in the multipart filename field and handed to the listener;
     * a deleteOption equal to "dontDeleteFile", ignoring case, keeps the local file after a
     * successful upload.
     */
    String uploadFileName = "", deleteOption = "";
    /**
     * nameMode 0 makes doInBackground generate uploadFileName; any other value keeps the name
     * passed to the second constructor.
     */
    int nameMode = 0;
    /**
     * Generated upload name; the local file is deleted after a successful upload.
     */
    public UploadMultipleFileToVault(Context context, String filePath, int sequence, OnMultipleFileUploaded listener) {
        this.context = context;
        this.file = new File(filePath);
        this.filePath = filePath;
        this.fileName = file.getName();
        this.sequence = sequence;
        this.listener = listener;
        this.isValidUrl(fileName);
    }

    /**
     * A non-zero mode sends the file under the caller's fileName, and the file is always kept
     * because deleteOption is fixed to "dontDeleteFile". The fileName argument does not change
     * this.fileName, which stays the on-disk name.
     */
    public UploadMultipleFileToVault(Context context, String filePath, int sequence, OnMultipleFileUploaded listener, int mode, String fileName) {
        this.context = context;
        this.file = new File(filePath);
        this.filePath = filePath;
        this.fileName = file.getName();
        this.sequence = sequence;
        this.listener = listener;
        this.nameMode = mode;
        this.uploadFileName = fileName;
        deleteOption = "dontDeleteFile";
        this.isValidUrl(this.fileName);
    }

    /**
     * Generated upload name; "dontDeleteFile" keeps the file and any other deleteOption deletes it
     * after success.
     */
    public UploadMultipleFileToVault(Context context, String filePath, int sequence, OnMultipleFileUploaded listener, String deleteOption) {
        this.context = context;
        this.file = new File(filePath);
        this.filePath = filePath;
        this.fileName = file.getName();
        this.sequence = sequence;
        this.listener = listener;
        this.deleteOption = deleteOption;
        this.isValidUrl(fileName);
    }
    @Override
    protected Boolean doInBackground(String... params) {
        try {
            // setFollowRedirects is static, so turning redirects off affects every
            // HttpURLConnection created afterwards in the process, not just this one.
            HttpURLConnection
                    .setFollowRedirects(false);
            String remotefile = file.getName();
            // With nameMode 0 the name is a 14-digit ddMMyyyyHHmmss timestamp, then the stored
            // login, then the sequence, then ".txt". Login "jd" and sequence 3 give 14 digits
            // followed by "jd3.txt"; the sequence separates names that share a login and second.
            if (nameMode == 0) {
                String date = new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date());
                uploadFileName = date + preferences.getString("Login", "") + sequence + ".txt";
            }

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
                // bottom is the closing delimiter written after the file bytes, and its length
                // counts toward the declared body size.
                String bottom = lineEnd + twoHyphens + boundary + twoHyphens + lineEnd;
                String contentType = "multipart/form-data; boundary=" + boundary;
                httpCon.setRequestProperty("Content-Type", contentType);

                // The body opens with an empty "metadata" form field; message then adds the
                // delimiter line that starts the file part.
                String extraBottom = twoHyphens + boundary + lineEnd + "Content-Disposition: form-data; name=\"metadata\"" + lineEnd + lineEnd + lineEnd;

                message = "-----------------------------boundary\r\n";
                String filepart = "Content-Disposition: form-data; name=\"uploadfile\"; filename=\"" + uploadFileName + "\"" + "\r\n";
                filepart = filepart + "Content-Type: application/octet-stream\r\n";
                filepart = filepart + "Content-Transfer-Encoding: binary\r\n";
                // length of the file part: file content plus the closing boundary
                long partLength = file.length() + bottom.length();
                // This per-part Content-length sits among the multipart part headers and is
                // separate from the request-level length set below.
                String partHeader = "Content-length: " + partLength + lineEnd;
                filepart+=partHeader;
                filepart+= lineEnd;
                extraBottom+=message+filepart;
                // total counts every byte of the body: the header text in extraBottom, the file,
                // and bottom. DataOutputStream.writeBytes writes one byte per char, so string
                // lengths equal the bytes sent. With fixed-length streaming the request fails if
                // the bytes written differ from total.
                long total= extraBottom.length()+partLength;
                // A path that contains "zip", does not end in ".zip" and is no file on disk is read
                // as archive/entry.
                // Everything before the last '/' is the archive and the rest is the entry name, so
                // "/d/a.zip/doc.pdf" sends entry "doc.pdf" of "/d/a.zip". Its length comes from
                // the entry's uncompressed size, not file.length().
                if (this.filePath.contains("zip") && !file.isFile()){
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
                        // For an archive entry the declared length uses the entry's uncompressed
                        // size from the zip directory, since File.length() gives 0 for a path that
                        // is not a file on disk.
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
                // The headers and the fixed length must all be set before connect; they cannot be
                // changed once the request has started.
                httpCon.connect();
                DataOutputStream request = new DataOutputStream(httpCon.getOutputStream());
                // The header text is written and flushed before any file bytes.
                request.writeBytes(extraBottom);
                request.flush();
                int bufferSize = 1024;
                byte[] buffer = new byte[bufferSize];
                long uploaded = 0L;
                InputStream in;
                int read;
                // Repeats the branch choice made above so that the source read matches the length
                // already declared.
                if (this.filePath.contains("zip") && !file.isFile()) {
                    if (this.filePath.substring(this.filePath.length() - 4, this.filePath.length()).equalsIgnoreCase(".zip")) {
                        in = new BufferedInputStream(new FileInputStream(this.file));
                        while ((read = in.read(buffer)) != -1) {
                            request.write(buffer, 0, read);
                            request.flush();
                            uploaded += (long) read;
                            // Progress compares content bytes with the full total, so it stays
                            // below 100 until the end. With total 1000 and 500 bytes sent it
                            // publishes "50", and integer division truncates.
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
                        // Recomputes the same entry-based total, so progress here divides by the
                        // declared length.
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

                // The closing delimiter completes exactly total bytes, and close ends the request
                // body.
                request.writeBytes(bottom);
                request.flush();
                request.close();
                // Reading the response waits for the server's answer. getInputStream throws for
                // HTTP error statuses, which sends control to the catch and sets success to false.
                // The response lines are discarded.
                BufferedReader bResponseContent = new BufferedReader(new InputStreamReader(httpCon.getInputStream()));

                while((message = bResponseContent.readLine()) != null) {
                }

                remotefile = (new File(file.getName())).getName();
                success = true;
            } catch (Exception ex) {
                // Any failure while building, sending or reading marks the upload as failed. When
                // the task was launched from CheckInOutDialog, a sticky MessageEvent tells
                // subscribers the add-document upload was canceled.
                message = ex.getMessage();
                if (context instanceof CheckInOutDialog){
                    EventBus.getDefault().postSticky(new MessageEvent("File upload canceled in add document"));
                }
                success = false;
            } finally {
                // disconnect runs on success and on failure alike.
                if (httpCon != null) {
                    httpCon.disconnect();
                }
            }
        } catch (Exception e) {
            // The outer catch covers steps before the connection opens, such as reading Login for
            // the generated name.
            uploadStatus = "false";
            success = false;
        }
        return success;

    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        // The dialog closes before the listener runs, on either path.
        progressDialog.dismiss();
        // On success the listener gets the name the server received, then the local file is
        // removed unless deleteOption keeps it.
        if (success){
            listener.onTaskCompleted(uploadFileName);
            if (!deleteOption.equalsIgnoreCase("dontDeleteFile")){
                commonService.deleteFileAfterUpload(filePath);
            }
        }else {
            // On failure a dialog is shown. CheckInOutDialog hears of the failure only when that
            // dialog closes, HomePage and OfflineDocumentListActivity are told at once, and
            // DynamicFormActivity gets onTaskCompleted(null).
            CommonDialog commonDialog = new CommonDialog(context, context.getString(R.string.Str_File_upload_Failed));
            commonDialog.show();
            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                @Override
                public void commonDialogClosed() {
                    if (context instanceof CheckInOutDialog){
                        EventBus.getDefault().postSticky(new MessageEvent("File upload canceled in add document"));
                    }
                }
            });
            if (context instanceof HomePage || context instanceof OfflineDocumentListActivity){
                EventBus.getDefault().postSticky(new MessageEvent("File upload canceled in add document"));
            }
            if (context instanceof DynamicFormActivity) {
                listener.onTaskCompleted(null);
            }
        }
        super.onPostExecute(aBoolean);
    }

    @Override
    protected void onProgressUpdate(String... values) {
        // values[0] is the percentage string from publishProgress, from 0 to 100 to match
        // setMax(100).
        progressDialog.setProgress(Integer.parseInt(values[0]));
        super.onProgressUpdate(values);
    }

    /**
     * Returns true only when the text after the last '.' is png, jpg, bmp, webp or gif, in any
     * case. A name with no '.' is tested whole, so "png" alone passes, and a null name is caught
     * and gives false.
     */
    public boolean isValidUrl(String url) {
        try {
            String extension = url.substring(url.lastIndexOf(".") + 1);
            if (extension.toLowerCase().equalsIgnoreCase("png") || extension.toLowerCase().equalsIgnoreCase("jpg")
                    || extension.toLowerCase().equalsIgnoreCase("bmp") || extension.toLowerCase().equalsIgnoreCase("webp")
                    || extension.toLowerCase().equalsIgnoreCase("gif")) {
                return true;

            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Moves the upload target to a file with the same name under the app's external files
     * directory, at SmartProject/upload/Document. It creates the directory tree and the
     * destination file when they are missing. It repoints file, filePath and fileName only if the
     * Upload permission is granted, and otherwise the old path stays.
     */
    public void moveToOther() {

        File outputFileDirectory;
        if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {
            outputFileDirectory = new File(context.getExternalFilesDir("SmartProject") + File.separator + "upload" + File.separator + "Document");
        } else {
            outputFileDirectory = new File(context.getExternalFilesDir("SmartProject") + File.separator + "upload" + File.separator + "Document");
        }
        // mkdirs is tried only when the directory is missing; if that fails, a toast is shown and
        // the fields are left unchanged.
        if (!outputFileDirectory.exists() && !outputFileDirectory.mkdirs()) {
            commonService.showToast(context.getString(R.string.Str_Image_Not_Saved), context);
        } else {
            String fileName = UUID.randomUUID().toString().replace("-", "");
            String source_path = "", finalFilePath = "";
            try {
                // The destination keeps the last path segment of filePath, so "/a/b/doc.pdf"
                // becomes Document/doc.pdf.
                source_path = this.filePath.substring(this.filePath.lastIndexOf("/") + 1, this.filePath.length());
                finalFilePath = outputFileDirectory.getAbsolutePath() + File.separator + source_path;
            } catch (Exception ex) {
                source_path = this.filePath.substring(this.filePath.lastIndexOf("/") + 1, this.filePath.length());
                finalFilePath = outputFileDirectory.getAbsolutePath() + File.separator + source_path;
            }
            try {
                File destFile = new File(finalFilePath);
                // createNewFile creates the file only when it is absent and leaves an existing one
                // as it is.
                destFile.createNewFile();

                SaveSettings saveSettings = new SaveSettings.Builder()
                        .setClearViewsEnabled(true)
                        .setTransparencyEnabled(true)
                        .build();

                // The first permission returned for the Upload type decides whether the new path
                // is adopted.
                if (ContextCompat.checkSelfPermission(context, commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType())[0]) == PackageManager.PERMISSION_GRANTED) {
                    this.file = new File(finalFilePath);
                    this.filePath = finalFilePath;
                    this.fileName = file.getName();
                    System.out.println("finaleFilePath:" + this.filePath);
                }

            } catch (FileNotFoundException fnfe1) {
                fnfe1.printStackTrace();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        cancel(true);
        progressDialog.dismiss();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        commonService =new CommonService();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(file.getName());
        progressDialog.setTitle(context.getString(R.string.Str_Upload));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Back presses and outside touches cannot close the dialog; the Cancel button set below is
        // the user's way to stop.
        progressDialog.setCancelable(false);
        // A null number format hides the count text and leaves only the percentage.
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMax(100);
        // The Cancel button closes the dialog, shows a toast and stops the task, then posts the
        // sticky cancel event for HomePage and OfflineDocumentListActivity.
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.Str_Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                commonService.showToast(context.getString(R.string.Str_File_Upload_Canceled),context);
                cancel(true);
                if (context instanceof HomePage || context instanceof OfflineDocumentListActivity){
                    EventBus.getDefault().postSticky(new MessageEvent("File upload canceled in add document"));
                }
            }
        });
        progressDialog.show();
        // Server_URL must be stored and must contain "SVC", in any case, with at least one
        // character before it; otherwise this throws on the main thread before any upload starts.
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        serverUrl = preferences.getString("Server_URL", null);
        token = preferences.getString("Token", null);
        login = preferences.getString("Login", null);
        svcIndex = serverUrl.toUpperCase().indexOf("SVC");
        System.out.println("Server_URL"+serverUrl);

        // baseUrl drops the character just before the first SVC, so "x/app/SVC/Data" gives "x/app"
        // and the upload URL "x/app/SVC/Upload.aspx".
        baseUrl = serverUrl.substring(0, svcIndex - 1);
        System.out.println("Server_URLendi"+baseUrl);
        uploadUrl = baseUrl + "/SVC/Upload.aspx";

        serverUrlRaw = serverUrl;
    }
}
