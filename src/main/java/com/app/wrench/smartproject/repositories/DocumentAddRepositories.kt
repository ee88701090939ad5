/*
 * Gives the document-add screens one place to reach the server for lookups, numbering, saving,
 * linking and workflow steps around adding a document. Each suspend method forwards its request
 * unchanged to one of two injected interfaces, api or nucleusApi, inside the safeApiCall block
 * from SafeApiCall, and returns what that block returns. The class holds no state beyond those two
 * references, so calls may come in any order and from any coroutine. Whatever sequence a save or
 * send needs is left to the caller. Return types are inferred from the expression bodies, so they
 * follow the interface declarations and change when those do.
 */
package com.app.wrench.smartproject.repositories

import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyLovIdRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.Documents.AddDocumentRequest
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsRequest
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateRequest
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectRequest
import com.app.wrench.smartproject.model.Documents.RevisionInfoRequest
import com.app.wrench.smartproject.model.Documents.UpdateTemplateRequest
import com.app.wrench.smartproject.model.Masters.GetMasterDataRequest
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateRequest
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureRequest
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkRequest
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListRequest
import com.app.wrench.smartproject.model.Utilities.AreaListRequest
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateRequest
import com.app.wrench.smartproject.model.Utilities.GenealogyListRequest
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest
import com.app.wrench.smartproject.model.Utilities.GetModuleLicenseDetailsRequest
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListRequest
import com.app.wrench.smartproject.model.Utilities.SystemListRequest
import com.app.wrench.smartproject.model.Wbs.TaskDefectNcDataRequest
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowRequest
import com.app.wrench.smartproject.model.WorkFlow.HasWFRequest
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateRequest
import com.app.wrench.smartproject.model.WorkFlow.PreValidateSendRequest
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesCriteriaRequest
import com.app.wrench.smartproject.model.WorkFlow.SendRequest
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesRequest
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceRequest
import com.app.wrench.smartproject.service.SafeApiCall

import javax.inject.Inject

/**
 * Both dependencies arrive through constructor injection. api serves most calls. nucleusApi serves
 * origin names, revision info, folder links, master and view lists, control settings, distribution
 * data, defect UI details, property mapping, module licences and smart-folder property LOVs.
 * Implementing SafeApiCall is what puts safeApiCall in scope for every method here.
 */
class DocumentAddRepositories  @Inject constructor(private val api: ApiInterfaceNew, private val nucleusApi: NucleusInterfaceNew)  : SafeApiCall {


    /**
     * Forwards a BaseRequest to api, whereas origin names come from nucleusApi through
     * getOriginNameRequest below.
     */
    suspend fun getOriginRequest(request: BaseRequest) = safeApiCall {
        api.getOriginRequest(request)
    }

    /**
     * Makes the same nucleusApi call with the same request type as getOriginNameMasterListRequest,
     * so both return the same kind of result for the same request.
     */
    suspend fun getOriginNameRequest(request: GetMasterDataRequest) = safeApiCall {
        nucleusApi.getOriginNameRequest(request)
    }

    suspend fun getLcsRequest(request: LifeCycleStatusListRequest) = safeApiCall {
        api.getLcsRequest(request)
    }
    /**
     * Fetches stage properties for a workflow team, while getresourcesRequest fetches that team's
     * resources through a separate api call.
     */
    suspend fun getWFTeamStagePropertiesRequest(request: WFTeamStagePropertiesRequest)= safeApiCall {
        api.getWFTeamStageProperties(request)
    }

    suspend fun getAreaCode(request: AreaListRequest) = safeApiCall {
        api.getAreas(request)
    }

    suspend fun getRevisionDetailsRequest(request: RevisionSeriesDetailsListRequest) = safeApiCall {
        api.getRevisionDetailsRequest(request)
    }

    suspend fun getGeneologyRequest(request: GenealogyListRequest) = safeApiCall {
        api.getGeneologyRequest(request)
    }

    suspend fun getSystemCode(request: SystemListRequest) = safeApiCall {
        api.getSystemCodes(request)
    }
    suspend fun getApproveRequest(request: ApprovalRequirementListRequest) = safeApiCall {
        api.getApproveRequest(request)
    }


    suspend fun getDocumentTemplate(request: DocumentTemplateRequest) = safeApiCall {
        api.getGetDocumentTemplate(request)
    }
    /**
     * Revision info goes to nucleusApi, while revision series details come from api in
     * getRevisionDetailsRequest.
     */
    suspend fun getRevisionInfoRequest(request: RevisionInfoRequest) = safeApiCall {
        nucleusApi.getRevisionInfoRequest(request)
    }


    /**
     * Sends a document onward through api. prevalidateSendRequest and routingMessageRequest offer
     * related checks and messages, but nothing in this class makes them run first.
     */
    suspend fun sendDocRequest(request: SendRequest) = safeApiCall {
        api.sendDocRequest(request)
    }

    /**
     * Links go by two routes: this one posts a LinkDocumentToObjectRequest to api, while
     * linkDocumentRequest posts a personal-folder link to nucleusApi.
     */
    suspend fun linkDocTotaskRequest(request: LinkDocumentToObjectRequest) = safeApiCall {
        api.linkDocToTaskRequest(request)
    }

    suspend fun linkDocumentRequest(request: NucleusPersonalFolderObjectLinkRequest) = safeApiCall {
        nucleusApi.linkDocument(request)
    }

    suspend fun updateTemplateRequest(request: UpdateTemplateRequest) = safeApiCall {
        api.updateTemplate(request)
    }

    suspend fun assignWorkFlowRequest(request: AssignWorkflowRequest) = safeApiCall {
        api.assignWfRequest(request)
    }

    /**
     * Every method taking a DataRequest, from here through getObjectPropertyMapping, calls
     * nucleusApi. The request type alone does not pick the endpoint, so which method is called
     * decides what data comes back.
     */
    suspend fun masterList(request: DataRequest) = safeApiCall {
        nucleusApi.getMasterList(request)
    }
    suspend fun getViewListRequest(request: DataRequest) = safeApiCall {
        nucleusApi.getviewsRequest(request)
    }

    suspend fun getresourcesRequest(request: WorkflowResourceRequest) = safeApiCall {
        api.getWFTeamresources(request)
    }

    suspend fun getTemplates(request: NumberingTemplateRequest)= safeApiCall {
        api.getNumberingTemplates(request)
    }

    /**
     * The only call here with no argument; it passes nothing to api.getSheetSizes.
     */
    suspend fun getSheetSize() = safeApiCall {
        api.getSheetSizes()
    }
    /**
     * The numbering calls all go to api: templates, blocks, block values, template mapping values,
     * Wrench values, deleted numbers and number generation. The class keeps none of their results
     * between calls.
     */
    suspend fun getNumberingBlocksRequest(request: NumberingBlockRequest)= safeApiCall {
        api.getNumberingBlocksRquest(request)
    }

    suspend fun getTaskDefectNC(request: TaskDefectNcDataRequest) = safeApiCall {
        api.getTaskDefectNC(request)
    }


    suspend fun getNumberingBlockValueRequest(request: GetNumberingBlockValueRequest)= safeApiCall {
        api.getNumberingBlockValue(request)
    }

    suspend fun getNumberingTemplateRequest(request: DocumentNumberingTemplateRequest)= safeApiCall {
        api.getNumberingTemplateequest(request)
    }
    suspend fun getNumberingTemplateMappingValuesRequest(request: DocumentNumberGenerationFieldsRequest)= safeApiCall {
        api.getNumberingTemplateMappingValuesRquest(request)
    }

    suspend fun getWrenchBlockValueRequest(request: GetWrenchValuesRequest)= safeApiCall {
        api.getWrenchValuesRquest(request)
    }

    /**
     * Saves through api and returns the wrapped result. Nothing here adds a number, links the
     * document or assigns a workflow afterwards; those are separate calls.
     */
    suspend fun saveDocumentRequest(request: AddDocumentRequest)= safeApiCall {
        api.saveDocument(request)
    }
    suspend fun hasForkFlowFortaskRequest(request: HasWFRequest)= safeApiCall {
        api.hasWfTaskRequest(request)
    }

    /**
     * Generates a number from a GenerateNumberRequest. Calling it twice sends two requests, since
     * nothing is cached.
     */
    suspend fun getDocNoGenerateRequest(request: GenerateNumberRequest)= safeApiCall {
        api.getDocNoRquest(request)
    }
    suspend fun controlSettingsRequest(request: DataRequest)= safeApiCall {
        nucleusApi.getControlSetting(request)
    }

    suspend fun getDeletedNumbersRequest(request: GetDeletedNumbersRequest) = safeApiCall {
        api.getDeletedNumbersRequest(request)
    }
    suspend fun distributionListRequest(request: DataRequest) = safeApiCall {
        nucleusApi.getDistributionList(request)
    }
    suspend fun getWFDistributionMatrixRequest(request: DataRequest) = safeApiCall {
        nucleusApi.getWFDistributionMatrix(request)
    }
    suspend fun distributionMatrixResources(request: DataRequest) = safeApiCall {
        nucleusApi.getWFDistributionMatrixResources(request)
    }
    suspend fun distributionResourceRequest(request: DataRequest) = safeApiCall {
        nucleusApi.getDistributionListResources(request)
    }
    /**
     * Returns the result of the nucleusApi getDefectUIDetails call for the given DataRequest.
     */
    suspend fun getDefaultUIDetails(request: DataRequest) = safeApiCall {
        nucleusApi.getDefectUIDetails(request)
    }
    suspend fun getPlannedFinishDateRequest(request: PlannedFinishDateRequest) = safeApiCall {
        api.getPlannedFinishDate(request)
    }
    suspend fun getObjectPropertyMapping(request: DataRequest) = safeApiCall {
        nucleusApi.getObjectPropertyMapping(request)
    }
    suspend fun routingMessageRequest(request: RoutingMessagesCriteriaRequest) = safeApiCall {
        api.wfRoutingMessageRequest(request)
    }
    suspend fun prevalidateSendRequest(request: PreValidateSendRequest) = safeApiCall {
        api.prevalidateSendRequest(request)
    }
    suspend fun getNCRModules(request: GetModuleLicenseDetailsRequest)= safeApiCall {
        nucleusApi.getDefectNcModules(request)
    }

    /**
     * Takes the project id as a bare String rather than a request object and passes it straight to
     * api.
     */
    suspend fun getProjectSecurity(projectId : String)= safeApiCall {
        api.getProjectSecurity(projectId)
    }
    /**
     * Shares ApprovalRequirementListRequest with getApproveRequest. Both reach api, but through
     * different endpoints.
     */
    suspend fun getProjectGenealogyAndWF(request: ApprovalRequirementListRequest)= safeApiCall {
        api.getProjectGenealogyAndWF(request)
    }

    /**
     * The custom property calls pair up by request type. The two
     * ClassCharDependenciesValuesRequest methods below hit separate api endpoints, one for
     * dependent values and one for dependent LOVs.
     */
    suspend fun getCustomPropertyLOVs(request: CustomPropertyLOVRequest)= safeApiCall {
        api.getCustomPropertyLovs(request)
    }

    suspend fun getCustomPropertyCharacters(request: GetDocGenealogyPropertiesRequest)= safeApiCall {
        api.getCustomPropertyCharacters(request)
    }

    suspend fun getCustomPropertyDependentValues(request: ClassCharDependenciesValuesRequest)= safeApiCall {
        api.getCustomPropertyDependentValues(request)
    }

    suspend fun getDependentPropertyLOVs(request: ClassCharDependenciesValuesRequest)= safeApiCall {
        api.getDependentPropertyLovs(request)
    }

    suspend fun getGetObjectCustomPropertyLOVsRequest(request: ObjectCustomPropertyLovIdRequest)= safeApiCall {
        api.getObjectCustomPropertyLOVs(request)
    }

    suspend fun getOriginNameMasterListRequest(request: GetMasterDataRequest)= safeApiCall {
        nucleusApi.getOriginNameRequest(request)
    }



    /**
     * Property LOVs for smart folders come from nucleusApi, using a personal folder structure
     * request.
     */
    suspend fun getSmartFolderPropertyLOVs(request: NucleusGetPersonalFolderStructureRequest)= safeApiCall {
        nucleusApi.getPersonalFolderLovProperty(request)
    }
}
