// Stand-in for the lens engine SDK's settings for starting the engine: it keeps what the app sets.
package com.looksery.sdk.domain;

import android.content.Context;
import com.looksery.sdk.ExperimentProvider;
import com.looksery.sdk.media.DefaultVideoCodecFactory;

public final class CoreConfiguration {

  /** Drives the engine's rendering on a thread of its own once started. */
  public interface RenderDriver {
    void start();
  }

  public final Context context;
  public final ResourcesInitMode resourcesInitMode;
  public final boolean disableTracking;
  public final Object externalFaceDetectorFactory;
  public final Object instrumentationDelegatesFactory;
  public final DefaultVideoCodecFactory videoCodecFactory;
  public final ExperimentProvider experimentProvider;
  public final InvocationDeviceType invocationDeviceType;
  private final RenderDriver renderDriver;

  private CoreConfiguration(CoreConfigurationBuilder builder) {
    this.context = builder.context;
    this.resourcesInitMode = builder.resourcesInitMode;
    this.disableTracking = builder.disableTracking;
    this.externalFaceDetectorFactory = builder.externalFaceDetectorFactory;
    this.instrumentationDelegatesFactory = builder.instrumentationDelegatesFactory;
    this.videoCodecFactory = builder.videoCodecFactory;
    this.experimentProvider = builder.experimentProvider;
    this.invocationDeviceType = builder.invocationDeviceType;
    this.renderDriver = builder.renderDriver;
  }

  public RenderDriver getRenderDriver() {
    return renderDriver;
  }

  public static final class CoreConfigurationBuilder {
    private final Context context;
    private ResourcesInitMode resourcesInitMode = ResourcesInitMode.Lazy;
    private boolean disableTracking;
    private Object externalFaceDetectorFactory;
    private Object instrumentationDelegatesFactory;
    private DefaultVideoCodecFactory videoCodecFactory;
    private ExperimentProvider experimentProvider;
    private InvocationDeviceType invocationDeviceType = InvocationDeviceType.ANDROID;
    private RenderDriver renderDriver;

    public CoreConfigurationBuilder(Context context) {
      this.context = context;
    }

    public CoreConfigurationBuilder setResourcesInitMode(ResourcesInitMode mode) {
      this.resourcesInitMode = mode;
      return this;
    }

    public CoreConfigurationBuilder setDisableTracking(boolean disableTracking) {
      this.disableTracking = disableTracking;
      return this;
    }

    public CoreConfigurationBuilder setExternalFaceDetectorFactory(Object factory) {
      this.externalFaceDetectorFactory = factory;
      return this;
    }

    public CoreConfigurationBuilder setInstrumentationDelegatesFactory(Object factory) {
      this.instrumentationDelegatesFactory = factory;
      return this;
    }

    public CoreConfigurationBuilder setVideoCodecFactory(DefaultVideoCodecFactory factory) {
      this.videoCodecFactory = factory;
      return this;
    }

    public CoreConfigurationBuilder setExperimentProvider(ExperimentProvider provider) {
      this.experimentProvider = provider;
      return this;
    }

    public CoreConfigurationBuilder setInvocationDeviceType(InvocationDeviceType type) {
      this.invocationDeviceType = type;
      return this;
    }

    public CoreConfigurationBuilder setRenderDriver(RenderDriver renderDriver) {
      this.renderDriver = renderDriver;
      return this;
    }

    public CoreConfiguration build() {
      return new CoreConfiguration(this);
    }
  }
}
