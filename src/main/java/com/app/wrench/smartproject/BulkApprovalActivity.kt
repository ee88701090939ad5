package com.app.wrench.smartproject

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail

/**
 * Bulk approval of the tasks selected on the WBS screen (long press on its approve button).
 * The approval itself is the achieved-quantity approval of ApproveAchievedQuantityActivity, opened
 * here for the selected tasks only, the same way the WBS and task list screens open it for a
 * selection. The result is forwarded to the WBS screen, which started this one for a result.
 */
class BulkApprovalActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.getBundleExtra(getString(R.string.bundle_str))
        val projectId = bundle?.getSerializable("projectId") as Int?
        val selectedTasks = bundle?.getSerializable(getString(R.string.selectedSmartFolderDetailFilterList)) as ArrayList<*>?

        // Only task ids are passed on, as ApproveAchievedQuantityActivity reads them.
        val taskIds = ArrayList<Int>()
        selectedTasks?.filterIsInstance<SmartFolderTaskDetail>()?.forEach { taskIds.add(it.taskID) }

        val approveIntent = Intent(this, ApproveAchievedQuantityActivity::class.java)
        approveIntent.putExtra(getString(R.string.str_from_action), getString(R.string.task_list))
        approveIntent.putExtra(getString(R.string.str_project_id), projectId ?: 0)
        val args = Bundle()
        args.putSerializable(getString(R.string.task_selected_rule_info), taskIds)
        approveIntent.putExtra(getString(R.string.task_selected_details), args)
        approveIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(approveIntent)
        finish()
    }
}
