/*
 * Runs a dialog for choosing one association purpose, showing the location and file name as fixed
 * text and collecting free-text remarks before the user confirms or cancels. The constructor keeps
 * the inputs and looks up the description for the preselected id. onCreate binds the views. The
 * inner adapter lists the purposes as checkable rows and, on a tap, stores that row's id and
 * description in purposeId and purposeDescription, the fields both sides read. OK passes those two
 * values and the remarks to the listener. Cancel deletes the LocationGranted preference entry and,
 * under OfflineDocumentAdd, asks for confirmation before closing.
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

public class AssociationPurposeDialog extends Dialog implements View.OnClickListener{

    LinearLayoutManager layoutManager;
    Context context;
    TextView headerView;
    Activity activity;
    RecyclerView recyclerView;
    Button okButton;
    Button cancelButton;
    /**
     * The purpose list from the constructor, with AssociationPurposeDetail entries; it is also the
     * adapter's data.
     */
    List purposes;
    String title;
    TextView emptyMessageView;
    /**
     * Selected purpose id shared by dialog and adapter: set from the constructor argument,
     * overwritten by a row tap, and read when rows are bound and when OK is pressed.
     */
    int purposeId=-1;
    /**
     * Description paired with purposeId; remains empty if the preselected id matches no entry and
     * no row is tapped.
     */
    String purposeDescription="";
    TextView remarksView;
    AssociationPurposeListener listener;
    CommonService commonService;
    /**
     * SharedPreferences file name; the Cancel path deletes LocationGranted from this file.
     */
    private static final String mypreference = "mypref";
    String locationName;
    String fileName;
    SharedPreferences.Editor prefsEditor;
    SharedPreferences preferences;
    AssociationPurposeAdapter adapter;
    /**
     * Casting the context to Activity throws ClassCastException for a non-Activity context, and a
     * null purposes list fails at the size call below.
     */
    public AssociationPurposeDialog(Context context,List<AssociationPurposeDetail> purposes,String title,int purposeId,String locationName,String fileName) {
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
        // Looks up the description of the preselected id: for ids 2, 5, 9 and purposeId 9, the
        // third entry's description is kept. A repeated id leaves the last match, and no match
        // leaves the description empty.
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
            // Makes the window background transparent so only the layout draws; an exception here
            // is swallowed and the default background stays.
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
        // The association_purpose view is hidden before the other fields are filled.
        findViewById(R.id.association_purpose).setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The location field is disabled so the user can read but not edit it; equalsIgnoreCase
        // needs locationName to be non-null.
        EditText et_location = findViewById(R.id.locationName);
        et_location.setEnabled(false);
        // Both branches show the location row; only when the name is non-empty is it written into
        // the field in black.
        if(locationName.equalsIgnoreCase("")){
            findViewById(R.id.linear_location).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.linear_location).setVisibility(View.VISIBLE);
            et_location.setText(locationName);
            et_location.setTextColor(context.getResources().getColor(R.color.text_color_black));
        }

        // fileName likewise must be non-null; a non-empty value is put in a disabled field drawn
        // in black.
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
        // A null list leaves the header untouched, attaches no adapter and shows the empty
        // message; an empty list gets the adapter, but the list is hidden behind the message.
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
        // Both buttons share this listener, so the view id decides which action runs.
        if (i == R.id.btn_single_item_dialog_cancel) {
            // Under OfflineDocumentAdd a non-cancelable prompt confirms the discard: back and
            // outside taps are ignored, No keeps this dialog open, and Yes closes it.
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
            // LocationGranted is deleted right when Cancel is tapped, before the user answers any
            // confirmation.
            prefsEditor = preferences.edit();
            prefsEditor.remove("LocationGranted");
            prefsEditor.apply();


        } else if (i == R.id.btn_single_item_dialog_ok) {
            // Hands the selection and remarks to the listener, which setAssociationPurposeListener
            // must have set; without a tap or a matching entry, the constructor's id is sent with
            // an empty description.
            String remarks=remarksView.getText().toString();
            listener.associationPurposeValueSelected(purposeDescription,purposeId,remarks);
            dismiss();
        }
    }

    /**
     * Lists the purposes as checkable rows and copies a tapped row's id and description into the
     * dialog's shared fields.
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
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each bind first clears the check and drawable because views are reused; otherwise a
            // recycled view would still carry the tick of its earlier position.
            if(items != null){
                holder.titleView.setText(((AssociationPurposeDetail)items.get(position)).getPurposeDescription());
                holder.titleView.setChecked(false);
                holder.titleView.setCheckMarkDrawable(null);
                holder.dividerView.setBackgroundColor(Color.parseColor("#DDDDDD"));

                // A row is ticked only when its id equals the dialog's purposeId.
                if(purposeId == ((AssociationPurposeDetail)items.get(position)).getPurposeId()) {
                    holder.titleView.setChecked(true);
                    holder.titleView.setCheckMarkDrawable(R.drawable.ic_tick_black);
                }
                // The position captured here is used on tap. Tapping a row with id 4 sets
                // purposeId to 4, then notifyDataSetChanged rebinds all rows so the previous tick
                // clears and rows with id 4 are ticked.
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
            // Needs items to be non-null; unlike onBindViewHolder, this has no null check.
            return items.size();
        }

        /**
         * Caches the row's checkable text and divider views for reuse when binding.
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
     * Must be called before OK is pressed, since the listener is null until then.
     */
    public void setAssociationPurposeListener(AssociationPurposeListener listener){
        this.listener=listener;
    }

}
