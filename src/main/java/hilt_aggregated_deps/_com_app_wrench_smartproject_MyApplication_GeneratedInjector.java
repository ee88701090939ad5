package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Tells Hilt's aggregating processor that
 * com.app.wrench.smartproject.MyApplication_GeneratedInjector is installed in SingletonComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.app.wrench.smartproject.MyApplication_GeneratedInjector"
)
public class _com_app_wrench_smartproject_MyApplication_GeneratedInjector {
}
