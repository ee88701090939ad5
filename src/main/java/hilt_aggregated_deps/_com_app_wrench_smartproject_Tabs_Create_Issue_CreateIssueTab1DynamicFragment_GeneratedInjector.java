package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Tells Hilt's aggregating processor that
 * com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment_GeneratedInjector is
 * installed in FragmentComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment_GeneratedInjector"
)
public class _com_app_wrench_smartproject_Tabs_Create_Issue_CreateIssueTab1DynamicFragment_GeneratedInjector {
}
