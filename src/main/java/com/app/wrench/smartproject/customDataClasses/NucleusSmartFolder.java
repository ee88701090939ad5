/*
 * Holds one folder row: folder id, parent folder id, level, object type and subtype, criteria id,
 * a group of int flags, and name and path-like strings. The class only stores and returns values
 * through one getter and one setter per field. It does not interpret the flags or link a folder to
 * its parent; any meaning given to these values lives in the code that reads them.
 */
package com.app.wrench.smartproject.customDataClasses;

public class NucleusSmartFolder {

    /**
     * These are primitive ints, so every unset field reads as 0. A value that was never set cannot
     * be told apart from a 0 that was set deliberately. Flags such as IS_HIDDEN and ORPHAN are
     * stored as ints, not booleans, so callers compare numbers.
     */
    private int CHILD_EXISTS,COUNT_REQURIED,FOLDER_ACCESS_TYPE,FOLDER_ID,
            HAS_CUSTOM_RULE,IS_HIDDEN,IS_SYSTEM_FOLDER,LEVEL_NUMBER,OBJECT_SUB_TYPE,
            OBJECT_TYPE,ORPHAN,PARENT_FOLDER_ID,PARENT_IS_HIDDEN,PARENT_PUBLISHED,
            SYS_CRITERIA_ID;

    /**
     * The two String fields start as null.
     */
    private String FOLDER_NAME,FOLDER_STRING;

    /**
     * Each int getter returns the stored value, which is 0 if it was never set.
     */
    public int getCHILD_EXISTS() {
        return CHILD_EXISTS;
    }

    public int getCOUNT_REQURIED() {
        return COUNT_REQURIED;
    }

    public int getFOLDER_ACCESS_TYPE() {
        return FOLDER_ACCESS_TYPE;
    }

    public int getFOLDER_ID() {
        return FOLDER_ID;
    }

    /**
     * Returns null if setFOLDER_NAME was never called.
     */
    public String getFOLDER_NAME() {
        return FOLDER_NAME;
    }

    public String getFOLDER_STRING() {
        return FOLDER_STRING;
    }

    public int getHAS_CUSTOM_RULE() {
        return HAS_CUSTOM_RULE;
    }

    public int getIS_HIDDEN() {
        return IS_HIDDEN;
    }

    public int getIS_SYSTEM_FOLDER() {
        return IS_SYSTEM_FOLDER;
    }

    public int getLEVEL_NUMBER() {
        return LEVEL_NUMBER;
    }

    public int getOBJECT_SUB_TYPE() {
        return OBJECT_SUB_TYPE;
    }

    public int getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public int getORPHAN() {
        return ORPHAN;
    }

    public int getPARENT_FOLDER_ID() {
        return PARENT_FOLDER_ID;
    }

    public int getPARENT_IS_HIDDEN() {
        return PARENT_IS_HIDDEN;
    }

    public int getPARENT_PUBLISHED() {
        return PARENT_PUBLISHED;
    }

    public int getSYS_CRITERIA_ID() {
        return SYS_CRITERIA_ID;
    }

    /**
     * Each setter stores the argument without checking its range, so negative or out-of-range
     * values are kept as they are.
     */
    public void setCHILD_EXISTS(int CHILD_EXISTS) {
        this.CHILD_EXISTS = CHILD_EXISTS;
    }

    public void setCOUNT_REQURIED(int COUNT_REQURIED) {
        this.COUNT_REQURIED = COUNT_REQURIED;
    }

    public void setFOLDER_ACCESS_TYPE(int FOLDER_ACCESS_TYPE) {
        this.FOLDER_ACCESS_TYPE = FOLDER_ACCESS_TYPE;
    }

    public void setFOLDER_ID(int FOLDER_ID) {
        this.FOLDER_ID = FOLDER_ID;
    }

    public void setFOLDER_NAME(String FOLDER_NAME) {
        this.FOLDER_NAME = FOLDER_NAME;
    }

    public void setFOLDER_STRING(String FOLDER_STRING) {
        this.FOLDER_STRING = FOLDER_STRING;
    }

    public void setHAS_CUSTOM_RULE(int HAS_CUSTOM_RULE) {
        this.HAS_CUSTOM_RULE = HAS_CUSTOM_RULE;
    }

    public void setIS_HIDDEN(int IS_HIDDEN) {
        this.IS_HIDDEN = IS_HIDDEN;
    }

    public void setIS_SYSTEM_FOLDER(int IS_SYSTEM_FOLDER) {
        this.IS_SYSTEM_FOLDER = IS_SYSTEM_FOLDER;
    }

    public void setLEVEL_NUMBER(int LEVEL_NUMBER) {
        this.LEVEL_NUMBER = LEVEL_NUMBER;
    }

    public void setOBJECT_SUB_TYPE(int OBJECT_SUB_TYPE) {
        this.OBJECT_SUB_TYPE = OBJECT_SUB_TYPE;
    }

    public void setOBJECT_TYPE(int OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setORPHAN(int ORPHAN) {
        this.ORPHAN = ORPHAN;
    }

    public void setPARENT_FOLDER_ID(int PARENT_FOLDER_ID) {
        this.PARENT_FOLDER_ID = PARENT_FOLDER_ID;
    }

    public void setPARENT_IS_HIDDEN(int PARENT_IS_HIDDEN) {
        this.PARENT_IS_HIDDEN = PARENT_IS_HIDDEN;
    }

    public void setPARENT_PUBLISHED(int PARENT_PUBLISHED) {
        this.PARENT_PUBLISHED = PARENT_PUBLISHED;
    }

    public void setSYS_CRITERIA_ID(int SYS_CRITERIA_ID) {
        this.SYS_CRITERIA_ID = SYS_CRITERIA_ID;
    }
}
