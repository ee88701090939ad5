/*
 * User lookup request on top of NucleusBaseRequest: Gson writes the upper-case JSON keys from the
 * SerializedName values, while the Java accessors keep the mixed-case field names, for example
 * getlOGINNAME for LOGIN_NAME.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.Utilities.NucleusBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserRequest extends NucleusBaseRequest {

    /**
     * Boxed Integer, so under Gson's default settings it is left out of the JSON when null instead
     * of being sent as zero.
     */
    @SerializedName("INCLUDE_DISABLED_USER")
    @Expose
    private Integer iNCLUDEDISABLEDUSER;
    @SerializedName("LOGIN_NAME")
    @Expose
    private String lOGINNAME;
    @SerializedName("USER_ID")
    @Expose
    private Integer uSERID;
    /**
     * The setter stores the caller's list, so later changes to that list show up in this request.
     */
    @SerializedName("USER_PROPERTIES")
    @Expose
    private List<Integer> uSERPROPERTIES = null;
    @SerializedName("objectProperties")
    @Expose
    private List<ObjectProperty> objectProperties = null;

    public Integer getINCLUDEDISABLEDUSER() {
        return iNCLUDEDISABLEDUSER;
    }

    public List<ObjectProperty> getObjectProperties() {
        return objectProperties;
    }

    public Integer getUSERID() {
        return uSERID;
    }

    public List<Integer> getUSERPROPERTIES() {
        return uSERPROPERTIES;
    }

    public String getlOGINNAME() {
        return lOGINNAME;
    }

    public void setINCLUDEDISABLEDUSER(Integer iNCLUDEDISABLEDUSER) {
        this.iNCLUDEDISABLEDUSER = iNCLUDEDISABLEDUSER;
    }

    public void setObjectProperties(List<ObjectProperty> objectProperties) {
        this.objectProperties = objectProperties;
    }

    public void setUSERID(Integer uSERID) {
        this.uSERID = uSERID;
    }

    public void setUSERPROPERTIES(List<Integer> uSERPROPERTIES) {
        this.uSERPROPERTIES = uSERPROPERTIES;
    }

    public void setlOGINNAME(String lOGINNAME) {
        this.lOGINNAME = lOGINNAME;
    }
}
