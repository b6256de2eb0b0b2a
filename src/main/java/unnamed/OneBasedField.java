package unnamed;

/**
 * Delegating field whose values run from 1 to the wrapped maximum plus one;
 * a wrapped value of zero is reported as that maximum.
 */
public final class OneBasedField extends tqe {

    public OneBasedField(sqq wrappedField, thc rules) {
        super(wrappedField, rules);
    }

    @Override
    public final int a(long l) {
        final int result = f.a(l);
        // A wrapped zero is reported as the top value. For example, a wrapped maximum of 23 gives
        // the range 1..24, and a wrapped 0 reads as 24.
        return result == 0 ? e() : result;
    }

    @Override
    public final long b(long l, int i) {
        return f.b(l, i);
    }

    @Override
    public final nms bG() {
        return f.bG();
    }

    @Override
    public final boolean bH(long l) {
        return f.bH(l);
    }

    @Override
    public final long d(long instant, int value) {
        int max = e();
        // The value is checked against 1..max before it is converted.
        mgv.c(this, value, 1, max);
        // This is the inverse of a(): the top value is stored as zero and all other values pass
        // through unchanged.
        int wrapped = value == max ? 0 : value;
        return f.d(instant, wrapped);
    }

    @Override
    public final int e() {
        return f.e() + 1;
    }

    @Override
    public final long f(long l) {
        return f.f(l);
    }

    @Override
    public final int g() {
        return 1;
    }

    @Override
    public final long h(long l) {
        return f.h(l);
    }
}
