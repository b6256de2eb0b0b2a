package unnamed;

public final class FutureTransforms {
  private FutureTransforms() {}
}
