package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Tells Hilt's aggregating processor that
 * com.app.wrench.smartproject.tender_resubmission.TenderResubmissionActivity_GeneratedInjector is
 * installed in ActivityComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.app.wrench.smartproject.tender_resubmission.TenderResubmissionActivity_GeneratedInjector"
)
public class _com_app_wrench_smartproject_tender_resubmission_TenderResubmissionActivity_GeneratedInjector {
}
