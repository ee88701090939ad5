package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import android.net.Uri
import com.app.wrench.smartproject.customDataClasses.OriginListCustomClass
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourcesResponseModel
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import com.app.wrench.smartproject.presenter.WorkflowPresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
  private val api: ApiInterfaceNew,
  private val nucleusApi: NucleusInterfaceNew
) : WrenchViewModel() {
  private lateinit var dynamicFormView: DynamicFormView

  private var firstWorkflowStageId = 0
  private var documentId = 0
  private var genoKey: Int? = null
  private val plannedFinishDateStage = mutableListOf<Int>()

  companion object

  private suspend fun getCacheFileIdOrDefault(fileId: Int): Int {
    val request = applyToken(SelectedObjectRequest(fileId)) as SelectedObjectRequest
    // first() throws when the service returns no file details, and that exception is not caught
    // here.
    val cacheId = api.getFileDetails(request).getFileDetails().first().getCacheFileId()
    // A missing, zero or negative cache id falls back to the original file id.
    return if (cacheId != null && cacheId > 0) cacheId else fileId
  }

  private fun Context.getContentFileName(uri: Uri): String? {
    return runCatching {
      // A null cursor or any exception while reading the display name gives null instead of
      // failing.
      val cursor = contentResolver.query(uri, null, null, null, null) ?: return@runCatching null
      cursor.use {
        it.moveToFirst()
        val columnIndex = it.getColumnIndexOrThrow(android.provider.OpenableColumns.DISPLAY_NAME)
        it.getString(columnIndex)
      }
    }.getOrNull()
  }

  /**
   * Any failure, including a network error, yields an empty list, so the form treats it as having
   * no dependencies.
   */
  private suspend fun getDependencyFields(): List<ClassCharDependenciesModel> = runCatching {
    api.getCustomPropertyCharacters(
      applyToken(GetDocGenealogyPropertiesRequest().apply { setGenoKey(genoKey) }) as GetDocGenealogyPropertiesRequest
    )
      .getClassCharDependencies()
      .orEmpty()
  }.getOrDefault(listOf())

  suspend fun getDistributionResources(plannedFinishDateStage: List<Int>): List<WorkflowStageResource> {
    val allList = getWorkFlowDistributionList()
    val presenter = WorkflowPresenter(dynamicFormView)
    return allList
      .filter { plannedFinishDateStage.contains(it.getSTAGE_ID()) }
      .flatMap { item ->
        val response: DataResponse? = suspendCoroutine { cont ->
          presenter.getWFDistributionMatrixResources(
            item.getWF_TEAM_STAGE_ID(),
            0,
            documentId,
            item.getSTAGE_ID(),
            DataResponseCallback(cont)
          )
        }
        val responseList = getCommonService().parseNucluesData(
          response?.getDataList()?.getWF_RESOURCES() ?: emptyList(),
          DistributionResourcesResponseModel()
        ) as? List<DistributionResourcesResponseModel> ?: emptyList()
        // The response may hold resources of other stages, so only those of the requested stage
        // are kept.
        responseList.filter { it.getSTAGE_ID() == item.getSTAGE_ID() }.map {
          WorkflowStageResource().apply {
            this.setLoginName(it.getLOGIN_NAME())
            this.setProcessId(1)
            this.setStageId(it.getSTAGE_ID())
            this.setResourceType(it.getRESOURCE_TYPE())
          }
        }
      }
  }


  private suspend fun getDocOriginCodeFromOriginName(originType: Int, originName: String): Pair<String, String>? {
    val dataRequest = DataRequest.DataRequestBuilder()
      .addProperty("ORIGIN_TYPE", originType)
      .build().apply {
        setFilterCriteria(
          listOf(
            FilterCriteria().apply {
              this.setOPERATOR(1)
              this.setCONDITION_END1(")")
              this.setPROPERTY("O.ORIGIN_NAME")
              this.setCONDITION_START1("(")
              this.setSL_NO(1)
              this.setDATA_TYPE(0)
              this.setPROPERTY_VALUE(originName)
            }
          )
        )
      }
    val list = nucleusApi.getOriginListResponse(applyToken(dataRequest) as DataRequest).getDataList()?.getOriginList() ?: emptyList()
    // Only the first matching origin is used; no match yields null rather than an empty pair.
    val originDetails = (getCommonService().parseNucluesData(list, OriginListCustomClass()) as List<OriginListCustomClass>).firstOrNull() ?: return null
    // A missing name or code becomes an empty string, so callers always get both values once a
    // match exists.
    val name = originDetails.getORIGIN_NAME() ?: ""
    val code = originDetails.getORIGIN_CODE() ?: ""
    return name to code

  }

  private fun getDocOriginNameFromForm(): String? {
    return docOriginCodeForAddDocument
  }


  private var docOriginCodeForAddDocument: String? = null

  private val Context.formsCacheDir: File
    get() {
      val dir = File(cacheDir, "forms")
      // The result of mkdir is not checked, so callers may still get a directory that does not
      // exist.
      if (!dir.exists()) dir.mkdir()
      return dir
    }

  // Adds the initiator as the resource for the first workflow stage.
  private fun getInitiatorAsFirstStageResource() = listOf(
    WorkflowStageResource().apply {
      this.setLoginName(getLoginName())
      this.setStageId(firstWorkflowStageId)
      this.setResourceType(2)
      this.setProcessId(1)
      this.setSequence(null)
    }
  )
}
