/*
 * Declares Room queries over TileTable, each limited to one Module value: a bulk insert that
 * replaces rows on key conflict, a delete, and two lists sorted by TileOrder ascending, one of
 * which keeps only rows whose ISVisible is 1.
 */
package com.app.wrench.smartproject.database.HomePageTileOffline;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TileDao {

    @Insert(onConflict = REPLACE)
    void insertTileToDb(List<TileTable> tileTables);

    @Query("delete from TileTable where Module=:fromWhichModule")
    void deleteTileDb(String fromWhichModule);

    @Query("select * from TileTable where ISVisible=1 and Module=:fromWhichModule order by TileOrder asc")
    List<TileTable> getTileList(String fromWhichModule);

    @Query("select * from TileTable where Module=:fromWhichModule order by TileOrder asc")
    List<TileTable> getAllTileList(String fromWhichModule);

}
