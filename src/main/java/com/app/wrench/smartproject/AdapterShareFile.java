/*
 * Shows share settings as checkbox rows and saves the user's choices. Each row binds one
 * ShareSettingsModel, and tapping its checkbox flips that model's checked flag in the shared
 * static list. saveSettings needs at least one checked model. It then writes the entire list as
 * Gson JSON into the private preferences file, shows a toast and finishes the hosting activity;
 * with nothing checked it only shows a warning toast.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.model.ShareSettingsModel;
import com.google.gson.Gson;

import java.util.ArrayList;

class AdapterShareFile extends RecyclerView.Adapter<AdapterShareFile.MyViewHolder> {

    private LayoutInflater inflater;
    public static final String mypreference = "mypref";
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Static, so it holds the list passed to the most recent constructor call and every instance
     * shares it; rows change its elements in place and saveSettings serializes it.
     */
    public static ArrayList<ShareSettingsModel> shareSettingsModelArrayList;
    private Activity ctx;
    CommonService commonService;

    public AdapterShareFile(Activity ctx, ArrayList<ShareSettingsModel> shareSettingsModelArrayList) {
        inflater = LayoutInflater.from(ctx);
        this.shareSettingsModelArrayList = shareSettingsModelArrayList;
        this.ctx = ctx;
        commonService = new CommonService();

    }

    @Override
    public AdapterShareFile.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_row_share_settings, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // saveSettings uses preferences, which is only set here. At least one row must have been
        // created before saving.
        preferences = ctx.getSharedPreferences(mypreference, Activity.MODE_PRIVATE);
        commonService = new CommonService();
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.checkBox.setChecked(shareSettingsModelArrayList.get(position).getChecked());
        holder.tvAnimal.setText(shareSettingsModelArrayList.get(position).getSettingsText());
        // The tag records the row's position, and the listener reads it back from the holder at
        // click time, so rebinding this holder to another row also changes which model a click
        // updates.
        holder.checkBox.setTag(position);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer getPosition = (Integer) holder.checkBox.getTag();
                // Mirrors the click into the model: a row bound unchecked becomes true, a checked
                // one false; the CheckBox has already redrawn itself, so no rebind is needed.
                if (shareSettingsModelArrayList.get(getPosition).getChecked()) {
                    shareSettingsModelArrayList.get(getPosition).setChecked(false);
                } else {
                    shareSettingsModelArrayList.get(getPosition).setChecked(true);
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        return shareSettingsModelArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAnimal;
        protected CheckBox checkBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_shareData);
            tvAnimal = (TextView) itemView.findViewById(R.id.txt_share_settings);
        }
    }

    private Boolean checkSettingsData() { // true when at least one setting is checked
        // Starting at false means an empty list counts as nothing checked, so saveSettings shows
        // the select-one toast.
        Boolean flag = false;

        for (ShareSettingsModel a : shareSettingsModelArrayList) {
            if (a.getChecked()) {
                flag = true;
                break;
            } else {
                flag = false;
            }
        }
        return flag;
    }



    public void saveSettings() {

        if (checkSettingsData()) {
            preferencesEditor = preferences.edit();
            // The whole list is stored, unchecked items included; for two settings with only the
            // first checked, the JSON array still holds both objects with their flags.
            String shareSettingsModelJson = new Gson().toJson(shareSettingsModelArrayList);
            preferencesEditor.putString("shareSettingsModelArrayList", shareSettingsModelJson);
            preferencesEditor.apply();
            commonService.showToast(ctx.getString(R.string.config_saved), ctx);
            ctx.finish();
        } else {
            commonService.showToast(ctx.getString(R.string.Please_slect_one_settings), ctx);
        }
    }
}
