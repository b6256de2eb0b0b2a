package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
  /** Whether the call waits for a ready transport instead of failing on a transient error. */
  public boolean waitForReady;
  /** The time by which the call must end; null for none. */
  public CallDeadline deadline;
  /** The factories of the tracers of the call's streams, in the order they were added. */
  public List<StreamTracerFactory> streamTracerFactories = new ArrayList<>();

  public boolean getFactoryKey() {
    return waitForReady;
  }

  private CallOptions copy() {
    CallOptions copy = new CallOptions();
    copy.c = c;
    copy.customOptions = customOptions;
    copy.waitForReady = waitForReady;
    copy.deadline = deadline;
    copy.streamTracerFactories = streamTracerFactories;
    return copy;
  }

  public <T> CallOptions withOption(Key<T> key, T value) {
    CallOptions copy = copy();
    int index = indexOf(key);
    copy.customOptions =
        Arrays.copyOf(customOptions, index == -1 ? customOptions.length + 1 : customOptions.length);
    copy.customOptions[index == -1 ? customOptions.length : index] = new Object[] {key, value};
    return copy;
  }

  /** A copy that also has the given stream tracer factory. */
  public CallOptions g(StreamTracerFactory factory) {
    CallOptions copy = copy();
    copy.streamTracerFactories = new ArrayList<>(streamTracerFactories);
    copy.streamTracerFactories.add(factory);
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
