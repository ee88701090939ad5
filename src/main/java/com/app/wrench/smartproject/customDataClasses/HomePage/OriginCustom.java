/*
 * Holds an origin's id, name, code and code id, plus a disciplinCode string.
 */
package com.app.wrench.smartproject.customDataClasses.HomePage;

public class OriginCustom {
    private String OriginCode;
    private Integer OriginCodeId;
    private Integer OriginId;
    private String OriginName;
    private String disciplinCode;

    public String getDisciplinCode() {
        return disciplinCode;
    }

    public String getOriginCode() {
        return OriginCode;
    }

    public Integer getOriginCodeId() {
        return OriginCodeId;
    }

    public Integer getOriginId() {
        return OriginId;
    }

    public String getOriginName() {
        return OriginName;
    }

    /**
     * disciplinCode is the only field that starts with a lower-case letter, so its setter needs
     * this. to avoid assigning the parameter to itself.
     */
    public void setDisciplinCode(String disciplinCode) {
        this.disciplinCode = disciplinCode;
    }

    /**
     * The parameter is spelled originCode and the field OriginCode, so the unqualified assignment
     * reaches the field; the setters below rely on the same case difference.
     */
    public void setOriginCode(String originCode) {
        OriginCode = originCode;
    }

    public void setOriginCodeId(Integer originCodeId) {
        OriginCodeId = originCodeId;
    }

    public void setOriginId(Integer originId) {
        OriginId = originId;
    }

    public void setOriginName(String originName) {
        OriginName = originName;
    }
}
