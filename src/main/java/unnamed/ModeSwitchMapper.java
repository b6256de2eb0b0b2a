/*
 * Maps a tips completion status to a stream that only terminates. It picks a tip mode, combines it
 * with the current tips state observable, switch-maps the result through OnboardingStateMapper and
 * ignores the elements.
 */
package unnamed;

public final class ModeSwitchMapper<T, R> implements Function4 {
    public final ObservableSupplier provider;

    public ModeSwitchMapper(ObservableSupplier provider, byte[] unused) {
        this.provider = provider;
    }

    @Override
    public final Object apply(Object t) {
        TipsCompletionStatus tipsCompletionStatus = (TipsCompletionStatus) t;
        OnboardingSources sources = this.provider.sources;
        // Swipe mode applies when tooltips are enabled and neither the snap capture tip nor the
        // swipe tip is done, capture mode when only the swipe tip is done, and no tip mode
        // otherwise.
        return ((Observable3) sources.tipsState.get())
                .combineLatestWith(tipsCompletionStatus.isOnboardingTooltipEnabled && !tipsCompletionStatus.isSnapCaptureTipCompleted ? (tipsCompletionStatus.isSwipeTipCompleted ^ true ? SwipeTipMode.INSTANCE : CaptureTipMode.INSTANCE) : NoTipMode.INSTANCE, new LatestCombiner<>((short[][][]) null))
                .switchMapWith(new OnboardingStateMapper<>(sources))
                .ignoreElements();
    }
}
