/*
 * Confirms and carries out deletion of one image from an issue's image list in the dynamic snag
 * tab, and does nothing when the connection check fails. If the image's file id, read from the
 * fragment's issueImages, is zero, the entry is dropped from the adapter's list and the view is
 * refreshed. Otherwise a new SnagImages holding only that id is placed in a one-item list and sent
 * with the snag id to a newly created presenter. The progress dialog is then shown. The request
 * carries the tag "Delete Image Snag Dynamic" and a position argument of 0.
 */
package com.app.wrench.smartproject.Tabs_Edit_Snag;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;

import java.util.ArrayList;
import java.util.List;

class DeleteSnagIssueImageClickListener implements View.OnClickListener {
    final EditSnagTab1DynamicFragment.IssueImageAdapater adapter;
    final int position;

    DeleteSnagIssueImageClickListener(EditSnagTab1DynamicFragment.IssueImageAdapater adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.fragment.connectionChecker.checkConnection()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.fragment.getContext());
            builder.setMessage(R.string.Str_Are_You_Sure_To_Delete_The_Image);
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (adapter.fragment.issueImages.get(position).getFILE_ID() == 0) {
                                adapter.images.remove(position);
                                adapter.images.add(position, null);
                                // The null placeholder lets the loop clear the slot together with
                                // any other nulls. For [A, null, B] at position 2 the list becomes
                                // [A, null], then [A, null, null], then [A].
                                while (adapter.images.remove(null)) {
                                }
                                adapter.notifyDataSetChanged();
                                if (adapter.images.size() == 0)
                                    adapter.fragment.noImagesView.setVisibility(View.VISIBLE);
                            } else {
                                List<SnagImages> deleteImagelist = new ArrayList<SnagImages>();
                                SnagImages snagImage = new SnagImages();
                                // The id is read from the adapter item through getFILE_ID and
                                // stored through setFileId, so the two image types name the same
                                // value differently.
                                snagImage.setFileId(adapter.images.get(position).getFILE_ID());
                                deleteImagelist.add(snagImage);
                                adapter.fragment.snagPresenter = new SnagEdittab1Presenter(adapter.fragment);
                                adapter.fragment.snagPresenter.updateSnagdetails(adapter.fragment.snagId,
                                        null, null, deleteImagelist,
                                        null, "Delete Image Snag Dynamic", 0);
                                adapter.fragment.progressDialog.show();
                            }
                            dialog.cancel();
                        }
                    }

            );

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
