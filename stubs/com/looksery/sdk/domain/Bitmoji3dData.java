// Stand-in for the lens engine SDK's 3D Bitmoji data handed to a lens: an avatar id, whether it can
// be had yet, and the app's extras.
package com.looksery.sdk.domain;

public final class Bitmoji3dData {

  public enum Availability {
    IN_PROGRESS,
    UNAVAILABLE
  }

  public final String avatarId;
  public final Availability availability;
  public final Object extras;

  public Bitmoji3dData(String avatarId, Availability availability, Object extras) {
    this.avatarId = avatarId;
    this.availability = availability;
    this.extras = extras;
  }
}
