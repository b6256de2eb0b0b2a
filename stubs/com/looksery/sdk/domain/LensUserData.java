// Stand-in for the lens engine SDK's user data handed to a lens.
package com.looksery.sdk.domain;

public final class LensUserData {

  public final String displayName;
  public final String birthday;
  public final int age;
  public final String zodiac;
  public final String locale;
  public final String avatarId;

  public LensUserData(
      String displayName, String birthday, int age, String zodiac, String locale, String avatarId) {
    this.displayName = displayName;
    this.birthday = birthday;
    this.age = age;
    this.zodiac = zodiac;
    this.locale = locale;
    this.avatarId = avatarId;
  }
}
