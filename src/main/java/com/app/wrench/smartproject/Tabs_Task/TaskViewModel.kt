package com.app.wrench.smartproject.Tabs_Task

import androidx.lifecycle.ViewModel

class TaskViewModel : ViewModel() {
   // Local One Time Initialization Variable
  public  var shouldFetchCommitmentRef:Boolean = true
}
