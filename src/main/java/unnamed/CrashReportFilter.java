/*
 * FilenameFilter for Crashlytics report persistence that defers to CrashlyticsReportPersistence.b
 * in mode 0 and to d in any other mode.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashReportFilter implements FilenameFilter {

    public final int mode;

    public CrashReportFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file, String str) {
        // Any nonzero mode selects d, not just 1.
        if (this.mode != 0) {
            return CrashlyticsReportPersistence.d(file, str);
        }
        return CrashlyticsReportPersistence.b(file, str);
    }
}
