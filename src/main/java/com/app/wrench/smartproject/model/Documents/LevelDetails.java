/*
 * Read-only model of one level entry with caption, name and value strings, filled by Gson from the
 * keys named below.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization; all three fields are
 * Strings, which are serializable themselves.
 */
public class LevelDetails implements Serializable {

    @Expose
    @SerializedName("LevelCaption")
    String LevelCaption;
    @Expose
    @SerializedName("LevelName")
    String LevelName;
    @Expose
    @SerializedName("LevelValue")
    String LevelValue;

    /**
     * Getters only, so values come from deserialization and are null for absent keys.
     */
    public String getLevelCaption() {
        return LevelCaption;
    }

    public String getLevelName() {
        return LevelName;
    }

    public String getLevelValue() {
        return LevelValue;
    }
}
