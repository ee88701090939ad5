/*
 * Lets Room persist a list of SnagNotificationUser as JSON text: Gson writes the list on insert
 * and reads it back into a typed list on query.
 */
package com.app.wrench.smartproject.database.TypeConverter;

import androidx.room.TypeConverter;

import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SnagNotificationUserTypeConverter {

    @TypeConverter
    public static String convertFromArrayListToString(List<SnagNotificationUser> dataList) {
        Gson gson = new Gson();
        return gson.toJson(dataList);
    }

    @TypeConverter
    public static List<SnagNotificationUser> convertFromStringToArrayList(String dataString) {
        // The type token carries the full generic type, List of SnagNotificationUser, into Gson.
        Type listType = new TypeToken<List<SnagNotificationUser>>(){}.getType();
        return new Gson().fromJson(dataString, listType);
    }
}
