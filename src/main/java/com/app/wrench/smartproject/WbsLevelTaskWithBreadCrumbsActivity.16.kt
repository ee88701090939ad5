package com.app.wrench.smartproject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom
import com.app.wrench.smartproject.customDataClasses.ModuleNcrListsDisplayCustom
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the snag, issue and nonconformance options as a bottom sheet for the selected tasks. An
 * option appears only when its module is licensed.
 */
@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : BaseActivity(),  WbsSelectLevelView,
       LInkedDocumentBottomSheetDialog.BottomSheetListener{

    var selectedTasks: ArrayList<SmartFolderTaskDetail>? = null
    var matchingNotfound: Boolean? = null
    private var snagVisible: Boolean = false
    private var issueVisible: Boolean = false
    private var ncrQualityVisible: Boolean = false
    private var ncrSafetyVisible: Boolean = false

    private var moduleNcrListsToDisplay: ArrayList<ModuleNcrListsDisplayCustom>? = null
  

    /**
     * Builds the option list from the licensed modules, stores the nonconformance labels, then
     * shows the sheet. A tapped row starts the security check for its object type.
     */
    override fun taskGetModuleLicenseDetailsResponse(dataResponse: DataResponse) {

        // The editor is created lazily. The temp checklist and task keys are cleared on every
        // response, before modules are parsed.
        if (preferencesEditor == null) {
            preferencesEditor = preferences.edit()
        }
        preferencesEditor!!.remove("tempDocListForCHecklist")
        preferencesEditor!!.remove("tempTaskDetails")
        // apply writes asynchronously. The editor is replaced at 1004 below, so these removals are
        // not part of that later commit.
        preferencesEditor!!.apply()
        // Both lists start fresh on each response, so options from an earlier call never carry
        // over.
        licensedModuleList = ArrayList()
        moduleNcrListsToDisplay = ArrayList()
        // If dataList or moduleDetails is null, no sheet is shown and the progress dialog stays
        // open.
        dataResponse.dataList?.apply {
            if (moduleDetails != null) {
                moduleDetailsList = commonService.parseNucluesData(moduleDetails, ModuleDetailsCustom()) as MutableList<ModuleDetailsCustom>
                licensedModuleList!!.clear()
                for (i in moduleDetailsList!!.indices) {
                    // A module counts as licensed when LICENSE_REQUIRED is 1 and LICENSED is 1, or
                    // when LICENSE_REQUIRED is 0. A null LICENSE_REQUIRED always excludes the
                    // module.
                    if ((moduleDetailsList!![i].LICENSE_REQUIRED != null && moduleDetailsList!![i].LICENSE_REQUIRED == 1) && (moduleDetailsList!![i].LICENSED != null && moduleDetailsList!![i].LICENSED == 1) ||
                        (moduleDetailsList!![i].LICENSE_REQUIRED != null && moduleDetailsList!![i].LICENSE_REQUIRED == 0)
                    ) {
                        licensedModuleList!!.add(
                            moduleDetailsList!![i]
                        )
                    }

                }

                if (licensedModuleList != null)
                    for (i in licensedModuleList!!.indices) {

                        // Module 1004 yields two options: quality (mId 2) and safety (mId 3).
                        // Their labels are stored under nc_qlty_shared and nc_safety_shared.
                        if (licensedModuleList!![i].MODULE_ID != null && licensedModuleList!![i].MODULE_ID == 1004) {
                            preferencesEditor = preferences.edit()

                            if(licensedModuleList!![i].MODULE_NAME.equals("Safety and Nonconformance",true)) {
                                val defVal = ModuleNcrListsDisplayCustom().apply {
                                    mName = this@WbsLevelTaskWithBreadCrumbsActivity.getString(R.string.non_con_quality)
                                    mId = 2
                                }
                                preferencesEditor!!.putString("nc_qlty_shared",getString(R.string.non_con_quality))
                                moduleNcrListsToDisplay!!.add(defVal)
                                val defValSafety=ModuleNcrListsDisplayCustom().apply {
                                    mName=getString(R.string.str_non_con_safety)
                                    mId=3
                                }
                                preferencesEditor!!.putString("nc_safety_shared",
                                    getString(R.string.str_non_con_safety))
                                moduleNcrListsToDisplay!!.add(defValSafety)

                            }else {
                                // Custom module name "<safety> and <quality>": the part before " and " is safety, after "and " is quality
                                val textText =
                                    licensedModuleList!![i].MODULE_NAME!!
                                // The name must contain " and "; if it doesn't, indexOf returns -1
                                // and the substring call below throws. For "Site Safety and
                                // Product Quality", first is "Site Safety" and slice is "Product
                                // Quality".
                                var delim = "and "
                                var sb = StringBuilder()
                                val first =
                                    textText.substring(0, textText.indexOf(" and ", 0, false))
                                val slice =
                                    textText.subSequence(textText.indexOf(delim) + delim.length,
                                        textText.length).toString()

                                sb.append(first)
                                sb.append("\n")
                                sb.append(slice)
                                val defVal=ModuleNcrListsDisplayCustom().apply {
                                    mName=slice
                                    mId=2
                                }
                                preferencesEditor!!.putString("nc_qlty_shared",
                                    slice)
                                moduleNcrListsToDisplay!!.add(defVal)
                                val defValSafety=ModuleNcrListsDisplayCustom().apply {
                                    mName=first
                                    mId=3
                                }
                                preferencesEditor!!.putString("nc_safety_shared",
                                    first)
                                moduleNcrListsToDisplay!!.add(defValSafety)
                            }
                            // commit writes synchronously, so both labels are stored before the
                            // sheet is built.
                            preferencesEditor!!.commit()
                        }
                        if (licensedModuleList!![i].MODULE_ID != null && licensedModuleList!![i].MODULE_ID == 1003) {
                            // The built-in name "Issue" shows the localized label. Any other name
                            // is shown exactly as received.
                            if (licensedModuleList!![i].MODULE_NAME.equals("Issue",true)) {
                                val defVal = ModuleNcrListsDisplayCustom().apply {
                                    mName = this@WbsLevelTaskWithBreadCrumbsActivity.getString(R.string.Str_issue)
                                    mId = 1
                                }
                                moduleNcrListsToDisplay!!.add(defVal)
                            } else {
                                val defVal = ModuleNcrListsDisplayCustom().apply {
                                    mName = licensedModuleList!![i].MODULE_NAME
                                    mId = 1
                                }
                                moduleNcrListsToDisplay!!.add(defVal)
                            }
                        }
                        if (licensedModuleList!![i].MODULE_ID != null && licensedModuleList!![i].MODULE_ID == 1002) {
                            if (licensedModuleList!![i].MODULE_NAME.equals("Snag",true)) {
                                val defVal = ModuleNcrListsDisplayCustom().apply {
                                    mName = this@WbsLevelTaskWithBreadCrumbsActivity.getString(R.string.Str_snag)
                                    mId = 0
                                }
                                moduleNcrListsToDisplay!!.add(defVal)
                            } else {
                                val defVal = ModuleNcrListsDisplayCustom().apply {
                                    mName = licensedModuleList!![i].MODULE_NAME
                                    mId = 0
                                }
                                moduleNcrListsToDisplay!!.add(defVal)
                            }
                        }

                    }






                if(moduleNcrListsToDisplay != null)
                      // Sorting uses the natural ordering of ModuleNcrListsDisplayCustom, so the
                      // list order does not depend on the order the modules arrived in.
                      moduleNcrListsToDisplay!!.sort()




                // mId maps to rows: 0 snag, 1 issue, 2 quality, 3 safety. The flags are only ever
                // set to true, so a flag set by an earlier call stays set.
                for (mdl in  moduleNcrListsToDisplay!!) {
                    if (mdl.mId != null && mdl.mId == 0) {

                        snagVisible=true
                    }else if (mdl.mId != null && mdl.mId == 1) {

                        issueVisible=true
                    }else if (mdl.mId != null && mdl.mId == 2) {

                        ncrQualityVisible=true
                    }else if (mdl.mId != null && mdl.mId == 3) {

                        ncrSafetyVisible=true
                    }
                }

                val view = LayoutInflater.from(this@WbsLevelTaskWithBreadCrumbsActivity).inflate(
                        R.layout.fragment_tasklist_ncr_bottom_options_dialog,
                        window.decorView.rootView as ViewGroup,
                        false
                    )
                val dialog = BottomSheetDialog(this@WbsLevelTaskWithBreadCrumbsActivity)

                dialog.setContentView(view)
                // view.parent exists only after setContentView, so this lookup must come after it.
                val bottomSheetBehavior = BottomSheetBehavior.from((view.parent) as View)

                dialog.setOnShowListener {
                    // The peek height matches the content height, so the sheet opens showing every
                    // row instead of a partial peek.
                    bottomSheetBehavior.peekHeight = view.height
                }
                dialog.show()


                // Rows are only made visible here and are never hidden. A module missing from the
                // response keeps its row's layout visibility.
                val llSnag:LinearLayout =view.findViewById<LinearLayout>(R.id.fragment_task_ncr_snag) as LinearLayout
                val llIssue:LinearLayout = view.findViewById<LinearLayout>(R.id.fragment_task_ncr_issue) as LinearLayout
                val llSafety:LinearLayout = view.findViewById<LinearLayout>(R.id.fragment_task_defectnc_safety) as LinearLayout
                val llQlty:LinearLayout= view.findViewById<LinearLayout>(R.id.fragment_task_defectnc_quality) as LinearLayout

                if(snagVisible)
                    llSnag.visibility = View.VISIBLE
                if(issueVisible)
                    llIssue.visibility = View.VISIBLE
                if(ncrQualityVisible)
                    llQlty.visibility = View.VISIBLE
                if(ncrSafetyVisible)
                    llSafety.visibility = View.VISIBLE
                // The progress dialog is dismissed only after the sheet is shown and the row
                // visibility is set.
                if (progressDialog.isShowing)
                    progressDialog.dismiss()

                llSnag.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(view: View?) {
                        // The project id comes from the first selected task. matchingNotfound must
                        // be non-null before any row is tapped, or !! throws. An empty selection
                        // does nothing here, while the other rows show the same-project toast.
                        if(selectedTasks!=null && selectedTasks!!.size>0) {
                            if (!matchingNotfound!!&& selectedTasks!!.size>0) {
                                clickedOption = 0
                                callsecurityNcr(
                                    selectedTasks!![0].projectID.toInt(),
                                    EnumeratorValues.Objects.Snag.objects
                                )
                                dialog.dismiss()
                            }else
                                commonService.showToast(
                                    getString(R.string.select_task_from_same_project),
                                    this@WbsLevelTaskWithBreadCrumbsActivity
                                )
                        }


                    }
                })
                llIssue.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(view: View?) {
                        if(selectedTasks!=null) {
                            if (!matchingNotfound!!&& selectedTasks!!.size>0) {
                                clickedOption= 1
                                callsecurityNcr(
                                    selectedTasks!![0].projectID.toInt(),
                                    EnumeratorValues.Objects.Issues.objects
                                )
                                dialog.dismiss()
                            }else
                                commonService.showToast(
                                    getString(R.string.select_task_from_same_project),
                                    this@WbsLevelTaskWithBreadCrumbsActivity
                                )
                        }


                    }
                })
                llSafety.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(view: View?) {
                        if(selectedTasks!=null) {
                            if (!matchingNotfound!!&& selectedTasks!!.size>0) {
                                // clickedOption numbers safety 2 and quality 3, the reverse of the
                                // mId values used for visibility.
                                clickedOption= 2
                                callsecurityNcr(
                                    selectedTasks!![0].projectID.toInt(),
                                    EnumeratorValues.Objects.NCRSafety.objects
                                )
                                dialog.dismiss()
                            }else
                                commonService.showToast(
                                    getString(R.string.select_task_from_same_project),
                                    this@WbsLevelTaskWithBreadCrumbsActivity
                                )
                        }


                    }
                })
                llQlty.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        if(selectedTasks!=null) {
                            if (!matchingNotfound!!&& selectedTasks!!.size>0) {
                                clickedOption= 3
                                callsecurityNcr(
                                    selectedTasks!![0].projectID.toInt(),
                                    EnumeratorValues.Objects.NCRQuality.objects
                                )
                                dialog.dismiss()
                            }else
                                commonService.showToast(
                                    getString(R.string.select_task_from_same_project),
                                    this@WbsLevelTaskWithBreadCrumbsActivity
                                )
                        }


                    }
                })
            }
        }
    }
    /**
     * On error only the progress dialog is closed. No sheet is shown.
     */
    override fun taskViewError(error: String?) {
        progressDialog.dismiss()
    }

    
}
