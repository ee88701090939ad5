/*
 * Shows a full-screen dialog with a document's workflow: its active stages and the people assigned
 * to the selected stage. Loading runs as a chain of presenter callbacks. onCreate asks for the
 * workflow name and team, the team response requests the object's routing details, the
 * object-information response builds the deduplicated stage and routing lists and then requests
 * workflow resources, and the resource response fills the resource list. A progress dialog is
 * shown for each request and dismissed when a step fails or the last response arrives. The shared
 * fields selectedStageId, allResources and routingResources link the two lists, so tapping a stage
 * re-filters resources without another request.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.WorkflowDetailsDialogPage.WorkflowDetailsDialogStageCustom;
import com.app.wrench.smartproject.customDataClasses.WorkflowDetailsDialogPage.WorkflowRoutingResourceCustom;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.WorkFlow.DiffOriginStageIDResponse;
import com.app.wrench.smartproject.model.WorkFlow.DiffOriginStagesAsOfLoginNameResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectWorkFlowInformation;
import com.app.wrench.smartproject.model.WorkFlow.ObjectWorkFlowInformationResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.WorkflowDetailsDialogView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements the view callbacks that WorkflowPresenter invokes with each server response or error.
 */
public class WorkflowDetailsDialog extends Dialog implements WorkflowDetailsDialogView {

    private static final String TAG = "WorkflowDetailsDialog";

    Toolbar toolbar;
    TextView documentNumberText,workflowNameText;
    RecyclerView activeStagesRecycler,resourcesRecycler;
    WorkflowActiveStageAdapter activeStageAdapter;
    WorkflowResourceAdapter resourceAdapter;
    LinearLayoutManager activeStagesLayoutManager,resourcesLayoutManager;
    TransparentProgressDialog progressDialog;
    WorkflowPresenter presenter;

    /**
     * Raw lists that code casts on each read: activeStages holds WorkflowDetailsDialogStageCustom,
     * allResources holds WorkflowResource and routingResources holds
     * WorkflowRoutingResourceCustom.
     */
    List activeStages,allResources,routingResources;

    Context context;
    /**
     * selectedStageId stays -1 until the first object-information response picks a stage.
     * activeStatus is that first stage's status, where 1 means authorized, and it gates the first
     * resource fill.
     */
    int objectId,workflowId,selectedStageId=-1,objectType,activeStatus=1;
    String documentNumber;

    CommonService commonService;

    /**
     * Set only by the origin-stage callback. It is read once, while the object-information
     * response is processed, so it has an effect only if it arrives before that.
     */
    DiffOriginStagesAsOfLoginNameResponse originStages;

    /**
     * objectId identifies the document whose routing is shown, and workflowId the workflow whose
     * team and resources are loaded.
     */
    public WorkflowDetailsDialog(@NonNull Context context, int objectId, int workflowId,
                                 String documentNumber, int objectType) {
        super(context,R.style.AppTheme_FullScreenDialog);
        this.context = context;
        this.objectId = objectId;
        this.workflowId = workflowId;
        this.documentNumber = documentNumber;
        this.objectType = objectType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workflow_details_dialog);
        try{
            toolbar = findViewById(R.id.toolbar_workflow_details);
            documentNumberText = findViewById(R.id.txt_document_number);
            workflowNameText = findViewById(R.id.txt_workflow_name);
            activeStagesRecycler = findViewById(R.id.recycler_active_stages);
            resourcesRecycler = findViewById(R.id.recycler_resource);

            // mutate() gives this icon its own drawable state, so the white tint does not spread
            // to other users of the same drawable.
            toolbar.getNavigationIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

            activeStagesLayoutManager = new LinearLayoutManager(getContext());
            activeStagesRecycler.setLayoutManager(activeStagesLayoutManager);
            resourcesLayoutManager = new LinearLayoutManager(getContext());
            resourcesRecycler.setLayoutManager(resourcesLayoutManager);

            progressDialog = new TransparentProgressDialog(getContext());
            commonService = new CommonService();

            activeStages = new ArrayList();
            allResources = new ArrayList();
            routingResources = new ArrayList();

            documentNumberText.setText(documentNumber);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // The team request takes a list of ids, and here it holds the workflow id rather than
            // the object id.
            List<Integer> objectIds = new ArrayList<>();
            objectIds.add(workflowId);
            presenter = new WorkflowPresenter(this);
            presenter.getWorkflowNameRquest(workflowId);
            presenter.getWorkflowTeamDetails(objectIds);
            // Progress stays up until the team callbacks either dismiss it or pass it on to the
            // next request.
            progressDialog.show();
        }
        catch(Exception e){
        }
    }

    /**
     * Second step. When commonService.showError returns true, it shows the first team's name and
     * requests routing details for this one object, leaving progress up for that request. An empty
     * team list makes get(0) throw, and the catch then only dismisses progress, so the chain stops
     * here.
     */
    @Override
    public void getWorkFlowTeamResponse(WorkflowTeamResponse response) {
        try{
            if(commonService.showError(response.getErrorMsg(),context)){
                List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                SelectedObjects selectedObjects = new SelectedObjects();
                selectedObjects.setObjectId(objectId);
                selectedObjectsList.add(selectedObjects);
                if(response.getWorkflowTeamList()!=null)
                    workflowNameText.setText(response.getWorkflowTeamList().get(0).getWorkflowTeamName());
                presenter = new WorkflowPresenter(this);
                presenter.getObjectWiseRoutingDetailsData(selectedObjectsList,objectType);
            }
            else{
                progressDialog.dismiss();
            }
        }
        catch (Exception e){
            progressDialog.dismiss();
        }
    }

    /**
     * Team request failed: only progress is closed, so the dialog keeps the document number and
     * empty lists.
     */
    @Override
    public void getWorkflowTeamError(String error) {
        try{
            progressDialog.dismiss();
        }
        catch(Exception e){
        }
    }

    /**
     * Last step. It appends the returned resources to allResources and keeps those on
     * selectedStageId, but only while the first stage is authorized (activeStatus 1). It then
     * passes them through filterResourceBasedOnOrigin. If the first stage is unauthorized the kept
     * list is empty, so the filter falls back to the routing entries for that stage. allResources
     * only grows, so a repeated response adds duplicate entries.
     */
    @Override
    public void getWorkflowResourceResponse(WorkflowResourceResponse response) {
        try {
            progressDialog.dismiss();
            if(commonService.showError(response.getErrorMsg(),getContext())){
                if(response.getWorkflowResourceList()!=null)
                    allResources.addAll(response.getWorkflowResourceList());
                List<WorkflowResource> resourceList = new ArrayList<>();
                for(Object r : allResources){
                    WorkflowResource resource = (WorkflowResource)r;
                    if(resource.getStageId()==selectedStageId && activeStatus==1){
                        resourceList.add(resource);
                    }
                }
                List<WorkflowResource> workflowResourceList = filterResourceBasedOnOrigin(resourceList);
                resourceAdapter = new WorkflowResourceAdapter(workflowResourceList);
                resourcesRecycler.setAdapter(resourceAdapter);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getWorkflowResourceResponseError(String error) {
        try{
            progressDialog.dismiss();
        }
        catch (Exception e){
        }
    }

    /**
     * Only stores the response; getObjectWorkFlowInformationResponse reads it later.
     */
    @Override
    public void getWorkflowOriginStageResponse(DiffOriginStagesAsOfLoginNameResponse response) {
        originStages = response;
    }

    /**
     * Ignored, so originStages stays as it was and, if never set, no stage is marked unauthorized.
     */
    @Override
    public void getWorkflowOriginStageResponseError(String error) {
    }

    /**
     * Third step. It walks each routing record with stage status 0, adding the stage once per
     * stage id and the recipient once per stage id and login name. For example, records (stage 5,
     * userA), (stage 5, userB), (stage 5, userA) give one stage 5 and two routing entries.
     */
    @Override
    public void getObjectWorkFlowInformationResponse(ObjectWorkFlowInformationResponse workFlowInformationResponse) {
        try {
            if(commonService.showError(workFlowInformationResponse.getErrorMsg(),getContext())){
                if(workFlowInformationResponse.getObjectWorkFlowInformation()!=null){
                    for(ObjectWorkFlowInformation information : workFlowInformationResponse.getObjectWorkFlowInformation()){
                        boolean activeStageCheck  = false,routingResourceCheck = false;
                        // Records with any other stage status are skipped. The loop in the else
                        // branch stops a stage id already in the list from being added twice.
                        if(activeStages.size()==0 && information.getStageStatus()==0){
                            WorkflowDetailsDialogStageCustom stageCustom = new WorkflowDetailsDialogStageCustom();
                            stageCustom.setStageId(information.getStageId());
                            stageCustom.setStageName(information.getCurrentStageName());
                            activeStages.add(stageCustom);
                        }
                        else{
                            for(Object stage : activeStages){
                                WorkflowDetailsDialogStageCustom activeStage = (WorkflowDetailsDialogStageCustom)stage;
                                if(activeStage.getStageId()==information.getStageId())
                                    activeStageCheck = true;
                            }
                            if(!activeStageCheck && information.getStageStatus()==0){
                                WorkflowDetailsDialogStageCustom stageCustom = new WorkflowDetailsDialogStageCustom();
                                stageCustom.setStageId(information.getStageId());
                                stageCustom.setStageName(information.getCurrentStageName());
                                activeStages.add(stageCustom);
                            }
                        }
                        if(routingResources.size()==0 && information.getStageStatus()==0){
                            WorkflowRoutingResourceCustom routingResource = new WorkflowRoutingResourceCustom();
                            routingResource.setLoginName(information.getSentToLoginName());
                            routingResource.setStageId(information.getStageId());
                            routingResource.setRouteSubType(information.getRouteSubType());
                            routingResources.add(routingResource);
                        }
                        else{
                            for(Object resource : routingResources){
                                WorkflowRoutingResourceCustom routingResource = (WorkflowRoutingResourceCustom)resource;
                                // A recipient counts as already added only when both the stage id
                                // and the login name match.
                                if(routingResource.getStageId()==information.getStageId() && routingResource.getLoginName().equals(information.getSentToLoginName()))
                                    routingResourceCheck = true;
                            }
                            if(!routingResourceCheck && information.getStageStatus()==0){
                                WorkflowRoutingResourceCustom routingResource = new WorkflowRoutingResourceCustom();
                                routingResource.setLoginName(information.getSentToLoginName());
                                routingResource.setStageId(information.getStageId());
                                routingResource.setRouteSubType(information.getRouteSubType());
                                routingResources.add(routingResource);
                            }
                        }
                    }
                }
                // Active stages whose id appears among the origin-stage ids get activeStatus 0.
                // The stage list then shows them as unauthorized and ignores taps on them.
                if(originStages!=null && originStages.getDiffOriginStagesAsOfLoginName().size()>0){
                    for(Object ws : activeStages){
                        WorkflowDetailsDialogStageCustom stage = (WorkflowDetailsDialogStageCustom)ws;
                        for(DiffOriginStageIDResponse o : originStages.getDiffOriginStagesAsOfLoginName()){
                            if(stage.getStageId()==o.getDiffOriginStageIDs()){
                                stage.setActiveStatus(0);
                            }
                        }
                    }
                }
                // Sorts by stage name in descending order because stage2 is compared to stage1;
                // for example, names A, C, B become C, B, A.
                Collections.sort(activeStages, new Comparator<WorkflowDetailsDialogStageCustom>() {
                    @Override
                    public int compare(WorkflowDetailsDialogStageCustom stage1, WorkflowDetailsDialogStageCustom stage2) {
                        return stage2.getStageName().compareTo(stage1.getStageName());
                    }
                });
                // The first sorted stage becomes the selection. With no active stages, get(0)
                // throws, the catch dismisses progress and no resource request is made.
                selectedStageId = ((WorkflowDetailsDialogStageCustom)activeStages.get(0)).getStageId();
                activeStatus = ((WorkflowDetailsDialogStageCustom)activeStages.get(0)).getActiveStatus();
                System.out.println("activeStatus:"+activeStatus);
                activeStageAdapter = new WorkflowActiveStageAdapter(activeStages);
                activeStagesRecycler.setAdapter(activeStageAdapter);
                List<Integer> objectIds = new ArrayList<>();
                objectIds.add(objectId);
                presenter = new WorkflowPresenter(this);
                // Requests resources for this object in this workflow with the last three
                // arguments null; the result arrives in getWorkflowResourceResponse or its error
                // callback.
                presenter.getWorkflowResourcesPreForCondition(workflowId,objectType,objectIds,null,null,null);
                progressDialog.show();
            }
            else{
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    /**
     * Routing request failed: closes progress and leaves both lists empty.
     */
    @Override
    public void getObjectWorkFlowInformationResponseError(String error) {
        try{
            progressDialog.dismiss();
        }
        catch(Exception e){

        }
    }

    /**
     * Tags each resource that matches a routing entry on stage id and login name with that entry's
     * route sub type. This changes the WorkflowResource objects in place, and those same objects
     * are also held in allResources. Only when nothing matched is the list replaced by entries
     * built from the routing records of selectedStageId. Example: for selected stage 5, a list of
     * userA and userB and routing (5, userA), userA is tagged and both stay; with only (5, userC)
     * in routing, the list becomes a single userC entry.
     */
    private List<WorkflowResource> filterResourceBasedOnOrigin(List<WorkflowResource> workflowResourceList){
        boolean checkRouting = false;
        for(Object r : routingResources) {
            WorkflowRoutingResourceCustom routingResource = (WorkflowRoutingResourceCustom) r;
            for(WorkflowResource res : workflowResourceList) {
                int id = res.getStageId();
                if (res.getStageId() == routingResource.getStageId() && res.getLoginName().equals(routingResource.getLoginName())) {
                    res.setRoutingType(routingResource.getRouteSubType());
                    checkRouting = true;
                }
            }
        }
        System.out.println("workflowResourceListTemp"+new Gson().toJson(activeStages));
        // clear() works on the passed list in place, and both callers pass a freshly built list,
        // so allResources keeps its entries.
        if(!checkRouting){
            workflowResourceList.clear();
            for(Object r : routingResources){
                WorkflowRoutingResourceCustom routingResource = (WorkflowRoutingResourceCustom)r;
                if(routingResource.getStageId()==selectedStageId){
                    WorkflowResource r1 = new WorkflowResource();
                    r1.setLoginName(routingResource.getLoginName());
                    // Routing records carry only a login name, so it also serves as the display
                    // name. Status 0 makes the resource adapter show it without brackets.
                    r1.setUserName(routingResource.getLoginName());
                    r1.setStageId(routingResource.getStageId());
                    r1.setStatus(0);
                    r1.setRoutingType(routingResource.getRouteSubType());
                    workflowResourceList.add(r1);
                }
            }
        }
        return workflowResourceList;
    }

    /**
     * Lists the active stages. Binding labels unauthorized stages, highlights the entry equal to
     * the shared selectedStageId and lets only authorized stages be selected.
     */
    private class WorkflowActiveStageAdapter extends RecyclerView.Adapter<WorkflowActiveStageHolder>{

         List stages;

        public WorkflowActiveStageAdapter(List<WorkflowDetailsDialogStageCustom> stages){
            this.stages = stages;
        }

        @NonNull
        @Override
        public WorkflowActiveStageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.active_stage_row,parent,false);
            return new WorkflowActiveStageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull WorkflowActiveStageHolder holder, int position) {
            try{
                // A stage with activeStatus 0 shows a fixed unauthorized label in place of its
                // name.
                if(((WorkflowDetailsDialogStageCustom)stages.get(position)).getActiveStatus()==0){
                    holder.stageNameText.setText("Un authorized");
                }
                else{
                    holder.stageNameText.setText(((WorkflowDetailsDialogStageCustom)stages.get(position)).getStageName());
                }
                // The highlight follows the outer selectedStageId, so a new selection needs a full
                // rebind, which the tap handler triggers with notifyDataSetChanged.
                if(((WorkflowDetailsDialogStageCustom)stages.get(position)).getStageId()==selectedStageId){
                    holder.itemView.setBackgroundColor(Color.parseColor("#bdcff2"));
                } else{
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on unauthorized stages do nothing. An authorized tap re-filters the
                        // accumulated allResources for the new stage without the activeStatus
                        // check, rebuilds the resource adapter and rebinds this list so the
                        // highlight moves. The activeStatus field keeps the first stage's value.
                        if(((WorkflowDetailsDialogStageCustom)stages.get(position)).getActiveStatus()==1){
                            selectedStageId = ((WorkflowDetailsDialogStageCustom)stages.get(position)).getStageId();
                            List<WorkflowResource> resourceList = new ArrayList<>();
                            for(Object r : allResources){
                                WorkflowResource resource = (WorkflowResource)r;
                                if(resource.getStageId()==selectedStageId){
                                    resourceList.add(resource);
                                }
                            }
                            List<WorkflowResource> workflowResourceList = filterResourceBasedOnOrigin(resourceList);
                            resourceAdapter = new WorkflowResourceAdapter(workflowResourceList);
                            resourcesRecycler.setAdapter(resourceAdapter);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
            catch(Exception e){
            }
        }

        @Override
        public int getItemCount() {
            return stages.size();
        }
    }

    /**
     * Holds the stage-name view of one active_stage_row item.
     */
    private class WorkflowActiveStageHolder extends RecyclerView.ViewHolder{

        TextView stageNameText;

        public WorkflowActiveStageHolder(@NonNull View itemView) {
            super(itemView);
            stageNameText = itemView.findViewById(R.id.txt_stage_name);
        }
    }

    /**
     * Lists the resources of the selected stage, choosing the name format from the status and the
     * icon from the resource type.
     */
    private class WorkflowResourceAdapter extends RecyclerView.Adapter<WorkflowResourceHolder>{

        List resources;

        public WorkflowResourceAdapter(List<WorkflowResource> resources){
            this.resources = resources;
        }

        @NonNull
        @Override
        public WorkflowResourceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.workflow_resource_row,parent,false);
            return new WorkflowResourceHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull WorkflowResourceHolder holder, int position) {
            // A null or zero status shows the plain user name, and any other status wraps the name
            // in square brackets.
            if(((WorkflowResource)resources.get(position)).getStatus()==null){
                holder.nameText.setText(((WorkflowResource)resources.get(position)).getUserName());
            }
            else{
                if(((WorkflowResource)resources.get(position)).getStatus()==0){
                    holder.nameText.setText(((WorkflowResource)resources.get(position)).getUserName());
                }
                else{
                    holder.nameText.setText("["+((WorkflowResource)resources.get(position)).getUserName()+"]");
                }
            }
            // Resource types 0 and 1 have their own icons, while 2 and every other value share the
            // action icon.
            if(((WorkflowResource)resources.get(position)).getResourceType()==0){
                holder.sendTypeIcon.setBackgroundResource(R.drawable.ic_workspace_for_forward);
            }
            else if(((WorkflowResource)resources.get(position)).getResourceType()==1){
                holder.sendTypeIcon.setBackgroundResource(R.drawable.ic_workspace_for_information);
            }
            else if(((WorkflowResource)resources.get(position)).getResourceType()==2){
                holder.sendTypeIcon.setBackgroundResource(R.drawable.ic_workspace_for_action);
            }
            else{
                holder.sendTypeIcon.setBackgroundResource(R.drawable.ic_workspace_for_action);
            }
        }

        @Override
        public int getItemCount() {
            return resources.size();
        }
    }

    /**
     * Holds the name text and send-type icon of one workflow_resource_row item.
     */
    private class WorkflowResourceHolder extends RecyclerView.ViewHolder{

        TextView nameText;
        ImageView sendTypeIcon;

        public WorkflowResourceHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_resource);
            sendTypeIcon = itemView.findViewById(R.id.iv_sendType);
        }
    }
}
