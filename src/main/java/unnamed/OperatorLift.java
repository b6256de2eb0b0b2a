/*
 * A stream transformer with two modes, chosen by which constructor builds it. In mode 0 it
 * composes the upstream with a LiftedOperator bound to this and to the incoming stream. Otherwise
 * it combines upstream and downstream through CombineFunction.INSTANCE and composes the result
 * with a LensBuffer4 over the incoming stream.
 */
package unnamed;

public final class OperatorLift<Upstream, Downstream> 
        implements CtaSource<ContentDescriptor, ContentDescriptor> {
    public final Observable3 upstream;
    public final Observable3 downstream;
    /**
     * Stays 0 with the two-argument constructor; the constructor taking a byte array sets it to 1.
     */
    private int mode;
    
    public OperatorLift(Observable3 observable3, Observable3 observable32) {
        upstream = observable3;
        downstream = observable32;
    }
    
    public OperatorLift(Observable3 observable3, Observable3 observable32, 
            byte[] buf) {
        mode = 1;
        upstream = observable3;
        downstream = observable32;
    }

    @Override
    public final ObservableSource apply(Observable3 observable3) {
        switch (mode) {
            // Every mode other than 0 takes this branch.
            default:
                Observable3 combined = Observable3
                        .combine(upstream, downstream, CombineFunction.INSTANCE);

                LensBuffer4 lensBuffer = new LensBuffer4<>(observable3, (char[]) null);
                return combined.compose(lensBuffer);
            case 0:
                Observable3 source = upstream;

                LiftedOperator liftedOperator = new LiftedOperator<>(this, observable3);

                return source.compose(liftedOperator);
        }

    }
}
