/*
 * Supplies a value computed on demand from a LazyDeps session; the constructor that is used picks
 * the source.
 */
package unnamed;

public final class LazyDepsSupplier extends ArityFunction implements Function0 {

    public final LazyDeps session;
    // 0: value derived from the enabled flag, otherwise from the source stream.
    private int kind;


    public LazyDepsSupplier(LazyDeps session, byte[] tag) {

        super(0);

        this.session = session;
    }

    public LazyDepsSupplier(LazyDeps session, byte[] tag, byte[] tag2) {

        super(0);

        this.kind = 1;
        this.session = session;
    }

	@Override
	public Object invoke() {
        switch (kind) {
            case 0:
                // Maps the enabled flag through a ToggleFlowMapper bound to this supplier and
                // returns the result as a value.
                return this.session.isEnabled.map(new ToggleFlowMapper<>(this)).asValue();
            default:
                // Maps the source factory with Mappers.FIRST and falls back to Defaults.EMPTY when
                // there is nothing to map.
                return this.session.sourceFactory.map(Mappers.FIRST).orElse(Defaults.EMPTY);
        }
	}
}
