/*
 * Groups several list and result transformations behind one krx implementation, with the branch
 * chosen by the kind code that each constructor overload stores. List conversions use
 * ProtoConverter instances for the step applied to each element. The closer argument is never
 * used.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class ResultTransformer
    implements krx {

  public static final ResultTransformer listMapper =
      new ResultTransformer();

  /**
   * Assigned only by the constructors, so each instance always takes one branch.
   */
  private int kind = 0;

  private ResultTransformer() { }

  public static final ResultTransformer optionalFirst =
    new ResultTransformer((byte[]) null);

  private ResultTransformer(byte[] dummy) {
    kind = 1;
  }

  public static final ResultTransformer captureDataListMapper =
    new ResultTransformer((char[]) null);

  private ResultTransformer(char[] dummy) {
    kind = 2;
  }

  public ResultTransformer(short[] dummy) {
    kind = 3;
  }

  public static final ResultTransformer shotDataWrapper =
    new ResultTransformer((int[]) null);

  private ResultTransformer(int[] dummy) {
    kind = 4;
  }

  public static final ResultTransformer firstShotData =
    new ResultTransformer((boolean[]) null);

  private ResultTransformer(boolean[] dummy) {
    kind = 5;
  }

  public ResultTransformer(float[] dummy) {
    kind = 6;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object a(ksd closer, Object i) {
    switch (kind) {
      // Wraps each ShotData in a present Optional and collects into the collection that BYTE_1D
      // supplies.
      case 0: return ((List) i)
          .stream()
          .map(ProtoConverter.wrapOptional)
          .collect(Collectors.toCollection(CollectionSupplier.BYTE_1D));
      case 1:
        // Takes the first element. An empty list throws IndexOutOfBoundsException.
        return ((List<Optional<CaptureData>>) i).get(0);
      case 2:
        return ((List) i).stream()
            .map(ProtoConverter.ofNullableCaptureData)
            .collect(Collectors.toCollection(CollectionSupplier.BOOLEAN_1D));
      // Keeps the order and length of the list: each present capture becomes a one-capture
      // ShotData stamped with elapsedRealtime, and each empty entry stays empty.
      case 3: {
        List<Optional<CaptureData>> captureDataOptionalList = (List<Optional<CaptureData>>) i;
        keu b = kez.k();
        for (Optional<CaptureData> capData : captureDataOptionalList) {
          if (capData.isPresent()) {
            ShotData shotData =
                ShotData.create(
                  kez.u(capData.get()),
                  SystemClock.elapsedRealtime());
            b.h(Optional.of(shotData));
          } else {
            b.h(Optional.empty());
          }
        }
        return b.g();
      }
      case 4:
        // Wraps one ShotData into a list with a single present entry.
        return kez.u(Optional.of((ShotData) i));
      case 5: {
        List<Optional<ShotData>> list = (List<Optional<ShotData>>) i;
        // An absent result throws the exception that SHORT_1D supplies.
        return ((Optional<ShotData>) CloseableFactory.getFirst(list, Optional.empty()))
            .orElseThrow(CollectionSupplier.SHORT_1D);
      }
      default:
        // Kind 6 pairs the input with the current wall-clock time in milliseconds.
        return TimestampedValue.of(i, System.currentTimeMillis());
    }
  }
}
