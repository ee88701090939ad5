/*
 * Request model naming a page, a cache type and a cache type id, sent along with the fields
 * inherited from BaseRequest.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GetCacheDetailsRequest extends BaseRequest
{
    private String PageName;
    /**
     * Boxed Integer, so an unset value stays null instead of becoming 0.
     */
    private Integer CacheType;
    private Integer CacheTypeId;

    public Integer getCacheType() {
        return CacheType;
    }

    public Integer getCacheTypeId() {
        return CacheTypeId;
    }

    public String getPageName() {
        return PageName;
    }

    public void setCacheType(Integer cacheType) {
        CacheType = cacheType;
    }

    public void setCacheTypeId(Integer cacheTypeId) {
        CacheTypeId = cacheTypeId;
    }

    public void setPageName(String pageName) {
        PageName = pageName;
    }
}
