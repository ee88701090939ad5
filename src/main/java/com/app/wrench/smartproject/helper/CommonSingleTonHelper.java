/*
 * Holds a single process-wide instance, created eagerly when the class loads, which keeps the last
 * DataResponse and UserLogoResponse set on it. Each getter returns null until its matching setter
 * has run.
 */
package com.app.wrench.smartproject.helper;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Utilities.UserLogoResponse;

public class CommonSingleTonHelper {

    private static final CommonSingleTonHelper ourInstance = new CommonSingleTonHelper();
    DataResponse dataResponse;
    UserLogoResponse userLogoResponse;

    /**
     * The private constructor keeps ourInstance as the only instance.
     */
    private CommonSingleTonHelper() {
    }

    public static CommonSingleTonHelper getInstance() {
        return ourInstance;
    }

    public DataResponse getDataResponse() {
        return dataResponse;
    }

    public void setDataResponse(DataResponse dataResponse) {
        this.dataResponse = dataResponse;
    }

    public UserLogoResponse getUserLogoResponse() {
        return userLogoResponse;
    }

    public void setUserLogoResponse(UserLogoResponse userLogoResponse) {
        this.userLogoResponse = userLogoResponse;
    }
}
