/*
 * Downloads the file at a given URL into app-specific external storage and keeps its text. run()
 * derives a local name from the URL's extension, creates the target folder, streams the response
 * body to disk, then reads the saved file back line by line into fileContent, which
 * getFileContent() returns once run() has finished.
 */
package com.app.wrench.smartproject.FileManageHandler;

import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.app.wrench.smartproject.MyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;

public class DownloadFileHandler implements Runnable {
    private static final String TAG = "DownloadFileHandler";
    String url;
    File downloadFile = null;
    String fileContent = "";
    public DownloadFileHandler(String url) {
        this.url = url;
    }
    public String getFileContent() {
        return fileContent;
    }
    @Override
    public void run() {
        try {
            String state = Environment.getExternalStorageState();
            String url = this.url;
            int pos = url.lastIndexOf(".");
            String ext = url.substring(pos + 1, this.url.length());
            String fileName = "correspondenceFileData." + ext;
            // Both branches build the same path, so the storage state does not change where the
            // file goes.
            if (state.contains("mounted")) {
                this.downloadFile = new File(MyApplication.getAppContext().getExternalFilesDir("SmartProject") + File.separator
                        + "download" + File.separator + fileName);
            } else {
                this.downloadFile = new File(MyApplication.getAppContext().getExternalFilesDir("SmartProject") + File.separator
                        + "download" + File.separator + fileName);
            }
            boolean wasSuccessful = true;

            // mkdirs makes downloadFile itself a directory, and the data is later written to a
            // file of the same name inside it, e.g.
            // download/correspondenceFileData.pdf/correspondenceFileData.pdf.
            if (!downloadFile.exists()) {
                wasSuccessful = downloadFile.mkdirs();
            }

            URL baseUrl = new URL(this.url);
            // Rebuilding through the multi-argument URI constructor quotes characters that are
            // illegal in a URL, such as spaces, before connecting.
            URL url2 = new URI(baseUrl.getProtocol(), baseUrl.getUserInfo(),
                    baseUrl.getHost(), baseUrl.getPort(), baseUrl.getPath(),
                    baseUrl.getQuery(), baseUrl.getRef()).toURL();
            // This replaces the process-wide default cookie handler, so every later URLConnection
            // in the app accepts and sends all cookies.
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
            URLConnection urlConnection = url2.openConnection();
            String extension = MimeTypeMap.getFileExtensionFromUrl(this.url);
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String mimeType = mime.getMimeTypeFromExtension(extension);
            // About 100 seconds to connect.
            urlConnection.setConnectTimeout(99999);
            urlConnection.setRequestProperty("Content-Type", mimeType);
            urlConnection.setRequestProperty("Connection", "Keep-Alive");
            urlConnection.setRequestProperty("Accept-Charset", "utf-8,*");
            InputStream inputStream = urlConnection.getInputStream();

            if (wasSuccessful) {
                OutputStream fos = new FileOutputStream(downloadFile + "/" + fileName);
                byte[] buffer = new byte[1024];
                int bytesRead = 0;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, bytesRead);
                }
                fos.flush();
                fos.close();
                inputStream.close();
            }
            BufferedReader br = new BufferedReader(new FileReader(downloadFile + "/" + fileName));
            StringBuilder sd = new StringBuilder();
            String data = br.readLine();
            while (data != null) {
                sd.append(data);
                sd.append(System.lineSeparator());
                data = br.readLine();
            }
            fileContent = sd.toString();
            // On Android the line separator is "\n", so this removes every separator appended
            // above: lines "ab" and "cd" become "abcd".
            fileContent = fileContent.replaceAll("\n", "");
        } catch (Exception e) {
            // Failures are only logged; fileContent keeps its earlier value, "" on the first run.
            Log.d(TAG, "run: " + e.getMessage());
        }
    }
}
