/*
 * Room column conversion for a list of IssueApproverUser: Gson serialises the list to JSON text on
 * write and parses that text back into a typed list on read.
 */
package com.app.wrench.smartproject.database.TypeConverter;

import androidx.room.TypeConverter;

import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SnagApproverTypeConverter {

    @TypeConverter
    public static String convertFromArrayListToString(List<IssueApproverUser> dataList) {
        Gson gson = new Gson();
        return gson.toJson(dataList);
    }

    @TypeConverter
    public static List<IssueApproverUser> convertFromStringToArrayList(String dataString) {
        Type listType = new TypeToken<List<IssueApproverUser>>(){}.getType();
        // A null column gives a null list, and the text "null" that toJson writes for a null list
        // also reads back as null.
        return new Gson().fromJson(dataString, listType);
    }
}
