/*
 * Passes the stored list and the incoming list to CaptureDataConverter2.collectCaptureData and
 * returns its future list.
 */
package unnamed;

import java.util.List;

public final class ListConversionCallback
    implements AsyncTransform {
  public final List captureDataList;

  public ListConversionCallback(List captureDataList) {
    this.captureDataList = captureDataList;
  }

  @Override
  public ImmutableFutureList apply(TransformContext context, Object r) throws Exception {
    final List captureDataList = this.captureDataList;
    // r must be a List; the stored list comes first in the call.
    return CaptureDataConverter2.collectCaptureData(captureDataList, (List) r);
  }
}
