package unnamed;

import java.util.Objects;

/**
 * Equality of values that may be null, and the failures for a property or view read before it was
 * set: each throw method names the property in its message.
 */
public final class ObjectsUtil {
  private ObjectsUtil() {}

  public static boolean areEqual(Object first, Object second) {
    return Objects.equals(first, second);
  }

  public static boolean equal(Object first, Object second) {
    return Objects.equals(first, second);
  }

  public static boolean isEqual(Object first, Object second) {
    return Objects.equals(first, second);
  }

  public static boolean equalsNullable(Object first, Object second) {
    return Objects.equals(first, second);
  }

  public static boolean equals(Object first, Object second) {
    return Objects.equals(first, second);
  }

  public static void throwUninitialized(String propertyName) {
    throwUninitializedProperty(propertyName);
  }

  public static void throwUninitializedProperty(String propertyName) {
    throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
  }

  public static void reportMissing(String propertyName) {
    throwUninitializedProperty(propertyName);
  }

  public static void throwNullField(String propertyName) {
    throwUninitializedProperty(propertyName);
  }

  public static void checkNotNull(String propertyName) {
    throwUninitializedProperty(propertyName);
  }
}
