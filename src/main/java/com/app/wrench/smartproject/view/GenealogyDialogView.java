/*
 * Declares callback pairs that an implementing dialog receives: one for a genealogy list and one
 * for a document's genealogy properties, each with a String error method.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;

public interface GenealogyDialogView {
    public void getGenealogyList(GenealogyListResponse response);
    public void getGenealogyListError(String error);
    public void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse response);
    public void getDocGenealogyPropertiesResponseError(String error);
}
