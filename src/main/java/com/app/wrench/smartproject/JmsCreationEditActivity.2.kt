package com.app.wrench.smartproject

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.databinding.ActivityJmsCreationEditLayoutBinding
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.JmsItemModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JmsCreationEditActivity : AppCompatActivity() {

    lateinit var binding: ActivityJmsCreationEditLayoutBinding
    private var projectId = 0
    private var itemDetails: List<JmsItemModel> = arrayListOf()
    private var editSecurityStaus = false
    private var securityType : Int = 0

    // Type 1 opens the form for editing (locked again unless the JMS status is 0),
    // types 2 and 3 lock the form fields.
    private fun fieldEditmanage(type: Int) {
        when (type) {
            1 -> {
                val selectedObject: ArrayList<SelectedObjects> = arrayListOf()
                // The request carries a single object whose id is projectId, which is 0 until it
                // is set.
                val objList = SelectedObjects() ; objList.objectId = projectId ; selectedObject.add(objList)
                // The first type-1 call with type 15 and edit rights moves securityType to 19, so
                // later calls skip this block and do not repeat the security check or the item
                // reload.
                if ((securityType == 15) && editSecurityStaus) {
                    securityType = 19
                    // basicDetails must hold at least one entry before type 1 runs, since index 0
                    // is read here and again below.
                    if(basicDetails[0].jms_STATUS == 1) {
                        // With status 1, the approve permission is checked for this project as a
                        // JMS object, and progress is shown after the request is sent.
                        mainViewModel.manageBulkCheckSecurity(
                            EnumeratorValues.ObjectType.JMS.objectType, selectedObject,
                            EnumeratorValues.JmsMeasurement.ApproveJointMeasurementSheet.jmsMeasurement
                        )
                        progress.show()
                    }
                    else {
                        // An empty item list leaves the adapter as it is.
                        if(itemDetails.isNotEmpty()){
                            manageItemsDataAdapter()
                        }
                    }
                }
                // Everything is unlocked first so the status check below can lock it again; this
                // block must stay ahead of that check.
                binding.etProjectID.isEnabled = true;binding.etProjectID.isClickable = true;binding.etOriginator.isEnabled = true;binding.etOriginator.isClickable = true
                binding.etType.isEnabled = true;binding.etType.isClickable = true;binding.etApprover.isEnabled = true;binding.etApprover.isClickable = true
                binding.etCommitment.isEnabled = true;binding.etCommitment.isClickable = true;binding.etRefno.isEnabled = true;binding.etRefno.isClickable = true
                binding.tlRefno.isEnabled = true;binding.tlRefno.isClickable = true;binding.etDescription.isEnabled = true;binding.etDescription.isClickable = true
                binding.tvStatus.isEnabled = true;binding.etPonumber.isEnabled = true;binding.etPonumber.isClickable = true;binding.ivBoqCreatEditAttach.isClickable = true
                binding.ivAddboq.isClickable = true;binding.ivRemovenboq.isClickable = true
                // Without edit rights, validate and summary keep their current clickable state.
                if(editSecurityStaus){
                    binding.ivBoqCreatEditValidate.isClickable = true
                    binding.ivBoqCreatEditSummary.isClickable = true
                }
                // With a non-zero status, the add and remove row buttons are hidden, while attach,
                // validate and summary stay as set above.
                if (basicDetails[0].jms_STATUS != 0) {
                    binding.ivAddboq.visibility = View.GONE;binding.ivRemovenboq.visibility = View.GONE
                    binding.etProjectID.isEnabled = false;binding.etProjectID.isClickable = false
                    binding.etOriginator.isEnabled = false;binding.etOriginator.isClickable = false
                    binding.etType.isEnabled = false;binding.etType.isClickable = false
                    binding.etApprover.isEnabled = false;binding.etApprover.isClickable = false
                    binding.etCommitment.isEnabled = false;binding.etCommitment.isClickable = false
                    binding.etRefno.isEnabled = false;binding.etRefno.isClickable = false
                    binding.tlRefno.isEnabled = false;binding.tlRefno.isClickable = false
                    binding.etDescription.isEnabled = false;binding.etDescription.isClickable = false
                    binding.tvStatus.isEnabled = false;binding.etPonumber.isEnabled = false
                    binding.etPonumber.isClickable = false;binding.tlRefno.isEnabled = false
                    binding.tlRefno.isClickable = false;binding.tlDescription.isEnabled = false
                    binding.tlDescription.isClickable = false;binding.tlCommitment.isEnabled = false
                    binding.tlCommitment.isClickable = false;binding.etOriginator.isEnabled = false
                    binding.etOriginator.isClickable = false;binding.etType.isEnabled = false
                    binding.etType.isClickable = false;binding.etApprover.isEnabled = false
                    binding.etApprover.isClickable = false
                }
            }

            2 -> {
                binding.etProjectID.isEnabled = false;binding.etProjectID.isClickable = false;binding.etOriginator.isEnabled = false;binding.etOriginator.isClickable = false
                binding.etType.isEnabled = false;binding.etType.isClickable = false;binding.etApprover.isEnabled = false;binding.etApprover.isClickable = false
                binding.etCommitment.isEnabled = false;binding.etCommitment.isClickable = false;binding.etRefno.isEnabled = false;binding.etRefno.isClickable = false
                binding.tlRefno.isEnabled = false;binding.tlRefno.isClickable = false;binding.etDescription.isEnabled = false;binding.etDescription.isClickable = false
                binding.tvStatus.isEnabled = false;binding.etPonumber.isEnabled = false;binding.etPonumber.isClickable = false;binding.ivBoqCreatEditAttach.isClickable = true
                // Only attach and summary remain usable in this mode.
                binding.ivAddboq.visibility = View.GONE;binding.ivRemovenboq.visibility = View.GONE;binding.ivBoqCreatEditValidate.visibility = View.GONE
                binding.ivBoqCreatEditSummary.visibility = View.VISIBLE
            }

            // Unlike type 2, this leaves attach, validate, summary and tlRefno unchanged.
            3 -> {
                binding.ivAddboq.visibility = View.GONE
                binding.ivRemovenboq.visibility = View.GONE
                binding.etProjectID.isEnabled = false;binding.etProjectID.isClickable = false;binding.etOriginator.isEnabled = false;binding.etOriginator.isClickable = false
                 binding.etType.isEnabled = false;binding.etType.isClickable = false;binding.etApprover.isEnabled = false;binding.etApprover.isClickable = false
                binding.etCommitment.isEnabled = false;binding.etCommitment.isClickable = false;binding.etRefno.isEnabled = false;binding.etRefno.isClickable = false
                binding.etDescription.isEnabled = false;binding.etDescription.isClickable = false;binding.tvStatus.isEnabled = false;binding.etPonumber.isEnabled = false
                binding.etPonumber.isClickable = false
            }
        }
    }

    private fun hideKeybaord(v: View) {
        val imm: InputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The window token is used, so any view in the window can close the keyboard.
        imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
    }

}
