/*
 * Mutable record of CLASS, CHAR, FOLDER and LOV ids and text, with a getter and a setter for each
 * of its eight fields. Unlike its annotated siblings, it carries no @Expose or @SerializedName,
 * and none of its accessors validate input.
 */
package com.app.wrench.smartproject.model.SmartFolder;

public class NucleusPersonalFolderLovFilerDetails {
    public int getCHAR_ID() {
        return CHAR_ID;
    }

    public String getCHAR_NAME() {
        return CHAR_NAME;
    }

    public int getCLASS_ID() {
        return CLASS_ID;
    }

    public String getCLASS_NAME() {
        return CLASS_NAME;
    }

    public int getFOLDER_ID() {
        return FOLDER_ID;
    }

    public String getLOV_DESCRIPTION() {
        return LOV_DESCRIPTION;
    }

    public int getLOV_ID() {
        return LOV_ID;
    }

    public String getLOV_VALUE() {
        return LOV_VALUE;
    }

    public void setCHAR_ID(int CHAR_ID) {
        this.CHAR_ID = CHAR_ID;
    }

    public void setCHAR_NAME(String CHAR_NAME) {
        this.CHAR_NAME = CHAR_NAME;
    }

    public void setCLASS_ID(int CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public void setCLASS_NAME(String CLASS_NAME) {
        this.CLASS_NAME = CLASS_NAME;
    }

    public void setFOLDER_ID(int FOLDER_ID) {
        this.FOLDER_ID = FOLDER_ID;
    }

    public void setLOV_DESCRIPTION(String LOV_DESCRIPTION) {
        this.LOV_DESCRIPTION = LOV_DESCRIPTION;
    }

    public void setLOV_ID(int LOV_ID) {
        this.LOV_ID = LOV_ID;
    }

    public void setLOV_VALUE(String LOV_VALUE) {
        this.LOV_VALUE = LOV_VALUE;
    }

    /**
     * Access differs by field: CHAR_ID and LOV_ID are public and the rest are package-private, yet
     * every field has public accessors. Code in the same package can therefore bypass the setters.
     */
    public int CHAR_ID;
    /**
     * The int fields default to 0 and the String fields to null until they are set.
     */
    String CHAR_NAME;
    int CLASS_ID;
    String CLASS_NAME;
    int FOLDER_ID;
    String LOV_DESCRIPTION;
    public int LOV_ID;
    String LOV_VALUE;

}
