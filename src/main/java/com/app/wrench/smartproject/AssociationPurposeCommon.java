/*
 * Shows a dialog where the user picks one association purpose from a list, sees the location and
 * file name as read-only text, types remarks, and then confirms or cancels. The constructor stores
 * the inputs and finds the description of the preselected purpose id. onCreate wires the views.
 * The inner adapter draws each purpose as a checkable row and writes a tapped row's id and
 * description into the dialog's purposeId and purposeDescription fields, which are the state the
 * two share. OK reads those fields and the remarks and hands them to the listener. Cancel removes
 * the LocationGranted preference entry, and when the host is OfflineDocumentAdd it first asks for
 * confirmation.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.interfaces.AssociationPurposeListener;
import com.app.wrench.smartproject.model.Utilities.AssociationPurposeDetail;

import java.util.List;

public class AssociationPurposeCommon extends Dialog implements View.OnClickListener{

    LinearLayoutManager layoutManager;
    Context context;
    TextView headerView;
    Activity activity;
    RecyclerView recyclerView;
    Button okButton;
    Button cancelButton;
    /**
     * Purposes passed to the constructor, read as AssociationPurposeDetail entries and handed to
     * the adapter.
     */
    List purposes;
    String title;
    TextView emptyMessageView;
    /**
     * Currently selected purpose id, shared with the adapter: set by the constructor, replaced
     * when a row is tapped, and read both by the tick check while binding and by the OK button.
     */
    int purposeId=-1;
    /**
     * Description matching purposeId; stays empty when no list entry has that id and no row has
     * been tapped.
     */
    String purposeDescription="";
    TextView remarksView;
    AssociationPurposeListener listener;
    CommonService commonService;
    /**
     * Name of the SharedPreferences file opened in the constructor; Cancel removes the
     * LocationGranted entry from it.
     */
    private static final String mypreference = "mypref";
    String locationName;
    String fileName;
    SharedPreferences.Editor prefsEditor;
    SharedPreferences preferences;
    AssociationPurposeAdapter adapter;
    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException;
     * purposes must be non-null because its size is read below.
     */
    public AssociationPurposeCommon(Context context,List<AssociationPurposeDetail> purposes,String title,int purposeId,String locationName,String fileName) {
        super(context);
        this.context=context;
        this.activity=(Activity)context;
        this.purposes=purposes;
        this.title=title;
        this.purposeId=purposeId;
        this.context=context;
        this.locationName=locationName;
        this.fileName=fileName;
        preferences = context.getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        // Finds the description for the preselected id: with entries whose ids are 3 and 7 and
        // purposeId 7, purposeDescription becomes the second entry's text. If several entries
        // share the id the last one wins, and if none match it stays empty.
        for(int i=0;i < purposes.size(); i++){
            if(purposeId == purposes.get(i).getPurposeId()){
                this.purposeDescription=purposes.get(i).getPurposeDescription();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.association_purpose_dialog);
        try{
            // Clears the window's default background so only the layout's own drawing shows; any
            // failure is caught and the dialog keeps the default background.
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }catch(Exception e){
            String message = e + "";
        }
        headerView = findViewById(R.id.single_item_dialog_head);
        recyclerView = findViewById(R.id.recycler_single_item_dialog);
        cancelButton = findViewById(R.id.btn_single_item_dialog_cancel);
        okButton = findViewById(R.id.btn_single_item_dialog_ok);
        emptyMessageView = findViewById(R.id.association_purpose_not_available);
        remarksView = findViewById(R.id.remarks_et);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The location field is disabled so it only displays the value; locationName must be
        // non-null because equalsIgnoreCase is called on it.
        EditText et_location = findViewById(R.id.locationName);
        et_location.setEnabled(false);
        // The location row is made visible in both branches; only a non-empty name is written into
        // the field and drawn in black.
        if(locationName.equalsIgnoreCase("")){
            findViewById(R.id.linear_location).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.linear_location).setVisibility(View.VISIBLE);
            et_location.setText(locationName);
            et_location.setTextColor(context.getResources().getColor(R.color.text_color_black));
        }

        // fileName must be non-null for the same reason; a non-empty name is shown in a disabled
        // field in black.
        if(fileName.equalsIgnoreCase("")){
            findViewById(R.id.linear_filename).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.linear_filename).setVisibility(View.VISIBLE);
            EditText filename = findViewById(R.id.filenameUpload);
            filename.setText(fileName);
            filename.setEnabled(false);
            filename.setTextColor(context.getResources().getColor(R.color.text_color_black));
        }

        commonService = new CommonService();
        findViewById(R.id.association_purpose).setVisibility(View.GONE);
        // With a null list the header title is not set, no adapter is attached and only the empty
        // message is shown; an empty list attaches the adapter but hides the list and shows the
        // message.
        if(purposes != null){
            headerView.setText(title);
            adapter = new AssociationPurposeAdapter(purposes);
            recyclerView.setAdapter(adapter);
            if(purposes.size() == 0){
                emptyMessageView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }else{
            emptyMessageView.setVisibility(View.VISIBLE);
        }

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // This dialog is the click listener for both buttons, so Cancel and OK are told apart by
        // view id.
        if (i == R.id.btn_single_item_dialog_cancel) {
            // From OfflineDocumentAdd, Cancel asks for confirmation. The prompt is not cancelable,
            // so back or outside taps cannot close it; No leaves this dialog open and Yes
            // dismisses it.
            if (context instanceof OfflineDocumentAdd) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        getContext());
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder
                        .setMessage(R.string.Str_Are_You_Sure_To_Discard_The_Operation);
                alertDialogBuilder.setNegativeButton(R.string.Str_No, (dialog, which) -> {
                });
                alertDialogBuilder.setPositiveButton(R.string.Str_Yes, (dialog, which) -> dismiss());
                alertDialogBuilder.show();
            } else {
                System.out.println("sharedValue" + preferences.getString("sharedFilePath", ""));
                dismiss();
            }
            // The LocationGranted entry is removed as soon as Cancel is tapped, before any answer
            // to the confirmation prompt.
            prefsEditor = preferences.edit();
            prefsEditor.remove("LocationGranted");
            prefsEditor.apply();


        } else if (i == R.id.btn_single_item_dialog_ok) {
            // Sends the current selection and remarks to the listener, which must already be set
            // through setAssociationPurposeListener; with no tap and no matching entry, the
            // constructor's id goes out with an empty description.
            String remarks=remarksView.getText().toString();
            listener.associationPurposeValueSelected(purposeDescription,purposeId,remarks);
            dismiss();
        }
    }

    /**
     * Draws each purpose as a checkable row and writes the tapped row's id and description back
     * into the dialog's fields.
     */
    public class AssociationPurposeAdapter extends RecyclerView.Adapter<AssociationPurposeAdapter.ViewHolder>{
        List items;

        public AssociationPurposeAdapter(List<AssociationPurposeDetail> items) {
            this.items=items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.bypass_dialog_row,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // Check state and drawable are reset first because row views are recycled; without
            // that a reused view would keep the tick from the position it showed before.
            if(items != null){
                holder.titleView.setText(((AssociationPurposeDetail)items.get(position)).getPurposeDescription());
                holder.titleView.setChecked(false);
                holder.titleView.setCheckMarkDrawable(null);
                holder.dividerView.setBackgroundColor(Color.parseColor("#DDDDDD"));

                // Only rows whose id equals the dialog's purposeId get the tick.
                if(purposeId == ((AssociationPurposeDetail)items.get(position)).getPurposeId()) {
                    holder.titleView.setChecked(true);
                    holder.titleView.setCheckMarkDrawable(R.drawable.ic_tick_black);
                }
                // The handler keeps the position from this bind. Tapping a row with id 7 sets
                // purposeId to 7, and notifyDataSetChanged rebinds every row, so the old tick goes
                // and only rows with id 7 show one.
                holder.titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        purposeId=((AssociationPurposeDetail)items.get(position)).getPurposeId();
                        purposeDescription=((AssociationPurposeDetail)items.get(position)).getPurposeDescription();
                        notifyDataSetChanged();

                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // items must be non-null here; the null check in onBindViewHolder does not cover this
            // call.
            return items.size();
        }

        /**
         * Keeps the row's checkable text and divider so binding does not look them up again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            CheckedTextView titleView;
            View dividerView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.bypass_stage_text);
                dividerView = itemView.findViewById(R.id.bypass_dialog_view);
            }
        }
    }

    /**
     * The listener stays null until this is called, so it has to be set before the user can press
     * OK.
     */
    public void setAssociationPurposeListener(AssociationPurposeListener listener){
        this.listener=listener;
    }

}
