/*
 * Many entries are aliases: check and checkCondition forward to checkState, checkWithArg and
 * checkWithArgs to checkArgument, checkRange to checkPositionIndexes, and localeOf, resolveLocale
 * and v to getLocale. The template forms throw IllegalArgumentException for arguments,
 * IllegalStateException for state and NullPointerException for nulls, and the index checks throw
 * IndexOutOfBoundsException.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import java.util.Locale;
import java.util.Objects;

/**
 * Checks of arguments, state, nulls and indexes under the plain names their users give them: a
 * message template puts each argument in place of the next %s. Also the locale that a fragment
 * shows its text in.
 */
public final class Checks {
  private Checks() {}

  public static void checkArgument(boolean condition) {
    kbg.e(condition);
  }

  public static void checkArgument(boolean condition, Object message) {
    kbg.f(condition, message);
  }

  /**
   * The message is formatted only on failure, so a passing check does no string work;
   * ChannelCore's "cannot find a NameResolver for %s" with target x reads "cannot find a
   * NameResolver for x".
   */
  public static void checkArgument(boolean condition, String template, Object... args) {
    if (!condition) {
      throw new IllegalArgumentException(kbg.format(template, args));
    }
  }

  public static void checkWithArg(boolean condition, String template, Object arg) {
    checkArgument(condition, template, arg);
  }

  public static void checkWithArgs(boolean condition, String template, Object arg1, Object arg2) {
    checkArgument(condition, template, arg1, arg2);
  }

  public static void checkState(boolean condition) {
    kbg.p(condition);
  }

  public static void checkState(boolean condition, Object message) {
    kbg.q(condition, message);
  }

  public static void checkState(boolean condition, String template, Object... args) {
    if (!condition) {
      throw new IllegalStateException(kbg.format(template, args));
    }
  }

  public static void check(boolean condition) {
    checkState(condition);
  }

  public static void check(boolean condition, Object message) {
    checkState(condition, message);
  }

  public static void check(boolean condition, String template, Object... args) {
    checkState(condition, template, args);
  }

  public static void checkCondition(boolean condition, String template, Object arg) {
    checkState(condition, template, arg);
  }

  /**
   * With no message, the NullPointerException comes straight from Objects.requireNonNull.
   */
  public static <T> T checkNotNull(T reference) {
    return Objects.requireNonNull(reference);
  }

  /**
   * The message goes through String.valueOf, so a null message shows as "null".
   */
  public static <T> T checkNotNull(T reference, Object message) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, String template, Object... args) {
    if (reference == null) {
      throw new NullPointerException(kbg.format(template, args));
    }
    return reference;
  }

  public static <T> T requireNonNull(T reference) {
    return Objects.requireNonNull(reference);
  }

  public static <T> T requireNonNull(T reference, String message) {
    return Objects.requireNonNull(reference, message);
  }

  /** Fails unless a builder was given the value of the type named. */
  public static <T> void requireBuilderValue(T value, Class<T> type) {
    // Fails with IllegalStateException, not NullPointerException; a missing CipherSuite value
    // gives "unnamed.CipherSuite must be set".
    if (value == null) {
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
  }

  public static int requireNonNegative(int value) {
    // Zero passes, and the exception carries no message.
    if (value < 0) {
      throw new IllegalArgumentException();
    }
    return value;
  }

  public static int verifyPositive(int value, String name) {
    // Zero fails too: verifyPositive(0, "count") throws "count > 0 required but it was 0".
    if (value <= 0) {
      throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }
    return value;
  }

  /** An index of an element: 0 up to size, size left out. */
  public static int checkIndex(int index, int size) {
    // The size is excluded: checkIndex(3, 3) throws "index (3) must be in [0, 3)", and a size of 0
    // rejects every index.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(kbg.format("index (%s) must be in [0, %s)", index, size));
    }
    return index;
  }

  /** A position between elements: 0 up to size, size included. */
  public static int checkPositionIndex(int index, int size) {
    // Unlike checkIndex, checkPositionIndex(3, 3) passes; 4 fails.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(kbg.format("index (%s) must be in [0, %s]", index, size));
    }
    return index;
  }

  /** A range of positions: 0 <= start <= end <= size. */
  public static void checkPositionIndexes(int start, int end, int size) {
    // An empty range passes, such as [2, 2) with size 2; start 3 with end 2 fails.
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException(
          kbg.format("range [%s, %s) must lie in [0, %s]", start, end, size));
    }
  }

  public static void checkRange(int start, int end, int size) {
    checkPositionIndexes(start, end, size);
  }

  public static void throwUninitialized(String propertyName) {
    ObjectsUtil.throwUninitializedProperty(propertyName);
  }

  public static boolean areEqual(Object first, Object second) {
    // True for two nulls, false for null against a value, otherwise first.equals(second).
    return Objects.equals(first, second);
  }

  /** The locale of the fragment's resources. */
  public static Locale getLocale(Fragment fragment) {
    // Takes the first locale of the configuration's list; requireContext throws when the fragment
    // is not attached to a context.
    return fragment.requireContext().getResources().getConfiguration().getLocales().get(0);
  }

  public static Locale localeOf(Fragment fragment) {
    return getLocale(fragment);
  }

  public static Locale resolveLocale(Fragment fragment) {
    return getLocale(fragment);
  }

  public static Locale v(Fragment fragment) {
    return getLocale(fragment);
  }
}
