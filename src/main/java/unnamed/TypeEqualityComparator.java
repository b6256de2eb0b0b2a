package unnamed;

/**
 * Tells whether two network-state optionals hold the same network, by {@link
 * NetworkMonitor#sameNetwork}, so that a network monitor's streams skip repeats.
 */
public final class TypeEqualityComparator implements EqualityChecker<Object, Object> {
  @Override
  public boolean isEqual(Object first, Object second) {
    return NetworkMonitor.sameNetwork((OptionalValue2) first, (OptionalValue2) second);
  }
}
