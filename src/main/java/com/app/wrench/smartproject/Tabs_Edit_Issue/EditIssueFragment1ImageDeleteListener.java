/*
 * Confirms and carries out the deletion of one image row in EditIssueFragment1's image list. An
 * image with FILE_ID 0 is only dropped from the adapter's list. Any other image is sent to a new
 * IssueEdittab1Presenter under the "DeleteImage" tag while the fragment's progress dialog shows.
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

class EditIssueFragment1ImageDeleteListener implements View.OnClickListener {
    /**
     * Row index fixed when the listener is built; the Yes handler uses this stored value at click
     * time.
     */
    final int position;
    final EditIssueFragment1.IssueImageAdapater adapter;
    EditIssueFragment1ImageDeleteListener(EditIssueFragment1.IssueImageAdapater adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // When the connection check fails, nothing happens: no dialog opens and nothing is
        // deleted.
        if(adapter.fragment.connectionChecker.checkConnection()){
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(adapter.fragment.getContext());
            alertDialogBuilder.setMessage(R.string.Str_Are_You_Sure_To_Delete_The_Image);
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // FILE_ID 0 takes the local path with no presenter call. For images [A, B, C]
                    // and position 1 the list becomes [A, null, C] and then [A, C]; any null
                    // already in the list is removed as well.
                    if(adapter.fragment.issueImages.get(position).getFILE_ID()==0){
                        // replace the entry with null, then strip every null from the list
                        adapter.images.remove(position); adapter.images.add(position, null);
                        while (adapter.images.remove(null));
                        adapter. notifyDataSetChanged();
                        // When the last image is gone, the fragment's empty view is shown in place
                        // of the list.
                        if(adapter.images.size()==0)
                            adapter.fragment.emptyView.setVisibility(View.VISIBLE);
                    }else{
                        List<IssueImages> issueImages = new ArrayList<>();
                        issueImages.add(adapter.images.get(position));
                        adapter.fragment.presenter = new IssueEdittab1Presenter(adapter.fragment);
                        // Only the image at position goes in the list; the position itself is
                        // passed on too.
                        adapter.fragment.presenter.updateIssuedetails(adapter. fragment.issueId, null, null, issueImages, null, "DeleteImage", position, null);
                        adapter. fragment.progressDialog.show();
                    }
                    // Runs after either path, so the confirm dialog always closes once Yes is
                    // handled.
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
