package unnamed;

/**
 * A tap on an item of the AR bar (scan, lenses, explorer, create or close), as the key of the
 * action that it asks for; each is one shared instance.
 */
public interface ArBarEvent {
}
