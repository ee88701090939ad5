package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Tells Hilt's aggregating processor that com.app.wrench.smartproject.di.AppModule is installed in
 * SingletonComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.app.wrench.smartproject.di.AppModule"
)
public class _com_app_wrench_smartproject_di_AppModule {
}
