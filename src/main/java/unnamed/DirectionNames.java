/*
 * Maps a direction code to a name: 1 gives "INBOUND" and every other value, 0 and negatives
 * included, gives "OUTBOUND".
 */
package unnamed;

public class DirectionNames {
  public static String directionName(int i) {
    return i != 1 ? "OUTBOUND" : "INBOUND";
  }
}
