package unnamed;

public final class ObjectsUtil {
  private ObjectsUtil() {}
}
