/*
 * Converts a list of CustomPropertyDetail to a Gson JSON string for a Room column, and parses that
 * string back into a list of the same type on read.
 */
package com.app.wrench.smartproject.database.TypeConverter;

import androidx.room.TypeConverter;

import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SnagCustomPropertyTypeConverter {
    @TypeConverter
    public static String convertFromArrayListToString(List<CustomPropertyDetail> dataList) {
        Gson gson = new Gson();
        return gson.toJson(dataList);
    }

    /**
     * Each call creates its own Gson instance, so the two directions share no state and may run on
     * any thread.
     */
    @TypeConverter
    public static List<CustomPropertyDetail> convertFromStringToArrayList(String dataString) {
        Type listType = new TypeToken<List<CustomPropertyDetail>>(){}.getType();
        return new Gson().fromJson(dataString, listType);
    }
}
