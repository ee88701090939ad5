/*
 * Opens a bottom sheet of actions when a row of a DocumentTree list is long-pressed, but only
 * while the tree's objectType equals the DOCUMENT object type. The row's position is fixed when
 * the listener is created and is later read by OfflineFolderClickListener to pick the folder.
 * BottomSheetShowListener sizes the sheet once it is shown.
 */
package com.app.wrench.smartproject;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class DocumentTreeLongClickListener implements View.OnLongClickListener {

    final DocumentTree.DocumentTreeAdapter adapter;
    final int position;

    DocumentTreeLongClickListener(DocumentTree.DocumentTreeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.documentTree.objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            View view = LayoutInflater.from(adapter.documentTree)
                    .inflate(R.layout.fragment_document_tree_dialog,
                            (ViewGroup) adapter.documentTree.getWindow().getDecorView().getRootView(), false);
            BottomSheetDialog dialog = new BottomSheetDialog(adapter.documentTree);
            dialog.setContentView(view);
            // Must come after setContentView, because the container that BottomSheetBehavior.from
            // reads is the parent that setContentView gives the view.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());

            dialog.setOnShowListener(new BottomSheetShowListener(this, behavior, view));
            dialog.show();
            LinearLayout itemFolderOffline = view.findViewById(R.id.fragment_document_offline);
            itemFolderOffline.setOnClickListener(new OfflineFolderClickListener(this, dialog));
        }
        // Returns false in every case, so the long press is reported as not consumed.
        return false;
    }
}
