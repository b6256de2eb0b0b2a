package unnamed;

/** A camera state value with the number of times it has changed. */
public final class CameraState2 {
  public final int value;
  public final int count;

  public CameraState2(int value, int count) {
    this.value = value;
    this.count = count;
  }
}
