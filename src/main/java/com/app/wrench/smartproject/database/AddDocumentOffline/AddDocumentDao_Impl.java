/*
 * Implements AddDocumentDao on a Room database by turning each call into parameterised SQLite
 * statements. The tables cover projects, folders, genealogy settings and folder properties, custom
 * LOV data, document details, counters, association purposes and document attachments. The
 * constructor builds one insertion or deletion adapter per entity type and one reusable shared
 * statement per fixed update or delete. Write methods run these inside a database transaction, and
 * read methods copy cursor rows into entity objects column by column. The only state is the
 * database handle and these statement holders, so methods may be called in any order; each runs
 * synchronously on the calling thread.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Public methods fall into three shapes. Adapter-backed inserts and deletes wrap one adapter call
 * in a transaction. Shared-statement updates and deletes acquire a compiled statement, bind
 * arguments, execute it in a transaction and release it. Queries acquire a RoomSQLiteQuery, read a
 * cursor into entities and close everything in a finally block.
 */
public final class AddDocumentDao_Impl implements AddDocumentDao {
  /**
   * Every method uses this handle for transactions and queries, and every adapter and shared
   * statement below is created against it in the constructor, so all reads and writes go to the
   * same database.
   */
  private final RoomDatabase __db;

  /**
   * There is one insertion adapter per entity type. Each pairs an INSERT OR REPLACE statement with
   * a bind method that copies entity getters into placeholder positions, and only the matching
   * insert method of this class uses it.
   */
  private final EntityInsertionAdapter<Project_Table> __insertionAdapterOfProject_Table;

  private final EntityInsertionAdapter<Folder_Table> __insertionAdapterOfFolder_Table;

  private final EntityInsertionAdapter<Genealogy_Settings_Table> __insertionAdapterOfGenealogy_Settings_Table;

  private final EntityInsertionAdapter<Geno_Folder_Properties_Table> __insertionAdapterOfGeno_Folder_Properties_Table;

  private final EntityInsertionAdapter<Custom_Lov_Table> __insertionAdapterOfCustom_Lov_Table;

  private final EntityInsertionAdapter<Custom_Project_Folder_Lov_Table> __insertionAdapterOfCustom_Project_Folder_Lov_Table;

  private final EntityInsertionAdapter<Custom_Object_Lov_Table> __insertionAdapterOfCustom_Object_Lov_Table;

  private final EntityInsertionAdapter<Custom_Object_Values_Table> __insertionAdapterOfCustom_Object_Values_Table;

  private final EntityInsertionAdapter<Doc_Details_Table> __insertionAdapterOfDoc_Details_Table;

  private final EntityInsertionAdapter<Counters_Table> __insertionAdapterOfCounters_Table;

  private final EntityInsertionAdapter<Association_Purpose_Table> __insertionAdapterOfAssociation_Purpose_Table;

  private final EntityInsertionAdapter<Doc_Attachments> __insertionAdapterOfDoc_Attachments;

  /**
   * The deletion adapters build a DELETE whose WHERE clause lists the columns used to find a row.
   * The bulk delete methods call them through handleMultiple, which runs the statement once per
   * list element.
   */
  private final EntityDeletionOrUpdateAdapter<Folder_Table> __deletionAdapterOfFolder_Table;

  private final EntityDeletionOrUpdateAdapter<Doc_Details_Table> __deletionAdapterOfDoc_Details_Table;

  private final EntityDeletionOrUpdateAdapter<Doc_Attachments> __deletionAdapterOfDoc_Attachments;

  /**
   * Each shared statement holds one fixed SQL update or delete. acquire hands out a compiled
   * statement and release returns it, so repeated calls reuse the compiled form. Bindings made
   * after acquire replace whatever the previous call left on the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProjects;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGenealogySettings;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFolderDocumentCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFolderDocumentCountWithFolderName;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFolder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFolderName;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGenoFolderProperties;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGenoFolderPropertiesBasedOnOperationMode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomLovByCharId;

  /**
   * Holds the same SQL text as the statement for deleteProjectBasedOnProjectId. The two differ
   * only in which method binds them and in the CUSTOM_TYPE value their callers pass.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFolderBasedOnFolderId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProjectBasedOnProjectId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomObjectLovDataByDocumentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomObjectValuesDataByDocId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDocDetailsTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDocDetailsWithFileTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDocDetailsFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDocDetailsFilePath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDocDetailsFilePathWithDocID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocumentsFromSelectedSmartFolder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDocumentError;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocumentByDocumentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocumentByIDocId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDocumentErrorByIDOCID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromAssociationTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttachmentError;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocumentAttachment;

  /**
   * Builds every adapter and shared statement once, as anonymous subclasses that supply the SQL
   * through createQuery and, for adapters, the column binding through bind. Nothing is compiled or
   * run here; the statements are only prepared when first acquired or used.
   */
  public AddDocumentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Writes Project_Table rows. Placeholder 1 takes the int ORDER_ID, and the two text columns
    // take either their string or NULL.
    this.__insertionAdapterOfProject_Table = new EntityInsertionAdapter<Project_Table>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Project_Table value) {
        statement.bindLong(1, value.getORDER_ID());
        // A null string goes through bindNull because bindString does not accept null; every
        // nullable text or boxed column in this class follows the same check-then-bind shape.
        if (value.getORDER_NO() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getORDER_NO());
        }
        if (value.getORDER_DESCRIPTION() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getORDER_DESCRIPTION());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        // With OR REPLACE, inserting a project whose key already exists deletes the old row and
        // writes the new one, so re-inserting a downloaded project list refreshes rows instead of
        // failing on a conflict.
        return "INSERT OR REPLACE INTO `Project_Table` (`ORDER_ID`,`ORDER_NO`,`ORDER_DESCRIPTION`) VALUES (?,?,?)";
      }
    };
    // Writes Folder_Table rows in the column order FOLDER_ID, FOLDER_NAME, GENO_KEY, GENO_STRING,
    // DOC_COUNT, ALLOW_ADD_DUMMY_DOC_NUMBER. The bind positions 1 to 6 must follow the column list
    // in createQuery exactly.
    this.__insertionAdapterOfFolder_Table = new EntityInsertionAdapter<Folder_Table>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Folder_Table value) {
        statement.bindLong(1, value.getFOLDER_ID());
        if (value.getFOLDER_NAME() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFOLDER_NAME());
        }
        // GENO_KEY is a boxed Integer on Folder_Table, so a folder with no genealogy key stores
        // NULL rather than 0. The read methods restore that NULL into a null Integer.
        if (value.getGENO_KEY() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getGENO_KEY());
        }
        if (value.getGENO_STRING() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getGENO_STRING());
        }
        // DOC_COUNT and the dummy-document setting are primitive ints and are always bound, so
        // they store 0 rather than NULL when unset. updateFolderDocumentCount later overwrites
        // DOC_COUNT in place.
        statement.bindLong(5, value.getDOC_COUNT());
        statement.bindLong(6, value.getALLOW_ADD_DUMMY_DOC_NUMBER());
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Folder_Table` (`FOLDER_ID`,`FOLDER_NAME`,`GENO_KEY`,`GENO_STRING`,`DOC_COUNT`,`ALLOW_ADD_DUMMY_DOC_NUMBER`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Writes Genealogy_Settings_Table rows keyed by GENO_KEY. The two Use flags are ints and
    // always bound, and the two Char columns are nullable strings.
    this.__insertionAdapterOfGenealogy_Settings_Table = new EntityInsertionAdapter<Genealogy_Settings_Table>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Genealogy_Settings_Table value) {
        statement.bindLong(1, value.getGENO_KEY());
        statement.bindLong(2, value.getUseFileAndProjectNameForNumberGeneration());
        statement.bindLong(3, value.getUseFileNameForNumberGeneration());
        if (value.getCharForFileAndProjectNameForNumberGeneration() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCharForFileAndProjectNameForNumberGeneration());
        }
        if (value.getCharForFileNameForNumberGeneration() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCharForFileNameForNumberGeneration());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Genealogy_Settings_Table` (`GENO_KEY`,`UseFileAndProjectNameForNumberGeneration`,`UseFileNameForNumberGeneration`,`CharForFileAndProjectNameForNumberGeneration`,`CharForFileNameForNumberGeneration`) VALUES (?,?,?,?,?)";
      }
    };
    // Writes all 25 columns of Geno_Folder_Properties_Table. Placeholder positions 1 to 25 follow
    // the column list in the INSERT below one for one, so adding or reordering a column means
    // changing both in step.
    this.__insertionAdapterOfGeno_Folder_Properties_Table = new EntityInsertionAdapter<Geno_Folder_Properties_Table>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Geno_Folder_Properties_Table value) {
        statement.bindLong(1, value.getGENO_FOLDER_ID());
        statement.bindLong(2, value.getCONTROL_TYPE());
        if (value.getDATE_FIELD_VALUE() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDATE_FIELD_VALUE());
        }
        statement.bindLong(4, value.getDATA_TYPE());
        if (value.getDEFAULT_VALUE() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDEFAULT_VALUE());
        }
        if (value.getDEFAULT_VALUE_INTERNAL() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDEFAULT_VALUE_INTERNAL());
        }
        statement.bindLong(7, value.getDEFAULT_VALUE_INTERNAL_ID());
        if (value.getDISPLAY_VALUE() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDISPLAY_VALUE());
        }
        if (value.getFIELD_DESCRIPTION() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFIELD_DESCRIPTION());
        }
        if (value.getFIELD_NAME() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getFIELD_NAME());
        }
        statement.bindLong(11, value.getFIELD_SIZE());
        if (value.getGROUP_DESCRIPTION() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getGROUP_DESCRIPTION());
        }
        statement.bindLong(13, value.getGROUP_ID());
        statement.bindLong(14, value.getIS_CUSTOM_PROPERTY());
        statement.bindLong(15, value.getIS_MULTIPLE_LOV());
        statement.bindLong(16, value.getLENGTH());
        if (value.getLOV_IDS() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getLOV_IDS());
        }
        statement.bindLong(18, value.getLOV_TYPE());
        statement.bindLong(19, value.getMANDATORY_PROPERTY());
        statement.bindLong(20, value.getPRECISION());
        statement.bindLong(21, value.getSCALE());
        statement.bindLong(22, value.getSERIAL_NUMBER());
        statement.bindLong(23, value.getIS_CORRESPONDENCE_PROPERTY());
        statement.bindLong(24, value.getOPERATION_MODE());
        // EnableEditor is the only boxed Integer in this entity, so it alone can be stored as
        // NULL. Every other numeric property column is bound directly and defaults to the entity's
        // int value.
        if (value.getEnableEditor() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, value.getEnableEditor());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        // The table name here is Geno_Folder_Properties_Table while the reads and deletes use
        // GENO_FOLDER_PROPERTIES_TABLE. SQLite table names are case-insensitive, so both spellings
        // reach the same table.
        return "INSERT OR REPLACE INTO `Geno_Folder_Properties_Table` (`GENO_FOLDER_ID`,`CONTROL_TYPE`,`DATE_FIELD_VALUE`,`DATA_TYPE`,`DEFAULT_VALUE`,`DEFAULT_VALUE_INTERNAL`,`DEFAULT_VALUE_INTERNAL_ID`,`DISPLAY_VALUE`,`FIELD_DESCRIPTION`,`FIELD_NAME`,`FIELD_SIZE`,`GROUP_DESCRIPTION`,`GROUP_ID`,`IS_CUSTOM_PROPERTY`,`IS_MULTIPLE_LOV`,`LENGTH`,`LOV_IDS`,`LOV_TYPE`,`MANDATORY_PROPERTY`,`PRECISION`,`SCALE`,`SERIAL_NUMBER`,`IS_CORRESPONDENCE_PROPERTY`,`OPERATION_MODE`,`EnableEditor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Writes Custom_Lov_Table rows. CLASS_ID, CHAR_ID and LOV_ID are always bound as integers, and
    // the value, description and display strings may be NULL.
    this.__insertionAdapterOfCustom_Lov_Table = new EntityInsertionAdapter<Custom_Lov_Table>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Custom_Lov_Table value) {
        statement.bindLong(1, value.getCLASS_ID());
        statement.bindLong(2, value.getCHAR_ID());
        statement.bindLong(3, value.getLOV_ID());
        if (value.getLOV_VALUE() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLOV_VALUE());
        }
        if (value.getLOV_DESCRIPTION() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLOV_DESCRIPTION());
        }
        if (value.getLOV_DISPLAY() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLOV_DISPLAY());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Custom_Lov_Table` (`CLASS_ID`,`CHAR_ID`,`LOV_ID`,`LOV_VALUE`,`LOV_DESCRIPTION`,`LOV_DISPLAY`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Writes Custom_Project_Folder_Lov_Table rows, which link a LOV entry to a project or folder
    // through CUSTOM_TYPE and CUSTOM_TYPE_ID. All five columns are ints, so no null handling is
    // needed.
    this.__insertionAdapterOfCustom_Project_Folder_Lov_Table = new EntityInsertionAdapter<Custom_Project_Folder_Lov_Table>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Custom_Project_Folder_Lov_Table value) {
        statement.bindLong(1, value.getCLASS_ID());
        statement.bindLong(2, value.getCHAR_ID());
        statement.bindLong(3, value.getLOV_ID());
        statement.bindLong(4, value.getCUSTOM_TYPE());
        statement.bindLong(5, value.getCUSTOM_TYPE_ID());
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Custom_Project_Folder_Lov_Table` (`CLASS_ID`,`CHAR_ID`,`LOV_ID`,`CUSTOM_TYPE`,`CUSTOM_TYPE_ID`) VALUES (?,?,?,?,?)";
      }
    };
    // Writes Custom_Object_Lov_Table rows, which tie a LOV selection to an object id and type. All
    // five columns are ints bound directly.
    this.__insertionAdapterOfCustom_Object_Lov_Table = new EntityInsertionAdapter<Custom_Object_Lov_Table>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Custom_Object_Lov_Table value) {
        statement.bindLong(1, value.getOBJECT_ID());
        statement.bindLong(2, value.getOBJECT_TYPE());
        statement.bindLong(3, value.getCLASS_ID());
        statement.bindLong(4, value.getCHAR_ID());
        statement.bindLong(5, value.getLOV_ID());
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Custom_Object_Lov_Table` (`OBJECT_ID`,`OBJECT_TYPE`,`CLASS_ID`,`CHAR_ID`,`LOV_ID`) VALUES (?,?,?,?,?)";
      }
    };
    // Writes Custom_Object_Values_Table rows. The four identifying ints are always bound and the
    // free-text VALUE may be NULL.
    this.__insertionAdapterOfCustom_Object_Values_Table = new EntityInsertionAdapter<Custom_Object_Values_Table>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Custom_Object_Values_Table value) {
        statement.bindLong(1, value.getOBJECT_ID());
        statement.bindLong(2, value.getOBJECT_TYPE());
        statement.bindLong(3, value.getCLASS_ID());
        statement.bindLong(4, value.getCHAR_ID());
        if (value.getVALUE() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getVALUE());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Custom_Object_Values_Table` (`OBJECT_ID`,`OBJECT_TYPE`,`CLASS_ID`,`CHAR_ID`,`VALUE`) VALUES (?,?,?,?,?)";
      }
    };
    // Writes Doc_Details_Table rows with 16 columns. Booleans become 0 or 1, and nullable strings
    // and boxed Integers become NULL when unset.
    this.__insertionAdapterOfDoc_Details_Table = new EntityInsertionAdapter<Doc_Details_Table>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Doc_Details_Table value) {
        // DOC_ID and IDOC_ID are both bound as plain ints. The deletion adapter for this entity
        // matches on the pair, and separate update methods address rows by one or the other.
        statement.bindLong(1, value.getDOC_ID());
        statement.bindLong(2, value.getIDOC_ID());
        if (value.getDOC_NO() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDOC_NO());
        }
        if (value.getDOC_DESC() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDOC_DESC());
        }
        if (value.getSHEET_NO() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSHEET_NO());
        }
        statement.bindLong(6, value.getORDER_ID());
        statement.bindLong(7, value.getGENO_KEY());
        if (value.getFILE_PATH() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getFILE_PATH());
        }
        statement.bindLong(9, value.getFOLDER_ID());
        if (value.getORDER_NO() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getORDER_NO());
        }
        if (value.getERROR() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getERROR());
        }
        // SQLite has no boolean type, so FLAG is stored as 1 for true and 0 for false. The readers
        // turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isFLAG() ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (value.getDownloadDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getDownloadDate());
        }
        // versionNumber and internalRevisionNumberId are boxed Integers, so an unknown value is
        // stored as NULL instead of being confused with a real 0.
        if (value.getVersionNumber() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getVersionNumber());
        }
        if (value.getInternalRevisionNumberId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getInternalRevisionNumberId());
        }
        // isCustomPropertyDownloaded gets the same 1 or 0 encoding as FLAG.
        final int _tmp_1;
        _tmp_1 = value.isCustomPropertyDownloaded() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Doc_Details_Table` (`DOC_ID`,`IDOC_ID`,`DOC_NO`,`DOC_DESC`,`SHEET_NO`,`ORDER_ID`,`GENO_KEY`,`FILE_PATH`,`FOLDER_ID`,`ORDER_NO`,`ERROR`,`FLAG`,`downloadDate`,`versionNumber`,`internalRevisionNumberId`,`isCustomPropertyDownloaded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Writes Counters_Table rows with the next document and attachment ids. getNextDocumentId and
    // getNextAttachmentId read the largest stored value back with MAX.
    this.__insertionAdapterOfCounters_Table = new EntityInsertionAdapter<Counters_Table>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Counters_Table value) {
        statement.bindLong(1, value.getNEXT_DOC_ID());
        statement.bindLong(2, value.getNEXT_ATTACH_ID());
      }

      @NonNull
      @Override
      protected String createQuery() {
        // Because the readers take MAX over the whole table, any extra row inserted here only
        // matters if it holds a larger value than the existing rows.
        return "INSERT OR REPLACE INTO `Counters_Table` (`NEXT_DOC_ID`,`NEXT_ATTACH_ID`) VALUES (?,?)";
      }
    };
    // Writes Association_Purpose_Table rows of purpose id plus nullable description.
    this.__insertionAdapterOfAssociation_Purpose_Table = new EntityInsertionAdapter<Association_Purpose_Table>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Association_Purpose_Table value) {
        statement.bindLong(1, value.getPURPOSE_ID());
        if (value.getPURPOSE_DESCRIPTION() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPURPOSE_DESCRIPTION());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Association_Purpose_Table` (`PURPOSE_ID`,`PURPOSE_DESCRIPTION`) VALUES (?,?)";
      }
    };
    // Writes all 13 Doc_Attachments columns, including GPS coordinates, location text, temporary
    // URL and file id.
    this.__insertionAdapterOfDoc_Attachments = new EntityInsertionAdapter<Doc_Attachments>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Doc_Attachments value) {
        statement.bindLong(1, value.getIDOC_ID());
        statement.bindLong(2, value.getATTACH_ID());
        statement.bindLong(3, value.getASSO_TYPE());
        if (value.getFILE_PATH() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFILE_PATH());
        }
        if (value.getREMARKS() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getREMARKS());
        }
        if (value.getPURPOSE_DESCRIPTION() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPURPOSE_DESCRIPTION());
        }
        if (value.getERROR() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getERROR());
        }
        // The GPS values are boxed Doubles bound with bindDouble, so a missing coordinate stays
        // NULL instead of reading back as 0.0 latitude or longitude.
        if (value.getGpsLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, value.getGpsLatitude());
        }
        if (value.getGpsLongitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, value.getGpsLongitude());
        }
        if (value.getGpsAltitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, value.getGpsAltitude());
        }
        if (value.getGpsLocation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getGpsLocation());
        }
        if (value.getTempUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getTempUrl());
        }
        // fileId is a boxed Integer and may be NULL until a value is set on the entity.
        if (value.getFileId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getFileId());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Doc_Attachments` (`IDOC_ID`,`ATTACH_ID`,`ASSO_TYPE`,`FILE_PATH`,`REMARKS`,`PURPOSE_DESCRIPTION`,`ERROR`,`GpsLatitude`,`GpsLongitude`,`GpsAltitude`,`GpsLocation`,`TempUrl`,`fileId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletes a folder row by FOLDER_ID alone; the other fields of the passed Folder_Table are not
    // read.
    this.__deletionAdapterOfFolder_Table = new EntityDeletionOrUpdateAdapter<Folder_Table>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Folder_Table value) {
        statement.bindLong(1, value.getFOLDER_ID());
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "DELETE FROM `Folder_Table` WHERE `FOLDER_ID` = ?";
      }
    };
    // Deletes a document row only when both DOC_ID and IDOC_ID equal the entity's values. An
    // entity with the right DOC_ID but a different IDOC_ID leaves the row in place.
    this.__deletionAdapterOfDoc_Details_Table = new EntityDeletionOrUpdateAdapter<Doc_Details_Table>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Doc_Details_Table value) {
        statement.bindLong(1, value.getDOC_ID());
        statement.bindLong(2, value.getIDOC_ID());
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "DELETE FROM `Doc_Details_Table` WHERE `DOC_ID` = ? AND `IDOC_ID` = ?";
      }
    };
    // Matches attachment rows on seven columns, from IDOC_ID through ERROR; the GPS, URL and
    // fileId columns are not part of the match. A null text field binds NULL, and in SQLite an
    // equality test against NULL is never true, so such a field matches no row.
    this.__deletionAdapterOfDoc_Attachments = new EntityDeletionOrUpdateAdapter<Doc_Attachments>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Doc_Attachments value) {
        statement.bindLong(1, value.getIDOC_ID());
        statement.bindLong(2, value.getATTACH_ID());
        statement.bindLong(3, value.getASSO_TYPE());
        if (value.getFILE_PATH() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFILE_PATH());
        }
        if (value.getREMARKS() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getREMARKS());
        }
        if (value.getPURPOSE_DESCRIPTION() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPURPOSE_DESCRIPTION());
        }
        if (value.getERROR() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getERROR());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "DELETE FROM `Doc_Attachments` WHERE `IDOC_ID` = ? AND `ATTACH_ID` = ? AND `ASSO_TYPE` = ? AND `FILE_PATH` = ? AND `REMARKS` = ? AND `PURPOSE_DESCRIPTION` = ? AND `ERROR` = ?";
      }
    };
    // Unconditional delete of every project row, with no arguments to bind.
    this.__preparedStmtOfDeleteAllProjects = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from Project_Table";
        return _query;
      }
    };
    // Removes the genealogy settings row or rows for one GENO_KEY.
    this.__preparedStmtOfDeleteGenealogySettings = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from Genealogy_Settings_Table where GENO_KEY=?";
        return _query;
      }
    };
    // Overwrites DOC_COUNT for one folder. Binding order is count first, then folder id, as in the
    // SQL.
    this.__preparedStmtOfUpdateFolderDocumentCount = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "update Folder_Table set DOC_COUNT=?  where FOLDER_ID=? ";
        return _query;
      }
    };
    // Like the previous statement, but the row must also match FOLDER_NAME, so a folder whose name
    // differs is left unchanged.
    this.__preparedStmtOfUpdateFolderDocumentCountWithFolderName = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "update Folder_Table set DOC_COUNT=?  where FOLDER_ID=? AND FOLDER_NAME=?";
        return _query;
      }
    };
    // Deletes from Folder_Table only. Documents, properties and LOV links for the folder live in
    // other tables and are removed by their own methods.
    this.__preparedStmtOfDeleteFolder = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from Folder_Table where FOLDER_ID=?";
        return _query;
      }
    };
    // Renames one folder. Binding order is new name first, then folder id.
    this.__preparedStmtOfUpdateFolderName = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "update Folder_Table set FOLDER_NAME=?  where FOLDER_ID=? ";
        return _query;
      }
    };
    // Deletes every property row for a folder, whatever its OPERATION_MODE.
    this.__preparedStmtOfDeleteGenoFolderProperties = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from GENO_FOLDER_PROPERTIES_TABLE where  GENO_FOLDER_ID=?";
        return _query;
      }
    };
    // Narrower form that deletes only the properties of one folder in one operation mode, leaving
    // the other modes' rows in place.
    this.__preparedStmtOfDeleteGenoFolderPropertiesBasedOnOperationMode = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from GENO_FOLDER_PROPERTIES_TABLE where GENO_FOLDER_ID =? and OPERATION_MODE=?";
        return _query;
      }
    };
    // Deletes LOV entries by CHAR_ID across all CLASS_ID and LOV_ID values.
    this.__preparedStmtOfDeleteCustomLovByCharId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from Custom_Lov_Table where CHAR_ID=?";
        return _query;
      }
    };
    // Deletes project or folder LOV links by CUSTOM_TYPE_ID and CUSTOM_TYPE. The second bound
    // value picks which kind of link is removed.
    this.__preparedStmtOfDeleteFolderBasedOnFolderId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "Delete from Custom_Project_Folder_Lov_Table where CUSTOM_TYPE_ID=? and CUSTOM_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProjectBasedOnProjectId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "Delete from Custom_Project_Folder_Lov_Table where CUSTOM_TYPE_ID=? and CUSTOM_TYPE=?";
        return _query;
      }
    };
    // Removes LOV selections for one OBJECT_ID, without filtering on OBJECT_TYPE.
    this.__preparedStmtOfDeleteCustomObjectLovDataByDocumentId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "Delete from Custom_Object_Lov_Table where OBJECT_ID=?";
        return _query;
      }
    };
    // Removes custom values for one OBJECT_ID, again without filtering on OBJECT_TYPE.
    this.__preparedStmtOfDeleteCustomObjectValuesDataByDocId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "Delete from Custom_Object_Values_Table where OBJECT_ID=?";
        return _query;
      }
    };
    // Updates six document fields, addressing the row by IDOC_ID. FILE_PATH, ERROR, GENO_KEY and
    // FOLDER_ID are not touched.
    this.__preparedStmtOfUpdateDocDetailsTable = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "Update Doc_Details_Table set DOC_NO=?, DOC_DESC=?, SHEET_NO=? ,ORDER_ID=? ,ORDER_NO=?, FLAG=? where IDOC_ID=?";
        return _query;
      }
    };
    // Same edit plus FILE_PATH, but this statement addresses the row by DOC_ID instead of IDOC_ID.
    this.__preparedStmtOfUpdateDocDetailsWithFileTable = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "Update Doc_Details_Table set DOC_NO=?, DOC_DESC=?, SHEET_NO=? ,ORDER_ID=? ,ORDER_NO=?,FILE_PATH=?,FLAG=? where DOC_ID=?";
        return _query;
      }
    };
    // Changes only FLAG for rows with the given IDOC_ID.
    this.__preparedStmtOfUpdateDocDetailsFlag = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "Update Doc_Details_Table set FLAG=? where IDOC_ID=?";
        return _query;
      }
    };
    // Replaces FILE_PATH for rows matched by IDOC_ID. The next statement does the same by DOC_ID.
    this.__preparedStmtOfUpdateDocDetailsFilePath = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "Update Doc_Details_Table set FILE_PATH=? where IDOC_ID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDocDetailsFilePathWithDocID = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "Update Doc_Details_Table set FILE_PATH=? where DOC_ID=?";
        return _query;
      }
    };
    // Deletes every document row in one folder; Folder_Table and attachment rows stay.
    this.__preparedStmtOfDeleteDocumentsFromSelectedSmartFolder = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from Doc_Details_Table where FOLDER_ID=?";
        return _query;
      }
    };
    // Sets or clears ERROR by DOC_ID. The IDOC_ID variant is created further down.
    this.__preparedStmtOfUpdateDocumentError = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "update Doc_Details_Table set ERROR=?  where DOC_ID=? ";
        return _query;
      }
    };
    // Deletes a document by DOC_ID; the following statement deletes by IDOC_ID.
    this.__preparedStmtOfDeleteDocumentByDocumentId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from Doc_Details_Table where DOC_ID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocumentByIDocId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from Doc_Details_Table where IDOC_ID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDocumentErrorByIDOCID = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "update Doc_Details_Table set ERROR=?  where IDOC_ID=? ";
        return _query;
      }
    };
    // Clears the whole association purpose table, with no arguments.
    this.__preparedStmtOfDeleteAllDataFromAssociationTable = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from Association_Purpose_Table";
        return _query;
      }
    };
    // Sets ERROR on attachments matched by ATTACH_ID alone, whatever their IDOC_ID.
    this.__preparedStmtOfUpdateAttachmentError = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "update Doc_Attachments set ERROR=?  where ATTACH_ID=? ";
        return _query;
      }
    };
    // Deletes attachments by ATTACH_ID alone, so every row sharing that id is removed.
    this.__preparedStmtOfDeleteDocumentAttachment = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from Doc_Attachments where ATTACH_ID=?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every project row is committed or, if any
   * insert throws, none are.
   */
  @Override
  public void insertProject(final List<Project_Table> project_Table) {
    // Throws if called from inside a suspending (coroutine) transaction, where this blocking call
    // could deadlock. Every method in this class checks this first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProject_Table.insert(project_Table);
      // Marks the transaction for commit. If an exception skips this line, endTransaction rolls
      // the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is always closed, committing or rolling back according
      // to whether setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one folder row inside its own transaction.
   */
  @Override
  public void insertFolder(final Folder_Table folder_Table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFolder_Table.insert(folder_Table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one genealogy settings row. An existing row with the same key is replaced
   * rather than causing an error.
   */
  @Override
  public void insertGenealogySettings(final Genealogy_Settings_Table object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGenealogy_Settings_Table.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a list of folder property rows in one transaction. A failure part way through rolls
   * back the rows already written in this call.
   */
  @Override
  public void insertGenealogyProperties(final List<Geno_Folder_Properties_Table> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeno_Folder_Properties_Table.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Bulk insert of custom LOV entries. An empty list just opens and commits an empty transaction.
   */
  @Override
  public void insertCustomLov(final List<Custom_Lov_Table> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustom_Lov_Table.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Bulk insert of project and folder LOV links in one transaction.
   */
  @Override
  public void insertProjectFolderLov(final List<Custom_Project_Folder_Lov_Table> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustom_Project_Folder_Lov_Table.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a single object LOV selection.
   */
  @Override
  public void insertCustomObjectLovTable(final Custom_Object_Lov_Table object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustom_Object_Lov_Table.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a single custom object value.
   */
  @Override
  public void insertCustomObjectValuesTable(final Custom_Object_Values_Table object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustom_Object_Values_Table.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one document row with all 16 columns from the entity.
   */
  @Override
  public void insertDocDetailsTable(final Doc_Details_Table object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDoc_Details_Table.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same insert as insertDocDetailsTable, applied to each list element inside one transaction, so
   * a large batch is committed once.
   */
  @Override
  public void insertDocDetailsTableBulk(final List<Doc_Details_Table> doc_details_table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDoc_Details_Table.insert(doc_details_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one counters row. The next-id readers take the maximum across all rows, so the largest
   * value written wins.
   */
  @Override
  public void insertCounterTable(final Counters_Table object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCounters_Table.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts association purposes. Rows already present with other keys stay unless
   * deleteAllDataFromAssociationTable runs first.
   */
  @Override
  public void insertAssociationTable(final List<Association_Purpose_Table> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssociation_Purpose_Table.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one attachment row, including GPS, URL and file id fields.
   */
  @Override
  public void insertAttachmentDetails(final Doc_Attachments object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDoc_Attachments.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each folder in the list by FOLDER_ID within one transaction. The count returned by
   * handleMultiple is ignored here.
   */
  @Override
  public void deleteFolderBulk(final List<Folder_Table> folder_Table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFolder_Table.handleMultiple(folder_Table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed document whose DOC_ID and IDOC_ID pair matches, all in one transaction.
   */
  @Override
  public void removeSelectedDocuments(final List<Doc_Details_Table> doc_details_table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDoc_Details_Table.handleMultiple(doc_details_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes listed attachments using the seven-column match of the attachment deletion adapter.
   */
  @Override
  public void deleteAttachmentDetails(final List<Doc_Attachments> doc_attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDoc_Attachments.handleMultiple(doc_attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears Project_Table. The shared statement is taken before the transaction and given back in
   * the outer finally.
   */
  @Override
  public void deleteAllProjects() {
    __db.assertNotSuspendingTransaction();
    // acquire gives a compiled statement. Because it is returned only in the outer finally, it is
    // released even if beginTransaction itself throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProjects.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows affected, which this method discards.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next call reuse it. Using _stmt after this point is not
      // allowed, since another call may acquire it.
      __preparedStmtOfDeleteAllProjects.release(_stmt);
    }
  }

  /**
   * Deletes genealogy settings for one key. The argument is bound before the transaction starts.
   */
  @Override
  public void deleteGenealogySettings(final int geno_key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGenealogySettings.acquire();
    int _argIndex = 1;
    // Placeholder positions are 1-based, so the first ? takes index 1.
    _stmt.bindLong(_argIndex, geno_key);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGenealogySettings.release(_stmt);
    }
  }

  /**
   * Stores a document count for one folder. For example, updateFolderDocumentCount(3, 7) binds 3
   * at position 1 and 7 at position 2, giving DOC_COUNT=3 where FOLDER_ID=7. The count is taken as
   * given; getFolderDocumentCount can supply it.
   */
  @Override
  public void updateFolderDocumentCount(final int docCount, final int folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolderDocumentCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, docCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFolderDocumentCount.release(_stmt);
    }
  }

  /**
   * Sets DOC_COUNT only when both FOLDER_ID and FOLDER_NAME match. A null name binds NULL, and
   * NULL never compares equal in SQLite, so no row is updated in that case.
   */
  @Override
  public void updateFolderDocumentCountWithFolderName(final int docCount, final int folderId,
      final String folderName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolderDocumentCountWithFolderName.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, docCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 3;
    if (folderName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, folderName);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFolderDocumentCountWithFolderName.release(_stmt);
    }
  }

  /**
   * Removes one folder row. Documents with that FOLDER_ID stay in Doc_Details_Table unless
   * deleteDocumentsFromSelectedSmartFolder is also called.
   */
  @Override
  public void deleteFolder(final int folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFolder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFolder.release(_stmt);
    }
  }

  /**
   * Renames a folder. The name is bound at position 1 and the id at position 2, matching the
   * parameter order. A null name stores NULL.
   */
  @Override
  public void updateFolderName(final String folderName, final int folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolderName.acquire();
    int _argIndex = 1;
    if (folderName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, folderName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFolderName.release(_stmt);
    }
  }

  /**
   * Removes all property rows for one folder across every operation mode.
   */
  @Override
  public void deleteGenoFolderProperties(final int geno_folder_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGenoFolderProperties.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, geno_folder_id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGenoFolderProperties.release(_stmt);
    }
  }

  /**
   * Removes only the property rows whose folder id and OPERATION_MODE both match; rows for the
   * same folder in other modes remain.
   */
  @Override
  public void deleteGenoFolderPropertiesBasedOnOperationMode(final int genoFolderId,
      final int operationMode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGenoFolderPropertiesBasedOnOperationMode.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, genoFolderId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, operationMode);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGenoFolderPropertiesBasedOnOperationMode.release(_stmt);
    }
  }

  /**
   * Deletes all LOV entries with the given CHAR_ID, whichever class or LOV id they belong to.
   */
  @Override
  public void deleteCustomLovByCharId(final int charId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomLovByCharId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, charId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCustomLovByCharId.release(_stmt);
    }
  }

  /**
   * Despite the table-sounding name, this deletes from Custom_Project_Folder_Lov_Table, with
   * isProject bound to CUSTOM_TYPE at position 2 and foldeId to CUSTOM_TYPE_ID at position 1.
   */
  @Override
  public void deleteFolderBasedOnFolderId(final int foldeId, final int isProject) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFolderBasedOnFolderId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, foldeId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isProject);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFolderBasedOnFolderId.release(_stmt);
    }
  }

  /**
   * Runs the same delete as deleteFolderBasedOnFolderId: projectId goes to CUSTOM_TYPE_ID and
   * isProject to CUSTOM_TYPE, so only the value the caller passes decides which links go.
   */
  @Override
  public void deleteProjectBasedOnProjectId(final int projectId, final int isProject) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProjectBasedOnProjectId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isProject);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProjectBasedOnProjectId.release(_stmt);
    }
  }

  /**
   * Deletes object LOV rows by OBJECT_ID. Rows for any OBJECT_TYPE sharing that id are removed
   * too.
   */
  @Override
  public void deleteCustomObjectLovDataByDocumentId(final int docId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomObjectLovDataByDocumentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, docId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCustomObjectLovDataByDocumentId.release(_stmt);
    }
  }

  /**
   * Deletes custom value rows by OBJECT_ID, again regardless of OBJECT_TYPE.
   */
  @Override
  public void deleteCustomObjectValuesDataByDocId(final int docId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomObjectValuesDataByDocId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, docId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCustomObjectValuesDataByDocId.release(_stmt);
    }
  }

  /**
   * Edits a document addressed by IDOC_ID. The first parameter, idocID, is bound last at position
   * 7 because the WHERE clause comes after the SET list. For example, idocID 12 with flag true
   * binds 1 at position 6 and 12 at position 7.
   */
  @Override
  public void updateDocDetailsTable(final int idocID, final String docNo, final String docDesc,
      final String sheetNo, final int orderiD, final String orderNo, final boolean flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDocDetailsTable.acquire();
    int _argIndex = 1;
    if (docNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, docNo);
    }
    _argIndex = 2;
    if (docDesc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, docDesc);
    }
    _argIndex = 3;
    if (sheetNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sheetNo);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, orderiD);
    _argIndex = 5;
    if (orderNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderNo);
    }
    // The boolean flag is encoded as 1 or 0 to match how the insertion adapter stores FLAG.
    _argIndex = 6;
    final int _tmp;
    _tmp = flag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, idocID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDocDetailsTable.release(_stmt);
    }
  }

  /**
   * Edits a document addressed by DOC_ID and also replaces FILE_PATH. The last parameter,
   * filePath, is bound at position 6, before the flag at 7, to follow the SET order in the SQL.
   */
  @Override
  public void updateDocDetailsWithFileTable(final int docIDID, final String docNo,
      final String docDesc, final String sheetNo, final int orderiD, final String orderNo,
      final boolean flag, final String filePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDocDetailsWithFileTable.acquire();
    int _argIndex = 1;
    if (docNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, docNo);
    }
    _argIndex = 2;
    if (docDesc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, docDesc);
    }
    _argIndex = 3;
    if (sheetNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sheetNo);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, orderiD);
    _argIndex = 5;
    if (orderNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderNo);
    }
    _argIndex = 6;
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    _argIndex = 7;
    final int _tmp;
    _tmp = flag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, docIDID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDocDetailsWithFileTable.release(_stmt);
    }
  }

  /**
   * Sets FLAG to 1 or 0 on every row with the given IDOC_ID, leaving all other columns unchanged.
   */
  @Override
  public void updateDocDetailsFlag(final int idocId, final boolean flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDocDetailsFlag.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = flag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idocId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDocDetailsFlag.release(_stmt);
    }
  }

  /**
   * Replaces FILE_PATH for rows matched by IDOC_ID. A null path stores NULL.
   */
  @Override
  public void updateDocDetailsFilePath(final int idocID, final String filePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDocDetailsFilePath.acquire();
    int _argIndex = 1;
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idocID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDocDetailsFilePath.release(_stmt);
    }
  }

  /**
   * Same as updateDocDetailsFilePath but matched by DOC_ID, for rows whose IDOC_ID is not the key
   * the caller holds.
   */
  @Override
  public void updateDocDetailsFilePathWithDocID(final int docID, final String filePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDocDetailsFilePathWithDocID.acquire();
    int _argIndex = 1;
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, docID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDocDetailsFilePathWithDocID.release(_stmt);
    }
  }

  /**
   * Deletes every document with the given FOLDER_ID. It neither resets the folder's stored
   * DOC_COUNT nor removes attachment rows.
   */
  @Override
  public void deleteDocumentsFromSelectedSmartFolder(final int folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocumentsFromSelectedSmartFolder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDocumentsFromSelectedSmartFolder.release(_stmt);
    }
  }

  /**
   * Writes an error text on rows matched by DOC_ID. Passing null clears ERROR to NULL.
   */
  @Override
  public void updateDocumentError(final int docId, final String error) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDocumentError.acquire();
    int _argIndex = 1;
    if (error == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, error);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, docId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDocumentError.release(_stmt);
    }
  }

  /**
   * Deletes rows by DOC_ID only, whatever their IDOC_ID.
   */
  @Override
  public void deleteDocumentByDocumentId(final int docId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocumentByDocumentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, docId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDocumentByDocumentId.release(_stmt);
    }
  }

  /**
   * Deletes rows by IDOC_ID only, whatever their DOC_ID.
   */
  @Override
  public void deleteDocumentByIDocId(final int IDocId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocumentByIDocId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, IDocId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDocumentByIDocId.release(_stmt);
    }
  }

  /**
   * IDOC_ID counterpart of updateDocumentError. A null error clears the column.
   */
  @Override
  public void updateDocumentErrorByIDOCID(final int iDocId, final String error) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDocumentErrorByIDOCID.acquire();
    int _argIndex = 1;
    if (error == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, error);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, iDocId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDocumentErrorByIDOCID.release(_stmt);
    }
  }

  /**
   * Empties Association_Purpose_Table. Since inserts only add or replace rows, purposes missing
   * from a new list would otherwise remain.
   */
  @Override
  public void deleteAllDataFromAssociationTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromAssociationTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDataFromAssociationTable.release(_stmt);
    }
  }

  /**
   * Sets or clears ERROR on every attachment with the given ATTACH_ID, across all IDOC_IDs.
   */
  @Override
  public void updateAttachmentError(final int attachmentId, final String error) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttachmentError.acquire();
    int _argIndex = 1;
    if (error == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, error);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, attachmentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAttachmentError.release(_stmt);
    }
  }

  /**
   * Deletes attachments by ATTACH_ID alone, unlike deleteAttachmentDetails, which matches on seven
   * columns.
   */
  @Override
  public void deleteDocumentAttachment(final int attachId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocumentAttachment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, attachId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDocumentAttachment.release(_stmt);
    }
  }

  /**
   * Returns every project row in the order SQLite yields them, or an empty list when the table is
   * empty. Rows are copied into new Project_Table objects through setters.
   */
  @Override
  public List<Project_Table> getProjectList() {
    // The missing space in "select *from" is still valid SQL, because the tokenizer splits * from
    // the keyword that follows.
    final String _sql = "select *from Project_Table";
    // Takes a pooled query object sized for zero arguments. It must be released after use, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor. The cursor stays tied to the database until it is
    // closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop. A missing column throws at
      // once instead of producing misread fields.
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfORDERDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_DESCRIPTION");
      // The list is presized to the cursor's row count, so adding rows does not need to resize it.
      final List<Project_Table> _result = new ArrayList<Project_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Project_Table _item;
        _item = new Project_Table();
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final String _tmpORDER_NO;
        // A SQL NULL in ORDER_NO becomes a Java null instead of an empty string.
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpORDER_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfORDERDESCRIPTION)) {
          _tmpORDER_DESCRIPTION = null;
        } else {
          _tmpORDER_DESCRIPTION = _cursor.getString(_cursorIndexOfORDERDESCRIPTION);
        }
        _item.setORDER_DESCRIPTION(_tmpORDER_DESCRIPTION);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run in finally, so they happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first project with the given ORDER_ID, or null when none matches.
   */
  @Override
  public Project_Table getProjectByOrderId(final int orderiD) {
    final String _sql = "select *from Project_Table where ORDER_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderiD);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfORDERDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_DESCRIPTION");
      final Project_Table _result;
      if (_cursor.moveToFirst()) {
        _result = new Project_Table();
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _result.setORDER_ID(_tmpORDER_ID);
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _result.setORDER_NO(_tmpORDER_NO);
        final String _tmpORDER_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfORDERDESCRIPTION)) {
          _tmpORDER_DESCRIPTION = null;
        } else {
          _tmpORDER_DESCRIPTION = _cursor.getString(_cursorIndexOfORDERDESCRIPTION);
        }
        _result.setORDER_DESCRIPTION(_tmpORDER_DESCRIPTION);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all folders. Each row is built through the six-argument Folder_Table constructor, so
   * the constructor's argument order must match the values read below.
   */
  @Override
  public List<Folder_Table> getFolderList() {
    final String _sql = "select *from Folder_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFOLDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_ID");
      final int _cursorIndexOfFOLDERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_NAME");
      final int _cursorIndexOfGENOKEY = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_KEY");
      final int _cursorIndexOfGENOSTRING = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_STRING");
      final int _cursorIndexOfDOCCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_COUNT");
      final int _cursorIndexOfALLOWADDDUMMYDOCNUMBER = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOW_ADD_DUMMY_DOC_NUMBER");
      final List<Folder_Table> _result = new ArrayList<Folder_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Folder_Table _item;
        final int _tmpFOLDER_ID;
        _tmpFOLDER_ID = _cursor.getInt(_cursorIndexOfFOLDERID);
        final String _tmpFOLDER_NAME;
        if (_cursor.isNull(_cursorIndexOfFOLDERNAME)) {
          _tmpFOLDER_NAME = null;
        } else {
          _tmpFOLDER_NAME = _cursor.getString(_cursorIndexOfFOLDERNAME);
        }
        // GENO_KEY is checked for NULL and kept as a null Integer, keeping it apart from a stored
        // key of 0.
        final Integer _tmpGENO_KEY;
        if (_cursor.isNull(_cursorIndexOfGENOKEY)) {
          _tmpGENO_KEY = null;
        } else {
          _tmpGENO_KEY = _cursor.getInt(_cursorIndexOfGENOKEY);
        }
        final String _tmpGENO_STRING;
        if (_cursor.isNull(_cursorIndexOfGENOSTRING)) {
          _tmpGENO_STRING = null;
        } else {
          _tmpGENO_STRING = _cursor.getString(_cursorIndexOfGENOSTRING);
        }
        // DOC_COUNT is read as a primitive int; a NULL stored there would not survive as null.
        final int _tmpDOC_COUNT;
        _tmpDOC_COUNT = _cursor.getInt(_cursorIndexOfDOCCOUNT);
        final int _tmpALLOW_ADD_DUMMY_DOC_NUMBER;
        _tmpALLOW_ADD_DUMMY_DOC_NUMBER = _cursor.getInt(_cursorIndexOfALLOWADDDUMMYDOCNUMBER);
        _item = new Folder_Table(_tmpFOLDER_ID,_tmpFOLDER_NAME,_tmpGENO_KEY,_tmpGENO_STRING,_tmpDOC_COUNT,_tmpALLOW_ADD_DUMMY_DOC_NUMBER);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches one folder by id, or null if absent. The row mapping repeats getFolderList.
   */
  @Override
  public Folder_Table getFolderData(final int folderID) {
    final String _sql = "select *from Folder_Table where FOLDER_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFOLDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_ID");
      final int _cursorIndexOfFOLDERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_NAME");
      final int _cursorIndexOfGENOKEY = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_KEY");
      final int _cursorIndexOfGENOSTRING = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_STRING");
      final int _cursorIndexOfDOCCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_COUNT");
      final int _cursorIndexOfALLOWADDDUMMYDOCNUMBER = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOW_ADD_DUMMY_DOC_NUMBER");
      final Folder_Table _result;
      if (_cursor.moveToFirst()) {
        final int _tmpFOLDER_ID;
        _tmpFOLDER_ID = _cursor.getInt(_cursorIndexOfFOLDERID);
        final String _tmpFOLDER_NAME;
        if (_cursor.isNull(_cursorIndexOfFOLDERNAME)) {
          _tmpFOLDER_NAME = null;
        } else {
          _tmpFOLDER_NAME = _cursor.getString(_cursorIndexOfFOLDERNAME);
        }
        final Integer _tmpGENO_KEY;
        if (_cursor.isNull(_cursorIndexOfGENOKEY)) {
          _tmpGENO_KEY = null;
        } else {
          _tmpGENO_KEY = _cursor.getInt(_cursorIndexOfGENOKEY);
        }
        final String _tmpGENO_STRING;
        if (_cursor.isNull(_cursorIndexOfGENOSTRING)) {
          _tmpGENO_STRING = null;
        } else {
          _tmpGENO_STRING = _cursor.getString(_cursorIndexOfGENOSTRING);
        }
        final int _tmpDOC_COUNT;
        _tmpDOC_COUNT = _cursor.getInt(_cursorIndexOfDOCCOUNT);
        final int _tmpALLOW_ADD_DUMMY_DOC_NUMBER;
        _tmpALLOW_ADD_DUMMY_DOC_NUMBER = _cursor.getInt(_cursorIndexOfALLOWADDDUMMYDOCNUMBER);
        _result = new Folder_Table(_tmpFOLDER_ID,_tmpFOLDER_NAME,_tmpGENO_KEY,_tmpGENO_STRING,_tmpDOC_COUNT,_tmpALLOW_ADD_DUMMY_DOC_NUMBER);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a folder by name and returns the first matching row, or null. With duplicate names,
   * which row comes first is not fixed, since there is no ORDER BY.
   */
  @Override
  public Folder_Table getFolderDataByName(final String folderName) {
    final String _sql = "select *from Folder_Table where FOLDER_NAME=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; FOLDER_NAME=NULL is never true in SQLite, so a null argument always
    // yields a null result.
    if (folderName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFOLDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_ID");
      final int _cursorIndexOfFOLDERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_NAME");
      final int _cursorIndexOfGENOKEY = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_KEY");
      final int _cursorIndexOfGENOSTRING = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_STRING");
      final int _cursorIndexOfDOCCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_COUNT");
      final int _cursorIndexOfALLOWADDDUMMYDOCNUMBER = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOW_ADD_DUMMY_DOC_NUMBER");
      final Folder_Table _result;
      if (_cursor.moveToFirst()) {
        final int _tmpFOLDER_ID;
        _tmpFOLDER_ID = _cursor.getInt(_cursorIndexOfFOLDERID);
        final String _tmpFOLDER_NAME;
        if (_cursor.isNull(_cursorIndexOfFOLDERNAME)) {
          _tmpFOLDER_NAME = null;
        } else {
          _tmpFOLDER_NAME = _cursor.getString(_cursorIndexOfFOLDERNAME);
        }
        final Integer _tmpGENO_KEY;
        if (_cursor.isNull(_cursorIndexOfGENOKEY)) {
          _tmpGENO_KEY = null;
        } else {
          _tmpGENO_KEY = _cursor.getInt(_cursorIndexOfGENOKEY);
        }
        final String _tmpGENO_STRING;
        if (_cursor.isNull(_cursorIndexOfGENOSTRING)) {
          _tmpGENO_STRING = null;
        } else {
          _tmpGENO_STRING = _cursor.getString(_cursorIndexOfGENOSTRING);
        }
        final int _tmpDOC_COUNT;
        _tmpDOC_COUNT = _cursor.getInt(_cursorIndexOfDOCCOUNT);
        final int _tmpALLOW_ADD_DUMMY_DOC_NUMBER;
        _tmpALLOW_ADD_DUMMY_DOC_NUMBER = _cursor.getInt(_cursorIndexOfALLOWADDDUMMYDOCNUMBER);
        _result = new Folder_Table(_tmpFOLDER_ID,_tmpFOLDER_NAME,_tmpGENO_KEY,_tmpGENO_STRING,_tmpDOC_COUNT,_tmpALLOW_ADD_DUMMY_DOC_NUMBER);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every document row in one folder, mapping all 16 columns into Doc_Details_Table through
   * setters. An unknown folder gives an empty list.
   */
  @Override
  public List<Doc_Details_Table> getDocumentListByFolderId(final int folderId) {
    final String _sql = "select *from Doc_Details_Table where FOLDER_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfIDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDOC_ID");
      final int _cursorIndexOfDOCNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_NO");
      final int _cursorIndexOfDOCDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_DESC");
      final int _cursorIndexOfSHEETNO = CursorUtil.getColumnIndexOrThrow(_cursor, "SHEET_NO");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfGENOKEY = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_KEY");
      final int _cursorIndexOfFILEPATH = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
      final int _cursorIndexOfFOLDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_ID");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfERROR = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR");
      final int _cursorIndexOfFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAG");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
      final int _cursorIndexOfInternalRevisionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalRevisionNumberId");
      final int _cursorIndexOfIsCustomPropertyDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomPropertyDownloaded");
      final List<Doc_Details_Table> _result = new ArrayList<Doc_Details_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Doc_Details_Table _item;
        _item = new Doc_Details_Table();
        // DOC_ID and IDOC_ID are read as plain ints without a NULL check, matching how the
        // insertion adapter always binds them.
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        _item.setIDOC_ID(_cursor.getInt(_cursorIndexOfIDOCID));
        final String _tmpDOC_NO;
        if (_cursor.isNull(_cursorIndexOfDOCNO)) {
          _tmpDOC_NO = null;
        } else {
          _tmpDOC_NO = _cursor.getString(_cursorIndexOfDOCNO);
        }
        _item.setDOC_NO(_tmpDOC_NO);
        final String _tmpDOC_DESC;
        if (_cursor.isNull(_cursorIndexOfDOCDESC)) {
          _tmpDOC_DESC = null;
        } else {
          _tmpDOC_DESC = _cursor.getString(_cursorIndexOfDOCDESC);
        }
        _item.setDOC_DESC(_tmpDOC_DESC);
        final String _tmpSHEET_NO;
        if (_cursor.isNull(_cursorIndexOfSHEETNO)) {
          _tmpSHEET_NO = null;
        } else {
          _tmpSHEET_NO = _cursor.getString(_cursorIndexOfSHEETNO);
        }
        _item.setSHEET_NO(_tmpSHEET_NO);
        _item.setORDER_ID(_cursor.getInt(_cursorIndexOfORDERID));
        _item.setGENO_KEY(_cursor.getInt(_cursorIndexOfGENOKEY));
        final String _tmpFILE_PATH;
        if (_cursor.isNull(_cursorIndexOfFILEPATH)) {
          _tmpFILE_PATH = null;
        } else {
          _tmpFILE_PATH = _cursor.getString(_cursorIndexOfFILEPATH);
        }
        _item.setFILE_PATH(_tmpFILE_PATH);
        _item.setFOLDER_ID(_cursor.getInt(_cursorIndexOfFOLDERID));
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpERROR;
        if (_cursor.isNull(_cursorIndexOfERROR)) {
          _tmpERROR = null;
        } else {
          _tmpERROR = _cursor.getString(_cursorIndexOfERROR);
        }
        _item.setERROR(_tmpERROR);
        // FLAG is decoded as true for any nonzero value, so a stored 2 would also read back as
        // true.
        final boolean _tmpFLAG;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFLAG);
        _tmpFLAG = _tmp != 0;
        _item.setFLAG(_tmpFLAG);
        final String _tmpDownloadDate;
        if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
          _tmpDownloadDate = null;
        } else {
          _tmpDownloadDate = _cursor.getString(_cursorIndexOfDownloadDate);
        }
        _item.setDownloadDate(_tmpDownloadDate);
        // versionNumber keeps NULL as a null Integer, keeping it apart from version 0.
        final Integer _tmpVersionNumber;
        if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
          _tmpVersionNumber = null;
        } else {
          _tmpVersionNumber = _cursor.getInt(_cursorIndexOfVersionNumber);
        }
        _item.setVersionNumber(_tmpVersionNumber);
        final Integer _tmpInternalRevisionNumberId;
        if (_cursor.isNull(_cursorIndexOfInternalRevisionNumberId)) {
          _tmpInternalRevisionNumberId = null;
        } else {
          _tmpInternalRevisionNumberId = _cursor.getInt(_cursorIndexOfInternalRevisionNumberId);
        }
        _item.setInternalRevisionNumberId(_tmpInternalRevisionNumberId);
        final boolean _tmpIsCustomPropertyDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomPropertyDownloaded);
        _tmpIsCustomPropertyDownloaded = _tmp_1 != 0;
        _item.setCustomPropertyDownloaded(_tmpIsCustomPropertyDownloaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every document in Doc_Details_Table. The mapping is the same as
   * getDocumentListByFolderId with no filter.
   */
  @Override
  public List<Doc_Details_Table> getAllDocumentDetails() {
    final String _sql = "select *from Doc_Details_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfIDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDOC_ID");
      final int _cursorIndexOfDOCNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_NO");
      final int _cursorIndexOfDOCDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_DESC");
      final int _cursorIndexOfSHEETNO = CursorUtil.getColumnIndexOrThrow(_cursor, "SHEET_NO");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfGENOKEY = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_KEY");
      final int _cursorIndexOfFILEPATH = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
      final int _cursorIndexOfFOLDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_ID");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfERROR = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR");
      final int _cursorIndexOfFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAG");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
      final int _cursorIndexOfInternalRevisionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalRevisionNumberId");
      final int _cursorIndexOfIsCustomPropertyDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomPropertyDownloaded");
      final List<Doc_Details_Table> _result = new ArrayList<Doc_Details_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Doc_Details_Table _item;
        _item = new Doc_Details_Table();
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        _item.setIDOC_ID(_cursor.getInt(_cursorIndexOfIDOCID));
        final String _tmpDOC_NO;
        if (_cursor.isNull(_cursorIndexOfDOCNO)) {
          _tmpDOC_NO = null;
        } else {
          _tmpDOC_NO = _cursor.getString(_cursorIndexOfDOCNO);
        }
        _item.setDOC_NO(_tmpDOC_NO);
        final String _tmpDOC_DESC;
        if (_cursor.isNull(_cursorIndexOfDOCDESC)) {
          _tmpDOC_DESC = null;
        } else {
          _tmpDOC_DESC = _cursor.getString(_cursorIndexOfDOCDESC);
        }
        _item.setDOC_DESC(_tmpDOC_DESC);
        final String _tmpSHEET_NO;
        if (_cursor.isNull(_cursorIndexOfSHEETNO)) {
          _tmpSHEET_NO = null;
        } else {
          _tmpSHEET_NO = _cursor.getString(_cursorIndexOfSHEETNO);
        }
        _item.setSHEET_NO(_tmpSHEET_NO);
        _item.setORDER_ID(_cursor.getInt(_cursorIndexOfORDERID));
        _item.setGENO_KEY(_cursor.getInt(_cursorIndexOfGENOKEY));
        final String _tmpFILE_PATH;
        if (_cursor.isNull(_cursorIndexOfFILEPATH)) {
          _tmpFILE_PATH = null;
        } else {
          _tmpFILE_PATH = _cursor.getString(_cursorIndexOfFILEPATH);
        }
        _item.setFILE_PATH(_tmpFILE_PATH);
        _item.setFOLDER_ID(_cursor.getInt(_cursorIndexOfFOLDERID));
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpERROR;
        if (_cursor.isNull(_cursorIndexOfERROR)) {
          _tmpERROR = null;
        } else {
          _tmpERROR = _cursor.getString(_cursorIndexOfERROR);
        }
        _item.setERROR(_tmpERROR);
        final boolean _tmpFLAG;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFLAG);
        _tmpFLAG = _tmp != 0;
        _item.setFLAG(_tmpFLAG);
        final String _tmpDownloadDate;
        if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
          _tmpDownloadDate = null;
        } else {
          _tmpDownloadDate = _cursor.getString(_cursorIndexOfDownloadDate);
        }
        _item.setDownloadDate(_tmpDownloadDate);
        final Integer _tmpVersionNumber;
        if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
          _tmpVersionNumber = null;
        } else {
          _tmpVersionNumber = _cursor.getInt(_cursorIndexOfVersionNumber);
        }
        _item.setVersionNumber(_tmpVersionNumber);
        final Integer _tmpInternalRevisionNumberId;
        if (_cursor.isNull(_cursorIndexOfInternalRevisionNumberId)) {
          _tmpInternalRevisionNumberId = null;
        } else {
          _tmpInternalRevisionNumberId = _cursor.getInt(_cursorIndexOfInternalRevisionNumberId);
        }
        _item.setInternalRevisionNumberId(_tmpInternalRevisionNumberId);
        final boolean _tmpIsCustomPropertyDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomPropertyDownloaded);
        _tmpIsCustomPropertyDownloaded = _tmp_1 != 0;
        _item.setCustomPropertyDownloaded(_tmpIsCustomPropertyDownloaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes no argument and returns only rows whose IDOC_ID is exactly 0, mapped the same way as the
   * other document lists.
   */
  @Override
  public List<Doc_Details_Table> getDocumentDetailsBasedOnIDocId() {
    final String _sql = "select *from Doc_Details_Table where IDOC_ID=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfIDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDOC_ID");
      final int _cursorIndexOfDOCNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_NO");
      final int _cursorIndexOfDOCDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_DESC");
      final int _cursorIndexOfSHEETNO = CursorUtil.getColumnIndexOrThrow(_cursor, "SHEET_NO");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfGENOKEY = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_KEY");
      final int _cursorIndexOfFILEPATH = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
      final int _cursorIndexOfFOLDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_ID");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfERROR = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR");
      final int _cursorIndexOfFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAG");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
      final int _cursorIndexOfInternalRevisionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalRevisionNumberId");
      final int _cursorIndexOfIsCustomPropertyDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomPropertyDownloaded");
      final List<Doc_Details_Table> _result = new ArrayList<Doc_Details_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Doc_Details_Table _item;
        _item = new Doc_Details_Table();
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        _item.setIDOC_ID(_cursor.getInt(_cursorIndexOfIDOCID));
        final String _tmpDOC_NO;
        if (_cursor.isNull(_cursorIndexOfDOCNO)) {
          _tmpDOC_NO = null;
        } else {
          _tmpDOC_NO = _cursor.getString(_cursorIndexOfDOCNO);
        }
        _item.setDOC_NO(_tmpDOC_NO);
        final String _tmpDOC_DESC;
        if (_cursor.isNull(_cursorIndexOfDOCDESC)) {
          _tmpDOC_DESC = null;
        } else {
          _tmpDOC_DESC = _cursor.getString(_cursorIndexOfDOCDESC);
        }
        _item.setDOC_DESC(_tmpDOC_DESC);
        final String _tmpSHEET_NO;
        if (_cursor.isNull(_cursorIndexOfSHEETNO)) {
          _tmpSHEET_NO = null;
        } else {
          _tmpSHEET_NO = _cursor.getString(_cursorIndexOfSHEETNO);
        }
        _item.setSHEET_NO(_tmpSHEET_NO);
        _item.setORDER_ID(_cursor.getInt(_cursorIndexOfORDERID));
        _item.setGENO_KEY(_cursor.getInt(_cursorIndexOfGENOKEY));
        final String _tmpFILE_PATH;
        if (_cursor.isNull(_cursorIndexOfFILEPATH)) {
          _tmpFILE_PATH = null;
        } else {
          _tmpFILE_PATH = _cursor.getString(_cursorIndexOfFILEPATH);
        }
        _item.setFILE_PATH(_tmpFILE_PATH);
        _item.setFOLDER_ID(_cursor.getInt(_cursorIndexOfFOLDERID));
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpERROR;
        if (_cursor.isNull(_cursorIndexOfERROR)) {
          _tmpERROR = null;
        } else {
          _tmpERROR = _cursor.getString(_cursorIndexOfERROR);
        }
        _item.setERROR(_tmpERROR);
        final boolean _tmpFLAG;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFLAG);
        _tmpFLAG = _tmp != 0;
        _item.setFLAG(_tmpFLAG);
        final String _tmpDownloadDate;
        if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
          _tmpDownloadDate = null;
        } else {
          _tmpDownloadDate = _cursor.getString(_cursorIndexOfDownloadDate);
        }
        _item.setDownloadDate(_tmpDownloadDate);
        final Integer _tmpVersionNumber;
        if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
          _tmpVersionNumber = null;
        } else {
          _tmpVersionNumber = _cursor.getInt(_cursorIndexOfVersionNumber);
        }
        _item.setVersionNumber(_tmpVersionNumber);
        final Integer _tmpInternalRevisionNumberId;
        if (_cursor.isNull(_cursorIndexOfInternalRevisionNumberId)) {
          _tmpInternalRevisionNumberId = null;
        } else {
          _tmpInternalRevisionNumberId = _cursor.getInt(_cursorIndexOfInternalRevisionNumberId);
        }
        _item.setInternalRevisionNumberId(_tmpInternalRevisionNumberId);
        final boolean _tmpIsCustomPropertyDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomPropertyDownloaded);
        _tmpIsCustomPropertyDownloaded = _tmp_1 != 0;
        _item.setCustomPropertyDownloaded(_tmpIsCustomPropertyDownloaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only rows whose DOC_ID is exactly 0. The literal is fixed in the SQL rather than
   * bound.
   */
  @Override
  public List<Doc_Details_Table> getDocumentDetailsBasedOnDocId() {
    final String _sql = "select *from Doc_Details_Table where DOC_ID=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfIDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDOC_ID");
      final int _cursorIndexOfDOCNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_NO");
      final int _cursorIndexOfDOCDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_DESC");
      final int _cursorIndexOfSHEETNO = CursorUtil.getColumnIndexOrThrow(_cursor, "SHEET_NO");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfGENOKEY = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_KEY");
      final int _cursorIndexOfFILEPATH = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
      final int _cursorIndexOfFOLDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_ID");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfERROR = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR");
      final int _cursorIndexOfFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAG");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
      final int _cursorIndexOfInternalRevisionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalRevisionNumberId");
      final int _cursorIndexOfIsCustomPropertyDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomPropertyDownloaded");
      final List<Doc_Details_Table> _result = new ArrayList<Doc_Details_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Doc_Details_Table _item;
        _item = new Doc_Details_Table();
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        _item.setIDOC_ID(_cursor.getInt(_cursorIndexOfIDOCID));
        final String _tmpDOC_NO;
        if (_cursor.isNull(_cursorIndexOfDOCNO)) {
          _tmpDOC_NO = null;
        } else {
          _tmpDOC_NO = _cursor.getString(_cursorIndexOfDOCNO);
        }
        _item.setDOC_NO(_tmpDOC_NO);
        final String _tmpDOC_DESC;
        if (_cursor.isNull(_cursorIndexOfDOCDESC)) {
          _tmpDOC_DESC = null;
        } else {
          _tmpDOC_DESC = _cursor.getString(_cursorIndexOfDOCDESC);
        }
        _item.setDOC_DESC(_tmpDOC_DESC);
        final String _tmpSHEET_NO;
        if (_cursor.isNull(_cursorIndexOfSHEETNO)) {
          _tmpSHEET_NO = null;
        } else {
          _tmpSHEET_NO = _cursor.getString(_cursorIndexOfSHEETNO);
        }
        _item.setSHEET_NO(_tmpSHEET_NO);
        _item.setORDER_ID(_cursor.getInt(_cursorIndexOfORDERID));
        _item.setGENO_KEY(_cursor.getInt(_cursorIndexOfGENOKEY));
        final String _tmpFILE_PATH;
        if (_cursor.isNull(_cursorIndexOfFILEPATH)) {
          _tmpFILE_PATH = null;
        } else {
          _tmpFILE_PATH = _cursor.getString(_cursorIndexOfFILEPATH);
        }
        _item.setFILE_PATH(_tmpFILE_PATH);
        _item.setFOLDER_ID(_cursor.getInt(_cursorIndexOfFOLDERID));
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpERROR;
        if (_cursor.isNull(_cursorIndexOfERROR)) {
          _tmpERROR = null;
        } else {
          _tmpERROR = _cursor.getString(_cursorIndexOfERROR);
        }
        _item.setERROR(_tmpERROR);
        final boolean _tmpFLAG;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFLAG);
        _tmpFLAG = _tmp != 0;
        _item.setFLAG(_tmpFLAG);
        final String _tmpDownloadDate;
        if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
          _tmpDownloadDate = null;
        } else {
          _tmpDownloadDate = _cursor.getString(_cursorIndexOfDownloadDate);
        }
        _item.setDownloadDate(_tmpDownloadDate);
        final Integer _tmpVersionNumber;
        if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
          _tmpVersionNumber = null;
        } else {
          _tmpVersionNumber = _cursor.getInt(_cursorIndexOfVersionNumber);
        }
        _item.setVersionNumber(_tmpVersionNumber);
        final Integer _tmpInternalRevisionNumberId;
        if (_cursor.isNull(_cursorIndexOfInternalRevisionNumberId)) {
          _tmpInternalRevisionNumberId = null;
        } else {
          _tmpInternalRevisionNumberId = _cursor.getInt(_cursorIndexOfInternalRevisionNumberId);
        }
        _item.setInternalRevisionNumberId(_tmpInternalRevisionNumberId);
        final boolean _tmpIsCustomPropertyDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomPropertyDownloaded);
        _tmpIsCustomPropertyDownloaded = _tmp_1 != 0;
        _item.setCustomPropertyDownloaded(_tmpIsCustomPropertyDownloaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the first document with the given DOC_ID, or null. If IDOC_ID differs across several
   * matching rows, which one is returned is not fixed.
   */
  @Override
  public Doc_Details_Table getDocumentDataByDocumentId(final int docId) {
    final String _sql = "select *from Doc_Details_Table where DOC_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, docId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfIDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDOC_ID");
      final int _cursorIndexOfDOCNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_NO");
      final int _cursorIndexOfDOCDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_DESC");
      final int _cursorIndexOfSHEETNO = CursorUtil.getColumnIndexOrThrow(_cursor, "SHEET_NO");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfGENOKEY = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_KEY");
      final int _cursorIndexOfFILEPATH = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
      final int _cursorIndexOfFOLDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_ID");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfERROR = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR");
      final int _cursorIndexOfFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAG");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
      final int _cursorIndexOfInternalRevisionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalRevisionNumberId");
      final int _cursorIndexOfIsCustomPropertyDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomPropertyDownloaded");
      final Doc_Details_Table _result;
      if (_cursor.moveToFirst()) {
        _result = new Doc_Details_Table();
        _result.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        _result.setIDOC_ID(_cursor.getInt(_cursorIndexOfIDOCID));
        final String _tmpDOC_NO;
        if (_cursor.isNull(_cursorIndexOfDOCNO)) {
          _tmpDOC_NO = null;
        } else {
          _tmpDOC_NO = _cursor.getString(_cursorIndexOfDOCNO);
        }
        _result.setDOC_NO(_tmpDOC_NO);
        final String _tmpDOC_DESC;
        if (_cursor.isNull(_cursorIndexOfDOCDESC)) {
          _tmpDOC_DESC = null;
        } else {
          _tmpDOC_DESC = _cursor.getString(_cursorIndexOfDOCDESC);
        }
        _result.setDOC_DESC(_tmpDOC_DESC);
        final String _tmpSHEET_NO;
        if (_cursor.isNull(_cursorIndexOfSHEETNO)) {
          _tmpSHEET_NO = null;
        } else {
          _tmpSHEET_NO = _cursor.getString(_cursorIndexOfSHEETNO);
        }
        _result.setSHEET_NO(_tmpSHEET_NO);
        _result.setORDER_ID(_cursor.getInt(_cursorIndexOfORDERID));
        _result.setGENO_KEY(_cursor.getInt(_cursorIndexOfGENOKEY));
        final String _tmpFILE_PATH;
        if (_cursor.isNull(_cursorIndexOfFILEPATH)) {
          _tmpFILE_PATH = null;
        } else {
          _tmpFILE_PATH = _cursor.getString(_cursorIndexOfFILEPATH);
        }
        _result.setFILE_PATH(_tmpFILE_PATH);
        _result.setFOLDER_ID(_cursor.getInt(_cursorIndexOfFOLDERID));
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _result.setORDER_NO(_tmpORDER_NO);
        final String _tmpERROR;
        if (_cursor.isNull(_cursorIndexOfERROR)) {
          _tmpERROR = null;
        } else {
          _tmpERROR = _cursor.getString(_cursorIndexOfERROR);
        }
        _result.setERROR(_tmpERROR);
        final boolean _tmpFLAG;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFLAG);
        _tmpFLAG = _tmp != 0;
        _result.setFLAG(_tmpFLAG);
        final String _tmpDownloadDate;
        if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
          _tmpDownloadDate = null;
        } else {
          _tmpDownloadDate = _cursor.getString(_cursorIndexOfDownloadDate);
        }
        _result.setDownloadDate(_tmpDownloadDate);
        final Integer _tmpVersionNumber;
        if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
          _tmpVersionNumber = null;
        } else {
          _tmpVersionNumber = _cursor.getInt(_cursorIndexOfVersionNumber);
        }
        _result.setVersionNumber(_tmpVersionNumber);
        final Integer _tmpInternalRevisionNumberId;
        if (_cursor.isNull(_cursorIndexOfInternalRevisionNumberId)) {
          _tmpInternalRevisionNumberId = null;
        } else {
          _tmpInternalRevisionNumberId = _cursor.getInt(_cursorIndexOfInternalRevisionNumberId);
        }
        _result.setInternalRevisionNumberId(_tmpInternalRevisionNumberId);
        final boolean _tmpIsCustomPropertyDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomPropertyDownloaded);
        _tmpIsCustomPropertyDownloaded = _tmp_1 != 0;
        _result.setCustomPropertyDownloaded(_tmpIsCustomPropertyDownloaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * IDOC_ID counterpart of getDocumentDataByDocumentId: first match or null.
   */
  @Override
  public Doc_Details_Table getDocumentDataByIDocId(final int idocID) {
    final String _sql = "select *from Doc_Details_Table where IDOC_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idocID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfIDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDOC_ID");
      final int _cursorIndexOfDOCNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_NO");
      final int _cursorIndexOfDOCDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_DESC");
      final int _cursorIndexOfSHEETNO = CursorUtil.getColumnIndexOrThrow(_cursor, "SHEET_NO");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfGENOKEY = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_KEY");
      final int _cursorIndexOfFILEPATH = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
      final int _cursorIndexOfFOLDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_ID");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfERROR = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR");
      final int _cursorIndexOfFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAG");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
      final int _cursorIndexOfInternalRevisionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalRevisionNumberId");
      final int _cursorIndexOfIsCustomPropertyDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomPropertyDownloaded");
      final Doc_Details_Table _result;
      if (_cursor.moveToFirst()) {
        _result = new Doc_Details_Table();
        _result.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        _result.setIDOC_ID(_cursor.getInt(_cursorIndexOfIDOCID));
        final String _tmpDOC_NO;
        if (_cursor.isNull(_cursorIndexOfDOCNO)) {
          _tmpDOC_NO = null;
        } else {
          _tmpDOC_NO = _cursor.getString(_cursorIndexOfDOCNO);
        }
        _result.setDOC_NO(_tmpDOC_NO);
        final String _tmpDOC_DESC;
        if (_cursor.isNull(_cursorIndexOfDOCDESC)) {
          _tmpDOC_DESC = null;
        } else {
          _tmpDOC_DESC = _cursor.getString(_cursorIndexOfDOCDESC);
        }
        _result.setDOC_DESC(_tmpDOC_DESC);
        final String _tmpSHEET_NO;
        if (_cursor.isNull(_cursorIndexOfSHEETNO)) {
          _tmpSHEET_NO = null;
        } else {
          _tmpSHEET_NO = _cursor.getString(_cursorIndexOfSHEETNO);
        }
        _result.setSHEET_NO(_tmpSHEET_NO);
        _result.setORDER_ID(_cursor.getInt(_cursorIndexOfORDERID));
        _result.setGENO_KEY(_cursor.getInt(_cursorIndexOfGENOKEY));
        final String _tmpFILE_PATH;
        if (_cursor.isNull(_cursorIndexOfFILEPATH)) {
          _tmpFILE_PATH = null;
        } else {
          _tmpFILE_PATH = _cursor.getString(_cursorIndexOfFILEPATH);
        }
        _result.setFILE_PATH(_tmpFILE_PATH);
        _result.setFOLDER_ID(_cursor.getInt(_cursorIndexOfFOLDERID));
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _result.setORDER_NO(_tmpORDER_NO);
        final String _tmpERROR;
        if (_cursor.isNull(_cursorIndexOfERROR)) {
          _tmpERROR = null;
        } else {
          _tmpERROR = _cursor.getString(_cursorIndexOfERROR);
        }
        _result.setERROR(_tmpERROR);
        final boolean _tmpFLAG;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFLAG);
        _tmpFLAG = _tmp != 0;
        _result.setFLAG(_tmpFLAG);
        final String _tmpDownloadDate;
        if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
          _tmpDownloadDate = null;
        } else {
          _tmpDownloadDate = _cursor.getString(_cursorIndexOfDownloadDate);
        }
        _result.setDownloadDate(_tmpDownloadDate);
        final Integer _tmpVersionNumber;
        if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
          _tmpVersionNumber = null;
        } else {
          _tmpVersionNumber = _cursor.getInt(_cursorIndexOfVersionNumber);
        }
        _result.setVersionNumber(_tmpVersionNumber);
        final Integer _tmpInternalRevisionNumberId;
        if (_cursor.isNull(_cursorIndexOfInternalRevisionNumberId)) {
          _tmpInternalRevisionNumberId = null;
        } else {
          _tmpInternalRevisionNumberId = _cursor.getInt(_cursorIndexOfInternalRevisionNumberId);
        }
        _result.setInternalRevisionNumberId(_tmpInternalRevisionNumberId);
        final boolean _tmpIsCustomPropertyDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomPropertyDownloaded);
        _tmpIsCustomPropertyDownloaded = _tmp_1 != 0;
        _result.setCustomPropertyDownloaded(_tmpIsCustomPropertyDownloaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts documents with a given number and sheet. For example, two rows with DOC_NO "A" and
   * SHEET_NO "1" give 2. A null argument binds NULL, which never matches, so the count is 0.
   */
  @Override
  public int getDocumentNumberWithSpecificSheetNumber(final String docNo, final String sheetNo) {
    final String _sql = "select count(*) from Doc_Details_Table where DOC_NO=? AND SHEET_NO=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (docNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docNo);
    }
    _argIndex = 2;
    if (sheetNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sheetNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns exactly one row even when nothing matches, so the else branch setting 0
      // is reached only if the cursor has no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts documents with the given FOLDER_ID. The result can be passed to
   * updateFolderDocumentCount to keep DOC_COUNT in step with the real rows.
   */
  @Override
  public int getFolderDocumentCount(final int folderId) {
    final String _sql = "select count(*) from Doc_Details_Table where FOLDER_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and returns the int in the first column of the first row, or
   * 0 when there is no row. The caller owns the query object, so only the cursor is closed here.
   */
  @Override
  public int getFolderDocumentCountByFolderNameAndFolderID(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Lists all association purposes as id plus nullable description.
   */
  @Override
  public List<Association_Purpose_Table> getAssociationPurposeList() {
    final String _sql = "select *from Association_Purpose_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPURPOSEID = CursorUtil.getColumnIndexOrThrow(_cursor, "PURPOSE_ID");
      final int _cursorIndexOfPURPOSEDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "PURPOSE_DESCRIPTION");
      final List<Association_Purpose_Table> _result = new ArrayList<Association_Purpose_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Association_Purpose_Table _item;
        _item = new Association_Purpose_Table();
        _item.setPURPOSE_ID(_cursor.getInt(_cursorIndexOfPURPOSEID));
        final String _tmpPURPOSE_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfPURPOSEDESCRIPTION)) {
          _tmpPURPOSE_DESCRIPTION = null;
        } else {
          _tmpPURPOSE_DESCRIPTION = _cursor.getString(_cursorIndexOfPURPOSEDESCRIPTION);
        }
        _item.setPURPOSE_DESCRIPTION(_tmpPURPOSE_DESCRIPTION);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest NEXT_DOC_ID. MAX over an empty table still yields one row, holding NULL,
   * so the value then comes from getInt on a NULL column.
   */
  @Override
  public int getNextDocumentId() {
    final String _sql = "select MAX(NEXT_DOC_ID) from Counters_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same approach as getNextDocumentId, for NEXT_ATTACH_ID.
   */
  @Override
  public int getNextAttachmentId() {
    final String _sql = "select MAX(NEXT_ATTACH_ID) from Counters_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows in Counters_Table. An empty table gives 0, which lets callers tell whether a
   * counters row has been written yet.
   */
  @Override
  public int getCounterTable() {
    final String _sql = "select count(*) from Counters_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the smallest FOLDER_ID. For example, folders 5, -2 and 9 give -2. An empty table
   * yields one NULL row, read through getInt.
   */
  @Override
  public int getMinimumFolderId() {
    final String _sql = "select MIN(FOLDER_ID) from Folder_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite its name, returns every row of the folder properties table with all 25 columns, not
   * document rows.
   */
  @Override
  public List<Geno_Folder_Properties_Table> getDocDetailsList() {
    final String _sql = "select *from GENO_FOLDER_PROPERTIES_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGENOFOLDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_FOLDER_ID");
      final int _cursorIndexOfCONTROLTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTROL_TYPE");
      final int _cursorIndexOfDATEFIELDVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_FIELD_VALUE");
      final int _cursorIndexOfDATATYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
      final int _cursorIndexOfDEFAULTVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFAULT_VALUE");
      final int _cursorIndexOfDEFAULTVALUEINTERNAL = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFAULT_VALUE_INTERNAL");
      final int _cursorIndexOfDEFAULTVALUEINTERNALID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFAULT_VALUE_INTERNAL_ID");
      final int _cursorIndexOfDISPLAYVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_VALUE");
      final int _cursorIndexOfFIELDDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "FIELD_DESCRIPTION");
      final int _cursorIndexOfFIELDNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FIELD_NAME");
      final int _cursorIndexOfFIELDSIZE = CursorUtil.getColumnIndexOrThrow(_cursor, "FIELD_SIZE");
      final int _cursorIndexOfGROUPDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_DESCRIPTION");
      final int _cursorIndexOfGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_ID");
      final int _cursorIndexOfISCUSTOMPROPERTY = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_CUSTOM_PROPERTY");
      final int _cursorIndexOfISMULTIPLELOV = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MULTIPLE_LOV");
      final int _cursorIndexOfLENGTH = CursorUtil.getColumnIndexOrThrow(_cursor, "LENGTH");
      final int _cursorIndexOfLOVIDS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_IDS");
      final int _cursorIndexOfLOVTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_TYPE");
      final int _cursorIndexOfMANDATORYPROPERTY = CursorUtil.getColumnIndexOrThrow(_cursor, "MANDATORY_PROPERTY");
      final int _cursorIndexOfPRECISION = CursorUtil.getColumnIndexOrThrow(_cursor, "PRECISION");
      final int _cursorIndexOfSCALE = CursorUtil.getColumnIndexOrThrow(_cursor, "SCALE");
      final int _cursorIndexOfSERIALNUMBER = CursorUtil.getColumnIndexOrThrow(_cursor, "SERIAL_NUMBER");
      final int _cursorIndexOfISCORRESPONDENCEPROPERTY = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_CORRESPONDENCE_PROPERTY");
      final int _cursorIndexOfOPERATIONMODE = CursorUtil.getColumnIndexOrThrow(_cursor, "OPERATION_MODE");
      final int _cursorIndexOfEnableEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "EnableEditor");
      // Each property row is built through setters in the same column order as the insertion
      // adapter's bind list.
      final List<Geno_Folder_Properties_Table> _result = new ArrayList<Geno_Folder_Properties_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Geno_Folder_Properties_Table _item;
        _item = new Geno_Folder_Properties_Table();
        _item.setGENO_FOLDER_ID(_cursor.getInt(_cursorIndexOfGENOFOLDERID));
        _item.setCONTROL_TYPE(_cursor.getInt(_cursorIndexOfCONTROLTYPE));
        final String _tmpDATE_FIELD_VALUE;
        if (_cursor.isNull(_cursorIndexOfDATEFIELDVALUE)) {
          _tmpDATE_FIELD_VALUE = null;
        } else {
          _tmpDATE_FIELD_VALUE = _cursor.getString(_cursorIndexOfDATEFIELDVALUE);
        }
        _item.setDATE_FIELD_VALUE(_tmpDATE_FIELD_VALUE);
        _item.setDATA_TYPE(_cursor.getInt(_cursorIndexOfDATATYPE));
        final String _tmpDEFAULT_VALUE;
        if (_cursor.isNull(_cursorIndexOfDEFAULTVALUE)) {
          _tmpDEFAULT_VALUE = null;
        } else {
          _tmpDEFAULT_VALUE = _cursor.getString(_cursorIndexOfDEFAULTVALUE);
        }
        _item.setDEFAULT_VALUE(_tmpDEFAULT_VALUE);
        final String _tmpDEFAULT_VALUE_INTERNAL;
        if (_cursor.isNull(_cursorIndexOfDEFAULTVALUEINTERNAL)) {
          _tmpDEFAULT_VALUE_INTERNAL = null;
        } else {
          _tmpDEFAULT_VALUE_INTERNAL = _cursor.getString(_cursorIndexOfDEFAULTVALUEINTERNAL);
        }
        _item.setDEFAULT_VALUE_INTERNAL(_tmpDEFAULT_VALUE_INTERNAL);
        _item.setDEFAULT_VALUE_INTERNAL_ID(_cursor.getInt(_cursorIndexOfDEFAULTVALUEINTERNALID));
        final String _tmpDISPLAY_VALUE;
        if (_cursor.isNull(_cursorIndexOfDISPLAYVALUE)) {
          _tmpDISPLAY_VALUE = null;
        } else {
          _tmpDISPLAY_VALUE = _cursor.getString(_cursorIndexOfDISPLAYVALUE);
        }
        _item.setDISPLAY_VALUE(_tmpDISPLAY_VALUE);
        final String _tmpFIELD_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfFIELDDESCRIPTION)) {
          _tmpFIELD_DESCRIPTION = null;
        } else {
          _tmpFIELD_DESCRIPTION = _cursor.getString(_cursorIndexOfFIELDDESCRIPTION);
        }
        _item.setFIELD_DESCRIPTION(_tmpFIELD_DESCRIPTION);
        final String _tmpFIELD_NAME;
        if (_cursor.isNull(_cursorIndexOfFIELDNAME)) {
          _tmpFIELD_NAME = null;
        } else {
          _tmpFIELD_NAME = _cursor.getString(_cursorIndexOfFIELDNAME);
        }
        _item.setFIELD_NAME(_tmpFIELD_NAME);
        _item.setFIELD_SIZE(_cursor.getInt(_cursorIndexOfFIELDSIZE));
        final String _tmpGROUP_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfGROUPDESCRIPTION)) {
          _tmpGROUP_DESCRIPTION = null;
        } else {
          _tmpGROUP_DESCRIPTION = _cursor.getString(_cursorIndexOfGROUPDESCRIPTION);
        }
        _item.setGROUP_DESCRIPTION(_tmpGROUP_DESCRIPTION);
        _item.setGROUP_ID(_cursor.getInt(_cursorIndexOfGROUPID));
        _item.setIS_CUSTOM_PROPERTY(_cursor.getInt(_cursorIndexOfISCUSTOMPROPERTY));
        _item.setIS_MULTIPLE_LOV(_cursor.getInt(_cursorIndexOfISMULTIPLELOV));
        _item.setLENGTH(_cursor.getInt(_cursorIndexOfLENGTH));
        final String _tmpLOV_IDS;
        if (_cursor.isNull(_cursorIndexOfLOVIDS)) {
          _tmpLOV_IDS = null;
        } else {
          _tmpLOV_IDS = _cursor.getString(_cursorIndexOfLOVIDS);
        }
        _item.setLOV_IDS(_tmpLOV_IDS);
        _item.setLOV_TYPE(_cursor.getInt(_cursorIndexOfLOVTYPE));
        _item.setMANDATORY_PROPERTY(_cursor.getInt(_cursorIndexOfMANDATORYPROPERTY));
        _item.setPRECISION(_cursor.getInt(_cursorIndexOfPRECISION));
        _item.setSCALE(_cursor.getInt(_cursorIndexOfSCALE));
        _item.setSERIAL_NUMBER(_cursor.getInt(_cursorIndexOfSERIALNUMBER));
        _item.setIS_CORRESPONDENCE_PROPERTY(_cursor.getInt(_cursorIndexOfISCORRESPONDENCEPROPERTY));
        _item.setOPERATION_MODE(_cursor.getInt(_cursorIndexOfOPERATIONMODE));
        // EnableEditor is the only nullable numeric here and keeps NULL as a null Integer; the
        // other ints are read directly.
        final Integer _tmpEnableEditor;
        if (_cursor.isNull(_cursorIndexOfEnableEditor)) {
          _tmpEnableEditor = null;
        } else {
          _tmpEnableEditor = _cursor.getInt(_cursorIndexOfEnableEditor);
        }
        _item.setEnableEditor(_tmpEnableEditor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the property rows of one folder across all operation modes, in the order SQLite yields
   * them.
   */
  @Override
  public List<Geno_Folder_Properties_Table> getGenoFolderPropertiesBasedOnFolderId(
      final int folderId) {
    final String _sql = "select *from GENO_FOLDER_PROPERTIES_TABLE where GENO_FOLDER_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGENOFOLDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_FOLDER_ID");
      final int _cursorIndexOfCONTROLTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTROL_TYPE");
      final int _cursorIndexOfDATEFIELDVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_FIELD_VALUE");
      final int _cursorIndexOfDATATYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
      final int _cursorIndexOfDEFAULTVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFAULT_VALUE");
      final int _cursorIndexOfDEFAULTVALUEINTERNAL = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFAULT_VALUE_INTERNAL");
      final int _cursorIndexOfDEFAULTVALUEINTERNALID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFAULT_VALUE_INTERNAL_ID");
      final int _cursorIndexOfDISPLAYVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_VALUE");
      final int _cursorIndexOfFIELDDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "FIELD_DESCRIPTION");
      final int _cursorIndexOfFIELDNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FIELD_NAME");
      final int _cursorIndexOfFIELDSIZE = CursorUtil.getColumnIndexOrThrow(_cursor, "FIELD_SIZE");
      final int _cursorIndexOfGROUPDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_DESCRIPTION");
      final int _cursorIndexOfGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_ID");
      final int _cursorIndexOfISCUSTOMPROPERTY = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_CUSTOM_PROPERTY");
      final int _cursorIndexOfISMULTIPLELOV = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MULTIPLE_LOV");
      final int _cursorIndexOfLENGTH = CursorUtil.getColumnIndexOrThrow(_cursor, "LENGTH");
      final int _cursorIndexOfLOVIDS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_IDS");
      final int _cursorIndexOfLOVTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_TYPE");
      final int _cursorIndexOfMANDATORYPROPERTY = CursorUtil.getColumnIndexOrThrow(_cursor, "MANDATORY_PROPERTY");
      final int _cursorIndexOfPRECISION = CursorUtil.getColumnIndexOrThrow(_cursor, "PRECISION");
      final int _cursorIndexOfSCALE = CursorUtil.getColumnIndexOrThrow(_cursor, "SCALE");
      final int _cursorIndexOfSERIALNUMBER = CursorUtil.getColumnIndexOrThrow(_cursor, "SERIAL_NUMBER");
      final int _cursorIndexOfISCORRESPONDENCEPROPERTY = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_CORRESPONDENCE_PROPERTY");
      final int _cursorIndexOfOPERATIONMODE = CursorUtil.getColumnIndexOrThrow(_cursor, "OPERATION_MODE");
      final int _cursorIndexOfEnableEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "EnableEditor");
      final List<Geno_Folder_Properties_Table> _result = new ArrayList<Geno_Folder_Properties_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Geno_Folder_Properties_Table _item;
        _item = new Geno_Folder_Properties_Table();
        _item.setGENO_FOLDER_ID(_cursor.getInt(_cursorIndexOfGENOFOLDERID));
        _item.setCONTROL_TYPE(_cursor.getInt(_cursorIndexOfCONTROLTYPE));
        final String _tmpDATE_FIELD_VALUE;
        if (_cursor.isNull(_cursorIndexOfDATEFIELDVALUE)) {
          _tmpDATE_FIELD_VALUE = null;
        } else {
          _tmpDATE_FIELD_VALUE = _cursor.getString(_cursorIndexOfDATEFIELDVALUE);
        }
        _item.setDATE_FIELD_VALUE(_tmpDATE_FIELD_VALUE);
        _item.setDATA_TYPE(_cursor.getInt(_cursorIndexOfDATATYPE));
        final String _tmpDEFAULT_VALUE;
        if (_cursor.isNull(_cursorIndexOfDEFAULTVALUE)) {
          _tmpDEFAULT_VALUE = null;
        } else {
          _tmpDEFAULT_VALUE = _cursor.getString(_cursorIndexOfDEFAULTVALUE);
        }
        _item.setDEFAULT_VALUE(_tmpDEFAULT_VALUE);
        final String _tmpDEFAULT_VALUE_INTERNAL;
        if (_cursor.isNull(_cursorIndexOfDEFAULTVALUEINTERNAL)) {
          _tmpDEFAULT_VALUE_INTERNAL = null;
        } else {
          _tmpDEFAULT_VALUE_INTERNAL = _cursor.getString(_cursorIndexOfDEFAULTVALUEINTERNAL);
        }
        _item.setDEFAULT_VALUE_INTERNAL(_tmpDEFAULT_VALUE_INTERNAL);
        _item.setDEFAULT_VALUE_INTERNAL_ID(_cursor.getInt(_cursorIndexOfDEFAULTVALUEINTERNALID));
        final String _tmpDISPLAY_VALUE;
        if (_cursor.isNull(_cursorIndexOfDISPLAYVALUE)) {
          _tmpDISPLAY_VALUE = null;
        } else {
          _tmpDISPLAY_VALUE = _cursor.getString(_cursorIndexOfDISPLAYVALUE);
        }
        _item.setDISPLAY_VALUE(_tmpDISPLAY_VALUE);
        final String _tmpFIELD_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfFIELDDESCRIPTION)) {
          _tmpFIELD_DESCRIPTION = null;
        } else {
          _tmpFIELD_DESCRIPTION = _cursor.getString(_cursorIndexOfFIELDDESCRIPTION);
        }
        _item.setFIELD_DESCRIPTION(_tmpFIELD_DESCRIPTION);
        final String _tmpFIELD_NAME;
        if (_cursor.isNull(_cursorIndexOfFIELDNAME)) {
          _tmpFIELD_NAME = null;
        } else {
          _tmpFIELD_NAME = _cursor.getString(_cursorIndexOfFIELDNAME);
        }
        _item.setFIELD_NAME(_tmpFIELD_NAME);
        _item.setFIELD_SIZE(_cursor.getInt(_cursorIndexOfFIELDSIZE));
        final String _tmpGROUP_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfGROUPDESCRIPTION)) {
          _tmpGROUP_DESCRIPTION = null;
        } else {
          _tmpGROUP_DESCRIPTION = _cursor.getString(_cursorIndexOfGROUPDESCRIPTION);
        }
        _item.setGROUP_DESCRIPTION(_tmpGROUP_DESCRIPTION);
        _item.setGROUP_ID(_cursor.getInt(_cursorIndexOfGROUPID));
        _item.setIS_CUSTOM_PROPERTY(_cursor.getInt(_cursorIndexOfISCUSTOMPROPERTY));
        _item.setIS_MULTIPLE_LOV(_cursor.getInt(_cursorIndexOfISMULTIPLELOV));
        _item.setLENGTH(_cursor.getInt(_cursorIndexOfLENGTH));
        final String _tmpLOV_IDS;
        if (_cursor.isNull(_cursorIndexOfLOVIDS)) {
          _tmpLOV_IDS = null;
        } else {
          _tmpLOV_IDS = _cursor.getString(_cursorIndexOfLOVIDS);
        }
        _item.setLOV_IDS(_tmpLOV_IDS);
        _item.setLOV_TYPE(_cursor.getInt(_cursorIndexOfLOVTYPE));
        _item.setMANDATORY_PROPERTY(_cursor.getInt(_cursorIndexOfMANDATORYPROPERTY));
        _item.setPRECISION(_cursor.getInt(_cursorIndexOfPRECISION));
        _item.setSCALE(_cursor.getInt(_cursorIndexOfSCALE));
        _item.setSERIAL_NUMBER(_cursor.getInt(_cursorIndexOfSERIALNUMBER));
        _item.setIS_CORRESPONDENCE_PROPERTY(_cursor.getInt(_cursorIndexOfISCORRESPONDENCEPROPERTY));
        _item.setOPERATION_MODE(_cursor.getInt(_cursorIndexOfOPERATIONMODE));
        final Integer _tmpEnableEditor;
        if (_cursor.isNull(_cursorIndexOfEnableEditor)) {
          _tmpEnableEditor = null;
        } else {
          _tmpEnableEditor = _cursor.getInt(_cursorIndexOfEnableEditor);
        }
        _item.setEnableEditor(_tmpEnableEditor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the property rows for one folder and one operation mode, bound in that order at
   * positions 1 and 2.
   */
  @Override
  public List<Geno_Folder_Properties_Table> getGenoFolderPropertiesBasedOnFolderIdAndEditOperation(
      final int folderId, final int operationmode) {
    final String _sql = "select *from GENO_FOLDER_PROPERTIES_TABLE where GENO_FOLDER_ID=? and OPERATION_MODE=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, operationmode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGENOFOLDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_FOLDER_ID");
      final int _cursorIndexOfCONTROLTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTROL_TYPE");
      final int _cursorIndexOfDATEFIELDVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_FIELD_VALUE");
      final int _cursorIndexOfDATATYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
      final int _cursorIndexOfDEFAULTVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFAULT_VALUE");
      final int _cursorIndexOfDEFAULTVALUEINTERNAL = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFAULT_VALUE_INTERNAL");
      final int _cursorIndexOfDEFAULTVALUEINTERNALID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFAULT_VALUE_INTERNAL_ID");
      final int _cursorIndexOfDISPLAYVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_VALUE");
      final int _cursorIndexOfFIELDDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "FIELD_DESCRIPTION");
      final int _cursorIndexOfFIELDNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FIELD_NAME");
      final int _cursorIndexOfFIELDSIZE = CursorUtil.getColumnIndexOrThrow(_cursor, "FIELD_SIZE");
      final int _cursorIndexOfGROUPDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_DESCRIPTION");
      final int _cursorIndexOfGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_ID");
      final int _cursorIndexOfISCUSTOMPROPERTY = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_CUSTOM_PROPERTY");
      final int _cursorIndexOfISMULTIPLELOV = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MULTIPLE_LOV");
      final int _cursorIndexOfLENGTH = CursorUtil.getColumnIndexOrThrow(_cursor, "LENGTH");
      final int _cursorIndexOfLOVIDS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_IDS");
      final int _cursorIndexOfLOVTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_TYPE");
      final int _cursorIndexOfMANDATORYPROPERTY = CursorUtil.getColumnIndexOrThrow(_cursor, "MANDATORY_PROPERTY");
      final int _cursorIndexOfPRECISION = CursorUtil.getColumnIndexOrThrow(_cursor, "PRECISION");
      final int _cursorIndexOfSCALE = CursorUtil.getColumnIndexOrThrow(_cursor, "SCALE");
      final int _cursorIndexOfSERIALNUMBER = CursorUtil.getColumnIndexOrThrow(_cursor, "SERIAL_NUMBER");
      final int _cursorIndexOfISCORRESPONDENCEPROPERTY = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_CORRESPONDENCE_PROPERTY");
      final int _cursorIndexOfOPERATIONMODE = CursorUtil.getColumnIndexOrThrow(_cursor, "OPERATION_MODE");
      final int _cursorIndexOfEnableEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "EnableEditor");
      final List<Geno_Folder_Properties_Table> _result = new ArrayList<Geno_Folder_Properties_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Geno_Folder_Properties_Table _item;
        _item = new Geno_Folder_Properties_Table();
        _item.setGENO_FOLDER_ID(_cursor.getInt(_cursorIndexOfGENOFOLDERID));
        _item.setCONTROL_TYPE(_cursor.getInt(_cursorIndexOfCONTROLTYPE));
        final String _tmpDATE_FIELD_VALUE;
        if (_cursor.isNull(_cursorIndexOfDATEFIELDVALUE)) {
          _tmpDATE_FIELD_VALUE = null;
        } else {
          _tmpDATE_FIELD_VALUE = _cursor.getString(_cursorIndexOfDATEFIELDVALUE);
        }
        _item.setDATE_FIELD_VALUE(_tmpDATE_FIELD_VALUE);
        _item.setDATA_TYPE(_cursor.getInt(_cursorIndexOfDATATYPE));
        final String _tmpDEFAULT_VALUE;
        if (_cursor.isNull(_cursorIndexOfDEFAULTVALUE)) {
          _tmpDEFAULT_VALUE = null;
        } else {
          _tmpDEFAULT_VALUE = _cursor.getString(_cursorIndexOfDEFAULTVALUE);
        }
        _item.setDEFAULT_VALUE(_tmpDEFAULT_VALUE);
        final String _tmpDEFAULT_VALUE_INTERNAL;
        if (_cursor.isNull(_cursorIndexOfDEFAULTVALUEINTERNAL)) {
          _tmpDEFAULT_VALUE_INTERNAL = null;
        } else {
          _tmpDEFAULT_VALUE_INTERNAL = _cursor.getString(_cursorIndexOfDEFAULTVALUEINTERNAL);
        }
        _item.setDEFAULT_VALUE_INTERNAL(_tmpDEFAULT_VALUE_INTERNAL);
        _item.setDEFAULT_VALUE_INTERNAL_ID(_cursor.getInt(_cursorIndexOfDEFAULTVALUEINTERNALID));
        final String _tmpDISPLAY_VALUE;
        if (_cursor.isNull(_cursorIndexOfDISPLAYVALUE)) {
          _tmpDISPLAY_VALUE = null;
        } else {
          _tmpDISPLAY_VALUE = _cursor.getString(_cursorIndexOfDISPLAYVALUE);
        }
        _item.setDISPLAY_VALUE(_tmpDISPLAY_VALUE);
        final String _tmpFIELD_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfFIELDDESCRIPTION)) {
          _tmpFIELD_DESCRIPTION = null;
        } else {
          _tmpFIELD_DESCRIPTION = _cursor.getString(_cursorIndexOfFIELDDESCRIPTION);
        }
        _item.setFIELD_DESCRIPTION(_tmpFIELD_DESCRIPTION);
        final String _tmpFIELD_NAME;
        if (_cursor.isNull(_cursorIndexOfFIELDNAME)) {
          _tmpFIELD_NAME = null;
        } else {
          _tmpFIELD_NAME = _cursor.getString(_cursorIndexOfFIELDNAME);
        }
        _item.setFIELD_NAME(_tmpFIELD_NAME);
        _item.setFIELD_SIZE(_cursor.getInt(_cursorIndexOfFIELDSIZE));
        final String _tmpGROUP_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfGROUPDESCRIPTION)) {
          _tmpGROUP_DESCRIPTION = null;
        } else {
          _tmpGROUP_DESCRIPTION = _cursor.getString(_cursorIndexOfGROUPDESCRIPTION);
        }
        _item.setGROUP_DESCRIPTION(_tmpGROUP_DESCRIPTION);
        _item.setGROUP_ID(_cursor.getInt(_cursorIndexOfGROUPID));
        _item.setIS_CUSTOM_PROPERTY(_cursor.getInt(_cursorIndexOfISCUSTOMPROPERTY));
        _item.setIS_MULTIPLE_LOV(_cursor.getInt(_cursorIndexOfISMULTIPLELOV));
        _item.setLENGTH(_cursor.getInt(_cursorIndexOfLENGTH));
        final String _tmpLOV_IDS;
        if (_cursor.isNull(_cursorIndexOfLOVIDS)) {
          _tmpLOV_IDS = null;
        } else {
          _tmpLOV_IDS = _cursor.getString(_cursorIndexOfLOVIDS);
        }
        _item.setLOV_IDS(_tmpLOV_IDS);
        _item.setLOV_TYPE(_cursor.getInt(_cursorIndexOfLOVTYPE));
        _item.setMANDATORY_PROPERTY(_cursor.getInt(_cursorIndexOfMANDATORYPROPERTY));
        _item.setPRECISION(_cursor.getInt(_cursorIndexOfPRECISION));
        _item.setSCALE(_cursor.getInt(_cursorIndexOfSCALE));
        _item.setSERIAL_NUMBER(_cursor.getInt(_cursorIndexOfSERIALNUMBER));
        _item.setIS_CORRESPONDENCE_PROPERTY(_cursor.getInt(_cursorIndexOfISCORRESPONDENCEPROPERTY));
        _item.setOPERATION_MODE(_cursor.getInt(_cursorIndexOfOPERATIONMODE));
        final Integer _tmpEnableEditor;
        if (_cursor.isNull(_cursorIndexOfEnableEditor)) {
          _tmpEnableEditor = null;
        } else {
          _tmpEnableEditor = _cursor.getInt(_cursorIndexOfEnableEditor);
        }
        _item.setEnableEditor(_tmpEnableEditor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs caller-supplied SQL and maps each row through the tolerant converter, so the query may
   * select only some property columns. Missing ones keep the entity's defaults.
   */
  @Override
  public List<Geno_Folder_Properties_Table> getGenealogyFolderPropertiesBasedOnIDOCIDAndOperationMode(
      final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Geno_Folder_Properties_Table> _result = new ArrayList<Geno_Folder_Properties_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Geno_Folder_Properties_Table _item;
        _item = __entityCursorConverter_comAppWrenchSmartprojectDatabaseAddDocumentOfflineGenoFolderPropertiesTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the settings row for one key, or null. The two Use flags are read as ints and the Char
   * columns may be null.
   */
  @Override
  public Genealogy_Settings_Table getGenealogySettings(final int genoKey) {
    final String _sql = "select *from Genealogy_Settings_Table where GENO_KEY=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, genoKey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGENOKEY = CursorUtil.getColumnIndexOrThrow(_cursor, "GENO_KEY");
      final int _cursorIndexOfUseFileAndProjectNameForNumberGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "UseFileAndProjectNameForNumberGeneration");
      final int _cursorIndexOfUseFileNameForNumberGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "UseFileNameForNumberGeneration");
      final int _cursorIndexOfCharForFileAndProjectNameForNumberGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "CharForFileAndProjectNameForNumberGeneration");
      final int _cursorIndexOfCharForFileNameForNumberGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "CharForFileNameForNumberGeneration");
      final Genealogy_Settings_Table _result;
      if (_cursor.moveToFirst()) {
        _result = new Genealogy_Settings_Table();
        _result.setGENO_KEY(_cursor.getInt(_cursorIndexOfGENOKEY));
        _result.setUseFileAndProjectNameForNumberGeneration(_cursor.getInt(_cursorIndexOfUseFileAndProjectNameForNumberGeneration));
        _result.setUseFileNameForNumberGeneration(_cursor.getInt(_cursorIndexOfUseFileNameForNumberGeneration));
        final String _tmpCharForFileAndProjectNameForNumberGeneration;
        if (_cursor.isNull(_cursorIndexOfCharForFileAndProjectNameForNumberGeneration)) {
          _tmpCharForFileAndProjectNameForNumberGeneration = null;
        } else {
          _tmpCharForFileAndProjectNameForNumberGeneration = _cursor.getString(_cursorIndexOfCharForFileAndProjectNameForNumberGeneration);
        }
        _result.setCharForFileAndProjectNameForNumberGeneration(_tmpCharForFileAndProjectNameForNumberGeneration);
        final String _tmpCharForFileNameForNumberGeneration;
        if (_cursor.isNull(_cursorIndexOfCharForFileNameForNumberGeneration)) {
          _tmpCharForFileNameForNumberGeneration = null;
        } else {
          _tmpCharForFileNameForNumberGeneration = _cursor.getString(_cursorIndexOfCharForFileNameForNumberGeneration);
        }
        _result.setCharForFileNameForNumberGeneration(_tmpCharForFileNameForNumberGeneration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every custom LOV entry, mapping the three ids and three nullable strings into
   * Custom_Lov_Table.
   */
  @Override
  public List<Custom_Lov_Table> getCustomLovList() {
    final String _sql = "select *from Custom_Lov_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCLASSID = CursorUtil.getColumnIndexOrThrow(_cursor, "CLASS_ID");
      final int _cursorIndexOfCHARID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAR_ID");
      final int _cursorIndexOfLOVID = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_ID");
      final int _cursorIndexOfLOVVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_VALUE");
      final int _cursorIndexOfLOVDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_DESCRIPTION");
      final int _cursorIndexOfLOVDISPLAY = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_DISPLAY");
      final List<Custom_Lov_Table> _result = new ArrayList<Custom_Lov_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Custom_Lov_Table _item;
        _item = new Custom_Lov_Table();
        _item.setCLASS_ID(_cursor.getInt(_cursorIndexOfCLASSID));
        _item.setCHAR_ID(_cursor.getInt(_cursorIndexOfCHARID));
        _item.setLOV_ID(_cursor.getInt(_cursorIndexOfLOVID));
        final String _tmpLOV_VALUE;
        if (_cursor.isNull(_cursorIndexOfLOVVALUE)) {
          _tmpLOV_VALUE = null;
        } else {
          _tmpLOV_VALUE = _cursor.getString(_cursorIndexOfLOVVALUE);
        }
        _item.setLOV_VALUE(_tmpLOV_VALUE);
        final String _tmpLOV_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfLOVDESCRIPTION)) {
          _tmpLOV_DESCRIPTION = null;
        } else {
          _tmpLOV_DESCRIPTION = _cursor.getString(_cursorIndexOfLOVDESCRIPTION);
        }
        _item.setLOV_DESCRIPTION(_tmpLOV_DESCRIPTION);
        final String _tmpLOV_DISPLAY;
        if (_cursor.isNull(_cursorIndexOfLOVDISPLAY)) {
          _tmpLOV_DISPLAY = null;
        } else {
          _tmpLOV_DISPLAY = _cursor.getString(_cursorIndexOfLOVDISPLAY);
        }
        _item.setLOV_DISPLAY(_tmpLOV_DISPLAY);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LOV_DISPLAY of the first row with the given LOV_ID. Null results both when no row
   * matches and when the column is NULL, and callers cannot tell the two apart.
   */
  @Override
  public String getCustomLovDisplayValue(final int lovId) {
    final String _sql = "select LOV_DISPLAY from Custom_Lov_Table where LOV_ID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lovId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single LOV entry matching all three ids, or null. The arguments are bound in SQL
   * order: charId, classId, lovId.
   */
  @Override
  public Custom_Lov_Table getCustomLovByCharIdClassIdLovId(final int charId, final int classId,
      final int lovId) {
    final String _sql = "select *from Custom_Lov_Table where CHAR_ID=? and CLASS_ID=? and LOV_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, charId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, lovId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCLASSID = CursorUtil.getColumnIndexOrThrow(_cursor, "CLASS_ID");
      final int _cursorIndexOfCHARID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAR_ID");
      final int _cursorIndexOfLOVID = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_ID");
      final int _cursorIndexOfLOVVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_VALUE");
      final int _cursorIndexOfLOVDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_DESCRIPTION");
      final int _cursorIndexOfLOVDISPLAY = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_DISPLAY");
      final Custom_Lov_Table _result;
      if (_cursor.moveToFirst()) {
        _result = new Custom_Lov_Table();
        _result.setCLASS_ID(_cursor.getInt(_cursorIndexOfCLASSID));
        _result.setCHAR_ID(_cursor.getInt(_cursorIndexOfCHARID));
        _result.setLOV_ID(_cursor.getInt(_cursorIndexOfLOVID));
        final String _tmpLOV_VALUE;
        if (_cursor.isNull(_cursorIndexOfLOVVALUE)) {
          _tmpLOV_VALUE = null;
        } else {
          _tmpLOV_VALUE = _cursor.getString(_cursorIndexOfLOVVALUE);
        }
        _result.setLOV_VALUE(_tmpLOV_VALUE);
        final String _tmpLOV_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfLOVDESCRIPTION)) {
          _tmpLOV_DESCRIPTION = null;
        } else {
          _tmpLOV_DESCRIPTION = _cursor.getString(_cursorIndexOfLOVDESCRIPTION);
        }
        _result.setLOV_DESCRIPTION(_tmpLOV_DESCRIPTION);
        final String _tmpLOV_DISPLAY;
        if (_cursor.isNull(_cursorIndexOfLOVDISPLAY)) {
          _tmpLOV_DISPLAY = null;
        } else {
          _tmpLOV_DISPLAY = _cursor.getString(_cursorIndexOfLOVDISPLAY);
        }
        _result.setLOV_DISPLAY(_tmpLOV_DISPLAY);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps rows of a caller-built query through the tolerant Custom_Lov_Table converter, so the
   * query may leave out columns. The query is not released here.
   */
  @Override
  public List<Custom_Lov_Table> getCustomLovDataFilterByProjectAndFolder(
      final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Custom_Lov_Table> _result = new ArrayList<Custom_Lov_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Custom_Lov_Table _item;
        _item = __entityCursorConverter_comAppWrenchSmartprojectDatabaseAddDocumentOfflineCustomLovTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Lists every project and folder LOV link with all five int columns.
   */
  @Override
  public List<Custom_Project_Folder_Lov_Table> getProjectFolderLovList() {
    final String _sql = "select *from Custom_Project_Folder_Lov_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCLASSID = CursorUtil.getColumnIndexOrThrow(_cursor, "CLASS_ID");
      final int _cursorIndexOfCHARID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAR_ID");
      final int _cursorIndexOfLOVID = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_ID");
      final int _cursorIndexOfCUSTOMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_TYPE");
      final int _cursorIndexOfCUSTOMTYPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_TYPE_ID");
      final List<Custom_Project_Folder_Lov_Table> _result = new ArrayList<Custom_Project_Folder_Lov_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Custom_Project_Folder_Lov_Table _item;
        _item = new Custom_Project_Folder_Lov_Table();
        _item.setCLASS_ID(_cursor.getInt(_cursorIndexOfCLASSID));
        _item.setCHAR_ID(_cursor.getInt(_cursorIndexOfCHARID));
        _item.setLOV_ID(_cursor.getInt(_cursorIndexOfLOVID));
        _item.setCUSTOM_TYPE(_cursor.getInt(_cursorIndexOfCUSTOMTYPE));
        _item.setCUSTOM_TYPE_ID(_cursor.getInt(_cursorIndexOfCUSTOMTYPEID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns object LOV rows for one OBJECT_ID of any OBJECT_TYPE. Each is built through the
   * five-argument constructor in column order.
   */
  @Override
  public List<Custom_Object_Lov_Table> getObjectLovDataByDocumentId(final int docId) {
    final String _sql = "Select *From Custom_Object_Lov_Table where OBJECT_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, docId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfCLASSID = CursorUtil.getColumnIndexOrThrow(_cursor, "CLASS_ID");
      final int _cursorIndexOfCHARID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAR_ID");
      final int _cursorIndexOfLOVID = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_ID");
      final List<Custom_Object_Lov_Table> _result = new ArrayList<Custom_Object_Lov_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Custom_Object_Lov_Table _item;
        final int _tmpOBJECT_ID;
        _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        final int _tmpOBJECT_TYPE;
        _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        final int _tmpCLASS_ID;
        _tmpCLASS_ID = _cursor.getInt(_cursorIndexOfCLASSID);
        final int _tmpCHAR_ID;
        _tmpCHAR_ID = _cursor.getInt(_cursorIndexOfCHARID);
        final int _tmpLOV_ID;
        _tmpLOV_ID = _cursor.getInt(_cursorIndexOfLOVID);
        _item = new Custom_Object_Lov_Table(_tmpOBJECT_ID,_tmpOBJECT_TYPE,_tmpCLASS_ID,_tmpCHAR_ID,_tmpLOV_ID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns custom value rows for one OBJECT_ID. The nullable VALUE is passed to the constructor
   * as null when the column is NULL.
   */
  @Override
  public List<Custom_Object_Values_Table> getCustomObjectValuesDataByDocumentId(final int docId) {
    final String _sql = "Select *from Custom_Object_Values_Table where OBJECT_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, docId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfCLASSID = CursorUtil.getColumnIndexOrThrow(_cursor, "CLASS_ID");
      final int _cursorIndexOfCHARID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAR_ID");
      final int _cursorIndexOfVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "VALUE");
      final List<Custom_Object_Values_Table> _result = new ArrayList<Custom_Object_Values_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Custom_Object_Values_Table _item;
        final int _tmpOBJECT_ID;
        _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        final int _tmpOBJECT_TYPE;
        _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        final int _tmpCLASS_ID;
        _tmpCLASS_ID = _cursor.getInt(_cursorIndexOfCLASSID);
        final int _tmpCHAR_ID;
        _tmpCHAR_ID = _cursor.getInt(_cursorIndexOfCHARID);
        final String _tmpVALUE;
        if (_cursor.isNull(_cursorIndexOfVALUE)) {
          _tmpVALUE = null;
        } else {
          _tmpVALUE = _cursor.getString(_cursorIndexOfVALUE);
        }
        _item = new Custom_Object_Values_Table(_tmpOBJECT_ID,_tmpOBJECT_TYPE,_tmpCLASS_ID,_tmpCHAR_ID,_tmpVALUE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts LOV links with the given class and characteristic where CUSTOM_TYPE is fixed at 0 and
   * CUSTOM_TYPE_ID is the order id. A result above 0 means at least one such link exists.
   */
  @Override
  public int getProjectBasedCustomProperty(final int classId, final int charId, final int orderId) {
    final String _sql = "SELECT count(*) CNT FROM Custom_Project_Folder_Lov_Table CPFL WHERE  CPFL.CLASS_ID =? AND CPFL.CHAR_ID=?  AND CUSTOM_TYPE=0 AND CUSTOM_TYPE_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // classId is bound to index 1 and charId to index 2, in the order the SQL names them.
    _statement.bindLong(_argIndex, classId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, charId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same count as getProjectBasedCustomProperty, but with CUSTOM_TYPE fixed at 1 and
   * CUSTOM_TYPE_ID taken from folderId.
   */
  @Override
  public int getFolderBasedCustomProperty(final int classId, final int charId, final int folderId) {
    final String _sql = "SELECT count(*) CNT FROM Custom_Project_Folder_Lov_Table CPFL WHERE  CPFL.CLASS_ID =?  AND CPFL.CHAR_ID=? AND CUSTOM_TYPE=1 AND CUSTOM_TYPE_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, charId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the attachments of one IDOC_ID with all 13 columns. GPS doubles and fileId stay null
   * when stored as NULL.
   */
  @Override
  public List<Doc_Attachments> getDocAttachmentDetails(final int idocId) {
    final String _sql = "select * from Doc_Attachments where IDOC_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idocId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDOC_ID");
      final int _cursorIndexOfATTACHID = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTACH_ID");
      final int _cursorIndexOfASSOTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSO_TYPE");
      final int _cursorIndexOfFILEPATH = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
      final int _cursorIndexOfREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARKS");
      final int _cursorIndexOfPURPOSEDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "PURPOSE_DESCRIPTION");
      final int _cursorIndexOfERROR = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR");
      final int _cursorIndexOfGpsLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "GpsLatitude");
      final int _cursorIndexOfGpsLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "GpsLongitude");
      final int _cursorIndexOfGpsAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "GpsAltitude");
      final int _cursorIndexOfGpsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "GpsLocation");
      final int _cursorIndexOfTempUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "TempUrl");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final List<Doc_Attachments> _result = new ArrayList<Doc_Attachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Doc_Attachments _item;
        _item = new Doc_Attachments();
        _item.setIDOC_ID(_cursor.getInt(_cursorIndexOfIDOCID));
        _item.setATTACH_ID(_cursor.getInt(_cursorIndexOfATTACHID));
        _item.setASSO_TYPE(_cursor.getInt(_cursorIndexOfASSOTYPE));
        final String _tmpFILE_PATH;
        if (_cursor.isNull(_cursorIndexOfFILEPATH)) {
          _tmpFILE_PATH = null;
        } else {
          _tmpFILE_PATH = _cursor.getString(_cursorIndexOfFILEPATH);
        }
        _item.setFILE_PATH(_tmpFILE_PATH);
        final String _tmpREMARKS;
        if (_cursor.isNull(_cursorIndexOfREMARKS)) {
          _tmpREMARKS = null;
        } else {
          _tmpREMARKS = _cursor.getString(_cursorIndexOfREMARKS);
        }
        _item.setREMARKS(_tmpREMARKS);
        final String _tmpPURPOSE_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfPURPOSEDESCRIPTION)) {
          _tmpPURPOSE_DESCRIPTION = null;
        } else {
          _tmpPURPOSE_DESCRIPTION = _cursor.getString(_cursorIndexOfPURPOSEDESCRIPTION);
        }
        _item.setPURPOSE_DESCRIPTION(_tmpPURPOSE_DESCRIPTION);
        final String _tmpERROR;
        if (_cursor.isNull(_cursorIndexOfERROR)) {
          _tmpERROR = null;
        } else {
          _tmpERROR = _cursor.getString(_cursorIndexOfERROR);
        }
        _item.setERROR(_tmpERROR);
        // Latitude is read with getDouble only after the NULL check, so an absent coordinate stays
        // null instead of becoming 0.0.
        final Double _tmpGpsLatitude;
        if (_cursor.isNull(_cursorIndexOfGpsLatitude)) {
          _tmpGpsLatitude = null;
        } else {
          _tmpGpsLatitude = _cursor.getDouble(_cursorIndexOfGpsLatitude);
        }
        _item.setGpsLatitude(_tmpGpsLatitude);
        final Double _tmpGpsLongitude;
        if (_cursor.isNull(_cursorIndexOfGpsLongitude)) {
          _tmpGpsLongitude = null;
        } else {
          _tmpGpsLongitude = _cursor.getDouble(_cursorIndexOfGpsLongitude);
        }
        _item.setGpsLongitude(_tmpGpsLongitude);
        final Double _tmpGpsAltitude;
        if (_cursor.isNull(_cursorIndexOfGpsAltitude)) {
          _tmpGpsAltitude = null;
        } else {
          _tmpGpsAltitude = _cursor.getDouble(_cursorIndexOfGpsAltitude);
        }
        _item.setGpsAltitude(_tmpGpsAltitude);
        final String _tmpGpsLocation;
        if (_cursor.isNull(_cursorIndexOfGpsLocation)) {
          _tmpGpsLocation = null;
        } else {
          _tmpGpsLocation = _cursor.getString(_cursorIndexOfGpsLocation);
        }
        _item.setGpsLocation(_tmpGpsLocation);
        final String _tmpTempUrl;
        if (_cursor.isNull(_cursorIndexOfTempUrl)) {
          _tmpTempUrl = null;
        } else {
          _tmpTempUrl = _cursor.getString(_cursorIndexOfTempUrl);
        }
        _item.setTempUrl(_tmpTempUrl);
        final Integer _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        }
        _item.setFileId(_tmpFileId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every attachment in the table, with the same mapping as getDocAttachmentDetails.
   */
  @Override
  public List<Doc_Attachments> getAllDocAttachments() {
    final String _sql = "select *from Doc_Attachments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "IDOC_ID");
      final int _cursorIndexOfATTACHID = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTACH_ID");
      final int _cursorIndexOfASSOTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSO_TYPE");
      final int _cursorIndexOfFILEPATH = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
      final int _cursorIndexOfREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARKS");
      final int _cursorIndexOfPURPOSEDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "PURPOSE_DESCRIPTION");
      final int _cursorIndexOfERROR = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR");
      final int _cursorIndexOfGpsLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "GpsLatitude");
      final int _cursorIndexOfGpsLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "GpsLongitude");
      final int _cursorIndexOfGpsAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "GpsAltitude");
      final int _cursorIndexOfGpsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "GpsLocation");
      final int _cursorIndexOfTempUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "TempUrl");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final List<Doc_Attachments> _result = new ArrayList<Doc_Attachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Doc_Attachments _item;
        _item = new Doc_Attachments();
        _item.setIDOC_ID(_cursor.getInt(_cursorIndexOfIDOCID));
        _item.setATTACH_ID(_cursor.getInt(_cursorIndexOfATTACHID));
        _item.setASSO_TYPE(_cursor.getInt(_cursorIndexOfASSOTYPE));
        final String _tmpFILE_PATH;
        if (_cursor.isNull(_cursorIndexOfFILEPATH)) {
          _tmpFILE_PATH = null;
        } else {
          _tmpFILE_PATH = _cursor.getString(_cursorIndexOfFILEPATH);
        }
        _item.setFILE_PATH(_tmpFILE_PATH);
        final String _tmpREMARKS;
        if (_cursor.isNull(_cursorIndexOfREMARKS)) {
          _tmpREMARKS = null;
        } else {
          _tmpREMARKS = _cursor.getString(_cursorIndexOfREMARKS);
        }
        _item.setREMARKS(_tmpREMARKS);
        final String _tmpPURPOSE_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfPURPOSEDESCRIPTION)) {
          _tmpPURPOSE_DESCRIPTION = null;
        } else {
          _tmpPURPOSE_DESCRIPTION = _cursor.getString(_cursorIndexOfPURPOSEDESCRIPTION);
        }
        _item.setPURPOSE_DESCRIPTION(_tmpPURPOSE_DESCRIPTION);
        final String _tmpERROR;
        if (_cursor.isNull(_cursorIndexOfERROR)) {
          _tmpERROR = null;
        } else {
          _tmpERROR = _cursor.getString(_cursorIndexOfERROR);
        }
        _item.setERROR(_tmpERROR);
        final Double _tmpGpsLatitude;
        if (_cursor.isNull(_cursorIndexOfGpsLatitude)) {
          _tmpGpsLatitude = null;
        } else {
          _tmpGpsLatitude = _cursor.getDouble(_cursorIndexOfGpsLatitude);
        }
        _item.setGpsLatitude(_tmpGpsLatitude);
        final Double _tmpGpsLongitude;
        if (_cursor.isNull(_cursorIndexOfGpsLongitude)) {
          _tmpGpsLongitude = null;
        } else {
          _tmpGpsLongitude = _cursor.getDouble(_cursorIndexOfGpsLongitude);
        }
        _item.setGpsLongitude(_tmpGpsLongitude);
        final Double _tmpGpsAltitude;
        if (_cursor.isNull(_cursorIndexOfGpsAltitude)) {
          _tmpGpsAltitude = null;
        } else {
          _tmpGpsAltitude = _cursor.getDouble(_cursorIndexOfGpsAltitude);
        }
        _item.setGpsAltitude(_tmpGpsAltitude);
        final String _tmpGpsLocation;
        if (_cursor.isNull(_cursorIndexOfGpsLocation)) {
          _tmpGpsLocation = null;
        } else {
          _tmpGpsLocation = _cursor.getString(_cursorIndexOfGpsLocation);
        }
        _item.setGpsLocation(_tmpGpsLocation);
        final String _tmpTempUrl;
        if (_cursor.isNull(_cursorIndexOfTempUrl)) {
          _tmpTempUrl = null;
        } else {
          _tmpTempUrl = _cursor.getString(_cursorIndexOfTempUrl);
        }
        _item.setTempUrl(_tmpTempUrl);
        final Integer _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        }
        _item.setFileId(_tmpFileId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a property entity from whatever columns the cursor holds. It uses getColumnIndex, which
   * returns -1 for a missing column, instead of throwing, so raw queries with partial column lists
   * still map.
   */
  @NonNull
  private Geno_Folder_Properties_Table __entityCursorConverter_comAppWrenchSmartprojectDatabaseAddDocumentOfflineGenoFolderPropertiesTable(
      @NonNull final Cursor cursor) {
    final Geno_Folder_Properties_Table entity;
    final int _cursorIndexOfGENOFOLDERID = CursorUtil.getColumnIndex(cursor, "GENO_FOLDER_ID");
    final int _cursorIndexOfCONTROLTYPE = CursorUtil.getColumnIndex(cursor, "CONTROL_TYPE");
    final int _cursorIndexOfDATEFIELDVALUE = CursorUtil.getColumnIndex(cursor, "DATE_FIELD_VALUE");
    final int _cursorIndexOfDATATYPE = CursorUtil.getColumnIndex(cursor, "DATA_TYPE");
    final int _cursorIndexOfDEFAULTVALUE = CursorUtil.getColumnIndex(cursor, "DEFAULT_VALUE");
    final int _cursorIndexOfDEFAULTVALUEINTERNAL = CursorUtil.getColumnIndex(cursor, "DEFAULT_VALUE_INTERNAL");
    final int _cursorIndexOfDEFAULTVALUEINTERNALID = CursorUtil.getColumnIndex(cursor, "DEFAULT_VALUE_INTERNAL_ID");
    final int _cursorIndexOfDISPLAYVALUE = CursorUtil.getColumnIndex(cursor, "DISPLAY_VALUE");
    final int _cursorIndexOfFIELDDESCRIPTION = CursorUtil.getColumnIndex(cursor, "FIELD_DESCRIPTION");
    final int _cursorIndexOfFIELDNAME = CursorUtil.getColumnIndex(cursor, "FIELD_NAME");
    final int _cursorIndexOfFIELDSIZE = CursorUtil.getColumnIndex(cursor, "FIELD_SIZE");
    final int _cursorIndexOfGROUPDESCRIPTION = CursorUtil.getColumnIndex(cursor, "GROUP_DESCRIPTION");
    final int _cursorIndexOfGROUPID = CursorUtil.getColumnIndex(cursor, "GROUP_ID");
    final int _cursorIndexOfISCUSTOMPROPERTY = CursorUtil.getColumnIndex(cursor, "IS_CUSTOM_PROPERTY");
    final int _cursorIndexOfISMULTIPLELOV = CursorUtil.getColumnIndex(cursor, "IS_MULTIPLE_LOV");
    final int _cursorIndexOfLENGTH = CursorUtil.getColumnIndex(cursor, "LENGTH");
    final int _cursorIndexOfLOVIDS = CursorUtil.getColumnIndex(cursor, "LOV_IDS");
    final int _cursorIndexOfLOVTYPE = CursorUtil.getColumnIndex(cursor, "LOV_TYPE");
    final int _cursorIndexOfMANDATORYPROPERTY = CursorUtil.getColumnIndex(cursor, "MANDATORY_PROPERTY");
    final int _cursorIndexOfPRECISION = CursorUtil.getColumnIndex(cursor, "PRECISION");
    final int _cursorIndexOfSCALE = CursorUtil.getColumnIndex(cursor, "SCALE");
    final int _cursorIndexOfSERIALNUMBER = CursorUtil.getColumnIndex(cursor, "SERIAL_NUMBER");
    final int _cursorIndexOfISCORRESPONDENCEPROPERTY = CursorUtil.getColumnIndex(cursor, "IS_CORRESPONDENCE_PROPERTY");
    final int _cursorIndexOfOPERATIONMODE = CursorUtil.getColumnIndex(cursor, "OPERATION_MODE");
    final int _cursorIndexOfEnableEditor = CursorUtil.getColumnIndex(cursor, "EnableEditor");
    entity = new Geno_Folder_Properties_Table();
    // A column absent from the cursor is skipped, leaving the entity's own default for that field.
    if (_cursorIndexOfGENOFOLDERID != -1) {
      final int _tmpGENO_FOLDER_ID;
      _tmpGENO_FOLDER_ID = cursor.getInt(_cursorIndexOfGENOFOLDERID);
      entity.setGENO_FOLDER_ID(_tmpGENO_FOLDER_ID);
    }
    if (_cursorIndexOfCONTROLTYPE != -1) {
      final int _tmpCONTROL_TYPE;
      _tmpCONTROL_TYPE = cursor.getInt(_cursorIndexOfCONTROLTYPE);
      entity.setCONTROL_TYPE(_tmpCONTROL_TYPE);
    }
    if (_cursorIndexOfDATEFIELDVALUE != -1) {
      final String _tmpDATE_FIELD_VALUE;
      if (cursor.isNull(_cursorIndexOfDATEFIELDVALUE)) {
        _tmpDATE_FIELD_VALUE = null;
      } else {
        _tmpDATE_FIELD_VALUE = cursor.getString(_cursorIndexOfDATEFIELDVALUE);
      }
      entity.setDATE_FIELD_VALUE(_tmpDATE_FIELD_VALUE);
    }
    if (_cursorIndexOfDATATYPE != -1) {
      final int _tmpDATA_TYPE;
      _tmpDATA_TYPE = cursor.getInt(_cursorIndexOfDATATYPE);
      entity.setDATA_TYPE(_tmpDATA_TYPE);
    }
    if (_cursorIndexOfDEFAULTVALUE != -1) {
      final String _tmpDEFAULT_VALUE;
      if (cursor.isNull(_cursorIndexOfDEFAULTVALUE)) {
        _tmpDEFAULT_VALUE = null;
      } else {
        _tmpDEFAULT_VALUE = cursor.getString(_cursorIndexOfDEFAULTVALUE);
      }
      entity.setDEFAULT_VALUE(_tmpDEFAULT_VALUE);
    }
    if (_cursorIndexOfDEFAULTVALUEINTERNAL != -1) {
      final String _tmpDEFAULT_VALUE_INTERNAL;
      if (cursor.isNull(_cursorIndexOfDEFAULTVALUEINTERNAL)) {
        _tmpDEFAULT_VALUE_INTERNAL = null;
      } else {
        _tmpDEFAULT_VALUE_INTERNAL = cursor.getString(_cursorIndexOfDEFAULTVALUEINTERNAL);
      }
      entity.setDEFAULT_VALUE_INTERNAL(_tmpDEFAULT_VALUE_INTERNAL);
    }
    if (_cursorIndexOfDEFAULTVALUEINTERNALID != -1) {
      final int _tmpDEFAULT_VALUE_INTERNAL_ID;
      _tmpDEFAULT_VALUE_INTERNAL_ID = cursor.getInt(_cursorIndexOfDEFAULTVALUEINTERNALID);
      entity.setDEFAULT_VALUE_INTERNAL_ID(_tmpDEFAULT_VALUE_INTERNAL_ID);
    }
    if (_cursorIndexOfDISPLAYVALUE != -1) {
      final String _tmpDISPLAY_VALUE;
      if (cursor.isNull(_cursorIndexOfDISPLAYVALUE)) {
        _tmpDISPLAY_VALUE = null;
      } else {
        _tmpDISPLAY_VALUE = cursor.getString(_cursorIndexOfDISPLAYVALUE);
      }
      entity.setDISPLAY_VALUE(_tmpDISPLAY_VALUE);
    }
    if (_cursorIndexOfFIELDDESCRIPTION != -1) {
      final String _tmpFIELD_DESCRIPTION;
      if (cursor.isNull(_cursorIndexOfFIELDDESCRIPTION)) {
        _tmpFIELD_DESCRIPTION = null;
      } else {
        _tmpFIELD_DESCRIPTION = cursor.getString(_cursorIndexOfFIELDDESCRIPTION);
      }
      entity.setFIELD_DESCRIPTION(_tmpFIELD_DESCRIPTION);
    }
    if (_cursorIndexOfFIELDNAME != -1) {
      final String _tmpFIELD_NAME;
      if (cursor.isNull(_cursorIndexOfFIELDNAME)) {
        _tmpFIELD_NAME = null;
      } else {
        _tmpFIELD_NAME = cursor.getString(_cursorIndexOfFIELDNAME);
      }
      entity.setFIELD_NAME(_tmpFIELD_NAME);
    }
    if (_cursorIndexOfFIELDSIZE != -1) {
      final int _tmpFIELD_SIZE;
      _tmpFIELD_SIZE = cursor.getInt(_cursorIndexOfFIELDSIZE);
      entity.setFIELD_SIZE(_tmpFIELD_SIZE);
    }
    if (_cursorIndexOfGROUPDESCRIPTION != -1) {
      final String _tmpGROUP_DESCRIPTION;
      if (cursor.isNull(_cursorIndexOfGROUPDESCRIPTION)) {
        _tmpGROUP_DESCRIPTION = null;
      } else {
        _tmpGROUP_DESCRIPTION = cursor.getString(_cursorIndexOfGROUPDESCRIPTION);
      }
      entity.setGROUP_DESCRIPTION(_tmpGROUP_DESCRIPTION);
    }
    if (_cursorIndexOfGROUPID != -1) {
      final int _tmpGROUP_ID;
      _tmpGROUP_ID = cursor.getInt(_cursorIndexOfGROUPID);
      entity.setGROUP_ID(_tmpGROUP_ID);
    }
    if (_cursorIndexOfISCUSTOMPROPERTY != -1) {
      final int _tmpIS_CUSTOM_PROPERTY;
      _tmpIS_CUSTOM_PROPERTY = cursor.getInt(_cursorIndexOfISCUSTOMPROPERTY);
      entity.setIS_CUSTOM_PROPERTY(_tmpIS_CUSTOM_PROPERTY);
    }
    if (_cursorIndexOfISMULTIPLELOV != -1) {
      final int _tmpIS_MULTIPLE_LOV;
      _tmpIS_MULTIPLE_LOV = cursor.getInt(_cursorIndexOfISMULTIPLELOV);
      entity.setIS_MULTIPLE_LOV(_tmpIS_MULTIPLE_LOV);
    }
    if (_cursorIndexOfLENGTH != -1) {
      final int _tmpLENGTH;
      _tmpLENGTH = cursor.getInt(_cursorIndexOfLENGTH);
      entity.setLENGTH(_tmpLENGTH);
    }
    if (_cursorIndexOfLOVIDS != -1) {
      final String _tmpLOV_IDS;
      if (cursor.isNull(_cursorIndexOfLOVIDS)) {
        _tmpLOV_IDS = null;
      } else {
        _tmpLOV_IDS = cursor.getString(_cursorIndexOfLOVIDS);
      }
      entity.setLOV_IDS(_tmpLOV_IDS);
    }
    if (_cursorIndexOfLOVTYPE != -1) {
      final int _tmpLOV_TYPE;
      _tmpLOV_TYPE = cursor.getInt(_cursorIndexOfLOVTYPE);
      entity.setLOV_TYPE(_tmpLOV_TYPE);
    }
    if (_cursorIndexOfMANDATORYPROPERTY != -1) {
      final int _tmpMANDATORY_PROPERTY;
      _tmpMANDATORY_PROPERTY = cursor.getInt(_cursorIndexOfMANDATORYPROPERTY);
      entity.setMANDATORY_PROPERTY(_tmpMANDATORY_PROPERTY);
    }
    if (_cursorIndexOfPRECISION != -1) {
      final int _tmpPRECISION;
      _tmpPRECISION = cursor.getInt(_cursorIndexOfPRECISION);
      entity.setPRECISION(_tmpPRECISION);
    }
    if (_cursorIndexOfSCALE != -1) {
      final int _tmpSCALE;
      _tmpSCALE = cursor.getInt(_cursorIndexOfSCALE);
      entity.setSCALE(_tmpSCALE);
    }
    if (_cursorIndexOfSERIALNUMBER != -1) {
      final int _tmpSERIAL_NUMBER;
      _tmpSERIAL_NUMBER = cursor.getInt(_cursorIndexOfSERIALNUMBER);
      entity.setSERIAL_NUMBER(_tmpSERIAL_NUMBER);
    }
    if (_cursorIndexOfISCORRESPONDENCEPROPERTY != -1) {
      final int _tmpIS_CORRESPONDENCE_PROPERTY;
      _tmpIS_CORRESPONDENCE_PROPERTY = cursor.getInt(_cursorIndexOfISCORRESPONDENCEPROPERTY);
      entity.setIS_CORRESPONDENCE_PROPERTY(_tmpIS_CORRESPONDENCE_PROPERTY);
    }
    if (_cursorIndexOfOPERATIONMODE != -1) {
      final int _tmpOPERATION_MODE;
      _tmpOPERATION_MODE = cursor.getInt(_cursorIndexOfOPERATIONMODE);
      entity.setOPERATION_MODE(_tmpOPERATION_MODE);
    }
    // EnableEditor is set only when the column is present, and is null when its value is NULL.
    if (_cursorIndexOfEnableEditor != -1) {
      final Integer _tmpEnableEditor;
      if (cursor.isNull(_cursorIndexOfEnableEditor)) {
        _tmpEnableEditor = null;
      } else {
        _tmpEnableEditor = cursor.getInt(_cursorIndexOfEnableEditor);
      }
      entity.setEnableEditor(_tmpEnableEditor);
    }
    return entity;
  }

  /**
   * Same tolerant mapping for Custom_Lov_Table rows: each of the six columns is copied only when
   * the raw query selected it.
   */
  @NonNull
  private Custom_Lov_Table __entityCursorConverter_comAppWrenchSmartprojectDatabaseAddDocumentOfflineCustomLovTable(
      @NonNull final Cursor cursor) {
    final Custom_Lov_Table entity;
    final int _cursorIndexOfCLASSID = CursorUtil.getColumnIndex(cursor, "CLASS_ID");
    final int _cursorIndexOfCHARID = CursorUtil.getColumnIndex(cursor, "CHAR_ID");
    final int _cursorIndexOfLOVID = CursorUtil.getColumnIndex(cursor, "LOV_ID");
    final int _cursorIndexOfLOVVALUE = CursorUtil.getColumnIndex(cursor, "LOV_VALUE");
    final int _cursorIndexOfLOVDESCRIPTION = CursorUtil.getColumnIndex(cursor, "LOV_DESCRIPTION");
    final int _cursorIndexOfLOVDISPLAY = CursorUtil.getColumnIndex(cursor, "LOV_DISPLAY");
    entity = new Custom_Lov_Table();
    if (_cursorIndexOfCLASSID != -1) {
      final int _tmpCLASS_ID;
      _tmpCLASS_ID = cursor.getInt(_cursorIndexOfCLASSID);
      entity.setCLASS_ID(_tmpCLASS_ID);
    }
    if (_cursorIndexOfCHARID != -1) {
      final int _tmpCHAR_ID;
      _tmpCHAR_ID = cursor.getInt(_cursorIndexOfCHARID);
      entity.setCHAR_ID(_tmpCHAR_ID);
    }
    if (_cursorIndexOfLOVID != -1) {
      final int _tmpLOV_ID;
      _tmpLOV_ID = cursor.getInt(_cursorIndexOfLOVID);
      entity.setLOV_ID(_tmpLOV_ID);
    }
    if (_cursorIndexOfLOVVALUE != -1) {
      final String _tmpLOV_VALUE;
      if (cursor.isNull(_cursorIndexOfLOVVALUE)) {
        _tmpLOV_VALUE = null;
      } else {
        _tmpLOV_VALUE = cursor.getString(_cursorIndexOfLOVVALUE);
      }
      entity.setLOV_VALUE(_tmpLOV_VALUE);
    }
    if (_cursorIndexOfLOVDESCRIPTION != -1) {
      final String _tmpLOV_DESCRIPTION;
      if (cursor.isNull(_cursorIndexOfLOVDESCRIPTION)) {
        _tmpLOV_DESCRIPTION = null;
      } else {
        _tmpLOV_DESCRIPTION = cursor.getString(_cursorIndexOfLOVDESCRIPTION);
      }
      entity.setLOV_DESCRIPTION(_tmpLOV_DESCRIPTION);
    }
    if (_cursorIndexOfLOVDISPLAY != -1) {
      final String _tmpLOV_DISPLAY;
      if (cursor.isNull(_cursorIndexOfLOVDISPLAY)) {
        _tmpLOV_DISPLAY = null;
      } else {
        _tmpLOV_DISPLAY = cursor.getString(_cursorIndexOfLOVDISPLAY);
      }
      entity.setLOV_DISPLAY(_tmpLOV_DISPLAY);
    }
    return entity;
  }

  /**
   * Returns an empty list because no column in these entities needs a type converter; every field
   * maps directly to an integer, real or text column.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
