/*
 * Groups three lists: access resources, resource groups and resources. The getters return the
 * stored list itself and the setters keep the caller's list as given, so changes made through a
 * returned list show up in this object. A list that was never set is null rather than empty, so
 * callers need a null check before iterating it.
 */
package com.app.wrench.smartproject.model.Wbs;

import java.util.List;

public class TaskResourceDetails {
    private List<TaskAccessResources> TaskAccessResources ;
    private List<TaskResourceGroups> TaskResourceGroups ;
    private List<TaskResources> TaskResources ;

    public List<com.app.wrench.smartproject.model.Wbs.TaskAccessResources> getTaskAccessResources() {
        return TaskAccessResources;
    }

    public List<com.app.wrench.smartproject.model.Wbs.TaskResourceGroups> getTaskResourceGroups() {
        return TaskResourceGroups;
    }

    public List<com.app.wrench.smartproject.model.Wbs.TaskResources> getTaskResources() {
        return TaskResources;
    }

    public void setTaskAccessResources(List<com.app.wrench.smartproject.model.Wbs.TaskAccessResources> taskAccessResources) {
        TaskAccessResources = taskAccessResources;
    }

    public void setTaskResourceGroups(List<com.app.wrench.smartproject.model.Wbs.TaskResourceGroups> taskResourceGroups) {
        TaskResourceGroups = taskResourceGroups;
    }

    public void setTaskResources(List<com.app.wrench.smartproject.model.Wbs.TaskResources> taskResources) {
        TaskResources = taskResources;
    }
}
