/*
 * Carries two int settings with plain accessors and no JSON annotations, so Gson with its default
 * naming would match the field names exactly as written.
 */
package com.app.wrench.smartproject.model.Documents;

public class GenealogyRelatedFileSettingModel {

    /**
     * Primitive int, so an unset value reads as 0, never null.
     */
    int ENABLE_VERSION_IN_RELATED_FILE;
    int genealogy;

    public int getENABLE_VERSION_IN_RELATED_FILE() {
        return ENABLE_VERSION_IN_RELATED_FILE;
    }

    public void setENABLE_VERSION_IN_RELATED_FILE(int ENABLE_VERSION_IN_RELATED_FILE) {
        this.ENABLE_VERSION_IN_RELATED_FILE = ENABLE_VERSION_IN_RELATED_FILE;
    }

    public int getGenealogy() {
        return genealogy;
    }

    public void setGenealogy(int genealogy) {
        this.genealogy = genealogy;
    }
}
