/*
 * Response extending ProcessResponse with one Data_List read from the JSON key "DataList"; the
 * field is null when that key is absent, so callers must check it before use.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.Data_List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDistributionListDetailsResponse extends ProcessResponse {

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
