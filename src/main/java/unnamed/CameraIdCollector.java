/*
 * Zero-argument function that, when invoked, gathers the ids of its owner's characteristics key
 * entries into a set.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

/**
 * Collects the ids of the key entries of the held characteristics.
 */
final class
CameraIdCollector
extends ArityFunction
implements Function0 {

  final CameraCharacteristicsHolder
  owner;

  public
  CameraIdCollector(final CameraCharacteristicsHolder owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object
  invoke() {
    final Iterable<CameraKeyEntry> cameraEntries = this.owner.characteristics.getKeyEntries();
    // A HashSet drops repeated ids, so each distinct id appears once, in no fixed order; with no
    // entries the set is empty.
    final Collection<Object> set = new HashSet<>();
    for(final CameraKeyEntry key : cameraEntries) {
      set.add(key.id);
    }
    return set;
  }
}
