/*
 * Passed as the filter to LensUtils2.filterSegments by PlayRequest.getFallbackSource. Default mode
 * runs the word's position through PointScaler.scale with the pre-zoom image size, then
 * ZoomMapper.mapToScreen with the zoomed rectangle, and keeps the word when the point lies within
 * the screen size, edges included. Selection mode keeps it when RegionTargetPredicate matches any
 * selected word.
 */
package unnamed;

import java.util.function.Function;

/**
 * Selects which text segments of a PlayRequest will be read out: in the default mode those
 * visible on the screen, in the selection mode those among the selected words.
 */
public final class WordVisibilityFunction implements Function<RenderableWord, Boolean> {
  public final ScanResult request;
  private int mode;

  public WordVisibilityFunction(ScanResult request) {
    this.request = request;
  }

  public WordVisibilityFunction(ScanResult request, byte[] selectionMarker) {
    mode = 1;
    this.request = request;
  }

  @Override
  public final Boolean apply(RenderableWord input) {
    switch (mode) {
      case 0:
        {
          ScanResult playRequest = this.request;
          Point safePoint = input.position;
          // A word without a position is tested at the default point instead of failing.
          if (safePoint == null) {
            safePoint = Point.DEFAULT_INSTANCE;
          }
          // The cast relies on the request being a PlayRequest, as it is when PlayRequest creates
          // this function.
          PlayRequest playRequest2 = (PlayRequest) playRequest;
          Point unzoomedPoint =
              ZoomMapper.mapToScreen(
                  PointScaler.scale(
                      safePoint,
                      playRequest2.imageSizePreZoom),
                  playRequest2.zoomedImagePos);
          return unzoomedPoint.x >= 0.0f
              && unzoomedPoint.x <= ((float) playRequest2.screenSize.getWidth())
              && unzoomedPoint.y >= 0.0f
              && unzoomedPoint.y <= ((float) playRequest2.screenSize.getHeight());
        }
      default:
        {
          ScanResult scanResult = request;
          return ((PlayRequest) scanResult)
              .selectedWords
              .stream()
              .anyMatch(new RegionTargetPredicate(input));
        }
    }
  }
}
