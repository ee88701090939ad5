/*
 * One menu entry from a menu-settings reply: ids for the menu, its module and their parents, a
 * name, an order, a primary pin value, a visibility value and a row status. There are no
 * annotations, so the JSON keys equal the field names.
 */
package com.app.wrench.smartproject.model.Administration;

public class GetmenuSettings {

    /**
     * The field is IsVisible, so Gson uses the key "IsVisible", even though the accessors are
     * spelled getISVisible and setISVisible.
     */
    private Integer IsVisible;
    private Integer MenuID;
    private String MenuName;
    private Integer MenuOrder;
    private Integer ModuleId;
    /**
     * Every numeric field is a boxed Integer, so a missing key leaves null, and unboxing that into
     * an int throws NullPointerException.
     */
    private Integer ParentMenuID;
    private Integer ParentModuleId;
    private Integer PrimaryPin;
    private String RowStatus;

    public Integer getISVisible() {
        return IsVisible;
    }

    public Integer getMenuID() {
        return MenuID;
    }

    public String getMenuName() {
        return MenuName;
    }

    public Integer getMenuOrder() {
        return MenuOrder;
    }

    public Integer getModuleId() {
        return ModuleId;
    }

    public Integer getParentMenuID() {
        return ParentMenuID;
    }

    public Integer getParentModuleId() {
        return ParentModuleId;
    }

    public Integer getPrimaryPin() {
        return PrimaryPin;
    }

    public String getRowStatus() {
        return RowStatus;
    }

    public void setISVisible(Integer ISVisible) {
        this.IsVisible = ISVisible;
    }

    public void setMenuID(Integer menuID) {
        this.MenuID = menuID;
    }

    public void setMenuName(String menuName) {
        this.MenuName = menuName;
    }

    public void setMenuOrder(Integer menuOrder) {
        this.MenuOrder = menuOrder;
    }

    public void setModuleId(Integer moduleId) {
        this.ModuleId = moduleId;
    }

    public void setParentMenuID(Integer parentMenuID) {
        this.ParentMenuID = parentMenuID;
    }

    public void setParentModuleId(Integer parentModuleId) {
        this.ParentModuleId = parentModuleId;
    }

    public void setPrimaryPin(Integer primaryPin) {
        this.PrimaryPin = primaryPin;
    }

    public void setRowStatus(String rowStatus) {
        this.RowStatus = rowStatus;
    }

}
