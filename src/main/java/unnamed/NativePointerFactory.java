/*
 * Three shared instances each wrap a native address in a different pointer class; the private
 * overloaded constructors exist only to set kind.
 */
package unnamed;

import com.google.android.apps.cameralite.jni.AeFrameMetadata;
import com.google.android.apps.cameralite.nightmode.impl.jni.NightModePipeline;
import com.google.googlex.gcam.base.OwningNativePointer;

/** Wraps native pointers into the pointer class selected by {@code kind}. */
public final class NativePointerFactory implements Factory2 {
  public static final NativePointerFactory NIGHT_MODE_PIPELINE = new NativePointerFactory((char[]) null);
  public static final NativePointerFactory INTERLEAVED_IMAGE = new NativePointerFactory((byte[]) null);
  public static final NativePointerFactory AE_FRAME_METADATA = new NativePointerFactory();

  /**
   * 0 selects AeFrameMetadata, 1 InterleavedImagePointer, and 2 or any other value
   * NightModePipeline.
   */
  private int kind;

  private NativePointerFactory() {
  }

  /**
   * The null argument only picks this overload; its type sets the kind.
   */
  private NativePointerFactory(byte[] dummyToDistinguishOverload) {
    kind = 1;
  }

  private NativePointerFactory(char[] dummyToDistinguishOverload) {
    kind = 2;
  }

  @Override
  public final OwningNativePointer create(long j) {
    switch (kind) {
      case 0:
        return new AeFrameMetadata(j);
      case 1:
        return new InterleavedImagePointer(j);
      default:
        return new NightModePipeline(j);
    }
  }
}
