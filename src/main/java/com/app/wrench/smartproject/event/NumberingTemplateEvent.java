/*
 * Pairs a generated numbering template String with a primitive int template id; both are set once
 * in the constructor and exposed only through getters.
 */
package com.app.wrench.smartproject.event;

public class NumberingTemplateEvent {
    String generatedNumberingTemplate;

    int templateId;

    public NumberingTemplateEvent(String generatedNumberingTemplate, int templateId) {
        this.generatedNumberingTemplate = generatedNumberingTemplate;
        this.templateId = templateId;
    }

    public String getGeneratedNumberingTemplate() {
        return generatedNumberingTemplate;
    }

    public int getTemplateId() {
        return templateId;
    }
}
