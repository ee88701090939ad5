/*
 * Room entity for attachment rows, each tied to an IDOC_ID value, that also carries optional GPS
 * data named for Gson so the same object can be written as JSON. None of the fields is marked
 * @Ignore, so Room stores all of them as columns. The GPS fields, TempUrl and fileId have no
 * @ColumnInfo, so their field names become their column names.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All seven listed columns form the key, including the four text columns, so two rows differ if
 * any of them differ. Changing REMARKS or ERROR on a loaded object and then updating by key will
 * not match the stored row, because the key itself has changed.
 */
@Entity(tableName = "Doc_Attachments" , primaryKeys={"IDOC_ID","ATTACH_ID","ASSO_TYPE","FILE_PATH","REMARKS","PURPOSE_DESCRIPTION","ERROR"})

public class Doc_Attachments {

    @ColumnInfo(name = "IDOC_ID")
    private int IDOC_ID;
    @ColumnInfo(name = "ATTACH_ID")
    private int ATTACH_ID;
    @ColumnInfo(name = "ASSO_TYPE")
    private int ASSO_TYPE;
    // Room requires key columns to be non-null, which is why each String in the key is @NonNull.
    // Callers must set all four before inserting.
    @NonNull
    @ColumnInfo(name = "FILE_PATH")
    private String FILE_PATH;

    @NonNull
    @ColumnInfo(name = "REMARKS")
    private String REMARKS;
    @NonNull
    @ColumnInfo(name = "PURPOSE_DESCRIPTION")
    private String PURPOSE_DESCRIPTION;
    @NonNull
    @ColumnInfo(name = "ERROR")
    private String ERROR;

    // Boxed Double and null by default, so a missing value is stored as NULL rather than 0. The
    // serialized names match the field names.
    @Expose
    @SerializedName("GpsLatitude")
    private Double GpsLatitude = null;

    @Expose
    @SerializedName("GpsLongitude")
    private Double GpsLongitude = null;

    @Expose
    @SerializedName("GpsAltitude")
    private Double GpsAltitude = null;

    @Expose
    @SerializedName("GpsLocation")
    private String GpsLocation = null;
    // Neither TempUrl nor fileId has @Expose, so a Gson instance that writes only exposed fields
    // leaves them out. fileId starts at 0, not null.
    private String TempUrl =null;
    private Integer fileId=0;

    public int getASSO_TYPE() {
        return ASSO_TYPE;
    }

    public int getATTACH_ID() {
        return ATTACH_ID;
    }

    @NonNull
    public String getERROR() {
        return ERROR;
    }

    @NonNull
    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public Integer getFileId() {
        return fileId;
    }

    public Double getGpsAltitude() {
        return GpsAltitude;
    }

    public Double getGpsLatitude() {
        return GpsLatitude;
    }

    public String getGpsLocation() {
        return GpsLocation;
    }

    public Double getGpsLongitude() {
        return GpsLongitude;
    }

    public int getIDOC_ID() {
        return IDOC_ID;
    }

    @NonNull
    public String getPURPOSE_DESCRIPTION() {
        return PURPOSE_DESCRIPTION;
    }

    @NonNull
    public String getREMARKS() {
        return REMARKS;
    }

    public String getTempUrl() {
        return TempUrl;
    }

    public void setASSO_TYPE(int ASSO_TYPE) {
        this.ASSO_TYPE = ASSO_TYPE;
    }

    public void setATTACH_ID(int ATTACH_ID) {
        this.ATTACH_ID = ATTACH_ID;
    }

    public void setERROR(@NonNull String ERROR) {
        this.ERROR = ERROR;
    }

    public void setFILE_PATH(@NonNull String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public void setGpsAltitude(Double gpsAltitude) {
        GpsAltitude = gpsAltitude;
    }

    public void setGpsLatitude(Double gpsLatitude) {
        GpsLatitude = gpsLatitude;
    }

    public void setGpsLocation(String gpsLocation) {
        GpsLocation = gpsLocation;
    }

    public void setGpsLongitude(Double gpsLongitude) {
        GpsLongitude = gpsLongitude;
    }

    public void setIDOC_ID(int IDOC_ID) {
        this.IDOC_ID = IDOC_ID;
    }

    public void setPURPOSE_DESCRIPTION(@NonNull String PURPOSE_DESCRIPTION) {
        this.PURPOSE_DESCRIPTION = PURPOSE_DESCRIPTION;
    }

    public void setREMARKS(@NonNull String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public void setTempUrl(String tempUrl) {
        TempUrl = tempUrl;
    }


}
