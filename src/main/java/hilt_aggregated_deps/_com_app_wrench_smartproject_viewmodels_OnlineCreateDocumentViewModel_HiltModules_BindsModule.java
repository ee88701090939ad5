package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Tells Hilt's aggregating processor that
 * com.app.wrench.smartproject.viewmodels.OnlineCreateDocumentViewModel_HiltModules.BindsModule is
 * installed in ViewModelComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.app.wrench.smartproject.viewmodels.OnlineCreateDocumentViewModel_HiltModules.BindsModule"
)
public class _com_app_wrench_smartproject_viewmodels_OnlineCreateDocumentViewModel_HiltModules_BindsModule {
}
