package unnamed;

import android.content.Context;

import com.airbnb.lottie.network.FileExtension;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Utility class for converting camera settings into codes for event logging. */
public class CameraCodes {

  public CameraCodes() {};

  public CameraCodes(Context context) {
    FirebaseAnalytics.getInstance(context);
  }

  /** Used to log which HDR mode a user is using. */
  public static int encodeHdrMode(HdrMode hdrMode) {
    // Codes follow enum declaration order, so reordering HdrMode constants silently changes the
    // logged values. Ordinals 0, 1 and any beyond 3 all log 1.
    switch (hdrMode.ordinal()) {
      case 2:
        return 3;
      case 3:
        return 4;
      default:
        return 1;
    }
  }

  /** Used to log which night mode a user is using. */
  public static int encodeNightMode(NightMode nightMode) {
    switch (nightMode.ordinal()) {
      case 1:
        return 2;
      case 2:
        return 3;
      default:
        return 1;
    }
  }

  /** Used to log which timer mode a user is using. */
  static int encodeTimerMode(TimerMode timerMode) {
    switch (timerMode.ordinal()) {
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      default:
        return 1;
    }
  }

  /** Used to log flash mode a user is using. */
  static int encodeFlashMode(FlashMode flashMode) {
    switch (flashMode.ordinal()) {
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      default:
        return 1;
    }
  }

  /** Used to log retouch mode a user is using. */
  public static int encodeRetouchMode(RetouchMode retouchMode) {
    switch (retouchMode.ordinal()) {
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      default:
        return 1;
    }
  }

  /** Used to log aspect ratio selection a user is using. */
  static int encodeAspectRatio(AspectRatio aspectRatio) {
    switch (aspectRatio.ordinal()) {
      case 1:
        return 2;
      case 2:
        return 3;
      default:
        return 1;
    }
  }

  /** Used to log which media storage a user is using. */
  static int encodeMediaStorage(StorageMode storageMode) {
    switch (storageMode.ordinal()) {
      case 1:
        return 2;
      case 2:
        return 3;
      default:
        return 1;
    }
  }

  /** Used to get the front or back camera for logging. */
  public static int encodeFacing(CameraFacing cameraFacing) {
    // Unlike most encoders here, ordinal 0 gets its own code (2) and only unknown ordinals fall
    // back to 1.
    switch (cameraFacing.ordinal()) {
      case 0:
        return 2;
      case 1:
        return 3;
      default:
        return 1;
    }
  }

  /** Used to log which camera is in use. */
  public static int encodeCameraState(CameraType cameraType) {
    // Ordinal 0 and the fallback both log 1, so they cannot be told apart in the logs.
    switch (cameraType.ordinal()) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      case 5:
        return 6;
      default:
        return 1;
    }
  }

  /** Used to get the viewfinder grid line for logging. */
  static int encodeGridLine(GridLineMode gridLine) {
    switch (gridLine.ordinal()) {
      case 1:
        return 2;
      case 2:
        return 3;
      default:
        return 1;
    }
  }

  /**
   * Used to get the viewfinder front camera mirror mode enable status for logging.
   */
  static int encodeMirrorMode(MirrorFrontCaptureMode mirrorFrontCaptureMode) {
    switch (mirrorFrontCaptureMode.ordinal()) {
      case 1:
        return 2;
      case 2:
        return 3;
      default:
        return 1;
    }
  }

  /** Used to convert storage types into codes for logging. */
  static int encodeStorageType(StorageType storageType) {
    switch (storageType.ordinal()) {
      case 1:
        return 2;
      case 2:
        return 3;
      default:
        return 1;
    }
  }

  /** Used to log which capture mode a user is using. */
  public static int encodeExposure(CameraMode captureMode) {
    // Codes are not in ordinal order: ordinal 2 logs 6 and ordinal 3 logs 3. Keep the mapping when
    // adding capture modes.
    switch (captureMode.ordinal()) {
      case 1:
        return 2;
      case 2:
        return 6;
      case 3:
        return 3;
      case 4:
        return 4;
      case 5:
        return 5;
      case 6:
        return 7;
      default:
        return 1;
    }
  }

  /**
   * Builds the cache file name for the given key and file format, optionally marked as temporary.
   */
  public static String buildCacheFileName(String fileName, FileExtension lottieComposition, boolean isTemp) {
    // Strips every run of non-word characters, so a key such as "a/b.json" becomes "abjson";
    // distinct keys can collide after this.
    fileName = fileName.replaceAll("\\W+", "");
    String extension = lottieComposition.extension;
    if (isTemp) {
      // Temporary names put ".temp" before the real extension, e.g. ".json" becomes ".temp.json".
      String valueOf = String.valueOf(extension);
      extension = valueOf.length() != 0 ? ".temp".concat(valueOf) : new String(".temp");
    }
    int length = String.valueOf(fileName).length();
    int length2 = String.valueOf(extension).length();
    // The 13 is the length of the "lottie_cache_" prefix, so the builder never has to grow.
    StringBuilder stringBuilder = new StringBuilder(length + 13 + length2);
    stringBuilder.append("lottie_cache_");
    stringBuilder.append(fileName);
    stringBuilder.append(extension);
    return stringBuilder.toString();
  }

  /**
   * Turns the {@link InputStream} into a cached file. Returns the cached file.
   */
  public static File cacheStreamToFile(InputStream inputStream, FileExtension fileExtension, Context context, String cacheKey) {
    try {
      // The file always gets the temporary name; callers must rename it if they want the final
      // name.
      String fileName = buildCacheFileName(cacheKey, fileExtension, true);
      File file = new File(context.getCacheDir(), fileName);
      try {
        // Overwrites any earlier file with the same name in the cache directory.
        OutputStream output = new FileOutputStream(file);
        try {
          byte[] buffer = new byte[1024];
          while (true) {
            // Copies in chunks of up to 1024 bytes until read signals end of stream with -1.
            int read = inputStream.read(buffer);
            if (read == -1) {
              break;
            }
            output.write(buffer, 0, read);
          }
          output.flush();
        } finally {
          output.close();
        }
      } finally {
        // The input stream is closed even when writing fails, so callers must not reuse it.
        inputStream.close();
      }
      return file;
    } catch (Throwable throwable) {
      // Any failure, including an IOException, reaches the caller unchecked, so nothing in the
      // signature warns of it.
      throw sneakyThrow(throwable);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at run time, so the original throwable is rethrown unchanged. This method
    // never returns normally.
    throw (T) thrown;
  }
}
