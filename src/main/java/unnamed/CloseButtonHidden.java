/*
 * The hidden state of the close button model, shared as INSTANCE.
 */
package unnamed;

public final class CloseButtonHidden extends CloseButtonModel {
    public static final CloseButtonHidden INSTANCE = new CloseButtonHidden();
}
