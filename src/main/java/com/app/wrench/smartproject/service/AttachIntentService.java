/*
 * Uploads the file attachments queued as rows in a local SQLite table, then links each uploaded
 * file to its main document through a Retrofit request. onHandleIntent reads every queued row into
 * final locals, wraps each upload in a Runnable and gives them all to a single-thread executor, so
 * the uploads run one after another. Each task posts a hand-built multipart body over
 * HttpURLConnection and updates a notification keyed by the row ID. It then sends the association
 * request; only a response that carries a token deletes the row and stores the new token. When
 * connectivity returns, a broadcast asks for attaching to restart.
 */
package com.app.wrench.smartproject.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.ConnectivityReceiver;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.database.SQLitehelper;
import com.app.wrench.smartproject.interfaces.ApiInterface;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentRequest;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AssociatedDocumentDetails;
import com.app.wrench.smartproject.model.Documents.MainDocumentDetails;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AttachIntentService extends IntentService implements ConnectivityReceiver.ConnectivityReceiverListener {


    public AttachIntentService() {
        // The string names the worker thread that IntentService uses to deliver intents.
        super("smartProjectUpload");

    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Puts this instance in place as the application's connectivity listener, so reconnect
        // events reach onNetworkConnectionChanged.
        MyApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {

        final Context context = getBaseContext();
        // This helper is shared by every task and callback below: success deletes rows through it,
        // while onFailure and the catch block close it.
        final SQLitehelper sq = new SQLitehelper(context);
        new CommonService();
        final Cursor selectData;
        // The cursor is opened only when rows exist; with zero rows the loop body never runs, so
        // the null cursor is never read.
        if (sq.selectCount() > 0) {
            selectData = sq.selectData();
            selectData.moveToFirst();
        } else {
            selectData = null;
        }
        String.valueOf(sq.selectCount());
        int count = sq.selectCount();
        // One slot per queued row; each Thread is only a holder for its Runnable, since the
        // executor calls run rather than start.
        Thread[] step = new Thread[count];

        // One worker thread means the uploads run strictly in row order, each task finishing its
        // HTTP upload before the next begins.
        Executor exe = Executors.newSingleThreadExecutor();
        for (int j = 0; j < sq.selectCount(); j++) {

            final String fileName =selectData.getString(selectData.getColumnIndex("FILE_NAME"));
            final String mainDocNo = selectData.getString(selectData.getColumnIndex("DOC_NO"));
            final String filePath = selectData.getString(selectData.getColumnIndex("FILE_PATH"));
            final int uploadId = selectData.getInt(selectData.getColumnIndex("ID"));
            final String fileSize =  selectData.getString(selectData.getColumnIndex("FILE_SIZE"));
            // UPLOADED_SIZE may be NULL in the table, in which case the value falls back to "0".
            String uploadsize = "0";
            if (null != (selectData.getString(selectData.getColumnIndex("UPLOADED_SIZE")))) {
                uploadsize = selectData.getString(selectData.getColumnIndex("UPLOADED_SIZE"));
            }
            final String uploadSize=uploadsize;
            final String mainDocumentId = selectData.getString(selectData.getColumnIndex("DOC_ID"));
            final String mainDocumentRevisionNumber = selectData.getString(selectData.getColumnIndex("DOC_REV_NO"));


            // The row's values are captured as finals because the cursor moves to the next row
            // before this task ever runs.
            step[j] = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        byte[] buf = new byte[1024];
                        int bytesRead;
                        String lineEnd = "\r\n";
                        String boundary = "---------------------------boundary";

                        File f = new File(filePath);
                        // Preferences are read when the task runs, not when it is queued, so each
                        // upload sends the server URL and token stored at that moment.
                        SharedPreferences pref = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                        String serverUrl = pref.getString("Server_URL", null);
                        String token = pref.getString("Token", null);
                        String login = pref.getString("Login", null);

                        // Cuts the stored service URL just before "/SVC", so a URL of the form
                        // base/SVC/... yields base, which is then used for both the upload page
                        // and the temp file location.
                        String getServerUrl =serverUrl.substring(0,serverUrl.indexOf("SVC")-1);
                        String  uploadUrl=getServerUrl+"/SVC/Upload.aspx";
                        // Built from the same base and the file name, and sent later as the
                        // association's temp file URL.
                        String tempFileUrl = getServerUrl+"/TEMP/"+fileName;
                        // Opens the body with an empty metadata form part before the file part.
                        String uploadStart = "--" + boundary + lineEnd + "Content-Disposition: form-data; name=\"metadata\"" + lineEnd + "" + lineEnd + "" + lineEnd;
                        String uploadHeader = "-----------------------------boundary" + lineEnd + "Content-Disposition: form-data; name=\"uploadfile\"; filename=\"" + fileName + "\"" + lineEnd + "Content-Type: application/octet-stream" + lineEnd + "Content-Transfer-Encoding: binary" + lineEnd + "";
                        String uploadEnd = lineEnd + "--" + boundary + "--" + lineEnd;




                        NotificationManager mBuilder = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(MyApplication.getAppContext());
                        // The second setContentTitle replaces the first, so the notification reads
                        // "uploading", starting at 0 of 100.
                        notificationBuilder.setContentTitle(fileName)
                                .setContentTitle("uploading")
                                .setContentText("Attaching comment to the document " + mainDocNo + ".             0" + "%")
                                .setProgress(100, 0, false)
                                .setAutoCancel(true)
                                .setSmallIcon(R.drawable.icon_new);
                        Notification notification = notificationBuilder.build();

                        // Using the row ID as notification ID makes every later notify for this
                        // row, including notifyUpload, replace this same notification.
                        mBuilder.notify(uploadId, notification);

                        // This setting is static, so it applies to every HttpURLConnection the
                        // process creates afterwards, not just this one.
                        HttpURLConnection.setFollowRedirects(false);
                        URL url = new URL(uploadUrl);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setRequestMethod("POST");


                        // file bytes plus closing boundary
                        int length = (int) (f.length() + uploadEnd.length());
                        // The file part's own header carries a Content-length equal to the file
                        // size plus the closing boundary.
                        String uploadheader = uploadHeader + String.format("Content-length: %s", length) + lineEnd + lineEnd;
                        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                        conn.setDoOutput(true);
                        String header = uploadStart + uploadheader;
                        // The request length is the header text plus file bytes plus closing
                        // boundary; header.length() counts characters, which matches the bytes
                        // sent because writeBytes writes one byte per character.
                        int contentLength = header.length() + length;
                        conn.setRequestProperty("Content-length", "" + contentLength);
                        // With fixed-length streaming the connection expects exactly contentLength
                        // bytes, so the header, file and closing boundary written below must add
                        // up to it.
                        conn.setFixedLengthStreamingMode(contentLength);
                        conn.connect();
                        DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                        dos.writeBytes(header);


                        dos.flush();
                        int totalRead = 0;
                        BufferedInputStream input = new BufferedInputStream(new FileInputStream(f));
                        while ((bytesRead = input.read(buf)) != -1) {
                            dos.write(buf, 0, bytesRead);
                            dos.flush();
                            totalRead = totalRead + bytesRead;
                            // Progress is measured against length, which also counts the closing
                            // boundary; for a 2048-byte file plus a 40-byte ending, 1024 bytes
                            // read gives 1024*100/2088 = 49%. The 100L keeps the product in long
                            // so large files do not overflow int.
                            notificationBuilder.setProgress(length, totalRead, false).setContentText("Attaching comment to the document " + mainDocNo + ".             " + (int) (totalRead * 100L / length) + "%");
                            Notification newNotification = notificationBuilder.build();

                            mBuilder.notify(uploadId, newNotification);
                        }

                        // The closing boundary completes the byte count declared in the
                        // fixed-length mode.
                        dos.writeBytes(uploadEnd);

                        dos.flush();
                        dos.close();


                        // The response is drained and discarded; an error status makes
                        // getInputStream throw, which lands in the catch block.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        while ((reader.readLine()) != null) {
                        }

                        conn.disconnect();

                        List<MainDocumentDetails> mainDocumentDetailsList = new ArrayList<MainDocumentDetails>();
                        MainDocumentDetails mainDocumentDetails1 = new MainDocumentDetails();
                        mainDocumentDetails1.setProcessId(1);
                        // The IDs come from the cursor as strings; a non-numeric value throws
                        // NumberFormatException and is handled by the catch block.
                        mainDocumentDetails1.setMainDocumentId(Integer.parseInt(mainDocumentId));
                        mainDocumentDetails1.setMainDocumentRevisionNumber(Integer.parseInt(mainDocumentRevisionNumber));
                        mainDocumentDetails1.setAssociationType(1);

                        mainDocumentDetailsList.add(mainDocumentDetails1);
                        // Taken from the file name, for example "note.pdf" gives "pdf", which is
                        // sent below as ".pdf".
                        String extension = MimeTypeMap.getFileExtensionFromUrl(f.getName());

                        List<AssociatedDocumentDetails> associatedDocumentDetailsList = new ArrayList<>();
                        AssociatedDocumentDetails associatedDocumentDetails = new AssociatedDocumentDetails();
                        associatedDocumentDetails.setProcessId(1);
                        // The -1 and 0 values are fixed and sent as they stand for every upload.
                        associatedDocumentDetails.setFileId(-1);
                        associatedDocumentDetails.setFileType("." + extension);
                        associatedDocumentDetails.setFileName(fileName);
                        associatedDocumentDetails.setTempFileURL(tempFileUrl);
                        associatedDocumentDetails.setSourceLocation(fileName);
                        associatedDocumentDetails.setRunId(-1);
                        associatedDocumentDetails.setRoutingId(-1);
                        associatedDocumentDetails.setRoutingSubId(-1);
                        associatedDocumentDetails.setAutoAttach(0);
                        associatedDocumentDetails.setAssociationType(1);
                        associatedDocumentDetails.setDocumentType(0);
                        associatedDocumentDetails.setTempWebFileURL("");


                        associatedDocumentDetailsList.add(associatedDocumentDetails);
                        AddAssoDocumentRequest addAssoDocumentRequest = new AddAssoDocumentRequest();
                        addAssoDocumentRequest.setMainDocumentDetails(mainDocumentDetailsList);
                        addAssoDocumentRequest.setAssociatedDocumentDetails(associatedDocumentDetailsList);
                        addAssoDocumentRequest.setLoginName(login);
                        addAssoDocumentRequest.setToken(token);


                        // Retrofit uses the full stored URL, including its SVC part, as base,
                        // whereas the upload above used the trimmed one.
                        Retrofit retrofit = new Retrofit.Builder().baseUrl(serverUrl).addConverterFactory(GsonConverterFactory.create()).build();
                        ApiInterface retrofitInterface = retrofit.create(ApiInterface.class);
                        Call<AddAssoDocumentResponse> call = retrofitInterface.getAssoDocumentResponseCall(addAssoDocumentRequest);
                        // The call is asynchronous, so this task returns at once and the executor
                        // starts the next upload without waiting for the association result.
                        call.enqueue(new Callback<AddAssoDocumentResponse>() {
                            @Override
                            public void onResponse(final Call<AddAssoDocumentResponse> call, Response<AddAssoDocumentResponse> response) {
                                final AddAssoDocumentResponse res = response.body();

                                // Success requires a parsed body with a token; an error status or
                                // an empty body takes the failure branch.
                                if (res != null && res.getToken() != null) {
                                    SharedPreferences userRecord = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);

                                    SharedPreferences.Editor edit = userRecord.edit();
                                    // The returned token replaces the stored one, so tasks that
                                    // start later read it from preferences.
                                    edit.putString("Token", res.getToken());
                                    edit.apply();
                                    // Deleting the row only after the association succeeds keeps
                                    // failed uploads in the table for a later run.
                                    sq.deleteRecord(uploadId);
                                    notifyUpload(uploadId, "Upload Complete", "Comment attached to the document " + mainDocNo);
                                } else {
                                    notifyUpload(uploadId, "Uploading failed", "Attaching comment to the document " + mainDocNo + " is failed");
                                   // Stops the service after the failure notice; the row stays
                                   // queued.
                                   stopSelf();
                                }

                            }

                            @Override
                            public void onFailure(Call<AddAssoDocumentResponse> call, Throwable t) {

                                // Called for network or conversion errors; the row is kept, and
                                // the failure notice replaces the progress notification.
                                notifyUpload(uploadId, "Uploading failed", "Attaching comment to the document " + mainDocNo + " is failed");
                                sq.close();


                            }
                        });


                    } catch (Exception e) {

                        // Any exception during the preference read, the upload or the request
                        // setup ends here; the row stays in the table.
                        notifyUpload(uploadId, "Uploading failed", "Attaching comment to the document " + mainDocNo + " is failed");
                        e.toString();
                        sq.close();

                    }
                }

            });

            selectData.moveToNext();
        }

        // The tasks are queued only after the cursor loop has read every row.
        for (int j = 0; j < count; j++) {
            exe.execute(step[j]);
        }

    }

    /** Shows the upload's outcome in the notification that showed its progress. */
    private void notifyUpload(int uploadId, String title, String text) {
        // Uses the system upload-done icon instead of the app icon used for progress.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(MyApplication.getAppContext())
                        .setSmallIcon(android.R.drawable.stat_sys_upload_done)
                        .setContentTitle(title)
                        .setContentText(text);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Issue the notification
        manager.notify(uploadId, builder.build());
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {

            // Sends an implicit broadcast with this action; whichever receiver handles it decides
            // how attaching restarts.
            Intent intent = new Intent();
            intent.setAction("com.app.wrench.smartproject.ActivityRecognition.RestartAttach");
            sendBroadcast(intent);

        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // Delegates to IntentService, which queues the intent for onHandleIntent on its worker
        // thread.
        return super.onStartCommand(intent, flags, startId);
    }

}
