/*
 * Uploads one local file, or one entry inside a zip archive, to the server's Upload.aspx page as a
 * multipart/form-data POST, with a horizontal progress dialog the user can cancel. onPreExecute
 * builds the dialog and derives the upload URL from the "Server_URL" value in the "mypref" shared
 * preferences. doInBackground streams a fixed-size body: the multipart headers, the file bytes in
 * 1 KB chunks, then the closing boundary. It publishes percentages that onProgressUpdate puts on
 * the dialog. onPostExecute dismisses the dialog and either hands the path, file class and name to
 * CommonService.postAsyncTask or shows a failure dialog. The constructor and moveToOther set
 * filePath, sourceFile and uploadFileName, and doInBackground reads them, so a moveToOther call
 * before execute changes what is sent.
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
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;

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
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The task ignores its String parameters and reports success through the isUploaded field. It also
 * serves as a cancel listener that stops the upload.
 */
class UploadFileToVault extends AsyncTask<String, String, Boolean> implements DialogInterface.OnCancelListener {
    /**
     * Set to "false" only by the outer catch in doInBackground; onPostExecute does nothing unless
     * this is still "true".
     */
    String status = "true";
    Boolean isUploaded;
    Context context;
    File sourceFile;
    ProgressDialog progressDialog;
    int svcIndex;
    String loginName;
    String token;
    String serverUrl;
    String uploadFileName;
    String uploadUrl;
    String baseUrl;
    SharedPreferences sharedPreferences;
    String prefName = "mypref";
    String serviceUrl;
    String filePath;
    CommonService commonService;
    String fileClass;

    /**
     * imagePath is either a real file path or "<archive>/<entry>"; for
     * "/sdcard/a/doc.zip/page1.jpg" the upload name becomes "page1.jpg".
     */
    public UploadFileToVault(Context context, String imagePath, String fileClass) {

        System.out.println("fileClass" + fileClass);
        this.context = context;
        this.sourceFile = new File(imagePath);
        filePath = imagePath;
        uploadFileName = sourceFile.getName();
        this.fileClass = fileClass;
        isValidUrl(uploadFileName);

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        commonService = new CommonService();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(sourceFile.getName());
        progressDialog.setTitle(context.getString(R.string.Str_Upload));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMax(100);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.Str_Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                commonService.showToast(context.getString(R.string.Str_File_Upload_Canceled), context);
                // cancel(true) interrupts the background thread, the write loops stop at their
                // next chunk, and AsyncTask then skips onPostExecute, so no follow-up post runs.
                cancel(true);
            }
        });


        progressDialog.show();
        // Mode 0 is Context.MODE_PRIVATE.
        sharedPreferences = context.getSharedPreferences(prefName, 0);

        serverUrl = sharedPreferences.getString("Server_URL", null);
        token = sharedPreferences.getString("Token", null);
        loginName = sharedPreferences.getString("Login", null);

        svcIndex = serverUrl.indexOf("SVC");

        baseUrl = serverUrl.substring(0, svcIndex - 1);
        uploadUrl = baseUrl + "/SVC/Upload.aspx";
        serviceUrl = serverUrl;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            // This setting is static, so it covers every HttpURLConnection opened later in the
            // process, not just this one.
            HttpURLConnection.setFollowRedirects(false);
            String fileOnly = this.sourceFile.getName();

            URL url = null;

            HttpURLConnection urlConnection = null;
            try {
                url = new URL(uploadUrl);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Connection", "Keep-Alive");
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setRequestProperty("Cache-Control", "no-cache");
                urlConnection.setRequestProperty("ENCTYPE", "multipart/form-data");
                // The boundary in Content-Type carries two fewer leading hyphens than each
                // delimiter line, because multipart delimiters are "--" plus the boundary.
                String endBoundary = "\r\n--" + "---------------------------boundary" + "--\r\n";
                urlConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + "---------------------------boundary");
                // The first part is an empty "metadata" field; Header5 below is the blank line
                // that ends the file part's headers.
                String Header1 = "--" + "---------------------------boundary" + "\r\nContent-Disposition: form-data; name=\"metadata\"\r\n\r\n\r\n";
                String Header2 = "-----------------------------boundary\r\nContent-Disposition: form-data; name=\"uploadfile\"; filename=\"" + fileOnly + "\"\r\n" + "Content-Type: application/octet-stream\r\n" + "Content-Transfer-Encoding: binary\r\n";
                // The body length is the file bytes, plus the closing boundary, plus the header
                // text. writeBytes sends one byte per char, so string lengths equal byte counts
                // here.
                long contentLenght = sourceFile.length() + endBoundary.length();
                String Header4 = "Content-length: " + contentLenght + "\r\n";
                String Header5 = "\r\n";
                String multipartBody = Header1 + Header2 + Header4 + Header5;
                long requestLength = contentLenght + multipartBody.length();
                // A path ending in ".zip" is sent as the whole archive. A path containing "zip"
                // that is no file on disk is read as one entry: the text after the last slash
                // names the entry, and the text before it names the archive.
                if (filePath.contains("zip") && !sourceFile.isFile()) {
                    if (filePath.substring(filePath.length() - 4, filePath.length()).equalsIgnoreCase(".zip")) {
                        // Fixed-length streaming needs the bytes written to total exactly
                        // requestLength; a shortfall or excess makes writing or closing throw, and
                        // the catch marks the upload failed.
                        urlConnection.setRequestProperty("Content-length", "" + requestLength);
                        urlConnection.setFixedLengthStreamingMode((int) requestLength);
                    } else {
                        // The path points to an entry inside a zip archive: "<archive>/<entry>"
                        int firstSlash = filePath.lastIndexOf("/");
                        String zipFilePath = filePath.substring(0, firstSlash);
                        String zipEntryPath = filePath.substring(firstSlash + 1, filePath.length());
                        ZipFile zipFile = new ZipFile(zipFilePath);
                        ZipEntry entry = zipFile.getEntry(zipEntryPath);
                        InputStream inputStream = zipFile.getInputStream(entry);
                        long size = entry.getSize();
                        // getSize gives the entry's uncompressed size, which is what
                        // getInputStream yields, so the body length counts that instead of the
                        // archive's size.
                        requestLength = multipartBody.length() + endBoundary.length() + size;
                        urlConnection.setRequestProperty("Content-length", "" + requestLength);
                        urlConnection.setFixedLengthStreamingMode((int) requestLength);
                    }
                } else {
                    urlConnection.setRequestProperty("Content-length", "" + requestLength);
                    urlConnection.setFixedLengthStreamingMode((int) requestLength);
                }

                // 999999999 ms is about 11.6 days.
                urlConnection.setConnectTimeout(999999999);
                urlConnection.connect();
                DataOutputStream output = new DataOutputStream(urlConnection.getOutputStream());
                // The headers are flushed before any file data, so the server sees the part
                // headers first.
                output.writeBytes(multipartBody);
                output.flush();
                byte[] buffer = new byte[1024];
                int length;
                long total = 0;
                if (filePath.contains("zip") && !sourceFile.isFile()) {
                    if (filePath.substring(filePath.length() - 4, filePath.length()).equalsIgnoreCase(".zip")) {

                        InputStream fis = new BufferedInputStream(new FileInputStream(sourceFile));
                        // isCancelled is checked before each read, so a cancel stops the loop
                        // after at most one more 1 KB chunk.
                        while (!isCancelled() && (length = fis.read(buffer)) != -1) {
                            output.write(buffer, 0, length);
                            output.flush();
                            total += length;
                            // Progress counts only file bytes against the whole request length:
                            // with requestLength 10240, after 5120 bytes it shows 5120*100/10240 =
                            // 50.
                            publishProgress(Long.toString(total * 100 / requestLength));
                        }
                    } else {
                        int firstSlash = filePath.lastIndexOf("/");
                        String zipFilePath = filePath.substring(0, firstSlash);
                        String zipEntryPath = filePath.substring(firstSlash + 1, filePath.length());
                        ZipFile zipFile = new ZipFile(zipFilePath);
                        ZipEntry entry = zipFile.getEntry(zipEntryPath);
                        InputStream inputStream = zipFile.getInputStream(entry);
                        long size = entry.getSize();
                        // Recomputed here because the entry size in the earlier branch is local to
                        // that block, and progress needs it as the divisor.
                        requestLength = multipartBody.length() + endBoundary.length() + size;

                        while (!isCancelled() && (length = inputStream.read(buffer)) != -1) {
                            output.write(buffer, 0, length);
                            output.flush();
                            total += length;
                            publishProgress(Long.toString(total * 100 / requestLength));
                        }
                    }
                } else {
                    InputStream fis = new BufferedInputStream(new FileInputStream(sourceFile));
                    while (!isCancelled() && (length = fis.read(buffer)) != -1) {
                        output.write(buffer, 0, length);
                        output.flush();
                        total += length;
                        publishProgress(Long.toString(total * 100 / requestLength));
                    }
                }
                // The closing boundary ends the multipart body and supplies the last bytes counted
                // in requestLength.
                output.writeBytes(endBoundary);
                output.flush();
                output.close();
                // getInputStream throws for an HTTP error status, landing in the catch below. The
                // response lines are read to the end and ignored, so only a success status reaches
                // isUploaded = TRUE.
                BufferedReader ir = new BufferedReader(new InputStreamReader((urlConnection.getInputStream())));
                String temp;
                while ((temp = ir.readLine()) != null) {
                }
                String fileName;
                fileName = new File(sourceFile.getName()).getName();

                isUploaded = Boolean.TRUE;
            } catch (Exception e1) {
                e1.getMessage();
                isUploaded = Boolean.FALSE;
            } finally {
                if (urlConnection != null)
                    urlConnection.disconnect();
            }
            return isUploaded;
        } catch (Exception e1) {
            status = "false";
        }
        isUploaded = Boolean.FALSE;
        return isUploaded;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        progressDialog.dismiss();
        if (status.equalsIgnoreCase("true")) {
            if (isUploaded) {
                // Only after a successful post does the follow-up call run, passing the original
                // path, the file class from the constructor and the upload name.
                commonService.postAsyncTask(context, filePath, fileClass, uploadFileName);
            } else {
                CommonDialog commondialog = new CommonDialog(context, context.getString(R.string.Str_File_upload_Failed));
                commondialog.show();
                commondialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {
                    }
                });
            }
        }
    }

    @Override
    protected void onProgressUpdate(String... values) {
        // values[0] is the integer percentage string built in doInBackground, parsed back for the
        // 0–100 dialog bar.
        progressDialog.setProgress(Integer.parseInt(values[0]));
        super.onProgressUpdate(values);

    }

    /**
     * Takes the text after the last dot, or the whole name when there is none, and compares it
     * with five image extensions ignoring case. For example, "photo.JPG" gives "JPG" and returns
     * true. A null argument throws inside the try and yields false.
     */
    public boolean isValidUrl(String url) {
        try {
            String str = url.substring(url.lastIndexOf(".") + 1);
            return str.toLowerCase().equalsIgnoreCase("png") || str.toLowerCase().equalsIgnoreCase("jpg") || str.toLowerCase().equalsIgnoreCase("bmp") || str.toLowerCase().equalsIgnoreCase("webp") || str.toLowerCase().equalsIgnoreCase("gif");
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Both branches of the storage check pick the same cache directory
     * "<cacheDir>/upload/Document". If it cannot be created, a toast is shown and nothing changes.
     */
    public void moveToOther() {
        File cropped;
        if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {
            cropped = new File(context.getCacheDir() + File.separator + "upload" + File.separator + "Document");
        } else {
            cropped = new File(context.getCacheDir() + File.separator + "upload" + File.separator + "Document");
        }
        if (!cropped.exists()) {
            if (!cropped.mkdirs()) {
                commonService.showToast(context.getString(R.string.Str_Image_Not_Saved), context);
                return;
            }
        }
        String filename = UUID.randomUUID().toString().replace("-", "");

        String fileName;
        try {
            // For "/sdcard/x/scan.pdf" the last path segment "scan.pdf" gives
            // "<cacheDir>/upload/Document/scan.pdf".
            String name = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());

            fileName = cropped.getAbsolutePath() + File.separator + name;
        } catch (Exception e) {
            String name = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
            fileName = cropped.getAbsolutePath() + File.separator + name;
        }
        try {
            File file = new File(fileName);
            // createNewFile makes an empty file only when none exists; an existing file returns
            // false without an exception.
            file.createNewFile();

            SaveSettings saveSettings = new SaveSettings.Builder()
                    .setClearViewsEnabled(true)
                    .setTransparencyEnabled(true)
                    .build();
            // Only the first permission of the Download permission type is checked; without it the
            // method returns and the upload fields keep their old values.
            int result = ContextCompat.checkSelfPermission(context, commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0]);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // From here on, doInBackground uploads the cache copy's path and onPostExecute reports
            // its name.
            sourceFile = new File(fileName);
            filePath = fileName;
            uploadFileName = sourceFile.getName();
            System.out.println("finaleFilePath:" + filePath);
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.cancel(true);
        progressDialog.dismiss();
    }
}
