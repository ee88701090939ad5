package com.app.wrench.smartproject;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.wrench.smartproject.Tabs_Task.TaskCheckListFragment;

/**
 * The checklists of one task, opened from the task row sheet of TaskList. It hosts the same
 * checklist fragment as the task details tab, for the task named by the ObjectID extra; the
 * fragment needs no geno key, so ObjectGenoKey is not read.
 */
public class ProjectChecklistSetUpView extends AppCompatActivity {

    int taskId;
    String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getInt("ObjectID");
            page = bundle.getString("Page", getString(R.string.project_checklist));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(page);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Added only on the first creation; after a recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            setFragment();
        }
    }

    private void setFragment() {
        Fragment fragment = new TaskCheckListFragment();
        Bundle bundle = new Bundle();
        // No revision is passed by the task row, so the fragment's own default (-1) applies.
        bundle.putInt("Task_Id", taskId);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
