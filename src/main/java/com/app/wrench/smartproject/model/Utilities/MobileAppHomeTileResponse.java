/*
 * Response model carrying the home page tile details, as TileDetails entries, alongside the
 * BaseResponse fields.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class MobileAppHomeTileResponse extends BaseResponse
{
    /**
     * Unannotated, so the JSON key it binds to follows the serializer's field naming.
     */
    private List<TileDetails>mobileAppHomePageTileDetails;

    public List<TileDetails> getMobileAppHomePageTileDetails() {
        return mobileAppHomePageTileDetails;
    }

    public void setMobileAppHomePageTileDetails(List<TileDetails> mobileAppHomePageTileDetails) {
        this.mobileAppHomePageTileDetails = mobileAppHomePageTileDetails;
    }
}
