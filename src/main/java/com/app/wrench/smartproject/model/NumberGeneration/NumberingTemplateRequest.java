/*
 * Builds a numbering-template request on top of BaseRequest by adding five int fields and one
 * String template type. Each field except TemplateType is primitive, so an unset number reads as 0
 * while an unset TemplateType stays null.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class NumberingTemplateRequest extends BaseRequest {

    /**
     * Stored as an int, not a boolean, and is 0 until set.
     */
    private int CanChangeNumberingTemplate;
    private int Modules;
    /**
     * The field is spelled Objectype, but its accessors are getObjectType and setObjectType, so
     * code that reads fields by name sees the field's spelling.
     */
    private int Objectype;
    private int OrderId;
    private int TemplateId;
    private String TemplateType;


    public int getCanChangeNumberingTemplate() {
        return CanChangeNumberingTemplate;
    }

    public int getModules() {
        return Modules;
    }


    public int getObjectType() {
        return Objectype;
    }


    public int getOrderId() {
        return OrderId;
    }


    public int getTemplateId() {
        return TemplateId;
    }


    public String getTemplateType() {
        return TemplateType;
    }

    public void setCanChangeNumberingTemplate(int canChangeNumberingTemplate) {
        this.CanChangeNumberingTemplate = canChangeNumberingTemplate;
    }

    public void setModules(int modules) {
        this.Modules = modules;
    }

    public void setObjectType(int Objectype) {
        this.Objectype = Objectype;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }

    public void setTemplateId(int TemplateId) {
        this.TemplateId = TemplateId;
    }

    public void setTemplateType(String TemplateType) {
        this.TemplateType = TemplateType;
    }
}
