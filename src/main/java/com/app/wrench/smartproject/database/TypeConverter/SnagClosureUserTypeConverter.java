/*
 * Stores a list of SnagClosureUser in one Room column as Gson JSON text and rebuilds the typed
 * list from that text when the row is read.
 */
package com.app.wrench.smartproject.database.TypeConverter;

import androidx.room.TypeConverter;

import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SnagClosureUserTypeConverter  {

    @TypeConverter
    public static String convertFromArrayListToString(List<SnagClosureUser> dataList) {
        Gson gson = new Gson();
        return gson.toJson(dataList);
    }

    @TypeConverter
    public static List<SnagClosureUser> convertFromStringToArrayList(String dataString) {
        // Without the TypeToken, Gson would not know the element class and could not rebuild
        // SnagClosureUser objects.
        Type listType = new TypeToken<List<SnagClosureUser>>(){}.getType();
        return new Gson().fromJson(dataString, listType);
    }
}
