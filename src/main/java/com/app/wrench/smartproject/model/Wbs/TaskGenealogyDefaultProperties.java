/*
 * Holds three int values carried by TaskGenealogyDefaultPropertiesResponse. With no annotations,
 * Gson's default naming keys them by field name. As primitives they read 0 when their key is
 * absent, which cannot be told apart from a 0 that was actually sent.
 */
package com.app.wrench.smartproject.model.Wbs;

public class TaskGenealogyDefaultProperties {
    private int DefaultDocumentGenealogy;
    private int DocumentTask;
    private int WorkFlowTeamId;

    public int getDefaultDocumentGenealogy() {
        return DefaultDocumentGenealogy;
    }

    public int getDocumentTask() {
        return DocumentTask;
    }

    public int getWorkFlowTeamId() {
        return WorkFlowTeamId;
    }

    public void setDefaultDocumentGenealogy(int defaultDocumentGenealogy) {
        DefaultDocumentGenealogy = defaultDocumentGenealogy;
    }

    public void setDocumentTask(int documentTask) {
        DocumentTask = documentTask;
    }

    public void setWorkFlowTeamId(int workFlowTeamId) {
        WorkFlowTeamId = workFlowTeamId;
    }
}
