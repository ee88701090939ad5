/*
 * Shows workflow stage rows passed in through the intent, grouped into one header per object id,
 * and lets the user pick stages. Every exit goes through a sticky EventBus event: a cancel event
 * from back or the cancel button, or a selected event carrying the picked rows from OK. On OK the
 * selection is read per header through a child adapter. An empty pick shows a warning, a partial
 * pick asks for confirmation, and a full pick posts at once. initData must run after
 * setContentView because it looks up the action bar views and binds the list.
 */
package com.app.wrench.smartproject

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.adapter.HoldResumeStageHeaderAdapter
import com.app.wrench.smartproject.adapter.HoldResumeStageSelectChildAdapter
import com.app.wrench.smartproject.databinding.ActivityHoldResumeStageSelectBinding
import com.app.wrench.smartproject.event.WorkflowOperationCancelEvent
import com.app.wrench.smartproject.event.WorkflowStageSelectedEvent
import com.app.wrench.smartproject.model.DisplayBulkWFOperationObjectInfo
import com.app.wrench.smartproject.model.WorkFlow.WfStageHeaderItem
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class HoldResumeStageSelectActivity : Hilt_HoldResumeStageSelectActivity() {

    private lateinit var binding: ActivityHoldResumeStageSelectBinding
    private lateinit var displayBulkWFOperationObjectInfo: MutableList<DisplayBulkWFOperationObjectInfo>
    private lateinit var commonServices: CommonService

    /**
     * Back posts the same sticky cancel event as the cancel button, so the screen waiting on this
     * choice gets an answer however the user leaves.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().postSticky(WorkflowOperationCancelEvent(getString(R.string.canceled_str)))
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHoldResumeStageSelectBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initData()


    }

    /**
     * Expects the intent to carry the stage list as a serializable extra under the display_stages
     * key; the cast to MutableList is unchecked.
     */
    private fun initData() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        commonServices= CommonService()

        val actionbarTxt = findViewById<TextView>(R.id.txt_action_logo)
        actionbarTxt.visibility = View.VISIBLE
        actionbarTxt.text = "Select Stages"
        val imgLogo = findViewById<ImageView>(R.id.img_action_logo)
        imgLogo.visibility = View.GONE

        displayBulkWFOperationObjectInfo = intent.getSerializableExtra(getString(R.string.display_stages)) as MutableList<DisplayBulkWFOperationObjectInfo>


        // groupBy keeps the order in which object ids first appear, and the row order within each
        // group; rows with ids A, B, A give header A with two rows, then header B with one.
        val groupedList = displayBulkWFOperationObjectInfo.groupBy { it.objectId }

        // Header fields are taken from the group's first row; groupBy never yields an empty group,
        // so the fallbacks to 0 and "" only apply when that row's own fields are null.
        val stageHeadList = groupedList.map { (objectId, stagesList) ->
            WfStageHeaderItem(
                objectId = objectId,
                objectType = stagesList.firstOrNull()?.objectType?.toInt() ?: 0,
                objectDescription = stagesList.firstOrNull()?.documentDescription
                    ?: "",
                objectNumber = stagesList.firstOrNull()?.objectNumber ?: "",
                sheetNumber = stagesList.firstOrNull()?.sheetNumber ?: "",
                children = stagesList
            )
        }

        // A header with a single child starts with that child selected
        for (parent in stageHeadList) {
            // In the example above, A's two rows start cleared and B's single row starts selected;
            // this overwrites any isSelected value that came in with the intent.
            val shouldCheckChild = parent.children.size == 1
            parent.children.forEach { it.isSelected = shouldCheckChild }
        }


        binding.rvStageSelect.layoutManager = LinearLayoutManager(this)
        // OK reads selection back from the children of these same header objects, so it relies on
        // the list's adapters writing isSelected onto those child items.
        binding.rvStageSelect.adapter = HoldResumeStageHeaderAdapter(this, stageHeadList)


        binding.btnCancelDialog.setOnClickListener(View.OnClickListener {

            EventBus.getDefault()
                .postSticky(WorkflowOperationCancelEvent(getString(R.string.canceled_str)))
            finish()
        })

        binding.btnOkDialog.setOnClickListener(View.OnClickListener {

            // fullySelected starts true and turns false once any header's child adapter reports it
            // is not fully selected.
            val allSelectedChildren = mutableListOf<DisplayBulkWFOperationObjectInfo>()
            var fullySelected = true

            for (parent in stageHeadList) {
                // Selection state is read through a child adapter built over each header's children
                val childAdapter = HoldResumeStageSelectChildAdapter(this@HoldResumeStageSelectActivity, parent.children)

                val selectedChildren = childAdapter.getSelectedItems()
                allSelectedChildren.addAll(selectedChildren)

                if (!childAdapter.isFullySelected) {
                    fullySelected = false

                }
            }

            // Checked before partial selection, so an empty pick only warns and keeps the screen
            // open.
            if (allSelectedChildren.size == 0)
            {
                commonServices.showAlertWarning(
                    getString(R.string.select_stages_str),
                    this@HoldResumeStageSelectActivity
                )
            }

            else if (!fullySelected) {
                // A partial pick needs confirmation: Yes posts the picked rows and closes the
                // screen, while No only dismisses the dialog so the user can keep choosing.
                AlertDialog.Builder(this@HoldResumeStageSelectActivity)
                    .setTitle(getString(R.string.Str_alert))
                    .setMessage(getString(R.string.str_stage_not_selected))
                    .setPositiveButton(getString(R.string.Str_yes)) {dialog, which ->
                        EventBus.getDefault().postSticky(WorkflowStageSelectedEvent(allSelectedChildren))
                        finish()
                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.Str_no)) { dialog, _ ->
                        // User cancelled, dismiss the dialog
                        dialog.dismiss()
                    }
                    .show()

            } else {
                EventBus.getDefault().postSticky(WorkflowStageSelectedEvent(allSelectedChildren))
                finish()
            }

        })


    }
}
