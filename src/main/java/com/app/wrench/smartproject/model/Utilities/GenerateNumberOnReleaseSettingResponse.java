/*
 * Carries the generate-number-on-release setting as a primitive int, so a value the response never
 * sets reads as 0 rather than null.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GenerateNumberOnReleaseSettingResponse extends BaseResponse {
    private int GenerateNumberOnlyOnRelease;

    public int getGenerateNumberOnlyOnRelease() {
        return GenerateNumberOnlyOnRelease;
    }

    public void setGenerateNumberOnlyOnRelease(int generateNumberOnlyOnRelease) {
        GenerateNumberOnlyOnRelease = generateNumberOnlyOnRelease;
    }
}
