package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.UI_ITEM_DEFAULT_VALUES
import com.app.wrench.smartproject.model.Utilities.UserGroupDetails
import com.app.wrench.smartproject.model.dynamicForms.CustomDependencySource
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsRequest
import com.app.wrench.smartproject.presenter.HomePagePresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    internal val api: ApiInterfaceNew,
    private val nucleusApi: NucleusInterfaceNew
) : WrenchViewModel() {

    internal var taskId: Int? = null
    internal var genoKey: Int? = null
    internal var folderId: Int? = null
    private var projectId: Int? = null
    private var externalRevisionNumber: Int? = null
    private var sheetNumber: String? = null
    private var sheetSize: Int? = null
    private var taskDocumentLinkOption: String? = null
    private val projectNameMap = mutableMapOf<Int, String>()

    private var dependencyFields: List<ClassCharDependenciesModel> = arrayListOf()

    private suspend fun getObjectPropertiesList(context: Context): List<ObjectPropertiesList> {
        val objectPropertiesList: MutableList<NucleusObjectProperties> = ArrayList()

        val p1 = NucleusObjectProperties().apply {
            setPROPERTY("SYSTEM_UI_ID")
            setPROPERTY_VALUE(EnumeratorValues.SystemUIID.DocumentCreation.systemUIID)
        }
        val p2 = NucleusObjectProperties().apply {
            setPROPERTY("OBJECT_TYPE")
            setPROPERTY_VALUE(when (taskDocumentLinkOption) {
                "Link" -> EnumeratorValues.Objects.Task.objects
                "Refer" -> EnumeratorValues.Objects.Genealogy.objects
                else -> EnumeratorValues.Objects.PersonalFolder.objects
            })
        }
        val p3 = NucleusObjectProperties().apply {
            setPROPERTY("OBJECT_ID")
            // Each link option needs its own id set beforehand: "Refer" needs genoKey, "Link"
            // needs taskId and anything else needs folderId. A missing one throws here.
            setPROPERTY_VALUE(when (taskDocumentLinkOption) {
                "Refer" -> genoKey!!
                "Link"  -> taskId!!
                else    -> folderId!!
            })
        }
        val p4 = NucleusObjectProperties().apply {
            setPROPERTY("UI_ID")
            setPROPERTY_VALUE(1)
        }

        objectPropertiesList.apply {
            add(p1)
            add(p2)
            add(p3)
            add(p4)
        }

        // ORDER_ID is sent only for "Refer" with a positive project id. After a successful load,
        // projectId takes the ORDER_ID default from the response, so a later call may send a
        // different value.
        if ("Refer" == taskDocumentLinkOption && projectId != null && projectId!! > 0) {
            val p5 = NucleusObjectProperties().apply {
                setPROPERTY("ORDER_ID")
                setPROPERTY_VALUE(projectId!!)
            }
            objectPropertiesList.add(p5)
        }

        // For "Link", the genealogy key goes along as an extra property only when it is positive.
        if (taskDocumentLinkOption == "Link" && genoKey != null && genoKey!! > 0) {
            val p6 = NucleusObjectProperties().apply {
                setPROPERTY("GENO_KEY")
                setPROPERTY_VALUE(genoKey!!)
            }
            objectPropertiesList.add(p6)
        }

        val response = nucleusApi.getDefectUIDetails(applyToken(DataRequest().apply {
            this.objectProperties = objectPropertiesList
        }) as DataRequest)
        val errors = response.processDetails?.firstOrNull()?.errorDetails
        val errorMsgs = errors?.map { it.errorMsg }?.let { java.util.ArrayList(it) }
        // On error this returns before dependencyFields and the sheet and revision fields change,
        // so earlier values stay.
        if (hasError(errorMsgs, context, true)) return emptyList()


        response.dataList?.getOBJECT_SETTINGS()?.let { extractConfigFields(it) }

        // Each load replaces the previous dependency list instead of adding to it.
        dependencyFields = (getCommonService().parseNucluesData(
            response.dataList?.getCUSTOM_DEPENDENCY_SOURCE() ?: emptyList(),
            CustomDependencySource()
        ) as List<CustomDependencySource>).map {
                    ClassCharDependenciesModel().apply {
                        this.classId = it.CLASS_ID
                        this.charId = it.CHAR_ID
                        // Field names follow CHAR_<id>_000, so CHAR_ID 42 becomes CHAR_42_000.
                        this.filedName = "CHAR_${it.CHAR_ID}_000"
                    }
                }

        val uiDefaults = response.dataList.getUI_ITEM_DEFAULT_VALUES()?.let {
            getCommonService().parseNucluesData(it, UI_ITEM_DEFAULT_VALUES())
        } as? List<UI_ITEM_DEFAULT_VALUES> ?: emptyList()


        val result = uiDefaults.map { item ->
            ObjectPropertiesList().apply {
                item.getDEFAULT_PROPERTY_VALUE()?.let { defaultValue = it }
                item.getFIELD_NAME()?.let { fieldName = it }
                item.getDEFAULT_PROPERTY_KEY_VALUE()?.let {
                    // The key value is stored as an integer string, so it must convert to an Int.
                    defaultValueInternal = it.toInt().toString()
                }
            }
        }
        processRevisionDataAndDocOriginType(response)

        // Only these four field names set state. A blank or unparseable SHEET_SIZE becomes 0 and a
        // blank SHEET_NO becomes "1". An unparseable revision or order id becomes null.
        result.forEach {
            when (it.fieldName) {
                "SHEET_SIZE" -> sheetSize = it.defaultValueInternal?.takeIf(String::isNotBlank)?.toIntOrNull() ?: 0
                "SHEET_NO"   -> sheetNumber = it.defaultValue?.takeIf(String::isNotBlank) ?: "1"
                "REV_NO_VALUE" -> externalRevisionNumber = it.defaultValueInternal?.toIntOrNull()
                "ORDER_ID"  -> projectId = it.defaultValueInternal?.toIntOrNull()
            }
        }

        return result
    }

    private suspend fun getProjectName(projectId: Int?): String? {
        if (projectId == null) return null

        // Check cache first
        projectNameMap[projectId]?.let { return it }

        // Make API call if not cached
        val response = api.getProjectBasicDetailsResponseCall(applyToken(
            GetProjectBasicDetailsRequest().apply {
                this.projectId = projectId
            }
        ) as GetProjectBasicDetailsRequest)

        val projectName = response.getProjectsBasicDetails()
            ?.firstOrNull()
            ?.getProjectNumber()

        projectName?.let { projectNameMap[projectId] = it }  // Cache the result
        return projectName
    }

    private fun getSignFileId(): Int? {
        // A missing key reads as 0, and zero or negative ids both mean there is no sign file.
        val id = getSharedPreferences().getInt("signFileId", 0)
        return if (id > 0) id else null
    }

    private suspend fun getUserGroups(): List<Int> =
        withContext(Dispatchers.IO) {
            // Wait until the presenter has refreshed the stored user details
            suspendCoroutine { continuation ->
                HomePagePresenter().manageDetailsResponse {
                    continuation.resume(Unit)
                }
            }
            // This read happens only after the presenter's callback has resumed the coroutine.
            val userGroupsString = getSharedPreferences().getString("userGroups", null)

            if(userGroupsString != null) {
                // The TypeToken keeps the element type, which a plain class literal would lose to
                // erasure.
                val type: Type = object : TypeToken<ArrayList<UserGroupDetails>>() {}.type
                val userGroups: List<UserGroupDetails> = Gson().fromJson(userGroupsString, type)
                userGroups.map { it.groupCode }
            } else {
                emptyList()
            }
        }
    private fun getUserRevisionStatus(userRevisionNumberIndex: Int?): Int {
        // A null or -1 index means the external revision was overridden. Any other index means the
        // internal one was.
        val status = if (userRevisionNumberIndex == -1 || userRevisionNumberIndex == null) {
            EnumeratorValues.UserRevisionStatus.OverriddenExternal
        } else {
            EnumeratorValues.UserRevisionStatus.OverriddenInternal
        }
        return status.userRevisionStatus
    }


}
