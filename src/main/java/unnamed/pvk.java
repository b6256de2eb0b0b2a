package unnamed;

/** What sends a PlayerMessage on to its target: the player's internal loop (lpz). */
public interface pvk {
}
