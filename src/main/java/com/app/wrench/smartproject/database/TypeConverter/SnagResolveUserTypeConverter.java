/*
 * Stores a list of SnagResolveUser in one Room column by round-tripping it through Gson JSON text:
 * written on save and parsed back on load.
 */
package com.app.wrench.smartproject.database.TypeConverter;

import androidx.room.TypeConverter;

import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SnagResolveUserTypeConverter {

    @TypeConverter
    public static String convertFromArrayListToString(List<SnagResolveUser> dataList) {
        Gson gson = new Gson();
        return gson.toJson(dataList);
    }

    @TypeConverter
    public static List<SnagResolveUser> convertFromStringToArrayList(String dataString) {
        // The JSON must hold an array of objects matching SnagResolveUser's fields, because Gson
        // maps them by field name.
        Type listType = new TypeToken<List<SnagResolveUser>>(){}.getType();
        return new Gson().fromJson(dataString, listType);
    }
}
