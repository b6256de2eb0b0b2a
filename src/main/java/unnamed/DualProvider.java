/*
 * Holds two fixed singletons, a content URI and a file reference, which its two getters return
 * unchanged.
 */
package unnamed;

public class DualProvider {
  public ContentUri getPrimary() {
    return primary;
  }

  public FileRef getSecondary() {
    return secondary;
  }

  public final FileRef secondary = UnknownValueSingleton.INSTANCE;
  public final ContentUri primary = EmptyMarker9.INSTANCE;
}
