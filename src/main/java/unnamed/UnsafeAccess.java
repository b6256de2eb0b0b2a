/*
 * A privileged action that finds the sun.misc.Unsafe instance by scanning Unsafe's declared fields
 * through reflection and returning the first whose static value is an Unsafe. Because it is a
 * PrivilegedExceptionAction, it can be passed to AccessController.doPrivileged. The constructor
 * used picks which lookup run performs.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccess implements PrivilegedExceptionAction {
  private int kind;

  public UnsafeAccess() {
  }

  public UnsafeAccess(byte[] bytes) {
    this.kind = 1;
  }

  public UnsafeAccess(char[] chars) {
    this.kind = 2;
  }

  public static final Unsafe getUnsafeOrThrow() throws IllegalAccessException {
    for (Field field : Unsafe.class.getDeclaredFields()) {
      // setAccessible is needed to read fields that are not public; get(null) reads the field's
      // static value.
      field.setAccessible(true);
      Class<Unsafe> unsafeClass = Unsafe.class;
      Object obj = field.get(null);
      if (unsafeClass.isInstance(obj)) {
        return Unsafe.class.cast(obj);
      }
    }
    // Unlike the other two lookups, which return null, this one fails with NoSuchFieldError when
    // no field holds an Unsafe.
    throw new NoSuchFieldError("the Unsafe");
  }

  public static Unsafe findUnsafe() throws IllegalAccessException {
    for (Field field : Unsafe.class.getDeclaredFields()) {
      field.setAccessible(true);
      Class<Unsafe> unsafeClass = Unsafe.class;
      Object obj = field.get(null);
      if (unsafeClass.isInstance(obj)) {
        return Unsafe.class.cast(obj);
      }
    }
    return null;
  }

  public static Unsafe findUnsafeOrNull() throws IllegalAccessException {
    for (Field field : Unsafe.class.getDeclaredFields()) {
      field.setAccessible(true);
      Class<Unsafe> unsafeClass = Unsafe.class;
      Object obj = field.get(null);
      if (unsafeClass.isInstance(obj)) {
        return Unsafe.class.cast(obj);
      }
    }
    return null;
  }

  @Override
  public final Object run() throws IllegalAccessException {
    switch (this.kind) {
      case 0:
        return getUnsafeOrThrow();
      case 1:
        return findUnsafe();
      default:
        return findUnsafeOrNull();
    }
  }
}
