package unnamed;

/** A physical camera that a logical camera is made of, by its Camera2 id. */
public final class CameraKeyEntry {
  public final String id;

  public CameraKeyEntry(String id) {
    this.id = id;
  }
}
