/*
 * Packs many shared Callable objects into one class. Overloaded constructors differ only by
 * parameter type, and each stores a distinct type code that call switches on. The static instances
 * pass typed nulls purely to pick a constructor. Several codes return null and some return shared
 * default objects. One reports whether external storage is mounted, and the fallback returns
 * elapsed milliseconds from a clock.
 */
package unnamed;

import android.os.Environment;

import com.google.android.libraries.phenotype.client.stable.PhenotypeUpdateBackgroundBroadcastReceiver;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** A shared {@link Callable} whose result depends on the constructor used to create it. */
public final class PlaceholderCallable implements Callable<Object> {
  public static final PlaceholderCallable FLOAT_ARRAY_2D = new PlaceholderCallable((float[][]) null);
  public static final PlaceholderCallable BOOLEAN_ARRAY_2D = new PlaceholderCallable((boolean[][]) null);
  public static final PlaceholderCallable INT_ARRAY_2D = new PlaceholderCallable((int[][]) null);
  public static final PlaceholderCallable SHORT_ARRAY_2D = new PlaceholderCallable((short[][]) null);
  public static final PlaceholderCallable CHAR_ARRAY_2D = new PlaceholderCallable((char[][]) null);
  public static final PlaceholderCallable BYTE_ARRAY_2D = new PlaceholderCallable((byte[][]) null);
  public static final PlaceholderCallable FLOAT_ARRAY_1D = new PlaceholderCallable((float[]) null);
  public static final PlaceholderCallable BOOLEAN_ARRAY_1D = new PlaceholderCallable((boolean[]) null);
  public static final PlaceholderCallable SHORT_ARRAY_1D = new PlaceholderCallable((short[]) null);
  public static final PlaceholderCallable CHAR_ARRAY_1D = new PlaceholderCallable((char[]) null);
  public static final PlaceholderCallable BYTE_ARRAY_1D = new PlaceholderCallable((byte[]) null);
  /**
   * Returns null; CommitAction uses it to produce the result of its combined media store updates.
   */
  public static final PlaceholderCallable NO_ARGS = new PlaceholderCallable();
  /**
   * Set once by whichever constructor ran, and every code from 0 to 18 is assigned by exactly one
   * of them.
   */
  private final int type;

  private PlaceholderCallable(byte[] unused) {
    this.type = 1;
  }

  private PlaceholderCallable(char[] unused) {
    this.type = 2;
  }

  /**
   * This overload and the three-dimensional ones are public, while the rest are private and
   * reachable only through the static instances.
   */
  public PlaceholderCallable(int[] unused) {
    this.type = 4;
  }

  private PlaceholderCallable(float[] unused) {
    this.type = 6;
  }

  private PlaceholderCallable(boolean[] unused) {
    this.type = 5;
  }

  private PlaceholderCallable(short[] unused) {
    this.type = 3;
  }

  private PlaceholderCallable() {
    this.type = 0;
  }

  private PlaceholderCallable(byte[][] unused) {
    this.type = 7;
  }

  private PlaceholderCallable(short[][] unused) {
    this.type = 9;
  }

  private PlaceholderCallable(float[][] unused) {
    this.type = 12;
  }

  private PlaceholderCallable(char[][] unused) {
    this.type = 8;
  }

  private PlaceholderCallable(boolean[][] unused) {
    this.type = 11;
  }

  private PlaceholderCallable(int[][] unused) {
    this.type = 10;
  }

  public PlaceholderCallable(byte[][][] unused) {
    this.type = 13;
  }

  public PlaceholderCallable(char[][][] unused) {
    this.type = 14;
  }

  public PlaceholderCallable(short[][][] unused) {
    this.type = 15;
  }

  public PlaceholderCallable(int[][][] unused) {
    this.type = 16;
  }

  public PlaceholderCallable(float[][][] unused) {
    this.type = 18;
  }

  public PlaceholderCallable(boolean[][][] unused) {
    this.type = 17;
  }

  @Override
  public Object call() {
    // The stored code picks the result; for example, SHORT_ARRAY_1D stores 3 and so returns
    // whether the external storage state equals "mounted".
    switch (type) {
      case 0:
        return null;
      case 1:
        return new EmptyResult();
      case 2:
        {
          // only reads the shared logger; there is no result
          Logger2 logger = UiShimLayer.logger;
          return null;
        }
      case 3:
        // Compares against the exact "mounted" state string, so storage mounted read-only gives
        // false.
        return Boolean.valueOf(Environment.getExternalStorageState()
            .equals("mounted"));
      case 4:
        // Codes 4, 5 and 6 leave the switch and reach the final return of null.
        break;
      case 5:
      case 6:
        {
          // only reads the receiver's executor; there is no result
          ListeningExecutor executor = PhenotypeUpdateBackgroundBroadcastReceiver.a;
          break;
        }
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
        return null;
      case 13:
        return Defaults4.defaultSerializer;
      case 14:
        return DefaultsHolder.INSTANCE;
      case 15:
        // Builds a fresh buffer on each call, unlike the shared objects that codes 13, 14, 16 and
        // 17 return.
        return new ReplayBuffer<>(null);
      case 16:
        return SharedDefaults.defaultImpl;
      case 17:
        return DefaultInstances.INSTANCE;
      default:
        // Reached only by code 18, set by the float[][][] constructor, and returns the clock's
        // elapsed time in milliseconds.
        return Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS);
    }
    return null;
  }
}
