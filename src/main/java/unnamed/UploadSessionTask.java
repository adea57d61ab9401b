/*
 * Serves two unrelated roles depending on the constructor used. Built with an Uploader, an
 * iterable and a TransportContext, it is a SynchronizationGuard critical section that forwards to
 * Uploader.e. Built with two strings and StaticSessionData, it is a Deferred handler that passes
 * them with the provider to CrashlyticsNativeComponentDeferredProxy.b. The long is forwarded in
 * both roles.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class UploadSessionTask implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {

    public final long longValue;

    /**
     * first, second and third hold different types for each constructor, so only the method
     * matching the constructor used can run without a ClassCastException.
     */
    public final Object second;

    public final Object first;

    public final Object third;

    public UploadSessionTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long value) {
        this.first = uploader;
        this.second = iterable;
        this.third = transportContext;
        this.longValue = value;
    }

    public UploadSessionTask(String firstText, String secondText, long value, StaticSessionData staticSessionData) {
        this.first = firstText;
        this.second = secondText;
        this.longValue = value;
        this.third = staticSessionData;
    }

    @Override
    public final Object execute() {
        return Uploader.e((Uploader) this.first, (Iterable) this.second, (TransportContext) this.third, (long) this.longValue);
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((String) this.first, (String) this.second, (long) this.longValue, (StaticSessionData) this.third, provider);
    }
}
