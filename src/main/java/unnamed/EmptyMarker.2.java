package unnamed;

public final class EmptyMarker extends Marker3 {
   public static final EmptyMarker INSTANCE = new EmptyMarker();
}
