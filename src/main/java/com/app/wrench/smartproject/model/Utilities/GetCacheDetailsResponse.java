/*
 * Response model holding the list of cache entries returned next to the BaseResponse fields.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.ArrayList;

public class GetCacheDetailsResponse extends BaseResponse
{
    /**
     * Package-private and unannotated; null until it is set or filled during deserialization.
     */
    ArrayList<CacheResponse> cacheList;

    public ArrayList<CacheResponse> getCacheList() {
        return cacheList;
    }

    public void setCacheList(ArrayList<CacheResponse> cacheList) {
        this.cacheList = cacheList;
    }
}
