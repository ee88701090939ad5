/*
 * Handles a tap on the delete control of one image in the snag image list, with Yes and No labels
 * taken from string resources. Once the connection check passes and the user confirms, an image
 * whose id is zero is removed in place from the adapter list. The id is read from the fragment's
 * snagImages list. Otherwise the adapter's own SnagImages object goes in a one-item list to a new
 * presenter, along with the snag id and tapped position, and the progress dialog is shown.
 */
package com.app.wrench.smartproject.Tabs_Edit_Snag;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;

import java.util.ArrayList;
import java.util.List;

class DeleteSnagImageClickListener implements View.OnClickListener {
    final EditSnagFragment1.SnagImageAdapater adapter;
    final int position;

    DeleteSnagImageClickListener(EditSnagFragment1.SnagImageAdapater adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.fragment.connectionChecker.checkConnection() == true) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.fragment.getContext());
            builder.setMessage(R.string.Str_Are_You_Sure_To_Delete_The_Image);
            builder.setCancelable(true);
            builder.setPositiveButton(adapter.fragment.getString(R.string.Str_Yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The id is read from the fragment's snagImages, while removal and the request
                    // use adapter.images. Both lists are expected to hold the same image at this
                    // position.
                    if (adapter.fragment.snagImages.get(position).getFileId() == 0) {
                        adapter.images.remove(position);
                        adapter.images.add(position, null);
                        // Removes every remaining null, so the chosen entry and any nulls already
                        // present leave the list. For [A, B] at position 0 the list goes [B],
                        // [null, B], then [B].
                        while (adapter.images.remove(null)) {
                        }
                        ;
                        adapter.notifyDataSetChanged();
                        if (adapter.images.size() == 0)
                            adapter.fragment.noImagesView.setVisibility(View.VISIBLE);
                    } else {
                        List<SnagImages> deleteImagelist = new ArrayList<SnagImages>();
                        deleteImagelist.add(adapter.images.get(position));
                        adapter.fragment.snagPresenter = new SnagEdittab1Presenter(adapter.fragment);
                        // Attachments are passed as null and the action tag is "DeleteImage".
                        adapter.fragment.snagPresenter.updateSnagdetails(adapter.fragment.snagId,
                                null, null, deleteImagelist, null
                                , "DeleteImage", position);
                        adapter.fragment.progressDialog.show();
                    }
                    dialog.cancel();
                }
            });

            builder.setNegativeButton(adapter.fragment.getString(R.string.Str_No), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
