/*
 * Routes a loaded native ad to one of three static ad callbacks by kind, passing the stored
 * position, FrameLayout and TextView through unchanged along with the ad. Kinds 0 and 1 go to the
 * NativeAdsHelper full and regular loaders, and any other kind goes to NativeAdContainer.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/* Hands a loaded native ad to the ad helper callback chosen by kind. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
   public final int kind;
   /**
    * A NativeAdsHelper for kinds 0 and 1, but a Context for the default branch; a wrong type
    * throws ClassCastException when the ad loads.
    */
   public final Object owner;
   public final int position;
   public final android.widget.FrameLayout container;
   public final android.widget.TextView textView;
   /**
    * A Function1 for kinds 0 and 1, and the NativeAdContainer itself for the default branch.
    */
   public final Object target;
   public NativeAdLoadedListener(Object owner, int position, android.widget.FrameLayout container, android.widget.TextView textView, Object target, int kind) { this.kind = kind; this.owner = owner; this.position = position; this.container = container; this.textView = textView; this.target = target; }
   @Override
   public final void onNativeAdLoaded(NativeAd nativeAd) {
      switch (this.kind) {
         case 0: com.example.liveearthmapsgpssatellite.adContentData.NativeAdsHelper.loadFullNativeAd$lambda$7((com.example.liveearthmapsgpssatellite.adContentData.NativeAdsHelper) this.owner, this.position, this.container, this.textView, (kotlin.jvm.functions.Function1) this.target, nativeAd); break;
         case 1: com.example.liveearthmapsgpssatellite.adContentData.NativeAdsHelper.loadNativeAd$lambda$3((com.example.liveearthmapsgpssatellite.adContentData.NativeAdsHelper) this.owner, this.position, this.container, this.textView, (kotlin.jvm.functions.Function1) this.target, nativeAd); break;
         default: com.dratara.route.maps.directions.guide.admob.NativeAdContainer.loadNativeAdWithType$lambda$2((android.content.Context) this.owner, this.position, this.container, this.textView, (com.dratara.route.maps.directions.guide.admob.NativeAdContainer) this.target, nativeAd);
      }
   }
}
