/*
 * Hosts a TaskRelatedFileFragment for one task rule: onCreate copies the launching intent's task
 * id, attachment type, image URL and rule id into fields, and setFragment hands them to the
 * fragment under the same keys. Leaving by the system back action or the toolbar's navigation icon
 * posts a sticky FileListUpdateEvent, so listeners that register later still receive it.
 */
package com.app.wrench.smartproject;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.wrench.smartproject.Tabs_Task.TaskRelatedFileFragment;
import com.app.wrench.smartproject.event.FileListUpdateEvent;

import org.greenrobot.eventbus.EventBus;

public class TaskRuleFilesActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    Toolbar checkListToolbar;
    Integer taskId = 0, ruleId = 0;
    String attachmentType;
    String imageUrl;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super has finished the activity; both back paths reach this line because
        // the toolbar listener calls onBackPressed.
        EventBus.getDefault().postSticky(new FileListUpdateEvent(true));
    }

    private void setFragment() {
        Fragment fragment = new TaskRelatedFileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Task_Id", taskId);
        bundle.putString("Type_Of_Attachment",attachmentType);
        bundle.putString("Image_Url",imageUrl);
        bundle.putInt("rule_id",ruleId);
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace rather than add, so on recreation the restored fragment in this container is
        // swapped for a fresh one instead of stacking.
        ft.replace(R.id.fm_rule_files, fragment);
        ft.commit();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taskrule_file);
        checkListToolbar = (Toolbar) findViewById(R.id.check_list_toolbar);
        setSupportActionBar(checkListToolbar);
        checkListToolbar.setNavigationOnClickListener(view -> onBackPressed());
        Bundle bundle = getIntent().getExtras();
        // Without extras the ids stay 0 and both strings stay null; with extras but a missing key,
        // getInt gives 0 and the strings default to "".
        if (bundle != null) {
            taskId = bundle.getInt("Task_Id");
            attachmentType = bundle.getString("Type_Of_Attachment", "");
            imageUrl = bundle.getString("Image_Url","");
            ruleId = bundle.getInt("rule_id");
        }
        setFragment();
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
    }
}
