/*
 * Holds one int stage id for each entry of DiffOriginStagesAsOfLoginNameResponse; it reads 0 when
 * never set.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class DiffOriginStageIDResponse {
   int DiffOriginStageIDs ;

    public int getDiffOriginStageIDs() {
        return DiffOriginStageIDs;
    }

    public void setDiffOriginStageIDs(int diffOriginStageIDs) {
        DiffOriginStageIDs = diffOriginStageIDs;
    }
}
