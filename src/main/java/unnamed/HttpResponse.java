package unnamed;

/**
 * A name resolver made by a UriFactory for one target: name() is the authority that calls to the
 * target use; begin starts resolving and reports to the context, finish stops it, cancel asks for
 * a new resolution.
 */
public abstract class HttpResponse {
    public abstract String name();

    public abstract void begin(CallContext context);

    public abstract void finish();

    public abstract void cancel();
}
