package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Tells Hilt's aggregating processor that
 * com.app.wrench.smartproject.CreateIssueTabActivity_GeneratedInjector is installed in
 * ActivityComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.app.wrench.smartproject.CreateIssueTabActivity_GeneratedInjector"
)
public class _com_app_wrench_smartproject_CreateIssueTabActivity_GeneratedInjector {
}
