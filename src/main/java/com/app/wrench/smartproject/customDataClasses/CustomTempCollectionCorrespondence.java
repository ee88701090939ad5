/*
 * Holds four Integer values and marks them Serializable so instances can go through Java
 * serialization. Every field is null until set, and the setters take any value, including null,
 * without a check. No serialVersionUID is declared, so the default computed id is used, and it
 * changes if the fields change.
 */
package com.app.wrench.smartproject.customDataClasses;

import java.io.Serializable;

public class CustomTempCollectionCorrespondence implements Serializable {

    private Integer correspondenceSource;
    private Integer documentid;
    /**
     * This field starts with a capital letter, unlike the others, but its getter and setter still
     * follow the usual get/set naming.
     */
    private Integer GenerateNumberOnlyOnRelease;
    private Integer genoKey;

    public Integer getCorrespondenceSource() {
        return correspondenceSource;
    }

    public Integer getDocumentid() {
        return documentid;
    }

    public Integer getGenerateNumberOnlyOnRelease() {
        return GenerateNumberOnlyOnRelease;
    }

    public Integer getGenoKey() {
        return genoKey;
    }

    public void setCorrespondenceSource(Integer correspondenceSource) {
        this.correspondenceSource = correspondenceSource;
    }

    public void setDocumentid(Integer documentid) {
        this.documentid = documentid;
    }

    public void setGenerateNumberOnlyOnRelease(Integer generateNumberOnlyOnRelease) {
        GenerateNumberOnlyOnRelease = generateNumberOnlyOnRelease;
    }

    public void setGenoKey(Integer genoKey) {
        this.genoKey = genoKey;
    }

}
