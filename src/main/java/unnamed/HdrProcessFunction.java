/*
 * Applies one processing request to an HdrProcessorImpl once the processor future resolves,
 * returning that processor's own future result.
 */
package unnamed;

import com.google.android.apps.cameralite.hdr.impl.HdrProcessorImpl;

public final class HdrProcessFunction implements AsyncFunction {
  public HdrProcessFunction(ProcessingInput request) {
    this.request = request;
  }

  @Override
  public final ListenableFuture2 apply(Object object) {
    ProcessingInput request = this.request;
    return ((HdrProcessorImpl) object).process(request);
  }

  public final ProcessingInput request;
}
