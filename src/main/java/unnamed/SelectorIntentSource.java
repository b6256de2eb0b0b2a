package unnamed;

/** Marks the intent factory that opens the account selector. */
public interface SelectorIntentSource {
}
