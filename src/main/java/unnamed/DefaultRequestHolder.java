/*
 * A shared, stateless AbstractEvent singleton, reached through INSTANCE.
 */
package unnamed;

public final class DefaultRequestHolder extends AbstractEvent {

  public static final DefaultRequestHolder INSTANCE = new DefaultRequestHolder();
}
