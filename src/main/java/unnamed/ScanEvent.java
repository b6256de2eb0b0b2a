package unnamed;

/**
 * A scan selection event of the AR bar; each kind is one shared instance of a subclass.
 */
public abstract class ScanEvent {
}
