package unnamed;

import android.content.Context;

/** Provides a way to bundle all related providers of video mediastore for easier provisioning */
public final class VideoMediaFileProviders {
  /**
   * CreateVideoTask reads both providers for each video and rejects null values.
   */
  public final uzm<Context> contextProvider;
  public final uzm<FutureUtils> environmentProvider;

  public VideoMediaFileProviders(
      uzm<Context> contextProvider,
      uzm<FutureUtils> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }
}
