/*
 * One Function4 class whose apply behavior is chosen by an int kind fixed at construction. Each
 * constructor overload exists only to pick a kind, and its array argument is never read. apply
 * switches on kind and casts the input to whatever that branch expects, so a wrong input type
 * throws ClassCastException and unmatched variants throw InvalidStateException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.belrorix.lenses.camera.snappables.closebutton.DefaultFullScreenCloseButtonView;

import java.io.File;
import java.util.List;

public final class FunctionDispatcher<T, R> implements Function4 {

  /**
   * Static instances fix kinds: BOOLEAN_2D 11, INT_2D 10, SHORT_2D 9, CHAR_2D 8, BYTE_2D 7,
   * FLOAT_ARRAY 6, BOOLEAN_ARRAY 5, INT_ARRAY 4, SHORT_ARRAY 3, BYTE_ARRAY 1, DEFAULT 0. Kind 2 is
   * reachable only through the char[] constructor.
   */
  public static final FunctionDispatcher BOOLEAN_2D = new FunctionDispatcher((boolean[][]) null);

  public static final FunctionDispatcher INT_2D = new FunctionDispatcher((int[][]) null);

  public static final FunctionDispatcher SHORT_2D = new FunctionDispatcher((short[][]) null);

  public static final FunctionDispatcher CHAR_2D = new FunctionDispatcher((char[][]) null);

  public static final FunctionDispatcher BYTE_2D = new FunctionDispatcher((byte[][]) null);

  public static final FunctionDispatcher FLOAT_ARRAY = new FunctionDispatcher((float[]) null);

  public static final FunctionDispatcher BOOLEAN_ARRAY =
          new FunctionDispatcher((boolean[]) null);

  public static final FunctionDispatcher INT_ARRAY = new FunctionDispatcher((int[]) null);

  public static final FunctionDispatcher SHORT_ARRAY = new FunctionDispatcher((short[]) null);

  public static final FunctionDispatcher BYTE_ARRAY = new FunctionDispatcher((byte[]) null);

  public static final FunctionDispatcher DEFAULT = new FunctionDispatcher();

  /**
   * 0 when the no-argument constructor is used; 11 reaches apply's default branch.
   */
  private int kind;

  @SuppressWarnings("unused")
  public FunctionDispatcher() {
  }

  @SuppressWarnings("unused")
  public FunctionDispatcher(float[] ignored) {
    kind = 6;
  }

  @SuppressWarnings("unused")
  public FunctionDispatcher(int[] ignored) {
    kind = 4;
  }

  @SuppressWarnings("unused")
  public FunctionDispatcher(short[] ignored) {
    kind = 3;
  }

  @SuppressWarnings("unused")
  public FunctionDispatcher(char[] ignored) {
    kind = 2;
  }

  @SuppressWarnings("unused")
  public FunctionDispatcher(boolean[] ignored) {
    kind = 5;
  }

  @SuppressWarnings("unused")
  public FunctionDispatcher(byte[] ignored) {
    kind = 1;
  }

  @SuppressWarnings("unused")
  public FunctionDispatcher(byte[][] ignored) {
    kind = 7;
  }

  @SuppressWarnings("unused")
  public FunctionDispatcher(char[][] ignored) {
    kind = 8;
  }

  @SuppressWarnings("unused")
  public FunctionDispatcher(short[][] ignored) {
    kind = 9;
  }

  @SuppressWarnings("unused")
  public FunctionDispatcher(int[][] ignored) {
    kind = 10;
  }

  @SuppressWarnings("unused")
  public FunctionDispatcher(boolean[][] ignored) {
    kind = 11;
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public Object apply(Object input) {
    Object result;
    switch (kind) {
      // Input is a Triple of descriptor, change type and pad. A reset yields SelfMapper3.INSTANCE.
      // A shift on a Bundle3 copies its bounds with bottom raised by pad (bottom 100, pad 20 gives
      // 120), then copies the bundle with those bounds. Other descriptors pass through unchanged,
      // and any other change type throws.
      case 6:
        Triple triple = (Triple) input;
        ContentDescriptor oldFormat = (ContentDescriptor) triple.first;
        ChangeType changeType = (ChangeType) triple.second;
        Integer pad = (Integer) triple.third;
        if (changeType instanceof ResetChange) {
          result = SelfMapper3.INSTANCE;
        } else if (changeType instanceof ShiftChange) {
          if (oldFormat instanceof Bundle3) {
            Bundle3 dolbyVisionFormat = (Bundle3) oldFormat;
            Rectangle format = dolbyVisionFormat.bounds;
            Rectangle newFormat = Rectangle.copy$default(format, format.bottom + pad, 7);
            result = Bundle3.copy(dolbyVisionFormat, null,
                    0, false, newFormat, 127);
          } else {
            result = oldFormat;
          }
        } else {
          throw new InvalidStateException();
        }
        break;
      // Kinds 4 and 1 do the same work: a fresh event source from the Host's event source.
      case 4:
        result = ((Host) input).getEventSource().createEventSource();
        break;
      case 5:
        result = ((Request2) input).getCameraFacing();
        break;
      case 1:
        result = ((Host) input).getEventSource().createEventSource();
        break;
      // Writes the byte array to the File through RetryUtils.writeBytes and returns whatever that
      // call returns.
      case 2:
        TypedPair pair = (TypedPair) input;
        result = RetryUtils.writeBytes((File) pair.first, (byte[]) pair.second);
        break;
      case 3:
        CustomActionRequest requestInfo =
                (CustomActionRequest) input;
        // Since the cast above already throws for a non-null input of another type, this check
        // only catches null; the result never depends on the request's content.
        if (!(requestInfo instanceof CustomActionRequest)) {
          throw new InvalidStateException();
        }
        result = new OpenAttachment();
        break;
      // An empty list gives EmptyObservable.EMPTY; otherwise only the first id is emitted.
      case 8:
        List lensIds = (List) input;
        result = lensIds.isEmpty()
                ? EmptyObservable.EMPTY
                : Observable3.just(CollectionsKt.first(lensIds));
        break;
      case 9:
        List requestInfoList =
                (List) input;
        // CollectionsKt.first throws NoSuchElementException on an empty list.
        result = (LensRequest) CollectionsKt.first(requestInfoList);
        break;
      case 10:
        Component carouselVisibleItem = (Component) input;
        Element item = carouselVisibleItem.item;
        FileRef itemInfo = item.getId();
        // Order matters: an ActionButton becomes a custom action before its id type is considered.
        // Other items with a LensSource id select that lens, EmptyItem clears the selection, and
        // anything else emits nothing. getId() runs before these checks, so item must be non-null.
        if (item instanceof ActionButton) {
          LensSource lensId = ((ActionButton) item).id;
          CarouselSource analyticsSource = CarouselSource.INTERNAL;
          result = Observable3.just(new SelectCustomAction(lensId, analyticsSource));
        } else if (itemInfo instanceof LensSource) {
          LensSource lensId = (LensSource) itemInfo;
          CarouselSource analyticsSource = CarouselSource.INTERNAL;
          result =
                  Observable3.just(
                          new SelectLensAction(lensId, analyticsSource)
                  );
        } else if (item instanceof EmptyItem) {
          CarouselSource analyticsSource = CarouselSource.INTERNAL;
          result = Observable3.just(
                  new ClearSelectionAction(analyticsSource)
          );
        } else {
          result = EmptyObservable.EMPTY;
        }
        break;
      case 7:
        PlaceholderBase2 carouselManagerState =
                (PlaceholderBase2) input;
        BaseTask result2;
        // EmptyTag2 maps to IdleTask.INSTANCE and ActiveTag to NoOpDelegate.INSTANCE; any other
        // state throws InvalidStateException.
        if (Equality.areEqual(carouselManagerState, EmptyTag2.INSTANCE)) {
          result2 = IdleTask.INSTANCE;
        } else if (Equality.areEqual(carouselManagerState, ActiveTag.INSTANCE)) {
          NoOpDelegate unit = NoOpDelegate.INSTANCE;
          result2 = unit;
        } else {
          throw new InvalidStateException();
        }
        result = result2;
        break;
      case 0:
        // Returns the current value of the close button view's modelLazy.
        result = (Observable3) ((DefaultFullScreenCloseButtonView) (ConfigProvider) input)
                .modelLazy.get();
        break;
      default:
        ErrorPlugins request =
                (ErrorPlugins) input;
        // Reached for kind 11. Restore yields a RestoreAction, SaveRequest yields a SaveAction
        // carrying its id and data, and any other request throws.
        if (request instanceof Restore) {
          LensSource lensId = ((Restore) request).id;
          result = new RestoreAction(lensId);
        } else if (request instanceof SaveRequest) {
          LensSource lensId = ((SaveRequest) request).getId();
          byte[] targetPath = ((SaveRequest) request).getData();
          result = new SaveAction(lensId, targetPath);
        } else {
          throw new InvalidStateException();
        }
        break;
    }

    return result;
  }
}
