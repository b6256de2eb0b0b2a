/*
 * Maps a value or an exception to a future through the switch branch chosen by kind. Each
 * constructor fixes kind from its parameter type, and the shared instances pass null arrays solely
 * to pick a constructor. Some branches complete at once, some fail with a translated exception,
 * and some throw out of apply. Every throw inside the switch is rethrown unchanged through
 * sneakyThrow, so checked exceptions escape without wrapping. CameraAlivenessCheckImpl uses
 * defaultMapper, kind 0, as its failure handler.
 */
package unnamed;

import android.accounts.NetworkErrorException;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class CameraStartFailureMapper implements AsyncFunction {
  /**
   * Built from char[][][], so this has kind 14. No case handles 14, so it falls to the default
   * FailureException branch.
   */
  public static final CameraStartFailureMapper intArray2dMapper = new CameraStartFailureMapper((char[][][]) null);
  /**
   * Field names follow the constructor's parameter type, not the branch taken. For example, this
   * instance gets kind 13 and intArray2dMapper2 gets kind 10.
   */
  public static final CameraStartFailureMapper byteArray3dMapper = new CameraStartFailureMapper((byte[][][]) null);
  public static final CameraStartFailureMapper floatArray2dMapper = new CameraStartFailureMapper((float[][]) null);
  public static final CameraStartFailureMapper booleanArray2dMapper = new CameraStartFailureMapper((boolean[][]) null);
  public static final CameraStartFailureMapper intArray2dMapper2 = new CameraStartFailureMapper((int[][]) null);
  public static final CameraStartFailureMapper shortArray2dMapper = new CameraStartFailureMapper((short[][]) null);
  public static final CameraStartFailureMapper charArray2dMapper = new CameraStartFailureMapper((char[][]) null);
  public static final CameraStartFailureMapper floatArray1dMapper = new CameraStartFailureMapper((float[]) null);
  public static final CameraStartFailureMapper booleanArray1dMapper = new CameraStartFailureMapper((boolean[]) null);
  public static final CameraStartFailureMapper intArray1dMapper = new CameraStartFailureMapper((int[]) null);
  public static final CameraStartFailureMapper shortArray1dMapper = new CameraStartFailureMapper((short[]) null);
  public static final CameraStartFailureMapper charArray1dMapper = new CameraStartFailureMapper((char[]) null);
  public static final CameraStartFailureMapper byteArray1dMapper = new CameraStartFailureMapper((byte[]) null);
  public static final CameraStartFailureMapper defaultMapper = new CameraStartFailureMapper();
  /**
   * Zero only for defaultMapper, which uses the no-argument constructor; no code here changes kind
   * after construction.
   */
  private int kind;

  private CameraStartFailureMapper() {
  }

  private CameraStartFailureMapper(final byte[] array) {
    this.kind = 1;
  }

  private CameraStartFailureMapper(final char[] array) {
    this.kind = 2;
  }

  private CameraStartFailureMapper(final float[] array) {
    this.kind = 6;
  }

  private CameraStartFailureMapper(final int[] array) {
    this.kind = 4;
  }

  private CameraStartFailureMapper(final short[] array) {
    this.kind = 3;
  }

  private CameraStartFailureMapper(final boolean[] array) {
    this.kind = 5;
  }

  public CameraStartFailureMapper(final byte[][] array) {
    this.kind = 7;
  }

  private CameraStartFailureMapper(final char[][] array) {
    this.kind = 8;
  }

  private CameraStartFailureMapper(final float[][] array) {
    this.kind = 12;
  }

  private CameraStartFailureMapper(final int[][] array) {
    this.kind = 10;
  }

  private CameraStartFailureMapper(final short[][] array) {
    this.kind = 9;
  }

  private CameraStartFailureMapper(final boolean[][] array) {
    this.kind = 11;
  }

  private CameraStartFailureMapper(final byte[][][] array) {
    this.kind = 13;
  }

  private CameraStartFailureMapper(final char[][][] array) {
    this.kind = 14;
  }

  @Override
  public final ListenableFuture2 apply(final Object o) {
    try {
      switch (this.kind) {
        case 13: {
          final CameraException4 ex = (CameraException4)o;
          // Only status 29501 counts as success and completes with null. Any other code rethrows
          // the same exception.
          if (ex.statusCode != 29501) {
            throw ex;
          }
          return Futures2.immediateFuture(null);
        }
        case 12: {
          final Uri uri = (Uri)o;
          // The cast rejects other types, but the Uri is otherwise ignored and the future
          // completes with a constant string.
          return Futures2.immediateFuture("");
        }
        case 11: {
          final ApiException ex2 = (ApiException)o;
          // Keeps the status code, the message and the original exception as cause. The throw
          // leaves apply directly instead of producing a failed future.
          throw new CameraException4(ex2.getStatusCode(), ex2.getMessage(), ex2);
        }
        case 10: {
          final ApiException ex3 = (ApiException)o;
          switch (ex3.getStatusCode()) {
            // Codes 17 and 31003 are swallowed. They are logged at level 3 (debug) when the tag
            // allows it, and a completed null future is returned; every other code is rethrown.
            case 17:
            case 31003: {
              if (Log.isLoggable("Logging.Clearcut", 3)) {
                Log.d("Logging.Clearcut", "Could not log data.", ex3);
              }
              return CompletedFuture.NULL;
            }
            default: {
              throw ex3;
            }
          }
        }
        case 9: {
          final List list = (List)o;
          // A null list fails the future. Otherwise only the first two entries are compared and
          // the later timestamp wins, with ties going to the second (5 vs 5 returns the second). A
          // list shorter than two throws IndexOutOfBoundsException.
          if (list == null) {
            return Futures2.immediateFailedFuture(new IllegalStateException());
          }
          final FrameData frameData = (FrameData)list.get(0);
          final FrameData frameData2 = (FrameData)list.get(1);
          if (frameData.timestamp > frameData2.timestamp) {
            return Futures2.immediateFuture(frameData);
          }
          return Futures2.immediateFuture(frameData2);
        }
        case 8: {
          final List list2 = (List)o;
          if (list2 == null || list2.isEmpty()) {
            return Futures2.immediateFailedFuture(new IllegalStateException("Null or empty frame results for keys."));
          }
          // Keeps the last result that carries a valid timestamp.
          FrameData frameData3 = (FrameData)list2.get(0);
          // Timestamps [-1, 3, -1, 7, -1] yield the entry with 7. Starting from the first entry
          // means [-1, -1] still yields the first entry rather than nothing.
          for (final FrameData frameData4 : (List<FrameData>)list2) {
            if (frameData4.timestamp > -1L) {
              frameData3 = frameData4;
            }
          }
          return Futures2.immediateFuture(frameData3);
        }
        case 7: {
          final List list3 = (List)o;
          // getClass forces a NullPointerException on a null list. The two sizes reach
          // SizeUtil.combine in reverse order: second, then first.
          list3.getClass();
          final Object first = list3.get(0);
          final Object second = list3.get(1);
          final Size3 firstSize = (Size3)first;
          return Futures2.immediateFuture(SizeUtil.combine((Size3)second, firstSize));
        }
        case 6: {
          // Unwraps the ExecutionException and fails with its cause as translated by
          // ErrorTranslator.
          final Throwable cause = ((ExecutionException)o).getCause();
          return Futures2.immediateFailedFuture(ErrorTranslator.translate(cause));
        }
        case 5: {
          final Optional optional2 = (Optional)o;
          // An absent value fails the returned future here, while the kind 4 branch below throws
          // instead. Both unwrap the Long when a value is present.
          if (!optional2.isPresent()) {
            return Futures2.immediateFailedFuture(new IllegalStateException("getTotalSdCardStorageInBytes failed. SD card not available."));
          }
          return Futures2.immediateFuture((Long)optional2.get());
        }
        case 4: {
          final Optional optional = (Optional)o;
          if (!optional.isPresent()) {
            throw new IllegalStateException("getAvailableSdCardStorageInMb failed. SD card not available.");
          }
          return Futures2.immediateFuture((Long)optional.get());
        }
        case 3: {
          // Wraps the Error in an Exception, so the failed future carries an Exception rather than
          // an Error.
          final Error error = (Error)o;
          return Futures2.immediateFailedFuture(new Exception(error));
        }
        case 2: {
          final Recording<CamcorderResult> recording = (Recording<CamcorderResult>)o;
          // Returns the recording's own result future.
          return recording.getResult();
        }
        case 1: {
          final Closeable2 closeable2 = (Closeable2)o;
          return Futures2.immediateFuture(closeable2);
        }
        case 0: {
          final Exception e = (Exception)o;
          final ListenableFuture2 result;
          // Cancellation stays a cancellation rather than being logged as an error. Any other
          // exception is logged with its cause and then re-fails the future unchanged.
          if (e instanceof CancellationException) {
            result = Futures2.immediateCancelledFuture();
          } else {
            LogHelper.logWithCause(CameraAlivenessCheckImpl.logger.atError(), "Camera start had an issue.",
                "com/google/android/apps/cameralite/camerastack/utils/CameraAlivenessCheckImpl",
                "lambda$testCameraAliveness$3", 'c', "CameraAlivenessCheckImpl.java", e);
            result = Futures2.immediateFailedFuture(e);
          }
          return result;
        }
        default: {
          final FailureException statusException = (FailureException)o;
          final Throwable cause = statusException.getCause();
          final RpcException rhs;
          // Normalises the failure's cause to an RpcException. An existing one is reused, an HTTP
          // error keeps its code, and a NetworkErrorException gets code 15. Anything else takes a
          // status derived from the failure's own error code.
          if (cause instanceof RpcException) {
            rhs = (RpcException)cause;
          } else if (cause instanceof HttpException) {
            final HttpException ex5 = (HttpException)cause;
            rhs = new RpcException("RPC failed due to HTTP error.", ex5.code, cause);
          } else {
            rhs = cause instanceof NetworkErrorException
                ? new RpcException("RPC failed due to network error fetching auth token.", 15, cause)
                : new RpcException("RPC failed due to internal issue.", StatusCodes.fromCode(statusException.error.code), cause);
          }
          return Futures2.immediateFailedFuture(rhs);
        }
      }
    } catch (Throwable thrown) {
      // Because of the unchecked cast in sneakyThrow, the original Throwable, checked or not,
      // propagates as is; the declared return value is never produced.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
