package unnamed;

/**
 * Checks of arguments and state. e to m throw IllegalArgumentException and p to v
 * IllegalStateException when the condition is false; a message template puts each argument in
 * place of the next %s.
 */
public final class kbg {
  private kbg() {}

  public static void e(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  public static void f(boolean condition, Object message) {
    if (!condition) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static void h(boolean condition, String template, int arg) {
    if (!condition) {
      throw new IllegalArgumentException(format(template, arg));
    }
  }

  public static void l(boolean condition, String template, Object arg) {
    if (!condition) {
      throw new IllegalArgumentException(format(template, arg));
    }
  }

  public static void m(boolean condition, String template, Object arg1, Object arg2) {
    if (!condition) {
      throw new IllegalArgumentException(format(template, arg1, arg2));
    }
  }

  public static void p(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }

  public static void q(boolean condition, Object message) {
    if (!condition) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  public static void r(boolean condition, String template, int arg) {
    if (!condition) {
      throw new IllegalStateException(format(template, arg));
    }
  }

  public static void s(boolean condition, String template, int arg1, int arg2) {
    if (!condition) {
      throw new IllegalStateException(format(template, arg1, arg2));
    }
  }

  public static void t(boolean condition, String template, Object arg) {
    if (!condition) {
      throw new IllegalStateException(format(template, arg));
    }
  }

  public static void v(boolean condition, String template, Object arg1, Object arg2, Object arg3) {
    if (!condition) {
      throw new IllegalStateException(format(template, arg1, arg2, arg3));
    }
  }

  /** A toString builder named after the object's class. */
  public static kan A(Object object) {
    return new kan(object.getClass().getSimpleName());
  }

  /** A toString builder under the given name. */
  public static kan B(String className) {
    return new kan(className);
  }

  /** The view model factory of an injected fragment, wrapping its default one. */
  public static aj E(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegate) {
    return new aj(delegate);
  }

  /** Throws the failure as it is when unchecked, else wrapped in a RuntimeException. */
  public static RuntimeException F(Throwable failure) {
    if (failure instanceof RuntimeException) {
      throw (RuntimeException) failure;
    }
    if (failure instanceof Error) {
      throw (Error) failure;
    }
    throw new RuntimeException(failure);
  }

  /** Puts each argument in place of the next %s; arguments left over are listed in brackets. */
  static String format(String template, Object... args) {
    StringBuilder builder = new StringBuilder();
    int start = 0;
    int i = 0;
    while (i < args.length) {
      int at = template.indexOf("%s", start);
      if (at < 0) {
        break;
      }
      builder.append(template, start, at).append(args[i++]);
      start = at + 2;
    }
    builder.append(template.substring(start));
    if (i < args.length) {
      builder.append(" [").append(args[i++]);
      while (i < args.length) {
        builder.append(", ").append(args[i++]);
      }
      builder.append(']');
    }
    return builder.toString();
  }
}
