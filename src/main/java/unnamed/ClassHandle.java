package unnamed;

/** A class token that stands on a Java class. */
public interface ClassHandle {
  Class<?> getJavaClass();
}
