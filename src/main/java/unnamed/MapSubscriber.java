package unnamed;

public final class MapSubscriber<T, R> implements sia, tgn {
    public tgn upstream;
    public final sia<? super R> downstream;
    public final sio<? super T, ? extends R> mapper;

    public MapSubscriber(sia<? super R> downstream, sio<? super T, ? extends R> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void b(tgn disposable) {
        // The upstream is stored and the downstream is given this only when DisposableHelper.validate returns true.
        if(DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.b(this);
        }
    }

    @Override
    public final void bK(Object value) {
        Object mapped;
        try {
            mapped = this.mapper.a((T)value);
            // The null check sits inside the try, so its failure reaches the downstream as an
            // error.
            sqp.b(mapped, "The mapper returned a null item");
        }
        catch(Throwable throwable) {
            // Exceptions.throwIfFatal sees the throwable first. The error then goes downstream and the value is
            // dropped.
            Exceptions.throwIfFatal(throwable);
            this.downstream.c(throwable);
            return;
        }
        this.downstream.bK((R)mapped);
    }

    @Override
    public final void c(Throwable throwable) {
        this.downstream.c(throwable);
    }

    @Override
    public final void d() {
        this.downstream.d();
    }

    @Override
    public final void f() {
        tgn current = this.upstream;
        // upstream is swapped to DISPOSED before the old one is disposed, so g() afterwards reads
        // the DISPOSED marker.
        this.upstream = DisposableHelper.DISPOSED;
        current.f();
    }

    @Override
    public final boolean g() {
        return this.upstream.g();
    }
}
