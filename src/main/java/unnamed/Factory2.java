package unnamed;

import com.google.googlex.gcam.base.OwningNativePointer;

/** Makes a typed pointer over a native address. */
public interface Factory2 {
  OwningNativePointer create(long address);
}
