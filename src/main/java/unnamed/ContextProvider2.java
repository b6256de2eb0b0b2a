/*
 * Returns, on each invoke, whatever the holder's graph resolves for TypeMapper2.INT_3D, with no
 * result kept between calls.
 */
package unnamed;

public final class ContextProvider2 extends ArityFunction implements Function0 {
    public final ContextHolder component;

    public ContextProvider2(ContextHolder holder) {
        super(0);
        this.component = holder;
    }

    @Override
    public final Object invoke() {
        return this.component.graph.resolve(TypeMapper2.INT_3D);
    }
}
