package unnamed;

/**
 * Gives a Consumer4 of LensEvent its own listener type, adding nothing.
 */
public interface LensListener extends Consumer4<LensEvent> {
}
