/*
 * Schema whose hashing, equality, merging and size work on a message's unknownFields, a puy
 * instance. The computed size is cached inside that puy.
 */
package unnamed;

public final class UnknownFieldSetSchema<T> implements tqm<T> {
    public final poc unknownFieldHandler;
    public final swe extensionHandler;
    public final pdx defaultMessage;

    public UnknownFieldSetSchema(poc unknownFieldHandler, swe extensionHandler, pdx defaultMessage, byte[] marker) {
        this.unknownFieldHandler = unknownFieldHandler;
        // getClass() on a null handler throws NullPointerException, so a null extensionHandler
        // fails at construction. The other two arguments are not checked.
        extensionHandler.getClass();
        this.extensionHandler = extensionHandler;
        this.defaultMessage = defaultMessage;
    }

    @Override
    public final int A(T message) {
        this.unknownFieldHandler.getClass();
        // Uses the same unknownFields that v compares, so messages that v treats as equal also get
        // equal hashes.
        return ((nvm)message).unknownFields.hashCode();
    }

    @Override
    public final void L(T message, qsv writer) {
        this.extensionHandler.getClass();
        new_ extendable = (new_)message;
        throw null;
    }

    @Override
    public final T g() {
        return (T) ((omc)((nvm)this.defaultMessage).a(5)).b();
    }

    @Override
    public final void k(T message, thx reader, rse registry) {
        swe extensions = this.extensionHandler;
        poc.d(message);
        extensions.getClass();
        new_ extendable = (new_)message;
        throw null;
    }

    @Override
    public final void l(T message, T other) {
        lyq.U(this.unknownFieldHandler, message, other);
    }

    @Override
    public final void m(T message, byte[] data, int position, int limit, qsn registers) {
        nvm generatedMessage = (nvm)message;
        // A message that still holds the puy.a instance gets the result of puy.c() before anything
        // else runs.
        if(generatedMessage.unknownFields == puy.a) {
            generatedMessage.unknownFields = puy.c();
        }
        new_ extendable = (new_)message;
        throw null;
    }

    @Override
    public final boolean n(T message) {
        this.extensionHandler.getClass();
        new_ extendable = (new_)message;
        throw null;
    }

    @Override
    public final int q(T message) {
        this.unknownFieldHandler.getClass();
        puy unknownFields = ((nvm)message).unknownFields;
        // e caches the size, and -1 means it has not been computed yet. The loop then runs once
        // and stores its total, so later calls return the cached value.
        int size = unknownFields.e;
        if(size == -1) {
            size = 0;
            // Loops over the b entries. Each adds qks.P(1) twice, qks.Y(2, tag >>> 3) and qks.G(3,
            // bytes). The shift drops the tag's low three bits, so tag 82 gives 10. With zero
            // entries, the size and e are both 0.
            for(int i = 0; i < unknownFields.b; ++i) {
                int tag = unknownFields.c[i];
                mws bytes = (mws)unknownFields.d[i];
                int headerSize = qks.P(1);
                int numberSize = qks.Y(2, tag >>> 3);
                size += headerSize + headerSize + numberSize + qks.G(3, bytes);
            }
            unknownFields.e = size;
        }
        return size;
    }

    @Override
    public final boolean v(T message, T other) {
        poc handler = this.unknownFieldHandler;
        handler.getClass();
        puy unknownFields = ((nvm)message).unknownFields;
        handler.getClass();
        // Only the unknownFields are compared. Nothing else in the two messages affects the
        // result.
        if(!unknownFields.equals(((nvm)other).unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final void y(T message) {
        this.unknownFieldHandler.getClass();
        ((nvm)message).unknownFields.f = false;
        this.extensionHandler.getClass();
        new_ extendable = (new_)message;
        throw null;
    }
}
