package unnamed;

/** A custom lens mode: laid out like the standard mode. */
public final class CustomMode implements Mode2 {
}
