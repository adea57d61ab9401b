/*
 * Comparator chosen by mode: 0 and 1 order Files via CrashlyticsReportPersistence.c and a, 2
 * orders Strings via CipherSuite.a, and any other mode uses natural String order.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

import okhttp3.CipherSuite;

public final class ReportFileComparator implements Comparator {

    public final int mode;

    public ReportFileComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object other) {
        switch (this.mode) {
            case 0:
                return CrashlyticsReportPersistence.c((File) obj, (File) other);
            case 1:
                return CrashlyticsReportPersistence.a((File) obj, (File) other);
            case 2:
                return CipherSuite.a((String) obj, (String) other);
            default:
                // For example, comparing "a" with "b" returns -1, so "a" sorts first.
                return ((String) obj).compareTo((String) other);
        }
    }
}
