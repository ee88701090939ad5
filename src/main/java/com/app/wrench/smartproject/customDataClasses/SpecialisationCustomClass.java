/*
 * Holds one specialisation record: id, name, description, an obsolete flag, and created and edited
 * audit values. It exposes them only through getters and setters, with no validation or
 * conversion.
 */
package com.app.wrench.smartproject.customDataClasses;

public class SpecialisationCustomClass {
    private Integer SPECIALISATION_ID;

    public String getSPECIALISATION_NAME() {
        return SPECIALISATION_NAME;
    }

    public void setSPECIALISATION_NAME(String SPECIALISATION_NAME) {
        this.SPECIALISATION_NAME = SPECIALISATION_NAME;
    }

    private String SPECIALISATION_NAME;
    private String SPECIALISATION_DESC;
    /**
     * Stored as an Integer, not a boolean, so it can be null or any number. Nothing here maps it
     * to true or false.
     */
    private Integer IS_OBSOLETE;
    /**
     * CREATED_BY and LAST_EDITED_BY are numeric ids, and this class has no matching user-name
     * fields for them.
     */
    private Integer CREATED_BY;
    /**
     * The created and last-edited times are plain Strings, kept in whatever form the setter
     * receives.
     */
    private String CREATED_ON;
    private Integer LAST_EDITED_BY;
    private String LAST_EDITED_ON;

    public Integer getSPECIALISATION_ID() {
        return SPECIALISATION_ID;
    }

    public void setSPECIALISATION_ID(Integer SPECIALISATION_ID) {
        this.SPECIALISATION_ID = SPECIALISATION_ID;
    }

    public String getSPECIALISATION_DESC() {
        return SPECIALISATION_DESC;
    }

    public void setSPECIALISATION_DESC(String SPECIALISATION_DESC) {
        this.SPECIALISATION_DESC = SPECIALISATION_DESC;
    }

    public Integer getIS_OBSOLETE() {
        return IS_OBSOLETE;
    }

    public void setIS_OBSOLETE(Integer IS_OBSOLETE) {
        this.IS_OBSOLETE = IS_OBSOLETE;
    }

    public Integer getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(Integer CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public Integer getLAST_EDITED_BY() {
        return LAST_EDITED_BY;
    }

    public void setLAST_EDITED_BY(Integer LAST_EDITED_BY) {
        this.LAST_EDITED_BY = LAST_EDITED_BY;
    }

    public String getLAST_EDITED_ON() {
        return LAST_EDITED_ON;
    }

    public void setLAST_EDITED_ON(String LAST_EDITED_ON) {
        this.LAST_EDITED_ON = LAST_EDITED_ON;
    }

}
