// Stand-in for the lens engine SDK's description of a screen zone: its place and size.
package com.looksery.sdk.domain;

public final class ScreenZoneInfo {

  public final ScreenZone zone;
  public final boolean visible;
  public final float x;
  public final float y;
  public final float width;
  public final float height;

  public ScreenZoneInfo(
      ScreenZone zone, boolean visible, float x, float y, float width, float height) {
    this.zone = zone;
    this.visible = visible;
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
