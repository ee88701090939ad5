/*
 * Declares callback pairs for a sign-in check, a sign-in and a sign-out. The check and the sign-in
 * share the GeoSignInResponse type, so only the method called tells them apart.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.AccessControl.GeoSignInResponse;
import com.app.wrench.smartproject.model.AccessControl.GeoSignOutResponse;

public interface GeoSignInView {
    public void getSigInInCheck(GeoSignInResponse response);
    public void getSignInCheckError(String error);
    public void geoSignInResponse(GeoSignInResponse response);
    public void geoSignInResponseError(String error);
    public void geoSignOutResponse(GeoSignOutResponse response);
    public void geoSignOutResponseError(String error);

}
