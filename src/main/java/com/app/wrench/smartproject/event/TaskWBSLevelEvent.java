/*
 * Carries project, task and WBS ids as primitive ints, three Strings, and a breadcrumb list of
 * WBSTaskCollection, all set by one constructor. Every field has a getter and a setter, so a
 * receiver can change any of them after creation. The three int ids can never be null, while the
 * Strings and the list can.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.Wbs.WBSTaskCollection;

import java.util.List;

public class TaskWBSLevelEvent {
    int projectId;
    int taskid;
    int wbsID;
    String ordernumer,wbslevelcode,headerWbsName;
    /**
     * A raw List; only the typed constructor and setter parameters keep its WBSTaskCollection
     * element type.
     */
    List breadCrumbList;


    /**
     * Three ints followed by three Strings (ordernumer, wbslevelcode, headerWbsName) mean that
     * swapped arguments of either kind still compile.
     */
    public TaskWBSLevelEvent(int projectId, int taskid, int wbsID, String ordernumer, String wbslevelcode,String headerWbsName,List<WBSTaskCollection> breadCrumbList) {
        this.projectId = projectId;
        this.taskid = taskid;
        this.wbsID = wbsID;
        this.ordernumer = ordernumer;
        this.wbslevelcode=wbslevelcode;
        this.headerWbsName=headerWbsName;
        this.breadCrumbList=breadCrumbList;
    }

    public List<WBSTaskCollection> getBreadCrumbList() {
        return breadCrumbList;
    }

    public String getHeaderWbsName() {
        return headerWbsName;
    }

    public String getOrdernumer() {
        return ordernumer;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getTaskid() {
        return taskid;
    }

    public int getWbsID() {
        return wbsID;
    }

    public String getWbslevelcode() {
        return wbslevelcode;
    }

    public void setBreadCrumbList(List<WBSTaskCollection> breadCrumbList) {
        this.breadCrumbList = breadCrumbList;
    }

    public void setHeaderWbsName(String headerWbsName) {
        this.headerWbsName = headerWbsName;
    }

    public void setOrdernumer(String ordernumer) {
        this.ordernumer = ordernumer;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setTaskid(int taskid) {
        this.taskid = taskid;
    }

    public void setWbsID(int wbsID) {
        this.wbsID = wbsID;
    }

    public void setWbslevelcode(String wbslevelcode) {
        this.wbslevelcode = wbslevelcode;
    }
}
