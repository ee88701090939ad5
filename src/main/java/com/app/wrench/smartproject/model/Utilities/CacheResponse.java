/*
 * Holds a single string cache value; unlike the other responses here, it does not extend
 * BaseResponse and has no Gson annotations.
 */
package com.app.wrench.smartproject.model.Utilities;

public class CacheResponse {

    private String CacheValue;

    public String getCacheValue() {
        return CacheValue;
    }

    public void setCacheValue(String cacheValue) {
        CacheValue = cacheValue;
    }

}
