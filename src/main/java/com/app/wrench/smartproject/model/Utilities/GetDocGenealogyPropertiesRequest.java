/*
 * Request model that adds one nullable integer key to the BaseRequest fields.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GetDocGenealogyPropertiesRequest extends BaseRequest
{
    private Integer genoKey;

    public Integer getGenoKey() {
        return genoKey;
    }

    public void setGenoKey(Integer genoKey) {
        this.genoKey = genoKey;
    }
}
