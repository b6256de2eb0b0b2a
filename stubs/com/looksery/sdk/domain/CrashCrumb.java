// Stand-in for the lens engine SDK's record of a native crash: the lens that was on and the one
// coming, each "<null>" when there was none.
package com.looksery.sdk.domain;

public final class CrashCrumb {

  private final String activeEffectId;
  private final String upcomingEffectId;

  public CrashCrumb(String activeEffectId, String upcomingEffectId) {
    this.activeEffectId = activeEffectId;
    this.upcomingEffectId = upcomingEffectId;
  }

  public String getActiveEffectId() {
    return activeEffectId;
  }

  public String getUpcomingEffectId() {
    return upcomingEffectId;
  }
}
