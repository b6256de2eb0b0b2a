/*
 * Runs a list of IterableBatcher steps as one pipeline. batch wraps the input in a Single and
 * flatMaps it through each step in iteration order, so every step receives the previous step's
 * output. With no steps, the input comes back unchanged.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedOperator implements IterableBatcher {
    public final Iterable transforms;

    public ChainedOperator(Iterable transforms) {
        this.transforms = transforms;
    }

    @Override
    public final Single2<Iterable> batch(Iterable param) {
        Iterable transforms = this.transforms;
        Single2<Iterable> single =
                Single2.just(param);
        Iterator iterator = transforms.iterator();
        while (iterator.hasNext()) {
            // Each element is cast when batch runs, so an element that is not an IterableBatcher
            // fails there and not at construction.
            IterableBatcher op = (IterableBatcher) iterator.next();
            single = single.flatMap(new BatchStep<>(op));
        }
        return single;
    }
}
