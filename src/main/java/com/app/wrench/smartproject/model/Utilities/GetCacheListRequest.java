/*
 * Request model that batches several cache-detail requests into one call, and each entry names its
 * own page and cache type.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class GetCacheListRequest extends BaseRequest{

    private List<GetCacheDetailsRequest> CacheListRequest;

    public List<GetCacheDetailsRequest> getCacheListRequest() {
        return CacheListRequest;
    }

    public void setCacheListRequest(List<GetCacheDetailsRequest> cacheListRequest) {
        CacheListRequest = cacheListRequest;
    }
}
