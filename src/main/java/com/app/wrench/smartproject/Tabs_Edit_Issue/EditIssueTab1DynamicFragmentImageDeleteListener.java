/*
 * Asks the user to confirm, then deletes one image from EditIssueTab1DynamicFragment's image
 * adapter. Nothing happens unless the fragment's connection checker reports a connection.
 * Confirming with FILE_ID 0 edits the adapter's images list in place and refreshes it. Any other
 * FILE_ID hands that single image to a fresh IssueEdittab1Presenter under the "DeleteImage Dynamic
 * Issue" tag and shows the fragment's progress dialog.
 */
package com.app.wrench.smartproject.Tabs_Edit_Issue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueImages;
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;

import java.util.ArrayList;
import java.util.List;

class EditIssueTab1DynamicFragmentImageDeleteListener implements View.OnClickListener{
        /**
         * Adapter index captured at construction; read later, when Yes is tapped.
         */
        final int position;
        final EditIssueTab1DynamicFragment.IssueImageAdapater adapter;
        EditIssueTab1DynamicFragmentImageDeleteListener(EditIssueTab1DynamicFragment.IssueImageAdapater adapter, int position){
            this.adapter = adapter;
            this.position = position;
        }
        @Override
        public void onClick(View view) {
            // No connection means no dialog and no change to the list.
            if(adapter.fragment.connectionChecker.checkConnection()){
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(adapter.fragment.getContext());
                alertDialogBuilder.setMessage(R.string.Str_Are_You_Sure_To_Delete_The_Image);
                // Back press or a tap outside closes the dialog without deleting, the same as No.
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // A zero FILE_ID removes the entry locally. With [A, B, C] and position 2,
                        // C becomes null and the loop strips it, leaving [A, B]; the loop also
                        // drops any other nulls in the list.
                        if(adapter.fragment.issueImages.get(position).getFILE_ID()==0){
                            // replace the entry with null, then strip every null from the list
                            adapter.images.remove(position); adapter.images.add(position, null);
                            while (adapter.images.remove(null));
                            adapter. notifyDataSetChanged();
                            // An emptied list switches the fragment to its empty view.
                            if(adapter.images.size()==0)
                                adapter.fragment.emptyView.setVisibility(View.VISIBLE);
                        }else{
                            List<IssueImages> issueImages = new ArrayList<>();
                            issueImages.add(adapter.images.get(position));
                            // The fragment's presenter field is replaced by a new instance on each
                            // confirmed server-side delete.
                            adapter.fragment.presenter = new IssueEdittab1Presenter(adapter.fragment);
                            // The issue id, a one-item image list, the tag and the position are
                            // passed; every other argument is null.
                            adapter.fragment.presenter.updateIssuedetails(adapter. fragment.issueId, null, null, issueImages, null, "DeleteImage Dynamic Issue", position, null);
                            adapter. fragment.progressDialog.show();
                        }
                        // Closes the confirm dialog on both paths.
                        dialog.cancel();
                    }
                });
                alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog dailog = alertDialogBuilder.create();
                dailog.show();}

        }
    }
