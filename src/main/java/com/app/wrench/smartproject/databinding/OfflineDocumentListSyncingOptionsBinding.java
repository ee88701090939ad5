/*
 * Gathers the views of the offline_document_list_syncing_options layout into one object of typed,
 * non-null fields. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * existing root to bind. Both paths end in bind, which looks up the nine child views by id in a
 * fixed order and passes them to the private constructor. If any lookup comes back null, bind
 * throws a NullPointerException naming that view's resource, so a binding it returns has every
 * field set.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * A view binding class for the layout/offline_document_list_syncing_options.xml file
 */
public final class OfflineDocumentListSyncingOptionsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the btnCancel field for the layout/offline_document_list_syncing_options.xml
   * file
   */
  @NonNull
  public final Button btnCancel;

  /**
   * A reference to the btnOk field for the layout/offline_document_list_syncing_options.xml file
   */
  @NonNull
  public final Button btnOk;

  /**
   * A reference to the chkDocno field for the layout/offline_document_list_syncing_options.xml file
   */
  @NonNull
  public final CheckBox chkDocno;

  /**
   * A reference to the chkDownloadFiles field for the
   * layout/offline_document_list_syncing_options.xml file
   */
  @NonNull
  public final CheckBox chkDownloadFiles;

  /**
   * A reference to the downloadChecklist field for the
   * layout/offline_document_list_syncing_options.xml file
   */
  @NonNull
  public final CheckBox downloadChecklist;

  /**
   * A reference to the downloadCustomProperties field for the
   * layout/offline_document_list_syncing_options.xml file
   */
  @NonNull
  public final CheckBox downloadCustomProperties;

  /**
   * A reference to the radioGroupOffline field for the
   * layout/offline_document_list_syncing_options.xml file
   */
  @NonNull
  public final RadioGroup radioGroupOffline;

  /**
   * A reference to the synchronizeAndRemoveOfflineData field for the
   * layout/offline_document_list_syncing_options.xml file
   */
  @NonNull
  public final RadioButton synchronizeAndRemoveOfflineData;

  /**
   * A reference to the synchronizeOfflineData field for the
   * layout/offline_document_list_syncing_options.xml file
   */
  @NonNull
  public final RadioButton synchronizeOfflineData;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found.
   */
  private OfflineDocumentListSyncingOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull CheckBox chkDocno,
      @NonNull CheckBox chkDownloadFiles, @NonNull CheckBox downloadChecklist,
      @NonNull CheckBox downloadCustomProperties, @NonNull RadioGroup radioGroupOffline,
      @NonNull RadioButton synchronizeAndRemoveOfflineData,
      @NonNull RadioButton synchronizeOfflineData) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.chkDocno = chkDocno;
    this.chkDownloadFiles = chkDownloadFiles;
    this.downloadChecklist = downloadChecklist;
    this.downloadCustomProperties = downloadCustomProperties;
    this.radioGroupOffline = radioGroupOffline;
    this.synchronizeAndRemoveOfflineData = synchronizeAndRemoveOfflineData;
    this.synchronizeOfflineData = synchronizeOfflineData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineDocumentListSyncingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated without layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineDocumentListSyncingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is always false here: with
    // true, LayoutInflater returns the parent rather than the inflated layout, and bind needs the
    // layout itself.
    View root = inflater.inflate(R.layout.offline_document_list_syncing_options, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds views inflated elsewhere. The root must be a LinearLayout, or the cast in the
   * constructor call throws a ClassCastException after all lookups succeed.
   */
  @NonNull
  public static OfflineDocumentListSyncingOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Lookups run in the listed order. The first missing view leaves this block with id holding
    // that view's id, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.chk_docno;
      CheckBox chkDocno = ViewBindings.findChildViewById(rootView, id);
      if (chkDocno == null) {
        break missingId;
      }

      id = R.id.chk_download_files;
      CheckBox chkDownloadFiles = ViewBindings.findChildViewById(rootView, id);
      if (chkDownloadFiles == null) {
        break missingId;
      }

      id = R.id.download_checklist;
      CheckBox downloadChecklist = ViewBindings.findChildViewById(rootView, id);
      if (downloadChecklist == null) {
        break missingId;
      }

      id = R.id.download_custom_properties;
      CheckBox downloadCustomProperties = ViewBindings.findChildViewById(rootView, id);
      if (downloadCustomProperties == null) {
        break missingId;
      }

      id = R.id.radio_group_offline;
      RadioGroup radioGroupOffline = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOffline == null) {
        break missingId;
      }

      id = R.id.synchronize_and_remove_offline_data;
      RadioButton synchronizeAndRemoveOfflineData = ViewBindings.findChildViewById(rootView, id);
      if (synchronizeAndRemoveOfflineData == null) {
        break missingId;
      }

      id = R.id.synchronize_offline_data;
      RadioButton synchronizeOfflineData = ViewBindings.findChildViewById(rootView, id);
      if (synchronizeOfflineData == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new OfflineDocumentListSyncingOptionsBinding((LinearLayout) rootView, btnCancel, btnOk,
          chkDocno, chkDownloadFiles, downloadChecklist, downloadCustomProperties, radioGroupOffline,
          synchronizeAndRemoveOfflineData, synchronizeOfflineData);
    }
    // getResourceName turns the int id into the "package:type/entry" form, so a missing OK button
    // reports "Missing required view with ID: com.app.wrench.smartproject:id/btn_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
