/*
 * Response model that returns one version number string, held in a package-private field,
 * alongside the BaseResponse fields.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GetVersionResponse extends BaseResponse
{
    String VersionNumber;

    public String getVersionNumber() {
        return VersionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        VersionNumber = versionNumber;
    }
}
