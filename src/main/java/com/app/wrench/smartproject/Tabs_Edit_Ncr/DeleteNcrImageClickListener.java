/*
 * Handles a tap on the delete control of one image in the NCR image list. If the connection check
 * passes, it asks the user to confirm. When the image's file id is zero, it then removes the entry
 * from the adapter's list in place. Otherwise it sends a one-item delete list to a newly created
 * presenter and shows the fragment's progress dialog. Through its fragment field, the adapter
 * supplies the presenter slot, NCR id, attachments and views that the listener reads and writes.
 */
package com.app.wrench.smartproject.Tabs_Edit_Ncr;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrImages;
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;

import java.util.ArrayList;
import java.util.List;

class DeleteNcrImageClickListener implements View.OnClickListener {
    final EditNcrFragment1.NcrImageAdapater adapter;
    final int position;

    DeleteNcrImageClickListener(EditNcrFragment1.NcrImageAdapater adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no connection the click does nothing and no dialog appears, even for an image that
        // would only be removed locally.
        if (adapter.fragment.connectionChecker.checkConnection()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.fragment.getContext());
            builder.setMessage(adapter.fragment.getString(R.string.Str_Are_You_Sure_To_Delete_The_Image));
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Adding null and then running the loop removes the chosen entry and every
                    // other null in the list. For [A, B, C] at position 1 the steps give [A, C],
                    // then [A, null, C], then [A, C].
                    if (adapter.images.get(position).getFILE_ID() == 0) {
                        adapter.images.remove(position);
                        adapter.images.add(position, null);
                        while (adapter.images.remove(null)) {
                        }
                        adapter.notifyDataSetChanged();
                        if (adapter.images.size() == 0)
                            adapter.fragment.noImagesView.setVisibility(View.VISIBLE);
                    } else {
                        List<NcrImages> deleteImagelist = new ArrayList<NcrImages>();
                        deleteImagelist.add(adapter.images.get(position));
                        adapter.fragment.ncrPresenter = new NcrEdittab1Presner(adapter.fragment);
                        // The adapter's own NcrImages object is sent, together with the
                        // "DeleteImage" tag and the tapped position.
                        adapter.fragment.ncrPresenter.updatencrdetails(adapter.fragment.ncrId,
                                null, null, deleteImagelist,
                                adapter.fragment.attachments,
                                "DeleteImage", position, null);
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
