/*
 * Holds one entry pairing a GenealogyCode and GenoKey with an issue purpose (text, numeric id and
 * IssuePurposeode), an OrderGenoId, a ProcessId, and a WfTeamId with its WfTeamName; the accessors
 * store and return each value unchanged.
 */
package com.app.wrench.smartproject.model.project;

public class ProjectWf {

    private String GenealogyCode;
    private Integer GenoKey;
    private String IssuePurpose;
    /**
     * Unlike the boxed fields around it, IssuePurposeID is a primitive int, so it is 0 until set
     * and an unset id cannot be told apart from 0; its getter and setter use int as well.
     */
    private int IssuePurposeID;
    /**
     * The field keeps the spelling IssuePurposeode, and its accessors getIssuePurposeode and
     * setIssuePurposeode follow it, so any mapping by field or property name uses this exact
     * spelling.
     */
    private String IssuePurposeode;
    private Integer OrderGenoId;
    private Integer ProcessId;
    /**
     * WfTeamId and WfTeamName are set separately, and nothing here keeps the name matched to the
     * id.
     */
    private Integer WfTeamId;
    private String WfTeamName;

    public String getGenealogyCode() {
        return GenealogyCode;
    }

    public Integer getGenoKey() {
        return GenoKey;
    }

    public String getIssuePurpose() {
        return IssuePurpose;
    }

    public int getIssuePurposeID() {
        return IssuePurposeID;
    }

    public String getIssuePurposeode() {
        return IssuePurposeode;
    }

    public Integer getOrderGenoId() {
        return OrderGenoId;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getWfTeamId() {
        return WfTeamId;
    }

    public String getWfTeamName() {
        return WfTeamName;
    }

    public void setGenealogyCode(String genealogyCode) {
        GenealogyCode = genealogyCode;
    }

    public void setGenoKey(Integer genoKey) {
        GenoKey = genoKey;
    }

    public void setIssuePurpose(String issuePurpose) {
        IssuePurpose = issuePurpose;
    }

    public void setIssuePurposeID(int issuePurposeID) {
        IssuePurposeID = issuePurposeID;
    }

    public void setIssuePurposeode(String issuePurposeode) {
        IssuePurposeode = issuePurposeode;
    }

    public void setOrderGenoId(Integer orderGenoId) {
        OrderGenoId = orderGenoId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setWfTeamId(Integer wfTeamId) {
        WfTeamId = wfTeamId;
    }

    public void setWfTeamName(String wfTeamName) {
        WfTeamName = wfTeamName;
    }
}
