/*
 * The visible state of the close button model, shared as INSTANCE.
 */
package unnamed;

public final class CloseButtonVisible extends CloseButtonModel {
    public static final CloseButtonVisible INSTANCE = new CloseButtonVisible();
}
