/*
 * Shows a delete confirmation for one image in EditIssueThermaxTab1Fragment's image adapter, and
 * only while the fragment's connection check passes. Yes on an image with FILE_ID 0 removes it
 * from the adapter's images list and refreshes the view. Yes on any other image sends it, with its
 * position, to a new IssueEdittab1Presenter under the "DeleteImage Dynamic Issue" tag and shows
 * the fragment's progress dialog.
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

class EditIssueThermaxTab1FragmentImageDeleteListener implements View.OnClickListener{
        /**
         * Index into the adapter's list as it stood when this listener was created.
         */
        final int position;
        final EditIssueThermaxTab1Fragment.IssueImageAdapater adapter;
        EditIssueThermaxTab1FragmentImageDeleteListener(EditIssueThermaxTab1Fragment.IssueImageAdapater adapter, int position){
            this.adapter = adapter;
            this.position = position;
        }
        @Override
        public void onClick(View view) {
            // Offline clicks are ignored; no dialog is built.
            if(adapter.fragment.connectionChecker.checkConnection()){
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(adapter.fragment.getContext());
                alertDialogBuilder.setMessage(R.string.Str_Are_You_Sure_To_Delete_The_Image);
                // Cancelable, so back or an outside tap dismisses the dialog with no deletion.
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // FILE_ID 0 is handled without the presenter. For [A] and position 0 the
                        // list becomes [null] and then [], so the empty view is shown below; the
                        // loop also removes any other nulls.
                        if(adapter.fragment.issueImages.get(position).getFILE_ID()==0){
                            // replace the entry with null, then strip every null from the list
                            adapter.images.remove(position); adapter.images.add(position, null);
                            while (adapter.images.remove(null));
                            adapter. notifyDataSetChanged();
                            if(adapter.images.size()==0)
                                adapter.fragment.emptyView.setVisibility(View.VISIBLE);
                        }else{
                            List<IssueImages> issueImages = new ArrayList<>();
                            issueImages.add(adapter.images.get(position));
                            // A new presenter is stored on the fragment for every confirmed
                            // server-side delete.
                            adapter.fragment.presenter = new IssueEdittab1Presenter(adapter.fragment);
                            // Only issueId, the one-image list, the tag and position are given;
                            // the other arguments are null.
                            adapter.fragment.presenter.updateIssuedetails(adapter. fragment.issueId, null, null, issueImages, null, "DeleteImage Dynamic Issue", position, null);
                            adapter. fragment.progressDialog.show();
                        }
                        // Dismisses the confirm dialog after either branch.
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
