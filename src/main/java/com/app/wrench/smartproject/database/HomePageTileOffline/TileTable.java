package com.app.wrench.smartproject.database.HomePageTileOffline;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One home page tile (or drawer item) as the server sent it. Module tells which list the tile
 * belongs to, e.g. "quickAccess".
 */
@Entity(tableName = "TileTable")
public class TileTable {
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private Integer TileID;
    private String TileCaption;
    private Integer TileOrder;
    /**
     * 1 shows the tile; any other value hides it.
     */
    private Integer ISVisible;
    private String Module;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTileID() {
        return TileID;
    }

    public void setTileID(Integer tileID) {
        TileID = tileID;
    }

    public String getTileCaption() {
        return TileCaption;
    }

    public void setTileCaption(String tileCaption) {
        TileCaption = tileCaption;
    }

    public Integer getTileOrder() {
        return TileOrder;
    }

    public void setTileOrder(Integer tileOrder) {
        TileOrder = tileOrder;
    }

    public Integer getISVisible() {
        return ISVisible;
    }

    public void setISVisible(Integer ISVisible) {
        this.ISVisible = ISVisible;
    }

    public String getModule() {
        return Module;
    }

    public void setModule(String module) {
        Module = module;
    }
}
