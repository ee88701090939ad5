/*
 * Downloads one file from a URL on a background thread, into either the public
 * Download/SmartProject/download folder or an explicit saveTo path. onPreExecute trims the file
 * name to its last segment and, when webaccessToken equals "ForeGround", shows a cancellable
 * progress dialog. doInBackground then encodes the URL, streams the response to disk in 1 KB
 * chunks and records the outcome in fields. onPostExecute reads those fields and either hands the
 * saved file to the completion consumer or passes the path to CommonService.postDownloadAsyncTask.
 */
package com.app.wrench.smartproject;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.dynamicForm.UploadMultipleFileToVaultCancelEvent;
import com.google.common.base.Charsets;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * The execute parameters play no part; every input comes from the constructor, and doInBackground
 * always returns null, so results travel through isDownloaded, status and downloadedFilePath.
 */
class DownloadFileFromVault extends AsyncTask<String, String, String> {
    ProgressDialog progressDialog;
    Context context;
    /**
     * status starts as "true" and becomes "false" only in the catch block; downloadedFilePath
     * stays empty when saveTo is set.
     */
    String fPath, fileName, webaccessToken, downloadedFilePath = "", status = "true", uploadPath = "";
    private String saveTo;
    Boolean isDownloaded = false;
    private Consumer<File> completeListener;

    /**
     * Leaves saveTo and completeListener null, so the file goes into the downloads folder and
     * onPostExecute takes the CommonService route.
     */
    public DownloadFileFromVault(String fPath, Context context, String fileName, String webaccessToken) {
        this.context = context;
        this.fPath = fPath;
        this.fileName = fileName;
        this.webaccessToken = webaccessToken;
    }

    /**
     * With saveTo set, the stream is written straight to that path with no folder creation or
     * renaming, and completeListener receives new File(saveTo) on success.
     */
    public DownloadFileFromVault(String fPath, Context context, String fileName, String webaccessToken, String saveTo, Consumer<File> completeListener) {
        this.context = context;
        this.fPath = fPath;
        this.fileName = fileName;
        this.webaccessToken = webaccessToken;
        this.saveTo = saveTo;
        this.completeListener = completeListener;
    }

    /**
     * Assigned in onPreExecute, which AsyncTask runs before doInBackground and onPostExecute use
     * it.
     */
    CommonService commonService;

    @Override
    protected String doInBackground(String... params) {
        int i;

        try {
            // If fPath contains no '.', lastIndexOf returns -1, substring throws, and the catch
            // marks the download as failed.
            String fileExt = fPath.substring(fPath.lastIndexOf("."));


            URL url = new URL(fPath);
            // The multi-argument URI constructor quotes illegal characters per component and
            // throws on malformed input, which the catch reports as failure.
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            url = uri.toURL();

            String urlString = fPath;
            // Only the last path segment is form-encoded, e.g. ".../docs/My File.pdf" becomes
            // ".../docs/My+File.pdf"; a literal '+' in the name is already "%2B", so the replace
            // below turns only encoded spaces into "%20".
            String encodedUrl = urlString.substring(0, urlString.lastIndexOf("/") + 1)
                    + URLEncoder.encode(urlString.substring(urlString.lastIndexOf("/") + 1, urlString.length()), Charsets.UTF_8.name());

            encodedUrl = encodedUrl.replace("+", "%20");

            url = new URL(encodedUrl);

            url.toString();

            // Installs a process-wide default cookie store that accepts all cookies, replacing any
            // earlier default, so later URLConnection calls in the process share these cookies.
            CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
            CookieHandler.setDefault(cookieManager);
            
            URLConnection connection = url.openConnection();
            // The MIME type is guessed from the URL's extension and is null when the extension is
            // unknown.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fPath));

            // Timeout is in milliseconds, roughly 100 seconds.
            connection.setConnectTimeout(99999);
            connection.setRequestProperty("Content-Type", mimeType);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Accept-Charset", "utf-8,*");
            String contentType = connection.getContentType();

            // fileSize is the server's Content-Length and serves as the denominator of the
            // progress percentage.
            int fileSize = connection.getContentLength();


            InputStream input = connection.getInputStream();

            FileOutputStream output = null;

            File Photofalder;
            String extStorageState = Environment.getExternalStorageState();

            // Both branches resolve to the same folder, so the storage state does not change the
            // target.
            if (extStorageState.contains(Environment.MEDIA_MOUNTED)) {
                Photofalder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download");
            } else {
                Photofalder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download");
            }

            // the download folder is only used when no explicit target was given
            boolean success = saveTo == null;
            // If mkdirs fails, success stays false and no output stream is opened here.
            if (success && !Photofalder.exists()) {
                success = Photofalder.mkdirs();
            }

            if (success) {
                File f = new File(Photofalder + File.separator + fileName);
                String baseFileName = fileName;
                int counter = 1;
                // Name collisions get a counter before the extension, e.g. "report.pdf" becomes
                // "report(1).pdf", then "report(2).pdf"; rebuilding from baseFileName each pass
                // keeps suffixes from stacking.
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
                // Records the final, possibly renamed path that onPostExecute passes to
                // CommonService.
                downloadedFilePath = Photofalder + "/" + fileName;


            }
            byte data[] = new byte[1024];
            long total = 0;


            // When saveTo is set, success was false above, so this is the only stream opened.
            if (saveTo != null) {
                output = new FileOutputStream(saveTo);
            }

            // read returns -1 at end of stream; with total 512000 of fileSize 1024000 the
            // published value is "50", and total is a long so total * 100 cannot overflow on large
            // files.
            while ((i = input.read(data)) != -1) {
                total += i;
                if (webaccessToken.equalsIgnoreCase("ForeGround")) {
                    publishProgress("" + (int) (total * 100 / fileSize));
                }
                output.write(data, 0, i);
            }

            output.flush();

            output.close();
            input.close();

            // Set only after both streams close without an exception.
            isDownloaded = true;
        } catch (Exception e) {
            status = "false";
            e.toString();
        }

        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // The consumer path returns early, skipping the dialog and CommonService; it is taken only
        // when the second constructor supplied a listener.
        if (isDownloaded && completeListener != null) {
            completeListener.accept(new File(saveTo));
            return;
        } else {
            if (status.equalsIgnoreCase("true")) {
                if (isDownloaded) {
                    commonService.postDownloadAsyncTask(context, downloadedFilePath, webaccessToken);
                }
                if (webaccessToken.equals("ForeGround")) {
                    progressDialog.dismiss();
                }
            } else {
                if (isDownloaded) {
                    commonService.postDownloadAsyncTask(context, downloadedFilePath, webaccessToken);
                }
                if (webaccessToken.equals("ForeGround")) {
                    progressDialog.dismiss();
                }

                // The failure toast is shown after any foreground dialog is dismissed.
                commonService.showToast(context.getString(R.string.Str_File_Download_Failed), context);
            }
        }
        super.onPostExecute(result);

    }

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
            // Keeps only the text after the last '/', e.g. "Project/Docs/plan.pdf" becomes
            // "plan.pdf".
            if (fileName.contains("/")) {
                if (fileName.contains("Comments") || fileName.contains("Specters")) {

                }
                fileName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());
            }
            // Backslashes become dashes, e.g. "a\b.pdf" becomes "a-b.pdf".
            fileName = fileName.replace("\\", "-");
            commonService = new CommonService();
            // Any other webaccessToken value downloads with no dialog and no progress updates.
            if (webaccessToken.equalsIgnoreCase("ForeGround")) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(fileName);
                progressDialog.setTitle("Download");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setProgressNumberFormat(null);
                // Back press and outside touches cannot close the dialog, so the Cancel button is
                // the only way out.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMax(100);
                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.Str_Cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        commonService.showToast(context.getString(R.string.Str_File_Download_Canceld), context);

                        if (context instanceof DynamicFormActivity) {
                            // Sticky events stay held by EventBus, so a subscriber that registers
                            // later still receives the cancellation.
                            EventBus.getDefault().postSticky(new UploadMultipleFileToVaultCancelEvent());
                        }
                        // cancel(true) interrupts the worker thread and makes AsyncTask call
                        // onCancelled instead of onPostExecute, so no completion handling runs.
                        cancel(true);

                    }
                });
                progressDialog.show();
            }

        } catch (Exception e) {
            e.toString();
        }
    }


}
