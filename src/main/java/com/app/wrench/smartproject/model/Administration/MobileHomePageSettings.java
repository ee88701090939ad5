/*
 * One home page tile: caption, id, order and a visibility value, with JSON keys equal to the field
 * names since there are no annotations.
 */
package com.app.wrench.smartproject.model.Administration;

public class MobileHomePageSettings {

        /**
         * Unlike GetmenuSettings, the field and key here are both spelled ISVisible, so the two
         * classes read different keys behind the same-named accessor.
         */
        private Integer ISVisible;
        private String TileCaption;
        private Integer TileID;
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

        public Integer getTileOrder() {
            return TileOrder;
        }

        public void setISVisible(Integer ISVisible) {
            this.ISVisible = ISVisible;
        }

        public void setTileCaption(String TileCaption) {
            this.TileCaption = TileCaption;
        }

        public void setTileID(Integer TileID) {
            this.TileID = TileID;
        }

        public void setTileOrder(Integer TileOrder) {
            this.TileOrder = TileOrder;
        }

}
