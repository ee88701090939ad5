/*
 * Room column conversion for a list of SnagStatusFiles: Gson turns the list into JSON text on
 * write and rebuilds the typed list from that text on read.
 */
package com.app.wrench.smartproject.database.TypeConverter;

import androidx.room.TypeConverter;

import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SnagStatusFilesTypeConverter {

    @TypeConverter
    public static String convertFromArrayListToString(List<SnagStatusFiles> dataList) {
        Gson gson = new Gson();
        return gson.toJson(dataList);
    }

    @TypeConverter
    public static List<SnagStatusFiles> convertFromStringToArrayList(String dataString) {
        // The captured generic type lets Gson create SnagStatusFiles elements rather than untyped
        // maps.
        Type listType = new TypeToken<List<SnagStatusFiles>>(){}.getType();
        return new Gson().fromJson(dataString, listType);
    }
}
