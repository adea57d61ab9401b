// Stand-in for the Mapbox Navigation UI's SpeechAnnouncementListener (0.42 API).
package com.mapbox.services.android.navigation.ui.v5.listeners;

import com.mapbox.services.android.navigation.ui.v5.voice.SpeechAnnouncement;

public interface SpeechAnnouncementListener {
  /** Returns the announcement to speak in place of the given one. */
  SpeechAnnouncement willVoice(SpeechAnnouncement announcement);
}
