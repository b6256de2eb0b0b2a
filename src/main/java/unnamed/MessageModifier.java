package unnamed;

/** A hook that edits a message builder before the message is built. */
public interface MessageModifier {

    void apply(liy builder);
}
