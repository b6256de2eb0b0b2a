/*
 * Carries one ContextRequest reference, set once at construction.
 */
package unnamed;

public final class ContextHolder4 {

    public final ContextRequest context;

    public ContextHolder4(ContextRequest request) {
        this.context = request;
    }
}
