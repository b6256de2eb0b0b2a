/*
 * Compresses a bitmap as a JPEG into the write end of a pipe pair, so that the holder of the read
 * end receives the encoded image as a stream. Each run reports to the provider's metrics logger,
 * using the same code for success and for failure. On an I/O failure it logs a warning and closes
 * the write end with the error message, so the reader learns of the failure rather than only
 * seeing the stream end.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.google.android.apps.cameralite.processingmedia.ProcessingMediaProvider;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public final class BitmapToPipeRunnable implements Runnable {
  public final ProcessingMediaProvider provider;
  /**
   * Only the element at index 1 is written to, so the list needs at least two descriptors or run
   * throws IndexOutOfBoundsException.
   */
  public final List<ParcelFileDescriptor> pipes;
  public final Bitmap bitmap;

  public BitmapToPipeRunnable(
      ProcessingMediaProvider provider,
      List<ParcelFileDescriptor> pipes,
      Bitmap bitmap) {
    this.provider = provider;
    this.pipes = pipes;
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    ProcessingMediaProvider provider = this.provider;
    List<ParcelFileDescriptor> pipes = this.pipes;
    Bitmap bitmap = this.bitmap;
    try {
      // The auto-close stream closes the wrapped descriptor when the stream itself is closed,
      // which is what ends the data for the reading side.
      OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(pipes.get(1));
      // Quality is on the 0 to 100 scale; the boolean result of compress is not checked.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
      outputStream.close();
      provider.metricsLogger.recordSuccess(3);
    } catch (IOException e) {
      LogHelper.logWarning(
          ProcessingMediaProvider.logger.atWarning(),
          "Failed to convert bitmap to file descriptor",
          "com/google/android/apps/cameralite/processingmedia/ProcessingMediaProvider",
          "lambda$convertBitmapToParcelFileDescriptor$0",
          '\u011b',
          "ProcessingMediaProvider.java",
          e);
      provider.metricsLogger.recordFailure(3);
      try {
        // closeWithError closes the descriptor and passes the exception message to the peer end.
        pipes.get(1).closeWithError(e.getMessage());
      } catch (IOException e2) {
        LogHelper.logWarning(
            ProcessingMediaProvider.logger.atWarning(),
            "...and failed to close the pipe!",
            "com/google/android/apps/cameralite/processingmedia/ProcessingMediaProvider",
            "lambda$convertBitmapToParcelFileDescriptor$0",
            '\u0121',
            "ProcessingMediaProvider.java",
            e2);
      }
    }
  }
}
