/*
 * Gathers the inputs for generating web links: the object type and a list of object ids, flags for
 * internal links, external links and forwarding, a workflow operation and a host name. Every field
 * is boxed, so any field left unset stays null rather than 0.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class GenerateWebLinkInputs  extends BaseRequest {

    private Integer EnableExternalLink;
    private Integer EnableInternalLink;
    private String HostName;
    private Integer LinkForForward;
    /**
     * The setter keeps the caller's list itself, so later changes to that list are seen by this
     * request.
     */
    private List<Integer> ObjectIDs;
    private Integer ObjectType;
    private Integer WorkflowOperation;

    public Integer getEnableExternalLink() {
        return EnableExternalLink;
    }

    public Integer getEnableInternalLink() {
        return EnableInternalLink;
    }

    public String getHostName() {
        return HostName;
    }

    public Integer getLinkForForward() {
        return LinkForForward;
    }

    public List<Integer> getObjectIDs() {
        return ObjectIDs;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getWorkflowOperation() {
        return WorkflowOperation;
    }

    public void setEnableExternalLink(Integer enableExternalLink) {
        EnableExternalLink = enableExternalLink;
    }

    public void setEnableInternalLink(Integer enableInternalLink) {
        EnableInternalLink = enableInternalLink;
    }

    public void setHostName(String hostName) {
        HostName = hostName;
    }

    public void setLinkForForward(Integer linkForForward) {
        LinkForForward = linkForForward;
    }

    public void setObjectIDs(List<Integer> objectIDs) {
        ObjectIDs = objectIDs;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setWorkflowOperation(Integer workflowOperation) {
        WorkflowOperation = workflowOperation;
    }
}
