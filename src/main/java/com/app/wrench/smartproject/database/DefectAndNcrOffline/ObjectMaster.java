/*
 * Room entity mapping each OBJECT_TYPE number to a CAPTION string, one row per type.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ObjectMaster")
public class ObjectMaster {

  @ColumnInfo(name = "CAPTION")
  private String CAPTION;

  @PrimaryKey
  @ColumnInfo(name = "OBJECT_TYPE")
  private int OBJECT_TYPE;

  public String getCAPTION() {
    return CAPTION;
  }

  public int getOBJECT_TYPE() {
    return OBJECT_TYPE;
  }

  public void setCAPTION(String CAPTION) {
    this.CAPTION = CAPTION;
  }

  public void setOBJECT_TYPE(int OBJECT_TYPE) {
    this.OBJECT_TYPE = OBJECT_TYPE;
  }
}
