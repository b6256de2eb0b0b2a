package unnamed;

import com.google.common.base.Equivalence;

/** A way of telling two values the same; a is the values' own equals and hashCode. */
public abstract class kaf<T> extends Equivalence<T> {
  public static final kaf<Object> a =
      new kaf<Object>() {
        @Override
        protected boolean doEquivalent(Object first, Object second) {
          return first.equals(second);
        }

        @Override
        protected int doHash(Object value) {
          return value.hashCode();
        }
      };
}
