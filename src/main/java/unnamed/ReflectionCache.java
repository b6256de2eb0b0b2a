/*
 * Looks each member up in the caller's map first; only on a miss does it call getDeclared, make
 * the result accessible and store it. The map gets no lock here: ReflectionHelper synchronizes on
 * it around the call.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

/** Finds hidden methods and fields by name, made accessible, and keeps each in the caller's cache. */
public final class ReflectionCache {
  private ReflectionCache() {}

  public static Method findMethod(Class<?> type, String name, Class<?>[] parameterTypes, Map<String, Method> cache)
      throws NoSuchMethodException {
    // For example, foo(int, String) on class a.B gives the key "a.B#foo[int, class
    // java.lang.String]", so overloads get separate entries.
    String key = type.getName() + "#" + name + Arrays.toString(parameterTypes);
    Method method = cache.get(key);
    if (method == null) {
      method = type.getDeclaredMethod(name, parameterTypes);
      method.setAccessible(true);
      cache.put(key, method);
    }
    return method;
  }

  public static Field findField(Class<?> type, String name, Map<String, Field> cache) throws NoSuchFieldException {
    // Fields can't be overloaded, so the key needs no types; a failed lookup throws before
    // anything is cached.
    String key = type.getName() + "." + name;
    Field field = cache.get(key);
    if (field == null) {
      field = type.getDeclaredField(name);
      field.setAccessible(true);
      cache.put(key, field);
    }
    return field;
  }
}
