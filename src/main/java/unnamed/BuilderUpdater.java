package unnamed;

import java.util.function.Function;
import java.util.function.UnaryOperator;

/** Rebuilds a lens state through the updater, starting from a builder that holds all of its fields. */
public final class BuilderUpdater implements UnaryOperator<LensState> {
    public final Function<LensStateBuilder, LensStateBuilder> updater;

    public BuilderUpdater(Function<LensStateBuilder, LensStateBuilder> updater) {
        this.updater = updater;
    }

    @Override
    public final LensState apply(LensState state) {
        return updater.apply(new LensStateBuilder(state)).build();
    }
}
