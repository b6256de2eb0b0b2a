package unnamed;

/** The event of the lens state stream that carries nothing: no lens state is applied. */
public final class EmptyTag implements EventMessage {
    public static final EmptyTag INSTANCE = new EmptyTag();

    private EmptyTag() {
    }

}
