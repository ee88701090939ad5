/*
 * Room entity for one offline attendance record, mapped column by column onto
 * Offline_attendance_Table. It holds the user name, sign-in and sign-out text, an error status and
 * message, an optional order, GPS readings for both sign-on and sign-out, and the two sign-in/out
 * timestamps. The getters and setters are how Room reads and fills each field, so every persisted
 * field needs a matching pair.
 */
package com.app.wrench.smartproject.database.OfflineAttendance;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.Date;

@Entity(tableName = "Offline_attendance_Table")
public class Offline_attendance_Table {
    /**
     * With autoGenerate, a key of 0 counts as unset on insert, so SQLite assigns the next
     * AUTOINCREMENT id. For example, a fresh object inserted after rows 1 and 2 gets id 3.
     */
    @PrimaryKey(autoGenerate=true)
    @ColumnInfo(name = "ATTENDANCE_ID")
    private int ATTENDANCE_ID;

    @ColumnInfo(name = "USER_NAME")
    private String USER_NAME;

    @ColumnInfo(name = "SIGNED_IN_ON")
    private String SIGNED_IN_ON;

    @ColumnInfo(name = "SIGNED_OUT_ON")
    private String SIGNED_OUT_ON;

    /**
     * A primitive int, so the column is NOT NULL and an object whose status was never set is
     * stored with 0.
     */
    @ColumnInfo(name = "ERROR_STATUS")
    private int ERROR_STATUS;

    @ColumnInfo(name = "ERROR_MESSAGE")
    private String ERROR_MESSAGE;

    /**
     * A boxed Integer, unlike the key, so a record with no order keeps ORDER_ID as NULL rather
     * than 0.
     */
    @ColumnInfo(name = "ORDER_ID")
    private Integer ORDER_ID;

    @ColumnInfo(name = "ORDER_NO")
    private String ORDER_NO;

    /**
     * The GPS readings are boxed Doubles, so a reading that was not captured stays NULL in its
     * REAL column instead of becoming 0.0.
     */
    @ColumnInfo(name = "SIGN_ON_GPS_LATITUDE")
    private Double SIGN_ON_GPS_LATITUDE;

    @ColumnInfo(name = "SIGN_ON_GPS_LONGITUDE")
    private Double SIGN_ON_GPS_LONGITUDE;

    @ColumnInfo(name = "SIGN_ON_GPS_ALTITUDE")
    private Double SIGN_ON_GPS_ALTITUDE;

    @ColumnInfo(name = "SIGN_ON_GPS_LOCATION")
    private String SIGN_ON_GPS_LOCATION;

    @ColumnInfo(name = "SIGN_OUT_GPS_LATITUDE")
    private Double SIGN_OUT_GPS_LATITUDE;

    @ColumnInfo(name = "SIGN_OUT_GPS_LONGITUDE")
    private Double SIGN_OUT_GPS_LONGITUDE;

    @ColumnInfo(name = "SIGN_OUT_GPS_ALTITUDE")
    private Double SIGN_OUT_GPS_ALTITUDE;

    @ColumnInfo(name = "SIGN_OUT_GPS_LOCATION")
    private String SIGN_OUT_GPS_LOCATION;

    @TypeConverters(Converters.class)
    private Date SIGNIN_DATETIME;

    /**
     * Same mapping as SIGNIN_DATETIME. It may stay null until the sign-out is recorded.
     */
    @TypeConverters(Converters.class)
    private Date SIGNOUT_DATETIME;

    public int getATTENDANCE_ID() {
        return ATTENDANCE_ID;
    }

    public Date getSIGNIN_DATETIME() {
        return SIGNIN_DATETIME;
    }

    public Date getSIGNOUT_DATETIME() {
        return SIGNOUT_DATETIME;
    }

    public void setSIGNIN_DATETIME(Date SIGNIN_DATETIME) {
        this.SIGNIN_DATETIME = SIGNIN_DATETIME;
    }

    public void setSIGNOUT_DATETIME(Date SIGNOUT_DATETIME) {
        this.SIGNOUT_DATETIME = SIGNOUT_DATETIME;
    }

    /**
     * Room calls this after a read to fill in the stored key. If code sets a nonzero value before
     * insert, that value is written as the key instead of one being generated.
     */
    public void setATTENDANCE_ID(int ATTENDANCE_ID) {
        this.ATTENDANCE_ID = ATTENDANCE_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getSIGNED_IN_ON() {
        return SIGNED_IN_ON;
    }

    public void setSIGNED_IN_ON(String SIGNED_IN_ON) {
        this.SIGNED_IN_ON = SIGNED_IN_ON;
    }

    public String getSIGNED_OUT_ON() {
        return SIGNED_OUT_ON;
    }

    public void setSIGNED_OUT_ON(String SIGNED_OUT_ON) {
        this.SIGNED_OUT_ON = SIGNED_OUT_ON;
    }

    /**
     * Returns 0 for records whose status was never set, because the field is a primitive with a
     * NOT NULL column.
     */
    public int getERROR_STATUS() {
        return ERROR_STATUS;
    }

    public void setERROR_STATUS(int ERROR_STATUS) {
        this.ERROR_STATUS = ERROR_STATUS;
    }

    public String getERROR_MESSAGE() {
        return ERROR_MESSAGE;
    }

    public void setERROR_MESSAGE(String ERROR_MESSAGE) {
        this.ERROR_MESSAGE = ERROR_MESSAGE;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public Double getSIGN_ON_GPS_LATITUDE() {
        return SIGN_ON_GPS_LATITUDE;
    }

    public void setSIGN_ON_GPS_LATITUDE(Double SIGN_ON_GPS_LATITUDE) {
        this.SIGN_ON_GPS_LATITUDE = SIGN_ON_GPS_LATITUDE;
    }

    public Double getSIGN_ON_GPS_LONGITUDE() {
        return SIGN_ON_GPS_LONGITUDE;
    }

    public void setSIGN_ON_GPS_LONGITUDE(Double SIGN_ON_GPS_LONGITUDE) {
        this.SIGN_ON_GPS_LONGITUDE = SIGN_ON_GPS_LONGITUDE;
    }

    public Double getSIGN_ON_GPS_ALTITUDE() {
        return SIGN_ON_GPS_ALTITUDE;
    }

    public void setSIGN_ON_GPS_ALTITUDE(Double SIGN_ON_GPS_ALTITUDE) {
        this.SIGN_ON_GPS_ALTITUDE = SIGN_ON_GPS_ALTITUDE;
    }

    public String getSIGN_ON_GPS_LOCATION() {
        return SIGN_ON_GPS_LOCATION;
    }

    public void setSIGN_ON_GPS_LOCATION(String SIGN_ON_GPS_LOCATION) {
        this.SIGN_ON_GPS_LOCATION = SIGN_ON_GPS_LOCATION;
    }

    public Double getSIGN_OUT_GPS_LATITUDE() {
        return SIGN_OUT_GPS_LATITUDE;
    }

    public void setSIGN_OUT_GPS_LATITUDE(Double SIGN_OUT_GPS_LATITUDE) {
        this.SIGN_OUT_GPS_LATITUDE = SIGN_OUT_GPS_LATITUDE;
    }

    public Double getSIGN_OUT_GPS_LONGITUDE() {
        return SIGN_OUT_GPS_LONGITUDE;
    }

    public void setSIGN_OUT_GPS_LONGITUDE(Double SIGN_OUT_GPS_LONGITUDE) {
        this.SIGN_OUT_GPS_LONGITUDE = SIGN_OUT_GPS_LONGITUDE;
    }

    public Double getSIGN_OUT_GPS_ALTITUDE() {
        return SIGN_OUT_GPS_ALTITUDE;
    }

    public void setSIGN_OUT_GPS_ALTITUDE(Double SIGN_OUT_GPS_ALTITUDE) {
        this.SIGN_OUT_GPS_ALTITUDE = SIGN_OUT_GPS_ALTITUDE;
    }

    public String getSIGN_OUT_GPS_LOCATION() {
        return SIGN_OUT_GPS_LOCATION;
    }

    public void setSIGN_OUT_GPS_LOCATION(String SIGN_OUT_GPS_LOCATION) {
        this.SIGN_OUT_GPS_LOCATION = SIGN_OUT_GPS_LOCATION;
    }

}
