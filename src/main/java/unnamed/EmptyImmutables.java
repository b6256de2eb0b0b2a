package unnamed;

import java.util.Collections;

/**
 * The empty immutable set: one instance, which each caller casts to the element type it holds.
 * EMPTY_SET and INSTANCE are the names other callers give the same instance.
 */
public final class EmptyImmutables<E> extends kfx<E> {
  public static final EmptyImmutables<Object> EMPTY = new EmptyImmutables<>();
  public static final EmptyImmutables<Object> EMPTY_SET = EMPTY;
  public static final EmptyImmutables<Object> INSTANCE = EMPTY;

  private EmptyImmutables() {
    super(Collections.emptyList());
  }
}
