/*
 * Lets a CameraCompassFragment and a RotateAnimation be posted together as one Runnable. run
 * passes both to a static needle method of the fragment class: startNeedleAnimation's callback for
 * kind 0 and animateNeedle's for any other kind.
 */
package unnamed;

/* Runs one of the camera compass fragment's needle animation callbacks, chosen by kind. */
public final class CompassAnimationRunnable implements Runnable {
   public final int kind;
   public final com.dratara.route.maps.directions.guide.gps.tools.compass.ui.CameraCompassFragment fragment;
   public final android.view.animation.RotateAnimation animation;
   public CompassAnimationRunnable(com.dratara.route.maps.directions.guide.gps.tools.compass.ui.CameraCompassFragment fragment, android.view.animation.RotateAnimation animation, int kind) { this.kind = kind; this.fragment = fragment; this.animation = animation; }
   @Override
   public final void run() {
      // Only 0 is tested, so every other int, negative ones included, takes the default branch and
      // no kind is rejected.
      switch (this.kind) {
         case 0: com.dratara.route.maps.directions.guide.gps.tools.compass.ui.CameraCompassFragment.startNeedleAnimation$lambda$0(this.fragment, this.animation); break;
         default: com.dratara.route.maps.directions.guide.gps.tools.compass.ui.CameraCompassFragment.animateNeedle$lambda$1(this.fragment, this.animation);
      }
   }
}
