/*
 * Node of a checklist tree. Each item holds its own ids, descriptions, level and type, plus a
 * children list of the same class, so a whole tree hangs from one root. It also carries an
 * expanded flag that starts true and is changed through setExpanded.
 */
package com.app.wrench.smartproject.model.CheckList;

import java.util.List;

public class CheckListHierarchyModel {

    private Integer checklistItemId;
    /**
     * Child nodes of this item. The list may be null, so code walking the tree must handle null as
     * well as an empty list.
     */
    private List<CheckListHierarchyModel> children;
    private String itemDescription;
    /**
     * The level is held as given, and nothing here derives it from the node's depth among
     * children.
     */
    private Integer itemLevel;
    private Integer itemType;
    private String objectDescription;
    private Integer objectId;
    private Integer objectType;
    private String objectTypeDescription;
    /**
     * The parent id is stored apart from the children list, and nothing in this class keeps the
     * two consistent. Whoever builds the tree must set both.
     */
    private Integer parentItemId;
    /**
     * Starts true, so a new node counts as expanded until setExpanded(false) is called. As a
     * primitive, it is never null, unlike the Integer fields.
     */
    private boolean isExpanded = true;

    public Integer getChecklistItemId() {
        return checklistItemId;
    }

    public List<CheckListHierarchyModel> getChildren() {
        return children;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public Integer getItemLevel() {
        return itemLevel;
    }

    public Integer getItemType() {
        return itemType;
    }

    public String getObjectDescription() {
        return objectDescription;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public String getObjectTypeDescription() {
        return objectTypeDescription;
    }

    public Integer getParentItemId() {
        return parentItemId;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setChecklistItemId(Integer checklistItemId) {
        this.checklistItemId = checklistItemId;
    }

    public void setChildren(List<CheckListHierarchyModel> children) {
        this.children = children;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setItemLevel(Integer itemLevel) {
        this.itemLevel = itemLevel;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setObjectDescription(String objectDescription) {
        this.objectDescription = objectDescription;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setObjectTypeDescription(String objectTypeDescription) {
        this.objectTypeDescription = objectTypeDescription;
    }

    public void setParentItemId(Integer parentItemId) {
        this.parentItemId = parentItemId;
    }
}
