/*
 * Shows one image in a dialog without a title bar, loaded either from a local Uri path or from a
 * remote URL. The dialog has a close button, and a download button that is made visible when it is
 * opened from EditNcrFragment1. The constructor chosen picks the image source, and the URL
 * constructor also stores the download link and file name. onCreate wires the buttons and loads
 * the image with Glide. Download asks for the download-type permission through Dexter, hands the
 * link to the common service once permission is granted, and closes the dialog right away.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.interfaces.NcrViewImageListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

public class NcrViewImageDialog extends Dialog implements View.OnClickListener {

    ImageView imageView;
    Button closeButton, downloadButton;
    NcrViewImageListener listener;
    Uri imageUri;
    String imageUrl;
    String sourceScreen;
    String downloadUrl;
    /**
     * Stays empty when the Uri constructor is used, since only the URL constructor sets a file
     * name.
     */
    String documentName = "";
    /**
     * Cast to Activity for the permission request, so a non-Activity context would fail when
     * Download is pressed.
     */
    Context context;
    /**
     * Created in onCreate, and onClick depends on it being set.
     */
    CommonService commonService;


    /**
     * Leaves imageUrl, downloadUrl and the file name unset, so onCreate takes the Uri branch.
     */
    public NcrViewImageDialog(@NonNull Context context, Uri image, String source) {
        super(context);
        this.imageUri = image;
        this.sourceScreen = source;
        this.context = context;
    }

    /**
     * image is the URL that gets displayed, while url is the separate link passed to the download
     * call together with fileName.
     */
    public NcrViewImageDialog(@NonNull Context context, String image, String source, String url, String fileName) {
        super(context);
        this.imageUrl = image;
        this.sourceScreen = source;
        this.context = context;
        downloadUrl = url;
        documentName = fileName;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                dismiss();
                break;

            case R.id.download_btn:
                Activity activity = (Activity) context;
                // Asks only for the first permission the service lists for the download type.
                Dexter.withActivity(activity)
                        .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                commonService.allDownloadDocumentDownloadDocument(downloadUrl, context, documentName);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // A plain denial does nothing. Only a permanent denial opens the
                                // dialog that points the user to app settings.
                                if (response.isPermanentlyDenied()) {
                                    // navigate user to app settings
                                    commonService.showSettingsDialog(activity);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continues the request so the system prompt appears without a
                                // custom explanation.
                                token.continuePermissionRequest();
                            }
                        }).withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {

                    }
                })
                        .onSameThread()
                        .check();
                // Runs right after check() without waiting for the user's answer; the download
                // then starts from the callback using the stored context.
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ncr_view_image_dialog);
        imageView = findViewById(R.id.img_view);
        closeButton = findViewById(R.id.close_btn);
        downloadButton = findViewById(R.id.download_btn);
        closeButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        commonService = new CommonService();

        // This enlarges Glide's memory cache for the whole app, and the setting stays after the
        // dialog closes.
        Glide.get(getContext()).setMemoryCategory(MemoryCategory.HIGH);

        // Only this source shows the download button; every other source keeps the layout's
        // default visibility.
        if (sourceScreen.equalsIgnoreCase("EditNcrFragment1")) {
            downloadButton.setVisibility(View.VISIBLE);
        }

        try {
            // Loads the Uri's path string with full disk caching and a cross-fade, so it expects a
            // file-style Uri.
            if (imageUri != null) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                requestOptions.priority(Priority.HIGH);
                requestOptions.fitCenter();
                Glide.with(getContext())
                        .setDefaultRequestOptions(requestOptions)
                        .load(imageUri.getPath())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);

            } else {
                // The remote URL branch shows a loading placeholder until the image arrives and
                // uses Glide's default disk caching.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.priority(Priority.HIGH);
                requestOptions.fitCenter();
                requestOptions.placeholder(R.drawable.ic_image_loading);

                Glide.with(getContext())
                        .setDefaultRequestOptions(requestOptions)
                        .load(imageUrl)
                        .into(imageView);
            }
        } catch (Exception e) {
            // A loading failure is only printed, which leaves the view with its placeholder or
            // empty.
            e.printStackTrace();
        }
    }

    /**
     * Only stores the listener; nothing else in this dialog sets it.
     */
    public void setSnagVieImageListener(NcrViewImageListener listener) {

        this.listener = listener;
    }


}
