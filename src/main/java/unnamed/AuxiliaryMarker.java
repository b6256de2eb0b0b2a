package unnamed;

/** A value ServiceRegistry emits once when it loads. */
public final class AuxiliaryMarker {
  public static final AuxiliaryMarker INSTANCE = new AuxiliaryMarker();

  private AuxiliaryMarker() {}
}
