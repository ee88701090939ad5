package com.app.wrench.smartproject;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.wrench.smartproject.Tabs_Task.TaskRemarks;

/**
 * The comments (remarks) of one task, opened from the task row sheet of TaskList. It hosts the
 * same remarks fragment as the task details tab. The task id comes from the "CommentsTaskID"
 * preference the row sheet stores as a string just before starting this screen; the uniqueId
 * extra (the task number) is the title.
 */
public class Comment_CardiView1 extends AppCompatActivity {

    public static final String mypreference = "mypref";
    int taskId;
    String uniqueId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences(mypreference, MODE_PRIVATE);
        taskId = Integer.parseInt(preferences.getString("CommentsTaskID", "0"));
        uniqueId = getIntent().getStringExtra("uniqueId");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(uniqueId);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Added only on the first creation; after a recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            Fragment fragment = new TaskRemarks();
            Bundle bundle = new Bundle();
            bundle.putInt("Task_Id", taskId);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
