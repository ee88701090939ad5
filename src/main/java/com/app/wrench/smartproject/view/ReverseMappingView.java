/*
 * Receives a numbering block value lookup, either as a GetNumberingBlockValueResponse or as a
 * String error message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse;

public interface ReverseMappingView {
    void getNumberingBlockValueResponseView(GetNumberingBlockValueResponse getNumberingBlockValueResponse);
    void getNumberingBlockValueError(String error);
}
