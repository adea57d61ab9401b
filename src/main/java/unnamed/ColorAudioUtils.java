/*
 * Static wrappers that read one component of a Color and that request or abandon audio focus
 * through an AudioManager.
 */
package unnamed;

public final class ColorAudioUtils {
   /**
    * getComponent indexes follow the color's own color space, so these names fit RGB spaces, where
    * 0 to 2 are red, green and blue and 3, the last, is alpha.
    */
   public static float redComponent(android.graphics.Color color) { return color.getComponent(0); }
   public static float greenComponent(android.graphics.Color color) { return color.getComponent(1); }
   public static float blueComponent(android.graphics.Color color) { return color.getComponent(2); }
   public static float alphaComponent(android.graphics.Color color) { return color.getComponent(3); }
   public static void requestFocus(android.media.AudioManager audioManager, android.media.AudioFocusRequest request) { audioManager.requestAudioFocus(request); }
   public static void abandonFocus(android.media.AudioManager audioManager, android.media.AudioFocusRequest request) { audioManager.abandonAudioFocusRequest(request); }
}
