// Stand-in for the lens engine SDK's description of a lens to apply: its id, where it is stored and
// in what form, with the app's config, launch data and API level.
package com.looksery.sdk.domain;

public final class ComplexEffectDescriptor {

  public final String id;
  public final String path;
  public final ComplexEffectFormat format;
  public final Object config;
  public final Object launchMetadata;
  public final ApiLevel lensApiLevel;

  private ComplexEffectDescriptor(Builder builder) {
    this.id = builder.id;
    this.path = builder.path;
    this.format = builder.format;
    this.config = builder.config;
    this.launchMetadata = builder.launchMetadata;
    this.lensApiLevel = builder.lensApiLevel;
  }

  public static Builder newBuilder(String id, String path, ComplexEffectFormat format) {
    return new Builder(id, path, format);
  }

  @Override
  public String toString() {
    return "ComplexEffectDescriptor[id=" + id + ", path=" + path + ", format=" + format
        + ", apiLevel=" + lensApiLevel + "]";
  }

  public static final class Builder {
    private final String id;
    private final String path;
    private final ComplexEffectFormat format;
    private Object config;
    private Object launchMetadata;
    private ApiLevel lensApiLevel;

    private Builder(String id, String path, ComplexEffectFormat format) {
      this.id = id;
      this.path = path;
      this.format = format;
    }

    public Builder setConfig(Object config) {
      this.config = config;
      return this;
    }

    public Builder setLaunchMetadata(Object launchMetadata) {
      this.launchMetadata = launchMetadata;
      return this;
    }

    public Builder setLensApiLevel(ApiLevel lensApiLevel) {
      this.lensApiLevel = lensApiLevel;
      return this;
    }

    public ComplexEffectDescriptor build() {
      return new ComplexEffectDescriptor(this);
    }
  }
}
