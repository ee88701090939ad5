/*
 * Describes one tile by its id, caption, image, display order and an ISVisible value held as an
 * Integer.
 */
package com.app.wrench.smartproject.customDataClasses.HomePage;

public class TileGrid {
    /**
     * All five fields are Integer or String with no initializer, so each starts null; callers that
     * compare ISVisible or sort by TileOrder must handle null.
     */
    private Integer ISVisible;
    private String TileCaption;
    private Integer TileID;
    private Integer TileImage;
    private Integer TileOrder;

    public Integer getISVisible() {
        return ISVisible;
    }

    public String getTileCaption() {
        return TileCaption;
    }

    public Integer getTileID() {
        return TileID;
    }

    public Integer getTileImage() {
        return TileImage;
    }

    public Integer getTileOrder() {
        return TileOrder;
    }

    public void setISVisible(Integer ISVisible) {
        this.ISVisible = ISVisible;
    }

    /**
     * The parameter names differ from the fields only by case, which lets the unqualified
     * assignments in these setters reach the fields.
     */
    public void setTileCaption(String tileCaption) {
        TileCaption = tileCaption;
    }

    public void setTileID(Integer tileID) {
        TileID = tileID;
    }

    public void setTileImage(Integer tileImage) {
        TileImage = tileImage;
    }

    public void setTileOrder(Integer tileOrder) {
        TileOrder = tileOrder;
    }
}
