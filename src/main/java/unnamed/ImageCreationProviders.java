/*
 * Groups the four providers read by CreateImageTask. contextProvider and storageProvider supply
 * the Context and NewMediaBroadcaster for each ImageMediaFile, while the taskProvider and
 * environmentProvider results are only checked for null.
 */
package unnamed;

import android.content.Context;

/** Bundles the providers needed to create image media files. */
public final class ImageCreationProviders {
  public final uzm<CameraFacingPolicy> taskProvider;
  public final uzm<Context> contextProvider;
  public final uzm<FutureUtils> environmentProvider;
  
  public final uzm<NewMediaBroadcaster> storageProvider;

  public ImageCreationProviders(uzm<CameraFacingPolicy> taskProvider, uzm<Context> contextProvider, 
      uzm<FutureUtils> environmentProvider, 
      uzm<NewMediaBroadcaster> storageProvider) {
    this.taskProvider = taskProvider;
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.storageProvider = storageProvider;
  }
}
