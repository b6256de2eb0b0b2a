package unnamed;

import com.google.googlex.gcam.base.OwningNativePointer;

/**
 * Typed owner of a native interleaved image pointer, created through
 * NativePointerFactory.INTERLEAVED_IMAGE.
 */
public final class InterleavedImagePointer extends
        OwningNativePointer {
  public InterleavedImagePointer(long nativePointer) {
    super(nativePointer);
  }
}
