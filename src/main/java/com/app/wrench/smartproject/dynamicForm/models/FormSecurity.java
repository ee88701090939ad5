/*
 * Holds an edit flag and a form property id as public fields.
 */
package com.app.wrench.smartproject.dynamicForm.models;

public class FormSecurity {
    public Integer CAN_EDIT;
    public String FORM_PROPERTY_ID;

}
