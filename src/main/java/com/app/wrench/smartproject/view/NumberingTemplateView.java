/*
 * Declares the callbacks an implementer receives while building a number from a numbering
 * template: the template, its blocks, the generated number, LOV details, deleted numbers, wrench
 * values, the next auto number, document numbering fields and custom property LOVs. Success
 * methods take a typed response, and error methods take only a String message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetLOVDetailsResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetNextAutoNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;

public interface NumberingTemplateView {
    void createNumberingTemplate(NumberingTemplateResponse response);

    void createNumberingTemplateError(String message);

    /**
     * The position comes back with the blocks so the implementer can tell which template entry
     * they belong to.
     */
    void createLoadNumberingBlocks(NumberingBlocksResponse response,int position);

    void createLoadNumberingBlocksError(String message);

    void createGenerateNumber(GeneratedNumberResponse response);

    void createGeneratedNumberError(String message);

    void getLOVDetailsResponse(GetLOVDetailsResponse response);

    void getLOVDetailsResponseError(String message);

    void getDeletedNumbersResponseView(GetDeletedNumbersResponse response);

    void getDeletedNumbersResponseError(String message);

    void getWrenchValuesResponse(GetWrenchValuesResponse response);

    void getWrenchValuesResponseError(String message);

    void getNextAutoNumberResponseView(GetNextAutoNumberResponse response);

    void getNextAutoNumberResponseErrorView(String message);

    void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse response);

    void getDocumentNumberGenerationFieldsResponseError(String message);

    /**
     * Passes back the ObjectPropertiesList the LOV was requested for, so the implementer can
     * attach the values to that property without tracking it itself.
     */
    void getCustomPropertyLovResponse(CustomPropertyLOVResponse body, ObjectPropertiesList propertiesList);

    void getCustomPropertyLovError(String message);
}
