/*
 * Pairs a generated numbering template String with the int genNumOnRelease. Both are set once in
 * the constructor and read back through getters, and as a primitive the int is never null.
 */
package com.app.wrench.smartproject.event;

public class NumberingTemplateCorrAdditnlInfEvent {
    String generatedNumberingTemplate;

    int genNumOnRelease;

    public NumberingTemplateCorrAdditnlInfEvent(String generatedNumberingTemplate, int genNumOnRelease) {
        this.generatedNumberingTemplate = generatedNumberingTemplate;
        this.genNumOnRelease = genNumOnRelease;
    }

    public int getGen_num_on_release() {
        return genNumOnRelease;
    }

    public String getGeneratedNumberingTemplate() {
        return generatedNumberingTemplate;
    }
}
