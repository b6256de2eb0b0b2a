/*
 * Single shared instance of the starting view state, matched elsewhere by instanceof.
 */
package unnamed;

public final class InitialState extends ViewState {
    public static final InitialState INSTANCE = new InitialState();
}
