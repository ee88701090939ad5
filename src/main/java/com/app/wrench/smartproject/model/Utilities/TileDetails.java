/*
 * Pairs a tile's caption with its Integer id; both stay null until their setters are called.
 */
package com.app.wrench.smartproject.model.Utilities;

public class TileDetails {

    String TileCaption;
    Integer TileID;

    public String getTileCaption() {
        return TileCaption;
    }

    public Integer getTileID() {
        return TileID;
    }

    public void setTileCaption(String tileCaption) {
        TileCaption = tileCaption;
    }

    public void setTileID(Integer tileID) {
        TileID = tileID;
    }
}
