/*
 * Zero-argument function that sends SessionEvent.INSTANCE through the owner's session handle and
 * returns Boolean.TRUE. The session chain is resolved on each call, not at construction.
 */
package unnamed;

public final class SendEventCallable extends ArityFunction implements mec {
    public final EventHost host;

    public SendEventCallable(EventHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        this.host.owner.session.getSessionHandle().send(SessionEvent.INSTANCE);
        return Boolean.TRUE;
    }
}
