/*
 * Holds three public lists, each starting empty, that callers read and change directly; as a
 * ViewModel it outlives configuration changes of its owning screen, so the lists' contents survive
 * them.
 */
package com.app.wrench.smartproject.Tabs_Create_Issue;

import androidx.lifecycle.ViewModel;

import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;

import java.util.ArrayList;
import java.util.List;

public class CreateIssueViewModel extends ViewModel {
   public List<SmartFolderDocDetails> docSearchSelectList = new ArrayList<>();
  public List<SmartFolderTaskDetail> TaskSearchSelectList = new ArrayList<>();
public List<SmartFolderTaskDetail> TaskwbsLevelsList = new ArrayList<>();
}
