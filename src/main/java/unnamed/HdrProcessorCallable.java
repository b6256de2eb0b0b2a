/*
 * Fetches the HDR processor from its owner's provider when called; AsyncHdrProcessor submits it to
 * a blocking executor in its constructor.
 */
package unnamed;

import com.google.android.apps.cameralite.hdr.impl.HdrProcessorImpl;

import java.util.concurrent.Callable;

public final class HdrProcessorCallable implements Callable {
  public HdrProcessorCallable(AsyncHdrProcessor processor) {
    this.owner = processor;
  }

  @Override
  public final Object call() {
    return (HdrProcessorImpl) owner.processorProvider.get();
  }

  public final AsyncHdrProcessor owner;
}
