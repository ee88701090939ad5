/*
 * Request that wraps one CreateTempFile on top of the BaseRequest fields.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class CreateTempFileRequest extends BaseRequest {

    /**
     * Package-private and null until setCreateTempFile is called.
     */
    CreateTempFile createTempFile;

    public CreateTempFile getCreateTempFile() {
        return createTempFile;
    }

    public void setCreateTempFile(CreateTempFile createTempFile) {
        this.createTempFile = createTempFile;
    }
}
