/*
 * Room entity for one row of DefectCategoryMaster, with code, description, parent, level and child
 * flag alongside a four-column key, read and filled by Room through its getters and setters.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "DefectCategoryMaster" , primaryKeys = {"CATEGAROY_ID" , "CATEGAROY_TYPE" , "ORDER_ID" , "OBJECT_TYPE"})
public class DefectCategoryMaster
{
    @NonNull
    @ColumnInfo(name = "CATEGAROY_ID")
    private Integer CATEGAROY_ID;
    @ColumnInfo(name = "CATEGAROY_CODE")
    private String CATEGAROY_CODE;
    @ColumnInfo(name = "CATEGAROY_DESCRIPTION")
    private String CATEGAROY_DESCRIPTION;
    @NonNull
    @ColumnInfo(name = "CATEGAROY_TYPE")
    private Integer CATEGAROY_TYPE;
    @NonNull
    @ColumnInfo(name = "ORDER_ID")
    private int ORDER_ID;
    // Nullable, like CATEGORY_LEVEL and IsChildExists; Room stores a null Integer as SQL NULL.
    @ColumnInfo(name = "PARENT_CATEGORY_ID")
    private Integer PARENT_CATEGORY_ID;
    @NonNull
    @ColumnInfo(name = "OBJECT_TYPE")
    private Integer OBJECT_TYPE;
    @ColumnInfo(name = "CATEGORY_LEVEL")
    private Integer CATEGORY_LEVEL;
    @ColumnInfo(name = "IsChildExists")
    private Integer IsChildExists;


    public String getCATEGAROY_CODE() {
        return CATEGAROY_CODE;
    }

    public String getCATEGAROY_DESCRIPTION() {
        return CATEGAROY_DESCRIPTION;
    }

    @NonNull
    public Integer getCATEGAROY_ID() {
        return CATEGAROY_ID;
    }

    @NonNull
    public Integer getCATEGAROY_TYPE() {
        return CATEGAROY_TYPE;
    }

    public Integer getCATEGORY_LEVEL() {
        return CATEGORY_LEVEL;
    }

    public Integer getIsChildExists() {
        return IsChildExists;
    }

    @NonNull
    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public int getORDER_ID() {
        return ORDER_ID;
    }

    public Integer getPARENT_CATEGORY_ID() {
        return PARENT_CATEGORY_ID;
    }

    public void setCATEGAROY_CODE(String CATEGAROY_CODE) {
        this.CATEGAROY_CODE = CATEGAROY_CODE;
    }

    public void setCATEGAROY_DESCRIPTION(String CATEGAROY_DESCRIPTION) {
        this.CATEGAROY_DESCRIPTION = CATEGAROY_DESCRIPTION;
    }

    public void setCATEGAROY_ID(@NonNull Integer CATEGAROY_ID) {
        this.CATEGAROY_ID = CATEGAROY_ID;
    }

    public void setCATEGAROY_TYPE(@NonNull Integer CATEGAROY_TYPE) {
        this.CATEGAROY_TYPE = CATEGAROY_TYPE;
    }

    public void setCATEGORY_LEVEL(Integer CATEGORY_LEVEL) {
        this.CATEGORY_LEVEL = CATEGORY_LEVEL;
    }

    public void setIsChildExists(Integer isChildExists) {
        IsChildExists = isChildExists;
    }

    public void setOBJECT_TYPE(@NonNull Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setORDER_ID(int ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setPARENT_CATEGORY_ID(Integer PARENT_CATEGORY_ID) {
        this.PARENT_CATEGORY_ID = PARENT_CATEGORY_ID;
    }


}
