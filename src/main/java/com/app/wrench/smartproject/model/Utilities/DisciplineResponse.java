/*
 * Describes one discipline entry with a code, a description and an origin id. OriginId is boxed,
 * so it may be null, and comparing it needs equals or a null check rather than ==.
 */
package com.app.wrench.smartproject.model.Utilities;

public class DisciplineResponse {

    String DisciplineCode;
    String DisciplineDescription;
    Integer OriginId;

    public String getDisciplineCode() {
        return DisciplineCode;
    }

    public String getDisciplineDescription() {
        return DisciplineDescription;
    }

    public Integer getOriginId() {
        return OriginId;
    }

    public void setDisciplineCode(String disciplineCode) {
        DisciplineCode = disciplineCode;
    }

    public void setDisciplineDescription(String disciplineDescription) {
        DisciplineDescription = disciplineDescription;
    }

    public void setOriginId(Integer originId) {
        OriginId = originId;
    }
}
