/*
 * Process response that also carries a Data_List under the JSON key "DataList", next to the
 * ObjectInfo and ProcessDetails lists it inherits from ProcessResponse.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.Data_List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataResponse extends ProcessResponse {

    @SerializedName("DataList")
    @Expose
    private Data_List dataList;
    
    public Data_List getDataList() {
        return dataList;
    }

    public void setDataList(Data_List dataList) {
        this.dataList = dataList;
    }
}
