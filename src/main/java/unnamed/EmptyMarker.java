/*
 * A single shared instance of a Marker3 subtype that also implements Event2 and adds nothing else.
 */
package unnamed;

public final class EmptyMarker extends Marker3 implements Event2 {
   public static final EmptyMarker INSTANCE = new EmptyMarker();
}
