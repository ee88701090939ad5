package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Tells Hilt's aggregating processor that MyApplication is the root of the component tree.
 */
@AggregatedRoot(
    root = "com.app.wrench.smartproject.MyApplication",
    rootPackage = "com.app.wrench.smartproject",
    originatingRoot = "com.app.wrench.smartproject.MyApplication",
    originatingRootPackage = "com.app.wrench.smartproject",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "MyApplication",
    originatingRootSimpleNames = "MyApplication"
)
public class _com_app_wrench_smartproject_MyApplication {
}
