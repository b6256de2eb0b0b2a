package unnamed;

/**
 * A reference to a callable: its receiver (b), owner class (c), name (d) and signature (e). Without
 * full reflection the reference stands for itself as its reflected callable.
 */
public abstract class lvb {
    public nte a;
    public final Object b;
    public final Class c;
    public final String d;
    public final String e;
    public final boolean f;

    public lvb(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.b = receiver;
        this.c = owner;
        this.d = name;
        this.e = signature;
        this.f = isTopLevel;
    }

    /** Computes the reflected callable. */
    public abstract void d();

    public final nte b() {
        nte reflected = this.a;
        if (reflected == null) {
            d();
            reflected = (nte) this;
            this.a = reflected;
        }
        return reflected;
    }

    /** The owner class, or null. */
    public final Object bF() {
        return this.c;
    }
}
