/*
 * A Consumer whose action is chosen by kind, which is set by the constructor that runs; the null
 * array arguments only select a constructor. Most actions cast the argument and call one method on
 * it, such as close, clear, run, shutdown, pause, resume or release. The Map actions instead feed
 * every value to another shared instance. RecordingSession.stopRecording applies empty, kind 0, to
 * its active recording.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class CloseableConsumer implements Consumer {
  /**
   * Names follow the constructor's parameter types, not the action. charByteArray is kind 20,
   * which takes the default branch and resumes every Map value through floatArray3d (kind 18).
   * byteByteArray is kind 19, which calls release.
   */
  public static final CloseableConsumer charByteArray = new CloseableConsumer((char[]) null, (byte[]) null);
  public static final CloseableConsumer byteByteArray = new CloseableConsumer((byte[]) null, (byte[]) null);
  public static final CloseableConsumer floatArray3d = new CloseableConsumer((float[][][]) null);
  /**
   * booleanArray3d, kind 17, pauses every Map value by passing it to intArray3d, kind 16.
   */
  public static final CloseableConsumer booleanArray3d = new CloseableConsumer((boolean[][][]) null);
  public static final CloseableConsumer intArray3d = new CloseableConsumer((int[][][]) null);
  /**
   * shortArray3d, kind 15, releases every Map value through byteArray3d, kind 13. charArray3d,
   * kind 14, resumes them through floatArray2d, kind 12.
   */
  public static final CloseableConsumer shortArray3d = new CloseableConsumer((short[][][]) null);
  public static final CloseableConsumer charArray3d = new CloseableConsumer((char[][][]) null);
  public static final CloseableConsumer byteArray3d = new CloseableConsumer((byte[][][]) null);
  public static final CloseableConsumer floatArray2d = new CloseableConsumer((float[][]) null);
  /**
   * booleanArray2d, kind 11, pauses every Map value through intArray2d, kind 10.
   */
  public static final CloseableConsumer booleanArray2d = new CloseableConsumer((boolean[][]) null);
  public static final CloseableConsumer intArray2d = new CloseableConsumer((int[][]) null);
  public static final CloseableConsumer shortArray2d = new CloseableConsumer((short[][]) null);
  public static final CloseableConsumer charArray2d = new CloseableConsumer((char[][]) null);
  public static final CloseableConsumer booleanArray1d = new CloseableConsumer((boolean[]) null);
  /**
   * Kind 4: closes a Closeable2.
   */
  public static final CloseableConsumer CLOSE = new CloseableConsumer((int[]) null);
  public static final CloseableConsumer shortArray1d = new CloseableConsumer((short[]) null);
  public static final CloseableConsumer charArray1d = new CloseableConsumer((char[]) null);
  public static final CloseableConsumer byteArray1d = new CloseableConsumer((byte[]) null);
  /**
   * Kind 0: calls getCompletion on a Recording and discards what it returns.
   */
  public static final CloseableConsumer empty = new CloseableConsumer();
  private int kind;

  private CloseableConsumer() {
  }

  private CloseableConsumer(final byte[] array) {
    this.kind = 1;
  }

  private CloseableConsumer(final byte[] array, final byte[] array2) {
    this.kind = 19;
  }

  private CloseableConsumer(final char[] array) {
    this.kind = 2;
  }

  private CloseableConsumer(final char[] array, final byte[] array2) {
    this.kind = 20;
  }

  /**
   * Kinds 6 and 7, disable and enable on a WebStateCallback, come only from these public
   * constructors; no shared instance here has them.
   */
  public CloseableConsumer(final float[] array) {
    this.kind = 6;
  }

  private CloseableConsumer(final int[] array) {
    this.kind = 4;
  }

  private CloseableConsumer(final short[] array) {
    this.kind = 3;
  }

  private CloseableConsumer(final boolean[] array) {
    this.kind = 5;
  }

  public CloseableConsumer(final byte[][] array) {
    this.kind = 7;
  }

  private CloseableConsumer(final char[][] array) {
    this.kind = 8;
  }

  private CloseableConsumer(final float[][] array) {
    this.kind = 12;
  }

  private CloseableConsumer(final int[][] array) {
    this.kind = 10;
  }

  private CloseableConsumer(final short[][] array) {
    this.kind = 9;
  }

  private CloseableConsumer(final boolean[][] array) {
    this.kind = 11;
  }

  private CloseableConsumer(final byte[][][] array) {
    this.kind = 13;
  }

  private CloseableConsumer(final char[][][] array) {
    this.kind = 14;
  }

  private CloseableConsumer(final float[][][] array) {
    this.kind = 18;
  }

  private CloseableConsumer(final int[][][] array) {
    this.kind = 16;
  }

  private CloseableConsumer(final short[][][] array) {
    this.kind = 15;
  }

  private CloseableConsumer(final boolean[][][] array) {
    this.kind = 17;
  }

  @Override
  public final void accept(final Object o) {
    switch (this.kind) {
      case 0: {
        ((Recording) o).getCompletion();
        break;
      }
      case 1: {
        final FeedbackErrorType feedbackErrorType = (FeedbackErrorType)o;
        // Only casts, so the argument must be a FeedbackErrorType or null; any other type throws
        // ClassCastException, and nothing else happens.
        break;
      }
      case 2: {
        ((Clearable) o).clear();
        break;
      }
      case 3: {
        ((ModeButtonsFragment) o).getPeer().dismissModeButtons();
        break;
      }
      case 4: {
        ((Closeable2) o).close();
        break;
      }
      // Passes null to the listener's onUpdate.
      case 5: {
        ((Listener) o).onUpdate(null);
        break;
      }
      case 6: {
        ((WebStateCallback) o).disable();
        break;
      }
      case 7: {
        ((WebStateCallback) o).enable();
        break;
      }
      case 8: {
        ((Runnable) o).run();
        break;
      }
      case 9: {
        ((ExecutorService) o).shutdown();
        break;
      }
      case 10: {
        ((Releasable22) o).pause();
        break;
      }
      case 11: {
        ((Map) o).values().stream().forEach(intArray2d);
        break;
      }
      case 12: {
        ((Releasable22) o).resume();
        break;
      }
      case 13: {
        ((Releasable22) o).release();
        break;
      }
      case 14: {
        ((Map) o).values().stream().forEach(floatArray2d);
        break;
      }
      case 15: {
        ((Map) o).values().stream().forEach(byteArray3d);
        break;
      }
      case 16: {
        ((Releasable22) o).pause();
        break;
      }
      case 17: {
        ((Map) o).values().stream().forEach(intArray3d);
        break;
      }
      case 18: {
        ((Releasable22) o).resume();
        break;
      }
      case 19: {
        ((Releasable22) o).release();
        break;
      }
      default: {
        ((Map) o).values().stream().forEach(floatArray3d);
        break;
      }
    }
  }

  @Override
  public final Consumer andThen(final Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
