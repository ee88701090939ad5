/*
 * Shows the details of one task rule's submitted achieved quantity. onCreate inflates the view
 * binding, sets it as content, then fills the screen from a TaskRulesInfo passed in the intent.
 * Text fields are set only for non-null values, so missing ones keep the layout's default text.
 * Two integer preferences decide which quantity rows appear.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.wrench.smartproject.databinding.ActivityApprovedAchivedQuantityDetailsBinding
import com.app.wrench.smartproject.model.Wbs.TaskRulesInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApprovedAchievedQuantityDetails : Hilt_ApprovedAchievedQuantityDetails() {

    private lateinit var binding: ActivityApprovedAchivedQuantityDetailsBinding

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun initialize() {
        // The non-null assertion throws if the activity has no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val txtActionLogo = findViewById<TextView>(R.id.txt_action_logo)
        val imgLogo = findViewById<ImageView>(R.id.img_action_logo)
        txtActionLogo.text = getString(R.string.str_task_rules)
        txtActionLogo.visibility = View.VISIBLE
        imgLogo.visibility = View.GONE

        // The extra is looked up under a string resource key. If it is absent or of another type,
        // the cast throws and the screen fails to open.
        val list = intent.getSerializableExtra(getString(R.string.approved_details)) as TaskRulesInfo

        if (list.ruleName != null)
            binding.tvRuleName.text = list.ruleName

        if (list.taskName != null) {
            binding.tvTaskName.text = list.taskName
        }

        binding.tvSubmittedPreAchievedQty.text = commonService.convertDecimalToCommaString(list.previousSubmittedValue.toString())

        if (list.submittedValue != null)
            binding.tvSubmittedQty.text = commonService.convertDecimalToCommaString(list.submittedValue.toString())

        if (list.submittedOn != null)
            binding.tvActualFinishDate.text = commonService.convertTo12HourFormat(commonService.removeUnwantedLetterDate(list.submittedOn))

        if (list.SUBMITTED_BY != null)
            binding.tvSubmittedBy.text = list.SUBMITTED_BY

        if (list.ORIGIN_NAME != null)
            binding.tvSubmittersOrigin.text = list.ORIGIN_NAME

        if (list.taskId != null)
            binding.tvTaskIdentifier.text = list.taskId.toString()

        if (list.WBS_LEVEL_STRING != null)
            binding.tvTaskLevels.text = list.WBS_LEVEL_STRING


        // Both flags default to 0 when absent. The previous-achieved row shows only when both are
        // 1; for example, approval 1 with enablePrevAchvQty 0 hides it.
        if (preferences!!.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1 && preferences!!.getInt("enablePrevAchvQty", 0) == 1) {
            binding.llSubmittedPreAchievedQty.visibility = View.VISIBLE
        } else {
            binding.llSubmittedPreAchievedQty.visibility = View.GONE
        }

        // The row is hidden when approval is not 1. Otherwise it keeps its layout visibility,
        // since nothing here sets it to VISIBLE.
        if (preferences!!.getInt("ApprovalRequiredForAchievedQuantity", 0) != 1) {
            binding.llSubmittedQty.visibility = View.GONE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApprovedAchivedQuantityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run after setContentView so that binding is assigned and findViewById can
        // locate the logo views.
        initialize()

    }

}
