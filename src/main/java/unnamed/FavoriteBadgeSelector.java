package unnamed;

import com.belrorix.lenses.camera.favoritebadge.DefaultFavoriteBadgeView;

public final class FavoriteBadgeSelector<T, R> implements StreamFunction {
    public final DefaultFavoriteBadgeView badgeView;

    public FavoriteBadgeSelector(DefaultFavoriteBadgeView badgeView) {
        this.badgeView = badgeView;
    }

    @Override
    public final Object apply(Object value) {
        UnitValue2 it = (UnitValue2) value;
        FlagCache state = badgeView.state;
        Observable3 source;
        // The input is ignored. A hidden badge yields an empty stream, ViewEventSource the secondary
        // source and an inactive badge the primary one; any other state throws.
        if (!(state instanceof FavoriteBadgeHidden)) {
            if (state instanceof ViewEventSource) {
                source = SharedSources.EMPTY_SIGNAL;
            } else if (state instanceof FavoriteBadgeInactive) {
                source = SharedSources.EMPTY_TAG;
            } else {
                throw new InvalidStateException();
            }
        } else {
            source = EmptyObservable.EMPTY;
        }

        return source;
    }
}
