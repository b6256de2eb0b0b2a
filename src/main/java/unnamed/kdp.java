/*
 * The private constructor leaves a, over an empty map, the only instance.
 */
package unnamed;

import java.util.Collections;

/** The empty {@link kfl}. */
public final class kdp extends kfl<Object, Object> {
  public static final kdp a = new kdp();

  private kdp() {
    super(Collections.emptyMap());
  }
}
