package com.app.wrench.smartproject.database.DefectAndNcrOffline;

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

import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Lov_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Project_Folder_Lov_Table;
import com.app.wrench.smartproject.database.TypeConverter.DefectNcrCustomPropertyTypeConverter;
import com.app.wrench.smartproject.database.TypeConverter.SnagApproverTypeConverter;
import com.app.wrench.smartproject.database.TypeConverter.SnagClosureUserTypeConverter;
import com.app.wrench.smartproject.database.TypeConverter.SnagCustomPropertyTypeConverter;
import com.app.wrench.smartproject.database.TypeConverter.SnagNotificationUserTypeConverter;
import com.app.wrench.smartproject.database.TypeConverter.SnagResolveUserTypeConverter;
import com.app.wrench.smartproject.database.TypeConverter.SnagStatusFilesTypeConverter;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of DefectAndNcrDao. Each write runs in its own transaction, and each read
 * maps cursor rows to new entity objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DefectAndNcrDao_Impl implements DefectAndNcrDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Boq> __insertionAdapterOfBoq;

  private final EntityInsertionAdapter<ProjectArea> __insertionAdapterOfProjectArea;

  private final EntityInsertionAdapter<DefectCategoryMaster> __insertionAdapterOfDefectCategoryMaster;

  private final EntityInsertionAdapter<DisciplineMaster> __insertionAdapterOfDisciplineMaster;

  private final EntityInsertionAdapter<ProjectResources> __insertionAdapterOfProjectResources;

  private final EntityInsertionAdapter<GroupDetails> __insertionAdapterOfGroupDetails;

  private final EntityInsertionAdapter<GroupClosureNotifyUsers> __insertionAdapterOfGroupClosureNotifyUsers;

  private final EntityInsertionAdapter<DefectModuleProjectLint> __insertionAdapterOfDefectModuleProjectLint;

  private final EntityInsertionAdapter<DefectNcrProjectOrderSettingTable> __insertionAdapterOfDefectNcrProjectOrderSettingTable;

  private final EntityInsertionAdapter<DefectNcrHdrTable> __insertionAdapterOfDefectNcrHdrTable;

  private final EntityInsertionAdapter<DefectNcrImageFiles> __insertionAdapterOfDefectNcrImageFiles;

  private final EntityInsertionAdapter<DefectNcrCustomProperty> __insertionAdapterOfDefectNcrCustomProperty;

  private final EntityInsertionAdapter<ObjectMaster> __insertionAdapterOfObjectMaster;

  private final EntityInsertionAdapter<Custom_Project_Folder_Lov_Table> __insertionAdapterOfCustom_Project_Folder_Lov_Table;

  private final EntityInsertionAdapter<Custom_Lov_Table> __insertionAdapterOfCustom_Lov_Table;

  private final EntityDeletionOrUpdateAdapter<DefectNcrHdrTable> __updateAdapterOfDefectNcrHdrTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBoqTableByOrderIdObjType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBoqTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProjectAreaTableByOrderIdObjType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAreaTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefectCategoryMasterTableByOrderIdObjType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefectCategoryTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDisciplineMasterTableByOrderIdObjType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDisciplineTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupDetailsByOrderIdObjType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupClosureNotifyUsersByOrderIdObjType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefectModuleProjectLint;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProjectOrderSettingTableByOrderIdObjType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrRefNoByNcrID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrErrorByModuleIDOrDefectNCRID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrErrorByNcrID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrFiles;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrFilesError;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrModuleId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrModuleObj;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrImages;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrImagesError;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrISModified;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrStatusClosed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrStatusClosedtoComplete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRevertStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrStatusCmnds;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefectNcrHdrStatusComplete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefectNcrHdrTable_withNcrId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefectNcrHdrTableByOrderIdObjType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefectNcrHdrBasedOBjectTypeTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefectNcrHdrTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefectNcrHdrTableOfflineRemove;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefectNcrImagesFiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefectNcrImagesFilesFromDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefectNcrImagesFiles_withFileId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefectNcrCustomPropertyByOrderIdObjType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefectNcrCustomPropertyByObjType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteObjectMaster;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomProjectFolderLOvs;

  private final SharedSQLiteStatement __preparedStmtOfDeletefromCustomLOvs;

  public DefectAndNcrDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoq = new EntityInsertionAdapter<Boq>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Boq` (`ORDER_ID`,`OBJECT_TYPE`,`BOQ_ITEM_ID`,`BOQ_ID`,`SPECIALISATION_ID`,`BOQ_ITEM_TYPE`,`BOQ_PARENT_ITEM_ID`,`BOQ_ITEM_CODE`,`BOQ_ITEM_DESCRIPTION`,`HAS_CHILD`,`LEVEL`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Boq entity) {
        statement.bindLong(1, entity.getORDER_ID());
        if (entity.getOBJECT_TYPE() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOBJECT_TYPE());
        }
        if (entity.getBOQ_ITEM_ID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getBOQ_ITEM_ID());
        }
        if (entity.getBOQ_ID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBOQ_ID());
        }
        if (entity.getSPECIALISATION_ID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSPECIALISATION_ID());
        }
        if (entity.getBOQ_ITEM_TYPE() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBOQ_ITEM_TYPE());
        }
        if (entity.getBOQ_PARENT_ITEM_ID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getBOQ_PARENT_ITEM_ID());
        }
        if (entity.getBOQ_ITEM_CODE() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBOQ_ITEM_CODE());
        }
        if (entity.getBOQ_ITEM_DESCRIPTION() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBOQ_ITEM_DESCRIPTION());
        }
        if (entity.getHAS_CHILD() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getHAS_CHILD());
        }
        if (entity.getLEVEL() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLEVEL());
        }
      }
    };
    this.__insertionAdapterOfProjectArea = new EntityInsertionAdapter<ProjectArea>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ProjectArea` (`PROJECT_AREA_ID`,`AREA_CODE_ID`,`ORDER_ID`,`PARENT_AREA_ID`,`AREA_CODE`,`AREA_DESCRIPTION`,`SERIAL_NUMBER`,`hasChild`,`OBJECT_TYPE`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ProjectArea entity) {
        if (entity.getPROJECT_AREA_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPROJECT_AREA_ID());
        }
        statement.bindLong(2, entity.getAREA_CODE_ID());
        if (entity.getORDER_ID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getORDER_ID());
        }
        statement.bindLong(4, entity.getPARENT_AREA_ID());
        if (entity.getAREA_CODE() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAREA_CODE());
        }
        if (entity.getAREA_DESCRIPTION() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAREA_DESCRIPTION());
        }
        statement.bindLong(7, entity.getSERIAL_NUMBER());
        statement.bindLong(8, entity.getHasChild());
        if (entity.getOBJECT_TYPE() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getOBJECT_TYPE());
        }
      }
    };
    this.__insertionAdapterOfDefectCategoryMaster = new EntityInsertionAdapter<DefectCategoryMaster>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DefectCategoryMaster` (`CATEGAROY_ID`,`CATEGAROY_CODE`,`CATEGAROY_DESCRIPTION`,`CATEGAROY_TYPE`,`ORDER_ID`,`PARENT_CATEGORY_ID`,`OBJECT_TYPE`,`CATEGORY_LEVEL`,`IsChildExists`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DefectCategoryMaster entity) {
        if (entity.getCATEGAROY_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getCATEGAROY_ID());
        }
        if (entity.getCATEGAROY_CODE() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCATEGAROY_CODE());
        }
        if (entity.getCATEGAROY_DESCRIPTION() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCATEGAROY_DESCRIPTION());
        }
        if (entity.getCATEGAROY_TYPE() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCATEGAROY_TYPE());
        }
        statement.bindLong(5, entity.getORDER_ID());
        if (entity.getPARENT_CATEGORY_ID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPARENT_CATEGORY_ID());
        }
        if (entity.getOBJECT_TYPE() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getOBJECT_TYPE());
        }
        if (entity.getCATEGORY_LEVEL() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCATEGORY_LEVEL());
        }
        if (entity.getIsChildExists() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getIsChildExists());
        }
      }
    };
    this.__insertionAdapterOfDisciplineMaster = new EntityInsertionAdapter<DisciplineMaster>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DisciplineMaster` (`ORIGIN_CODE`,`ORIGIN_ID`,`ORIGIN_NAME`,`ORDER_ID`,`OBJECT_TYPE`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DisciplineMaster entity) {
        if (entity.getORIGIN_CODE() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getORIGIN_CODE());
        }
        statement.bindLong(2, entity.getORIGIN_ID());
        if (entity.getORIGIN_NAME() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getORIGIN_NAME());
        }
        statement.bindLong(4, entity.getORDER_ID());
        if (entity.getOBJECT_TYPE() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOBJECT_TYPE());
        }
      }
    };
    this.__insertionAdapterOfProjectResources = new EntityInsertionAdapter<ProjectResources>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ProjectResources` (`USER_ID`,`ORDER_ID`,`USER_NAME`,`LOGIN_NAME`,`DISCIPLINE_ID`,`DISCIPLINE_NAME`,`DISCIPLINE_CODE`,`OBJECT_TYPE`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ProjectResources entity) {
        if (entity.getUSER_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUSER_ID());
        }
        statement.bindLong(2, entity.getORDER_ID());
        if (entity.getUSER_NAME() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUSER_NAME());
        }
        if (entity.getLOGIN_NAME() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLOGIN_NAME());
        }
        if (entity.getDISCIPLINE_ID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDISCIPLINE_ID());
        }
        if (entity.getDISCIPLINE_NAME() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDISCIPLINE_NAME());
        }
        if (entity.getDISCIPLINE_CODE() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDISCIPLINE_CODE());
        }
        if (entity.getOBJECT_TYPE() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getOBJECT_TYPE());
        }
      }
    };
    this.__insertionAdapterOfGroupDetails = new EntityInsertionAdapter<GroupDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GroupDetails` (`AGENCY`,`APPROVER`,`APPROVER_USER_NAME`,`DISCIPLINE_CODE`,`DISCIPLINE_ID`,`DISCIPLINE_NAME`,`GROUP_ID`,`GROUP_NAME`,`OBJECT_TYPE`,`ORDER_ID`,`ORDER_NO`,`ORD_AREA_CODE`,`ORD_AREA_DESC`,`ORD_AREA_ID`,`ORIGIN_CODE`,`ORIGIN_ID`,`ORIGIN_NAME`,`SPECIALISATION_DESC`,`SPECIALISATION_ID`,`TO_BE_FIXED_BY_ID`,`TO_BE_FIXED_BY_LOGIN_NAME`,`TO_BE_FIXED_BY_USER_NAME`,`VENDOR_CODE`,`VENDOR_ID`,`VENDOR_NAME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final GroupDetails entity) {
        if (entity.getAGENCY() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAGENCY());
        }
        if (entity.getAPPROVER() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAPPROVER());
        }
        if (entity.getAPPROVER_USER_NAME() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAPPROVER_USER_NAME());
        }
        if (entity.getDISCIPLINE_CODE() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDISCIPLINE_CODE());
        }
        if (entity.getDISCIPLINE_ID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDISCIPLINE_ID());
        }
        if (entity.getDISCIPLINE_NAME() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDISCIPLINE_NAME());
        }
        if (entity.getGROUP_ID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getGROUP_ID());
        }
        if (entity.getGROUP_NAME() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGROUP_NAME());
        }
        if (entity.getOBJECT_TYPE() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getOBJECT_TYPE());
        }
        if (entity.getORDER_ID() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getORDER_ID());
        }
        if (entity.getORDER_NO() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getORDER_NO());
        }
        if (entity.getORD_AREA_CODE() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getORD_AREA_CODE());
        }
        if (entity.getORD_AREA_DESC() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getORD_AREA_DESC());
        }
        statement.bindLong(14, entity.getORD_AREA_ID());
        if (entity.getORIGIN_CODE() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getORIGIN_CODE());
        }
        if (entity.getORIGIN_ID() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getORIGIN_ID());
        }
        if (entity.getORIGIN_NAME() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getORIGIN_NAME());
        }
        if (entity.getSPECIALISATION_DESC() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSPECIALISATION_DESC());
        }
        if (entity.getSPECIALISATION_ID() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getSPECIALISATION_ID());
        }
        if (entity.getTO_BE_FIXED_BY_ID() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getTO_BE_FIXED_BY_ID());
        }
        if (entity.getTO_BE_FIXED_BY_LOGIN_NAME() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTO_BE_FIXED_BY_LOGIN_NAME());
        }
        if (entity.getTO_BE_FIXED_BY_USER_NAME() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getTO_BE_FIXED_BY_USER_NAME());
        }
        if (entity.getVENDOR_CODE() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getVENDOR_CODE());
        }
        if (entity.getVENDOR_ID() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getVENDOR_ID());
        }
        if (entity.getVENDOR_NAME() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getVENDOR_NAME());
        }
      }
    };
    this.__insertionAdapterOfGroupClosureNotifyUsers = new EntityInsertionAdapter<GroupClosureNotifyUsers>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GroupClosureNotifyUsers` (`GROUP_ID`,`LOGIN_NAME`,`OBJECT_TYPE`,`ORDER_ID`,`USER_ID`,`USER_NAME`,`USER_TYPE`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final GroupClosureNotifyUsers entity) {
        statement.bindLong(1, entity.getGROUP_ID());
        if (entity.getLOGIN_NAME() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLOGIN_NAME());
        }
        statement.bindLong(3, entity.getOBJECT_TYPE());
        statement.bindLong(4, entity.getORDER_ID());
        statement.bindLong(5, entity.getUSER_ID());
        if (entity.getUSER_NAME() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUSER_NAME());
        }
        if (entity.getUSER_TYPE() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUSER_TYPE());
        }
      }
    };
    this.__insertionAdapterOfDefectModuleProjectLint = new EntityInsertionAdapter<DefectModuleProjectLint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DefectModuleProjectLint` (`PROJECT_ID`,`ORDER_ID`,`OBJECT_TYPE`,`PROJECT_DESC`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DefectModuleProjectLint entity) {
        if (entity.getPROJECT_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPROJECT_ID());
        }
        statement.bindLong(2, entity.getORDER_ID());
        statement.bindLong(3, entity.getOBJECT_TYPE());
        if (entity.getPROJECT_DESC() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPROJECT_DESC());
        }
      }
    };
    this.__insertionAdapterOfDefectNcrProjectOrderSettingTable = new EntityInsertionAdapter<DefectNcrProjectOrderSettingTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DefectNcrProjectOrderSettingTable` (`AssignIssueCreatorAsApproverByDefault`,`AssignQualityCreatorAsApproverByDefault`,`AssignSaftyCreatorAsApproverByDefault`,`AssignSnagCreatorAsApproverByDefault`,`AllowReassignTobeRectifiedIssue`,`AllowReassignTobeRectifiedNcrQuality`,`AllowReassignTobeRectifiedNcrSafety`,`AllowReassignTobeRectifiedSnag`,`ISDETAILSDOWNLOADED`,`ORDER_ID`,`OBJECT_TYPE`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DefectNcrProjectOrderSettingTable entity) {
        if (entity.getAssignIssueCreatorAsApproverByDefault() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAssignIssueCreatorAsApproverByDefault());
        }
        if (entity.getAssignQualityCreatorAsApproverByDefault() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAssignQualityCreatorAsApproverByDefault());
        }
        if (entity.getAssignSaftyCreatorAsApproverByDefault() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAssignSaftyCreatorAsApproverByDefault());
        }
        if (entity.getAssignSnagCreatorAsApproverByDefault() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAssignSnagCreatorAsApproverByDefault());
        }
        if (entity.getAllowReassignTobeRectifiedIssue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAllowReassignTobeRectifiedIssue());
        }
        if (entity.getAllowReassignTobeRectifiedNcrQuality() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAllowReassignTobeRectifiedNcrQuality());
        }
        if (entity.getAllowReassignTobeRectifiedNcrSafety() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAllowReassignTobeRectifiedNcrSafety());
        }
        if (entity.getAllowReassignTobeRectifiedSnag() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAllowReassignTobeRectifiedSnag());
        }
        if (entity.getISDETAILSDOWNLOADED() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getISDETAILSDOWNLOADED());
        }
        if (entity.getORDER_ID() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getORDER_ID());
        }
        if (entity.getOBJECT_TYPE() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getOBJECT_TYPE());
        }
      }
    };
    this.__insertionAdapterOfDefectNcrHdrTable = new EntityInsertionAdapter<DefectNcrHdrTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DefectNcrHdrTable` (`ACTUAL_FINISH_DATE`,`AGENCY`,`APPROVER`,`APPROVER_USER_NAME`,`BOQ_ITEM_CODE`,`BOQ_ITEM_DESCRIPTION`,`BOQ_ITEM_ID`,`CREATED_BY_USER_NAME`,`CREATED_ON`,`CREATED_ON_FORMATED`,`DEFECT_CATEGORY`,`DEFECT_CATEGORY_ID`,`DEFECT_NCR_ID`,`DEFECT_NCR_REF_NO`,`DESCRIPTION`,`ERROR_MESSGE`,`ORDER_ID`,`ORIGINAL_STATUS`,`ORIGIANAL_ACTUAL_FINISH_DATE`,`ORIGIANAL_RECTIFICATION_REMARKS`,`ORIGIANAL_RECTIFICATION_STATUS`,`OFFLINE_ACTUAL_FINISH_DATE`,`OFFLINE_STATUS`,`OFFLINE_STATUS_COMMENTS`,`MODULE_OBJECT_ID`,`OBJECT_TYPE`,`OFFLINE_RECTIFICATION_REMARKS`,`OFFLINE_RECTIFICATION_STATUS`,`IS_MODIFIED`,`LOCATION`,`ORDER_NO`,`ORD_AREA_CODE`,`ORD_AREA_DESC`,`ORD_AREA_ID`,`ORIGIN_CODE`,`ORIGIN_ID`,`PENALITY`,`PRIORITY`,`REMARKS`,`ROLES`,`ROOT_CAUSE`,`SEVERITY`,`SPECIALISATION_CODE`,`SPECIALISATION_ID`,`STATUS_HISTORY_FOUND`,`TARGET_DATE`,`TARGET_DATE_FORMATED`,`TO_BE_FIXED_BY`,`TO_BE_FIXED_BY_USER_NAME`,`VENDOR_ID`,`VENDOR_NAME`,`CUSTOM_PROPERTY`,`SNAG_STATUS_FILES_LIST`,`SNAG_NOTIFICATION_USER_LIST`,`SNAG_APPROVER_USER_LIST`,`SNAG_RESOLVE_USER_LIST`,`SNAG_CLOSURE_USER_LIST`,`SNAG_STATUS_IMAGE_FILES_LIST`,`COMPLIANCE_DURATION_VAL`,`COMPLIANCE_TYPE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DefectNcrHdrTable entity) {
        if (entity.getACTUAL_FINISH_DATE() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getACTUAL_FINISH_DATE());
        }
        if (entity.getAGENCY() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAGENCY());
        }
        statement.bindLong(3, entity.getAPPROVER());
        if (entity.getAPPROVER_USER_NAME() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAPPROVER_USER_NAME());
        }
        if (entity.getBOQ_ITEM_CODE() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBOQ_ITEM_CODE());
        }
        if (entity.getBOQ_ITEM_DESCRIPTION() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBOQ_ITEM_DESCRIPTION());
        }
        if (entity.getBOQ_ITEM_ID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getBOQ_ITEM_ID());
        }
        if (entity.getCREATED_BY_USER_NAME() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCREATED_BY_USER_NAME());
        }
        if (entity.getCREATED_ON() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCREATED_ON());
        }
        if (entity.getCREATED_ON_FORMATED() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCREATED_ON_FORMATED());
        }
        if (entity.getDEFECT_CATEGORY() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDEFECT_CATEGORY());
        }
        statement.bindLong(12, entity.getDEFECT_CATEGORY_ID());
        statement.bindLong(13, entity.getDEFECT_NCR_ID());
        if (entity.getDEFECT_NCR_REF_NO() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDEFECT_NCR_REF_NO());
        }
        if (entity.getDESCRIPTION() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDESCRIPTION());
        }
        if (entity.getERROR_MESSGE() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getERROR_MESSGE());
        }
        statement.bindLong(17, entity.getORDER_ID());
        if (entity.getORIGINAL_STATUS() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getORIGINAL_STATUS());
        }
        if (entity.getORIGIANAL_ACTUAL_FINISH_DATE() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getORIGIANAL_ACTUAL_FINISH_DATE());
        }
        if (entity.getORIGIANAL_RECTIFICATION_REMARKS() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getORIGIANAL_RECTIFICATION_REMARKS());
        }
        if (entity.getORIGIANAL_RECTIFICATION_STATUS() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getORIGIANAL_RECTIFICATION_STATUS());
        }
        if (entity.getOFFLINE_ACTUAL_FINISH_DATE() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getOFFLINE_ACTUAL_FINISH_DATE());
        }
        if (entity.getOFFLINE_STATUS() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getOFFLINE_STATUS());
        }
        if (entity.getOFFLINE_STATUS_COMMENTS() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getOFFLINE_STATUS_COMMENTS());
        }
        statement.bindLong(25, entity.getMODULE_OBJECT_ID());
        statement.bindLong(26, entity.getOBJECT_TYPE());
        if (entity.getOFFLINE_RECTIFICATION_REMARKS() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOFFLINE_RECTIFICATION_REMARKS());
        }
        if (entity.getOFFLINE_RECTIFICATION_STATUS() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getOFFLINE_RECTIFICATION_STATUS());
        }
        if (entity.getIS_MODIFIED() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getIS_MODIFIED());
        }
        if (entity.getLOCATION() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getLOCATION());
        }
        if (entity.getORDER_NO() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getORDER_NO());
        }
        if (entity.getORD_AREA_CODE() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getORD_AREA_CODE());
        }
        if (entity.getORD_AREA_DESC() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getORD_AREA_DESC());
        }
        statement.bindLong(34, entity.getORD_AREA_ID());
        if (entity.getORIGIN_CODE() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getORIGIN_CODE());
        }
        if (entity.getORIGIN_ID() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getORIGIN_ID());
        }
        if (entity.getPENALITY() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getPENALITY());
        }
        statement.bindLong(38, entity.getPRIORITY());
        if (entity.getREMARKS() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getREMARKS());
        }
        if (entity.getROLES() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getROLES());
        }
        if (entity.getROOT_CAUSE() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getROOT_CAUSE());
        }
        statement.bindLong(42, entity.getSEVERITY());
        if (entity.getSPECIALISATION_CODE() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getSPECIALISATION_CODE());
        }
        if (entity.getSPECIALISATION_ID() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getSPECIALISATION_ID());
        }
        final Integer _tmp = entity.getSTATUS_HISTORY_FOUND() == null ? null : (entity.getSTATUS_HISTORY_FOUND() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, _tmp);
        }
        if (entity.getTARGET_DATE() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getTARGET_DATE());
        }
        if (entity.getTARGET_DATE_FORMATED() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getTARGET_DATE_FORMATED());
        }
        statement.bindLong(48, entity.getTO_BE_FIXED_BY());
        if (entity.getTO_BE_FIXED_BY_USER_NAME() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getTO_BE_FIXED_BY_USER_NAME());
        }
        if (entity.getVENDOR_ID() == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, entity.getVENDOR_ID());
        }
        if (entity.getVENDOR_NAME() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getVENDOR_NAME());
        }
        final String _tmp_1 = SnagCustomPropertyTypeConverter.convertFromArrayListToString(entity.getSaveCustomPropertyList());
        if (_tmp_1 == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, _tmp_1);
        }
        final String _tmp_2 = SnagStatusFilesTypeConverter.convertFromArrayListToString(entity.getDiskFileDetailList());
        if (_tmp_2 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_2);
        }
        final String _tmp_3 = SnagNotificationUserTypeConverter.convertFromArrayListToString(entity.getSnagNotificationUserList());
        if (_tmp_3 == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmp_3);
        }
        final String _tmp_4 = SnagApproverTypeConverter.convertFromArrayListToString(entity.getSnagApproverUserList());
        if (_tmp_4 == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, _tmp_4);
        }
        final String _tmp_5 = SnagResolveUserTypeConverter.convertFromArrayListToString(entity.getSnagResolveUserList());
        if (_tmp_5 == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, _tmp_5);
        }
        final String _tmp_6 = SnagClosureUserTypeConverter.convertFromArrayListToString(entity.getSnagClosureUserList());
        if (_tmp_6 == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, _tmp_6);
        }
        final String _tmp_7 = SnagStatusFilesTypeConverter.convertFromArrayListToString(entity.getSnagStatusFilesList());
        if (_tmp_7 == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, _tmp_7);
        }
        statement.bindDouble(59, entity.getComplianceDurationVal());
        statement.bindLong(60, entity.getComplianceType());
      }
    };
    this.__insertionAdapterOfDefectNcrImageFiles = new EntityInsertionAdapter<DefectNcrImageFiles>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `DEFECT_NCR_IMAGES_FILES` (`DEFECT_NCR_IMAGES_FILES_ID`,`ALTITUDE`,`DEFECT_NCR_ID`,`ERROR_MESSGE`,`FILE_ID`,`FILE_PATH`,`IMAGE_FILE`,`IMAGE_TYPE`,`LATITUDE`,`LOCATION`,`LONGITUDE`,`ORDER_ID`,`USER_STATUS`,`TEMP_FILENAME`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DefectNcrImageFiles entity) {
        statement.bindLong(1, entity.getDEFECT_NCR_IMAGES_FILES_ID());
        statement.bindDouble(2, entity.getALTITUDE());
        statement.bindLong(3, entity.getDEFECT_NCR_ID());
        if (entity.getERROR_MESSGE() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getERROR_MESSGE());
        }
        if (entity.getFILE_ID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getFILE_ID());
        }
        if (entity.getFILE_PATH() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFILE_PATH());
        }
        statement.bindLong(7, entity.getIMAGE_FILE());
        if (entity.getIMAGE_TYPE() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getIMAGE_TYPE());
        }
        statement.bindDouble(9, entity.getLATITUDE());
        if (entity.getLOCATION() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLOCATION());
        }
        statement.bindDouble(11, entity.getLONGITUDE());
        statement.bindLong(12, entity.getORDER_ID());
        if (entity.getUSER_STATUS() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getUSER_STATUS());
        }
        if (entity.getTempFileName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTempFileName());
        }
      }
    };
    this.__insertionAdapterOfDefectNcrCustomProperty = new EntityInsertionAdapter<DefectNcrCustomProperty>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DefectNcrCustomProperty` (`OBJECT_TYPE`,`ORDER_ID`,`Object_Properties_List`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DefectNcrCustomProperty entity) {
        if (entity.getOBJECT_TYPE() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getOBJECT_TYPE());
        }
        statement.bindLong(2, entity.getORDER_ID());
        final String _tmp = DefectNcrCustomPropertyTypeConverter.convertFromArrayListToString(entity.getObjectPropertiesLists());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfObjectMaster = new EntityInsertionAdapter<ObjectMaster>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ObjectMaster` (`CAPTION`,`OBJECT_TYPE`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ObjectMaster entity) {
        if (entity.getCAPTION() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCAPTION());
        }
        statement.bindLong(2, entity.getOBJECT_TYPE());
      }
    };
    this.__insertionAdapterOfCustom_Project_Folder_Lov_Table = new EntityInsertionAdapter<Custom_Project_Folder_Lov_Table>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Custom_Project_Folder_Lov_Table` (`CLASS_ID`,`CHAR_ID`,`LOV_ID`,`CUSTOM_TYPE`,`CUSTOM_TYPE_ID`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Custom_Project_Folder_Lov_Table entity) {
        statement.bindLong(1, entity.getCLASS_ID());
        statement.bindLong(2, entity.getCHAR_ID());
        statement.bindLong(3, entity.getLOV_ID());
        statement.bindLong(4, entity.getCUSTOM_TYPE());
        statement.bindLong(5, entity.getCUSTOM_TYPE_ID());
      }
    };
    this.__insertionAdapterOfCustom_Lov_Table = new EntityInsertionAdapter<Custom_Lov_Table>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Custom_Lov_Table` (`CHAR_ID`,`CLASS_ID`,`LOV_DESCRIPTION`,`LOV_DISPLAY`,`LOV_ID`,`LOV_VALUE`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Custom_Lov_Table entity) {
        statement.bindLong(1, entity.getCHAR_ID());
        statement.bindLong(2, entity.getCLASS_ID());
        if (entity.getLOV_DESCRIPTION() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLOV_DESCRIPTION());
        }
        if (entity.getLOV_DISPLAY() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLOV_DISPLAY());
        }
        statement.bindLong(5, entity.getLOV_ID());
        if (entity.getLOV_VALUE() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLOV_VALUE());
        }
      }
    };
    this.__updateAdapterOfDefectNcrHdrTable = new EntityDeletionOrUpdateAdapter<DefectNcrHdrTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `DefectNcrHdrTable` SET `ACTUAL_FINISH_DATE` = ?,`AGENCY` = ?,`APPROVER` = ?,`APPROVER_USER_NAME` = ?,`BOQ_ITEM_CODE` = ?,`BOQ_ITEM_DESCRIPTION` = ?,`BOQ_ITEM_ID` = ?,`CREATED_BY_USER_NAME` = ?,`CREATED_ON` = ?,`CREATED_ON_FORMATED` = ?,`DEFECT_CATEGORY` = ?,`DEFECT_CATEGORY_ID` = ?,`DEFECT_NCR_ID` = ?,`DEFECT_NCR_REF_NO` = ?,`DESCRIPTION` = ?,`ERROR_MESSGE` = ?,`ORDER_ID` = ?,`ORIGINAL_STATUS` = ?,`ORIGIANAL_ACTUAL_FINISH_DATE` = ?,`ORIGIANAL_RECTIFICATION_REMARKS` = ?,`ORIGIANAL_RECTIFICATION_STATUS` = ?,`OFFLINE_ACTUAL_FINISH_DATE` = ?,`OFFLINE_STATUS` = ?,`OFFLINE_STATUS_COMMENTS` = ?,`MODULE_OBJECT_ID` = ?,`OBJECT_TYPE` = ?,`OFFLINE_RECTIFICATION_REMARKS` = ?,`OFFLINE_RECTIFICATION_STATUS` = ?,`IS_MODIFIED` = ?,`LOCATION` = ?,`ORDER_NO` = ?,`ORD_AREA_CODE` = ?,`ORD_AREA_DESC` = ?,`ORD_AREA_ID` = ?,`ORIGIN_CODE` = ?,`ORIGIN_ID` = ?,`PENALITY` = ?,`PRIORITY` = ?,`REMARKS` = ?,`ROLES` = ?,`ROOT_CAUSE` = ?,`SEVERITY` = ?,`SPECIALISATION_CODE` = ?,`SPECIALISATION_ID` = ?,`STATUS_HISTORY_FOUND` = ?,`TARGET_DATE` = ?,`TARGET_DATE_FORMATED` = ?,`TO_BE_FIXED_BY` = ?,`TO_BE_FIXED_BY_USER_NAME` = ?,`VENDOR_ID` = ?,`VENDOR_NAME` = ?,`CUSTOM_PROPERTY` = ?,`SNAG_STATUS_FILES_LIST` = ?,`SNAG_NOTIFICATION_USER_LIST` = ?,`SNAG_APPROVER_USER_LIST` = ?,`SNAG_RESOLVE_USER_LIST` = ?,`SNAG_CLOSURE_USER_LIST` = ?,`SNAG_STATUS_IMAGE_FILES_LIST` = ?,`COMPLIANCE_DURATION_VAL` = ?,`COMPLIANCE_TYPE` = ? WHERE `DEFECT_NCR_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DefectNcrHdrTable entity) {
        if (entity.getACTUAL_FINISH_DATE() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getACTUAL_FINISH_DATE());
        }
        if (entity.getAGENCY() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAGENCY());
        }
        statement.bindLong(3, entity.getAPPROVER());
        if (entity.getAPPROVER_USER_NAME() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAPPROVER_USER_NAME());
        }
        if (entity.getBOQ_ITEM_CODE() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBOQ_ITEM_CODE());
        }
        if (entity.getBOQ_ITEM_DESCRIPTION() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBOQ_ITEM_DESCRIPTION());
        }
        if (entity.getBOQ_ITEM_ID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getBOQ_ITEM_ID());
        }
        if (entity.getCREATED_BY_USER_NAME() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCREATED_BY_USER_NAME());
        }
        if (entity.getCREATED_ON() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCREATED_ON());
        }
        if (entity.getCREATED_ON_FORMATED() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCREATED_ON_FORMATED());
        }
        if (entity.getDEFECT_CATEGORY() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDEFECT_CATEGORY());
        }
        statement.bindLong(12, entity.getDEFECT_CATEGORY_ID());
        statement.bindLong(13, entity.getDEFECT_NCR_ID());
        if (entity.getDEFECT_NCR_REF_NO() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDEFECT_NCR_REF_NO());
        }
        if (entity.getDESCRIPTION() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDESCRIPTION());
        }
        if (entity.getERROR_MESSGE() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getERROR_MESSGE());
        }
        statement.bindLong(17, entity.getORDER_ID());
        if (entity.getORIGINAL_STATUS() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getORIGINAL_STATUS());
        }
        if (entity.getORIGIANAL_ACTUAL_FINISH_DATE() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getORIGIANAL_ACTUAL_FINISH_DATE());
        }
        if (entity.getORIGIANAL_RECTIFICATION_REMARKS() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getORIGIANAL_RECTIFICATION_REMARKS());
        }
        if (entity.getORIGIANAL_RECTIFICATION_STATUS() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getORIGIANAL_RECTIFICATION_STATUS());
        }
        if (entity.getOFFLINE_ACTUAL_FINISH_DATE() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getOFFLINE_ACTUAL_FINISH_DATE());
        }
        if (entity.getOFFLINE_STATUS() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getOFFLINE_STATUS());
        }
        if (entity.getOFFLINE_STATUS_COMMENTS() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getOFFLINE_STATUS_COMMENTS());
        }
        statement.bindLong(25, entity.getMODULE_OBJECT_ID());
        statement.bindLong(26, entity.getOBJECT_TYPE());
        if (entity.getOFFLINE_RECTIFICATION_REMARKS() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOFFLINE_RECTIFICATION_REMARKS());
        }
        if (entity.getOFFLINE_RECTIFICATION_STATUS() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getOFFLINE_RECTIFICATION_STATUS());
        }
        if (entity.getIS_MODIFIED() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getIS_MODIFIED());
        }
        if (entity.getLOCATION() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getLOCATION());
        }
        if (entity.getORDER_NO() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getORDER_NO());
        }
        if (entity.getORD_AREA_CODE() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getORD_AREA_CODE());
        }
        if (entity.getORD_AREA_DESC() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getORD_AREA_DESC());
        }
        statement.bindLong(34, entity.getORD_AREA_ID());
        if (entity.getORIGIN_CODE() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getORIGIN_CODE());
        }
        if (entity.getORIGIN_ID() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getORIGIN_ID());
        }
        if (entity.getPENALITY() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getPENALITY());
        }
        statement.bindLong(38, entity.getPRIORITY());
        if (entity.getREMARKS() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getREMARKS());
        }
        if (entity.getROLES() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getROLES());
        }
        if (entity.getROOT_CAUSE() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getROOT_CAUSE());
        }
        statement.bindLong(42, entity.getSEVERITY());
        if (entity.getSPECIALISATION_CODE() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getSPECIALISATION_CODE());
        }
        if (entity.getSPECIALISATION_ID() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getSPECIALISATION_ID());
        }
        final Integer _tmp = entity.getSTATUS_HISTORY_FOUND() == null ? null : (entity.getSTATUS_HISTORY_FOUND() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, _tmp);
        }
        if (entity.getTARGET_DATE() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getTARGET_DATE());
        }
        if (entity.getTARGET_DATE_FORMATED() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getTARGET_DATE_FORMATED());
        }
        statement.bindLong(48, entity.getTO_BE_FIXED_BY());
        if (entity.getTO_BE_FIXED_BY_USER_NAME() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getTO_BE_FIXED_BY_USER_NAME());
        }
        if (entity.getVENDOR_ID() == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, entity.getVENDOR_ID());
        }
        if (entity.getVENDOR_NAME() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getVENDOR_NAME());
        }
        final String _tmp_1 = SnagCustomPropertyTypeConverter.convertFromArrayListToString(entity.getSaveCustomPropertyList());
        if (_tmp_1 == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, _tmp_1);
        }
        final String _tmp_2 = SnagStatusFilesTypeConverter.convertFromArrayListToString(entity.getDiskFileDetailList());
        if (_tmp_2 == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmp_2);
        }
        final String _tmp_3 = SnagNotificationUserTypeConverter.convertFromArrayListToString(entity.getSnagNotificationUserList());
        if (_tmp_3 == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmp_3);
        }
        final String _tmp_4 = SnagApproverTypeConverter.convertFromArrayListToString(entity.getSnagApproverUserList());
        if (_tmp_4 == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, _tmp_4);
        }
        final String _tmp_5 = SnagResolveUserTypeConverter.convertFromArrayListToString(entity.getSnagResolveUserList());
        if (_tmp_5 == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, _tmp_5);
        }
        final String _tmp_6 = SnagClosureUserTypeConverter.convertFromArrayListToString(entity.getSnagClosureUserList());
        if (_tmp_6 == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, _tmp_6);
        }
        final String _tmp_7 = SnagStatusFilesTypeConverter.convertFromArrayListToString(entity.getSnagStatusFilesList());
        if (_tmp_7 == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, _tmp_7);
        }
        statement.bindDouble(59, entity.getComplianceDurationVal());
        statement.bindLong(60, entity.getComplianceType());
        statement.bindLong(61, entity.getDEFECT_NCR_ID());
      }
    };
    this.__preparedStmtOfDeleteBoqTableByOrderIdObjType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Boq where ORDER_ID =? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBoqTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Boq";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProjectAreaTableByOrderIdObjType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ProjectArea where ORDER_ID =? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAreaTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ProjectArea";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefectCategoryMasterTableByOrderIdObjType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DefectCategoryMaster where ORDER_ID =? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefectCategoryTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DefectCategoryMaster";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDisciplineMasterTableByOrderIdObjType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DisciplineMaster where ORDER_ID =? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDisciplineTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DisciplineMaster";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupDetailsByOrderIdObjType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from GroupDetails where ORDER_ID =? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupClosureNotifyUsersByOrderIdObjType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from GroupClosureNotifyUsers where ORDER_ID =? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefectModuleProjectLint = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DefectModuleProjectLint where ORDER_ID=? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProjectOrderSettingTableByOrderIdObjType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DefectNcrProjectOrderSettingTable where ORDER_ID =? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrRefNoByNcrID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set DEFECT_NCR_REF_NO=?  where DEFECT_NCR_ID=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrErrorByModuleIDOrDefectNCRID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set ERROR_MESSGE=?  where DEFECT_NCR_ID=? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrErrorByNcrID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set ERROR_MESSGE=?  where DEFECT_NCR_ID=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrFiles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set SNAG_STATUS_FILES_LIST=?  where DEFECT_NCR_ID=?  and OBJECT_TYPE=?  ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrFilesError = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set SNAG_STATUS_FILES_LIST=?  where DEFECT_NCR_ID=? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrModuleId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set MODULE_OBJECT_ID=?  where DEFECT_NCR_ID=? and OBJECT_TYPE=?  ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrModuleObj = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set MODULE_OBJECT_ID=?  where DEFECT_NCR_ID=? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrImages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set SNAG_STATUS_IMAGE_FILES_LIST=?  where MODULE_OBJECT_ID=? and OBJECT_TYPE=?  ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrImagesError = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set SNAG_STATUS_IMAGE_FILES_LIST=?  where DEFECT_NCR_ID=? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrISModified = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set IS_MODIFIED=?  where MODULE_OBJECT_ID=? and OBJECT_TYPE=?  ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrStatusClosed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set SNAG_STATUS_IMAGE_FILES_LIST=?,ACTUAL_FINISH_DATE=?,IS_MODIFIED=?,OFFLINE_STATUS=?  where MODULE_OBJECT_ID=?  and OBJECT_TYPE=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrStatusClosedtoComplete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set SNAG_STATUS_IMAGE_FILES_LIST=?,IS_MODIFIED=?,OFFLINE_STATUS=? where MODULE_OBJECT_ID=?  and OBJECT_TYPE=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRevertStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set OFFLINE_STATUS=? where MODULE_OBJECT_ID=?  and OBJECT_TYPE=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrStatusCmnds = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set OFFLINE_STATUS_COMMENTS=?,IS_MODIFIED=?,OFFLINE_STATUS=? where MODULE_OBJECT_ID=?  and OBJECT_TYPE=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefectNcrHdrStatusComplete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update DefectNcrHdrTable set SNAG_STATUS_IMAGE_FILES_LIST=?,OFFLINE_RECTIFICATION_REMARKS=?,OFFLINE_RECTIFICATION_STATUS=?,IS_MODIFIED=?,OFFLINE_STATUS=? where MODULE_OBJECT_ID=?  and OBJECT_TYPE=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefectNcrHdrTable_withNcrId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DefectNcrHdrTable where DEFECT_NCR_ID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefectNcrHdrTableByOrderIdObjType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DefectNcrHdrTable where ORDER_ID =? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefectNcrHdrBasedOBjectTypeTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DefectNcrHdrTable where OBJECT_TYPE=? and DEFECT_NCR_ID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefectNcrHdrTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DefectNcrHdrTable where ORDER_ID =? and DEFECT_NCR_ID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefectNcrHdrTableOfflineRemove = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DefectNcrHdrTable where MODULE_OBJECT_ID=? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefectNcrImagesFiles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DEFECT_NCR_IMAGES_FILES where ORDER_ID =? and DEFECT_NCR_ID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefectNcrImagesFilesFromDb = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DEFECT_NCR_IMAGES_FILES where  DEFECT_NCR_ID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefectNcrImagesFiles_withFileId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DEFECT_NCR_IMAGES_FILES where ORDER_ID =? and DEFECT_NCR_IMAGES_FILES_ID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefectNcrCustomPropertyByOrderIdObjType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DefectNcrCustomProperty where ORDER_ID =? and OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefectNcrCustomPropertyByObjType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from DefectNcrCustomProperty where  OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteObjectMaster = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ObjectMaster where  OBJECT_TYPE=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCustomProjectFolderLOvs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Custom_Project_Folder_Lov_Table where CHAR_ID =? and CLASS_ID=? and CUSTOM_TYPE=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeletefromCustomLOvs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Custom_Lov_Table where CHAR_ID =? and CLASS_ID=? ";
        return _query;
      }
    };
  }

  @Override
  public void insertBoq(final List<Boq> boq) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBoq.insert(boq);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertArea(final List<ProjectArea> projectArea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectArea.insert(projectArea);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDefectCategory(final List<DefectCategoryMaster> defectCategoryMaster) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDefectCategoryMaster.insert(defectCategoryMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDiscipline(final List<DisciplineMaster> defectCategoryMaster) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDisciplineMaster.insert(defectCategoryMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProjectResources(final List<ProjectResources> projectResources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectResources.insert(projectResources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGroupDetails(final List<GroupDetails> groupDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupDetails.insert(groupDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClosureNotifyUsers(
      final List<GroupClosureNotifyUsers> groupClosureNotifyUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupClosureNotifyUsers.insert(groupClosureNotifyUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDefectModuleProjectLint(
      final List<DefectModuleProjectLint> defectModuleProjectLint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDefectModuleProjectLint.insert(defectModuleProjectLint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProjectOrderSetting(
      final DefectNcrProjectOrderSettingTable defectNcrProjectOrderSettingTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDefectNcrProjectOrderSettingTable.insert(defectNcrProjectOrderSettingTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDefectNcrHdr(final DefectNcrHdrTable defectNcrHdrTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDefectNcrHdrTable.insert(defectNcrHdrTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDefectNcrImageFiles(
      final List<DefectNcrImageFiles> defectInspectionImageFiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDefectNcrImageFiles.insert(defectInspectionImageFiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDefectNcrCustomProperty(
      final List<DefectNcrCustomProperty> defectNcrCustomPropertyList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDefectNcrCustomProperty.insert(defectNcrCustomPropertyList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertObjectMaster(final List<ObjectMaster> objectMasterArrayList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfObjectMaster.insert(objectMasterArrayList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProjectFolderLov(
      final List<Custom_Project_Folder_Lov_Table> custom_temp_folder_lov_tables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustom_Project_Folder_Lov_Table.insert(custom_temp_folder_lov_tables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCustomLov(final List<Custom_Lov_Table> custom_temp_folder_lov_tables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustom_Lov_Table.insert(custom_temp_folder_lov_tables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDefectNcrHdr(final DefectNcrHdrTable defectNcrHdrTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDefectNcrHdrTable.handle(defectNcrHdrTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBoqTableByOrderIdObjType(final String orderId, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBoqTableByOrderIdObjType.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBoqTableByOrderIdObjType.release(_stmt);
    }
  }

  @Override
  public void deleteBoqTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBoqTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBoqTable.release(_stmt);
    }
  }

  @Override
  public void deleteProjectAreaTableByOrderIdObjType(final String orderId, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProjectAreaTableByOrderIdObjType.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProjectAreaTableByOrderIdObjType.release(_stmt);
    }
  }

  @Override
  public void deleteAreaTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAreaTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAreaTable.release(_stmt);
    }
  }

  @Override
  public void deleteDefectCategoryMasterTableByOrderIdObjType(final String orderId,
      final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectCategoryMasterTableByOrderIdObjType.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectCategoryMasterTableByOrderIdObjType.release(_stmt);
    }
  }

  @Override
  public void deleteDefectCategoryTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectCategoryTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectCategoryTable.release(_stmt);
    }
  }

  @Override
  public void deleteDisciplineMasterTableByOrderIdObjType(final String orderId, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDisciplineMasterTableByOrderIdObjType.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDisciplineMasterTableByOrderIdObjType.release(_stmt);
    }
  }

  @Override
  public void deleteDisciplineTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDisciplineTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDisciplineTable.release(_stmt);
    }
  }

  @Override
  public void deleteGroupDetailsByOrderIdObjType(final String orderId, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupDetailsByOrderIdObjType.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGroupDetailsByOrderIdObjType.release(_stmt);
    }
  }

  @Override
  public void deleteGroupClosureNotifyUsersByOrderIdObjType(final String orderId,
      final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupClosureNotifyUsersByOrderIdObjType.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGroupClosureNotifyUsersByOrderIdObjType.release(_stmt);
    }
  }

  @Override
  public void deleteDefectModuleProjectLint(final String orderId, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectModuleProjectLint.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectModuleProjectLint.release(_stmt);
    }
  }

  @Override
  public void deleteProjectOrderSettingTableByOrderIdObjType(final String orderId,
      final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProjectOrderSettingTableByOrderIdObjType.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProjectOrderSettingTableByOrderIdObjType.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrRefNoByNcrID(final int ncrId, final String generatedNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrRefNoByNcrID.acquire();
    int _argIndex = 1;
    if (generatedNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, generatedNumber);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrRefNoByNcrID.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrErrorByModuleIDOrDefectNCRID(final int ncrId, final String error,
      final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrErrorByModuleIDOrDefectNCRID.acquire();
    int _argIndex = 1;
    if (error == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, error);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrErrorByModuleIDOrDefectNCRID.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrErrorByNcrID(final int ncrId, final String error) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrErrorByNcrID.acquire();
    int _argIndex = 1;
    if (error == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, error);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrErrorByNcrID.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrFiles(final int ncrId,
      final List<SnagStatusFiles> diskFileDetailList, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrFiles.acquire();
    int _argIndex = 1;
    final String _tmp = SnagStatusFilesTypeConverter.convertFromArrayListToString(diskFileDetailList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrFiles.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrFilesError(final int ncrId,
      final List<SnagStatusFiles> diskFileDetailList, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrFilesError.acquire();
    int _argIndex = 1;
    final String _tmp = SnagStatusFilesTypeConverter.convertFromArrayListToString(diskFileDetailList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrFilesError.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrModuleId(final int MODULE_OBJECT_ID, final int DEFECT_NCR_ID,
      final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrModuleId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, MODULE_OBJECT_ID);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, DEFECT_NCR_ID);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrModuleId.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrModuleObj(final int moduleObj, final int ncrId, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrModuleObj.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, moduleObj);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrModuleObj.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrImages(final List<SnagStatusFiles> snagStatusFilesList,
      final int ncrId, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrImages.acquire();
    int _argIndex = 1;
    final String _tmp = SnagStatusFilesTypeConverter.convertFromArrayListToString(snagStatusFilesList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrImages.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrImagesError(final int ncrId,
      final List<SnagStatusFiles> snagStatusFilesList, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrImagesError.acquire();
    int _argIndex = 1;
    final String _tmp = SnagStatusFilesTypeConverter.convertFromArrayListToString(snagStatusFilesList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrImagesError.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrISModified(final int IS_MODIFIED, final int ncrId,
      final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrISModified.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, IS_MODIFIED);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrISModified.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrStatusClosed(final List<SnagStatusFiles> snagStatusFilesList,
      final String ACTUAL_FINISH_DATE, final Integer IS_MODIFIED, final Integer OFFLINE_STATUS,
      final int ncrId, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrStatusClosed.acquire();
    int _argIndex = 1;
    final String _tmp = SnagStatusFilesTypeConverter.convertFromArrayListToString(snagStatusFilesList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (ACTUAL_FINISH_DATE == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ACTUAL_FINISH_DATE);
    }
    _argIndex = 3;
    if (IS_MODIFIED == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, IS_MODIFIED);
    }
    _argIndex = 4;
    if (OFFLINE_STATUS == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, OFFLINE_STATUS);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, ncrId);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrStatusClosed.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrStatusClosedtoComplete(
      final List<SnagStatusFiles> snagStatusFilesList, final Integer IS_MODIFIED,
      final Integer OFFLINE_STATUS, final int ncrId, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrStatusClosedtoComplete.acquire();
    int _argIndex = 1;
    final String _tmp = SnagStatusFilesTypeConverter.convertFromArrayListToString(snagStatusFilesList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (IS_MODIFIED == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, IS_MODIFIED);
    }
    _argIndex = 3;
    if (OFFLINE_STATUS == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, OFFLINE_STATUS);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, ncrId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrStatusClosedtoComplete.release(_stmt);
    }
  }

  @Override
  public void updateRevertStatus(final Integer OFFLINE_STATUS, final int ncrId, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRevertStatus.acquire();
    int _argIndex = 1;
    if (OFFLINE_STATUS == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, OFFLINE_STATUS);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRevertStatus.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrStatusCmnds(final String OFFLINE_STATUS_COMMENTS,
      final Integer IS_MODIFIED, final Integer OFFLINE_STATUS, final int ncrId, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrStatusCmnds.acquire();
    int _argIndex = 1;
    if (OFFLINE_STATUS_COMMENTS == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OFFLINE_STATUS_COMMENTS);
    }
    _argIndex = 2;
    if (IS_MODIFIED == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, IS_MODIFIED);
    }
    _argIndex = 3;
    if (OFFLINE_STATUS == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, OFFLINE_STATUS);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, ncrId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrStatusCmnds.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrStatusComplete(final List<SnagStatusFiles> snagStatusFilesList,
      final String OFFLINE_RECTIFICATION_REMARKS, final Integer OFFLINE_RECTIFICATION_STATUS,
      final Integer IS_MODIFIED, final Integer OFFLINE_STATUS, final int ncrId, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrStatusComplete.acquire();
    int _argIndex = 1;
    final String _tmp = SnagStatusFilesTypeConverter.convertFromArrayListToString(snagStatusFilesList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (OFFLINE_RECTIFICATION_REMARKS == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, OFFLINE_RECTIFICATION_REMARKS);
    }
    _argIndex = 3;
    if (OFFLINE_RECTIFICATION_STATUS == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, OFFLINE_RECTIFICATION_STATUS);
    }
    _argIndex = 4;
    if (IS_MODIFIED == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, IS_MODIFIED);
    }
    _argIndex = 5;
    if (OFFLINE_STATUS == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, OFFLINE_STATUS);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, ncrId);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrStatusComplete.release(_stmt);
    }
  }

  @Override
  public void updateDefectNcrHdrManageFileErro(final int ncrId, final String error,
      final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefectNcrHdrErrorByModuleIDOrDefectNCRID.acquire();
    int _argIndex = 1;
    if (error == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, error);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefectNcrHdrErrorByModuleIDOrDefectNCRID.release(_stmt);
    }
  }

  @Override
  public void deleteDefectNcrHdrTable_withNcrId(final int ncrId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectNcrHdrTable_withNcrId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ncrId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectNcrHdrTable_withNcrId.release(_stmt);
    }
  }

  @Override
  public void deleteDefectNcrHdrTableByOrderIdObjType(final String orderId, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectNcrHdrTableByOrderIdObjType.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectNcrHdrTableByOrderIdObjType.release(_stmt);
    }
  }

  @Override
  public void deleteDefectNcrHdrBasedOBjectTypeTable(final int objType, final int ncrId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectNcrHdrBasedOBjectTypeTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, objType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectNcrHdrBasedOBjectTypeTable.release(_stmt);
    }
  }

  @Override
  public void deleteDefectNcrHdrTableobjtype(final int objType, final int ncrId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectNcrHdrBasedOBjectTypeTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, objType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectNcrHdrBasedOBjectTypeTable.release(_stmt);
    }
  }

  @Override
  public void deleteDefectNcrHdrTable(final String orderId, final int ncrId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectNcrHdrTable.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectNcrHdrTable.release(_stmt);
    }
  }

  @Override
  public void deleteDefectNcrHdrTableOfflineRemove(final int MODULE_OBJECT_ID, final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectNcrHdrTableOfflineRemove.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, MODULE_OBJECT_ID);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectNcrHdrTableOfflineRemove.release(_stmt);
    }
  }

  @Override
  public void deleteDefectNcrImagesFiles(final String orderId, final int ncrId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectNcrImagesFiles.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ncrId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectNcrImagesFiles.release(_stmt);
    }
  }

  @Override
  public void deleteDefectNcrImagesFilesFromDb(final int ncrId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectNcrImagesFilesFromDb.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ncrId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectNcrImagesFilesFromDb.release(_stmt);
    }
  }

  @Override
  public void deleteDefectNcrImagesFilesWithOutOrderID(final int ncrId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectNcrImagesFilesFromDb.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ncrId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectNcrImagesFilesFromDb.release(_stmt);
    }
  }

  @Override
  public void deleteDefectNcrImagesFiles_withFileId(final String orderId, final int fileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectNcrImagesFiles_withFileId.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fileId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectNcrImagesFiles_withFileId.release(_stmt);
    }
  }

  @Override
  public void deleteDefectNcrCustomPropertyByOrderIdObjType(final String orderId,
      final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectNcrCustomPropertyByOrderIdObjType.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectNcrCustomPropertyByOrderIdObjType.release(_stmt);
    }
  }

  @Override
  public void deleteDefectNcrCustomPropertyByObjType(final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefectNcrCustomPropertyByObjType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefectNcrCustomPropertyByObjType.release(_stmt);
    }
  }

  @Override
  public void deleteObjectMaster(final int objType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteObjectMaster.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, objType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteObjectMaster.release(_stmt);
    }
  }

  @Override
  public void deleteCustomProjectFolderLOvs(final int charId, final int classId,
      final int customType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomProjectFolderLOvs.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, charId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, classId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, customType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCustomProjectFolderLOvs.release(_stmt);
    }
  }

  @Override
  public void deletefromCustomLOvs(final int charId, final int classId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletefromCustomLOvs.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, charId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, classId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletefromCustomLOvs.release(_stmt);
    }
  }

  @Override
  public List<Boq> getBoqList(final String orderId, final int objType) {
    final String _sql = "select *from Boq where ORDER_ID=? and OBJECT_TYPE=? ORDER BY BOQ_ITEM_CODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfBOQITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_ID");
      final int _cursorIndexOfBOQID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ID");
      final int _cursorIndexOfSPECIALISATIONID = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_ID");
      final int _cursorIndexOfBOQITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_TYPE");
      final int _cursorIndexOfBOQPARENTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_PARENT_ITEM_ID");
      final int _cursorIndexOfBOQITEMCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_CODE");
      final int _cursorIndexOfBOQITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_DESCRIPTION");
      final int _cursorIndexOfHASCHILD = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_CHILD");
      final int _cursorIndexOfLEVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "LEVEL");
      final List<Boq> _result = new ArrayList<Boq>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Boq _item;
        _item = new Boq();
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpBOQ_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfBOQITEMID)) {
          _tmpBOQ_ITEM_ID = null;
        } else {
          _tmpBOQ_ITEM_ID = _cursor.getInt(_cursorIndexOfBOQITEMID);
        }
        _item.setBOQ_ITEM_ID(_tmpBOQ_ITEM_ID);
        final Integer _tmpBOQ_ID;
        if (_cursor.isNull(_cursorIndexOfBOQID)) {
          _tmpBOQ_ID = null;
        } else {
          _tmpBOQ_ID = _cursor.getInt(_cursorIndexOfBOQID);
        }
        _item.setBOQ_ID(_tmpBOQ_ID);
        final Integer _tmpSPECIALISATION_ID;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONID)) {
          _tmpSPECIALISATION_ID = null;
        } else {
          _tmpSPECIALISATION_ID = _cursor.getInt(_cursorIndexOfSPECIALISATIONID);
        }
        _item.setSPECIALISATION_ID(_tmpSPECIALISATION_ID);
        final Integer _tmpBOQ_ITEM_TYPE;
        if (_cursor.isNull(_cursorIndexOfBOQITEMTYPE)) {
          _tmpBOQ_ITEM_TYPE = null;
        } else {
          _tmpBOQ_ITEM_TYPE = _cursor.getInt(_cursorIndexOfBOQITEMTYPE);
        }
        _item.setBOQ_ITEM_TYPE(_tmpBOQ_ITEM_TYPE);
        final Integer _tmpBOQ_PARENT_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfBOQPARENTITEMID)) {
          _tmpBOQ_PARENT_ITEM_ID = null;
        } else {
          _tmpBOQ_PARENT_ITEM_ID = _cursor.getInt(_cursorIndexOfBOQPARENTITEMID);
        }
        _item.setBOQ_PARENT_ITEM_ID(_tmpBOQ_PARENT_ITEM_ID);
        final String _tmpBOQ_ITEM_CODE;
        if (_cursor.isNull(_cursorIndexOfBOQITEMCODE)) {
          _tmpBOQ_ITEM_CODE = null;
        } else {
          _tmpBOQ_ITEM_CODE = _cursor.getString(_cursorIndexOfBOQITEMCODE);
        }
        _item.setBOQ_ITEM_CODE(_tmpBOQ_ITEM_CODE);
        final String _tmpBOQ_ITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfBOQITEMDESCRIPTION)) {
          _tmpBOQ_ITEM_DESCRIPTION = null;
        } else {
          _tmpBOQ_ITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfBOQITEMDESCRIPTION);
        }
        _item.setBOQ_ITEM_DESCRIPTION(_tmpBOQ_ITEM_DESCRIPTION);
        final Integer _tmpHAS_CHILD;
        if (_cursor.isNull(_cursorIndexOfHASCHILD)) {
          _tmpHAS_CHILD = null;
        } else {
          _tmpHAS_CHILD = _cursor.getInt(_cursorIndexOfHASCHILD);
        }
        _item.setHAS_CHILD(_tmpHAS_CHILD);
        final Integer _tmpLEVEL;
        if (_cursor.isNull(_cursorIndexOfLEVEL)) {
          _tmpLEVEL = null;
        } else {
          _tmpLEVEL = _cursor.getInt(_cursorIndexOfLEVEL);
        }
        _item.setLEVEL(_tmpLEVEL);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Boq> getBoqListWithSpecialisationId(final String orderId, final int objType,
      final int specialisationId) {
    final String _sql = "select *from Boq where ORDER_ID=? and OBJECT_TYPE=? and SPECIALISATION_ID=? ORDER BY BOQ_ITEM_CODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, specialisationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfBOQITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_ID");
      final int _cursorIndexOfBOQID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ID");
      final int _cursorIndexOfSPECIALISATIONID = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_ID");
      final int _cursorIndexOfBOQITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_TYPE");
      final int _cursorIndexOfBOQPARENTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_PARENT_ITEM_ID");
      final int _cursorIndexOfBOQITEMCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_CODE");
      final int _cursorIndexOfBOQITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_DESCRIPTION");
      final int _cursorIndexOfHASCHILD = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_CHILD");
      final int _cursorIndexOfLEVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "LEVEL");
      final List<Boq> _result = new ArrayList<Boq>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Boq _item;
        _item = new Boq();
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpBOQ_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfBOQITEMID)) {
          _tmpBOQ_ITEM_ID = null;
        } else {
          _tmpBOQ_ITEM_ID = _cursor.getInt(_cursorIndexOfBOQITEMID);
        }
        _item.setBOQ_ITEM_ID(_tmpBOQ_ITEM_ID);
        final Integer _tmpBOQ_ID;
        if (_cursor.isNull(_cursorIndexOfBOQID)) {
          _tmpBOQ_ID = null;
        } else {
          _tmpBOQ_ID = _cursor.getInt(_cursorIndexOfBOQID);
        }
        _item.setBOQ_ID(_tmpBOQ_ID);
        final Integer _tmpSPECIALISATION_ID;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONID)) {
          _tmpSPECIALISATION_ID = null;
        } else {
          _tmpSPECIALISATION_ID = _cursor.getInt(_cursorIndexOfSPECIALISATIONID);
        }
        _item.setSPECIALISATION_ID(_tmpSPECIALISATION_ID);
        final Integer _tmpBOQ_ITEM_TYPE;
        if (_cursor.isNull(_cursorIndexOfBOQITEMTYPE)) {
          _tmpBOQ_ITEM_TYPE = null;
        } else {
          _tmpBOQ_ITEM_TYPE = _cursor.getInt(_cursorIndexOfBOQITEMTYPE);
        }
        _item.setBOQ_ITEM_TYPE(_tmpBOQ_ITEM_TYPE);
        final Integer _tmpBOQ_PARENT_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfBOQPARENTITEMID)) {
          _tmpBOQ_PARENT_ITEM_ID = null;
        } else {
          _tmpBOQ_PARENT_ITEM_ID = _cursor.getInt(_cursorIndexOfBOQPARENTITEMID);
        }
        _item.setBOQ_PARENT_ITEM_ID(_tmpBOQ_PARENT_ITEM_ID);
        final String _tmpBOQ_ITEM_CODE;
        if (_cursor.isNull(_cursorIndexOfBOQITEMCODE)) {
          _tmpBOQ_ITEM_CODE = null;
        } else {
          _tmpBOQ_ITEM_CODE = _cursor.getString(_cursorIndexOfBOQITEMCODE);
        }
        _item.setBOQ_ITEM_CODE(_tmpBOQ_ITEM_CODE);
        final String _tmpBOQ_ITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfBOQITEMDESCRIPTION)) {
          _tmpBOQ_ITEM_DESCRIPTION = null;
        } else {
          _tmpBOQ_ITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfBOQITEMDESCRIPTION);
        }
        _item.setBOQ_ITEM_DESCRIPTION(_tmpBOQ_ITEM_DESCRIPTION);
        final Integer _tmpHAS_CHILD;
        if (_cursor.isNull(_cursorIndexOfHASCHILD)) {
          _tmpHAS_CHILD = null;
        } else {
          _tmpHAS_CHILD = _cursor.getInt(_cursorIndexOfHASCHILD);
        }
        _item.setHAS_CHILD(_tmpHAS_CHILD);
        final Integer _tmpLEVEL;
        if (_cursor.isNull(_cursorIndexOfLEVEL)) {
          _tmpLEVEL = null;
        } else {
          _tmpLEVEL = _cursor.getInt(_cursorIndexOfLEVEL);
        }
        _item.setLEVEL(_tmpLEVEL);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProjectArea> getProjectAreaList(final String orderId, final int objType) {
    final String _sql = "select *from ProjectArea where ORDER_ID=? and OBJECT_TYPE=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPROJECTAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "PROJECT_AREA_ID");
      final int _cursorIndexOfAREACODEID = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_CODE_ID");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfPARENTAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_AREA_ID");
      final int _cursorIndexOfAREACODE = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_CODE");
      final int _cursorIndexOfAREADESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_DESCRIPTION");
      final int _cursorIndexOfSERIALNUMBER = CursorUtil.getColumnIndexOrThrow(_cursor, "SERIAL_NUMBER");
      final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final List<ProjectArea> _result = new ArrayList<ProjectArea>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProjectArea _item;
        _item = new ProjectArea();
        final String _tmpPROJECT_AREA_ID;
        if (_cursor.isNull(_cursorIndexOfPROJECTAREAID)) {
          _tmpPROJECT_AREA_ID = null;
        } else {
          _tmpPROJECT_AREA_ID = _cursor.getString(_cursorIndexOfPROJECTAREAID);
        }
        _item.setPROJECT_AREA_ID(_tmpPROJECT_AREA_ID);
        final int _tmpAREA_CODE_ID;
        _tmpAREA_CODE_ID = _cursor.getInt(_cursorIndexOfAREACODEID);
        _item.setAREA_CODE_ID(_tmpAREA_CODE_ID);
        final String _tmpORDER_ID;
        if (_cursor.isNull(_cursorIndexOfORDERID)) {
          _tmpORDER_ID = null;
        } else {
          _tmpORDER_ID = _cursor.getString(_cursorIndexOfORDERID);
        }
        _item.setORDER_ID(_tmpORDER_ID);
        final int _tmpPARENT_AREA_ID;
        _tmpPARENT_AREA_ID = _cursor.getInt(_cursorIndexOfPARENTAREAID);
        _item.setPARENT_AREA_ID(_tmpPARENT_AREA_ID);
        final String _tmpAREA_CODE;
        if (_cursor.isNull(_cursorIndexOfAREACODE)) {
          _tmpAREA_CODE = null;
        } else {
          _tmpAREA_CODE = _cursor.getString(_cursorIndexOfAREACODE);
        }
        _item.setAREA_CODE(_tmpAREA_CODE);
        final String _tmpAREA_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfAREADESCRIPTION)) {
          _tmpAREA_DESCRIPTION = null;
        } else {
          _tmpAREA_DESCRIPTION = _cursor.getString(_cursorIndexOfAREADESCRIPTION);
        }
        _item.setAREA_DESCRIPTION(_tmpAREA_DESCRIPTION);
        final int _tmpSERIAL_NUMBER;
        _tmpSERIAL_NUMBER = _cursor.getInt(_cursorIndexOfSERIALNUMBER);
        _item.setSERIAL_NUMBER(_tmpSERIAL_NUMBER);
        final int _tmpHasChild;
        _tmpHasChild = _cursor.getInt(_cursorIndexOfHasChild);
        _item.setHasChild(_tmpHasChild);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProjectArea> getProjectAreaList_withParentAreaId(final String orderId,
      final int objType, final int areaId) {
    final String _sql = "select *from ProjectArea where ORDER_ID=? and OBJECT_TYPE=? and PARENT_AREA_ID=? ORDER BY AREA_CODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, areaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPROJECTAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "PROJECT_AREA_ID");
      final int _cursorIndexOfAREACODEID = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_CODE_ID");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfPARENTAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_AREA_ID");
      final int _cursorIndexOfAREACODE = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_CODE");
      final int _cursorIndexOfAREADESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "AREA_DESCRIPTION");
      final int _cursorIndexOfSERIALNUMBER = CursorUtil.getColumnIndexOrThrow(_cursor, "SERIAL_NUMBER");
      final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final List<ProjectArea> _result = new ArrayList<ProjectArea>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProjectArea _item;
        _item = new ProjectArea();
        final String _tmpPROJECT_AREA_ID;
        if (_cursor.isNull(_cursorIndexOfPROJECTAREAID)) {
          _tmpPROJECT_AREA_ID = null;
        } else {
          _tmpPROJECT_AREA_ID = _cursor.getString(_cursorIndexOfPROJECTAREAID);
        }
        _item.setPROJECT_AREA_ID(_tmpPROJECT_AREA_ID);
        final int _tmpAREA_CODE_ID;
        _tmpAREA_CODE_ID = _cursor.getInt(_cursorIndexOfAREACODEID);
        _item.setAREA_CODE_ID(_tmpAREA_CODE_ID);
        final String _tmpORDER_ID;
        if (_cursor.isNull(_cursorIndexOfORDERID)) {
          _tmpORDER_ID = null;
        } else {
          _tmpORDER_ID = _cursor.getString(_cursorIndexOfORDERID);
        }
        _item.setORDER_ID(_tmpORDER_ID);
        final int _tmpPARENT_AREA_ID;
        _tmpPARENT_AREA_ID = _cursor.getInt(_cursorIndexOfPARENTAREAID);
        _item.setPARENT_AREA_ID(_tmpPARENT_AREA_ID);
        final String _tmpAREA_CODE;
        if (_cursor.isNull(_cursorIndexOfAREACODE)) {
          _tmpAREA_CODE = null;
        } else {
          _tmpAREA_CODE = _cursor.getString(_cursorIndexOfAREACODE);
        }
        _item.setAREA_CODE(_tmpAREA_CODE);
        final String _tmpAREA_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfAREADESCRIPTION)) {
          _tmpAREA_DESCRIPTION = null;
        } else {
          _tmpAREA_DESCRIPTION = _cursor.getString(_cursorIndexOfAREADESCRIPTION);
        }
        _item.setAREA_DESCRIPTION(_tmpAREA_DESCRIPTION);
        final int _tmpSERIAL_NUMBER;
        _tmpSERIAL_NUMBER = _cursor.getInt(_cursorIndexOfSERIALNUMBER);
        _item.setSERIAL_NUMBER(_tmpSERIAL_NUMBER);
        final int _tmpHasChild;
        _tmpHasChild = _cursor.getInt(_cursorIndexOfHasChild);
        _item.setHasChild(_tmpHasChild);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectCategoryMaster> getDefectCategoryMasterList(final String orderId,
      final int objType) {
    final String _sql = "select *from DefectCategoryMaster where ORDER_ID=? and OBJECT_TYPE=? ORDER BY CATEGAROY_DESCRIPTION ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCATEGAROYID = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGAROY_ID");
      final int _cursorIndexOfCATEGAROYCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGAROY_CODE");
      final int _cursorIndexOfCATEGAROYDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGAROY_DESCRIPTION");
      final int _cursorIndexOfCATEGAROYTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGAROY_TYPE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfPARENTCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_CATEGORY_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfCATEGORYLEVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_LEVEL");
      final int _cursorIndexOfIsChildExists = CursorUtil.getColumnIndexOrThrow(_cursor, "IsChildExists");
      final List<DefectCategoryMaster> _result = new ArrayList<DefectCategoryMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectCategoryMaster _item;
        _item = new DefectCategoryMaster();
        final Integer _tmpCATEGAROY_ID;
        if (_cursor.isNull(_cursorIndexOfCATEGAROYID)) {
          _tmpCATEGAROY_ID = null;
        } else {
          _tmpCATEGAROY_ID = _cursor.getInt(_cursorIndexOfCATEGAROYID);
        }
        _item.setCATEGAROY_ID(_tmpCATEGAROY_ID);
        final String _tmpCATEGAROY_CODE;
        if (_cursor.isNull(_cursorIndexOfCATEGAROYCODE)) {
          _tmpCATEGAROY_CODE = null;
        } else {
          _tmpCATEGAROY_CODE = _cursor.getString(_cursorIndexOfCATEGAROYCODE);
        }
        _item.setCATEGAROY_CODE(_tmpCATEGAROY_CODE);
        final String _tmpCATEGAROY_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfCATEGAROYDESCRIPTION)) {
          _tmpCATEGAROY_DESCRIPTION = null;
        } else {
          _tmpCATEGAROY_DESCRIPTION = _cursor.getString(_cursorIndexOfCATEGAROYDESCRIPTION);
        }
        _item.setCATEGAROY_DESCRIPTION(_tmpCATEGAROY_DESCRIPTION);
        final Integer _tmpCATEGAROY_TYPE;
        if (_cursor.isNull(_cursorIndexOfCATEGAROYTYPE)) {
          _tmpCATEGAROY_TYPE = null;
        } else {
          _tmpCATEGAROY_TYPE = _cursor.getInt(_cursorIndexOfCATEGAROYTYPE);
        }
        _item.setCATEGAROY_TYPE(_tmpCATEGAROY_TYPE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpPARENT_CATEGORY_ID;
        if (_cursor.isNull(_cursorIndexOfPARENTCATEGORYID)) {
          _tmpPARENT_CATEGORY_ID = null;
        } else {
          _tmpPARENT_CATEGORY_ID = _cursor.getInt(_cursorIndexOfPARENTCATEGORYID);
        }
        _item.setPARENT_CATEGORY_ID(_tmpPARENT_CATEGORY_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpCATEGORY_LEVEL;
        if (_cursor.isNull(_cursorIndexOfCATEGORYLEVEL)) {
          _tmpCATEGORY_LEVEL = null;
        } else {
          _tmpCATEGORY_LEVEL = _cursor.getInt(_cursorIndexOfCATEGORYLEVEL);
        }
        _item.setCATEGORY_LEVEL(_tmpCATEGORY_LEVEL);
        final Integer _tmpIsChildExists;
        if (_cursor.isNull(_cursorIndexOfIsChildExists)) {
          _tmpIsChildExists = null;
        } else {
          _tmpIsChildExists = _cursor.getInt(_cursorIndexOfIsChildExists);
        }
        _item.setIsChildExists(_tmpIsChildExists);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DisciplineMaster> getDisciplineMasterList(final String orderId, final int objType) {
    final String _sql = "select *from DisciplineMaster where ORDER_ID=? and OBJECT_TYPE=? ORDER BY ORIGIN_CODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfORIGINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_CODE");
      final int _cursorIndexOfORIGINID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_ID");
      final int _cursorIndexOfORIGINNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_NAME");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final List<DisciplineMaster> _result = new ArrayList<DisciplineMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DisciplineMaster _item;
        _item = new DisciplineMaster();
        final String _tmpORIGIN_CODE;
        if (_cursor.isNull(_cursorIndexOfORIGINCODE)) {
          _tmpORIGIN_CODE = null;
        } else {
          _tmpORIGIN_CODE = _cursor.getString(_cursorIndexOfORIGINCODE);
        }
        _item.setORIGIN_CODE(_tmpORIGIN_CODE);
        final int _tmpORIGIN_ID;
        _tmpORIGIN_ID = _cursor.getInt(_cursorIndexOfORIGINID);
        _item.setORIGIN_ID(_tmpORIGIN_ID);
        final String _tmpORIGIN_NAME;
        if (_cursor.isNull(_cursorIndexOfORIGINNAME)) {
          _tmpORIGIN_NAME = null;
        } else {
          _tmpORIGIN_NAME = _cursor.getString(_cursorIndexOfORIGINNAME);
        }
        _item.setORIGIN_NAME(_tmpORIGIN_NAME);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProjectResources> getProjectResourcesList(final String orderId, final int objType) {
    final String _sql = "select *from ProjectResources where ORDER_ID=? and OBJECT_TYPE=? ORDER BY LOGIN_NAME ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUSERID = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
      final int _cursorIndexOfLOGINNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_NAME");
      final int _cursorIndexOfDISCIPLINEID = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCIPLINE_ID");
      final int _cursorIndexOfDISCIPLINENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCIPLINE_NAME");
      final int _cursorIndexOfDISCIPLINECODE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCIPLINE_CODE");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final List<ProjectResources> _result = new ArrayList<ProjectResources>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProjectResources _item;
        _item = new ProjectResources();
        final Integer _tmpUSER_ID;
        if (_cursor.isNull(_cursorIndexOfUSERID)) {
          _tmpUSER_ID = null;
        } else {
          _tmpUSER_ID = _cursor.getInt(_cursorIndexOfUSERID);
        }
        _item.setUSER_ID(_tmpUSER_ID);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final String _tmpUSER_NAME;
        if (_cursor.isNull(_cursorIndexOfUSERNAME)) {
          _tmpUSER_NAME = null;
        } else {
          _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
        }
        _item.setUSER_NAME(_tmpUSER_NAME);
        final String _tmpLOGIN_NAME;
        if (_cursor.isNull(_cursorIndexOfLOGINNAME)) {
          _tmpLOGIN_NAME = null;
        } else {
          _tmpLOGIN_NAME = _cursor.getString(_cursorIndexOfLOGINNAME);
        }
        _item.setLOGIN_NAME(_tmpLOGIN_NAME);
        final Integer _tmpDISCIPLINE_ID;
        if (_cursor.isNull(_cursorIndexOfDISCIPLINEID)) {
          _tmpDISCIPLINE_ID = null;
        } else {
          _tmpDISCIPLINE_ID = _cursor.getInt(_cursorIndexOfDISCIPLINEID);
        }
        _item.setDISCIPLINE_ID(_tmpDISCIPLINE_ID);
        final String _tmpDISCIPLINE_NAME;
        if (_cursor.isNull(_cursorIndexOfDISCIPLINENAME)) {
          _tmpDISCIPLINE_NAME = null;
        } else {
          _tmpDISCIPLINE_NAME = _cursor.getString(_cursorIndexOfDISCIPLINENAME);
        }
        _item.setDISCIPLINE_NAME(_tmpDISCIPLINE_NAME);
        final String _tmpDISCIPLINE_CODE;
        if (_cursor.isNull(_cursorIndexOfDISCIPLINECODE)) {
          _tmpDISCIPLINE_CODE = null;
        } else {
          _tmpDISCIPLINE_CODE = _cursor.getString(_cursorIndexOfDISCIPLINECODE);
        }
        _item.setDISCIPLINE_CODE(_tmpDISCIPLINE_CODE);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupDetails> getGroupDetailsList(final String orderId, final int objType) {
    final String _sql = "select *from GroupDetails where ORDER_ID=? and OBJECT_TYPE=? ORDER BY GROUP_NAME ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAGENCY = CursorUtil.getColumnIndexOrThrow(_cursor, "AGENCY");
      final int _cursorIndexOfAPPROVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER");
      final int _cursorIndexOfAPPROVERUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER_USER_NAME");
      final int _cursorIndexOfDISCIPLINECODE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCIPLINE_CODE");
      final int _cursorIndexOfDISCIPLINEID = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCIPLINE_ID");
      final int _cursorIndexOfDISCIPLINENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCIPLINE_NAME");
      final int _cursorIndexOfGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_ID");
      final int _cursorIndexOfGROUPNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_NAME");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfORDAREACODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_CODE");
      final int _cursorIndexOfORDAREADESC = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_DESC");
      final int _cursorIndexOfORDAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_ID");
      final int _cursorIndexOfORIGINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_CODE");
      final int _cursorIndexOfORIGINID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_ID");
      final int _cursorIndexOfORIGINNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_NAME");
      final int _cursorIndexOfSPECIALISATIONDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_DESC");
      final int _cursorIndexOfSPECIALISATIONID = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_ID");
      final int _cursorIndexOfTOBEFIXEDBYID = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_ID");
      final int _cursorIndexOfTOBEFIXEDBYLOGINNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_LOGIN_NAME");
      final int _cursorIndexOfTOBEFIXEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_USER_NAME");
      final int _cursorIndexOfVENDORCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_CODE");
      final int _cursorIndexOfVENDORID = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_ID");
      final int _cursorIndexOfVENDORNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_NAME");
      final List<GroupDetails> _result = new ArrayList<GroupDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupDetails _item;
        _item = new GroupDetails();
        final String _tmpAGENCY;
        if (_cursor.isNull(_cursorIndexOfAGENCY)) {
          _tmpAGENCY = null;
        } else {
          _tmpAGENCY = _cursor.getString(_cursorIndexOfAGENCY);
        }
        _item.setAGENCY(_tmpAGENCY);
        final Integer _tmpAPPROVER;
        if (_cursor.isNull(_cursorIndexOfAPPROVER)) {
          _tmpAPPROVER = null;
        } else {
          _tmpAPPROVER = _cursor.getInt(_cursorIndexOfAPPROVER);
        }
        _item.setAPPROVER(_tmpAPPROVER);
        final String _tmpAPPROVER_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfAPPROVERUSERNAME)) {
          _tmpAPPROVER_USER_NAME = null;
        } else {
          _tmpAPPROVER_USER_NAME = _cursor.getString(_cursorIndexOfAPPROVERUSERNAME);
        }
        _item.setAPPROVER_USER_NAME(_tmpAPPROVER_USER_NAME);
        final String _tmpDISCIPLINE_CODE;
        if (_cursor.isNull(_cursorIndexOfDISCIPLINECODE)) {
          _tmpDISCIPLINE_CODE = null;
        } else {
          _tmpDISCIPLINE_CODE = _cursor.getString(_cursorIndexOfDISCIPLINECODE);
        }
        _item.setDISCIPLINE_CODE(_tmpDISCIPLINE_CODE);
        final Integer _tmpDISCIPLINE_ID;
        if (_cursor.isNull(_cursorIndexOfDISCIPLINEID)) {
          _tmpDISCIPLINE_ID = null;
        } else {
          _tmpDISCIPLINE_ID = _cursor.getInt(_cursorIndexOfDISCIPLINEID);
        }
        _item.setDISCIPLINE_ID(_tmpDISCIPLINE_ID);
        final String _tmpDISCIPLINE_NAME;
        if (_cursor.isNull(_cursorIndexOfDISCIPLINENAME)) {
          _tmpDISCIPLINE_NAME = null;
        } else {
          _tmpDISCIPLINE_NAME = _cursor.getString(_cursorIndexOfDISCIPLINENAME);
        }
        _item.setDISCIPLINE_NAME(_tmpDISCIPLINE_NAME);
        final Integer _tmpGROUP_ID;
        if (_cursor.isNull(_cursorIndexOfGROUPID)) {
          _tmpGROUP_ID = null;
        } else {
          _tmpGROUP_ID = _cursor.getInt(_cursorIndexOfGROUPID);
        }
        _item.setGROUP_ID(_tmpGROUP_ID);
        final String _tmpGROUP_NAME;
        if (_cursor.isNull(_cursorIndexOfGROUPNAME)) {
          _tmpGROUP_NAME = null;
        } else {
          _tmpGROUP_NAME = _cursor.getString(_cursorIndexOfGROUPNAME);
        }
        _item.setGROUP_NAME(_tmpGROUP_NAME);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpORDER_ID;
        if (_cursor.isNull(_cursorIndexOfORDERID)) {
          _tmpORDER_ID = null;
        } else {
          _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        }
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getInt(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpORD_AREA_CODE;
        if (_cursor.isNull(_cursorIndexOfORDAREACODE)) {
          _tmpORD_AREA_CODE = null;
        } else {
          _tmpORD_AREA_CODE = _cursor.getString(_cursorIndexOfORDAREACODE);
        }
        _item.setORD_AREA_CODE(_tmpORD_AREA_CODE);
        final String _tmpORD_AREA_DESC;
        if (_cursor.isNull(_cursorIndexOfORDAREADESC)) {
          _tmpORD_AREA_DESC = null;
        } else {
          _tmpORD_AREA_DESC = _cursor.getString(_cursorIndexOfORDAREADESC);
        }
        _item.setORD_AREA_DESC(_tmpORD_AREA_DESC);
        final int _tmpORD_AREA_ID;
        _tmpORD_AREA_ID = _cursor.getInt(_cursorIndexOfORDAREAID);
        _item.setORD_AREA_ID(_tmpORD_AREA_ID);
        final String _tmpORIGIN_CODE;
        if (_cursor.isNull(_cursorIndexOfORIGINCODE)) {
          _tmpORIGIN_CODE = null;
        } else {
          _tmpORIGIN_CODE = _cursor.getString(_cursorIndexOfORIGINCODE);
        }
        _item.setORIGIN_CODE(_tmpORIGIN_CODE);
        final Integer _tmpORIGIN_ID;
        if (_cursor.isNull(_cursorIndexOfORIGINID)) {
          _tmpORIGIN_ID = null;
        } else {
          _tmpORIGIN_ID = _cursor.getInt(_cursorIndexOfORIGINID);
        }
        _item.setORIGIN_ID(_tmpORIGIN_ID);
        final String _tmpORIGIN_NAME;
        if (_cursor.isNull(_cursorIndexOfORIGINNAME)) {
          _tmpORIGIN_NAME = null;
        } else {
          _tmpORIGIN_NAME = _cursor.getString(_cursorIndexOfORIGINNAME);
        }
        _item.setORIGIN_NAME(_tmpORIGIN_NAME);
        final String _tmpSPECIALISATION_DESC;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONDESC)) {
          _tmpSPECIALISATION_DESC = null;
        } else {
          _tmpSPECIALISATION_DESC = _cursor.getString(_cursorIndexOfSPECIALISATIONDESC);
        }
        _item.setSPECIALISATION_DESC(_tmpSPECIALISATION_DESC);
        final Integer _tmpSPECIALISATION_ID;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONID)) {
          _tmpSPECIALISATION_ID = null;
        } else {
          _tmpSPECIALISATION_ID = _cursor.getInt(_cursorIndexOfSPECIALISATIONID);
        }
        _item.setSPECIALISATION_ID(_tmpSPECIALISATION_ID);
        final Integer _tmpTO_BE_FIXED_BY_ID;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYID)) {
          _tmpTO_BE_FIXED_BY_ID = null;
        } else {
          _tmpTO_BE_FIXED_BY_ID = _cursor.getInt(_cursorIndexOfTOBEFIXEDBYID);
        }
        _item.setTO_BE_FIXED_BY_ID(_tmpTO_BE_FIXED_BY_ID);
        final String _tmpTO_BE_FIXED_BY_LOGIN_NAME;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYLOGINNAME)) {
          _tmpTO_BE_FIXED_BY_LOGIN_NAME = null;
        } else {
          _tmpTO_BE_FIXED_BY_LOGIN_NAME = _cursor.getString(_cursorIndexOfTOBEFIXEDBYLOGINNAME);
        }
        _item.setTO_BE_FIXED_BY_LOGIN_NAME(_tmpTO_BE_FIXED_BY_LOGIN_NAME);
        final String _tmpTO_BE_FIXED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYUSERNAME)) {
          _tmpTO_BE_FIXED_BY_USER_NAME = null;
        } else {
          _tmpTO_BE_FIXED_BY_USER_NAME = _cursor.getString(_cursorIndexOfTOBEFIXEDBYUSERNAME);
        }
        _item.setTO_BE_FIXED_BY_USER_NAME(_tmpTO_BE_FIXED_BY_USER_NAME);
        final String _tmpVENDOR_CODE;
        if (_cursor.isNull(_cursorIndexOfVENDORCODE)) {
          _tmpVENDOR_CODE = null;
        } else {
          _tmpVENDOR_CODE = _cursor.getString(_cursorIndexOfVENDORCODE);
        }
        _item.setVENDOR_CODE(_tmpVENDOR_CODE);
        final Integer _tmpVENDOR_ID;
        if (_cursor.isNull(_cursorIndexOfVENDORID)) {
          _tmpVENDOR_ID = null;
        } else {
          _tmpVENDOR_ID = _cursor.getInt(_cursorIndexOfVENDORID);
        }
        _item.setVENDOR_ID(_tmpVENDOR_ID);
        final String _tmpVENDOR_NAME;
        if (_cursor.isNull(_cursorIndexOfVENDORNAME)) {
          _tmpVENDOR_NAME = null;
        } else {
          _tmpVENDOR_NAME = _cursor.getString(_cursorIndexOfVENDORNAME);
        }
        _item.setVENDOR_NAME(_tmpVENDOR_NAME);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupDetails> getGroupDetailsListBasedOnGroupId(final String orderId,
      final Integer GROUP_ID, final int objType) {
    final String _sql = "select *from GroupDetails where ORDER_ID=? AND GROUP_ID=? and OBJECT_TYPE=? ORDER BY GROUP_NAME ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    if (GROUP_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, GROUP_ID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAGENCY = CursorUtil.getColumnIndexOrThrow(_cursor, "AGENCY");
      final int _cursorIndexOfAPPROVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER");
      final int _cursorIndexOfAPPROVERUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER_USER_NAME");
      final int _cursorIndexOfDISCIPLINECODE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCIPLINE_CODE");
      final int _cursorIndexOfDISCIPLINEID = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCIPLINE_ID");
      final int _cursorIndexOfDISCIPLINENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCIPLINE_NAME");
      final int _cursorIndexOfGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_ID");
      final int _cursorIndexOfGROUPNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_NAME");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfORDAREACODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_CODE");
      final int _cursorIndexOfORDAREADESC = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_DESC");
      final int _cursorIndexOfORDAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_ID");
      final int _cursorIndexOfORIGINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_CODE");
      final int _cursorIndexOfORIGINID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_ID");
      final int _cursorIndexOfORIGINNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_NAME");
      final int _cursorIndexOfSPECIALISATIONDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_DESC");
      final int _cursorIndexOfSPECIALISATIONID = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_ID");
      final int _cursorIndexOfTOBEFIXEDBYID = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_ID");
      final int _cursorIndexOfTOBEFIXEDBYLOGINNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_LOGIN_NAME");
      final int _cursorIndexOfTOBEFIXEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_USER_NAME");
      final int _cursorIndexOfVENDORCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_CODE");
      final int _cursorIndexOfVENDORID = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_ID");
      final int _cursorIndexOfVENDORNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_NAME");
      final List<GroupDetails> _result = new ArrayList<GroupDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupDetails _item;
        _item = new GroupDetails();
        final String _tmpAGENCY;
        if (_cursor.isNull(_cursorIndexOfAGENCY)) {
          _tmpAGENCY = null;
        } else {
          _tmpAGENCY = _cursor.getString(_cursorIndexOfAGENCY);
        }
        _item.setAGENCY(_tmpAGENCY);
        final Integer _tmpAPPROVER;
        if (_cursor.isNull(_cursorIndexOfAPPROVER)) {
          _tmpAPPROVER = null;
        } else {
          _tmpAPPROVER = _cursor.getInt(_cursorIndexOfAPPROVER);
        }
        _item.setAPPROVER(_tmpAPPROVER);
        final String _tmpAPPROVER_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfAPPROVERUSERNAME)) {
          _tmpAPPROVER_USER_NAME = null;
        } else {
          _tmpAPPROVER_USER_NAME = _cursor.getString(_cursorIndexOfAPPROVERUSERNAME);
        }
        _item.setAPPROVER_USER_NAME(_tmpAPPROVER_USER_NAME);
        final String _tmpDISCIPLINE_CODE;
        if (_cursor.isNull(_cursorIndexOfDISCIPLINECODE)) {
          _tmpDISCIPLINE_CODE = null;
        } else {
          _tmpDISCIPLINE_CODE = _cursor.getString(_cursorIndexOfDISCIPLINECODE);
        }
        _item.setDISCIPLINE_CODE(_tmpDISCIPLINE_CODE);
        final Integer _tmpDISCIPLINE_ID;
        if (_cursor.isNull(_cursorIndexOfDISCIPLINEID)) {
          _tmpDISCIPLINE_ID = null;
        } else {
          _tmpDISCIPLINE_ID = _cursor.getInt(_cursorIndexOfDISCIPLINEID);
        }
        _item.setDISCIPLINE_ID(_tmpDISCIPLINE_ID);
        final String _tmpDISCIPLINE_NAME;
        if (_cursor.isNull(_cursorIndexOfDISCIPLINENAME)) {
          _tmpDISCIPLINE_NAME = null;
        } else {
          _tmpDISCIPLINE_NAME = _cursor.getString(_cursorIndexOfDISCIPLINENAME);
        }
        _item.setDISCIPLINE_NAME(_tmpDISCIPLINE_NAME);
        final Integer _tmpGROUP_ID;
        if (_cursor.isNull(_cursorIndexOfGROUPID)) {
          _tmpGROUP_ID = null;
        } else {
          _tmpGROUP_ID = _cursor.getInt(_cursorIndexOfGROUPID);
        }
        _item.setGROUP_ID(_tmpGROUP_ID);
        final String _tmpGROUP_NAME;
        if (_cursor.isNull(_cursorIndexOfGROUPNAME)) {
          _tmpGROUP_NAME = null;
        } else {
          _tmpGROUP_NAME = _cursor.getString(_cursorIndexOfGROUPNAME);
        }
        _item.setGROUP_NAME(_tmpGROUP_NAME);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpORDER_ID;
        if (_cursor.isNull(_cursorIndexOfORDERID)) {
          _tmpORDER_ID = null;
        } else {
          _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        }
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getInt(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpORD_AREA_CODE;
        if (_cursor.isNull(_cursorIndexOfORDAREACODE)) {
          _tmpORD_AREA_CODE = null;
        } else {
          _tmpORD_AREA_CODE = _cursor.getString(_cursorIndexOfORDAREACODE);
        }
        _item.setORD_AREA_CODE(_tmpORD_AREA_CODE);
        final String _tmpORD_AREA_DESC;
        if (_cursor.isNull(_cursorIndexOfORDAREADESC)) {
          _tmpORD_AREA_DESC = null;
        } else {
          _tmpORD_AREA_DESC = _cursor.getString(_cursorIndexOfORDAREADESC);
        }
        _item.setORD_AREA_DESC(_tmpORD_AREA_DESC);
        final int _tmpORD_AREA_ID;
        _tmpORD_AREA_ID = _cursor.getInt(_cursorIndexOfORDAREAID);
        _item.setORD_AREA_ID(_tmpORD_AREA_ID);
        final String _tmpORIGIN_CODE;
        if (_cursor.isNull(_cursorIndexOfORIGINCODE)) {
          _tmpORIGIN_CODE = null;
        } else {
          _tmpORIGIN_CODE = _cursor.getString(_cursorIndexOfORIGINCODE);
        }
        _item.setORIGIN_CODE(_tmpORIGIN_CODE);
        final Integer _tmpORIGIN_ID;
        if (_cursor.isNull(_cursorIndexOfORIGINID)) {
          _tmpORIGIN_ID = null;
        } else {
          _tmpORIGIN_ID = _cursor.getInt(_cursorIndexOfORIGINID);
        }
        _item.setORIGIN_ID(_tmpORIGIN_ID);
        final String _tmpORIGIN_NAME;
        if (_cursor.isNull(_cursorIndexOfORIGINNAME)) {
          _tmpORIGIN_NAME = null;
        } else {
          _tmpORIGIN_NAME = _cursor.getString(_cursorIndexOfORIGINNAME);
        }
        _item.setORIGIN_NAME(_tmpORIGIN_NAME);
        final String _tmpSPECIALISATION_DESC;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONDESC)) {
          _tmpSPECIALISATION_DESC = null;
        } else {
          _tmpSPECIALISATION_DESC = _cursor.getString(_cursorIndexOfSPECIALISATIONDESC);
        }
        _item.setSPECIALISATION_DESC(_tmpSPECIALISATION_DESC);
        final Integer _tmpSPECIALISATION_ID;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONID)) {
          _tmpSPECIALISATION_ID = null;
        } else {
          _tmpSPECIALISATION_ID = _cursor.getInt(_cursorIndexOfSPECIALISATIONID);
        }
        _item.setSPECIALISATION_ID(_tmpSPECIALISATION_ID);
        final Integer _tmpTO_BE_FIXED_BY_ID;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYID)) {
          _tmpTO_BE_FIXED_BY_ID = null;
        } else {
          _tmpTO_BE_FIXED_BY_ID = _cursor.getInt(_cursorIndexOfTOBEFIXEDBYID);
        }
        _item.setTO_BE_FIXED_BY_ID(_tmpTO_BE_FIXED_BY_ID);
        final String _tmpTO_BE_FIXED_BY_LOGIN_NAME;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYLOGINNAME)) {
          _tmpTO_BE_FIXED_BY_LOGIN_NAME = null;
        } else {
          _tmpTO_BE_FIXED_BY_LOGIN_NAME = _cursor.getString(_cursorIndexOfTOBEFIXEDBYLOGINNAME);
        }
        _item.setTO_BE_FIXED_BY_LOGIN_NAME(_tmpTO_BE_FIXED_BY_LOGIN_NAME);
        final String _tmpTO_BE_FIXED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYUSERNAME)) {
          _tmpTO_BE_FIXED_BY_USER_NAME = null;
        } else {
          _tmpTO_BE_FIXED_BY_USER_NAME = _cursor.getString(_cursorIndexOfTOBEFIXEDBYUSERNAME);
        }
        _item.setTO_BE_FIXED_BY_USER_NAME(_tmpTO_BE_FIXED_BY_USER_NAME);
        final String _tmpVENDOR_CODE;
        if (_cursor.isNull(_cursorIndexOfVENDORCODE)) {
          _tmpVENDOR_CODE = null;
        } else {
          _tmpVENDOR_CODE = _cursor.getString(_cursorIndexOfVENDORCODE);
        }
        _item.setVENDOR_CODE(_tmpVENDOR_CODE);
        final Integer _tmpVENDOR_ID;
        if (_cursor.isNull(_cursorIndexOfVENDORID)) {
          _tmpVENDOR_ID = null;
        } else {
          _tmpVENDOR_ID = _cursor.getInt(_cursorIndexOfVENDORID);
        }
        _item.setVENDOR_ID(_tmpVENDOR_ID);
        final String _tmpVENDOR_NAME;
        if (_cursor.isNull(_cursorIndexOfVENDORNAME)) {
          _tmpVENDOR_NAME = null;
        } else {
          _tmpVENDOR_NAME = _cursor.getString(_cursorIndexOfVENDORNAME);
        }
        _item.setVENDOR_NAME(_tmpVENDOR_NAME);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupClosureNotifyUsers> getGroupClosureNotifyUsers(final String orderId,
      final Integer GROUP_ID, final String USER_TYPE, final int objType) {
    final String _sql = "select *from GroupClosureNotifyUsers where ORDER_ID=? AND GROUP_ID=? AND USER_TYPE=? and OBJECT_TYPE=? ORDER BY LOGIN_NAME ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    if (GROUP_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, GROUP_ID);
    }
    _argIndex = 3;
    if (USER_TYPE == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, USER_TYPE);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGROUPID = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_ID");
      final int _cursorIndexOfLOGINNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_NAME");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfUSERID = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
      final int _cursorIndexOfUSERTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_TYPE");
      final List<GroupClosureNotifyUsers> _result = new ArrayList<GroupClosureNotifyUsers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupClosureNotifyUsers _item;
        _item = new GroupClosureNotifyUsers();
        final int _tmpGROUP_ID;
        _tmpGROUP_ID = _cursor.getInt(_cursorIndexOfGROUPID);
        _item.setGROUP_ID(_tmpGROUP_ID);
        final String _tmpLOGIN_NAME;
        if (_cursor.isNull(_cursorIndexOfLOGINNAME)) {
          _tmpLOGIN_NAME = null;
        } else {
          _tmpLOGIN_NAME = _cursor.getString(_cursorIndexOfLOGINNAME);
        }
        _item.setLOGIN_NAME(_tmpLOGIN_NAME);
        final int _tmpOBJECT_TYPE;
        _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final int _tmpUSER_ID;
        _tmpUSER_ID = _cursor.getInt(_cursorIndexOfUSERID);
        _item.setUSER_ID(_tmpUSER_ID);
        final String _tmpUSER_NAME;
        if (_cursor.isNull(_cursorIndexOfUSERNAME)) {
          _tmpUSER_NAME = null;
        } else {
          _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
        }
        _item.setUSER_NAME(_tmpUSER_NAME);
        final String _tmpUSER_TYPE;
        if (_cursor.isNull(_cursorIndexOfUSERTYPE)) {
          _tmpUSER_TYPE = null;
        } else {
          _tmpUSER_TYPE = _cursor.getString(_cursorIndexOfUSERTYPE);
        }
        _item.setUSER_TYPE(_tmpUSER_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectModuleProjectLint> getDefectModuleProjectLintList(final int objType) {
    final String _sql = "select *from DefectModuleProjectLint where OBJECT_TYPE=? ORDER BY PROJECT_ID ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPROJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PROJECT_ID");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfPROJECTDESC = CursorUtil.getColumnIndexOrThrow(_cursor, "PROJECT_DESC");
      final List<DefectModuleProjectLint> _result = new ArrayList<DefectModuleProjectLint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectModuleProjectLint _item;
        _item = new DefectModuleProjectLint();
        final String _tmpPROJECT_ID;
        if (_cursor.isNull(_cursorIndexOfPROJECTID)) {
          _tmpPROJECT_ID = null;
        } else {
          _tmpPROJECT_ID = _cursor.getString(_cursorIndexOfPROJECTID);
        }
        _item.setPROJECT_ID(_tmpPROJECT_ID);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final int _tmpOBJECT_TYPE;
        _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final String _tmpPROJECT_DESC;
        if (_cursor.isNull(_cursorIndexOfPROJECTDESC)) {
          _tmpPROJECT_DESC = null;
        } else {
          _tmpPROJECT_DESC = _cursor.getString(_cursorIndexOfPROJECTDESC);
        }
        _item.setPROJECT_DESC(_tmpPROJECT_DESC);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectNcrProjectOrderSettingTable> getDefectNcrProjectOrderSettingTableList(
      final String orderId, final int objType) {
    final String _sql = "select *from DefectNcrProjectOrderSettingTable where ORDER_ID=? and OBJECT_TYPE=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAssignIssueCreatorAsApproverByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignIssueCreatorAsApproverByDefault");
      final int _cursorIndexOfAssignQualityCreatorAsApproverByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignQualityCreatorAsApproverByDefault");
      final int _cursorIndexOfAssignSaftyCreatorAsApproverByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignSaftyCreatorAsApproverByDefault");
      final int _cursorIndexOfAssignSnagCreatorAsApproverByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignSnagCreatorAsApproverByDefault");
      final int _cursorIndexOfAllowReassignTobeRectifiedIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowReassignTobeRectifiedIssue");
      final int _cursorIndexOfAllowReassignTobeRectifiedNcrQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowReassignTobeRectifiedNcrQuality");
      final int _cursorIndexOfAllowReassignTobeRectifiedNcrSafety = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowReassignTobeRectifiedNcrSafety");
      final int _cursorIndexOfAllowReassignTobeRectifiedSnag = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowReassignTobeRectifiedSnag");
      final int _cursorIndexOfISDETAILSDOWNLOADED = CursorUtil.getColumnIndexOrThrow(_cursor, "ISDETAILSDOWNLOADED");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final List<DefectNcrProjectOrderSettingTable> _result = new ArrayList<DefectNcrProjectOrderSettingTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrProjectOrderSettingTable _item;
        _item = new DefectNcrProjectOrderSettingTable();
        final String _tmpAssignIssueCreatorAsApproverByDefault;
        if (_cursor.isNull(_cursorIndexOfAssignIssueCreatorAsApproverByDefault)) {
          _tmpAssignIssueCreatorAsApproverByDefault = null;
        } else {
          _tmpAssignIssueCreatorAsApproverByDefault = _cursor.getString(_cursorIndexOfAssignIssueCreatorAsApproverByDefault);
        }
        _item.setAssignIssueCreatorAsApproverByDefault(_tmpAssignIssueCreatorAsApproverByDefault);
        final String _tmpAssignQualityCreatorAsApproverByDefault;
        if (_cursor.isNull(_cursorIndexOfAssignQualityCreatorAsApproverByDefault)) {
          _tmpAssignQualityCreatorAsApproverByDefault = null;
        } else {
          _tmpAssignQualityCreatorAsApproverByDefault = _cursor.getString(_cursorIndexOfAssignQualityCreatorAsApproverByDefault);
        }
        _item.setAssignQualityCreatorAsApproverByDefault(_tmpAssignQualityCreatorAsApproverByDefault);
        final String _tmpAssignSaftyCreatorAsApproverByDefault;
        if (_cursor.isNull(_cursorIndexOfAssignSaftyCreatorAsApproverByDefault)) {
          _tmpAssignSaftyCreatorAsApproverByDefault = null;
        } else {
          _tmpAssignSaftyCreatorAsApproverByDefault = _cursor.getString(_cursorIndexOfAssignSaftyCreatorAsApproverByDefault);
        }
        _item.setAssignSaftyCreatorAsApproverByDefault(_tmpAssignSaftyCreatorAsApproverByDefault);
        final String _tmpAssignSnagCreatorAsApproverByDefault;
        if (_cursor.isNull(_cursorIndexOfAssignSnagCreatorAsApproverByDefault)) {
          _tmpAssignSnagCreatorAsApproverByDefault = null;
        } else {
          _tmpAssignSnagCreatorAsApproverByDefault = _cursor.getString(_cursorIndexOfAssignSnagCreatorAsApproverByDefault);
        }
        _item.setAssignSnagCreatorAsApproverByDefault(_tmpAssignSnagCreatorAsApproverByDefault);
        final String _tmpAllowReassignTobeRectifiedIssue;
        if (_cursor.isNull(_cursorIndexOfAllowReassignTobeRectifiedIssue)) {
          _tmpAllowReassignTobeRectifiedIssue = null;
        } else {
          _tmpAllowReassignTobeRectifiedIssue = _cursor.getString(_cursorIndexOfAllowReassignTobeRectifiedIssue);
        }
        _item.setAllowReassignTobeRectifiedIssue(_tmpAllowReassignTobeRectifiedIssue);
        final String _tmpAllowReassignTobeRectifiedNcrQuality;
        if (_cursor.isNull(_cursorIndexOfAllowReassignTobeRectifiedNcrQuality)) {
          _tmpAllowReassignTobeRectifiedNcrQuality = null;
        } else {
          _tmpAllowReassignTobeRectifiedNcrQuality = _cursor.getString(_cursorIndexOfAllowReassignTobeRectifiedNcrQuality);
        }
        _item.setAllowReassignTobeRectifiedNcrQuality(_tmpAllowReassignTobeRectifiedNcrQuality);
        final String _tmpAllowReassignTobeRectifiedNcrSafety;
        if (_cursor.isNull(_cursorIndexOfAllowReassignTobeRectifiedNcrSafety)) {
          _tmpAllowReassignTobeRectifiedNcrSafety = null;
        } else {
          _tmpAllowReassignTobeRectifiedNcrSafety = _cursor.getString(_cursorIndexOfAllowReassignTobeRectifiedNcrSafety);
        }
        _item.setAllowReassignTobeRectifiedNcrSafety(_tmpAllowReassignTobeRectifiedNcrSafety);
        final String _tmpAllowReassignTobeRectifiedSnag;
        if (_cursor.isNull(_cursorIndexOfAllowReassignTobeRectifiedSnag)) {
          _tmpAllowReassignTobeRectifiedSnag = null;
        } else {
          _tmpAllowReassignTobeRectifiedSnag = _cursor.getString(_cursorIndexOfAllowReassignTobeRectifiedSnag);
        }
        _item.setAllowReassignTobeRectifiedSnag(_tmpAllowReassignTobeRectifiedSnag);
        final Integer _tmpISDETAILSDOWNLOADED;
        if (_cursor.isNull(_cursorIndexOfISDETAILSDOWNLOADED)) {
          _tmpISDETAILSDOWNLOADED = null;
        } else {
          _tmpISDETAILSDOWNLOADED = _cursor.getInt(_cursorIndexOfISDETAILSDOWNLOADED);
        }
        _item.setISDETAILSDOWNLOADED(_tmpISDETAILSDOWNLOADED);
        final String _tmpORDER_ID;
        if (_cursor.isNull(_cursorIndexOfORDERID)) {
          _tmpORDER_ID = null;
        } else {
          _tmpORDER_ID = _cursor.getString(_cursorIndexOfORDERID);
        }
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectNcrProjectOrderSettingTable> getAllProjectSettings() {
    final String _sql = "select *from DefectNcrProjectOrderSettingTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAssignIssueCreatorAsApproverByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignIssueCreatorAsApproverByDefault");
      final int _cursorIndexOfAssignQualityCreatorAsApproverByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignQualityCreatorAsApproverByDefault");
      final int _cursorIndexOfAssignSaftyCreatorAsApproverByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignSaftyCreatorAsApproverByDefault");
      final int _cursorIndexOfAssignSnagCreatorAsApproverByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignSnagCreatorAsApproverByDefault");
      final int _cursorIndexOfAllowReassignTobeRectifiedIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowReassignTobeRectifiedIssue");
      final int _cursorIndexOfAllowReassignTobeRectifiedNcrQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowReassignTobeRectifiedNcrQuality");
      final int _cursorIndexOfAllowReassignTobeRectifiedNcrSafety = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowReassignTobeRectifiedNcrSafety");
      final int _cursorIndexOfAllowReassignTobeRectifiedSnag = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowReassignTobeRectifiedSnag");
      final int _cursorIndexOfISDETAILSDOWNLOADED = CursorUtil.getColumnIndexOrThrow(_cursor, "ISDETAILSDOWNLOADED");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final List<DefectNcrProjectOrderSettingTable> _result = new ArrayList<DefectNcrProjectOrderSettingTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrProjectOrderSettingTable _item;
        _item = new DefectNcrProjectOrderSettingTable();
        final String _tmpAssignIssueCreatorAsApproverByDefault;
        if (_cursor.isNull(_cursorIndexOfAssignIssueCreatorAsApproverByDefault)) {
          _tmpAssignIssueCreatorAsApproverByDefault = null;
        } else {
          _tmpAssignIssueCreatorAsApproverByDefault = _cursor.getString(_cursorIndexOfAssignIssueCreatorAsApproverByDefault);
        }
        _item.setAssignIssueCreatorAsApproverByDefault(_tmpAssignIssueCreatorAsApproverByDefault);
        final String _tmpAssignQualityCreatorAsApproverByDefault;
        if (_cursor.isNull(_cursorIndexOfAssignQualityCreatorAsApproverByDefault)) {
          _tmpAssignQualityCreatorAsApproverByDefault = null;
        } else {
          _tmpAssignQualityCreatorAsApproverByDefault = _cursor.getString(_cursorIndexOfAssignQualityCreatorAsApproverByDefault);
        }
        _item.setAssignQualityCreatorAsApproverByDefault(_tmpAssignQualityCreatorAsApproverByDefault);
        final String _tmpAssignSaftyCreatorAsApproverByDefault;
        if (_cursor.isNull(_cursorIndexOfAssignSaftyCreatorAsApproverByDefault)) {
          _tmpAssignSaftyCreatorAsApproverByDefault = null;
        } else {
          _tmpAssignSaftyCreatorAsApproverByDefault = _cursor.getString(_cursorIndexOfAssignSaftyCreatorAsApproverByDefault);
        }
        _item.setAssignSaftyCreatorAsApproverByDefault(_tmpAssignSaftyCreatorAsApproverByDefault);
        final String _tmpAssignSnagCreatorAsApproverByDefault;
        if (_cursor.isNull(_cursorIndexOfAssignSnagCreatorAsApproverByDefault)) {
          _tmpAssignSnagCreatorAsApproverByDefault = null;
        } else {
          _tmpAssignSnagCreatorAsApproverByDefault = _cursor.getString(_cursorIndexOfAssignSnagCreatorAsApproverByDefault);
        }
        _item.setAssignSnagCreatorAsApproverByDefault(_tmpAssignSnagCreatorAsApproverByDefault);
        final String _tmpAllowReassignTobeRectifiedIssue;
        if (_cursor.isNull(_cursorIndexOfAllowReassignTobeRectifiedIssue)) {
          _tmpAllowReassignTobeRectifiedIssue = null;
        } else {
          _tmpAllowReassignTobeRectifiedIssue = _cursor.getString(_cursorIndexOfAllowReassignTobeRectifiedIssue);
        }
        _item.setAllowReassignTobeRectifiedIssue(_tmpAllowReassignTobeRectifiedIssue);
        final String _tmpAllowReassignTobeRectifiedNcrQuality;
        if (_cursor.isNull(_cursorIndexOfAllowReassignTobeRectifiedNcrQuality)) {
          _tmpAllowReassignTobeRectifiedNcrQuality = null;
        } else {
          _tmpAllowReassignTobeRectifiedNcrQuality = _cursor.getString(_cursorIndexOfAllowReassignTobeRectifiedNcrQuality);
        }
        _item.setAllowReassignTobeRectifiedNcrQuality(_tmpAllowReassignTobeRectifiedNcrQuality);
        final String _tmpAllowReassignTobeRectifiedNcrSafety;
        if (_cursor.isNull(_cursorIndexOfAllowReassignTobeRectifiedNcrSafety)) {
          _tmpAllowReassignTobeRectifiedNcrSafety = null;
        } else {
          _tmpAllowReassignTobeRectifiedNcrSafety = _cursor.getString(_cursorIndexOfAllowReassignTobeRectifiedNcrSafety);
        }
        _item.setAllowReassignTobeRectifiedNcrSafety(_tmpAllowReassignTobeRectifiedNcrSafety);
        final String _tmpAllowReassignTobeRectifiedSnag;
        if (_cursor.isNull(_cursorIndexOfAllowReassignTobeRectifiedSnag)) {
          _tmpAllowReassignTobeRectifiedSnag = null;
        } else {
          _tmpAllowReassignTobeRectifiedSnag = _cursor.getString(_cursorIndexOfAllowReassignTobeRectifiedSnag);
        }
        _item.setAllowReassignTobeRectifiedSnag(_tmpAllowReassignTobeRectifiedSnag);
        final Integer _tmpISDETAILSDOWNLOADED;
        if (_cursor.isNull(_cursorIndexOfISDETAILSDOWNLOADED)) {
          _tmpISDETAILSDOWNLOADED = null;
        } else {
          _tmpISDETAILSDOWNLOADED = _cursor.getInt(_cursorIndexOfISDETAILSDOWNLOADED);
        }
        _item.setISDETAILSDOWNLOADED(_tmpISDETAILSDOWNLOADED);
        final String _tmpORDER_ID;
        if (_cursor.isNull(_cursorIndexOfORDERID)) {
          _tmpORDER_ID = null;
        } else {
          _tmpORDER_ID = _cursor.getString(_cursorIndexOfORDERID);
        }
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectNcrHdrTable> getDefectNcrHdrTableList(final String orderId, final int objType) {
    final String _sql = "select *from DefectNcrHdrTable where ORDER_ID=? and OBJECT_TYPE=? ORDER BY DESCRIPTION ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTUAL_FINISH_DATE");
      final int _cursorIndexOfAGENCY = CursorUtil.getColumnIndexOrThrow(_cursor, "AGENCY");
      final int _cursorIndexOfAPPROVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER");
      final int _cursorIndexOfAPPROVERUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER_USER_NAME");
      final int _cursorIndexOfBOQITEMCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_CODE");
      final int _cursorIndexOfBOQITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_DESCRIPTION");
      final int _cursorIndexOfBOQITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_ID");
      final int _cursorIndexOfCREATEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_BY_USER_NAME");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfCREATEDONFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON_FORMATED");
      final int _cursorIndexOfDEFECTCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY");
      final int _cursorIndexOfDEFECTCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY_ID");
      final int _cursorIndexOfDEFECTNCRID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_ID");
      final int _cursorIndexOfDEFECTNCRREFNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_REF_NO");
      final int _cursorIndexOfDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfERRORMESSGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSGE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORIGINALSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL_STATUS");
      final int _cursorIndexOfORIGIANALACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfORIGIANALRECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_REMARKS");
      final int _cursorIndexOfORIGIANALRECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_STATUS");
      final int _cursorIndexOfOFFLINEACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfOFFLINESTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS");
      final int _cursorIndexOfOFFLINESTATUSCOMMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS_COMMENTS");
      final int _cursorIndexOfMODULEOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "MODULE_OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfOFFLINERECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_REMARKS");
      final int _cursorIndexOfOFFLINERECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_STATUS");
      final int _cursorIndexOfISMODIFIED = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MODIFIED");
      final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfORDAREACODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_CODE");
      final int _cursorIndexOfORDAREADESC = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_DESC");
      final int _cursorIndexOfORDAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_ID");
      final int _cursorIndexOfORIGINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_CODE");
      final int _cursorIndexOfORIGINID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_ID");
      final int _cursorIndexOfPENALITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PENALITY");
      final int _cursorIndexOfPRIORITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIORITY");
      final int _cursorIndexOfREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARKS");
      final int _cursorIndexOfROLES = CursorUtil.getColumnIndexOrThrow(_cursor, "ROLES");
      final int _cursorIndexOfROOTCAUSE = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOT_CAUSE");
      final int _cursorIndexOfSEVERITY = CursorUtil.getColumnIndexOrThrow(_cursor, "SEVERITY");
      final int _cursorIndexOfSPECIALISATIONCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_CODE");
      final int _cursorIndexOfSPECIALISATIONID = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_ID");
      final int _cursorIndexOfSTATUSHISTORYFOUND = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS_HISTORY_FOUND");
      final int _cursorIndexOfTARGETDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE");
      final int _cursorIndexOfTARGETDATEFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE_FORMATED");
      final int _cursorIndexOfTOBEFIXEDBY = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY");
      final int _cursorIndexOfTOBEFIXEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_USER_NAME");
      final int _cursorIndexOfVENDORID = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_ID");
      final int _cursorIndexOfVENDORNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_NAME");
      final int _cursorIndexOfSaveCustomPropertyList = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_PROPERTY");
      final int _cursorIndexOfDiskFileDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_FILES_LIST");
      final int _cursorIndexOfSnagNotificationUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_NOTIFICATION_USER_LIST");
      final int _cursorIndexOfSnagApproverUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_APPROVER_USER_LIST");
      final int _cursorIndexOfSnagResolveUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_RESOLVE_USER_LIST");
      final int _cursorIndexOfSnagClosureUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_CLOSURE_USER_LIST");
      final int _cursorIndexOfSnagStatusFilesList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_IMAGE_FILES_LIST");
      final int _cursorIndexOfComplianceDurationVal = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_DURATION_VAL");
      final int _cursorIndexOfComplianceType = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_TYPE");
      final List<DefectNcrHdrTable> _result = new ArrayList<DefectNcrHdrTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrHdrTable _item;
        _item = new DefectNcrHdrTable();
        final String _tmpACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfACTUALFINISHDATE)) {
          _tmpACTUAL_FINISH_DATE = null;
        } else {
          _tmpACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfACTUALFINISHDATE);
        }
        _item.setACTUAL_FINISH_DATE(_tmpACTUAL_FINISH_DATE);
        final String _tmpAGENCY;
        if (_cursor.isNull(_cursorIndexOfAGENCY)) {
          _tmpAGENCY = null;
        } else {
          _tmpAGENCY = _cursor.getString(_cursorIndexOfAGENCY);
        }
        _item.setAGENCY(_tmpAGENCY);
        final int _tmpAPPROVER;
        _tmpAPPROVER = _cursor.getInt(_cursorIndexOfAPPROVER);
        _item.setAPPROVER(_tmpAPPROVER);
        final String _tmpAPPROVER_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfAPPROVERUSERNAME)) {
          _tmpAPPROVER_USER_NAME = null;
        } else {
          _tmpAPPROVER_USER_NAME = _cursor.getString(_cursorIndexOfAPPROVERUSERNAME);
        }
        _item.setAPPROVER_USER_NAME(_tmpAPPROVER_USER_NAME);
        final String _tmpBOQ_ITEM_CODE;
        if (_cursor.isNull(_cursorIndexOfBOQITEMCODE)) {
          _tmpBOQ_ITEM_CODE = null;
        } else {
          _tmpBOQ_ITEM_CODE = _cursor.getString(_cursorIndexOfBOQITEMCODE);
        }
        _item.setBOQ_ITEM_CODE(_tmpBOQ_ITEM_CODE);
        final String _tmpBOQ_ITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfBOQITEMDESCRIPTION)) {
          _tmpBOQ_ITEM_DESCRIPTION = null;
        } else {
          _tmpBOQ_ITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfBOQITEMDESCRIPTION);
        }
        _item.setBOQ_ITEM_DESCRIPTION(_tmpBOQ_ITEM_DESCRIPTION);
        final Integer _tmpBOQ_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfBOQITEMID)) {
          _tmpBOQ_ITEM_ID = null;
        } else {
          _tmpBOQ_ITEM_ID = _cursor.getInt(_cursorIndexOfBOQITEMID);
        }
        _item.setBOQ_ITEM_ID(_tmpBOQ_ITEM_ID);
        final String _tmpCREATED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfCREATEDBYUSERNAME)) {
          _tmpCREATED_BY_USER_NAME = null;
        } else {
          _tmpCREATED_BY_USER_NAME = _cursor.getString(_cursorIndexOfCREATEDBYUSERNAME);
        }
        _item.setCREATED_BY_USER_NAME(_tmpCREATED_BY_USER_NAME);
        final String _tmpCREATED_ON;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmpCREATED_ON = null;
        } else {
          _tmpCREATED_ON = _cursor.getString(_cursorIndexOfCREATEDON);
        }
        _item.setCREATED_ON(_tmpCREATED_ON);
        final String _tmpCREATED_ON_FORMATED;
        if (_cursor.isNull(_cursorIndexOfCREATEDONFORMATED)) {
          _tmpCREATED_ON_FORMATED = null;
        } else {
          _tmpCREATED_ON_FORMATED = _cursor.getString(_cursorIndexOfCREATEDONFORMATED);
        }
        _item.setCREATED_ON_FORMATED(_tmpCREATED_ON_FORMATED);
        final String _tmpDEFECT_CATEGORY;
        if (_cursor.isNull(_cursorIndexOfDEFECTCATEGORY)) {
          _tmpDEFECT_CATEGORY = null;
        } else {
          _tmpDEFECT_CATEGORY = _cursor.getString(_cursorIndexOfDEFECTCATEGORY);
        }
        _item.setDEFECT_CATEGORY(_tmpDEFECT_CATEGORY);
        final int _tmpDEFECT_CATEGORY_ID;
        _tmpDEFECT_CATEGORY_ID = _cursor.getInt(_cursorIndexOfDEFECTCATEGORYID);
        _item.setDEFECT_CATEGORY_ID(_tmpDEFECT_CATEGORY_ID);
        final int _tmpDEFECT_NCR_ID;
        _tmpDEFECT_NCR_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRID);
        _item.setDEFECT_NCR_ID(_tmpDEFECT_NCR_ID);
        final String _tmpDEFECT_NCR_REF_NO;
        if (_cursor.isNull(_cursorIndexOfDEFECTNCRREFNO)) {
          _tmpDEFECT_NCR_REF_NO = null;
        } else {
          _tmpDEFECT_NCR_REF_NO = _cursor.getString(_cursorIndexOfDEFECTNCRREFNO);
        }
        _item.setDEFECT_NCR_REF_NO(_tmpDEFECT_NCR_REF_NO);
        final String _tmpDESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfDESCRIPTION)) {
          _tmpDESCRIPTION = null;
        } else {
          _tmpDESCRIPTION = _cursor.getString(_cursorIndexOfDESCRIPTION);
        }
        _item.setDESCRIPTION(_tmpDESCRIPTION);
        final String _tmpERROR_MESSGE;
        if (_cursor.isNull(_cursorIndexOfERRORMESSGE)) {
          _tmpERROR_MESSGE = null;
        } else {
          _tmpERROR_MESSGE = _cursor.getString(_cursorIndexOfERRORMESSGE);
        }
        _item.setERROR_MESSGE(_tmpERROR_MESSGE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpORIGINAL_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGINALSTATUS)) {
          _tmpORIGINAL_STATUS = null;
        } else {
          _tmpORIGINAL_STATUS = _cursor.getInt(_cursorIndexOfORIGINALSTATUS);
        }
        _item.setORIGINAL_STATUS(_tmpORIGINAL_STATUS);
        final String _tmpORIGIANAL_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfORIGIANALACTUALFINISHDATE)) {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfORIGIANALACTUALFINISHDATE);
        }
        _item.setORIGIANAL_ACTUAL_FINISH_DATE(_tmpORIGIANAL_ACTUAL_FINISH_DATE);
        final String _tmpORIGIANAL_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS)) {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS);
        }
        _item.setORIGIANAL_RECTIFICATION_REMARKS(_tmpORIGIANAL_RECTIFICATION_REMARKS);
        final Integer _tmpORIGIANAL_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS)) {
          _tmpORIGIANAL_RECTIFICATION_STATUS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS);
        }
        _item.setORIGIANAL_RECTIFICATION_STATUS(_tmpORIGIANAL_RECTIFICATION_STATUS);
        final String _tmpOFFLINE_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfOFFLINEACTUALFINISHDATE)) {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfOFFLINEACTUALFINISHDATE);
        }
        _item.setOFFLINE_ACTUAL_FINISH_DATE(_tmpOFFLINE_ACTUAL_FINISH_DATE);
        final Integer _tmpOFFLINE_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUS)) {
          _tmpOFFLINE_STATUS = null;
        } else {
          _tmpOFFLINE_STATUS = _cursor.getInt(_cursorIndexOfOFFLINESTATUS);
        }
        _item.setOFFLINE_STATUS(_tmpOFFLINE_STATUS);
        final String _tmpOFFLINE_STATUS_COMMENTS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUSCOMMENTS)) {
          _tmpOFFLINE_STATUS_COMMENTS = null;
        } else {
          _tmpOFFLINE_STATUS_COMMENTS = _cursor.getString(_cursorIndexOfOFFLINESTATUSCOMMENTS);
        }
        _item.setOFFLINE_STATUS_COMMENTS(_tmpOFFLINE_STATUS_COMMENTS);
        final int _tmpMODULE_OBJECT_ID;
        _tmpMODULE_OBJECT_ID = _cursor.getInt(_cursorIndexOfMODULEOBJECTID);
        _item.setMODULE_OBJECT_ID(_tmpMODULE_OBJECT_ID);
        final int _tmpOBJECT_TYPE;
        _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final String _tmpOFFLINE_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONREMARKS)) {
          _tmpOFFLINE_RECTIFICATION_REMARKS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfOFFLINERECTIFICATIONREMARKS);
        }
        _item.setOFFLINE_RECTIFICATION_REMARKS(_tmpOFFLINE_RECTIFICATION_REMARKS);
        final Integer _tmpOFFLINE_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONSTATUS)) {
          _tmpOFFLINE_RECTIFICATION_STATUS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfOFFLINERECTIFICATIONSTATUS);
        }
        _item.setOFFLINE_RECTIFICATION_STATUS(_tmpOFFLINE_RECTIFICATION_STATUS);
        final Integer _tmpIS_MODIFIED;
        if (_cursor.isNull(_cursorIndexOfISMODIFIED)) {
          _tmpIS_MODIFIED = null;
        } else {
          _tmpIS_MODIFIED = _cursor.getInt(_cursorIndexOfISMODIFIED);
        }
        _item.setIS_MODIFIED(_tmpIS_MODIFIED);
        final String _tmpLOCATION;
        if (_cursor.isNull(_cursorIndexOfLOCATION)) {
          _tmpLOCATION = null;
        } else {
          _tmpLOCATION = _cursor.getString(_cursorIndexOfLOCATION);
        }
        _item.setLOCATION(_tmpLOCATION);
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpORD_AREA_CODE;
        if (_cursor.isNull(_cursorIndexOfORDAREACODE)) {
          _tmpORD_AREA_CODE = null;
        } else {
          _tmpORD_AREA_CODE = _cursor.getString(_cursorIndexOfORDAREACODE);
        }
        _item.setORD_AREA_CODE(_tmpORD_AREA_CODE);
        final String _tmpORD_AREA_DESC;
        if (_cursor.isNull(_cursorIndexOfORDAREADESC)) {
          _tmpORD_AREA_DESC = null;
        } else {
          _tmpORD_AREA_DESC = _cursor.getString(_cursorIndexOfORDAREADESC);
        }
        _item.setORD_AREA_DESC(_tmpORD_AREA_DESC);
        final int _tmpORD_AREA_ID;
        _tmpORD_AREA_ID = _cursor.getInt(_cursorIndexOfORDAREAID);
        _item.setORD_AREA_ID(_tmpORD_AREA_ID);
        final String _tmpORIGIN_CODE;
        if (_cursor.isNull(_cursorIndexOfORIGINCODE)) {
          _tmpORIGIN_CODE = null;
        } else {
          _tmpORIGIN_CODE = _cursor.getString(_cursorIndexOfORIGINCODE);
        }
        _item.setORIGIN_CODE(_tmpORIGIN_CODE);
        final String _tmpORIGIN_ID;
        if (_cursor.isNull(_cursorIndexOfORIGINID)) {
          _tmpORIGIN_ID = null;
        } else {
          _tmpORIGIN_ID = _cursor.getString(_cursorIndexOfORIGINID);
        }
        _item.setORIGIN_ID(_tmpORIGIN_ID);
        final String _tmpPENALITY;
        if (_cursor.isNull(_cursorIndexOfPENALITY)) {
          _tmpPENALITY = null;
        } else {
          _tmpPENALITY = _cursor.getString(_cursorIndexOfPENALITY);
        }
        _item.setPENALITY(_tmpPENALITY);
        final int _tmpPRIORITY;
        _tmpPRIORITY = _cursor.getInt(_cursorIndexOfPRIORITY);
        _item.setPRIORITY(_tmpPRIORITY);
        final String _tmpREMARKS;
        if (_cursor.isNull(_cursorIndexOfREMARKS)) {
          _tmpREMARKS = null;
        } else {
          _tmpREMARKS = _cursor.getString(_cursorIndexOfREMARKS);
        }
        _item.setREMARKS(_tmpREMARKS);
        final String _tmpROLES;
        if (_cursor.isNull(_cursorIndexOfROLES)) {
          _tmpROLES = null;
        } else {
          _tmpROLES = _cursor.getString(_cursorIndexOfROLES);
        }
        _item.setROLES(_tmpROLES);
        final String _tmpROOT_CAUSE;
        if (_cursor.isNull(_cursorIndexOfROOTCAUSE)) {
          _tmpROOT_CAUSE = null;
        } else {
          _tmpROOT_CAUSE = _cursor.getString(_cursorIndexOfROOTCAUSE);
        }
        _item.setROOT_CAUSE(_tmpROOT_CAUSE);
        final int _tmpSEVERITY;
        _tmpSEVERITY = _cursor.getInt(_cursorIndexOfSEVERITY);
        _item.setSEVERITY(_tmpSEVERITY);
        final String _tmpSPECIALISATION_CODE;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONCODE)) {
          _tmpSPECIALISATION_CODE = null;
        } else {
          _tmpSPECIALISATION_CODE = _cursor.getString(_cursorIndexOfSPECIALISATIONCODE);
        }
        _item.setSPECIALISATION_CODE(_tmpSPECIALISATION_CODE);
        final Integer _tmpSPECIALISATION_ID;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONID)) {
          _tmpSPECIALISATION_ID = null;
        } else {
          _tmpSPECIALISATION_ID = _cursor.getInt(_cursorIndexOfSPECIALISATIONID);
        }
        _item.setSPECIALISATION_ID(_tmpSPECIALISATION_ID);
        final Boolean _tmpSTATUS_HISTORY_FOUND;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSTATUSHISTORYFOUND)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSTATUSHISTORYFOUND);
        }
        _tmpSTATUS_HISTORY_FOUND = _tmp == null ? null : _tmp != 0;
        _item.setSTATUS_HISTORY_FOUND(_tmpSTATUS_HISTORY_FOUND);
        final String _tmpTARGET_DATE;
        if (_cursor.isNull(_cursorIndexOfTARGETDATE)) {
          _tmpTARGET_DATE = null;
        } else {
          _tmpTARGET_DATE = _cursor.getString(_cursorIndexOfTARGETDATE);
        }
        _item.setTARGET_DATE(_tmpTARGET_DATE);
        final String _tmpTARGET_DATE_FORMATED;
        if (_cursor.isNull(_cursorIndexOfTARGETDATEFORMATED)) {
          _tmpTARGET_DATE_FORMATED = null;
        } else {
          _tmpTARGET_DATE_FORMATED = _cursor.getString(_cursorIndexOfTARGETDATEFORMATED);
        }
        _item.setTARGET_DATE_FORMATED(_tmpTARGET_DATE_FORMATED);
        final int _tmpTO_BE_FIXED_BY;
        _tmpTO_BE_FIXED_BY = _cursor.getInt(_cursorIndexOfTOBEFIXEDBY);
        _item.setTO_BE_FIXED_BY(_tmpTO_BE_FIXED_BY);
        final String _tmpTO_BE_FIXED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYUSERNAME)) {
          _tmpTO_BE_FIXED_BY_USER_NAME = null;
        } else {
          _tmpTO_BE_FIXED_BY_USER_NAME = _cursor.getString(_cursorIndexOfTOBEFIXEDBYUSERNAME);
        }
        _item.setTO_BE_FIXED_BY_USER_NAME(_tmpTO_BE_FIXED_BY_USER_NAME);
        final Integer _tmpVENDOR_ID;
        if (_cursor.isNull(_cursorIndexOfVENDORID)) {
          _tmpVENDOR_ID = null;
        } else {
          _tmpVENDOR_ID = _cursor.getInt(_cursorIndexOfVENDORID);
        }
        _item.setVENDOR_ID(_tmpVENDOR_ID);
        final String _tmpVENDOR_NAME;
        if (_cursor.isNull(_cursorIndexOfVENDORNAME)) {
          _tmpVENDOR_NAME = null;
        } else {
          _tmpVENDOR_NAME = _cursor.getString(_cursorIndexOfVENDORNAME);
        }
        _item.setVENDOR_NAME(_tmpVENDOR_NAME);
        final List<CustomPropertyDetail> _tmpSaveCustomPropertyList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSaveCustomPropertyList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSaveCustomPropertyList);
        }
        _tmpSaveCustomPropertyList = SnagCustomPropertyTypeConverter.convertFromStringToArrayList(_tmp_1);
        _item.setSaveCustomPropertyList(_tmpSaveCustomPropertyList);
        final List<SnagStatusFiles> _tmpDiskFileDetailList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDiskFileDetailList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDiskFileDetailList);
        }
        _tmpDiskFileDetailList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_2);
        _item.setDiskFileDetailList(_tmpDiskFileDetailList);
        final List<SnagNotificationUser> _tmpSnagNotificationUserList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSnagNotificationUserList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSnagNotificationUserList);
        }
        _tmpSnagNotificationUserList = SnagNotificationUserTypeConverter.convertFromStringToArrayList(_tmp_3);
        _item.setSnagNotificationUserList(_tmpSnagNotificationUserList);
        final List<IssueApproverUser> _tmpSnagApproverUserList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSnagApproverUserList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSnagApproverUserList);
        }
        _tmpSnagApproverUserList = SnagApproverTypeConverter.convertFromStringToArrayList(_tmp_4);
        _item.setSnagApproverUserList(_tmpSnagApproverUserList);
        final List<SnagResolveUser> _tmpSnagResolveUserList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSnagResolveUserList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSnagResolveUserList);
        }
        _tmpSnagResolveUserList = SnagResolveUserTypeConverter.convertFromStringToArrayList(_tmp_5);
        _item.setSnagResolveUserList(_tmpSnagResolveUserList);
        final List<SnagClosureUser> _tmpSnagClosureUserList;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSnagClosureUserList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSnagClosureUserList);
        }
        _tmpSnagClosureUserList = SnagClosureUserTypeConverter.convertFromStringToArrayList(_tmp_6);
        _item.setSnagClosureUserList(_tmpSnagClosureUserList);
        final List<SnagStatusFiles> _tmpSnagStatusFilesList;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSnagStatusFilesList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfSnagStatusFilesList);
        }
        _tmpSnagStatusFilesList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_7);
        _item.setSnagStatusFilesList(_tmpSnagStatusFilesList);
        final double _tmpComplianceDurationVal;
        _tmpComplianceDurationVal = _cursor.getDouble(_cursorIndexOfComplianceDurationVal);
        _item.setComplianceDurationVal(_tmpComplianceDurationVal);
        final int _tmpComplianceType;
        _tmpComplianceType = _cursor.getInt(_cursorIndexOfComplianceType);
        _item.setComplianceType(_tmpComplianceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectNcrHdrTable> getDefectNcrHdrTableList_withNcrId(final String orderId,
      final int ncrId) {
    final String _sql = "select *from DefectNcrHdrTable where ORDER_ID=? and DEFECT_NCR_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, ncrId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTUAL_FINISH_DATE");
      final int _cursorIndexOfAGENCY = CursorUtil.getColumnIndexOrThrow(_cursor, "AGENCY");
      final int _cursorIndexOfAPPROVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER");
      final int _cursorIndexOfAPPROVERUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER_USER_NAME");
      final int _cursorIndexOfBOQITEMCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_CODE");
      final int _cursorIndexOfBOQITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_DESCRIPTION");
      final int _cursorIndexOfBOQITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_ID");
      final int _cursorIndexOfCREATEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_BY_USER_NAME");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfCREATEDONFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON_FORMATED");
      final int _cursorIndexOfDEFECTCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY");
      final int _cursorIndexOfDEFECTCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY_ID");
      final int _cursorIndexOfDEFECTNCRID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_ID");
      final int _cursorIndexOfDEFECTNCRREFNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_REF_NO");
      final int _cursorIndexOfDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfERRORMESSGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSGE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORIGINALSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL_STATUS");
      final int _cursorIndexOfORIGIANALACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfORIGIANALRECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_REMARKS");
      final int _cursorIndexOfORIGIANALRECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_STATUS");
      final int _cursorIndexOfOFFLINEACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfOFFLINESTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS");
      final int _cursorIndexOfOFFLINESTATUSCOMMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS_COMMENTS");
      final int _cursorIndexOfMODULEOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "MODULE_OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfOFFLINERECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_REMARKS");
      final int _cursorIndexOfOFFLINERECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_STATUS");
      final int _cursorIndexOfISMODIFIED = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MODIFIED");
      final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfORDAREACODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_CODE");
      final int _cursorIndexOfORDAREADESC = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_DESC");
      final int _cursorIndexOfORDAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_ID");
      final int _cursorIndexOfORIGINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_CODE");
      final int _cursorIndexOfORIGINID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_ID");
      final int _cursorIndexOfPENALITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PENALITY");
      final int _cursorIndexOfPRIORITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIORITY");
      final int _cursorIndexOfREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARKS");
      final int _cursorIndexOfROLES = CursorUtil.getColumnIndexOrThrow(_cursor, "ROLES");
      final int _cursorIndexOfROOTCAUSE = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOT_CAUSE");
      final int _cursorIndexOfSEVERITY = CursorUtil.getColumnIndexOrThrow(_cursor, "SEVERITY");
      final int _cursorIndexOfSPECIALISATIONCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_CODE");
      final int _cursorIndexOfSPECIALISATIONID = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_ID");
      final int _cursorIndexOfSTATUSHISTORYFOUND = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS_HISTORY_FOUND");
      final int _cursorIndexOfTARGETDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE");
      final int _cursorIndexOfTARGETDATEFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE_FORMATED");
      final int _cursorIndexOfTOBEFIXEDBY = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY");
      final int _cursorIndexOfTOBEFIXEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_USER_NAME");
      final int _cursorIndexOfVENDORID = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_ID");
      final int _cursorIndexOfVENDORNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_NAME");
      final int _cursorIndexOfSaveCustomPropertyList = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_PROPERTY");
      final int _cursorIndexOfDiskFileDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_FILES_LIST");
      final int _cursorIndexOfSnagNotificationUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_NOTIFICATION_USER_LIST");
      final int _cursorIndexOfSnagApproverUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_APPROVER_USER_LIST");
      final int _cursorIndexOfSnagResolveUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_RESOLVE_USER_LIST");
      final int _cursorIndexOfSnagClosureUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_CLOSURE_USER_LIST");
      final int _cursorIndexOfSnagStatusFilesList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_IMAGE_FILES_LIST");
      final int _cursorIndexOfComplianceDurationVal = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_DURATION_VAL");
      final int _cursorIndexOfComplianceType = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_TYPE");
      final List<DefectNcrHdrTable> _result = new ArrayList<DefectNcrHdrTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrHdrTable _item;
        _item = new DefectNcrHdrTable();
        final String _tmpACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfACTUALFINISHDATE)) {
          _tmpACTUAL_FINISH_DATE = null;
        } else {
          _tmpACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfACTUALFINISHDATE);
        }
        _item.setACTUAL_FINISH_DATE(_tmpACTUAL_FINISH_DATE);
        final String _tmpAGENCY;
        if (_cursor.isNull(_cursorIndexOfAGENCY)) {
          _tmpAGENCY = null;
        } else {
          _tmpAGENCY = _cursor.getString(_cursorIndexOfAGENCY);
        }
        _item.setAGENCY(_tmpAGENCY);
        final int _tmpAPPROVER;
        _tmpAPPROVER = _cursor.getInt(_cursorIndexOfAPPROVER);
        _item.setAPPROVER(_tmpAPPROVER);
        final String _tmpAPPROVER_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfAPPROVERUSERNAME)) {
          _tmpAPPROVER_USER_NAME = null;
        } else {
          _tmpAPPROVER_USER_NAME = _cursor.getString(_cursorIndexOfAPPROVERUSERNAME);
        }
        _item.setAPPROVER_USER_NAME(_tmpAPPROVER_USER_NAME);
        final String _tmpBOQ_ITEM_CODE;
        if (_cursor.isNull(_cursorIndexOfBOQITEMCODE)) {
          _tmpBOQ_ITEM_CODE = null;
        } else {
          _tmpBOQ_ITEM_CODE = _cursor.getString(_cursorIndexOfBOQITEMCODE);
        }
        _item.setBOQ_ITEM_CODE(_tmpBOQ_ITEM_CODE);
        final String _tmpBOQ_ITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfBOQITEMDESCRIPTION)) {
          _tmpBOQ_ITEM_DESCRIPTION = null;
        } else {
          _tmpBOQ_ITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfBOQITEMDESCRIPTION);
        }
        _item.setBOQ_ITEM_DESCRIPTION(_tmpBOQ_ITEM_DESCRIPTION);
        final Integer _tmpBOQ_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfBOQITEMID)) {
          _tmpBOQ_ITEM_ID = null;
        } else {
          _tmpBOQ_ITEM_ID = _cursor.getInt(_cursorIndexOfBOQITEMID);
        }
        _item.setBOQ_ITEM_ID(_tmpBOQ_ITEM_ID);
        final String _tmpCREATED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfCREATEDBYUSERNAME)) {
          _tmpCREATED_BY_USER_NAME = null;
        } else {
          _tmpCREATED_BY_USER_NAME = _cursor.getString(_cursorIndexOfCREATEDBYUSERNAME);
        }
        _item.setCREATED_BY_USER_NAME(_tmpCREATED_BY_USER_NAME);
        final String _tmpCREATED_ON;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmpCREATED_ON = null;
        } else {
          _tmpCREATED_ON = _cursor.getString(_cursorIndexOfCREATEDON);
        }
        _item.setCREATED_ON(_tmpCREATED_ON);
        final String _tmpCREATED_ON_FORMATED;
        if (_cursor.isNull(_cursorIndexOfCREATEDONFORMATED)) {
          _tmpCREATED_ON_FORMATED = null;
        } else {
          _tmpCREATED_ON_FORMATED = _cursor.getString(_cursorIndexOfCREATEDONFORMATED);
        }
        _item.setCREATED_ON_FORMATED(_tmpCREATED_ON_FORMATED);
        final String _tmpDEFECT_CATEGORY;
        if (_cursor.isNull(_cursorIndexOfDEFECTCATEGORY)) {
          _tmpDEFECT_CATEGORY = null;
        } else {
          _tmpDEFECT_CATEGORY = _cursor.getString(_cursorIndexOfDEFECTCATEGORY);
        }
        _item.setDEFECT_CATEGORY(_tmpDEFECT_CATEGORY);
        final int _tmpDEFECT_CATEGORY_ID;
        _tmpDEFECT_CATEGORY_ID = _cursor.getInt(_cursorIndexOfDEFECTCATEGORYID);
        _item.setDEFECT_CATEGORY_ID(_tmpDEFECT_CATEGORY_ID);
        final int _tmpDEFECT_NCR_ID;
        _tmpDEFECT_NCR_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRID);
        _item.setDEFECT_NCR_ID(_tmpDEFECT_NCR_ID);
        final String _tmpDEFECT_NCR_REF_NO;
        if (_cursor.isNull(_cursorIndexOfDEFECTNCRREFNO)) {
          _tmpDEFECT_NCR_REF_NO = null;
        } else {
          _tmpDEFECT_NCR_REF_NO = _cursor.getString(_cursorIndexOfDEFECTNCRREFNO);
        }
        _item.setDEFECT_NCR_REF_NO(_tmpDEFECT_NCR_REF_NO);
        final String _tmpDESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfDESCRIPTION)) {
          _tmpDESCRIPTION = null;
        } else {
          _tmpDESCRIPTION = _cursor.getString(_cursorIndexOfDESCRIPTION);
        }
        _item.setDESCRIPTION(_tmpDESCRIPTION);
        final String _tmpERROR_MESSGE;
        if (_cursor.isNull(_cursorIndexOfERRORMESSGE)) {
          _tmpERROR_MESSGE = null;
        } else {
          _tmpERROR_MESSGE = _cursor.getString(_cursorIndexOfERRORMESSGE);
        }
        _item.setERROR_MESSGE(_tmpERROR_MESSGE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpORIGINAL_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGINALSTATUS)) {
          _tmpORIGINAL_STATUS = null;
        } else {
          _tmpORIGINAL_STATUS = _cursor.getInt(_cursorIndexOfORIGINALSTATUS);
        }
        _item.setORIGINAL_STATUS(_tmpORIGINAL_STATUS);
        final String _tmpORIGIANAL_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfORIGIANALACTUALFINISHDATE)) {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfORIGIANALACTUALFINISHDATE);
        }
        _item.setORIGIANAL_ACTUAL_FINISH_DATE(_tmpORIGIANAL_ACTUAL_FINISH_DATE);
        final String _tmpORIGIANAL_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS)) {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS);
        }
        _item.setORIGIANAL_RECTIFICATION_REMARKS(_tmpORIGIANAL_RECTIFICATION_REMARKS);
        final Integer _tmpORIGIANAL_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS)) {
          _tmpORIGIANAL_RECTIFICATION_STATUS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS);
        }
        _item.setORIGIANAL_RECTIFICATION_STATUS(_tmpORIGIANAL_RECTIFICATION_STATUS);
        final String _tmpOFFLINE_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfOFFLINEACTUALFINISHDATE)) {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfOFFLINEACTUALFINISHDATE);
        }
        _item.setOFFLINE_ACTUAL_FINISH_DATE(_tmpOFFLINE_ACTUAL_FINISH_DATE);
        final Integer _tmpOFFLINE_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUS)) {
          _tmpOFFLINE_STATUS = null;
        } else {
          _tmpOFFLINE_STATUS = _cursor.getInt(_cursorIndexOfOFFLINESTATUS);
        }
        _item.setOFFLINE_STATUS(_tmpOFFLINE_STATUS);
        final String _tmpOFFLINE_STATUS_COMMENTS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUSCOMMENTS)) {
          _tmpOFFLINE_STATUS_COMMENTS = null;
        } else {
          _tmpOFFLINE_STATUS_COMMENTS = _cursor.getString(_cursorIndexOfOFFLINESTATUSCOMMENTS);
        }
        _item.setOFFLINE_STATUS_COMMENTS(_tmpOFFLINE_STATUS_COMMENTS);
        final int _tmpMODULE_OBJECT_ID;
        _tmpMODULE_OBJECT_ID = _cursor.getInt(_cursorIndexOfMODULEOBJECTID);
        _item.setMODULE_OBJECT_ID(_tmpMODULE_OBJECT_ID);
        final int _tmpOBJECT_TYPE;
        _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final String _tmpOFFLINE_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONREMARKS)) {
          _tmpOFFLINE_RECTIFICATION_REMARKS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfOFFLINERECTIFICATIONREMARKS);
        }
        _item.setOFFLINE_RECTIFICATION_REMARKS(_tmpOFFLINE_RECTIFICATION_REMARKS);
        final Integer _tmpOFFLINE_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONSTATUS)) {
          _tmpOFFLINE_RECTIFICATION_STATUS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfOFFLINERECTIFICATIONSTATUS);
        }
        _item.setOFFLINE_RECTIFICATION_STATUS(_tmpOFFLINE_RECTIFICATION_STATUS);
        final Integer _tmpIS_MODIFIED;
        if (_cursor.isNull(_cursorIndexOfISMODIFIED)) {
          _tmpIS_MODIFIED = null;
        } else {
          _tmpIS_MODIFIED = _cursor.getInt(_cursorIndexOfISMODIFIED);
        }
        _item.setIS_MODIFIED(_tmpIS_MODIFIED);
        final String _tmpLOCATION;
        if (_cursor.isNull(_cursorIndexOfLOCATION)) {
          _tmpLOCATION = null;
        } else {
          _tmpLOCATION = _cursor.getString(_cursorIndexOfLOCATION);
        }
        _item.setLOCATION(_tmpLOCATION);
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpORD_AREA_CODE;
        if (_cursor.isNull(_cursorIndexOfORDAREACODE)) {
          _tmpORD_AREA_CODE = null;
        } else {
          _tmpORD_AREA_CODE = _cursor.getString(_cursorIndexOfORDAREACODE);
        }
        _item.setORD_AREA_CODE(_tmpORD_AREA_CODE);
        final String _tmpORD_AREA_DESC;
        if (_cursor.isNull(_cursorIndexOfORDAREADESC)) {
          _tmpORD_AREA_DESC = null;
        } else {
          _tmpORD_AREA_DESC = _cursor.getString(_cursorIndexOfORDAREADESC);
        }
        _item.setORD_AREA_DESC(_tmpORD_AREA_DESC);
        final int _tmpORD_AREA_ID;
        _tmpORD_AREA_ID = _cursor.getInt(_cursorIndexOfORDAREAID);
        _item.setORD_AREA_ID(_tmpORD_AREA_ID);
        final String _tmpORIGIN_CODE;
        if (_cursor.isNull(_cursorIndexOfORIGINCODE)) {
          _tmpORIGIN_CODE = null;
        } else {
          _tmpORIGIN_CODE = _cursor.getString(_cursorIndexOfORIGINCODE);
        }
        _item.setORIGIN_CODE(_tmpORIGIN_CODE);
        final String _tmpORIGIN_ID;
        if (_cursor.isNull(_cursorIndexOfORIGINID)) {
          _tmpORIGIN_ID = null;
        } else {
          _tmpORIGIN_ID = _cursor.getString(_cursorIndexOfORIGINID);
        }
        _item.setORIGIN_ID(_tmpORIGIN_ID);
        final String _tmpPENALITY;
        if (_cursor.isNull(_cursorIndexOfPENALITY)) {
          _tmpPENALITY = null;
        } else {
          _tmpPENALITY = _cursor.getString(_cursorIndexOfPENALITY);
        }
        _item.setPENALITY(_tmpPENALITY);
        final int _tmpPRIORITY;
        _tmpPRIORITY = _cursor.getInt(_cursorIndexOfPRIORITY);
        _item.setPRIORITY(_tmpPRIORITY);
        final String _tmpREMARKS;
        if (_cursor.isNull(_cursorIndexOfREMARKS)) {
          _tmpREMARKS = null;
        } else {
          _tmpREMARKS = _cursor.getString(_cursorIndexOfREMARKS);
        }
        _item.setREMARKS(_tmpREMARKS);
        final String _tmpROLES;
        if (_cursor.isNull(_cursorIndexOfROLES)) {
          _tmpROLES = null;
        } else {
          _tmpROLES = _cursor.getString(_cursorIndexOfROLES);
        }
        _item.setROLES(_tmpROLES);
        final String _tmpROOT_CAUSE;
        if (_cursor.isNull(_cursorIndexOfROOTCAUSE)) {
          _tmpROOT_CAUSE = null;
        } else {
          _tmpROOT_CAUSE = _cursor.getString(_cursorIndexOfROOTCAUSE);
        }
        _item.setROOT_CAUSE(_tmpROOT_CAUSE);
        final int _tmpSEVERITY;
        _tmpSEVERITY = _cursor.getInt(_cursorIndexOfSEVERITY);
        _item.setSEVERITY(_tmpSEVERITY);
        final String _tmpSPECIALISATION_CODE;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONCODE)) {
          _tmpSPECIALISATION_CODE = null;
        } else {
          _tmpSPECIALISATION_CODE = _cursor.getString(_cursorIndexOfSPECIALISATIONCODE);
        }
        _item.setSPECIALISATION_CODE(_tmpSPECIALISATION_CODE);
        final Integer _tmpSPECIALISATION_ID;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONID)) {
          _tmpSPECIALISATION_ID = null;
        } else {
          _tmpSPECIALISATION_ID = _cursor.getInt(_cursorIndexOfSPECIALISATIONID);
        }
        _item.setSPECIALISATION_ID(_tmpSPECIALISATION_ID);
        final Boolean _tmpSTATUS_HISTORY_FOUND;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSTATUSHISTORYFOUND)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSTATUSHISTORYFOUND);
        }
        _tmpSTATUS_HISTORY_FOUND = _tmp == null ? null : _tmp != 0;
        _item.setSTATUS_HISTORY_FOUND(_tmpSTATUS_HISTORY_FOUND);
        final String _tmpTARGET_DATE;
        if (_cursor.isNull(_cursorIndexOfTARGETDATE)) {
          _tmpTARGET_DATE = null;
        } else {
          _tmpTARGET_DATE = _cursor.getString(_cursorIndexOfTARGETDATE);
        }
        _item.setTARGET_DATE(_tmpTARGET_DATE);
        final String _tmpTARGET_DATE_FORMATED;
        if (_cursor.isNull(_cursorIndexOfTARGETDATEFORMATED)) {
          _tmpTARGET_DATE_FORMATED = null;
        } else {
          _tmpTARGET_DATE_FORMATED = _cursor.getString(_cursorIndexOfTARGETDATEFORMATED);
        }
        _item.setTARGET_DATE_FORMATED(_tmpTARGET_DATE_FORMATED);
        final int _tmpTO_BE_FIXED_BY;
        _tmpTO_BE_FIXED_BY = _cursor.getInt(_cursorIndexOfTOBEFIXEDBY);
        _item.setTO_BE_FIXED_BY(_tmpTO_BE_FIXED_BY);
        final String _tmpTO_BE_FIXED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYUSERNAME)) {
          _tmpTO_BE_FIXED_BY_USER_NAME = null;
        } else {
          _tmpTO_BE_FIXED_BY_USER_NAME = _cursor.getString(_cursorIndexOfTOBEFIXEDBYUSERNAME);
        }
        _item.setTO_BE_FIXED_BY_USER_NAME(_tmpTO_BE_FIXED_BY_USER_NAME);
        final Integer _tmpVENDOR_ID;
        if (_cursor.isNull(_cursorIndexOfVENDORID)) {
          _tmpVENDOR_ID = null;
        } else {
          _tmpVENDOR_ID = _cursor.getInt(_cursorIndexOfVENDORID);
        }
        _item.setVENDOR_ID(_tmpVENDOR_ID);
        final String _tmpVENDOR_NAME;
        if (_cursor.isNull(_cursorIndexOfVENDORNAME)) {
          _tmpVENDOR_NAME = null;
        } else {
          _tmpVENDOR_NAME = _cursor.getString(_cursorIndexOfVENDORNAME);
        }
        _item.setVENDOR_NAME(_tmpVENDOR_NAME);
        final List<CustomPropertyDetail> _tmpSaveCustomPropertyList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSaveCustomPropertyList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSaveCustomPropertyList);
        }
        _tmpSaveCustomPropertyList = SnagCustomPropertyTypeConverter.convertFromStringToArrayList(_tmp_1);
        _item.setSaveCustomPropertyList(_tmpSaveCustomPropertyList);
        final List<SnagStatusFiles> _tmpDiskFileDetailList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDiskFileDetailList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDiskFileDetailList);
        }
        _tmpDiskFileDetailList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_2);
        _item.setDiskFileDetailList(_tmpDiskFileDetailList);
        final List<SnagNotificationUser> _tmpSnagNotificationUserList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSnagNotificationUserList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSnagNotificationUserList);
        }
        _tmpSnagNotificationUserList = SnagNotificationUserTypeConverter.convertFromStringToArrayList(_tmp_3);
        _item.setSnagNotificationUserList(_tmpSnagNotificationUserList);
        final List<IssueApproverUser> _tmpSnagApproverUserList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSnagApproverUserList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSnagApproverUserList);
        }
        _tmpSnagApproverUserList = SnagApproverTypeConverter.convertFromStringToArrayList(_tmp_4);
        _item.setSnagApproverUserList(_tmpSnagApproverUserList);
        final List<SnagResolveUser> _tmpSnagResolveUserList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSnagResolveUserList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSnagResolveUserList);
        }
        _tmpSnagResolveUserList = SnagResolveUserTypeConverter.convertFromStringToArrayList(_tmp_5);
        _item.setSnagResolveUserList(_tmpSnagResolveUserList);
        final List<SnagClosureUser> _tmpSnagClosureUserList;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSnagClosureUserList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSnagClosureUserList);
        }
        _tmpSnagClosureUserList = SnagClosureUserTypeConverter.convertFromStringToArrayList(_tmp_6);
        _item.setSnagClosureUserList(_tmpSnagClosureUserList);
        final List<SnagStatusFiles> _tmpSnagStatusFilesList;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSnagStatusFilesList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfSnagStatusFilesList);
        }
        _tmpSnagStatusFilesList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_7);
        _item.setSnagStatusFilesList(_tmpSnagStatusFilesList);
        final double _tmpComplianceDurationVal;
        _tmpComplianceDurationVal = _cursor.getDouble(_cursorIndexOfComplianceDurationVal);
        _item.setComplianceDurationVal(_tmpComplianceDurationVal);
        final int _tmpComplianceType;
        _tmpComplianceType = _cursor.getInt(_cursorIndexOfComplianceType);
        _item.setComplianceType(_tmpComplianceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectNcrHdrTable> getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(final int ncrId,
      final int objType) {
    final String _sql = "select *from DefectNcrHdrTable where MODULE_OBJECT_ID=? and OBJECT_TYPE=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ncrId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTUAL_FINISH_DATE");
      final int _cursorIndexOfAGENCY = CursorUtil.getColumnIndexOrThrow(_cursor, "AGENCY");
      final int _cursorIndexOfAPPROVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER");
      final int _cursorIndexOfAPPROVERUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER_USER_NAME");
      final int _cursorIndexOfBOQITEMCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_CODE");
      final int _cursorIndexOfBOQITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_DESCRIPTION");
      final int _cursorIndexOfBOQITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_ID");
      final int _cursorIndexOfCREATEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_BY_USER_NAME");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfCREATEDONFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON_FORMATED");
      final int _cursorIndexOfDEFECTCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY");
      final int _cursorIndexOfDEFECTCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY_ID");
      final int _cursorIndexOfDEFECTNCRID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_ID");
      final int _cursorIndexOfDEFECTNCRREFNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_REF_NO");
      final int _cursorIndexOfDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfERRORMESSGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSGE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORIGINALSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL_STATUS");
      final int _cursorIndexOfORIGIANALACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfORIGIANALRECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_REMARKS");
      final int _cursorIndexOfORIGIANALRECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_STATUS");
      final int _cursorIndexOfOFFLINEACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfOFFLINESTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS");
      final int _cursorIndexOfOFFLINESTATUSCOMMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS_COMMENTS");
      final int _cursorIndexOfMODULEOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "MODULE_OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfOFFLINERECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_REMARKS");
      final int _cursorIndexOfOFFLINERECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_STATUS");
      final int _cursorIndexOfISMODIFIED = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MODIFIED");
      final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfORDAREACODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_CODE");
      final int _cursorIndexOfORDAREADESC = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_DESC");
      final int _cursorIndexOfORDAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_ID");
      final int _cursorIndexOfORIGINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_CODE");
      final int _cursorIndexOfORIGINID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_ID");
      final int _cursorIndexOfPENALITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PENALITY");
      final int _cursorIndexOfPRIORITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIORITY");
      final int _cursorIndexOfREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARKS");
      final int _cursorIndexOfROLES = CursorUtil.getColumnIndexOrThrow(_cursor, "ROLES");
      final int _cursorIndexOfROOTCAUSE = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOT_CAUSE");
      final int _cursorIndexOfSEVERITY = CursorUtil.getColumnIndexOrThrow(_cursor, "SEVERITY");
      final int _cursorIndexOfSPECIALISATIONCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_CODE");
      final int _cursorIndexOfSPECIALISATIONID = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_ID");
      final int _cursorIndexOfSTATUSHISTORYFOUND = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS_HISTORY_FOUND");
      final int _cursorIndexOfTARGETDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE");
      final int _cursorIndexOfTARGETDATEFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE_FORMATED");
      final int _cursorIndexOfTOBEFIXEDBY = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY");
      final int _cursorIndexOfTOBEFIXEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_USER_NAME");
      final int _cursorIndexOfVENDORID = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_ID");
      final int _cursorIndexOfVENDORNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_NAME");
      final int _cursorIndexOfSaveCustomPropertyList = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_PROPERTY");
      final int _cursorIndexOfDiskFileDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_FILES_LIST");
      final int _cursorIndexOfSnagNotificationUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_NOTIFICATION_USER_LIST");
      final int _cursorIndexOfSnagApproverUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_APPROVER_USER_LIST");
      final int _cursorIndexOfSnagResolveUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_RESOLVE_USER_LIST");
      final int _cursorIndexOfSnagClosureUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_CLOSURE_USER_LIST");
      final int _cursorIndexOfSnagStatusFilesList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_IMAGE_FILES_LIST");
      final int _cursorIndexOfComplianceDurationVal = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_DURATION_VAL");
      final int _cursorIndexOfComplianceType = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_TYPE");
      final List<DefectNcrHdrTable> _result = new ArrayList<DefectNcrHdrTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrHdrTable _item;
        _item = new DefectNcrHdrTable();
        final String _tmpACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfACTUALFINISHDATE)) {
          _tmpACTUAL_FINISH_DATE = null;
        } else {
          _tmpACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfACTUALFINISHDATE);
        }
        _item.setACTUAL_FINISH_DATE(_tmpACTUAL_FINISH_DATE);
        final String _tmpAGENCY;
        if (_cursor.isNull(_cursorIndexOfAGENCY)) {
          _tmpAGENCY = null;
        } else {
          _tmpAGENCY = _cursor.getString(_cursorIndexOfAGENCY);
        }
        _item.setAGENCY(_tmpAGENCY);
        final int _tmpAPPROVER;
        _tmpAPPROVER = _cursor.getInt(_cursorIndexOfAPPROVER);
        _item.setAPPROVER(_tmpAPPROVER);
        final String _tmpAPPROVER_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfAPPROVERUSERNAME)) {
          _tmpAPPROVER_USER_NAME = null;
        } else {
          _tmpAPPROVER_USER_NAME = _cursor.getString(_cursorIndexOfAPPROVERUSERNAME);
        }
        _item.setAPPROVER_USER_NAME(_tmpAPPROVER_USER_NAME);
        final String _tmpBOQ_ITEM_CODE;
        if (_cursor.isNull(_cursorIndexOfBOQITEMCODE)) {
          _tmpBOQ_ITEM_CODE = null;
        } else {
          _tmpBOQ_ITEM_CODE = _cursor.getString(_cursorIndexOfBOQITEMCODE);
        }
        _item.setBOQ_ITEM_CODE(_tmpBOQ_ITEM_CODE);
        final String _tmpBOQ_ITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfBOQITEMDESCRIPTION)) {
          _tmpBOQ_ITEM_DESCRIPTION = null;
        } else {
          _tmpBOQ_ITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfBOQITEMDESCRIPTION);
        }
        _item.setBOQ_ITEM_DESCRIPTION(_tmpBOQ_ITEM_DESCRIPTION);
        final Integer _tmpBOQ_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfBOQITEMID)) {
          _tmpBOQ_ITEM_ID = null;
        } else {
          _tmpBOQ_ITEM_ID = _cursor.getInt(_cursorIndexOfBOQITEMID);
        }
        _item.setBOQ_ITEM_ID(_tmpBOQ_ITEM_ID);
        final String _tmpCREATED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfCREATEDBYUSERNAME)) {
          _tmpCREATED_BY_USER_NAME = null;
        } else {
          _tmpCREATED_BY_USER_NAME = _cursor.getString(_cursorIndexOfCREATEDBYUSERNAME);
        }
        _item.setCREATED_BY_USER_NAME(_tmpCREATED_BY_USER_NAME);
        final String _tmpCREATED_ON;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmpCREATED_ON = null;
        } else {
          _tmpCREATED_ON = _cursor.getString(_cursorIndexOfCREATEDON);
        }
        _item.setCREATED_ON(_tmpCREATED_ON);
        final String _tmpCREATED_ON_FORMATED;
        if (_cursor.isNull(_cursorIndexOfCREATEDONFORMATED)) {
          _tmpCREATED_ON_FORMATED = null;
        } else {
          _tmpCREATED_ON_FORMATED = _cursor.getString(_cursorIndexOfCREATEDONFORMATED);
        }
        _item.setCREATED_ON_FORMATED(_tmpCREATED_ON_FORMATED);
        final String _tmpDEFECT_CATEGORY;
        if (_cursor.isNull(_cursorIndexOfDEFECTCATEGORY)) {
          _tmpDEFECT_CATEGORY = null;
        } else {
          _tmpDEFECT_CATEGORY = _cursor.getString(_cursorIndexOfDEFECTCATEGORY);
        }
        _item.setDEFECT_CATEGORY(_tmpDEFECT_CATEGORY);
        final int _tmpDEFECT_CATEGORY_ID;
        _tmpDEFECT_CATEGORY_ID = _cursor.getInt(_cursorIndexOfDEFECTCATEGORYID);
        _item.setDEFECT_CATEGORY_ID(_tmpDEFECT_CATEGORY_ID);
        final int _tmpDEFECT_NCR_ID;
        _tmpDEFECT_NCR_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRID);
        _item.setDEFECT_NCR_ID(_tmpDEFECT_NCR_ID);
        final String _tmpDEFECT_NCR_REF_NO;
        if (_cursor.isNull(_cursorIndexOfDEFECTNCRREFNO)) {
          _tmpDEFECT_NCR_REF_NO = null;
        } else {
          _tmpDEFECT_NCR_REF_NO = _cursor.getString(_cursorIndexOfDEFECTNCRREFNO);
        }
        _item.setDEFECT_NCR_REF_NO(_tmpDEFECT_NCR_REF_NO);
        final String _tmpDESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfDESCRIPTION)) {
          _tmpDESCRIPTION = null;
        } else {
          _tmpDESCRIPTION = _cursor.getString(_cursorIndexOfDESCRIPTION);
        }
        _item.setDESCRIPTION(_tmpDESCRIPTION);
        final String _tmpERROR_MESSGE;
        if (_cursor.isNull(_cursorIndexOfERRORMESSGE)) {
          _tmpERROR_MESSGE = null;
        } else {
          _tmpERROR_MESSGE = _cursor.getString(_cursorIndexOfERRORMESSGE);
        }
        _item.setERROR_MESSGE(_tmpERROR_MESSGE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpORIGINAL_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGINALSTATUS)) {
          _tmpORIGINAL_STATUS = null;
        } else {
          _tmpORIGINAL_STATUS = _cursor.getInt(_cursorIndexOfORIGINALSTATUS);
        }
        _item.setORIGINAL_STATUS(_tmpORIGINAL_STATUS);
        final String _tmpORIGIANAL_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfORIGIANALACTUALFINISHDATE)) {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfORIGIANALACTUALFINISHDATE);
        }
        _item.setORIGIANAL_ACTUAL_FINISH_DATE(_tmpORIGIANAL_ACTUAL_FINISH_DATE);
        final String _tmpORIGIANAL_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS)) {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS);
        }
        _item.setORIGIANAL_RECTIFICATION_REMARKS(_tmpORIGIANAL_RECTIFICATION_REMARKS);
        final Integer _tmpORIGIANAL_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS)) {
          _tmpORIGIANAL_RECTIFICATION_STATUS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS);
        }
        _item.setORIGIANAL_RECTIFICATION_STATUS(_tmpORIGIANAL_RECTIFICATION_STATUS);
        final String _tmpOFFLINE_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfOFFLINEACTUALFINISHDATE)) {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfOFFLINEACTUALFINISHDATE);
        }
        _item.setOFFLINE_ACTUAL_FINISH_DATE(_tmpOFFLINE_ACTUAL_FINISH_DATE);
        final Integer _tmpOFFLINE_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUS)) {
          _tmpOFFLINE_STATUS = null;
        } else {
          _tmpOFFLINE_STATUS = _cursor.getInt(_cursorIndexOfOFFLINESTATUS);
        }
        _item.setOFFLINE_STATUS(_tmpOFFLINE_STATUS);
        final String _tmpOFFLINE_STATUS_COMMENTS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUSCOMMENTS)) {
          _tmpOFFLINE_STATUS_COMMENTS = null;
        } else {
          _tmpOFFLINE_STATUS_COMMENTS = _cursor.getString(_cursorIndexOfOFFLINESTATUSCOMMENTS);
        }
        _item.setOFFLINE_STATUS_COMMENTS(_tmpOFFLINE_STATUS_COMMENTS);
        final int _tmpMODULE_OBJECT_ID;
        _tmpMODULE_OBJECT_ID = _cursor.getInt(_cursorIndexOfMODULEOBJECTID);
        _item.setMODULE_OBJECT_ID(_tmpMODULE_OBJECT_ID);
        final int _tmpOBJECT_TYPE;
        _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final String _tmpOFFLINE_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONREMARKS)) {
          _tmpOFFLINE_RECTIFICATION_REMARKS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfOFFLINERECTIFICATIONREMARKS);
        }
        _item.setOFFLINE_RECTIFICATION_REMARKS(_tmpOFFLINE_RECTIFICATION_REMARKS);
        final Integer _tmpOFFLINE_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONSTATUS)) {
          _tmpOFFLINE_RECTIFICATION_STATUS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfOFFLINERECTIFICATIONSTATUS);
        }
        _item.setOFFLINE_RECTIFICATION_STATUS(_tmpOFFLINE_RECTIFICATION_STATUS);
        final Integer _tmpIS_MODIFIED;
        if (_cursor.isNull(_cursorIndexOfISMODIFIED)) {
          _tmpIS_MODIFIED = null;
        } else {
          _tmpIS_MODIFIED = _cursor.getInt(_cursorIndexOfISMODIFIED);
        }
        _item.setIS_MODIFIED(_tmpIS_MODIFIED);
        final String _tmpLOCATION;
        if (_cursor.isNull(_cursorIndexOfLOCATION)) {
          _tmpLOCATION = null;
        } else {
          _tmpLOCATION = _cursor.getString(_cursorIndexOfLOCATION);
        }
        _item.setLOCATION(_tmpLOCATION);
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpORD_AREA_CODE;
        if (_cursor.isNull(_cursorIndexOfORDAREACODE)) {
          _tmpORD_AREA_CODE = null;
        } else {
          _tmpORD_AREA_CODE = _cursor.getString(_cursorIndexOfORDAREACODE);
        }
        _item.setORD_AREA_CODE(_tmpORD_AREA_CODE);
        final String _tmpORD_AREA_DESC;
        if (_cursor.isNull(_cursorIndexOfORDAREADESC)) {
          _tmpORD_AREA_DESC = null;
        } else {
          _tmpORD_AREA_DESC = _cursor.getString(_cursorIndexOfORDAREADESC);
        }
        _item.setORD_AREA_DESC(_tmpORD_AREA_DESC);
        final int _tmpORD_AREA_ID;
        _tmpORD_AREA_ID = _cursor.getInt(_cursorIndexOfORDAREAID);
        _item.setORD_AREA_ID(_tmpORD_AREA_ID);
        final String _tmpORIGIN_CODE;
        if (_cursor.isNull(_cursorIndexOfORIGINCODE)) {
          _tmpORIGIN_CODE = null;
        } else {
          _tmpORIGIN_CODE = _cursor.getString(_cursorIndexOfORIGINCODE);
        }
        _item.setORIGIN_CODE(_tmpORIGIN_CODE);
        final String _tmpORIGIN_ID;
        if (_cursor.isNull(_cursorIndexOfORIGINID)) {
          _tmpORIGIN_ID = null;
        } else {
          _tmpORIGIN_ID = _cursor.getString(_cursorIndexOfORIGINID);
        }
        _item.setORIGIN_ID(_tmpORIGIN_ID);
        final String _tmpPENALITY;
        if (_cursor.isNull(_cursorIndexOfPENALITY)) {
          _tmpPENALITY = null;
        } else {
          _tmpPENALITY = _cursor.getString(_cursorIndexOfPENALITY);
        }
        _item.setPENALITY(_tmpPENALITY);
        final int _tmpPRIORITY;
        _tmpPRIORITY = _cursor.getInt(_cursorIndexOfPRIORITY);
        _item.setPRIORITY(_tmpPRIORITY);
        final String _tmpREMARKS;
        if (_cursor.isNull(_cursorIndexOfREMARKS)) {
          _tmpREMARKS = null;
        } else {
          _tmpREMARKS = _cursor.getString(_cursorIndexOfREMARKS);
        }
        _item.setREMARKS(_tmpREMARKS);
        final String _tmpROLES;
        if (_cursor.isNull(_cursorIndexOfROLES)) {
          _tmpROLES = null;
        } else {
          _tmpROLES = _cursor.getString(_cursorIndexOfROLES);
        }
        _item.setROLES(_tmpROLES);
        final String _tmpROOT_CAUSE;
        if (_cursor.isNull(_cursorIndexOfROOTCAUSE)) {
          _tmpROOT_CAUSE = null;
        } else {
          _tmpROOT_CAUSE = _cursor.getString(_cursorIndexOfROOTCAUSE);
        }
        _item.setROOT_CAUSE(_tmpROOT_CAUSE);
        final int _tmpSEVERITY;
        _tmpSEVERITY = _cursor.getInt(_cursorIndexOfSEVERITY);
        _item.setSEVERITY(_tmpSEVERITY);
        final String _tmpSPECIALISATION_CODE;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONCODE)) {
          _tmpSPECIALISATION_CODE = null;
        } else {
          _tmpSPECIALISATION_CODE = _cursor.getString(_cursorIndexOfSPECIALISATIONCODE);
        }
        _item.setSPECIALISATION_CODE(_tmpSPECIALISATION_CODE);
        final Integer _tmpSPECIALISATION_ID;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONID)) {
          _tmpSPECIALISATION_ID = null;
        } else {
          _tmpSPECIALISATION_ID = _cursor.getInt(_cursorIndexOfSPECIALISATIONID);
        }
        _item.setSPECIALISATION_ID(_tmpSPECIALISATION_ID);
        final Boolean _tmpSTATUS_HISTORY_FOUND;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSTATUSHISTORYFOUND)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSTATUSHISTORYFOUND);
        }
        _tmpSTATUS_HISTORY_FOUND = _tmp == null ? null : _tmp != 0;
        _item.setSTATUS_HISTORY_FOUND(_tmpSTATUS_HISTORY_FOUND);
        final String _tmpTARGET_DATE;
        if (_cursor.isNull(_cursorIndexOfTARGETDATE)) {
          _tmpTARGET_DATE = null;
        } else {
          _tmpTARGET_DATE = _cursor.getString(_cursorIndexOfTARGETDATE);
        }
        _item.setTARGET_DATE(_tmpTARGET_DATE);
        final String _tmpTARGET_DATE_FORMATED;
        if (_cursor.isNull(_cursorIndexOfTARGETDATEFORMATED)) {
          _tmpTARGET_DATE_FORMATED = null;
        } else {
          _tmpTARGET_DATE_FORMATED = _cursor.getString(_cursorIndexOfTARGETDATEFORMATED);
        }
        _item.setTARGET_DATE_FORMATED(_tmpTARGET_DATE_FORMATED);
        final int _tmpTO_BE_FIXED_BY;
        _tmpTO_BE_FIXED_BY = _cursor.getInt(_cursorIndexOfTOBEFIXEDBY);
        _item.setTO_BE_FIXED_BY(_tmpTO_BE_FIXED_BY);
        final String _tmpTO_BE_FIXED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYUSERNAME)) {
          _tmpTO_BE_FIXED_BY_USER_NAME = null;
        } else {
          _tmpTO_BE_FIXED_BY_USER_NAME = _cursor.getString(_cursorIndexOfTOBEFIXEDBYUSERNAME);
        }
        _item.setTO_BE_FIXED_BY_USER_NAME(_tmpTO_BE_FIXED_BY_USER_NAME);
        final Integer _tmpVENDOR_ID;
        if (_cursor.isNull(_cursorIndexOfVENDORID)) {
          _tmpVENDOR_ID = null;
        } else {
          _tmpVENDOR_ID = _cursor.getInt(_cursorIndexOfVENDORID);
        }
        _item.setVENDOR_ID(_tmpVENDOR_ID);
        final String _tmpVENDOR_NAME;
        if (_cursor.isNull(_cursorIndexOfVENDORNAME)) {
          _tmpVENDOR_NAME = null;
        } else {
          _tmpVENDOR_NAME = _cursor.getString(_cursorIndexOfVENDORNAME);
        }
        _item.setVENDOR_NAME(_tmpVENDOR_NAME);
        final List<CustomPropertyDetail> _tmpSaveCustomPropertyList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSaveCustomPropertyList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSaveCustomPropertyList);
        }
        _tmpSaveCustomPropertyList = SnagCustomPropertyTypeConverter.convertFromStringToArrayList(_tmp_1);
        _item.setSaveCustomPropertyList(_tmpSaveCustomPropertyList);
        final List<SnagStatusFiles> _tmpDiskFileDetailList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDiskFileDetailList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDiskFileDetailList);
        }
        _tmpDiskFileDetailList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_2);
        _item.setDiskFileDetailList(_tmpDiskFileDetailList);
        final List<SnagNotificationUser> _tmpSnagNotificationUserList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSnagNotificationUserList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSnagNotificationUserList);
        }
        _tmpSnagNotificationUserList = SnagNotificationUserTypeConverter.convertFromStringToArrayList(_tmp_3);
        _item.setSnagNotificationUserList(_tmpSnagNotificationUserList);
        final List<IssueApproverUser> _tmpSnagApproverUserList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSnagApproverUserList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSnagApproverUserList);
        }
        _tmpSnagApproverUserList = SnagApproverTypeConverter.convertFromStringToArrayList(_tmp_4);
        _item.setSnagApproverUserList(_tmpSnagApproverUserList);
        final List<SnagResolveUser> _tmpSnagResolveUserList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSnagResolveUserList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSnagResolveUserList);
        }
        _tmpSnagResolveUserList = SnagResolveUserTypeConverter.convertFromStringToArrayList(_tmp_5);
        _item.setSnagResolveUserList(_tmpSnagResolveUserList);
        final List<SnagClosureUser> _tmpSnagClosureUserList;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSnagClosureUserList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSnagClosureUserList);
        }
        _tmpSnagClosureUserList = SnagClosureUserTypeConverter.convertFromStringToArrayList(_tmp_6);
        _item.setSnagClosureUserList(_tmpSnagClosureUserList);
        final List<SnagStatusFiles> _tmpSnagStatusFilesList;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSnagStatusFilesList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfSnagStatusFilesList);
        }
        _tmpSnagStatusFilesList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_7);
        _item.setSnagStatusFilesList(_tmpSnagStatusFilesList);
        final double _tmpComplianceDurationVal;
        _tmpComplianceDurationVal = _cursor.getDouble(_cursorIndexOfComplianceDurationVal);
        _item.setComplianceDurationVal(_tmpComplianceDurationVal);
        final int _tmpComplianceType;
        _tmpComplianceType = _cursor.getInt(_cursorIndexOfComplianceType);
        _item.setComplianceType(_tmpComplianceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectNcrHdrTable> getDefectNcrHdrTableList_withNcrId_allModuleObjID(
      final int ncrId) {
    final String _sql = "select *from DefectNcrHdrTable where MODULE_OBJECT_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ncrId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTUAL_FINISH_DATE");
      final int _cursorIndexOfAGENCY = CursorUtil.getColumnIndexOrThrow(_cursor, "AGENCY");
      final int _cursorIndexOfAPPROVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER");
      final int _cursorIndexOfAPPROVERUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER_USER_NAME");
      final int _cursorIndexOfBOQITEMCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_CODE");
      final int _cursorIndexOfBOQITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_DESCRIPTION");
      final int _cursorIndexOfBOQITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_ID");
      final int _cursorIndexOfCREATEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_BY_USER_NAME");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfCREATEDONFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON_FORMATED");
      final int _cursorIndexOfDEFECTCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY");
      final int _cursorIndexOfDEFECTCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY_ID");
      final int _cursorIndexOfDEFECTNCRID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_ID");
      final int _cursorIndexOfDEFECTNCRREFNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_REF_NO");
      final int _cursorIndexOfDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfERRORMESSGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSGE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORIGINALSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL_STATUS");
      final int _cursorIndexOfORIGIANALACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfORIGIANALRECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_REMARKS");
      final int _cursorIndexOfORIGIANALRECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_STATUS");
      final int _cursorIndexOfOFFLINEACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfOFFLINESTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS");
      final int _cursorIndexOfOFFLINESTATUSCOMMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS_COMMENTS");
      final int _cursorIndexOfMODULEOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "MODULE_OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfOFFLINERECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_REMARKS");
      final int _cursorIndexOfOFFLINERECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_STATUS");
      final int _cursorIndexOfISMODIFIED = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MODIFIED");
      final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfORDAREACODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_CODE");
      final int _cursorIndexOfORDAREADESC = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_DESC");
      final int _cursorIndexOfORDAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_ID");
      final int _cursorIndexOfORIGINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_CODE");
      final int _cursorIndexOfORIGINID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_ID");
      final int _cursorIndexOfPENALITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PENALITY");
      final int _cursorIndexOfPRIORITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIORITY");
      final int _cursorIndexOfREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARKS");
      final int _cursorIndexOfROLES = CursorUtil.getColumnIndexOrThrow(_cursor, "ROLES");
      final int _cursorIndexOfROOTCAUSE = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOT_CAUSE");
      final int _cursorIndexOfSEVERITY = CursorUtil.getColumnIndexOrThrow(_cursor, "SEVERITY");
      final int _cursorIndexOfSPECIALISATIONCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_CODE");
      final int _cursorIndexOfSPECIALISATIONID = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_ID");
      final int _cursorIndexOfSTATUSHISTORYFOUND = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS_HISTORY_FOUND");
      final int _cursorIndexOfTARGETDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE");
      final int _cursorIndexOfTARGETDATEFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE_FORMATED");
      final int _cursorIndexOfTOBEFIXEDBY = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY");
      final int _cursorIndexOfTOBEFIXEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_USER_NAME");
      final int _cursorIndexOfVENDORID = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_ID");
      final int _cursorIndexOfVENDORNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_NAME");
      final int _cursorIndexOfSaveCustomPropertyList = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_PROPERTY");
      final int _cursorIndexOfDiskFileDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_FILES_LIST");
      final int _cursorIndexOfSnagNotificationUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_NOTIFICATION_USER_LIST");
      final int _cursorIndexOfSnagApproverUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_APPROVER_USER_LIST");
      final int _cursorIndexOfSnagResolveUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_RESOLVE_USER_LIST");
      final int _cursorIndexOfSnagClosureUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_CLOSURE_USER_LIST");
      final int _cursorIndexOfSnagStatusFilesList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_IMAGE_FILES_LIST");
      final int _cursorIndexOfComplianceDurationVal = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_DURATION_VAL");
      final int _cursorIndexOfComplianceType = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_TYPE");
      final List<DefectNcrHdrTable> _result = new ArrayList<DefectNcrHdrTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrHdrTable _item;
        _item = new DefectNcrHdrTable();
        final String _tmpACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfACTUALFINISHDATE)) {
          _tmpACTUAL_FINISH_DATE = null;
        } else {
          _tmpACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfACTUALFINISHDATE);
        }
        _item.setACTUAL_FINISH_DATE(_tmpACTUAL_FINISH_DATE);
        final String _tmpAGENCY;
        if (_cursor.isNull(_cursorIndexOfAGENCY)) {
          _tmpAGENCY = null;
        } else {
          _tmpAGENCY = _cursor.getString(_cursorIndexOfAGENCY);
        }
        _item.setAGENCY(_tmpAGENCY);
        final int _tmpAPPROVER;
        _tmpAPPROVER = _cursor.getInt(_cursorIndexOfAPPROVER);
        _item.setAPPROVER(_tmpAPPROVER);
        final String _tmpAPPROVER_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfAPPROVERUSERNAME)) {
          _tmpAPPROVER_USER_NAME = null;
        } else {
          _tmpAPPROVER_USER_NAME = _cursor.getString(_cursorIndexOfAPPROVERUSERNAME);
        }
        _item.setAPPROVER_USER_NAME(_tmpAPPROVER_USER_NAME);
        final String _tmpBOQ_ITEM_CODE;
        if (_cursor.isNull(_cursorIndexOfBOQITEMCODE)) {
          _tmpBOQ_ITEM_CODE = null;
        } else {
          _tmpBOQ_ITEM_CODE = _cursor.getString(_cursorIndexOfBOQITEMCODE);
        }
        _item.setBOQ_ITEM_CODE(_tmpBOQ_ITEM_CODE);
        final String _tmpBOQ_ITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfBOQITEMDESCRIPTION)) {
          _tmpBOQ_ITEM_DESCRIPTION = null;
        } else {
          _tmpBOQ_ITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfBOQITEMDESCRIPTION);
        }
        _item.setBOQ_ITEM_DESCRIPTION(_tmpBOQ_ITEM_DESCRIPTION);
        final Integer _tmpBOQ_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfBOQITEMID)) {
          _tmpBOQ_ITEM_ID = null;
        } else {
          _tmpBOQ_ITEM_ID = _cursor.getInt(_cursorIndexOfBOQITEMID);
        }
        _item.setBOQ_ITEM_ID(_tmpBOQ_ITEM_ID);
        final String _tmpCREATED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfCREATEDBYUSERNAME)) {
          _tmpCREATED_BY_USER_NAME = null;
        } else {
          _tmpCREATED_BY_USER_NAME = _cursor.getString(_cursorIndexOfCREATEDBYUSERNAME);
        }
        _item.setCREATED_BY_USER_NAME(_tmpCREATED_BY_USER_NAME);
        final String _tmpCREATED_ON;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmpCREATED_ON = null;
        } else {
          _tmpCREATED_ON = _cursor.getString(_cursorIndexOfCREATEDON);
        }
        _item.setCREATED_ON(_tmpCREATED_ON);
        final String _tmpCREATED_ON_FORMATED;
        if (_cursor.isNull(_cursorIndexOfCREATEDONFORMATED)) {
          _tmpCREATED_ON_FORMATED = null;
        } else {
          _tmpCREATED_ON_FORMATED = _cursor.getString(_cursorIndexOfCREATEDONFORMATED);
        }
        _item.setCREATED_ON_FORMATED(_tmpCREATED_ON_FORMATED);
        final String _tmpDEFECT_CATEGORY;
        if (_cursor.isNull(_cursorIndexOfDEFECTCATEGORY)) {
          _tmpDEFECT_CATEGORY = null;
        } else {
          _tmpDEFECT_CATEGORY = _cursor.getString(_cursorIndexOfDEFECTCATEGORY);
        }
        _item.setDEFECT_CATEGORY(_tmpDEFECT_CATEGORY);
        final int _tmpDEFECT_CATEGORY_ID;
        _tmpDEFECT_CATEGORY_ID = _cursor.getInt(_cursorIndexOfDEFECTCATEGORYID);
        _item.setDEFECT_CATEGORY_ID(_tmpDEFECT_CATEGORY_ID);
        final int _tmpDEFECT_NCR_ID;
        _tmpDEFECT_NCR_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRID);
        _item.setDEFECT_NCR_ID(_tmpDEFECT_NCR_ID);
        final String _tmpDEFECT_NCR_REF_NO;
        if (_cursor.isNull(_cursorIndexOfDEFECTNCRREFNO)) {
          _tmpDEFECT_NCR_REF_NO = null;
        } else {
          _tmpDEFECT_NCR_REF_NO = _cursor.getString(_cursorIndexOfDEFECTNCRREFNO);
        }
        _item.setDEFECT_NCR_REF_NO(_tmpDEFECT_NCR_REF_NO);
        final String _tmpDESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfDESCRIPTION)) {
          _tmpDESCRIPTION = null;
        } else {
          _tmpDESCRIPTION = _cursor.getString(_cursorIndexOfDESCRIPTION);
        }
        _item.setDESCRIPTION(_tmpDESCRIPTION);
        final String _tmpERROR_MESSGE;
        if (_cursor.isNull(_cursorIndexOfERRORMESSGE)) {
          _tmpERROR_MESSGE = null;
        } else {
          _tmpERROR_MESSGE = _cursor.getString(_cursorIndexOfERRORMESSGE);
        }
        _item.setERROR_MESSGE(_tmpERROR_MESSGE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpORIGINAL_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGINALSTATUS)) {
          _tmpORIGINAL_STATUS = null;
        } else {
          _tmpORIGINAL_STATUS = _cursor.getInt(_cursorIndexOfORIGINALSTATUS);
        }
        _item.setORIGINAL_STATUS(_tmpORIGINAL_STATUS);
        final String _tmpORIGIANAL_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfORIGIANALACTUALFINISHDATE)) {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfORIGIANALACTUALFINISHDATE);
        }
        _item.setORIGIANAL_ACTUAL_FINISH_DATE(_tmpORIGIANAL_ACTUAL_FINISH_DATE);
        final String _tmpORIGIANAL_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS)) {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS);
        }
        _item.setORIGIANAL_RECTIFICATION_REMARKS(_tmpORIGIANAL_RECTIFICATION_REMARKS);
        final Integer _tmpORIGIANAL_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS)) {
          _tmpORIGIANAL_RECTIFICATION_STATUS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS);
        }
        _item.setORIGIANAL_RECTIFICATION_STATUS(_tmpORIGIANAL_RECTIFICATION_STATUS);
        final String _tmpOFFLINE_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfOFFLINEACTUALFINISHDATE)) {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfOFFLINEACTUALFINISHDATE);
        }
        _item.setOFFLINE_ACTUAL_FINISH_DATE(_tmpOFFLINE_ACTUAL_FINISH_DATE);
        final Integer _tmpOFFLINE_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUS)) {
          _tmpOFFLINE_STATUS = null;
        } else {
          _tmpOFFLINE_STATUS = _cursor.getInt(_cursorIndexOfOFFLINESTATUS);
        }
        _item.setOFFLINE_STATUS(_tmpOFFLINE_STATUS);
        final String _tmpOFFLINE_STATUS_COMMENTS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUSCOMMENTS)) {
          _tmpOFFLINE_STATUS_COMMENTS = null;
        } else {
          _tmpOFFLINE_STATUS_COMMENTS = _cursor.getString(_cursorIndexOfOFFLINESTATUSCOMMENTS);
        }
        _item.setOFFLINE_STATUS_COMMENTS(_tmpOFFLINE_STATUS_COMMENTS);
        final int _tmpMODULE_OBJECT_ID;
        _tmpMODULE_OBJECT_ID = _cursor.getInt(_cursorIndexOfMODULEOBJECTID);
        _item.setMODULE_OBJECT_ID(_tmpMODULE_OBJECT_ID);
        final int _tmpOBJECT_TYPE;
        _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final String _tmpOFFLINE_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONREMARKS)) {
          _tmpOFFLINE_RECTIFICATION_REMARKS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfOFFLINERECTIFICATIONREMARKS);
        }
        _item.setOFFLINE_RECTIFICATION_REMARKS(_tmpOFFLINE_RECTIFICATION_REMARKS);
        final Integer _tmpOFFLINE_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONSTATUS)) {
          _tmpOFFLINE_RECTIFICATION_STATUS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfOFFLINERECTIFICATIONSTATUS);
        }
        _item.setOFFLINE_RECTIFICATION_STATUS(_tmpOFFLINE_RECTIFICATION_STATUS);
        final Integer _tmpIS_MODIFIED;
        if (_cursor.isNull(_cursorIndexOfISMODIFIED)) {
          _tmpIS_MODIFIED = null;
        } else {
          _tmpIS_MODIFIED = _cursor.getInt(_cursorIndexOfISMODIFIED);
        }
        _item.setIS_MODIFIED(_tmpIS_MODIFIED);
        final String _tmpLOCATION;
        if (_cursor.isNull(_cursorIndexOfLOCATION)) {
          _tmpLOCATION = null;
        } else {
          _tmpLOCATION = _cursor.getString(_cursorIndexOfLOCATION);
        }
        _item.setLOCATION(_tmpLOCATION);
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpORD_AREA_CODE;
        if (_cursor.isNull(_cursorIndexOfORDAREACODE)) {
          _tmpORD_AREA_CODE = null;
        } else {
          _tmpORD_AREA_CODE = _cursor.getString(_cursorIndexOfORDAREACODE);
        }
        _item.setORD_AREA_CODE(_tmpORD_AREA_CODE);
        final String _tmpORD_AREA_DESC;
        if (_cursor.isNull(_cursorIndexOfORDAREADESC)) {
          _tmpORD_AREA_DESC = null;
        } else {
          _tmpORD_AREA_DESC = _cursor.getString(_cursorIndexOfORDAREADESC);
        }
        _item.setORD_AREA_DESC(_tmpORD_AREA_DESC);
        final int _tmpORD_AREA_ID;
        _tmpORD_AREA_ID = _cursor.getInt(_cursorIndexOfORDAREAID);
        _item.setORD_AREA_ID(_tmpORD_AREA_ID);
        final String _tmpORIGIN_CODE;
        if (_cursor.isNull(_cursorIndexOfORIGINCODE)) {
          _tmpORIGIN_CODE = null;
        } else {
          _tmpORIGIN_CODE = _cursor.getString(_cursorIndexOfORIGINCODE);
        }
        _item.setORIGIN_CODE(_tmpORIGIN_CODE);
        final String _tmpORIGIN_ID;
        if (_cursor.isNull(_cursorIndexOfORIGINID)) {
          _tmpORIGIN_ID = null;
        } else {
          _tmpORIGIN_ID = _cursor.getString(_cursorIndexOfORIGINID);
        }
        _item.setORIGIN_ID(_tmpORIGIN_ID);
        final String _tmpPENALITY;
        if (_cursor.isNull(_cursorIndexOfPENALITY)) {
          _tmpPENALITY = null;
        } else {
          _tmpPENALITY = _cursor.getString(_cursorIndexOfPENALITY);
        }
        _item.setPENALITY(_tmpPENALITY);
        final int _tmpPRIORITY;
        _tmpPRIORITY = _cursor.getInt(_cursorIndexOfPRIORITY);
        _item.setPRIORITY(_tmpPRIORITY);
        final String _tmpREMARKS;
        if (_cursor.isNull(_cursorIndexOfREMARKS)) {
          _tmpREMARKS = null;
        } else {
          _tmpREMARKS = _cursor.getString(_cursorIndexOfREMARKS);
        }
        _item.setREMARKS(_tmpREMARKS);
        final String _tmpROLES;
        if (_cursor.isNull(_cursorIndexOfROLES)) {
          _tmpROLES = null;
        } else {
          _tmpROLES = _cursor.getString(_cursorIndexOfROLES);
        }
        _item.setROLES(_tmpROLES);
        final String _tmpROOT_CAUSE;
        if (_cursor.isNull(_cursorIndexOfROOTCAUSE)) {
          _tmpROOT_CAUSE = null;
        } else {
          _tmpROOT_CAUSE = _cursor.getString(_cursorIndexOfROOTCAUSE);
        }
        _item.setROOT_CAUSE(_tmpROOT_CAUSE);
        final int _tmpSEVERITY;
        _tmpSEVERITY = _cursor.getInt(_cursorIndexOfSEVERITY);
        _item.setSEVERITY(_tmpSEVERITY);
        final String _tmpSPECIALISATION_CODE;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONCODE)) {
          _tmpSPECIALISATION_CODE = null;
        } else {
          _tmpSPECIALISATION_CODE = _cursor.getString(_cursorIndexOfSPECIALISATIONCODE);
        }
        _item.setSPECIALISATION_CODE(_tmpSPECIALISATION_CODE);
        final Integer _tmpSPECIALISATION_ID;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONID)) {
          _tmpSPECIALISATION_ID = null;
        } else {
          _tmpSPECIALISATION_ID = _cursor.getInt(_cursorIndexOfSPECIALISATIONID);
        }
        _item.setSPECIALISATION_ID(_tmpSPECIALISATION_ID);
        final Boolean _tmpSTATUS_HISTORY_FOUND;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSTATUSHISTORYFOUND)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSTATUSHISTORYFOUND);
        }
        _tmpSTATUS_HISTORY_FOUND = _tmp == null ? null : _tmp != 0;
        _item.setSTATUS_HISTORY_FOUND(_tmpSTATUS_HISTORY_FOUND);
        final String _tmpTARGET_DATE;
        if (_cursor.isNull(_cursorIndexOfTARGETDATE)) {
          _tmpTARGET_DATE = null;
        } else {
          _tmpTARGET_DATE = _cursor.getString(_cursorIndexOfTARGETDATE);
        }
        _item.setTARGET_DATE(_tmpTARGET_DATE);
        final String _tmpTARGET_DATE_FORMATED;
        if (_cursor.isNull(_cursorIndexOfTARGETDATEFORMATED)) {
          _tmpTARGET_DATE_FORMATED = null;
        } else {
          _tmpTARGET_DATE_FORMATED = _cursor.getString(_cursorIndexOfTARGETDATEFORMATED);
        }
        _item.setTARGET_DATE_FORMATED(_tmpTARGET_DATE_FORMATED);
        final int _tmpTO_BE_FIXED_BY;
        _tmpTO_BE_FIXED_BY = _cursor.getInt(_cursorIndexOfTOBEFIXEDBY);
        _item.setTO_BE_FIXED_BY(_tmpTO_BE_FIXED_BY);
        final String _tmpTO_BE_FIXED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYUSERNAME)) {
          _tmpTO_BE_FIXED_BY_USER_NAME = null;
        } else {
          _tmpTO_BE_FIXED_BY_USER_NAME = _cursor.getString(_cursorIndexOfTOBEFIXEDBYUSERNAME);
        }
        _item.setTO_BE_FIXED_BY_USER_NAME(_tmpTO_BE_FIXED_BY_USER_NAME);
        final Integer _tmpVENDOR_ID;
        if (_cursor.isNull(_cursorIndexOfVENDORID)) {
          _tmpVENDOR_ID = null;
        } else {
          _tmpVENDOR_ID = _cursor.getInt(_cursorIndexOfVENDORID);
        }
        _item.setVENDOR_ID(_tmpVENDOR_ID);
        final String _tmpVENDOR_NAME;
        if (_cursor.isNull(_cursorIndexOfVENDORNAME)) {
          _tmpVENDOR_NAME = null;
        } else {
          _tmpVENDOR_NAME = _cursor.getString(_cursorIndexOfVENDORNAME);
        }
        _item.setVENDOR_NAME(_tmpVENDOR_NAME);
        final List<CustomPropertyDetail> _tmpSaveCustomPropertyList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSaveCustomPropertyList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSaveCustomPropertyList);
        }
        _tmpSaveCustomPropertyList = SnagCustomPropertyTypeConverter.convertFromStringToArrayList(_tmp_1);
        _item.setSaveCustomPropertyList(_tmpSaveCustomPropertyList);
        final List<SnagStatusFiles> _tmpDiskFileDetailList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDiskFileDetailList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDiskFileDetailList);
        }
        _tmpDiskFileDetailList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_2);
        _item.setDiskFileDetailList(_tmpDiskFileDetailList);
        final List<SnagNotificationUser> _tmpSnagNotificationUserList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSnagNotificationUserList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSnagNotificationUserList);
        }
        _tmpSnagNotificationUserList = SnagNotificationUserTypeConverter.convertFromStringToArrayList(_tmp_3);
        _item.setSnagNotificationUserList(_tmpSnagNotificationUserList);
        final List<IssueApproverUser> _tmpSnagApproverUserList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSnagApproverUserList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSnagApproverUserList);
        }
        _tmpSnagApproverUserList = SnagApproverTypeConverter.convertFromStringToArrayList(_tmp_4);
        _item.setSnagApproverUserList(_tmpSnagApproverUserList);
        final List<SnagResolveUser> _tmpSnagResolveUserList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSnagResolveUserList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSnagResolveUserList);
        }
        _tmpSnagResolveUserList = SnagResolveUserTypeConverter.convertFromStringToArrayList(_tmp_5);
        _item.setSnagResolveUserList(_tmpSnagResolveUserList);
        final List<SnagClosureUser> _tmpSnagClosureUserList;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSnagClosureUserList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSnagClosureUserList);
        }
        _tmpSnagClosureUserList = SnagClosureUserTypeConverter.convertFromStringToArrayList(_tmp_6);
        _item.setSnagClosureUserList(_tmpSnagClosureUserList);
        final List<SnagStatusFiles> _tmpSnagStatusFilesList;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSnagStatusFilesList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfSnagStatusFilesList);
        }
        _tmpSnagStatusFilesList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_7);
        _item.setSnagStatusFilesList(_tmpSnagStatusFilesList);
        final double _tmpComplianceDurationVal;
        _tmpComplianceDurationVal = _cursor.getDouble(_cursorIndexOfComplianceDurationVal);
        _item.setComplianceDurationVal(_tmpComplianceDurationVal);
        final int _tmpComplianceType;
        _tmpComplianceType = _cursor.getInt(_cursorIndexOfComplianceType);
        _item.setComplianceType(_tmpComplianceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectNcrHdrTable> getDefectNcrHdrTableNcrId_allDEFECT_NCR_IDWithObj(final int ncrId,
      final int objType) {
    final String _sql = "select *from DefectNcrHdrTable where DEFECT_NCR_ID=? and OBJECT_TYPE=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ncrId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTUAL_FINISH_DATE");
      final int _cursorIndexOfAGENCY = CursorUtil.getColumnIndexOrThrow(_cursor, "AGENCY");
      final int _cursorIndexOfAPPROVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER");
      final int _cursorIndexOfAPPROVERUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER_USER_NAME");
      final int _cursorIndexOfBOQITEMCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_CODE");
      final int _cursorIndexOfBOQITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_DESCRIPTION");
      final int _cursorIndexOfBOQITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_ID");
      final int _cursorIndexOfCREATEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_BY_USER_NAME");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfCREATEDONFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON_FORMATED");
      final int _cursorIndexOfDEFECTCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY");
      final int _cursorIndexOfDEFECTCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY_ID");
      final int _cursorIndexOfDEFECTNCRID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_ID");
      final int _cursorIndexOfDEFECTNCRREFNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_REF_NO");
      final int _cursorIndexOfDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfERRORMESSGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSGE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORIGINALSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL_STATUS");
      final int _cursorIndexOfORIGIANALACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfORIGIANALRECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_REMARKS");
      final int _cursorIndexOfORIGIANALRECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_STATUS");
      final int _cursorIndexOfOFFLINEACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfOFFLINESTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS");
      final int _cursorIndexOfOFFLINESTATUSCOMMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS_COMMENTS");
      final int _cursorIndexOfMODULEOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "MODULE_OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfOFFLINERECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_REMARKS");
      final int _cursorIndexOfOFFLINERECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_STATUS");
      final int _cursorIndexOfISMODIFIED = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MODIFIED");
      final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfORDAREACODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_CODE");
      final int _cursorIndexOfORDAREADESC = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_DESC");
      final int _cursorIndexOfORDAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_ID");
      final int _cursorIndexOfORIGINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_CODE");
      final int _cursorIndexOfORIGINID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_ID");
      final int _cursorIndexOfPENALITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PENALITY");
      final int _cursorIndexOfPRIORITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIORITY");
      final int _cursorIndexOfREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARKS");
      final int _cursorIndexOfROLES = CursorUtil.getColumnIndexOrThrow(_cursor, "ROLES");
      final int _cursorIndexOfROOTCAUSE = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOT_CAUSE");
      final int _cursorIndexOfSEVERITY = CursorUtil.getColumnIndexOrThrow(_cursor, "SEVERITY");
      final int _cursorIndexOfSPECIALISATIONCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_CODE");
      final int _cursorIndexOfSPECIALISATIONID = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_ID");
      final int _cursorIndexOfSTATUSHISTORYFOUND = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS_HISTORY_FOUND");
      final int _cursorIndexOfTARGETDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE");
      final int _cursorIndexOfTARGETDATEFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE_FORMATED");
      final int _cursorIndexOfTOBEFIXEDBY = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY");
      final int _cursorIndexOfTOBEFIXEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_USER_NAME");
      final int _cursorIndexOfVENDORID = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_ID");
      final int _cursorIndexOfVENDORNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_NAME");
      final int _cursorIndexOfSaveCustomPropertyList = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_PROPERTY");
      final int _cursorIndexOfDiskFileDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_FILES_LIST");
      final int _cursorIndexOfSnagNotificationUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_NOTIFICATION_USER_LIST");
      final int _cursorIndexOfSnagApproverUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_APPROVER_USER_LIST");
      final int _cursorIndexOfSnagResolveUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_RESOLVE_USER_LIST");
      final int _cursorIndexOfSnagClosureUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_CLOSURE_USER_LIST");
      final int _cursorIndexOfSnagStatusFilesList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_IMAGE_FILES_LIST");
      final int _cursorIndexOfComplianceDurationVal = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_DURATION_VAL");
      final int _cursorIndexOfComplianceType = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_TYPE");
      final List<DefectNcrHdrTable> _result = new ArrayList<DefectNcrHdrTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrHdrTable _item;
        _item = new DefectNcrHdrTable();
        final String _tmpACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfACTUALFINISHDATE)) {
          _tmpACTUAL_FINISH_DATE = null;
        } else {
          _tmpACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfACTUALFINISHDATE);
        }
        _item.setACTUAL_FINISH_DATE(_tmpACTUAL_FINISH_DATE);
        final String _tmpAGENCY;
        if (_cursor.isNull(_cursorIndexOfAGENCY)) {
          _tmpAGENCY = null;
        } else {
          _tmpAGENCY = _cursor.getString(_cursorIndexOfAGENCY);
        }
        _item.setAGENCY(_tmpAGENCY);
        final int _tmpAPPROVER;
        _tmpAPPROVER = _cursor.getInt(_cursorIndexOfAPPROVER);
        _item.setAPPROVER(_tmpAPPROVER);
        final String _tmpAPPROVER_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfAPPROVERUSERNAME)) {
          _tmpAPPROVER_USER_NAME = null;
        } else {
          _tmpAPPROVER_USER_NAME = _cursor.getString(_cursorIndexOfAPPROVERUSERNAME);
        }
        _item.setAPPROVER_USER_NAME(_tmpAPPROVER_USER_NAME);
        final String _tmpBOQ_ITEM_CODE;
        if (_cursor.isNull(_cursorIndexOfBOQITEMCODE)) {
          _tmpBOQ_ITEM_CODE = null;
        } else {
          _tmpBOQ_ITEM_CODE = _cursor.getString(_cursorIndexOfBOQITEMCODE);
        }
        _item.setBOQ_ITEM_CODE(_tmpBOQ_ITEM_CODE);
        final String _tmpBOQ_ITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfBOQITEMDESCRIPTION)) {
          _tmpBOQ_ITEM_DESCRIPTION = null;
        } else {
          _tmpBOQ_ITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfBOQITEMDESCRIPTION);
        }
        _item.setBOQ_ITEM_DESCRIPTION(_tmpBOQ_ITEM_DESCRIPTION);
        final Integer _tmpBOQ_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfBOQITEMID)) {
          _tmpBOQ_ITEM_ID = null;
        } else {
          _tmpBOQ_ITEM_ID = _cursor.getInt(_cursorIndexOfBOQITEMID);
        }
        _item.setBOQ_ITEM_ID(_tmpBOQ_ITEM_ID);
        final String _tmpCREATED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfCREATEDBYUSERNAME)) {
          _tmpCREATED_BY_USER_NAME = null;
        } else {
          _tmpCREATED_BY_USER_NAME = _cursor.getString(_cursorIndexOfCREATEDBYUSERNAME);
        }
        _item.setCREATED_BY_USER_NAME(_tmpCREATED_BY_USER_NAME);
        final String _tmpCREATED_ON;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmpCREATED_ON = null;
        } else {
          _tmpCREATED_ON = _cursor.getString(_cursorIndexOfCREATEDON);
        }
        _item.setCREATED_ON(_tmpCREATED_ON);
        final String _tmpCREATED_ON_FORMATED;
        if (_cursor.isNull(_cursorIndexOfCREATEDONFORMATED)) {
          _tmpCREATED_ON_FORMATED = null;
        } else {
          _tmpCREATED_ON_FORMATED = _cursor.getString(_cursorIndexOfCREATEDONFORMATED);
        }
        _item.setCREATED_ON_FORMATED(_tmpCREATED_ON_FORMATED);
        final String _tmpDEFECT_CATEGORY;
        if (_cursor.isNull(_cursorIndexOfDEFECTCATEGORY)) {
          _tmpDEFECT_CATEGORY = null;
        } else {
          _tmpDEFECT_CATEGORY = _cursor.getString(_cursorIndexOfDEFECTCATEGORY);
        }
        _item.setDEFECT_CATEGORY(_tmpDEFECT_CATEGORY);
        final int _tmpDEFECT_CATEGORY_ID;
        _tmpDEFECT_CATEGORY_ID = _cursor.getInt(_cursorIndexOfDEFECTCATEGORYID);
        _item.setDEFECT_CATEGORY_ID(_tmpDEFECT_CATEGORY_ID);
        final int _tmpDEFECT_NCR_ID;
        _tmpDEFECT_NCR_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRID);
        _item.setDEFECT_NCR_ID(_tmpDEFECT_NCR_ID);
        final String _tmpDEFECT_NCR_REF_NO;
        if (_cursor.isNull(_cursorIndexOfDEFECTNCRREFNO)) {
          _tmpDEFECT_NCR_REF_NO = null;
        } else {
          _tmpDEFECT_NCR_REF_NO = _cursor.getString(_cursorIndexOfDEFECTNCRREFNO);
        }
        _item.setDEFECT_NCR_REF_NO(_tmpDEFECT_NCR_REF_NO);
        final String _tmpDESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfDESCRIPTION)) {
          _tmpDESCRIPTION = null;
        } else {
          _tmpDESCRIPTION = _cursor.getString(_cursorIndexOfDESCRIPTION);
        }
        _item.setDESCRIPTION(_tmpDESCRIPTION);
        final String _tmpERROR_MESSGE;
        if (_cursor.isNull(_cursorIndexOfERRORMESSGE)) {
          _tmpERROR_MESSGE = null;
        } else {
          _tmpERROR_MESSGE = _cursor.getString(_cursorIndexOfERRORMESSGE);
        }
        _item.setERROR_MESSGE(_tmpERROR_MESSGE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpORIGINAL_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGINALSTATUS)) {
          _tmpORIGINAL_STATUS = null;
        } else {
          _tmpORIGINAL_STATUS = _cursor.getInt(_cursorIndexOfORIGINALSTATUS);
        }
        _item.setORIGINAL_STATUS(_tmpORIGINAL_STATUS);
        final String _tmpORIGIANAL_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfORIGIANALACTUALFINISHDATE)) {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfORIGIANALACTUALFINISHDATE);
        }
        _item.setORIGIANAL_ACTUAL_FINISH_DATE(_tmpORIGIANAL_ACTUAL_FINISH_DATE);
        final String _tmpORIGIANAL_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS)) {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS);
        }
        _item.setORIGIANAL_RECTIFICATION_REMARKS(_tmpORIGIANAL_RECTIFICATION_REMARKS);
        final Integer _tmpORIGIANAL_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS)) {
          _tmpORIGIANAL_RECTIFICATION_STATUS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS);
        }
        _item.setORIGIANAL_RECTIFICATION_STATUS(_tmpORIGIANAL_RECTIFICATION_STATUS);
        final String _tmpOFFLINE_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfOFFLINEACTUALFINISHDATE)) {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfOFFLINEACTUALFINISHDATE);
        }
        _item.setOFFLINE_ACTUAL_FINISH_DATE(_tmpOFFLINE_ACTUAL_FINISH_DATE);
        final Integer _tmpOFFLINE_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUS)) {
          _tmpOFFLINE_STATUS = null;
        } else {
          _tmpOFFLINE_STATUS = _cursor.getInt(_cursorIndexOfOFFLINESTATUS);
        }
        _item.setOFFLINE_STATUS(_tmpOFFLINE_STATUS);
        final String _tmpOFFLINE_STATUS_COMMENTS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUSCOMMENTS)) {
          _tmpOFFLINE_STATUS_COMMENTS = null;
        } else {
          _tmpOFFLINE_STATUS_COMMENTS = _cursor.getString(_cursorIndexOfOFFLINESTATUSCOMMENTS);
        }
        _item.setOFFLINE_STATUS_COMMENTS(_tmpOFFLINE_STATUS_COMMENTS);
        final int _tmpMODULE_OBJECT_ID;
        _tmpMODULE_OBJECT_ID = _cursor.getInt(_cursorIndexOfMODULEOBJECTID);
        _item.setMODULE_OBJECT_ID(_tmpMODULE_OBJECT_ID);
        final int _tmpOBJECT_TYPE;
        _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final String _tmpOFFLINE_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONREMARKS)) {
          _tmpOFFLINE_RECTIFICATION_REMARKS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfOFFLINERECTIFICATIONREMARKS);
        }
        _item.setOFFLINE_RECTIFICATION_REMARKS(_tmpOFFLINE_RECTIFICATION_REMARKS);
        final Integer _tmpOFFLINE_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONSTATUS)) {
          _tmpOFFLINE_RECTIFICATION_STATUS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfOFFLINERECTIFICATIONSTATUS);
        }
        _item.setOFFLINE_RECTIFICATION_STATUS(_tmpOFFLINE_RECTIFICATION_STATUS);
        final Integer _tmpIS_MODIFIED;
        if (_cursor.isNull(_cursorIndexOfISMODIFIED)) {
          _tmpIS_MODIFIED = null;
        } else {
          _tmpIS_MODIFIED = _cursor.getInt(_cursorIndexOfISMODIFIED);
        }
        _item.setIS_MODIFIED(_tmpIS_MODIFIED);
        final String _tmpLOCATION;
        if (_cursor.isNull(_cursorIndexOfLOCATION)) {
          _tmpLOCATION = null;
        } else {
          _tmpLOCATION = _cursor.getString(_cursorIndexOfLOCATION);
        }
        _item.setLOCATION(_tmpLOCATION);
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpORD_AREA_CODE;
        if (_cursor.isNull(_cursorIndexOfORDAREACODE)) {
          _tmpORD_AREA_CODE = null;
        } else {
          _tmpORD_AREA_CODE = _cursor.getString(_cursorIndexOfORDAREACODE);
        }
        _item.setORD_AREA_CODE(_tmpORD_AREA_CODE);
        final String _tmpORD_AREA_DESC;
        if (_cursor.isNull(_cursorIndexOfORDAREADESC)) {
          _tmpORD_AREA_DESC = null;
        } else {
          _tmpORD_AREA_DESC = _cursor.getString(_cursorIndexOfORDAREADESC);
        }
        _item.setORD_AREA_DESC(_tmpORD_AREA_DESC);
        final int _tmpORD_AREA_ID;
        _tmpORD_AREA_ID = _cursor.getInt(_cursorIndexOfORDAREAID);
        _item.setORD_AREA_ID(_tmpORD_AREA_ID);
        final String _tmpORIGIN_CODE;
        if (_cursor.isNull(_cursorIndexOfORIGINCODE)) {
          _tmpORIGIN_CODE = null;
        } else {
          _tmpORIGIN_CODE = _cursor.getString(_cursorIndexOfORIGINCODE);
        }
        _item.setORIGIN_CODE(_tmpORIGIN_CODE);
        final String _tmpORIGIN_ID;
        if (_cursor.isNull(_cursorIndexOfORIGINID)) {
          _tmpORIGIN_ID = null;
        } else {
          _tmpORIGIN_ID = _cursor.getString(_cursorIndexOfORIGINID);
        }
        _item.setORIGIN_ID(_tmpORIGIN_ID);
        final String _tmpPENALITY;
        if (_cursor.isNull(_cursorIndexOfPENALITY)) {
          _tmpPENALITY = null;
        } else {
          _tmpPENALITY = _cursor.getString(_cursorIndexOfPENALITY);
        }
        _item.setPENALITY(_tmpPENALITY);
        final int _tmpPRIORITY;
        _tmpPRIORITY = _cursor.getInt(_cursorIndexOfPRIORITY);
        _item.setPRIORITY(_tmpPRIORITY);
        final String _tmpREMARKS;
        if (_cursor.isNull(_cursorIndexOfREMARKS)) {
          _tmpREMARKS = null;
        } else {
          _tmpREMARKS = _cursor.getString(_cursorIndexOfREMARKS);
        }
        _item.setREMARKS(_tmpREMARKS);
        final String _tmpROLES;
        if (_cursor.isNull(_cursorIndexOfROLES)) {
          _tmpROLES = null;
        } else {
          _tmpROLES = _cursor.getString(_cursorIndexOfROLES);
        }
        _item.setROLES(_tmpROLES);
        final String _tmpROOT_CAUSE;
        if (_cursor.isNull(_cursorIndexOfROOTCAUSE)) {
          _tmpROOT_CAUSE = null;
        } else {
          _tmpROOT_CAUSE = _cursor.getString(_cursorIndexOfROOTCAUSE);
        }
        _item.setROOT_CAUSE(_tmpROOT_CAUSE);
        final int _tmpSEVERITY;
        _tmpSEVERITY = _cursor.getInt(_cursorIndexOfSEVERITY);
        _item.setSEVERITY(_tmpSEVERITY);
        final String _tmpSPECIALISATION_CODE;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONCODE)) {
          _tmpSPECIALISATION_CODE = null;
        } else {
          _tmpSPECIALISATION_CODE = _cursor.getString(_cursorIndexOfSPECIALISATIONCODE);
        }
        _item.setSPECIALISATION_CODE(_tmpSPECIALISATION_CODE);
        final Integer _tmpSPECIALISATION_ID;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONID)) {
          _tmpSPECIALISATION_ID = null;
        } else {
          _tmpSPECIALISATION_ID = _cursor.getInt(_cursorIndexOfSPECIALISATIONID);
        }
        _item.setSPECIALISATION_ID(_tmpSPECIALISATION_ID);
        final Boolean _tmpSTATUS_HISTORY_FOUND;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSTATUSHISTORYFOUND)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSTATUSHISTORYFOUND);
        }
        _tmpSTATUS_HISTORY_FOUND = _tmp == null ? null : _tmp != 0;
        _item.setSTATUS_HISTORY_FOUND(_tmpSTATUS_HISTORY_FOUND);
        final String _tmpTARGET_DATE;
        if (_cursor.isNull(_cursorIndexOfTARGETDATE)) {
          _tmpTARGET_DATE = null;
        } else {
          _tmpTARGET_DATE = _cursor.getString(_cursorIndexOfTARGETDATE);
        }
        _item.setTARGET_DATE(_tmpTARGET_DATE);
        final String _tmpTARGET_DATE_FORMATED;
        if (_cursor.isNull(_cursorIndexOfTARGETDATEFORMATED)) {
          _tmpTARGET_DATE_FORMATED = null;
        } else {
          _tmpTARGET_DATE_FORMATED = _cursor.getString(_cursorIndexOfTARGETDATEFORMATED);
        }
        _item.setTARGET_DATE_FORMATED(_tmpTARGET_DATE_FORMATED);
        final int _tmpTO_BE_FIXED_BY;
        _tmpTO_BE_FIXED_BY = _cursor.getInt(_cursorIndexOfTOBEFIXEDBY);
        _item.setTO_BE_FIXED_BY(_tmpTO_BE_FIXED_BY);
        final String _tmpTO_BE_FIXED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYUSERNAME)) {
          _tmpTO_BE_FIXED_BY_USER_NAME = null;
        } else {
          _tmpTO_BE_FIXED_BY_USER_NAME = _cursor.getString(_cursorIndexOfTOBEFIXEDBYUSERNAME);
        }
        _item.setTO_BE_FIXED_BY_USER_NAME(_tmpTO_BE_FIXED_BY_USER_NAME);
        final Integer _tmpVENDOR_ID;
        if (_cursor.isNull(_cursorIndexOfVENDORID)) {
          _tmpVENDOR_ID = null;
        } else {
          _tmpVENDOR_ID = _cursor.getInt(_cursorIndexOfVENDORID);
        }
        _item.setVENDOR_ID(_tmpVENDOR_ID);
        final String _tmpVENDOR_NAME;
        if (_cursor.isNull(_cursorIndexOfVENDORNAME)) {
          _tmpVENDOR_NAME = null;
        } else {
          _tmpVENDOR_NAME = _cursor.getString(_cursorIndexOfVENDORNAME);
        }
        _item.setVENDOR_NAME(_tmpVENDOR_NAME);
        final List<CustomPropertyDetail> _tmpSaveCustomPropertyList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSaveCustomPropertyList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSaveCustomPropertyList);
        }
        _tmpSaveCustomPropertyList = SnagCustomPropertyTypeConverter.convertFromStringToArrayList(_tmp_1);
        _item.setSaveCustomPropertyList(_tmpSaveCustomPropertyList);
        final List<SnagStatusFiles> _tmpDiskFileDetailList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDiskFileDetailList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDiskFileDetailList);
        }
        _tmpDiskFileDetailList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_2);
        _item.setDiskFileDetailList(_tmpDiskFileDetailList);
        final List<SnagNotificationUser> _tmpSnagNotificationUserList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSnagNotificationUserList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSnagNotificationUserList);
        }
        _tmpSnagNotificationUserList = SnagNotificationUserTypeConverter.convertFromStringToArrayList(_tmp_3);
        _item.setSnagNotificationUserList(_tmpSnagNotificationUserList);
        final List<IssueApproverUser> _tmpSnagApproverUserList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSnagApproverUserList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSnagApproverUserList);
        }
        _tmpSnagApproverUserList = SnagApproverTypeConverter.convertFromStringToArrayList(_tmp_4);
        _item.setSnagApproverUserList(_tmpSnagApproverUserList);
        final List<SnagResolveUser> _tmpSnagResolveUserList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSnagResolveUserList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSnagResolveUserList);
        }
        _tmpSnagResolveUserList = SnagResolveUserTypeConverter.convertFromStringToArrayList(_tmp_5);
        _item.setSnagResolveUserList(_tmpSnagResolveUserList);
        final List<SnagClosureUser> _tmpSnagClosureUserList;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSnagClosureUserList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSnagClosureUserList);
        }
        _tmpSnagClosureUserList = SnagClosureUserTypeConverter.convertFromStringToArrayList(_tmp_6);
        _item.setSnagClosureUserList(_tmpSnagClosureUserList);
        final List<SnagStatusFiles> _tmpSnagStatusFilesList;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSnagStatusFilesList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfSnagStatusFilesList);
        }
        _tmpSnagStatusFilesList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_7);
        _item.setSnagStatusFilesList(_tmpSnagStatusFilesList);
        final double _tmpComplianceDurationVal;
        _tmpComplianceDurationVal = _cursor.getDouble(_cursorIndexOfComplianceDurationVal);
        _item.setComplianceDurationVal(_tmpComplianceDurationVal);
        final int _tmpComplianceType;
        _tmpComplianceType = _cursor.getInt(_cursorIndexOfComplianceType);
        _item.setComplianceType(_tmpComplianceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectNcrHdrTable> getDefectNcrHdrTableList_withNcrId_allProject(final int ncrId) {
    final String _sql = "select *from DefectNcrHdrTable where DEFECT_NCR_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ncrId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTUAL_FINISH_DATE");
      final int _cursorIndexOfAGENCY = CursorUtil.getColumnIndexOrThrow(_cursor, "AGENCY");
      final int _cursorIndexOfAPPROVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER");
      final int _cursorIndexOfAPPROVERUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER_USER_NAME");
      final int _cursorIndexOfBOQITEMCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_CODE");
      final int _cursorIndexOfBOQITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_DESCRIPTION");
      final int _cursorIndexOfBOQITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_ID");
      final int _cursorIndexOfCREATEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_BY_USER_NAME");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfCREATEDONFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON_FORMATED");
      final int _cursorIndexOfDEFECTCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY");
      final int _cursorIndexOfDEFECTCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY_ID");
      final int _cursorIndexOfDEFECTNCRID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_ID");
      final int _cursorIndexOfDEFECTNCRREFNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_REF_NO");
      final int _cursorIndexOfDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfERRORMESSGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSGE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORIGINALSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL_STATUS");
      final int _cursorIndexOfORIGIANALACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfORIGIANALRECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_REMARKS");
      final int _cursorIndexOfORIGIANALRECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_STATUS");
      final int _cursorIndexOfOFFLINEACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfOFFLINESTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS");
      final int _cursorIndexOfOFFLINESTATUSCOMMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS_COMMENTS");
      final int _cursorIndexOfMODULEOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "MODULE_OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfOFFLINERECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_REMARKS");
      final int _cursorIndexOfOFFLINERECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_STATUS");
      final int _cursorIndexOfISMODIFIED = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MODIFIED");
      final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfORDAREACODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_CODE");
      final int _cursorIndexOfORDAREADESC = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_DESC");
      final int _cursorIndexOfORDAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_ID");
      final int _cursorIndexOfORIGINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_CODE");
      final int _cursorIndexOfORIGINID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_ID");
      final int _cursorIndexOfPENALITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PENALITY");
      final int _cursorIndexOfPRIORITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIORITY");
      final int _cursorIndexOfREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARKS");
      final int _cursorIndexOfROLES = CursorUtil.getColumnIndexOrThrow(_cursor, "ROLES");
      final int _cursorIndexOfROOTCAUSE = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOT_CAUSE");
      final int _cursorIndexOfSEVERITY = CursorUtil.getColumnIndexOrThrow(_cursor, "SEVERITY");
      final int _cursorIndexOfSPECIALISATIONCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_CODE");
      final int _cursorIndexOfSPECIALISATIONID = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_ID");
      final int _cursorIndexOfSTATUSHISTORYFOUND = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS_HISTORY_FOUND");
      final int _cursorIndexOfTARGETDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE");
      final int _cursorIndexOfTARGETDATEFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE_FORMATED");
      final int _cursorIndexOfTOBEFIXEDBY = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY");
      final int _cursorIndexOfTOBEFIXEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_USER_NAME");
      final int _cursorIndexOfVENDORID = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_ID");
      final int _cursorIndexOfVENDORNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_NAME");
      final int _cursorIndexOfSaveCustomPropertyList = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_PROPERTY");
      final int _cursorIndexOfDiskFileDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_FILES_LIST");
      final int _cursorIndexOfSnagNotificationUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_NOTIFICATION_USER_LIST");
      final int _cursorIndexOfSnagApproverUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_APPROVER_USER_LIST");
      final int _cursorIndexOfSnagResolveUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_RESOLVE_USER_LIST");
      final int _cursorIndexOfSnagClosureUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_CLOSURE_USER_LIST");
      final int _cursorIndexOfSnagStatusFilesList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_IMAGE_FILES_LIST");
      final int _cursorIndexOfComplianceDurationVal = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_DURATION_VAL");
      final int _cursorIndexOfComplianceType = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_TYPE");
      final List<DefectNcrHdrTable> _result = new ArrayList<DefectNcrHdrTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrHdrTable _item;
        _item = new DefectNcrHdrTable();
        final String _tmpACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfACTUALFINISHDATE)) {
          _tmpACTUAL_FINISH_DATE = null;
        } else {
          _tmpACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfACTUALFINISHDATE);
        }
        _item.setACTUAL_FINISH_DATE(_tmpACTUAL_FINISH_DATE);
        final String _tmpAGENCY;
        if (_cursor.isNull(_cursorIndexOfAGENCY)) {
          _tmpAGENCY = null;
        } else {
          _tmpAGENCY = _cursor.getString(_cursorIndexOfAGENCY);
        }
        _item.setAGENCY(_tmpAGENCY);
        final int _tmpAPPROVER;
        _tmpAPPROVER = _cursor.getInt(_cursorIndexOfAPPROVER);
        _item.setAPPROVER(_tmpAPPROVER);
        final String _tmpAPPROVER_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfAPPROVERUSERNAME)) {
          _tmpAPPROVER_USER_NAME = null;
        } else {
          _tmpAPPROVER_USER_NAME = _cursor.getString(_cursorIndexOfAPPROVERUSERNAME);
        }
        _item.setAPPROVER_USER_NAME(_tmpAPPROVER_USER_NAME);
        final String _tmpBOQ_ITEM_CODE;
        if (_cursor.isNull(_cursorIndexOfBOQITEMCODE)) {
          _tmpBOQ_ITEM_CODE = null;
        } else {
          _tmpBOQ_ITEM_CODE = _cursor.getString(_cursorIndexOfBOQITEMCODE);
        }
        _item.setBOQ_ITEM_CODE(_tmpBOQ_ITEM_CODE);
        final String _tmpBOQ_ITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfBOQITEMDESCRIPTION)) {
          _tmpBOQ_ITEM_DESCRIPTION = null;
        } else {
          _tmpBOQ_ITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfBOQITEMDESCRIPTION);
        }
        _item.setBOQ_ITEM_DESCRIPTION(_tmpBOQ_ITEM_DESCRIPTION);
        final Integer _tmpBOQ_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfBOQITEMID)) {
          _tmpBOQ_ITEM_ID = null;
        } else {
          _tmpBOQ_ITEM_ID = _cursor.getInt(_cursorIndexOfBOQITEMID);
        }
        _item.setBOQ_ITEM_ID(_tmpBOQ_ITEM_ID);
        final String _tmpCREATED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfCREATEDBYUSERNAME)) {
          _tmpCREATED_BY_USER_NAME = null;
        } else {
          _tmpCREATED_BY_USER_NAME = _cursor.getString(_cursorIndexOfCREATEDBYUSERNAME);
        }
        _item.setCREATED_BY_USER_NAME(_tmpCREATED_BY_USER_NAME);
        final String _tmpCREATED_ON;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmpCREATED_ON = null;
        } else {
          _tmpCREATED_ON = _cursor.getString(_cursorIndexOfCREATEDON);
        }
        _item.setCREATED_ON(_tmpCREATED_ON);
        final String _tmpCREATED_ON_FORMATED;
        if (_cursor.isNull(_cursorIndexOfCREATEDONFORMATED)) {
          _tmpCREATED_ON_FORMATED = null;
        } else {
          _tmpCREATED_ON_FORMATED = _cursor.getString(_cursorIndexOfCREATEDONFORMATED);
        }
        _item.setCREATED_ON_FORMATED(_tmpCREATED_ON_FORMATED);
        final String _tmpDEFECT_CATEGORY;
        if (_cursor.isNull(_cursorIndexOfDEFECTCATEGORY)) {
          _tmpDEFECT_CATEGORY = null;
        } else {
          _tmpDEFECT_CATEGORY = _cursor.getString(_cursorIndexOfDEFECTCATEGORY);
        }
        _item.setDEFECT_CATEGORY(_tmpDEFECT_CATEGORY);
        final int _tmpDEFECT_CATEGORY_ID;
        _tmpDEFECT_CATEGORY_ID = _cursor.getInt(_cursorIndexOfDEFECTCATEGORYID);
        _item.setDEFECT_CATEGORY_ID(_tmpDEFECT_CATEGORY_ID);
        final int _tmpDEFECT_NCR_ID;
        _tmpDEFECT_NCR_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRID);
        _item.setDEFECT_NCR_ID(_tmpDEFECT_NCR_ID);
        final String _tmpDEFECT_NCR_REF_NO;
        if (_cursor.isNull(_cursorIndexOfDEFECTNCRREFNO)) {
          _tmpDEFECT_NCR_REF_NO = null;
        } else {
          _tmpDEFECT_NCR_REF_NO = _cursor.getString(_cursorIndexOfDEFECTNCRREFNO);
        }
        _item.setDEFECT_NCR_REF_NO(_tmpDEFECT_NCR_REF_NO);
        final String _tmpDESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfDESCRIPTION)) {
          _tmpDESCRIPTION = null;
        } else {
          _tmpDESCRIPTION = _cursor.getString(_cursorIndexOfDESCRIPTION);
        }
        _item.setDESCRIPTION(_tmpDESCRIPTION);
        final String _tmpERROR_MESSGE;
        if (_cursor.isNull(_cursorIndexOfERRORMESSGE)) {
          _tmpERROR_MESSGE = null;
        } else {
          _tmpERROR_MESSGE = _cursor.getString(_cursorIndexOfERRORMESSGE);
        }
        _item.setERROR_MESSGE(_tmpERROR_MESSGE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpORIGINAL_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGINALSTATUS)) {
          _tmpORIGINAL_STATUS = null;
        } else {
          _tmpORIGINAL_STATUS = _cursor.getInt(_cursorIndexOfORIGINALSTATUS);
        }
        _item.setORIGINAL_STATUS(_tmpORIGINAL_STATUS);
        final String _tmpORIGIANAL_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfORIGIANALACTUALFINISHDATE)) {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfORIGIANALACTUALFINISHDATE);
        }
        _item.setORIGIANAL_ACTUAL_FINISH_DATE(_tmpORIGIANAL_ACTUAL_FINISH_DATE);
        final String _tmpORIGIANAL_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS)) {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS);
        }
        _item.setORIGIANAL_RECTIFICATION_REMARKS(_tmpORIGIANAL_RECTIFICATION_REMARKS);
        final Integer _tmpORIGIANAL_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS)) {
          _tmpORIGIANAL_RECTIFICATION_STATUS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS);
        }
        _item.setORIGIANAL_RECTIFICATION_STATUS(_tmpORIGIANAL_RECTIFICATION_STATUS);
        final String _tmpOFFLINE_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfOFFLINEACTUALFINISHDATE)) {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfOFFLINEACTUALFINISHDATE);
        }
        _item.setOFFLINE_ACTUAL_FINISH_DATE(_tmpOFFLINE_ACTUAL_FINISH_DATE);
        final Integer _tmpOFFLINE_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUS)) {
          _tmpOFFLINE_STATUS = null;
        } else {
          _tmpOFFLINE_STATUS = _cursor.getInt(_cursorIndexOfOFFLINESTATUS);
        }
        _item.setOFFLINE_STATUS(_tmpOFFLINE_STATUS);
        final String _tmpOFFLINE_STATUS_COMMENTS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUSCOMMENTS)) {
          _tmpOFFLINE_STATUS_COMMENTS = null;
        } else {
          _tmpOFFLINE_STATUS_COMMENTS = _cursor.getString(_cursorIndexOfOFFLINESTATUSCOMMENTS);
        }
        _item.setOFFLINE_STATUS_COMMENTS(_tmpOFFLINE_STATUS_COMMENTS);
        final int _tmpMODULE_OBJECT_ID;
        _tmpMODULE_OBJECT_ID = _cursor.getInt(_cursorIndexOfMODULEOBJECTID);
        _item.setMODULE_OBJECT_ID(_tmpMODULE_OBJECT_ID);
        final int _tmpOBJECT_TYPE;
        _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final String _tmpOFFLINE_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONREMARKS)) {
          _tmpOFFLINE_RECTIFICATION_REMARKS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfOFFLINERECTIFICATIONREMARKS);
        }
        _item.setOFFLINE_RECTIFICATION_REMARKS(_tmpOFFLINE_RECTIFICATION_REMARKS);
        final Integer _tmpOFFLINE_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONSTATUS)) {
          _tmpOFFLINE_RECTIFICATION_STATUS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfOFFLINERECTIFICATIONSTATUS);
        }
        _item.setOFFLINE_RECTIFICATION_STATUS(_tmpOFFLINE_RECTIFICATION_STATUS);
        final Integer _tmpIS_MODIFIED;
        if (_cursor.isNull(_cursorIndexOfISMODIFIED)) {
          _tmpIS_MODIFIED = null;
        } else {
          _tmpIS_MODIFIED = _cursor.getInt(_cursorIndexOfISMODIFIED);
        }
        _item.setIS_MODIFIED(_tmpIS_MODIFIED);
        final String _tmpLOCATION;
        if (_cursor.isNull(_cursorIndexOfLOCATION)) {
          _tmpLOCATION = null;
        } else {
          _tmpLOCATION = _cursor.getString(_cursorIndexOfLOCATION);
        }
        _item.setLOCATION(_tmpLOCATION);
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpORD_AREA_CODE;
        if (_cursor.isNull(_cursorIndexOfORDAREACODE)) {
          _tmpORD_AREA_CODE = null;
        } else {
          _tmpORD_AREA_CODE = _cursor.getString(_cursorIndexOfORDAREACODE);
        }
        _item.setORD_AREA_CODE(_tmpORD_AREA_CODE);
        final String _tmpORD_AREA_DESC;
        if (_cursor.isNull(_cursorIndexOfORDAREADESC)) {
          _tmpORD_AREA_DESC = null;
        } else {
          _tmpORD_AREA_DESC = _cursor.getString(_cursorIndexOfORDAREADESC);
        }
        _item.setORD_AREA_DESC(_tmpORD_AREA_DESC);
        final int _tmpORD_AREA_ID;
        _tmpORD_AREA_ID = _cursor.getInt(_cursorIndexOfORDAREAID);
        _item.setORD_AREA_ID(_tmpORD_AREA_ID);
        final String _tmpORIGIN_CODE;
        if (_cursor.isNull(_cursorIndexOfORIGINCODE)) {
          _tmpORIGIN_CODE = null;
        } else {
          _tmpORIGIN_CODE = _cursor.getString(_cursorIndexOfORIGINCODE);
        }
        _item.setORIGIN_CODE(_tmpORIGIN_CODE);
        final String _tmpORIGIN_ID;
        if (_cursor.isNull(_cursorIndexOfORIGINID)) {
          _tmpORIGIN_ID = null;
        } else {
          _tmpORIGIN_ID = _cursor.getString(_cursorIndexOfORIGINID);
        }
        _item.setORIGIN_ID(_tmpORIGIN_ID);
        final String _tmpPENALITY;
        if (_cursor.isNull(_cursorIndexOfPENALITY)) {
          _tmpPENALITY = null;
        } else {
          _tmpPENALITY = _cursor.getString(_cursorIndexOfPENALITY);
        }
        _item.setPENALITY(_tmpPENALITY);
        final int _tmpPRIORITY;
        _tmpPRIORITY = _cursor.getInt(_cursorIndexOfPRIORITY);
        _item.setPRIORITY(_tmpPRIORITY);
        final String _tmpREMARKS;
        if (_cursor.isNull(_cursorIndexOfREMARKS)) {
          _tmpREMARKS = null;
        } else {
          _tmpREMARKS = _cursor.getString(_cursorIndexOfREMARKS);
        }
        _item.setREMARKS(_tmpREMARKS);
        final String _tmpROLES;
        if (_cursor.isNull(_cursorIndexOfROLES)) {
          _tmpROLES = null;
        } else {
          _tmpROLES = _cursor.getString(_cursorIndexOfROLES);
        }
        _item.setROLES(_tmpROLES);
        final String _tmpROOT_CAUSE;
        if (_cursor.isNull(_cursorIndexOfROOTCAUSE)) {
          _tmpROOT_CAUSE = null;
        } else {
          _tmpROOT_CAUSE = _cursor.getString(_cursorIndexOfROOTCAUSE);
        }
        _item.setROOT_CAUSE(_tmpROOT_CAUSE);
        final int _tmpSEVERITY;
        _tmpSEVERITY = _cursor.getInt(_cursorIndexOfSEVERITY);
        _item.setSEVERITY(_tmpSEVERITY);
        final String _tmpSPECIALISATION_CODE;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONCODE)) {
          _tmpSPECIALISATION_CODE = null;
        } else {
          _tmpSPECIALISATION_CODE = _cursor.getString(_cursorIndexOfSPECIALISATIONCODE);
        }
        _item.setSPECIALISATION_CODE(_tmpSPECIALISATION_CODE);
        final Integer _tmpSPECIALISATION_ID;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONID)) {
          _tmpSPECIALISATION_ID = null;
        } else {
          _tmpSPECIALISATION_ID = _cursor.getInt(_cursorIndexOfSPECIALISATIONID);
        }
        _item.setSPECIALISATION_ID(_tmpSPECIALISATION_ID);
        final Boolean _tmpSTATUS_HISTORY_FOUND;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSTATUSHISTORYFOUND)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSTATUSHISTORYFOUND);
        }
        _tmpSTATUS_HISTORY_FOUND = _tmp == null ? null : _tmp != 0;
        _item.setSTATUS_HISTORY_FOUND(_tmpSTATUS_HISTORY_FOUND);
        final String _tmpTARGET_DATE;
        if (_cursor.isNull(_cursorIndexOfTARGETDATE)) {
          _tmpTARGET_DATE = null;
        } else {
          _tmpTARGET_DATE = _cursor.getString(_cursorIndexOfTARGETDATE);
        }
        _item.setTARGET_DATE(_tmpTARGET_DATE);
        final String _tmpTARGET_DATE_FORMATED;
        if (_cursor.isNull(_cursorIndexOfTARGETDATEFORMATED)) {
          _tmpTARGET_DATE_FORMATED = null;
        } else {
          _tmpTARGET_DATE_FORMATED = _cursor.getString(_cursorIndexOfTARGETDATEFORMATED);
        }
        _item.setTARGET_DATE_FORMATED(_tmpTARGET_DATE_FORMATED);
        final int _tmpTO_BE_FIXED_BY;
        _tmpTO_BE_FIXED_BY = _cursor.getInt(_cursorIndexOfTOBEFIXEDBY);
        _item.setTO_BE_FIXED_BY(_tmpTO_BE_FIXED_BY);
        final String _tmpTO_BE_FIXED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYUSERNAME)) {
          _tmpTO_BE_FIXED_BY_USER_NAME = null;
        } else {
          _tmpTO_BE_FIXED_BY_USER_NAME = _cursor.getString(_cursorIndexOfTOBEFIXEDBYUSERNAME);
        }
        _item.setTO_BE_FIXED_BY_USER_NAME(_tmpTO_BE_FIXED_BY_USER_NAME);
        final Integer _tmpVENDOR_ID;
        if (_cursor.isNull(_cursorIndexOfVENDORID)) {
          _tmpVENDOR_ID = null;
        } else {
          _tmpVENDOR_ID = _cursor.getInt(_cursorIndexOfVENDORID);
        }
        _item.setVENDOR_ID(_tmpVENDOR_ID);
        final String _tmpVENDOR_NAME;
        if (_cursor.isNull(_cursorIndexOfVENDORNAME)) {
          _tmpVENDOR_NAME = null;
        } else {
          _tmpVENDOR_NAME = _cursor.getString(_cursorIndexOfVENDORNAME);
        }
        _item.setVENDOR_NAME(_tmpVENDOR_NAME);
        final List<CustomPropertyDetail> _tmpSaveCustomPropertyList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSaveCustomPropertyList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSaveCustomPropertyList);
        }
        _tmpSaveCustomPropertyList = SnagCustomPropertyTypeConverter.convertFromStringToArrayList(_tmp_1);
        _item.setSaveCustomPropertyList(_tmpSaveCustomPropertyList);
        final List<SnagStatusFiles> _tmpDiskFileDetailList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDiskFileDetailList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDiskFileDetailList);
        }
        _tmpDiskFileDetailList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_2);
        _item.setDiskFileDetailList(_tmpDiskFileDetailList);
        final List<SnagNotificationUser> _tmpSnagNotificationUserList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSnagNotificationUserList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSnagNotificationUserList);
        }
        _tmpSnagNotificationUserList = SnagNotificationUserTypeConverter.convertFromStringToArrayList(_tmp_3);
        _item.setSnagNotificationUserList(_tmpSnagNotificationUserList);
        final List<IssueApproverUser> _tmpSnagApproverUserList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSnagApproverUserList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSnagApproverUserList);
        }
        _tmpSnagApproverUserList = SnagApproverTypeConverter.convertFromStringToArrayList(_tmp_4);
        _item.setSnagApproverUserList(_tmpSnagApproverUserList);
        final List<SnagResolveUser> _tmpSnagResolveUserList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSnagResolveUserList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSnagResolveUserList);
        }
        _tmpSnagResolveUserList = SnagResolveUserTypeConverter.convertFromStringToArrayList(_tmp_5);
        _item.setSnagResolveUserList(_tmpSnagResolveUserList);
        final List<SnagClosureUser> _tmpSnagClosureUserList;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSnagClosureUserList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSnagClosureUserList);
        }
        _tmpSnagClosureUserList = SnagClosureUserTypeConverter.convertFromStringToArrayList(_tmp_6);
        _item.setSnagClosureUserList(_tmpSnagClosureUserList);
        final List<SnagStatusFiles> _tmpSnagStatusFilesList;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSnagStatusFilesList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfSnagStatusFilesList);
        }
        _tmpSnagStatusFilesList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_7);
        _item.setSnagStatusFilesList(_tmpSnagStatusFilesList);
        final double _tmpComplianceDurationVal;
        _tmpComplianceDurationVal = _cursor.getDouble(_cursorIndexOfComplianceDurationVal);
        _item.setComplianceDurationVal(_tmpComplianceDurationVal);
        final int _tmpComplianceType;
        _tmpComplianceType = _cursor.getInt(_cursorIndexOfComplianceType);
        _item.setComplianceType(_tmpComplianceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isDataExist(final int Module_object_ID, final int objType) {
    final String _sql = "SELECT * FROM DefectNcrHdrTable WHERE MODULE_OBJECT_ID = ? and OBJECT_TYPE=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Module_object_ID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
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

  @Override
  public List<DefectNcrHdrTable> getDefectNcrHdrTableList_withOrderNo(final String orderno,
      final int objType) {
    final String _sql = "select *from DefectNcrHdrTable where ORDER_NO=? and OBJECT_TYPE=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderno);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTUAL_FINISH_DATE");
      final int _cursorIndexOfAGENCY = CursorUtil.getColumnIndexOrThrow(_cursor, "AGENCY");
      final int _cursorIndexOfAPPROVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER");
      final int _cursorIndexOfAPPROVERUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER_USER_NAME");
      final int _cursorIndexOfBOQITEMCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_CODE");
      final int _cursorIndexOfBOQITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_DESCRIPTION");
      final int _cursorIndexOfBOQITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_ID");
      final int _cursorIndexOfCREATEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_BY_USER_NAME");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfCREATEDONFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON_FORMATED");
      final int _cursorIndexOfDEFECTCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY");
      final int _cursorIndexOfDEFECTCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY_ID");
      final int _cursorIndexOfDEFECTNCRID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_ID");
      final int _cursorIndexOfDEFECTNCRREFNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_REF_NO");
      final int _cursorIndexOfDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfERRORMESSGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSGE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORIGINALSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL_STATUS");
      final int _cursorIndexOfORIGIANALACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfORIGIANALRECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_REMARKS");
      final int _cursorIndexOfORIGIANALRECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_STATUS");
      final int _cursorIndexOfOFFLINEACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfOFFLINESTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS");
      final int _cursorIndexOfOFFLINESTATUSCOMMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS_COMMENTS");
      final int _cursorIndexOfMODULEOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "MODULE_OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfOFFLINERECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_REMARKS");
      final int _cursorIndexOfOFFLINERECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_STATUS");
      final int _cursorIndexOfISMODIFIED = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MODIFIED");
      final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfORDAREACODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_CODE");
      final int _cursorIndexOfORDAREADESC = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_DESC");
      final int _cursorIndexOfORDAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_ID");
      final int _cursorIndexOfORIGINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_CODE");
      final int _cursorIndexOfORIGINID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_ID");
      final int _cursorIndexOfPENALITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PENALITY");
      final int _cursorIndexOfPRIORITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIORITY");
      final int _cursorIndexOfREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARKS");
      final int _cursorIndexOfROLES = CursorUtil.getColumnIndexOrThrow(_cursor, "ROLES");
      final int _cursorIndexOfROOTCAUSE = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOT_CAUSE");
      final int _cursorIndexOfSEVERITY = CursorUtil.getColumnIndexOrThrow(_cursor, "SEVERITY");
      final int _cursorIndexOfSPECIALISATIONCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_CODE");
      final int _cursorIndexOfSPECIALISATIONID = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_ID");
      final int _cursorIndexOfSTATUSHISTORYFOUND = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS_HISTORY_FOUND");
      final int _cursorIndexOfTARGETDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE");
      final int _cursorIndexOfTARGETDATEFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE_FORMATED");
      final int _cursorIndexOfTOBEFIXEDBY = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY");
      final int _cursorIndexOfTOBEFIXEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_USER_NAME");
      final int _cursorIndexOfVENDORID = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_ID");
      final int _cursorIndexOfVENDORNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_NAME");
      final int _cursorIndexOfSaveCustomPropertyList = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_PROPERTY");
      final int _cursorIndexOfDiskFileDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_FILES_LIST");
      final int _cursorIndexOfSnagNotificationUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_NOTIFICATION_USER_LIST");
      final int _cursorIndexOfSnagApproverUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_APPROVER_USER_LIST");
      final int _cursorIndexOfSnagResolveUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_RESOLVE_USER_LIST");
      final int _cursorIndexOfSnagClosureUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_CLOSURE_USER_LIST");
      final int _cursorIndexOfSnagStatusFilesList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_IMAGE_FILES_LIST");
      final int _cursorIndexOfComplianceDurationVal = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_DURATION_VAL");
      final int _cursorIndexOfComplianceType = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_TYPE");
      final List<DefectNcrHdrTable> _result = new ArrayList<DefectNcrHdrTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrHdrTable _item;
        _item = new DefectNcrHdrTable();
        final String _tmpACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfACTUALFINISHDATE)) {
          _tmpACTUAL_FINISH_DATE = null;
        } else {
          _tmpACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfACTUALFINISHDATE);
        }
        _item.setACTUAL_FINISH_DATE(_tmpACTUAL_FINISH_DATE);
        final String _tmpAGENCY;
        if (_cursor.isNull(_cursorIndexOfAGENCY)) {
          _tmpAGENCY = null;
        } else {
          _tmpAGENCY = _cursor.getString(_cursorIndexOfAGENCY);
        }
        _item.setAGENCY(_tmpAGENCY);
        final int _tmpAPPROVER;
        _tmpAPPROVER = _cursor.getInt(_cursorIndexOfAPPROVER);
        _item.setAPPROVER(_tmpAPPROVER);
        final String _tmpAPPROVER_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfAPPROVERUSERNAME)) {
          _tmpAPPROVER_USER_NAME = null;
        } else {
          _tmpAPPROVER_USER_NAME = _cursor.getString(_cursorIndexOfAPPROVERUSERNAME);
        }
        _item.setAPPROVER_USER_NAME(_tmpAPPROVER_USER_NAME);
        final String _tmpBOQ_ITEM_CODE;
        if (_cursor.isNull(_cursorIndexOfBOQITEMCODE)) {
          _tmpBOQ_ITEM_CODE = null;
        } else {
          _tmpBOQ_ITEM_CODE = _cursor.getString(_cursorIndexOfBOQITEMCODE);
        }
        _item.setBOQ_ITEM_CODE(_tmpBOQ_ITEM_CODE);
        final String _tmpBOQ_ITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfBOQITEMDESCRIPTION)) {
          _tmpBOQ_ITEM_DESCRIPTION = null;
        } else {
          _tmpBOQ_ITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfBOQITEMDESCRIPTION);
        }
        _item.setBOQ_ITEM_DESCRIPTION(_tmpBOQ_ITEM_DESCRIPTION);
        final Integer _tmpBOQ_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfBOQITEMID)) {
          _tmpBOQ_ITEM_ID = null;
        } else {
          _tmpBOQ_ITEM_ID = _cursor.getInt(_cursorIndexOfBOQITEMID);
        }
        _item.setBOQ_ITEM_ID(_tmpBOQ_ITEM_ID);
        final String _tmpCREATED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfCREATEDBYUSERNAME)) {
          _tmpCREATED_BY_USER_NAME = null;
        } else {
          _tmpCREATED_BY_USER_NAME = _cursor.getString(_cursorIndexOfCREATEDBYUSERNAME);
        }
        _item.setCREATED_BY_USER_NAME(_tmpCREATED_BY_USER_NAME);
        final String _tmpCREATED_ON;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmpCREATED_ON = null;
        } else {
          _tmpCREATED_ON = _cursor.getString(_cursorIndexOfCREATEDON);
        }
        _item.setCREATED_ON(_tmpCREATED_ON);
        final String _tmpCREATED_ON_FORMATED;
        if (_cursor.isNull(_cursorIndexOfCREATEDONFORMATED)) {
          _tmpCREATED_ON_FORMATED = null;
        } else {
          _tmpCREATED_ON_FORMATED = _cursor.getString(_cursorIndexOfCREATEDONFORMATED);
        }
        _item.setCREATED_ON_FORMATED(_tmpCREATED_ON_FORMATED);
        final String _tmpDEFECT_CATEGORY;
        if (_cursor.isNull(_cursorIndexOfDEFECTCATEGORY)) {
          _tmpDEFECT_CATEGORY = null;
        } else {
          _tmpDEFECT_CATEGORY = _cursor.getString(_cursorIndexOfDEFECTCATEGORY);
        }
        _item.setDEFECT_CATEGORY(_tmpDEFECT_CATEGORY);
        final int _tmpDEFECT_CATEGORY_ID;
        _tmpDEFECT_CATEGORY_ID = _cursor.getInt(_cursorIndexOfDEFECTCATEGORYID);
        _item.setDEFECT_CATEGORY_ID(_tmpDEFECT_CATEGORY_ID);
        final int _tmpDEFECT_NCR_ID;
        _tmpDEFECT_NCR_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRID);
        _item.setDEFECT_NCR_ID(_tmpDEFECT_NCR_ID);
        final String _tmpDEFECT_NCR_REF_NO;
        if (_cursor.isNull(_cursorIndexOfDEFECTNCRREFNO)) {
          _tmpDEFECT_NCR_REF_NO = null;
        } else {
          _tmpDEFECT_NCR_REF_NO = _cursor.getString(_cursorIndexOfDEFECTNCRREFNO);
        }
        _item.setDEFECT_NCR_REF_NO(_tmpDEFECT_NCR_REF_NO);
        final String _tmpDESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfDESCRIPTION)) {
          _tmpDESCRIPTION = null;
        } else {
          _tmpDESCRIPTION = _cursor.getString(_cursorIndexOfDESCRIPTION);
        }
        _item.setDESCRIPTION(_tmpDESCRIPTION);
        final String _tmpERROR_MESSGE;
        if (_cursor.isNull(_cursorIndexOfERRORMESSGE)) {
          _tmpERROR_MESSGE = null;
        } else {
          _tmpERROR_MESSGE = _cursor.getString(_cursorIndexOfERRORMESSGE);
        }
        _item.setERROR_MESSGE(_tmpERROR_MESSGE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpORIGINAL_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGINALSTATUS)) {
          _tmpORIGINAL_STATUS = null;
        } else {
          _tmpORIGINAL_STATUS = _cursor.getInt(_cursorIndexOfORIGINALSTATUS);
        }
        _item.setORIGINAL_STATUS(_tmpORIGINAL_STATUS);
        final String _tmpORIGIANAL_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfORIGIANALACTUALFINISHDATE)) {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfORIGIANALACTUALFINISHDATE);
        }
        _item.setORIGIANAL_ACTUAL_FINISH_DATE(_tmpORIGIANAL_ACTUAL_FINISH_DATE);
        final String _tmpORIGIANAL_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS)) {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS);
        }
        _item.setORIGIANAL_RECTIFICATION_REMARKS(_tmpORIGIANAL_RECTIFICATION_REMARKS);
        final Integer _tmpORIGIANAL_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS)) {
          _tmpORIGIANAL_RECTIFICATION_STATUS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS);
        }
        _item.setORIGIANAL_RECTIFICATION_STATUS(_tmpORIGIANAL_RECTIFICATION_STATUS);
        final String _tmpOFFLINE_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfOFFLINEACTUALFINISHDATE)) {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfOFFLINEACTUALFINISHDATE);
        }
        _item.setOFFLINE_ACTUAL_FINISH_DATE(_tmpOFFLINE_ACTUAL_FINISH_DATE);
        final Integer _tmpOFFLINE_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUS)) {
          _tmpOFFLINE_STATUS = null;
        } else {
          _tmpOFFLINE_STATUS = _cursor.getInt(_cursorIndexOfOFFLINESTATUS);
        }
        _item.setOFFLINE_STATUS(_tmpOFFLINE_STATUS);
        final String _tmpOFFLINE_STATUS_COMMENTS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUSCOMMENTS)) {
          _tmpOFFLINE_STATUS_COMMENTS = null;
        } else {
          _tmpOFFLINE_STATUS_COMMENTS = _cursor.getString(_cursorIndexOfOFFLINESTATUSCOMMENTS);
        }
        _item.setOFFLINE_STATUS_COMMENTS(_tmpOFFLINE_STATUS_COMMENTS);
        final int _tmpMODULE_OBJECT_ID;
        _tmpMODULE_OBJECT_ID = _cursor.getInt(_cursorIndexOfMODULEOBJECTID);
        _item.setMODULE_OBJECT_ID(_tmpMODULE_OBJECT_ID);
        final int _tmpOBJECT_TYPE;
        _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final String _tmpOFFLINE_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONREMARKS)) {
          _tmpOFFLINE_RECTIFICATION_REMARKS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfOFFLINERECTIFICATIONREMARKS);
        }
        _item.setOFFLINE_RECTIFICATION_REMARKS(_tmpOFFLINE_RECTIFICATION_REMARKS);
        final Integer _tmpOFFLINE_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONSTATUS)) {
          _tmpOFFLINE_RECTIFICATION_STATUS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfOFFLINERECTIFICATIONSTATUS);
        }
        _item.setOFFLINE_RECTIFICATION_STATUS(_tmpOFFLINE_RECTIFICATION_STATUS);
        final Integer _tmpIS_MODIFIED;
        if (_cursor.isNull(_cursorIndexOfISMODIFIED)) {
          _tmpIS_MODIFIED = null;
        } else {
          _tmpIS_MODIFIED = _cursor.getInt(_cursorIndexOfISMODIFIED);
        }
        _item.setIS_MODIFIED(_tmpIS_MODIFIED);
        final String _tmpLOCATION;
        if (_cursor.isNull(_cursorIndexOfLOCATION)) {
          _tmpLOCATION = null;
        } else {
          _tmpLOCATION = _cursor.getString(_cursorIndexOfLOCATION);
        }
        _item.setLOCATION(_tmpLOCATION);
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpORD_AREA_CODE;
        if (_cursor.isNull(_cursorIndexOfORDAREACODE)) {
          _tmpORD_AREA_CODE = null;
        } else {
          _tmpORD_AREA_CODE = _cursor.getString(_cursorIndexOfORDAREACODE);
        }
        _item.setORD_AREA_CODE(_tmpORD_AREA_CODE);
        final String _tmpORD_AREA_DESC;
        if (_cursor.isNull(_cursorIndexOfORDAREADESC)) {
          _tmpORD_AREA_DESC = null;
        } else {
          _tmpORD_AREA_DESC = _cursor.getString(_cursorIndexOfORDAREADESC);
        }
        _item.setORD_AREA_DESC(_tmpORD_AREA_DESC);
        final int _tmpORD_AREA_ID;
        _tmpORD_AREA_ID = _cursor.getInt(_cursorIndexOfORDAREAID);
        _item.setORD_AREA_ID(_tmpORD_AREA_ID);
        final String _tmpORIGIN_CODE;
        if (_cursor.isNull(_cursorIndexOfORIGINCODE)) {
          _tmpORIGIN_CODE = null;
        } else {
          _tmpORIGIN_CODE = _cursor.getString(_cursorIndexOfORIGINCODE);
        }
        _item.setORIGIN_CODE(_tmpORIGIN_CODE);
        final String _tmpORIGIN_ID;
        if (_cursor.isNull(_cursorIndexOfORIGINID)) {
          _tmpORIGIN_ID = null;
        } else {
          _tmpORIGIN_ID = _cursor.getString(_cursorIndexOfORIGINID);
        }
        _item.setORIGIN_ID(_tmpORIGIN_ID);
        final String _tmpPENALITY;
        if (_cursor.isNull(_cursorIndexOfPENALITY)) {
          _tmpPENALITY = null;
        } else {
          _tmpPENALITY = _cursor.getString(_cursorIndexOfPENALITY);
        }
        _item.setPENALITY(_tmpPENALITY);
        final int _tmpPRIORITY;
        _tmpPRIORITY = _cursor.getInt(_cursorIndexOfPRIORITY);
        _item.setPRIORITY(_tmpPRIORITY);
        final String _tmpREMARKS;
        if (_cursor.isNull(_cursorIndexOfREMARKS)) {
          _tmpREMARKS = null;
        } else {
          _tmpREMARKS = _cursor.getString(_cursorIndexOfREMARKS);
        }
        _item.setREMARKS(_tmpREMARKS);
        final String _tmpROLES;
        if (_cursor.isNull(_cursorIndexOfROLES)) {
          _tmpROLES = null;
        } else {
          _tmpROLES = _cursor.getString(_cursorIndexOfROLES);
        }
        _item.setROLES(_tmpROLES);
        final String _tmpROOT_CAUSE;
        if (_cursor.isNull(_cursorIndexOfROOTCAUSE)) {
          _tmpROOT_CAUSE = null;
        } else {
          _tmpROOT_CAUSE = _cursor.getString(_cursorIndexOfROOTCAUSE);
        }
        _item.setROOT_CAUSE(_tmpROOT_CAUSE);
        final int _tmpSEVERITY;
        _tmpSEVERITY = _cursor.getInt(_cursorIndexOfSEVERITY);
        _item.setSEVERITY(_tmpSEVERITY);
        final String _tmpSPECIALISATION_CODE;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONCODE)) {
          _tmpSPECIALISATION_CODE = null;
        } else {
          _tmpSPECIALISATION_CODE = _cursor.getString(_cursorIndexOfSPECIALISATIONCODE);
        }
        _item.setSPECIALISATION_CODE(_tmpSPECIALISATION_CODE);
        final Integer _tmpSPECIALISATION_ID;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONID)) {
          _tmpSPECIALISATION_ID = null;
        } else {
          _tmpSPECIALISATION_ID = _cursor.getInt(_cursorIndexOfSPECIALISATIONID);
        }
        _item.setSPECIALISATION_ID(_tmpSPECIALISATION_ID);
        final Boolean _tmpSTATUS_HISTORY_FOUND;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSTATUSHISTORYFOUND)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSTATUSHISTORYFOUND);
        }
        _tmpSTATUS_HISTORY_FOUND = _tmp == null ? null : _tmp != 0;
        _item.setSTATUS_HISTORY_FOUND(_tmpSTATUS_HISTORY_FOUND);
        final String _tmpTARGET_DATE;
        if (_cursor.isNull(_cursorIndexOfTARGETDATE)) {
          _tmpTARGET_DATE = null;
        } else {
          _tmpTARGET_DATE = _cursor.getString(_cursorIndexOfTARGETDATE);
        }
        _item.setTARGET_DATE(_tmpTARGET_DATE);
        final String _tmpTARGET_DATE_FORMATED;
        if (_cursor.isNull(_cursorIndexOfTARGETDATEFORMATED)) {
          _tmpTARGET_DATE_FORMATED = null;
        } else {
          _tmpTARGET_DATE_FORMATED = _cursor.getString(_cursorIndexOfTARGETDATEFORMATED);
        }
        _item.setTARGET_DATE_FORMATED(_tmpTARGET_DATE_FORMATED);
        final int _tmpTO_BE_FIXED_BY;
        _tmpTO_BE_FIXED_BY = _cursor.getInt(_cursorIndexOfTOBEFIXEDBY);
        _item.setTO_BE_FIXED_BY(_tmpTO_BE_FIXED_BY);
        final String _tmpTO_BE_FIXED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYUSERNAME)) {
          _tmpTO_BE_FIXED_BY_USER_NAME = null;
        } else {
          _tmpTO_BE_FIXED_BY_USER_NAME = _cursor.getString(_cursorIndexOfTOBEFIXEDBYUSERNAME);
        }
        _item.setTO_BE_FIXED_BY_USER_NAME(_tmpTO_BE_FIXED_BY_USER_NAME);
        final Integer _tmpVENDOR_ID;
        if (_cursor.isNull(_cursorIndexOfVENDORID)) {
          _tmpVENDOR_ID = null;
        } else {
          _tmpVENDOR_ID = _cursor.getInt(_cursorIndexOfVENDORID);
        }
        _item.setVENDOR_ID(_tmpVENDOR_ID);
        final String _tmpVENDOR_NAME;
        if (_cursor.isNull(_cursorIndexOfVENDORNAME)) {
          _tmpVENDOR_NAME = null;
        } else {
          _tmpVENDOR_NAME = _cursor.getString(_cursorIndexOfVENDORNAME);
        }
        _item.setVENDOR_NAME(_tmpVENDOR_NAME);
        final List<CustomPropertyDetail> _tmpSaveCustomPropertyList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSaveCustomPropertyList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSaveCustomPropertyList);
        }
        _tmpSaveCustomPropertyList = SnagCustomPropertyTypeConverter.convertFromStringToArrayList(_tmp_1);
        _item.setSaveCustomPropertyList(_tmpSaveCustomPropertyList);
        final List<SnagStatusFiles> _tmpDiskFileDetailList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDiskFileDetailList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDiskFileDetailList);
        }
        _tmpDiskFileDetailList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_2);
        _item.setDiskFileDetailList(_tmpDiskFileDetailList);
        final List<SnagNotificationUser> _tmpSnagNotificationUserList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSnagNotificationUserList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSnagNotificationUserList);
        }
        _tmpSnagNotificationUserList = SnagNotificationUserTypeConverter.convertFromStringToArrayList(_tmp_3);
        _item.setSnagNotificationUserList(_tmpSnagNotificationUserList);
        final List<IssueApproverUser> _tmpSnagApproverUserList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSnagApproverUserList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSnagApproverUserList);
        }
        _tmpSnagApproverUserList = SnagApproverTypeConverter.convertFromStringToArrayList(_tmp_4);
        _item.setSnagApproverUserList(_tmpSnagApproverUserList);
        final List<SnagResolveUser> _tmpSnagResolveUserList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSnagResolveUserList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSnagResolveUserList);
        }
        _tmpSnagResolveUserList = SnagResolveUserTypeConverter.convertFromStringToArrayList(_tmp_5);
        _item.setSnagResolveUserList(_tmpSnagResolveUserList);
        final List<SnagClosureUser> _tmpSnagClosureUserList;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSnagClosureUserList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSnagClosureUserList);
        }
        _tmpSnagClosureUserList = SnagClosureUserTypeConverter.convertFromStringToArrayList(_tmp_6);
        _item.setSnagClosureUserList(_tmpSnagClosureUserList);
        final List<SnagStatusFiles> _tmpSnagStatusFilesList;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSnagStatusFilesList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfSnagStatusFilesList);
        }
        _tmpSnagStatusFilesList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_7);
        _item.setSnagStatusFilesList(_tmpSnagStatusFilesList);
        final double _tmpComplianceDurationVal;
        _tmpComplianceDurationVal = _cursor.getDouble(_cursorIndexOfComplianceDurationVal);
        _item.setComplianceDurationVal(_tmpComplianceDurationVal);
        final int _tmpComplianceType;
        _tmpComplianceType = _cursor.getInt(_cursorIndexOfComplianceType);
        _item.setComplianceType(_tmpComplianceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectNcrHdrTable> getAllDefectNcrHdrTableList() {
    final String _sql = "select *from DefectNcrHdrTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTUAL_FINISH_DATE");
      final int _cursorIndexOfAGENCY = CursorUtil.getColumnIndexOrThrow(_cursor, "AGENCY");
      final int _cursorIndexOfAPPROVER = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER");
      final int _cursorIndexOfAPPROVERUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVER_USER_NAME");
      final int _cursorIndexOfBOQITEMCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_CODE");
      final int _cursorIndexOfBOQITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_DESCRIPTION");
      final int _cursorIndexOfBOQITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "BOQ_ITEM_ID");
      final int _cursorIndexOfCREATEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_BY_USER_NAME");
      final int _cursorIndexOfCREATEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON");
      final int _cursorIndexOfCREATEDONFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_ON_FORMATED");
      final int _cursorIndexOfDEFECTCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY");
      final int _cursorIndexOfDEFECTCATEGORYID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_CATEGORY_ID");
      final int _cursorIndexOfDEFECTNCRID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_ID");
      final int _cursorIndexOfDEFECTNCRREFNO = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_REF_NO");
      final int _cursorIndexOfDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfERRORMESSGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSGE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfORIGINALSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGINAL_STATUS");
      final int _cursorIndexOfORIGIANALACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfORIGIANALRECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_REMARKS");
      final int _cursorIndexOfORIGIANALRECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIANAL_RECTIFICATION_STATUS");
      final int _cursorIndexOfOFFLINEACTUALFINISHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_ACTUAL_FINISH_DATE");
      final int _cursorIndexOfOFFLINESTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS");
      final int _cursorIndexOfOFFLINESTATUSCOMMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_STATUS_COMMENTS");
      final int _cursorIndexOfMODULEOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "MODULE_OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfOFFLINERECTIFICATIONREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_REMARKS");
      final int _cursorIndexOfOFFLINERECTIFICATIONSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFLINE_RECTIFICATION_STATUS");
      final int _cursorIndexOfISMODIFIED = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_MODIFIED");
      final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
      final int _cursorIndexOfORDAREACODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_CODE");
      final int _cursorIndexOfORDAREADESC = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_DESC");
      final int _cursorIndexOfORDAREAID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORD_AREA_ID");
      final int _cursorIndexOfORIGINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_CODE");
      final int _cursorIndexOfORIGINID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORIGIN_ID");
      final int _cursorIndexOfPENALITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PENALITY");
      final int _cursorIndexOfPRIORITY = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIORITY");
      final int _cursorIndexOfREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARKS");
      final int _cursorIndexOfROLES = CursorUtil.getColumnIndexOrThrow(_cursor, "ROLES");
      final int _cursorIndexOfROOTCAUSE = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOT_CAUSE");
      final int _cursorIndexOfSEVERITY = CursorUtil.getColumnIndexOrThrow(_cursor, "SEVERITY");
      final int _cursorIndexOfSPECIALISATIONCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_CODE");
      final int _cursorIndexOfSPECIALISATIONID = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALISATION_ID");
      final int _cursorIndexOfSTATUSHISTORYFOUND = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS_HISTORY_FOUND");
      final int _cursorIndexOfTARGETDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE");
      final int _cursorIndexOfTARGETDATEFORMATED = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_DATE_FORMATED");
      final int _cursorIndexOfTOBEFIXEDBY = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY");
      final int _cursorIndexOfTOBEFIXEDBYUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_BE_FIXED_BY_USER_NAME");
      final int _cursorIndexOfVENDORID = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_ID");
      final int _cursorIndexOfVENDORNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "VENDOR_NAME");
      final int _cursorIndexOfSaveCustomPropertyList = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_PROPERTY");
      final int _cursorIndexOfDiskFileDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_FILES_LIST");
      final int _cursorIndexOfSnagNotificationUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_NOTIFICATION_USER_LIST");
      final int _cursorIndexOfSnagApproverUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_APPROVER_USER_LIST");
      final int _cursorIndexOfSnagResolveUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_RESOLVE_USER_LIST");
      final int _cursorIndexOfSnagClosureUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_CLOSURE_USER_LIST");
      final int _cursorIndexOfSnagStatusFilesList = CursorUtil.getColumnIndexOrThrow(_cursor, "SNAG_STATUS_IMAGE_FILES_LIST");
      final int _cursorIndexOfComplianceDurationVal = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_DURATION_VAL");
      final int _cursorIndexOfComplianceType = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPLIANCE_TYPE");
      final List<DefectNcrHdrTable> _result = new ArrayList<DefectNcrHdrTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrHdrTable _item;
        _item = new DefectNcrHdrTable();
        final String _tmpACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfACTUALFINISHDATE)) {
          _tmpACTUAL_FINISH_DATE = null;
        } else {
          _tmpACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfACTUALFINISHDATE);
        }
        _item.setACTUAL_FINISH_DATE(_tmpACTUAL_FINISH_DATE);
        final String _tmpAGENCY;
        if (_cursor.isNull(_cursorIndexOfAGENCY)) {
          _tmpAGENCY = null;
        } else {
          _tmpAGENCY = _cursor.getString(_cursorIndexOfAGENCY);
        }
        _item.setAGENCY(_tmpAGENCY);
        final int _tmpAPPROVER;
        _tmpAPPROVER = _cursor.getInt(_cursorIndexOfAPPROVER);
        _item.setAPPROVER(_tmpAPPROVER);
        final String _tmpAPPROVER_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfAPPROVERUSERNAME)) {
          _tmpAPPROVER_USER_NAME = null;
        } else {
          _tmpAPPROVER_USER_NAME = _cursor.getString(_cursorIndexOfAPPROVERUSERNAME);
        }
        _item.setAPPROVER_USER_NAME(_tmpAPPROVER_USER_NAME);
        final String _tmpBOQ_ITEM_CODE;
        if (_cursor.isNull(_cursorIndexOfBOQITEMCODE)) {
          _tmpBOQ_ITEM_CODE = null;
        } else {
          _tmpBOQ_ITEM_CODE = _cursor.getString(_cursorIndexOfBOQITEMCODE);
        }
        _item.setBOQ_ITEM_CODE(_tmpBOQ_ITEM_CODE);
        final String _tmpBOQ_ITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfBOQITEMDESCRIPTION)) {
          _tmpBOQ_ITEM_DESCRIPTION = null;
        } else {
          _tmpBOQ_ITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfBOQITEMDESCRIPTION);
        }
        _item.setBOQ_ITEM_DESCRIPTION(_tmpBOQ_ITEM_DESCRIPTION);
        final Integer _tmpBOQ_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfBOQITEMID)) {
          _tmpBOQ_ITEM_ID = null;
        } else {
          _tmpBOQ_ITEM_ID = _cursor.getInt(_cursorIndexOfBOQITEMID);
        }
        _item.setBOQ_ITEM_ID(_tmpBOQ_ITEM_ID);
        final String _tmpCREATED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfCREATEDBYUSERNAME)) {
          _tmpCREATED_BY_USER_NAME = null;
        } else {
          _tmpCREATED_BY_USER_NAME = _cursor.getString(_cursorIndexOfCREATEDBYUSERNAME);
        }
        _item.setCREATED_BY_USER_NAME(_tmpCREATED_BY_USER_NAME);
        final String _tmpCREATED_ON;
        if (_cursor.isNull(_cursorIndexOfCREATEDON)) {
          _tmpCREATED_ON = null;
        } else {
          _tmpCREATED_ON = _cursor.getString(_cursorIndexOfCREATEDON);
        }
        _item.setCREATED_ON(_tmpCREATED_ON);
        final String _tmpCREATED_ON_FORMATED;
        if (_cursor.isNull(_cursorIndexOfCREATEDONFORMATED)) {
          _tmpCREATED_ON_FORMATED = null;
        } else {
          _tmpCREATED_ON_FORMATED = _cursor.getString(_cursorIndexOfCREATEDONFORMATED);
        }
        _item.setCREATED_ON_FORMATED(_tmpCREATED_ON_FORMATED);
        final String _tmpDEFECT_CATEGORY;
        if (_cursor.isNull(_cursorIndexOfDEFECTCATEGORY)) {
          _tmpDEFECT_CATEGORY = null;
        } else {
          _tmpDEFECT_CATEGORY = _cursor.getString(_cursorIndexOfDEFECTCATEGORY);
        }
        _item.setDEFECT_CATEGORY(_tmpDEFECT_CATEGORY);
        final int _tmpDEFECT_CATEGORY_ID;
        _tmpDEFECT_CATEGORY_ID = _cursor.getInt(_cursorIndexOfDEFECTCATEGORYID);
        _item.setDEFECT_CATEGORY_ID(_tmpDEFECT_CATEGORY_ID);
        final int _tmpDEFECT_NCR_ID;
        _tmpDEFECT_NCR_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRID);
        _item.setDEFECT_NCR_ID(_tmpDEFECT_NCR_ID);
        final String _tmpDEFECT_NCR_REF_NO;
        if (_cursor.isNull(_cursorIndexOfDEFECTNCRREFNO)) {
          _tmpDEFECT_NCR_REF_NO = null;
        } else {
          _tmpDEFECT_NCR_REF_NO = _cursor.getString(_cursorIndexOfDEFECTNCRREFNO);
        }
        _item.setDEFECT_NCR_REF_NO(_tmpDEFECT_NCR_REF_NO);
        final String _tmpDESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfDESCRIPTION)) {
          _tmpDESCRIPTION = null;
        } else {
          _tmpDESCRIPTION = _cursor.getString(_cursorIndexOfDESCRIPTION);
        }
        _item.setDESCRIPTION(_tmpDESCRIPTION);
        final String _tmpERROR_MESSGE;
        if (_cursor.isNull(_cursorIndexOfERRORMESSGE)) {
          _tmpERROR_MESSGE = null;
        } else {
          _tmpERROR_MESSGE = _cursor.getString(_cursorIndexOfERRORMESSGE);
        }
        _item.setERROR_MESSGE(_tmpERROR_MESSGE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpORIGINAL_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGINALSTATUS)) {
          _tmpORIGINAL_STATUS = null;
        } else {
          _tmpORIGINAL_STATUS = _cursor.getInt(_cursorIndexOfORIGINALSTATUS);
        }
        _item.setORIGINAL_STATUS(_tmpORIGINAL_STATUS);
        final String _tmpORIGIANAL_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfORIGIANALACTUALFINISHDATE)) {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpORIGIANAL_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfORIGIANALACTUALFINISHDATE);
        }
        _item.setORIGIANAL_ACTUAL_FINISH_DATE(_tmpORIGIANAL_ACTUAL_FINISH_DATE);
        final String _tmpORIGIANAL_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS)) {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfORIGIANALRECTIFICATIONREMARKS);
        }
        _item.setORIGIANAL_RECTIFICATION_REMARKS(_tmpORIGIANAL_RECTIFICATION_REMARKS);
        final Integer _tmpORIGIANAL_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS)) {
          _tmpORIGIANAL_RECTIFICATION_STATUS = null;
        } else {
          _tmpORIGIANAL_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfORIGIANALRECTIFICATIONSTATUS);
        }
        _item.setORIGIANAL_RECTIFICATION_STATUS(_tmpORIGIANAL_RECTIFICATION_STATUS);
        final String _tmpOFFLINE_ACTUAL_FINISH_DATE;
        if (_cursor.isNull(_cursorIndexOfOFFLINEACTUALFINISHDATE)) {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = null;
        } else {
          _tmpOFFLINE_ACTUAL_FINISH_DATE = _cursor.getString(_cursorIndexOfOFFLINEACTUALFINISHDATE);
        }
        _item.setOFFLINE_ACTUAL_FINISH_DATE(_tmpOFFLINE_ACTUAL_FINISH_DATE);
        final Integer _tmpOFFLINE_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUS)) {
          _tmpOFFLINE_STATUS = null;
        } else {
          _tmpOFFLINE_STATUS = _cursor.getInt(_cursorIndexOfOFFLINESTATUS);
        }
        _item.setOFFLINE_STATUS(_tmpOFFLINE_STATUS);
        final String _tmpOFFLINE_STATUS_COMMENTS;
        if (_cursor.isNull(_cursorIndexOfOFFLINESTATUSCOMMENTS)) {
          _tmpOFFLINE_STATUS_COMMENTS = null;
        } else {
          _tmpOFFLINE_STATUS_COMMENTS = _cursor.getString(_cursorIndexOfOFFLINESTATUSCOMMENTS);
        }
        _item.setOFFLINE_STATUS_COMMENTS(_tmpOFFLINE_STATUS_COMMENTS);
        final int _tmpMODULE_OBJECT_ID;
        _tmpMODULE_OBJECT_ID = _cursor.getInt(_cursorIndexOfMODULEOBJECTID);
        _item.setMODULE_OBJECT_ID(_tmpMODULE_OBJECT_ID);
        final int _tmpOBJECT_TYPE;
        _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final String _tmpOFFLINE_RECTIFICATION_REMARKS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONREMARKS)) {
          _tmpOFFLINE_RECTIFICATION_REMARKS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_REMARKS = _cursor.getString(_cursorIndexOfOFFLINERECTIFICATIONREMARKS);
        }
        _item.setOFFLINE_RECTIFICATION_REMARKS(_tmpOFFLINE_RECTIFICATION_REMARKS);
        final Integer _tmpOFFLINE_RECTIFICATION_STATUS;
        if (_cursor.isNull(_cursorIndexOfOFFLINERECTIFICATIONSTATUS)) {
          _tmpOFFLINE_RECTIFICATION_STATUS = null;
        } else {
          _tmpOFFLINE_RECTIFICATION_STATUS = _cursor.getInt(_cursorIndexOfOFFLINERECTIFICATIONSTATUS);
        }
        _item.setOFFLINE_RECTIFICATION_STATUS(_tmpOFFLINE_RECTIFICATION_STATUS);
        final Integer _tmpIS_MODIFIED;
        if (_cursor.isNull(_cursorIndexOfISMODIFIED)) {
          _tmpIS_MODIFIED = null;
        } else {
          _tmpIS_MODIFIED = _cursor.getInt(_cursorIndexOfISMODIFIED);
        }
        _item.setIS_MODIFIED(_tmpIS_MODIFIED);
        final String _tmpLOCATION;
        if (_cursor.isNull(_cursorIndexOfLOCATION)) {
          _tmpLOCATION = null;
        } else {
          _tmpLOCATION = _cursor.getString(_cursorIndexOfLOCATION);
        }
        _item.setLOCATION(_tmpLOCATION);
        final String _tmpORDER_NO;
        if (_cursor.isNull(_cursorIndexOfORDERNO)) {
          _tmpORDER_NO = null;
        } else {
          _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
        }
        _item.setORDER_NO(_tmpORDER_NO);
        final String _tmpORD_AREA_CODE;
        if (_cursor.isNull(_cursorIndexOfORDAREACODE)) {
          _tmpORD_AREA_CODE = null;
        } else {
          _tmpORD_AREA_CODE = _cursor.getString(_cursorIndexOfORDAREACODE);
        }
        _item.setORD_AREA_CODE(_tmpORD_AREA_CODE);
        final String _tmpORD_AREA_DESC;
        if (_cursor.isNull(_cursorIndexOfORDAREADESC)) {
          _tmpORD_AREA_DESC = null;
        } else {
          _tmpORD_AREA_DESC = _cursor.getString(_cursorIndexOfORDAREADESC);
        }
        _item.setORD_AREA_DESC(_tmpORD_AREA_DESC);
        final int _tmpORD_AREA_ID;
        _tmpORD_AREA_ID = _cursor.getInt(_cursorIndexOfORDAREAID);
        _item.setORD_AREA_ID(_tmpORD_AREA_ID);
        final String _tmpORIGIN_CODE;
        if (_cursor.isNull(_cursorIndexOfORIGINCODE)) {
          _tmpORIGIN_CODE = null;
        } else {
          _tmpORIGIN_CODE = _cursor.getString(_cursorIndexOfORIGINCODE);
        }
        _item.setORIGIN_CODE(_tmpORIGIN_CODE);
        final String _tmpORIGIN_ID;
        if (_cursor.isNull(_cursorIndexOfORIGINID)) {
          _tmpORIGIN_ID = null;
        } else {
          _tmpORIGIN_ID = _cursor.getString(_cursorIndexOfORIGINID);
        }
        _item.setORIGIN_ID(_tmpORIGIN_ID);
        final String _tmpPENALITY;
        if (_cursor.isNull(_cursorIndexOfPENALITY)) {
          _tmpPENALITY = null;
        } else {
          _tmpPENALITY = _cursor.getString(_cursorIndexOfPENALITY);
        }
        _item.setPENALITY(_tmpPENALITY);
        final int _tmpPRIORITY;
        _tmpPRIORITY = _cursor.getInt(_cursorIndexOfPRIORITY);
        _item.setPRIORITY(_tmpPRIORITY);
        final String _tmpREMARKS;
        if (_cursor.isNull(_cursorIndexOfREMARKS)) {
          _tmpREMARKS = null;
        } else {
          _tmpREMARKS = _cursor.getString(_cursorIndexOfREMARKS);
        }
        _item.setREMARKS(_tmpREMARKS);
        final String _tmpROLES;
        if (_cursor.isNull(_cursorIndexOfROLES)) {
          _tmpROLES = null;
        } else {
          _tmpROLES = _cursor.getString(_cursorIndexOfROLES);
        }
        _item.setROLES(_tmpROLES);
        final String _tmpROOT_CAUSE;
        if (_cursor.isNull(_cursorIndexOfROOTCAUSE)) {
          _tmpROOT_CAUSE = null;
        } else {
          _tmpROOT_CAUSE = _cursor.getString(_cursorIndexOfROOTCAUSE);
        }
        _item.setROOT_CAUSE(_tmpROOT_CAUSE);
        final int _tmpSEVERITY;
        _tmpSEVERITY = _cursor.getInt(_cursorIndexOfSEVERITY);
        _item.setSEVERITY(_tmpSEVERITY);
        final String _tmpSPECIALISATION_CODE;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONCODE)) {
          _tmpSPECIALISATION_CODE = null;
        } else {
          _tmpSPECIALISATION_CODE = _cursor.getString(_cursorIndexOfSPECIALISATIONCODE);
        }
        _item.setSPECIALISATION_CODE(_tmpSPECIALISATION_CODE);
        final Integer _tmpSPECIALISATION_ID;
        if (_cursor.isNull(_cursorIndexOfSPECIALISATIONID)) {
          _tmpSPECIALISATION_ID = null;
        } else {
          _tmpSPECIALISATION_ID = _cursor.getInt(_cursorIndexOfSPECIALISATIONID);
        }
        _item.setSPECIALISATION_ID(_tmpSPECIALISATION_ID);
        final Boolean _tmpSTATUS_HISTORY_FOUND;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSTATUSHISTORYFOUND)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSTATUSHISTORYFOUND);
        }
        _tmpSTATUS_HISTORY_FOUND = _tmp == null ? null : _tmp != 0;
        _item.setSTATUS_HISTORY_FOUND(_tmpSTATUS_HISTORY_FOUND);
        final String _tmpTARGET_DATE;
        if (_cursor.isNull(_cursorIndexOfTARGETDATE)) {
          _tmpTARGET_DATE = null;
        } else {
          _tmpTARGET_DATE = _cursor.getString(_cursorIndexOfTARGETDATE);
        }
        _item.setTARGET_DATE(_tmpTARGET_DATE);
        final String _tmpTARGET_DATE_FORMATED;
        if (_cursor.isNull(_cursorIndexOfTARGETDATEFORMATED)) {
          _tmpTARGET_DATE_FORMATED = null;
        } else {
          _tmpTARGET_DATE_FORMATED = _cursor.getString(_cursorIndexOfTARGETDATEFORMATED);
        }
        _item.setTARGET_DATE_FORMATED(_tmpTARGET_DATE_FORMATED);
        final int _tmpTO_BE_FIXED_BY;
        _tmpTO_BE_FIXED_BY = _cursor.getInt(_cursorIndexOfTOBEFIXEDBY);
        _item.setTO_BE_FIXED_BY(_tmpTO_BE_FIXED_BY);
        final String _tmpTO_BE_FIXED_BY_USER_NAME;
        if (_cursor.isNull(_cursorIndexOfTOBEFIXEDBYUSERNAME)) {
          _tmpTO_BE_FIXED_BY_USER_NAME = null;
        } else {
          _tmpTO_BE_FIXED_BY_USER_NAME = _cursor.getString(_cursorIndexOfTOBEFIXEDBYUSERNAME);
        }
        _item.setTO_BE_FIXED_BY_USER_NAME(_tmpTO_BE_FIXED_BY_USER_NAME);
        final Integer _tmpVENDOR_ID;
        if (_cursor.isNull(_cursorIndexOfVENDORID)) {
          _tmpVENDOR_ID = null;
        } else {
          _tmpVENDOR_ID = _cursor.getInt(_cursorIndexOfVENDORID);
        }
        _item.setVENDOR_ID(_tmpVENDOR_ID);
        final String _tmpVENDOR_NAME;
        if (_cursor.isNull(_cursorIndexOfVENDORNAME)) {
          _tmpVENDOR_NAME = null;
        } else {
          _tmpVENDOR_NAME = _cursor.getString(_cursorIndexOfVENDORNAME);
        }
        _item.setVENDOR_NAME(_tmpVENDOR_NAME);
        final List<CustomPropertyDetail> _tmpSaveCustomPropertyList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSaveCustomPropertyList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSaveCustomPropertyList);
        }
        _tmpSaveCustomPropertyList = SnagCustomPropertyTypeConverter.convertFromStringToArrayList(_tmp_1);
        _item.setSaveCustomPropertyList(_tmpSaveCustomPropertyList);
        final List<SnagStatusFiles> _tmpDiskFileDetailList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDiskFileDetailList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDiskFileDetailList);
        }
        _tmpDiskFileDetailList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_2);
        _item.setDiskFileDetailList(_tmpDiskFileDetailList);
        final List<SnagNotificationUser> _tmpSnagNotificationUserList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSnagNotificationUserList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSnagNotificationUserList);
        }
        _tmpSnagNotificationUserList = SnagNotificationUserTypeConverter.convertFromStringToArrayList(_tmp_3);
        _item.setSnagNotificationUserList(_tmpSnagNotificationUserList);
        final List<IssueApproverUser> _tmpSnagApproverUserList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSnagApproverUserList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSnagApproverUserList);
        }
        _tmpSnagApproverUserList = SnagApproverTypeConverter.convertFromStringToArrayList(_tmp_4);
        _item.setSnagApproverUserList(_tmpSnagApproverUserList);
        final List<SnagResolveUser> _tmpSnagResolveUserList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSnagResolveUserList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSnagResolveUserList);
        }
        _tmpSnagResolveUserList = SnagResolveUserTypeConverter.convertFromStringToArrayList(_tmp_5);
        _item.setSnagResolveUserList(_tmpSnagResolveUserList);
        final List<SnagClosureUser> _tmpSnagClosureUserList;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSnagClosureUserList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSnagClosureUserList);
        }
        _tmpSnagClosureUserList = SnagClosureUserTypeConverter.convertFromStringToArrayList(_tmp_6);
        _item.setSnagClosureUserList(_tmpSnagClosureUserList);
        final List<SnagStatusFiles> _tmpSnagStatusFilesList;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSnagStatusFilesList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfSnagStatusFilesList);
        }
        _tmpSnagStatusFilesList = SnagStatusFilesTypeConverter.convertFromStringToArrayList(_tmp_7);
        _item.setSnagStatusFilesList(_tmpSnagStatusFilesList);
        final double _tmpComplianceDurationVal;
        _tmpComplianceDurationVal = _cursor.getDouble(_cursorIndexOfComplianceDurationVal);
        _item.setComplianceDurationVal(_tmpComplianceDurationVal);
        final int _tmpComplianceType;
        _tmpComplianceType = _cursor.getInt(_cursorIndexOfComplianceType);
        _item.setComplianceType(_tmpComplianceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectNcrImageFiles> getDefectNcrImageFilesTableList(final String orderId,
      final int IMAGE_FILE, final int ncrId) {
    final String _sql = "select *from DEFECT_NCR_IMAGES_FILES where ORDER_ID=? AND IMAGE_FILE=? AND DEFECT_NCR_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, IMAGE_FILE);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ncrId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDEFECTNCRIMAGESFILESID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_IMAGES_FILES_ID");
      final int _cursorIndexOfALTITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "ALTITUDE");
      final int _cursorIndexOfDEFECTNCRID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_ID");
      final int _cursorIndexOfERRORMESSGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSGE");
      final int _cursorIndexOfFILEID = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_ID");
      final int _cursorIndexOfFILEPATH = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
      final int _cursorIndexOfIMAGEFILE = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_FILE");
      final int _cursorIndexOfIMAGETYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_TYPE");
      final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfUSERSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_STATUS");
      final int _cursorIndexOfTempFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "TEMP_FILENAME");
      final List<DefectNcrImageFiles> _result = new ArrayList<DefectNcrImageFiles>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrImageFiles _item;
        _item = new DefectNcrImageFiles();
        final int _tmpDEFECT_NCR_IMAGES_FILES_ID;
        _tmpDEFECT_NCR_IMAGES_FILES_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRIMAGESFILESID);
        _item.setDEFECT_NCR_IMAGES_FILES_ID(_tmpDEFECT_NCR_IMAGES_FILES_ID);
        final double _tmpALTITUDE;
        _tmpALTITUDE = _cursor.getDouble(_cursorIndexOfALTITUDE);
        _item.setALTITUDE(_tmpALTITUDE);
        final int _tmpDEFECT_NCR_ID;
        _tmpDEFECT_NCR_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRID);
        _item.setDEFECT_NCR_ID(_tmpDEFECT_NCR_ID);
        final String _tmpERROR_MESSGE;
        if (_cursor.isNull(_cursorIndexOfERRORMESSGE)) {
          _tmpERROR_MESSGE = null;
        } else {
          _tmpERROR_MESSGE = _cursor.getString(_cursorIndexOfERRORMESSGE);
        }
        _item.setERROR_MESSGE(_tmpERROR_MESSGE);
        final Integer _tmpFILE_ID;
        if (_cursor.isNull(_cursorIndexOfFILEID)) {
          _tmpFILE_ID = null;
        } else {
          _tmpFILE_ID = _cursor.getInt(_cursorIndexOfFILEID);
        }
        _item.setFILE_ID(_tmpFILE_ID);
        final String _tmpFILE_PATH;
        if (_cursor.isNull(_cursorIndexOfFILEPATH)) {
          _tmpFILE_PATH = null;
        } else {
          _tmpFILE_PATH = _cursor.getString(_cursorIndexOfFILEPATH);
        }
        _item.setFILE_PATH(_tmpFILE_PATH);
        final int _tmpIMAGE_FILE;
        _tmpIMAGE_FILE = _cursor.getInt(_cursorIndexOfIMAGEFILE);
        _item.setIMAGE_FILE(_tmpIMAGE_FILE);
        final Integer _tmpIMAGE_TYPE;
        if (_cursor.isNull(_cursorIndexOfIMAGETYPE)) {
          _tmpIMAGE_TYPE = null;
        } else {
          _tmpIMAGE_TYPE = _cursor.getInt(_cursorIndexOfIMAGETYPE);
        }
        _item.setIMAGE_TYPE(_tmpIMAGE_TYPE);
        final double _tmpLATITUDE;
        _tmpLATITUDE = _cursor.getDouble(_cursorIndexOfLATITUDE);
        _item.setLATITUDE(_tmpLATITUDE);
        final String _tmpLOCATION;
        if (_cursor.isNull(_cursorIndexOfLOCATION)) {
          _tmpLOCATION = null;
        } else {
          _tmpLOCATION = _cursor.getString(_cursorIndexOfLOCATION);
        }
        _item.setLOCATION(_tmpLOCATION);
        final double _tmpLONGITUDE;
        _tmpLONGITUDE = _cursor.getDouble(_cursorIndexOfLONGITUDE);
        _item.setLONGITUDE(_tmpLONGITUDE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpUSER_STATUS;
        if (_cursor.isNull(_cursorIndexOfUSERSTATUS)) {
          _tmpUSER_STATUS = null;
        } else {
          _tmpUSER_STATUS = _cursor.getInt(_cursorIndexOfUSERSTATUS);
        }
        _item.setUSER_STATUS(_tmpUSER_STATUS);
        final String _tmpTempFileName;
        if (_cursor.isNull(_cursorIndexOfTempFileName)) {
          _tmpTempFileName = null;
        } else {
          _tmpTempFileName = _cursor.getString(_cursorIndexOfTempFileName);
        }
        _item.setTempFileName(_tmpTempFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectNcrImageFiles> getAllDefectNcrImageFilesTableList(final String orderId,
      final int ncrId) {
    final String _sql = "select *from DEFECT_NCR_IMAGES_FILES where ORDER_ID=? AND DEFECT_NCR_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, ncrId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDEFECTNCRIMAGESFILESID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_IMAGES_FILES_ID");
      final int _cursorIndexOfALTITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "ALTITUDE");
      final int _cursorIndexOfDEFECTNCRID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_ID");
      final int _cursorIndexOfERRORMESSGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSGE");
      final int _cursorIndexOfFILEID = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_ID");
      final int _cursorIndexOfFILEPATH = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
      final int _cursorIndexOfIMAGEFILE = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_FILE");
      final int _cursorIndexOfIMAGETYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_TYPE");
      final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfUSERSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_STATUS");
      final int _cursorIndexOfTempFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "TEMP_FILENAME");
      final List<DefectNcrImageFiles> _result = new ArrayList<DefectNcrImageFiles>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrImageFiles _item;
        _item = new DefectNcrImageFiles();
        final int _tmpDEFECT_NCR_IMAGES_FILES_ID;
        _tmpDEFECT_NCR_IMAGES_FILES_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRIMAGESFILESID);
        _item.setDEFECT_NCR_IMAGES_FILES_ID(_tmpDEFECT_NCR_IMAGES_FILES_ID);
        final double _tmpALTITUDE;
        _tmpALTITUDE = _cursor.getDouble(_cursorIndexOfALTITUDE);
        _item.setALTITUDE(_tmpALTITUDE);
        final int _tmpDEFECT_NCR_ID;
        _tmpDEFECT_NCR_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRID);
        _item.setDEFECT_NCR_ID(_tmpDEFECT_NCR_ID);
        final String _tmpERROR_MESSGE;
        if (_cursor.isNull(_cursorIndexOfERRORMESSGE)) {
          _tmpERROR_MESSGE = null;
        } else {
          _tmpERROR_MESSGE = _cursor.getString(_cursorIndexOfERRORMESSGE);
        }
        _item.setERROR_MESSGE(_tmpERROR_MESSGE);
        final Integer _tmpFILE_ID;
        if (_cursor.isNull(_cursorIndexOfFILEID)) {
          _tmpFILE_ID = null;
        } else {
          _tmpFILE_ID = _cursor.getInt(_cursorIndexOfFILEID);
        }
        _item.setFILE_ID(_tmpFILE_ID);
        final String _tmpFILE_PATH;
        if (_cursor.isNull(_cursorIndexOfFILEPATH)) {
          _tmpFILE_PATH = null;
        } else {
          _tmpFILE_PATH = _cursor.getString(_cursorIndexOfFILEPATH);
        }
        _item.setFILE_PATH(_tmpFILE_PATH);
        final int _tmpIMAGE_FILE;
        _tmpIMAGE_FILE = _cursor.getInt(_cursorIndexOfIMAGEFILE);
        _item.setIMAGE_FILE(_tmpIMAGE_FILE);
        final Integer _tmpIMAGE_TYPE;
        if (_cursor.isNull(_cursorIndexOfIMAGETYPE)) {
          _tmpIMAGE_TYPE = null;
        } else {
          _tmpIMAGE_TYPE = _cursor.getInt(_cursorIndexOfIMAGETYPE);
        }
        _item.setIMAGE_TYPE(_tmpIMAGE_TYPE);
        final double _tmpLATITUDE;
        _tmpLATITUDE = _cursor.getDouble(_cursorIndexOfLATITUDE);
        _item.setLATITUDE(_tmpLATITUDE);
        final String _tmpLOCATION;
        if (_cursor.isNull(_cursorIndexOfLOCATION)) {
          _tmpLOCATION = null;
        } else {
          _tmpLOCATION = _cursor.getString(_cursorIndexOfLOCATION);
        }
        _item.setLOCATION(_tmpLOCATION);
        final double _tmpLONGITUDE;
        _tmpLONGITUDE = _cursor.getDouble(_cursorIndexOfLONGITUDE);
        _item.setLONGITUDE(_tmpLONGITUDE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpUSER_STATUS;
        if (_cursor.isNull(_cursorIndexOfUSERSTATUS)) {
          _tmpUSER_STATUS = null;
        } else {
          _tmpUSER_STATUS = _cursor.getInt(_cursorIndexOfUSERSTATUS);
        }
        _item.setUSER_STATUS(_tmpUSER_STATUS);
        final String _tmpTempFileName;
        if (_cursor.isNull(_cursorIndexOfTempFileName)) {
          _tmpTempFileName = null;
        } else {
          _tmpTempFileName = _cursor.getString(_cursorIndexOfTempFileName);
        }
        _item.setTempFileName(_tmpTempFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectNcrImageFiles> getAllDefectNcrImageFilesTableListFromNcrId(final int ncrId) {
    final String _sql = "select *from DEFECT_NCR_IMAGES_FILES where DEFECT_NCR_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ncrId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDEFECTNCRIMAGESFILESID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_IMAGES_FILES_ID");
      final int _cursorIndexOfALTITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "ALTITUDE");
      final int _cursorIndexOfDEFECTNCRID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEFECT_NCR_ID");
      final int _cursorIndexOfERRORMESSGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSGE");
      final int _cursorIndexOfFILEID = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_ID");
      final int _cursorIndexOfFILEPATH = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
      final int _cursorIndexOfIMAGEFILE = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_FILE");
      final int _cursorIndexOfIMAGETYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_TYPE");
      final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfUSERSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_STATUS");
      final int _cursorIndexOfTempFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "TEMP_FILENAME");
      final List<DefectNcrImageFiles> _result = new ArrayList<DefectNcrImageFiles>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrImageFiles _item;
        _item = new DefectNcrImageFiles();
        final int _tmpDEFECT_NCR_IMAGES_FILES_ID;
        _tmpDEFECT_NCR_IMAGES_FILES_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRIMAGESFILESID);
        _item.setDEFECT_NCR_IMAGES_FILES_ID(_tmpDEFECT_NCR_IMAGES_FILES_ID);
        final double _tmpALTITUDE;
        _tmpALTITUDE = _cursor.getDouble(_cursorIndexOfALTITUDE);
        _item.setALTITUDE(_tmpALTITUDE);
        final int _tmpDEFECT_NCR_ID;
        _tmpDEFECT_NCR_ID = _cursor.getInt(_cursorIndexOfDEFECTNCRID);
        _item.setDEFECT_NCR_ID(_tmpDEFECT_NCR_ID);
        final String _tmpERROR_MESSGE;
        if (_cursor.isNull(_cursorIndexOfERRORMESSGE)) {
          _tmpERROR_MESSGE = null;
        } else {
          _tmpERROR_MESSGE = _cursor.getString(_cursorIndexOfERRORMESSGE);
        }
        _item.setERROR_MESSGE(_tmpERROR_MESSGE);
        final Integer _tmpFILE_ID;
        if (_cursor.isNull(_cursorIndexOfFILEID)) {
          _tmpFILE_ID = null;
        } else {
          _tmpFILE_ID = _cursor.getInt(_cursorIndexOfFILEID);
        }
        _item.setFILE_ID(_tmpFILE_ID);
        final String _tmpFILE_PATH;
        if (_cursor.isNull(_cursorIndexOfFILEPATH)) {
          _tmpFILE_PATH = null;
        } else {
          _tmpFILE_PATH = _cursor.getString(_cursorIndexOfFILEPATH);
        }
        _item.setFILE_PATH(_tmpFILE_PATH);
        final int _tmpIMAGE_FILE;
        _tmpIMAGE_FILE = _cursor.getInt(_cursorIndexOfIMAGEFILE);
        _item.setIMAGE_FILE(_tmpIMAGE_FILE);
        final Integer _tmpIMAGE_TYPE;
        if (_cursor.isNull(_cursorIndexOfIMAGETYPE)) {
          _tmpIMAGE_TYPE = null;
        } else {
          _tmpIMAGE_TYPE = _cursor.getInt(_cursorIndexOfIMAGETYPE);
        }
        _item.setIMAGE_TYPE(_tmpIMAGE_TYPE);
        final double _tmpLATITUDE;
        _tmpLATITUDE = _cursor.getDouble(_cursorIndexOfLATITUDE);
        _item.setLATITUDE(_tmpLATITUDE);
        final String _tmpLOCATION;
        if (_cursor.isNull(_cursorIndexOfLOCATION)) {
          _tmpLOCATION = null;
        } else {
          _tmpLOCATION = _cursor.getString(_cursorIndexOfLOCATION);
        }
        _item.setLOCATION(_tmpLOCATION);
        final double _tmpLONGITUDE;
        _tmpLONGITUDE = _cursor.getDouble(_cursorIndexOfLONGITUDE);
        _item.setLONGITUDE(_tmpLONGITUDE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final Integer _tmpUSER_STATUS;
        if (_cursor.isNull(_cursorIndexOfUSERSTATUS)) {
          _tmpUSER_STATUS = null;
        } else {
          _tmpUSER_STATUS = _cursor.getInt(_cursorIndexOfUSERSTATUS);
        }
        _item.setUSER_STATUS(_tmpUSER_STATUS);
        final String _tmpTempFileName;
        if (_cursor.isNull(_cursorIndexOfTempFileName)) {
          _tmpTempFileName = null;
        } else {
          _tmpTempFileName = _cursor.getString(_cursorIndexOfTempFileName);
        }
        _item.setTempFileName(_tmpTempFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DefectNcrCustomProperty> getDefectNcrCustomPropertyList(final int objType) {
    final String _sql = "select *from DefectNcrCustomProperty where  OBJECT_TYPE=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
      final int _cursorIndexOfObjectPropertiesLists = CursorUtil.getColumnIndexOrThrow(_cursor, "Object_Properties_List");
      final List<DefectNcrCustomProperty> _result = new ArrayList<DefectNcrCustomProperty>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DefectNcrCustomProperty _item;
        _item = new DefectNcrCustomProperty();
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final int _tmpORDER_ID;
        _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
        _item.setORDER_ID(_tmpORDER_ID);
        final List<ObjectPropertiesList> _tmpObjectPropertiesLists;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfObjectPropertiesLists)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfObjectPropertiesLists);
        }
        _tmpObjectPropertiesLists = DefectNcrCustomPropertyTypeConverter.convertFromStringToArrayList(_tmp);
        _item.setObjectPropertiesLists(_tmpObjectPropertiesLists);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ObjectMaster> getObjectMasterList() {
    final String _sql = "select *from ObjectMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCAPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CAPTION");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final List<ObjectMaster> _result = new ArrayList<ObjectMaster>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ObjectMaster _item;
        _item = new ObjectMaster();
        final String _tmpCAPTION;
        if (_cursor.isNull(_cursorIndexOfCAPTION)) {
          _tmpCAPTION = null;
        } else {
          _tmpCAPTION = _cursor.getString(_cursorIndexOfCAPTION);
        }
        _item.setCAPTION(_tmpCAPTION);
        final int _tmpOBJECT_TYPE;
        _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Custom_Project_Folder_Lov_Table> getProjectFolderLovList(final int orderId,
      final int charId, final int classId, final int customType) {
    final String _sql = "select *from Custom_Project_Folder_Lov_Table  where CUSTOM_TYPE_ID =? and  CHAR_ID =? and CLASS_ID=? and CUSTOM_TYPE=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, charId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, customType);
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
        final int _tmpCLASS_ID;
        _tmpCLASS_ID = _cursor.getInt(_cursorIndexOfCLASSID);
        _item.setCLASS_ID(_tmpCLASS_ID);
        final int _tmpCHAR_ID;
        _tmpCHAR_ID = _cursor.getInt(_cursorIndexOfCHARID);
        _item.setCHAR_ID(_tmpCHAR_ID);
        final int _tmpLOV_ID;
        _tmpLOV_ID = _cursor.getInt(_cursorIndexOfLOVID);
        _item.setLOV_ID(_tmpLOV_ID);
        final int _tmpCUSTOM_TYPE;
        _tmpCUSTOM_TYPE = _cursor.getInt(_cursorIndexOfCUSTOMTYPE);
        _item.setCUSTOM_TYPE(_tmpCUSTOM_TYPE);
        final int _tmpCUSTOM_TYPE_ID;
        _tmpCUSTOM_TYPE_ID = _cursor.getInt(_cursorIndexOfCUSTOMTYPEID);
        _item.setCUSTOM_TYPE_ID(_tmpCUSTOM_TYPE_ID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Custom_Lov_Table> getNcrCustomLovTableList(final int charId, final int classId) {
    final String _sql = "select *from Custom_Lov_Table where  CHAR_ID =? and CLASS_ID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, charId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, classId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCHARID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAR_ID");
      final int _cursorIndexOfCLASSID = CursorUtil.getColumnIndexOrThrow(_cursor, "CLASS_ID");
      final int _cursorIndexOfLOVDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_DESCRIPTION");
      final int _cursorIndexOfLOVDISPLAY = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_DISPLAY");
      final int _cursorIndexOfLOVID = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_ID");
      final int _cursorIndexOfLOVVALUE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOV_VALUE");
      final List<Custom_Lov_Table> _result = new ArrayList<Custom_Lov_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Custom_Lov_Table _item;
        _item = new Custom_Lov_Table();
        final int _tmpCHAR_ID;
        _tmpCHAR_ID = _cursor.getInt(_cursorIndexOfCHARID);
        _item.setCHAR_ID(_tmpCHAR_ID);
        final int _tmpCLASS_ID;
        _tmpCLASS_ID = _cursor.getInt(_cursorIndexOfCLASSID);
        _item.setCLASS_ID(_tmpCLASS_ID);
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
        final int _tmpLOV_ID;
        _tmpLOV_ID = _cursor.getInt(_cursorIndexOfLOVID);
        _item.setLOV_ID(_tmpLOV_ID);
        final String _tmpLOV_VALUE;
        if (_cursor.isNull(_cursorIndexOfLOVVALUE)) {
          _tmpLOV_VALUE = null;
        } else {
          _tmpLOV_VALUE = _cursor.getString(_cursorIndexOfLOVVALUE);
        }
        _item.setLOV_VALUE(_tmpLOV_VALUE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Ncr_Custom_Lov_Table> getCustomLovDataFilterByProjectAndFolder(
      final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final List<Ncr_Custom_Lov_Table> _result = new ArrayList<Ncr_Custom_Lov_Table>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ncr_Custom_Lov_Table _item;
        _item = __entityCursorConverter_comAppWrenchSmartprojectDatabaseDefectAndNcrOfflineNcrCustomLovTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Ncr_Custom_Lov_Table __entityCursorConverter_comAppWrenchSmartprojectDatabaseDefectAndNcrOfflineNcrCustomLovTable(
      @NonNull final Cursor cursor) {
    final Ncr_Custom_Lov_Table _entity;
    final int _cursorIndexOfCHARID = CursorUtil.getColumnIndex(cursor, "CHAR_ID");
    final int _cursorIndexOfCLASSID = CursorUtil.getColumnIndex(cursor, "CLASS_ID");
    final int _cursorIndexOfLOVDESCRIPTION = CursorUtil.getColumnIndex(cursor, "LOV_DESCRIPTION");
    final int _cursorIndexOfLOVDISPLAY = CursorUtil.getColumnIndex(cursor, "LOV_DISPLAY");
    final int _cursorIndexOfLOVID = CursorUtil.getColumnIndex(cursor, "LOV_ID");
    final int _cursorIndexOfLOVVALUE = CursorUtil.getColumnIndex(cursor, "LOV_VALUE");
    final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndex(cursor, "OBJECT_TYPE");
    final int _cursorIndexOfORDERID = CursorUtil.getColumnIndex(cursor, "ORDER_ID");
    _entity = new Ncr_Custom_Lov_Table();
    if (_cursorIndexOfCHARID != -1) {
      final int _tmpCHAR_ID;
      _tmpCHAR_ID = cursor.getInt(_cursorIndexOfCHARID);
      _entity.setCHAR_ID(_tmpCHAR_ID);
    }
    if (_cursorIndexOfCLASSID != -1) {
      final int _tmpCLASS_ID;
      _tmpCLASS_ID = cursor.getInt(_cursorIndexOfCLASSID);
      _entity.setCLASS_ID(_tmpCLASS_ID);
    }
    if (_cursorIndexOfLOVDESCRIPTION != -1) {
      final String _tmpLOV_DESCRIPTION;
      if (cursor.isNull(_cursorIndexOfLOVDESCRIPTION)) {
        _tmpLOV_DESCRIPTION = null;
      } else {
        _tmpLOV_DESCRIPTION = cursor.getString(_cursorIndexOfLOVDESCRIPTION);
      }
      _entity.setLOV_DESCRIPTION(_tmpLOV_DESCRIPTION);
    }
    if (_cursorIndexOfLOVDISPLAY != -1) {
      final String _tmpLOV_DISPLAY;
      if (cursor.isNull(_cursorIndexOfLOVDISPLAY)) {
        _tmpLOV_DISPLAY = null;
      } else {
        _tmpLOV_DISPLAY = cursor.getString(_cursorIndexOfLOVDISPLAY);
      }
      _entity.setLOV_DISPLAY(_tmpLOV_DISPLAY);
    }
    if (_cursorIndexOfLOVID != -1) {
      final int _tmpLOV_ID;
      _tmpLOV_ID = cursor.getInt(_cursorIndexOfLOVID);
      _entity.setLOV_ID(_tmpLOV_ID);
    }
    if (_cursorIndexOfLOVVALUE != -1) {
      final String _tmpLOV_VALUE;
      if (cursor.isNull(_cursorIndexOfLOVVALUE)) {
        _tmpLOV_VALUE = null;
      } else {
        _tmpLOV_VALUE = cursor.getString(_cursorIndexOfLOVVALUE);
      }
      _entity.setLOV_VALUE(_tmpLOV_VALUE);
    }
    if (_cursorIndexOfOBJECTTYPE != -1) {
      final Integer _tmpOBJECT_TYPE;
      if (cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
        _tmpOBJECT_TYPE = null;
      } else {
        _tmpOBJECT_TYPE = cursor.getInt(_cursorIndexOfOBJECTTYPE);
      }
      _entity.setOBJECT_TYPE(_tmpOBJECT_TYPE);
    }
    if (_cursorIndexOfORDERID != -1) {
      final Integer _tmpORDER_ID;
      if (cursor.isNull(_cursorIndexOfORDERID)) {
        _tmpORDER_ID = null;
      } else {
        _tmpORDER_ID = cursor.getInt(_cursorIndexOfORDERID);
      }
      _entity.setORDER_ID(_tmpORDER_ID);
    }
    return _entity;
  }
}
