package unnamed;

/** A source of the components that it holds, as a stream (ModeMapper mode 12); not the fragment ComponentSource. */
public interface ComponentStreamSource {
    Observable3 components();
}
