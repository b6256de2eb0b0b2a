package unnamed;

/**
 * A state that a view shows (a carousel, hint or lens result state); each family of states
 * declares how it animates into view.
 */
public interface Source2 {
}
