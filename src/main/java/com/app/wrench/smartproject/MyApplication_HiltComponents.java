/*
 * Builds the app's dependency-injection graph as a tree of Dagger components that follows Android
 * lifecycles. SingletonC is the root, and it lists the builder modules for ActivityRetainedC and
 * ServiceC, which makes them its children. The same pattern makes ActivityRetainedC the parent of
 * ActivityC and ViewModelC, ActivityC the parent of FragmentC and ViewC, and FragmentC the parent
 * of ViewWithFragmentC. A child sees its parent's bindings, but a parent never sees its child's.
 * Each builder is bound to a Hilt builder interface, so the Hilt component managers can fetch it
 * through an entry point that the parent implements and can build the child when its host is
 * created.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment_GeneratedInjector;
import com.app.wrench.smartproject.Tabs_Create_Ncr.CreateNcrTab1DynamicFragment_GeneratedInjector;
import com.app.wrench.smartproject.Tabs_Edit_Issue.EditIssueTab1DynamicFragment_GeneratedInjector;
import com.app.wrench.smartproject.Tabs_Edit_Ncr.EditNcrTab1DynamicFragment_GeneratedInjector;
import com.app.wrench.smartproject.Tabs_Edit_Snag.EditSnagTab1DynamicFragment_GeneratedInjector;
import com.app.wrench.smartproject.Tabs_Task.TaskDefectNcFragment_GeneratedInjector;
import com.app.wrench.smartproject.defectMultipleItemClose.DefectItemCloseActivity_GeneratedInjector;
import com.app.wrench.smartproject.defectMultipleItemClose.DefectMultipleItemCloseViewModel_HiltModules;
import com.app.wrench.smartproject.di.AppModule;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity_GeneratedInjector;
import com.app.wrench.smartproject.dynamicForm.DynamicFormViewModel_HiltModules;
import com.app.wrench.smartproject.multipleNotificationOption.MultipleNotifyViewModel_HiltModules;
import com.app.wrench.smartproject.multipleNotificationOption.SendNotificationToMultipleAactivity_GeneratedInjector;
import com.app.wrench.smartproject.tabs.StatusHistoryFragment_GeneratedInjector;
import com.app.wrench.smartproject.tabs_timesheet.TimesheetTabActivity_GeneratedInjector;
import com.app.wrench.smartproject.tabs_timesheet.fragments.ApprovalFragment_GeneratedInjector;
import com.app.wrench.smartproject.tabs_timesheet.fragments.OverTimeApprovalViewModel_HiltModules;
import com.app.wrench.smartproject.tabs_timesheet.fragments.OverTimeApproverFragment_GeneratedInjector;
import com.app.wrench.smartproject.tabs_timesheet.fragments.OverTimeRequestFragment_GeneratedInjector;
import com.app.wrench.smartproject.tabs_timesheet.fragments.OverTimeRequestViewModel_HiltModules;
import com.app.wrench.smartproject.tabs_timesheet.fragments.TimeLogViewModel_HiltModules;
import com.app.wrench.smartproject.tabs_timesheet.fragments.TimesheetCommonViewModel_HiltModules;
import com.app.wrench.smartproject.tender_resubmission.TenderDetailsViewModel_HiltModules;
import com.app.wrench.smartproject.tender_resubmission.TenderResubmissionActivity_GeneratedInjector;
import com.app.wrench.smartproject.tender_resubmission.TenderViewModel_HiltModules;
import com.app.wrench.smartproject.viewmodels.ApproveViewModel_HiltModules;
import com.app.wrench.smartproject.viewmodels.BoqItemsSelectionViewModel_HiltModules;
import com.app.wrench.smartproject.viewmodels.CurrentResponsibilityViewModel_HiltModules;
import com.app.wrench.smartproject.viewmodels.HoldWorkFlowViewModel_HiltModules;
import com.app.wrench.smartproject.viewmodels.JmsAttachmentViewModel_HiltModules;
import com.app.wrench.smartproject.viewmodels.JmsBoqSummaryViewModel_HiltModules;
import com.app.wrench.smartproject.viewmodels.JmsCommitmentSummaryViewModel_HiltModules;
import com.app.wrench.smartproject.viewmodels.JmsCreateEditViewModel_HiltModules;
import com.app.wrench.smartproject.viewmodels.JmsViewModel_HiltModules;
import com.app.wrench.smartproject.viewmodels.NotificationViewModel_HiltModules;
import com.app.wrench.smartproject.viewmodels.OnlineCreateDocumentViewModel_HiltModules;
import com.app.wrench.smartproject.viewmodels.OverTimeViewModel_HiltModules;
import com.app.wrench.smartproject.viewmodels.WbsLevelTaskViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component types, and the private constructor keeps it
 * from being instantiated.
 */
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Exposes the ServiceC builder as Hilt's generic service builder type, which is the type the
     * service component manager asks for through ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC sits under the application graph and can use
   * AppModule bindings.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets the activity-retained component manager obtain this builder as the generic type,
     * through the builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is built beneath the retained component of
   * its activity and shares that component's retained-scoped objects.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Reached through ActivityComponentBuilderEntryPoint, which ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes view model components siblings of ActivityC
   * rather than its children. View models therefore cannot depend on activity-scoped bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Bound to the generic type so that the Hilt view model factory can build a fresh ViewModelC
     * for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views inside an activity get activity bindings but no fragment
   * bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Fetched through ViewComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is a child of the component of its host activity.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Fetched through FragmentComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views built inside a fragment can also use that fragment's
   * bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Fetched through ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Each KeyModule adds its view model's key to the set that the Hilt view model factory checks to
   * decide whether Hilt supplies a requested view model. The matching BindsModule sits in
   * ViewModelC, and the same 22 view models appear in both lists. A new view model must be added
   * to both. The saved-state module supplies SavedStateHandle to view models, and the lifecycle
   * module provides the retained lifecycle.
   */
  @Subcomponent(
      modules = {
          ApproveViewModel_HiltModules.KeyModule.class,
          BoqItemsSelectionViewModel_HiltModules.KeyModule.class,
          CurrentResponsibilityViewModel_HiltModules.KeyModule.class,
          DefectMultipleItemCloseViewModel_HiltModules.KeyModule.class,
          DynamicFormViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HoldWorkFlowViewModel_HiltModules.KeyModule.class,
          JmsAttachmentViewModel_HiltModules.KeyModule.class,
          JmsBoqSummaryViewModel_HiltModules.KeyModule.class,
          JmsCommitmentSummaryViewModel_HiltModules.KeyModule.class,
          JmsCreateEditViewModel_HiltModules.KeyModule.class,
          JmsViewModel_HiltModules.KeyModule.class,
          MultipleNotifyViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OnlineCreateDocumentViewModel_HiltModules.KeyModule.class,
          OverTimeApprovalViewModel_HiltModules.KeyModule.class,
          OverTimeRequestViewModel_HiltModules.KeyModule.class,
          OverTimeViewModel_HiltModules.KeyModule.class,
          TenderDetailsViewModel_HiltModules.KeyModule.class,
          TenderViewModel_HiltModules.KeyModule.class,
          TimeLogViewModel_HiltModules.KeyModule.class,
          TimesheetCommonViewModel_HiltModules.KeyModule.class,
          WbsLevelTaskViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Built by the activity-retained component manager from the builder that SingletonC exposes.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ApproveAchievedQuantityActivity_GeneratedInjector,
      ApprovedAchievedQuantityDetails_GeneratedInjector,
      CloseDefectActivity_GeneratedInjector,
      CorrespondencePage_GeneratedInjector,
      CreateIssueTabActivity_GeneratedInjector,
      CreateNcrTabActivity_GeneratedInjector,
      CreateSnagTabActivity_GeneratedInjector,
      CurrentResponsibiltyActivity_GeneratedInjector,
      DocumentDetails_GeneratedInjector,
      DocumentList_GeneratedInjector,
      HoldResumeStageSelectActivity_GeneratedInjector,
      HoldResumeWorkFlowActivity_GeneratedInjector,
      HomePage_GeneratedInjector,
      IssueEditActivity_GeneratedInjector,
      IssueListActivity_GeneratedInjector,
      IssueStatusActivity_GeneratedInjector,
      JmsAttachmentActivity_GeneratedInjector,
      JmsBoqItemSelectActivity_GeneratedInjector,
      JmsBoqSummaryActivity_GeneratedInjector,
      JmsCommitmentSummaryActivity_GeneratedInjector,
      JmsCreationEditActivity_GeneratedInjector,
      JmsListActivity_GeneratedInjector,
      NcrEditActivity_GeneratedInjector,
      NcrListActivity_GeneratedInjector,
      NcrStatusActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      NotificationDetailsActivity_GeneratedInjector,
      OfflineSnagIssueNcListActivity_GeneratedInjector,
      OfflineSnagIssueNcrStatusUpdateActivity_GeneratedInjector,
      OnlineDocumentCreation_GeneratedInjector,
      OverTimeCreationActivity_GeneratedInjector,
      Search_GeneratedInjector,
      SnagEditActivity_GeneratedInjector,
      SnagListActivity_GeneratedInjector,
      SnagStatusActivity_GeneratedInjector,
      TaskDetailActivity_GeneratedInjector,
      TaskList_GeneratedInjector,
      WbsLevelTaskWithBreadCrumbsActivity_GeneratedInjector,
      Workflow_GeneratedInjector,
      DefectItemCloseActivity_GeneratedInjector,
      DynamicFormActivity_GeneratedInjector,
      SendNotificationToMultipleAactivity_GeneratedInjector,
      TimesheetTabActivity_GeneratedInjector,
      TenderResubmissionActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Built by the activity component manager through ActivityComponentBuilderEntryPoint on
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ApproveViewModel_HiltModules.BindsModule.class,
          BoqItemsSelectionViewModel_HiltModules.BindsModule.class,
          CurrentResponsibilityViewModel_HiltModules.BindsModule.class,
          DefectMultipleItemCloseViewModel_HiltModules.BindsModule.class,
          DynamicFormViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HoldWorkFlowViewModel_HiltModules.BindsModule.class,
          JmsAttachmentViewModel_HiltModules.BindsModule.class,
          JmsBoqSummaryViewModel_HiltModules.BindsModule.class,
          JmsCommitmentSummaryViewModel_HiltModules.BindsModule.class,
          JmsCreateEditViewModel_HiltModules.BindsModule.class,
          JmsViewModel_HiltModules.BindsModule.class,
          MultipleNotifyViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OnlineCreateDocumentViewModel_HiltModules.BindsModule.class,
          OverTimeApprovalViewModel_HiltModules.BindsModule.class,
          OverTimeRequestViewModel_HiltModules.BindsModule.class,
          OverTimeViewModel_HiltModules.BindsModule.class,
          TenderDetailsViewModel_HiltModules.BindsModule.class,
          TenderViewModel_HiltModules.BindsModule.class,
          TimeLogViewModel_HiltModules.BindsModule.class,
          TimesheetCommonViewModel_HiltModules.BindsModule.class,
          WbsLevelTaskViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The factory builds one of these each time it creates a Hilt view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per fragment, built as a child of the host activity's ActivityC. Each injector
   * interface covers one listed class. FragmentEntryPoint supplies the Hilt view model factory to
   * fragments, and the view-with-fragment entry point lets views inside a fragment build
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements CustomPropertyUpdateWFDialog_GeneratedInjector,
      CreateIssueTab1DynamicFragment_GeneratedInjector,
      CreateNcrTab1DynamicFragment_GeneratedInjector,
      EditIssueTab1DynamicFragment_GeneratedInjector,
      EditNcrTab1DynamicFragment_GeneratedInjector,
      EditSnagTab1DynamicFragment_GeneratedInjector,
      TaskDefectNcFragment_GeneratedInjector,
      StatusHistoryFragment_GeneratedInjector,
      ApprovalFragment_GeneratedInjector,
      OverTimeApproverFragment_GeneratedInjector,
      OverTimeRequestFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Built by the fragment component manager using the builder that ActivityC exposes.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
