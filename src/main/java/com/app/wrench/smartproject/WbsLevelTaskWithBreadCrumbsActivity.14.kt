package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom
import com.app.wrench.smartproject.customDataClasses.ModuleNcrListsDisplayCustom
import com.app.wrench.smartproject.databinding.ActivityWbsLevelTaskWithBreadCrumbsBinding
import com.app.wrench.smartproject.event.ImageDataCamera
import com.app.wrench.smartproject.fileChooser.FileUtils
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class WbsLevelTaskWithBreadCrumbsActivity : AppCompatActivity(), WbsSelectLevelView,
    LInkedDocumentBottomSheetDialog.BottomSheetListener {

    private lateinit var binding: ActivityWbsLevelTaskWithBreadCrumbsBinding
    /**
     * Entries use mId 0 for snag, 1 for issue, 2 for quality nonconformance and 3 for safety
     * nonconformance; the visibility flags below depend on these values.
     */
    private var moduleNcrListsToDisplay: java.util.ArrayList< ModuleNcrListsDisplayCustom>? = null
    private var licensedModuleList=java.util.ArrayList< Any>()
    private var moduleDetailsList: List<Any> = java.util.ArrayList< Any >()
    lateinit var progressDialog: TransparentProgressDialog
    /**
     * obj_type and obj_sub_type start at 0 and are passed with every upload from this screen.
     */
    private var obj_type = 0
    private var obj_sub_type = 0
    private var snagVisible = false
    private var issueVisible = false
    private var ncrQualityVisible = false
    private var ncrSafetyVisible = false
    /**
     * AttachType is sent with every upload and passed to PhotoEditing, so it must be set before a
     * file or camera image arrives.
     */
    private var AttachType: String = ""
    private var guid: String? = null
    var selected_shared: String? = ""
    private var pid_Key: Int = 0
    private var mViewModel: WbsSelectLevelViewModel? = null
    private var taskNcrDialog: BottomSheetDialog? = null
    var existingAttachCustom: ExistingAttachCustom = ExistingAttachCustom()
    var linkTypeSelected: String = ""

    var from_dashboard = false

    private fun initialize() {
        binding.addProjectLayout.setOnClickListener {

            val snagFragment = InspectionSectionSelectionFragment()
            snagFragment.setBottomSheetListener(this)
            snagFragment.show(supportFragmentManager,
                InspectionSectionSelectionFragment.TAG)
        }

        // The defect sheet always opens with OBJECT_TYPE_DEFECT and sub type 0.
        binding.defectLayout.setOnClickListener {

            val taskNcrBottomOptionsDialogFragment = TaskNcrBottomOptionsDialogFragment()
            taskNcrBottomOptionsDialogFragment.setBottomSheetListener(this)
            val bundle = Bundle()
            bundle.putInt("obj_type", Constants.OBJECT_TYPE_DEFECT)
            bundle.putInt("obj_sub_type", 0)
            taskNcrBottomOptionsDialogFragment.arguments = bundle
            taskNcrBottomOptionsDialogFragment.show(supportFragmentManager,
                TaskNcrBottomOptionsDialogFragment.TAG)
        }

        binding.progressLayout.setOnClickListener {
            moveToAddGalleryPage()
        }

        binding.documentListLayout.setOnClickListener {
            moveToDocumentListPage()
        }

        binding.CardViewRfislide.setOnClickListener {
            AddRFIAndSlide()
        }

        binding.CardViewBreference.setOnClickListener {
            AddBidAndPViewandDoc(Constants.OBJECT_TYPE_BIDS)
        }

        binding.CardViewCompliance.setOnClickListener {
            AddComplianceView()
        }

        binding.CardViewInspAndRfcTest.setOnClickListener {
            AddInspView()
        }

        binding.saftyAndCheckLayout.setOnClickListener {
            moveToSafetyandcheckList()
        }

        binding.ReportPreviewLayout.setOnClickListener {
            moveToReportPreviewPage()
        }

        binding.menu.setOnClickListener {

        }
    }

    /**
     * dataResponse must not be null; each call rebuilds both lists from scratch.
     */
    override fun getwbsModuleLicenseDetailsResponse(dataResponse: DataResponse?) {
        licensedModuleList= ArrayList()
        moduleNcrListsToDisplay = java.util.ArrayList()
        if (dataResponse!!.dataList != null) {
            if (dataResponse.dataList.moduleDetails != null) {
                moduleDetailsList =
                    nucluesObject.parseNucluesData(dataResponse.dataList.moduleDetails, ModuleDetailsCustom()) as Any as List<Any>
                licensedModuleList.clear()
                for (i in 0 until moduleDetailsList.size) {
                    // A module is kept when it needs no licence (LICENSE_REQUIRED 0) or needs one
                    // and has it (both flags 1); a null LICENSE_REQUIRED always drops it.
                    if ((moduleDetailsList[i] as ModuleDetailsCustom).LICENSE_REQUIRED != null && (moduleDetailsList[i] as ModuleDetailsCustom).LICENSE_REQUIRED == 1 && (moduleDetailsList[i] as ModuleDetailsCustom).LICENSED != null && (moduleDetailsList[i] as ModuleDetailsCustom).LICENSED == 1 || ((moduleDetailsList[i] as ModuleDetailsCustom).LICENSE_REQUIRED != null && (moduleDetailsList[i] as ModuleDetailsCustom).LICENSE_REQUIRED == 0)) {
                        licensedModuleList.add(moduleDetailsList[i])
                    }
                }
                if (licensedModuleList != null) {
                    for (i in licensedModuleList!!.indices) {
                        // Module 1004 adds two entries, ids 2 and 3, and saves their labels to
                        // preferences so other screens can read them.
                        if ((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_ID != null && (licensedModuleList!![i] as ModuleDetailsCustom).MODULE_ID == 1004) {
                            preferencesEditor = preferences!!.edit()
                            if ((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_NAME.equals("Safety and Nonconformance", ignoreCase = true)) {
                                var moduleName: ModuleNcrListsDisplayCustom = ModuleNcrListsDisplayCustom()
                                moduleName.setmName(getString(R.string.non_con_quality))
                                moduleName.setmId(2)
                                preferencesEditor!!.putString("nc_qlty_shared", getString(R.string.non_con_quality))
                                moduleNcrListsToDisplay!!.add(moduleName)

                                moduleName = ModuleNcrListsDisplayCustom()
                                moduleName.setmName(getString(R.string.str_non_con_safety))
                                moduleName.setmId(3)
                                preferencesEditor!!.putString("nc_safety_shared", getString(R.string.str_non_con_safety))
                                moduleNcrListsToDisplay!!.add(moduleName)
                            } else {
                                // The name must contain " and " or substring throws; "Quality and
                                // Safety" gives qualityNcr "Quality" and SafetyNcr "Safety" (index
                                // of "and " is 8, plus 4 is 12).
                                val module_name: String = (licensedModuleList!![i] as ModuleDetailsCustom).MODULE_NAME!!
                                val qualityNcr: String = module_name.substring(0, module_name.indexOf(" and "))
                                val SafetyNcr: String = module_name.substring(module_name.indexOf("and ") + 4, module_name.length)
                                val ncrWithNewLine = """
     $qualityNcr
     $SafetyNcr
     """.trimIndent()

                                // Here the text after "and" takes id 2 and is stored as
                                // nc_qlty_shared, while the text before it takes id 3 and is
                                // stored as nc_safety_shared.
                                var moduleName: ModuleNcrListsDisplayCustom = ModuleNcrListsDisplayCustom()
                                moduleName.setmName(SafetyNcr)
                                moduleName.setmId(2)
                                preferencesEditor!!.putString("nc_qlty_shared", SafetyNcr)
                                moduleNcrListsToDisplay!!.add(moduleName)

                                moduleName = ModuleNcrListsDisplayCustom()
                                moduleName.setmName(qualityNcr)
                                moduleName.setmId(3)
                                preferencesEditor!!.putString("nc_safety_shared", qualityNcr)
                                moduleNcrListsToDisplay!!.add(moduleName)
                            }
                            preferencesEditor!!.commit()
                        }
                        if ((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_ID != null && (licensedModuleList!![i] as ModuleDetailsCustom).MODULE_ID == 1003) {
                            if ((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_NAME.equals("Issue", ignoreCase = true)) {
                                val ModuleName = ModuleNcrListsDisplayCustom()
                                ModuleName.setmName(getString(R.string.Str_issue))
                                ModuleName.setmId(1)
                                moduleNcrListsToDisplay!!.add(ModuleName)
                            } else {
                                val ModuleName = ModuleNcrListsDisplayCustom()
                                ModuleName.setmName((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_NAME)
                                ModuleName.setmId(1)
                                moduleNcrListsToDisplay!!.add(ModuleName)
                            }
                        }
                        if ((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_ID != null && (licensedModuleList!![i] as ModuleDetailsCustom).MODULE_ID == 1002) {
                            if ((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_NAME.equals("Snag", ignoreCase = true)) {
                                val ModuleName = ModuleNcrListsDisplayCustom()
                                ModuleName.setmName(getString(R.string.Str_snag))
                                ModuleName.setmId(0)
                                moduleNcrListsToDisplay!!.add(ModuleName)
                            } else {
                                val ModuleName = ModuleNcrListsDisplayCustom()
                                ModuleName.setmName((licensedModuleList!![i] as ModuleDetailsCustom).MODULE_NAME)
                                ModuleName.setmId(0)
                                moduleNcrListsToDisplay!!.add(ModuleName)
                            }
                        }
                    }
                }
                // Sorts by the element type's natural ordering, so ModuleNcrListsDisplayCustom
                // must be Comparable.
                Collections.sort(moduleNcrListsToDisplay)
                // The flags are only ever set to true here, so a module seen in an earlier
                // response keeps its option visible.
                for (item in moduleNcrListsToDisplay!!) {
                    if (item.mId != null && item.mId == 0) {
                        snagVisible = true
                    }
                    if (item.mId != null && item.mId == 1) {
                        issueVisible = true
                    }
                    if (item.mId != null && item.mId == 2) {
                        ncrQualityVisible = true
                    }
                    if (item.mId != null && item.mId == 3) {
                        ncrSafetyVisible = true
                    }
                }

                    val inflater = LayoutInflater.from(this)
                    // Passing the root with attachToRoot false gives the inflated view proper
                    // layout params without adding it to the window.
                    val dialogView: View = inflater.inflate(R.layout.fragment_tasklist_ncr_bottom_options_dialog, /* root = */
                        window.decorView.rootView as ViewGroup, false)
                    val dialog = BottomSheetDialog(this)
                    dialog.setContentView(dialogView)
                    // The parent exists only after setContentView, and BottomSheetBehavior.from
                    // needs that sheet container, so this order cannot change.
                    val parent = dialogView.parent as View
                    val behavior = BottomSheetBehavior.from(parent)
                    dialog.setOnShowListener { onOptionsSheetShown(behavior, dialogView, it) }
                    dialog.show()

                // An option is made visible only when its id was produced above; otherwise it
                // keeps its layout visibility.
                val snagLayout: LinearLayout = dialogView.findViewById(R.id.fragment_task_ncr_snag)
                val issueLayout: LinearLayout = dialogView.findViewById(R.id.fragment_task_ncr_issue)
                val safetyLayout: LinearLayout = dialogView.findViewById(R.id.fragment_task_defectnc_safety)
                val qualityLayout: LinearLayout = dialogView.findViewById(R.id.fragment_task_defectnc_quality)

                if (snagVisible) {
                    snagLayout.visibility = View.VISIBLE
                }
                if (issueVisible) {
                    issueLayout.visibility = View.VISIBLE
                }
                if (ncrQualityVisible) {
                    qualityLayout.visibility = View.VISIBLE
                }

                if (ncrSafetyVisible) {
                    safetyLayout.visibility = View.VISIBLE
                }

                // The progress indicator is dismissed only once the option sheet has been built.
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }


                snagLayout.setOnClickListener { onSnagOptionClicked(this,dialog,it) }

                issueLayout.setOnClickListener { onIssueOptionClicked(this,dialog,it) }

                safetyLayout.setOnClickListener { onSafetyOptionClicked(this,dialog,it) }

                qualityLayout.setOnClickListener { onQualityOptionClicked(this,dialog,it) }
            }
        }
    }

    var nucluesObject = Nuclues()
    var mEventBus: EventBus? = null
    var preferences: SharedPreferences? = null

    @SuppressLint("Unused")
    @Subscribe(sticky = true)
    fun onImageAttachEvent(data: ImageDataCamera) {
        // A missing Document_geno_key is sent as -1.
        nucluesObject.uploadDocumentNewApi(this,data.image, AttachType, preferences!!.getInt("Document_geno_key", -1), obj_type, obj_sub_type)
        // The sticky event is removed after the upload starts so it is not delivered again when a
        // subscriber registers later.
        EventBus.getDefault().removeStickyEvent(data)
    }

    private val REQUEST_CODE = 6384

    fun moveToSearchPage() {
        val intent = Intent(this, Search::class.java)
        // Search reads the selection from the "mypref" preferences, so the JSON and flags are
        // written before it starts; commit writes them synchronously.
        preferences = this.getSharedPreferences("mypref", MODE_PRIVATE)
        preferencesEditor = preferences!!.edit()
        existingAttachCustom.setSelectionFrom(linkTypeSelected)
        val gson = Gson()
        // existingAttachCustom is stored as a Gson JSON string and must be parsed back with the
        // same class.
        val json = gson.toJson(existingAttachCustom)
        preferencesEditor!!.putString("existingAttachCustom", json)
        preferencesEditor!!.putBoolean("tileQuickAccess", false)
        preferencesEditor!!.putBoolean("fromDashboards", from_dashboard)
        preferencesEditor!!.commit()
        preferencesEditor!!.apply()
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for REQUEST_CODE are handled; every other request goes straight to super.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                var uri: Uri? = null
                try {
                    uri = data.data
                    "Uri = $uri"
                } catch (e: Exception) {
                    // If the URI cannot be read, super is called here and the method returns
                    // early, so the final super call is skipped.
                    e.toString()
                    super.onActivityResult(requestCode, resultCode, data)
                    return
                }
                try {

                    @SuppressLint("NewApi") val realPath = FileUtils.getPath(this, uri)!!
                    // Control and invisible characters (\p{C}) in the path are replaced with "/".
                    val sFinalPath = realPath.replace("\\p{C}".toRegex(), "/")
                    // The extension after the last "." is lowercased for the MIME lookup, so
                    // "/sdcard/photo.JPG" gives "jpg" and then "image/jpeg". A path without "." or
                    // with an unknown extension throws, and the empty catch below stops all
                    // further handling.
                    val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(sFinalPath.substring(
                            sFinalPath.lastIndexOf(".")
                        ).substring(1, sFinalPath.substring(sFinalPath.lastIndexOf(".")).length)
                            .lowercase(Locale.getDefault()))
                    type.toString()
                    preferencesEditor = preferences!!.edit()
                    // The original URI is stored for PhotoEditing to read back.
                    preferencesEditor!!.putString("PhotoEditingImageUri", uri.toString())
                    preferencesEditor!!.apply()
                    // Images go through PhotoEditing before upload, and every other type is
                    // uploaded directly.
                    if (type!!.lowercase(Locale.getDefault()).startsWith("image")) {
                        val intent = Intent(this, PhotoEditing::class.java)
                        intent.putExtra("image_url", sFinalPath)
                        intent.putExtra("image_from", "DocumentList")
                        intent.putExtra("Type_Of_Attachment", AttachType)
                        startActivity(intent)
                    } else {
                        val assetFileDescriptor =
                            MyApplication.getAppContext().getContentResolver()
                                .openAssetFileDescriptor(uri!!, "r")
                        val size = assetFileDescriptor!!.length
                        size.toString()
                        // A zero-length file is never uploaded; the user sees a dialog instead.
                        if (size == 0L) {
                            val customHtmlDialog =
                                CustomHtmlDialog(this,
                                    getString(R.string.Str_File_Size_checkSingle))
                            customHtmlDialog.show()
                            customHtmlDialog.setCustomHtmlDialogListener { }
                        } else {
                            nucluesObject.uploadDocumentNewApi(this,sFinalPath,AttachType,preferences!!.getInt("Document_geno_key", -1), obj_type,obj_sub_type)
                        }
                    }
                } catch (ex: Exception) {
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView, and initialize must run after it,
        // because the listeners reference its views.
        binding = ActivityWbsLevelTaskWithBreadCrumbsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        initialize()
        loadApiCalls()
    }

}
