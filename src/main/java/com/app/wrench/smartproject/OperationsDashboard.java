package com.app.wrench.smartproject;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The workflow operations of one task, opened from the task row sheet of TaskList. It shows the
 * task number and opens the same operations sheet the other task screens use for a single task,
 * for the task passed whole in the TaskListTemp extra.
 */
public class OperationsDashboard extends AppCompatActivity {

    SmartFolderTaskDetail taskDetail;
    String taskObjectNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operations_dashboard);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        taskObjectNo = getIntent().getStringExtra("taskObjectNo");
        taskDetail = (SmartFolderTaskDetail) getIntent().getSerializableExtra("TaskListTemp");
        TextView taskNumberText = findViewById(R.id.txt_task_number);
        taskNumberText.setText(taskObjectNo);
        Button workflowOperationButton = findViewById(R.id.btn_workflow_operation);
        workflowOperationButton.setOnClickListener(v -> showWorkflowOperations());
        if (savedInstanceState == null) {
            showWorkflowOperations();
        }
    }

    /**
     * No workspace is known here, so 0 is passed as the task details screen does: the sheet then
     * offers hold and resume.
     */
    private void showWorkflowOperations() {
        List<SmartFolderTaskDetail> taskDetails = new ArrayList<>();
        taskDetails.add(taskDetail);
        WorkflowOperationsBottomSheet bottomSheet = new WorkflowOperationsBottomSheet(
                new ArrayList<>(),
                taskDetails,
                EnumeratorValues.ObjectType.TASK.getObjectType(),
                0
        );
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
