package unnamed;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * The options of one call: the executor its listener runs on and options under keys. A value is
 * never changed in place: withOption returns a copy.
 */
public final class CallOptions {
  /** The options of a call that sets none. */
  public static final CallOptions DEFAULT = new CallOptions();

  /** The executor of the call's listener; null means the channel's own. */
  public Executor c;
  private Object[][] customOptions = new Object[0][];

  public <T> CallOptions withOption(Key<T> key, T value) {
    CallOptions copy = new CallOptions();
    copy.c = c;
    int index = indexOf(key);
    copy.customOptions =
        Arrays.copyOf(customOptions, index == -1 ? customOptions.length + 1 : customOptions.length);
    copy.customOptions[index == -1 ? customOptions.length : index] = new Object[] {key, value};
    return copy;
  }

  /** The value set under the key, or null. */
  @SuppressWarnings("unchecked")
  public <T> T getOption(Key<T> key) {
    int index = indexOf(key);
    return index == -1 ? null : (T) customOptions[index][1];
  }

  private int indexOf(Key<?> key) {
    for (int i = 0; i < customOptions.length; i++) {
      if (customOptions[i][0] == key) {
        return i;
      }
    }
    return -1;
  }

  /** The key of one option; keys are compared by identity. */
  public static final class Key<T> {
    final String name;

    private Key(String name) {
      this.name = name;
    }

    public static <T> Key<T> create(String name) {
      return new Key<>(Checks.checkNotNull(name, "name"));
    }

    @Override
    public String toString() {
      return name;
    }
  }
}
