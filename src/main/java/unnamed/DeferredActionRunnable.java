/*
 * Holds a kind and two untyped values. When run executes, it casts the values to the parameter
 * types of the static method that kind selects and calls that method. Nothing is checked at
 * construction, so a value that does not fit its kind fails with ClassCastException only when run
 * executes. Kinds 0 to 11 each reach one method in androidx, Google data transport or the app's ad
 * manager; every other kind reaches AsyncExecutor.
 */
package unnamed;

import android.app.Activity;

/* Runs one of several deferred actions on two captured values, chosen by kind. */
public final class DeferredActionRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public DeferredActionRunnable(Object first, Object second, int kind) { this.kind = kind; this.first = first; this.second = second; }
   @Override
   public final void run() {
      // Casts sit inside each case, so only the pair for the chosen kind is ever checked.
      switch (this.kind) {
         case 0: androidx.browser.trusted.TrustedWebActivityServiceConnectionPool.a((androidx.browser.trusted.TrustedWebActivityServiceConnectionPool) this.first, (android.net.Uri) this.second); break;
         case 1: androidx.constraintlayout.motion.widget.ViewTransition.a((androidx.constraintlayout.motion.widget.ViewTransition) this.first, (android.view.View[]) this.second); break;
         case 2: androidx.core.content.res.ResourcesCompat.FontCallback.b((androidx.core.content.res.ResourcesCompat.FontCallback) this.first, (android.graphics.Typeface) this.second); break;
         case 3: androidx.fragment.app.strictmode.FragmentStrictMode.a((androidx.fragment.app.strictmode.FragmentStrictMode.Policy) this.first, (androidx.fragment.app.strictmode.Violation) this.second); break;
         // Here first is a plain String rather than an object of the called class.
         case 4: androidx.fragment.app.strictmode.FragmentStrictMode.b((String) this.first, (androidx.fragment.app.strictmode.Violation) this.second); break;
         case 5: androidx.lifecycle.DispatchQueue.a((androidx.lifecycle.DispatchQueue) this.first, (Runnable) this.second); break;
         case 6: androidx.room.MultiInstanceInvalidationClient$callback$1.a((androidx.room.MultiInstanceInvalidationClient) this.first, (String[]) this.second); break;
         // The order is reversed here: first must be the Runnable and second the
         // TransactionExecutor.
         case 7: androidx.room.TransactionExecutor.a((Runnable) this.first, (androidx.room.TransactionExecutor) this.second); break;
         case 8: androidx.window.embedding.ExtensionEmbeddingBackend.SplitListenerWrapper.a((androidx.window.embedding.ExtensionEmbeddingBackend.SplitListenerWrapper) this.first, (java.util.List) this.second); break;
         case 9: androidx.window.layout.SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((androidx.window.layout.SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.first, (androidx.window.layout.WindowLayoutInfo) this.second); break;
         case 10: com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.a((com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService) this.first, (android.app.job.JobParameters) this.second); break;
         case 11: com.dratara.route.maps.directions.guide.admob.InterstitialAdManager.showDelayedInterstitial$lambda$0((com.dratara.route.maps.directions.guide.admob.InterstitialAdManager) this.first, (Activity) this.second); break;
         // Reached by 12 and by any other value outside 0 to 11.
         default: org.greenrobot.eventbus.util.AsyncExecutor.a((org.greenrobot.eventbus.util.AsyncExecutor) this.first, (org.greenrobot.eventbus.util.AsyncExecutor.RunnableEx) this.second);
      }
   }
}
