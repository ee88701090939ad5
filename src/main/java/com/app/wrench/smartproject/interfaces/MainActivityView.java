/*
 * View contract for server selection: server details arrive with a URL string or as an error, and
 * further methods report a URL, a warning, an error, or a URL with its name and root URL.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponseData;

public interface MainActivityView {
    public void getServerDataResponse(ServerDetailsResponseData serverDetailsResponseData,String urls);
    public void getServerDataResponseError(String error);
    public void selectServerUrlString(String urlToAdd);
    public void selectServerWarnings(String message);
    public void selectServerError(String error);
    public void isValidUrl(String url,String name,String rootUrl);
}
