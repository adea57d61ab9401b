/*
 * Implements eight unrelated callback interfaces in one class whose only state is caseId. Five
 * methods always call the same static target. extract, getInterpolation and then choose their
 * target by caseId. Each switch has a default, so an id outside a method's listed cases still
 * reaches that default call.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class MultiInterfaceAdapter implements Interpolator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Transformer, SuccessContinuation, AcknowledgePurchaseResponseListener, Authenticator, Dns {
    /**
     * The explicit ids are kept apart across the three switching methods (0–5, 8–10, 13–14), so
     * one value picks both the interface role and its target.
     */
    public final int caseId;

    public MultiInterfaceAdapter(int i8) {
        this.caseId = i8;
    }

    @Override
    public final Object apply(Object obj) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }

    @Override
    public final Request authenticate(Route route, Response response) throws IOException {
        return RequestAuthenticator.authenticate(route, response);
    }

    @Override
    public final int countLength(Editable editable) {
        return TextInputLayout.a(editable);
    }

    @Override
    public final String extract(Object obj) {
        switch (this.caseId) {
            case 8:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 9:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 10:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    @Override
    public final float getInterpolation(float f8) {
        switch (this.caseId) {
            case 0:
                return Transition.c(f8);
            case 1:
                return Transition.d(f8);
            case 2:
                return Transition.a(f8);
            case 3:
                return Transition.b(f8);
            case 4:
                return Transition.g(f8);
            case 5:
                return Transition.h(f8);
            default:
                return Transition.e(f8);
        }
    }

    @Override
    public final List lookup(String str) throws UnknownHostException {
        return HostLookup.lookup(str);
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BillingUtilsIAP.onPurchaseAcknowledged(billingResult);
    }

    @Override
    public final Task then(Object obj) {
        switch (this.caseId) {
            case 13:
                return FirebaseRemoteConfig.e((ConfigContainer) obj);
            case 14:
                return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) obj);
            default:
                return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) obj);
        }
    }
}
