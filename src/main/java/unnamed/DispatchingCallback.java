/*
 * Implements eleven callback interfaces from AndroidX, Material, Firebase, Play services tasks,
 * the datatransport runtime and OkHttp. Each callback method forwards to a method that works on
 * the stored target. The target is kept as a plain Object and is cast inside each method, so
 * whoever builds an instance must pair the target's type with the interface the instance is handed
 * out as. Only methods that serve several targets switch on caseId. The others ignore it, and a
 * mismatched target shows up as a ClassCastException only when the callback fires.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.dratara.route.maps.directions.guide.gps.tools.clock.WorldClockActivity;
import com.dratara.route.maps.directions.guide.gps.tools.compass.CameraCompassActivity;
import com.dratara.route.maps.directions.guide.street.view.StreetViewMapActivity;
import com.dratara.route.maps.directions.guide.ui.TrafficActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceEarthMapsActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceRouteFinderActivity;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.EventListener;

public final class DispatchingCallback implements Interpolator, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, NavigationBarView.OnItemSelectedListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, Deferred.DeferredHandler, Continuation, SuccessContinuation, ActivityResultCallback, EventListener.Factory {
    /**
     * Only execute, onActivityResult and then(Task) read this field. Their explicit ids (4–6,
     * 14–18 and 10–11) do not overlap, so one number fixes both the role and the target.
     */
    public final int caseId;
    public final Object target;

    public DispatchingCallback(Object obj, int i8) {
        this.caseId = i8;
        this.target = obj;
    }

    @Override
    public final EventListener create(Call call) {
        return EventListener.a((EventListener) this.target, call);
    }

    @Override
    public final Object execute() {
        switch (this.caseId) {
            case 4:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 5:
                return ((EventStore) this.target).cleanUp();
            case 6:
                return Uploader.i((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override
    public final float getInterpolation(float f8) {
        return Transition.f((String) this.target, f8);
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.caseId) {
            case 14:
                WorldClockActivity.forwardClockResult((WorldClockActivity) this.target, (ActivityResult) obj);
                return;
            case 15:
                CameraCompassActivity.onPermissionsResult((CameraCompassActivity) this.target, (Map) obj);
                return;
            case 16:
                StreetViewMapActivity.handleSpeechResult((StreetViewMapActivity) this.target, (ActivityResult) obj);
                return;
            case 17:
                TrafficActivity.handleActivityResult((TrafficActivity) this.target, (ActivityResult) obj);
                return;
            case 18:
                VoiceEarthMapsActivity.onResultLauncherResult((VoiceEarthMapsActivity) this.target, (ActivityResult) obj);
                return;
            default:
                VoiceRouteFinderActivity.handleSpeechResult((VoiceRouteFinderActivity) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i8, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i8, bundle);
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        FragmentKt.a((Function2) this.target, str, bundle);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.c((NavController) this.target, menuItem);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override
    public final Task then(Object obj) {
        return ConfigFetchHandler.d((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override
    public final Object then(Task task) {
        switch (this.caseId) {
            case 10:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) this.target, task);
            case 11:
                return Utils.c((CountDownLatch) this.target, task);
            default:
                return FirebaseRemoteConfig.h((Task) this.target, task);
        }
    }
}
