package unnamed;

/** The message info factory of the generated lite messages; INSTANCE is the one in use. */
public final class DefaultMessageInfoFactory implements MessageInfoFactory {
    public static final DefaultMessageInfoFactory INSTANCE = new DefaultMessageInfoFactory();
}
