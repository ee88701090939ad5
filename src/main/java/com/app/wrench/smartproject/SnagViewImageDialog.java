/*
 * Shows one image in a dialog with Glide, loaded either from a local Uri (first constructor) or
 * from a URL string (second). It has a close button and, for the screen named "EditSnagFragment1",
 * a download button. Download asks Dexter for the first permission CommonService lists for the
 * Upload type. If that permission is granted, it passes downloadName and extraInfo to
 * CommonService to download. The dialog closes as soon as the permission check starts, without
 * waiting for its result.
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
import com.app.wrench.smartproject.interfaces.SnagVieImageListener;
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

public class SnagViewImageDialog extends Dialog implements View.OnClickListener {

    Context context;
    Button closeButton;
    Button downloadButton;
    ImageView imageView;
    /**
     * Set only by the first constructor. Whether it is non-null picks the local-file branch in
     * onCreate.
     */
    Uri imageUri;
    String screenName;
    SnagVieImageListener listener;
    /**
     * Set only by the second constructor and loaded when imageUri is null.
     */
    String imageUrl;
    CommonService commonService;
    String downloadName;
    String extraInfo = "";

    public SnagViewImageDialog(@NonNull Context context, Uri imageUri, String screenName) {
        super(context);
        this.imageUri = imageUri;
        this.screenName = screenName;
        this.context = context;
    }

    public SnagViewImageDialog(@NonNull Context context, String imageUri, String screenName,String downloadName,String extraInfo) {
        super(context);
        this.imageUrl = imageUri;
        this.screenName = screenName;
        this.context = context;
        this.downloadName = downloadName;
        this.extraInfo = extraInfo;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                dismiss();
                break;

            case R.id.download_btn:
                // The context must be an Activity, or this cast throws ClassCastException.
                Activity activity= (Activity) context;
                Dexter.withContext(activity)
                        .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType())[0])
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // Only a permanent denial leads to the settings dialog; a plain
                                // denial does nothing.
                                if (response.isPermanentlyDenied()) {
                                    commonService.showSettingsDialog(activity);
                                }
                            }
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                commonService.allDownloadDocumentDownloadDocument(downloadName, context,extraInfo);
                            }
                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continuing lets the system permission prompt appear instead of
                                // stopping at the rationale step.
                                token.continuePermissionRequest();
                            }
                        }).withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                    }
                }).onSameThread().check();
                // Runs right after check() is issued. The permission callbacks use the captured
                // activity and context, not this dialog's views.
                dismiss();
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.snag_view_image_dialog);
        imageView = findViewById(R.id.img_view);
        closeButton = findViewById(R.id.close_btn);
        downloadButton = findViewById(R.id.download_btn);
        closeButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        commonService = new CommonService();
        // screenName must be non-null. The button is made visible only for this name
        // (case-insensitive); otherwise it keeps the layout's visibility.
        if (screenName.equalsIgnoreCase("EditSnagFragment1")) {
            downloadButton.setVisibility(View.VISIBLE);
        }
        // Glide.get returns the app-wide Glide instance, so this memory category applies beyond
        // this dialog.
        Glide.get(this.getContext()).setMemoryCategory(MemoryCategory.HIGH);
        try {
            // The local branch loads the Uri's path with full disk caching and a cross-fade. The
            // URL branch shows a loading placeholder and keeps Glide's default disk caching.
            if (imageUri != null) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                requestOptions.priority(Priority.HIGH);
                requestOptions.fitCenter();
                Glide.with(this.getContext()).setDefaultRequestOptions(requestOptions).load((imageUri.getPath())).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
            } else {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.priority(Priority.HIGH);
                requestOptions.fitCenter();
                requestOptions.placeholder(R.drawable.ic_image_loading);
                Glide.with(this.getContext()).setDefaultRequestOptions(requestOptions).load(imageUrl).into(imageView);
            }
        } catch (Exception e) {
            // Any load failure is only printed, leaving the dialog open with an empty image view.
            e.printStackTrace();
        }
    }

    public void setSnagVieImageListener(SnagVieImageListener listener) {
        this.listener = listener;
    }
}
