/*
 * Keeps one camera's characteristics wrapper in a public final field, where the id collector reads
 * its key entries.
 */
package unnamed;

/**
 * Holds the characteristics of one camera.
 */
public final class
CameraCharacteristicsHolder {

  public final CameraCharacteristicsWrapper
  characteristics;


  public
  CameraCharacteristicsHolder(final CameraCharacteristicsWrapper characteristics) {

    this.characteristics = characteristics;
    Lazies.newLazy(new CameraIdCollector(this));
  }
}
