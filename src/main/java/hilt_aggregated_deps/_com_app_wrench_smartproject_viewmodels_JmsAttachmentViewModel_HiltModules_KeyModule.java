package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Tells Hilt's aggregating processor that
 * com.app.wrench.smartproject.viewmodels.JmsAttachmentViewModel_HiltModules.KeyModule is installed
 * in ActivityRetainedComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.app.wrench.smartproject.viewmodels.JmsAttachmentViewModel_HiltModules.KeyModule"
)
public class _com_app_wrench_smartproject_viewmodels_JmsAttachmentViewModel_HiltModules_KeyModule {
}
