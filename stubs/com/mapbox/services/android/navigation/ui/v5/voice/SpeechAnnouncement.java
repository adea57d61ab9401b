// Stand-in for the Mapbox Navigation UI's SpeechAnnouncement (0.42 API): the text one spoken
// instruction is made of.
package com.mapbox.services.android.navigation.ui.v5.voice;

public final class SpeechAnnouncement {
  private final String announcement;

  private SpeechAnnouncement(String announcement) {
    this.announcement = announcement;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String announcement() {
    return announcement;
  }

  public static final class Builder {
    private String announcement;

    public Builder announcement(String announcement) {
      this.announcement = announcement;
      return this;
    }

    public SpeechAnnouncement build() {
      if (announcement == null) {
        throw new IllegalStateException("Missing required properties: announcement");
      }
      return new SpeechAnnouncement(announcement);
    }
  }
}
