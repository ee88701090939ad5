/*
 * Untitled dialog that shows one image, loaded with Glide either from a local Uri path (first
 * constructor) or from a server URL (second constructor, which also takes a download path and file
 * name). Close dismisses it. Download is made visible when sourceScreen is "EditIssueFragment1";
 * it asks for the download permission through Dexter and, once granted, passes the path and name
 * to CommonService. The context must be an Activity, because the download handler casts it.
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
import com.app.wrench.smartproject.interfaces.IssueViewImageListener;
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

public class IssueViewImageDialog extends Dialog implements View.OnClickListener {

    Uri imageUri;
    Button closeButton,downloadButton;
    ImageView img ;
    /**
     * downloadName stays "" when the Uri constructor is used.
     */
    String sourceScreen,imageUrl,downloadName="";
    /**
     * Created in onCreate, so onClick relies on the dialog having been shown first.
     */
    CommonService commonService;
    IssueViewImageListener listener;
    Context context;
    /**
     * Null when the Uri constructor is used.
     */
    String downloadPath;

    /**
     * Local-image constructor; imageUrl and downloadPath stay null, so onCreate takes the Uri
     * branch.
     */
    public IssueViewImageDialog(@NonNull Context context, Uri fileUri, String viewImage) {
        super(context);
        imageUri=fileUri;
        sourceScreen =viewImage;
        this.context =context;
    }

    /**
     * Server-image constructor; the text argument is the path later handed to the download call.
     */
    public IssueViewImageDialog(@NonNull Context context, String serverImageUrl, String viewImage, String text, String downloadAttachmentName) {
        super(context);
        imageUrl = serverImageUrl;
        sourceScreen = viewImage;
        this.context = context;
        downloadPath = text;
        downloadName = downloadAttachmentName;
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.close_btn) {
            dismiss();
        } else if (id == R.id.download_btn) {
            // Throws ClassCastException if the dialog was built with a non-Activity context.
            Activity activity = (Activity) context;
            // Ask for the download permission using Dexter
            Dexter.withActivity(activity)
                    .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            commonService.allDownloadDocumentDownloadDocument(downloadPath,context,downloadName);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // check for permanent denial of permission
                            if (response.isPermanentlyDenied()) {
                                // Only a permanent denial opens the settings dialog; an ordinary
                                // denial does nothing.
                                commonService.showSettingsDialog(activity);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Continues the request without showing any rationale to the user.
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                @Override
                public void onError(DexterError error) {

                }
            }).onSameThread().check();
            // The dialog closes right after the request starts, whatever the permission result;
            // the download uses the stored context, not the dialog.
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.issue_view_image_dialog);

        img =(ImageView)findViewById(R.id.img_view);
        closeButton =(Button)findViewById(R.id.close_btn);
        downloadButton = findViewById(R.id.download_btn);
        closeButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        commonService = new CommonService();

        if(sourceScreen.equalsIgnoreCase("EditIssueFragment1"))
        {
            downloadButton.setVisibility(View.VISIBLE);
        }
        //To set resource cache to high
        Glide.get(getContext()).setMemoryCategory(MemoryCategory.HIGH);

        try
        {
            // A local Uri takes precedence; its path string is what Glide loads.
            if(imageUri!=null){
                // DiskCacheStrategy.ALL caches both the source data and the resized result on
                // disk.
                RequestOptions requestOptions=new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).fitCenter();
                Glide.with(getContext()).setDefaultRequestOptions(requestOptions).load(imageUri.getPath())
                        .transition(DrawableTransitionOptions.withCrossFade()).into(img);
            }else {
                // The server image shows a loading placeholder until it arrives and uses Glide's
                // default disk caching.
                RequestOptions addImageAttrs = new RequestOptions()
                        .priority(Priority.HIGH).fitCenter().placeholder(R.drawable.ic_image_loading);
                Glide.with(getContext()).setDefaultRequestOptions(addImageAttrs).load(imageUrl)
                        .into(img);
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Stores the listener in the listener field.
     */
    public void setSnagVieImageListener(IssueViewImageListener canvaSnagVieImageListener) {
        this.listener = canvaSnagVieImageListener;
    }
}
