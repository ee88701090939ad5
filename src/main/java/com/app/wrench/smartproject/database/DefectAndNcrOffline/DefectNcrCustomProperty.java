/*
 * Room entity keeping a list of ObjectPropertiesList entries for each pair of ORDER_ID and
 * OBJECT_TYPE.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;

import java.util.List;

@Entity(tableName = "DefectNcrCustomProperty" , primaryKeys = {"ORDER_ID" , "OBJECT_TYPE"})
public class DefectNcrCustomProperty
{
    @NonNull
    @ColumnInfo(name = "OBJECT_TYPE")
    private Integer OBJECT_TYPE;
    // Part of the composite key; as a primitive int it is never null and defaults to 0 when unset.
    @ColumnInfo(name = "ORDER_ID")
    private int ORDER_ID;

    // Room cannot store a List directly, so this field is persisted in the single
    // Object_Properties_List column through a TypeConverter registered on DefectAndNcrDatabase.
    @ColumnInfo(name = "Object_Properties_List")
    private List<ObjectPropertiesList> objectPropertiesLists;

    @NonNull
    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public int getORDER_ID() {
        return ORDER_ID;
    }

    public List<ObjectPropertiesList> getObjectPropertiesLists() {
        return objectPropertiesLists;
    }

    public void setOBJECT_TYPE(@NonNull Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setORDER_ID(int ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setObjectPropertiesLists(List<ObjectPropertiesList> objectPropertiesLists) {
        this.objectPropertiesLists = objectPropertiesLists;
    }
}
