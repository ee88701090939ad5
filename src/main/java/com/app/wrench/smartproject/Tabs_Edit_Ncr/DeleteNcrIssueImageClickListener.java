/*
 * Confirms and carries out deletion of one image from an issue's image list in the dynamic NCR
 * tab, and acts only when the connection check passes. If the file id, read from the fragment's
 * issueImages list, is zero, the entry is removed at once from the adapter's own list and the view
 * is refreshed. For any other id, the id is copied into a new NcrImages object and sent to a new
 * presenter with the fragment's NCR id and attachments. The progress dialog is then shown.
 */
package com.app.wrench.smartproject.Tabs_Edit_Ncr;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrImages;
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;

import java.util.ArrayList;
import java.util.List;

class DeleteNcrIssueImageClickListener implements View.OnClickListener {
    final EditNcrTab1DynamicFragment.IssueImageAdapater adapter;
    final int position;

    DeleteNcrIssueImageClickListener(EditNcrTab1DynamicFragment.IssueImageAdapater adapter, int position) {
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
                        // Each call removes one null and the loop ends once none is left. The net
                        // effect is that the entry at position is gone, along with any null
                        // already in the list.
                        while (adapter.images.remove(null)) {
                        }
                        adapter.notifyDataSetChanged();
                        if (adapter.images.size() == 0)
                            adapter.fragment.noImagesView.setVisibility(View.VISIBLE);
                    } else {
                        List<NcrImages> deleteImagelist = new ArrayList<NcrImages>();
                        // Only the file id is carried into the request object; no other field of
                        // the image is copied.
                        NcrImages ncrImages = new NcrImages();
                        ncrImages.setFILE_ID(adapter.images.get(position).getFILE_ID());
                        deleteImagelist.add(ncrImages);
                        adapter.fragment.ncrPresenter = new NcrEdittab1Presner(adapter.fragment);
                        // The request carries the tag "Delete Image Ncr Dynamic" and the tapped
                        // position.
                        adapter.fragment.ncrPresenter.updatencrdetails(adapter.fragment.ncrId,
                                null, null, deleteImagelist,
                                adapter.fragment.attachments,
                                "Delete Image Ncr Dynamic", position, null);
                        adapter.fragment.progressDialog.show();
                    }
                    dialog.cancel();
                }
            });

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
