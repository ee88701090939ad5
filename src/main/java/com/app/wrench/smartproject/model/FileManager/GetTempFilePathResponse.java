/*
 * Response extending BaseResponse with a single TemporaryPath string, which is null until set or
 * read from a response carrying that key.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class GetTempFilePathResponse extends BaseResponse {

    String TemporaryPath;

    public String getTemporaryPath() {
        return TemporaryPath;
    }

    public void setTemporaryPath(String temporaryPath) {
        TemporaryPath = temporaryPath;
    }
}
