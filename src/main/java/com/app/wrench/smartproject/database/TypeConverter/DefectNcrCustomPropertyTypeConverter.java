/*
 * Lets Room keep a list of ObjectPropertiesList in one text column: the list is written as a Gson
 * JSON array and parsed back into the same list type when read.
 */
package com.app.wrench.smartproject.database.TypeConverter;

import androidx.room.TypeConverter;

import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class DefectNcrCustomPropertyTypeConverter {
    @TypeConverter
    public static String convertFromArrayListToString(List<ObjectPropertiesList> dataList) {
        Gson gson = new Gson();
        return gson.toJson(dataList);
    }

    @TypeConverter
    public static List<ObjectPropertiesList> convertFromStringToArrayList(String dataString) {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds ObjectPropertiesList elements.
        Type listType = new TypeToken<List<ObjectPropertiesList>>() {
        }.getType();
        return new Gson().fromJson(dataString, listType);
    }
}
