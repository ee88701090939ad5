/*
 * Declares the two Room operations on ToolbarLogoTable: an insert that overwrites any row sharing
 * its id, and a read of every stored row.
 */
package com.app.wrench.smartproject.database.ToolbarLogo;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ToolbarLogoDao {

    @Insert(onConflict = REPLACE)
    void insertToolbarLogo(ToolbarLogoTable toolbarLogoTable);

    /**
     * The toolbar shows the first row.
     */
    @Query("select * from ToolbarLogoTable")
    List<ToolbarLogoTable> getToolbarLogoList();
}
