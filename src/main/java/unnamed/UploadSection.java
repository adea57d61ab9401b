/*
 * Critical section run under the transport synchronization guard. It hands a stored Uploader and
 * TransportContext to Uploader.b for type 0 or to Uploader.d for any other type, and returns
 * whatever that routine returns.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadSection implements SynchronizationGuard.CriticalSection {

    public final int type;

    /**
     * Both fields are fixed at construction, so one instance always works on the same uploader and
     * transport context however often it is executed.
     */
    public final Uploader uploader;

    public final TransportContext transportContext;

    public UploadSection(Uploader uploader, TransportContext transportContext, int type) {
        this.type = type;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.type) {
            case 0:
                return Uploader.b(this.uploader, this.transportContext);
            default:
                return Uploader.d(this.uploader, this.transportContext);
        }
    }
}
