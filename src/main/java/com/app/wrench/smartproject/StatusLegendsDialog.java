/*
 * Shows a colour legend for timesheet statuses by painting five swatch views with colours read
 * from the launching intent. initialize is called from onCreate after the layout is set, so the
 * views exist when it looks them up. It reads a serializable list of settings from the intent and
 * uses only the first entry.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;

import java.util.ArrayList;

public class StatusLegendsDialog extends AppCompatActivity {
    private ArrayList<GetTimesheetSettingsResponse.TimesheetSettingsOperation> timeSheetSettingsList;

    private ImageView approved_color,reviewed_color,submittedd_color,created_color,rejected_color;
    private void initialize() {
        timeSheetSettingsList=new ArrayList<>();
        approved_color=findViewById(R.id.approved_color);
        reviewed_color=findViewById(R.id.reviewed_color);
        submittedd_color=findViewById(R.id.submittedd_color);
        created_color=findViewById(R.id.created_color);
        rejected_color=findViewById(R.id.rejected_color);


        Intent intent=getIntent();
        // The launching intent must carry a bundle under "BUNDLE" that holds the list under
        // "color_settings"; otherwise these reads fail.
        Bundle bundle=intent.getBundleExtra("BUNDLE");
        timeSheetSettingsList= (ArrayList<GetTimesheetSettingsResponse.TimesheetSettingsOperation>) bundle.getSerializable("color_settings");


        // With an empty list no swatch is painted and the layout's own backgrounds stay.
        if(timeSheetSettingsList.size() != 0) {
            // Masking keeps the low 24 bits and drops any alpha, so the parsed colour is always
            // opaque; for example, 0xFF336699 becomes "#336699".
            String createdColor = String.format("#%06X", 0xFFFFFF & timeSheetSettingsList.get(0).getCreatedTextColor());
            String approvedColor=String.format("#%06X", 0xFFFFFF & timeSheetSettingsList.get(0).getApprovedTextColor());
            String rejectedColor=String.format("#%06X", 0xFFFFFF & timeSheetSettingsList.get(0).getRejectedTextColor());
            String submittedColor=String.format("#%06X", 0xFFFFFF & timeSheetSettingsList.get(0).getSubmittedTextColor());
            // The reviewed swatch is painted with the forwarded colour.
            String reviewedColor=String.format("#%06X", 0xFFFFFF & timeSheetSettingsList.get(0).getForwardedTextColor());


            created_color.setBackgroundColor(Color.parseColor(createdColor));
            approved_color.setBackgroundColor(Color.parseColor(approvedColor));
            submittedd_color.setBackgroundColor(Color.parseColor(submittedColor));
            rejected_color.setBackgroundColor(Color.parseColor(rejectedColor));
            reviewed_color.setBackgroundColor(Color.parseColor(reviewedColor));

        }



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_legends_dialog);
        initialize();
    }
}
