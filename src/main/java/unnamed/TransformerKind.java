package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stream transformer whose behaviour is fixed by the constructor overload that built it. The array
 * arguments are ignored and serve only to select a kind. transform then applies a scan, a tracking
 * side effect, a list-backed shared source or a type-mapping composition, or it passes the
 * upstream through unchanged.
 */
public final class TransformerKind implements CtaSource<StreamEvent, StreamEvent> {
    /**
     * INT_KIND gets kind 4, which transform handles in the default case by returning upstream
     * unchanged.
     */
    public static final TransformerKind INT_KIND = new TransformerKind((int[]) null);
    public static final TransformerKind CHAR_KIND = new TransformerKind((char[]) null);
    public static final TransformerKind BYTE_KIND = new TransformerKind((byte[]) null);
    /**
     * Kinds are 0 from the no-argument constructor, 1 from bytes, 2 from chars, 3 from shorts and
     * 4 from ints.
     */
    private int kind;

    public TransformerKind(byte[] bytes) {
        this.kind = 1;
    }

    public TransformerKind(char[] chars) {
        this.kind = 2;
    }

    public TransformerKind(int[] ints) {
        this.kind = 4;
    }

    public TransformerKind() {
        this.kind = 0;
    }

    public TransformerKind(short[] shorts) {
        this.kind = 3;
    }

    @Override
    public final StreamSource transform(Observable3 upstream) {
        switch(this.kind) {
        case 0:
            ScanOperator scan = new ScanOperator(upstream, StateCombiner.INSTANCE);
            return scan.toSource();
        case 1:
            return upstream.doOnNext(EventActions.TRACK);
        case 2:
            CopyOnWriteArrayList list = new CopyOnWriteArrayList();
            return Observable3.create(new SharedSource(list, new AtomicReference(), upstream));
        case 3:
            return upstream.compose(new TypeMapper2((int[][])null));
        default:
            return upstream;
        }
    }
}
