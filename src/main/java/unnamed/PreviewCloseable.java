package unnamed;

import java.io.Closeable;

/** Closes the snap screen's preview binding; SnapFragment runs it on the preview executor when it pauses. */
final class PreviewCloseable implements java.util.concurrent.Callable<Void> {
  private final Closeable closeable;

  PreviewCloseable(Closeable closeable) {
    this.closeable = closeable;
  }

  @Override
  public Void call() throws Exception {
    closeable.close();
    return null;
  }
}
