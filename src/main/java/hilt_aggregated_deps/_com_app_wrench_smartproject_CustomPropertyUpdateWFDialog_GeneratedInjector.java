package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Tells Hilt's aggregating processor that
 * com.app.wrench.smartproject.CustomPropertyUpdateWFDialog_GeneratedInjector is installed in
 * FragmentComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.app.wrench.smartproject.CustomPropertyUpdateWFDialog_GeneratedInjector"
)
public class _com_app_wrench_smartproject_CustomPropertyUpdateWFDialog_GeneratedInjector {
}
