// Stand-in for the lens engine SDK's lens categories: the three defaults that the app names.
package com.looksery.sdk.domain;

public final class Category {

  private static final Category SELFIE = new Category("selfie");
  private static final Category SKY = new Category("sky");
  private static final Category GROUND = new Category("ground");

  private final String name;

  private Category(String name) {
    this.name = name;
  }

  public static Category defaultCategorySelfie() {
    return SELFIE;
  }

  public static Category defaultCategorySky() {
    return SKY;
  }

  public static Category getDefaultCategoryGround() {
    return GROUND;
  }

  @Override
  public String toString() {
    return name;
  }
}
