/*
 * Lets a GPSCompassActivity and a RotateAnimation be posted together as one Runnable. run passes
 * both to a static needle method of the activity class: startNeedleAnimation's callback for kind 0
 * and animateNeedle's for any other kind.
 */
package unnamed;

/* Runs one of the compass activity's needle animation callbacks, chosen by kind. */
public final class CompassRotationRunnable implements Runnable {
   public final int kind;
   public final com.dratara.route.maps.directions.guide.gps.tools.compass.GPSCompassActivity activity;
   public final android.view.animation.RotateAnimation animation;
   public CompassRotationRunnable(com.dratara.route.maps.directions.guide.gps.tools.compass.GPSCompassActivity activity, android.view.animation.RotateAnimation animation, int kind) { this.kind = kind; this.activity = activity; this.animation = animation; }
   @Override
   public final void run() {
      // Only 0 is tested, so every other int, negative ones included, takes the default branch and
      // no kind is rejected.
      switch (this.kind) {
         case 0: com.dratara.route.maps.directions.guide.gps.tools.compass.GPSCompassActivity.startNeedleAnimation$lambda$0(this.activity, this.animation); break;
         default: com.dratara.route.maps.directions.guide.gps.tools.compass.GPSCompassActivity.animateNeedle$lambda$1(this.activity, this.animation);
      }
   }
}
