package unnamed;

import android.graphics.Bitmap;

/**
 * The lens query's step that runs once the query image and the lens settings are loaded: both go
 * into the lens state with the time of the request, then the results are fetched; a failure
 * reaches the controller's error handler. The request and the response of a fetch carry no fields
 * in this program, so nothing of the response is read.
 */
public final class LensResultCombiner implements krh {
  private final LensController controller;
  private final ktv<Bitmap> bitmap;
  private final ktv<LensSettings> settings;

  public LensResultCombiner(
      LensController controller, ktv<Bitmap> bitmap, ktv<LensSettings> settings, LensState state, ImageSource source) {
    this.controller = controller;
    this.bitmap = bitmap;
    this.settings = settings;
  }

  @Override
  public final ktv a() {
    Bitmap loadedBitmap = kug.l(bitmap);
    LensSettings loadedSettings = kug.l(settings);
    controller.updateState(builder -> {
      builder.bitmap = loadedBitmap;
      builder.settings = loadedSettings;
      return builder;
    });
    controller.updateState(new ProtoConverter((char[][][]) null));
    return controller.resultsFetcher.fetchResults(FetchLensResultsRequest.DEFAULT_INSTANCE);
  }
}
