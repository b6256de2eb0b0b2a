package unnamed;

public final class MapHelpers {
  private MapHelpers() {}
}
