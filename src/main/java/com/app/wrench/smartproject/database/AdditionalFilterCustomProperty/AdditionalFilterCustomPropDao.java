/*
 * Declares the queries on the criteria table, each keyed by the Module string: read a module's
 * rows, bulk insert with replace on conflict, and delete a module's rows.
 */
package com.app.wrench.smartproject.database.AdditionalFilterCustomProperty;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AdditionalFilterCustomPropDao {

    @Query("select *from AdditionalFilterCustomPropTable where Module=:fromDocTaskCor")
    public List<AdditionalFilterCustomPropTable> getSearchCriterionList(String fromDocTaskCor);

    /**
     * Conflicts are judged on the table's primary key, not on Module.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertSearchCriterion(List<AdditionalFilterCustomPropTable> searchCriterionList);

    @Query("delete from AdditionalFilterCustomPropTable where Module=:fromDocTaskCor")
    public void deleteSearchCriterion(String fromDocTaskCor);
}
