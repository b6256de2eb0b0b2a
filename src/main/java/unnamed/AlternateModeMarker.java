package unnamed;

/** The alternate mode (TypeMapper2's kind 6 maps it, as SingletonHolder6, to SingletonHolder2). */
public final class AlternateModeMarker extends CallableFlatMap {
  public static final AlternateModeMarker INSTANCE = new AlternateModeMarker();

  private AlternateModeMarker() {}
}
