/*
 * Combines an upstream of operations with a gate stream, choosing one of eleven pipelines by the
 * variant the constructor sets. Overloads are told apart by the type of their array argument, and
 * the one-argument constructor leaves variant at 0. combineLatest emits nothing until both inputs
 * have emitted, so variants that prefix the gate with FALSE let upstream items through before the
 * gate's first value. Variants 6 and 8 merge instead, adding the gate items that pass a filter as
 * extra operations.
 */
package unnamed;

public final class GatedTransformer implements CtaSource<Operation, Operation> {
    public final Observable3 gate;

    @Override
    public final ReactiveSource transform(Observable3 upstream) {
        switch (this.variant) {
            case 0: {
                // The gate starts at FALSE, and repeated combined values are dropped before
                // mapping to an operation.
                return Observable3.combineLatest(upstream, this.gate.startWithItem(Boolean.FALSE), CombinerFunction.DEFAULT).distinctUntilChanged().map(TypeMapper.TO_OPERATION);
            }
            case 1: {
                // The raw gate is used here, but the byte[] constructor has already prefixed it
                // with FALSE, replaced an error with FALSE and dropped repeats.
                return Observable3.combineLatest(upstream, this.gate, StateCombiner.DEFAULT).map(TypeMapper.PAIR_TO_OPERATION).distinctUntilChanged();
            }
            case 2: {
                return Observable3.combineLatest(upstream, this.gate.map(MappingOps.GATE_MAPPER).startWithItem(Boolean.FALSE), new StateCombiner<>((char[]) null));
            }
            case 3: {
                return Observable3.combineLatest(upstream, this.gate.startWithItem(Boolean.FALSE), new StateCombiner<>((char[][][]) null));
            }
            case 4: {
                // Unlike variant 1, this gate has no prefix, so nothing is emitted until the gate
                // first emits.
                return Observable3.combineLatest(upstream, this.gate, StateCombiner.DEFAULT).map(IntMappingOps.TO_OPERATION).distinctUntilChanged();
            }
            case 5: {
                // Dropping repeated gate values means only a change of gate re-emits the latest
                // upstream item.
                final Observable3 stable = this.gate.startWithItem(Boolean.FALSE).distinctUntilChanged();
                return Observable3.combineLatest(upstream, stable, new CombinerFunction<>((int[][]) null));
            }
            case 6: {
                return Observable3.merge(upstream, this.gate.filter(ValueMatcher.FLAG_SET).map(ConversionMapper.TO_OPERATION));
            }
            case 7: {
                return Observable3.combineLatest(upstream, this.gate.startWithItem(Boolean.FALSE), new PairCombiner2<>()).distinctUntilChanged();
            }
            case 8: {
                return Observable3.merge(upstream, this.gate.filter(TypeMatcher2.EVENT_MATCHER).map(MappingFunction2.TO_OPERATION));
            }
            case 9: {
                // Transition events and array-matched events are each turned into gate values,
                // merged, started at FALSE and deduplicated into one gate state.
                final Observable3 transitions = Observable3.merge(
                        this.gate.filter(TypeMatcher2.TRANSITION_MATCHER).map(new ClassFilter<Box>(Box.class)).map(DefaultValueResolver.FROM_BOX),
                        this.gate.filter(ArrayTypeMatcher.MATCHER).map(DefaultValueResolver.FROM_EVENT)
                ).startWithItem(Boolean.FALSE).distinctUntilChanged();
                return Observable3.combineLatest(upstream, transitions, CombinerFunction.DEFAULT).map(new MappingFunction2<>((byte[]) null, (byte[]) null));
            }
            default: {
                // Reached by variant 10, which the int[][] constructor sets.
                return Observable3.combineLatest(upstream, this.gate.startWithItem(Boolean.FALSE), new PairCombiner2<>((int[][]) null));
            }
        }
    }

    public GatedTransformer(final Observable3<Boolean> gate) {
        this.gate = gate;
    }

    public GatedTransformer(final Observable3<CollectionsEvents> gate, final char[][] array) {
        this.variant = 8;
        this.gate = gate;
    }

    public GatedTransformer(final Observable3<CollectionsEvents> gate, final short[][] array) {
        this.variant = 9;
        this.gate = gate;
    }

    public GatedTransformer(final Observable3<Boolean> gate, final int[] array) {
        this.variant = 4;
        this.gate = gate;
    }

    public GatedTransformer(final Observable3<Boolean> gate, final short[] array) {
        this.variant = 3;
        this.gate = gate;
    }

    public GatedTransformer(final Observable3<Boolean> gate, final int[][] array) {
        this.variant = 10;
        this.gate = gate;
    }

    public GatedTransformer(final Observable3<Boolean> gate, final byte[][] array) {
        this.variant = 7;
        this.gate = gate;
    }

    public GatedTransformer(final Observable3<Boolean> gate, final float[] array) {
        this.variant = 6;
        this.gate = gate;
    }

    public GatedTransformer(final Observable3<Boolean> gate, final boolean[] array) {
        this.variant = 5;
        this.gate = gate;
    }

    public GatedTransformer(final Observable3<Boolean> gate, final char[] array) {
        this.variant = 2;
        this.gate = gate;
    }

    public GatedTransformer(final Observable3<Boolean> gate, final byte[] array) {
        this.variant = 1;
        // Starting with FALSE lets combineLatest emit before the gate does, and a gate error ends
        // the gate with FALSE instead of failing the pipeline.
        this.gate = gate.startWithItem(Boolean.FALSE).onErrorReturnItem(Boolean.FALSE).distinctUntilChanged();
    }

    private int variant;
}
