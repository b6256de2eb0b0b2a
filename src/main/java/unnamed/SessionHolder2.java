/*
 * Holds a RendererFormat and a Header2 in mutable fields, both null until assigned.
 */
package unnamed;

public final class SessionHolder2 {
    public RendererFormat session;
    public Header2 observer;

    public SessionHolder2() {
    }
}
