/*
 * Static wrappers that each forward one argument to a platform setter on AudioTrack.Builder, View
 * or AudioAttributes.Builder; only the offload wrapper returns anything, the builder that setter
 * gives back.
 */
package unnamed;

public final class AudioBuilderHelper {
   public static android.media.AudioTrack.Builder setOffloadedPlaybackFlag(android.media.AudioTrack.Builder builder, boolean offloaded) { return builder.setOffloadedPlayback(offloaded); }
   public static void setTransitionVisibilityValue(int visibility, android.view.View view) { view.setTransitionVisibility(visibility); }
   public static void setCapturePolicy(android.media.AudioAttributes.Builder builder, int policy) { builder.setAllowedCapturePolicy(policy); }
}
