package unnamed;

/** The key of one mode of the AR bar; each mode's key names its presenter. */
public abstract class ModeKey extends TabSelection {
}
