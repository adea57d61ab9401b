/*
 * Returns the minimum volume that the given AudioManager allows for stream type 3.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioVolumeHelper {
    public static int getMinStreamVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }
}
