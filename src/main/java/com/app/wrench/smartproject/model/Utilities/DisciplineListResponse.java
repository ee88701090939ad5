/*
 * Wraps a response that carries two separate lists of DisciplineResponse entries, DisciplineList
 * and DisciplineLists. Nothing ties them together, so a reader must check whichever one was
 * filled, and either may be null.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class DisciplineListResponse extends BaseResponse {

    List<DisciplineResponse> DisciplineList;

    List<DisciplineResponse> DisciplineLists;

    public List<DisciplineResponse> getDisciplineList() {
        return DisciplineList;
    }

    public List<DisciplineResponse> getDisciplineLists() {
        return DisciplineLists;
    }

    public void setDisciplineList(List<DisciplineResponse> disciplineList) {
        DisciplineList = disciplineList;
    }

    public void setDisciplineLists(List<DisciplineResponse> disciplineLists) {
        DisciplineLists = disciplineLists;
    }
}
