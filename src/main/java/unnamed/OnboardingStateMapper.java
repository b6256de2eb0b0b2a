/*
 * Maps each onboarding view state to an observable of follow-up items. The initial state yields
 * EmptyProvider.instance, and each tooltip state first marks its tooltip flag through a
 * preferences editor. Any other state yields EmptyOnboardingState.INSTANCE.
 */
package unnamed;

public final class OnboardingStateMapper<T, R> implements Function3 {

    public final OnboardingComponent component;

    public OnboardingStateMapper(OnboardingComponent component) {
        this.component = component;
    }

    @Override
    public final Object apply(Object state) {
        ViewState newState = (ViewState) state;
        String message = "getStatesObservable(); newState -> " + newState;
        if (newState instanceof InitialState) {
            return Observable3.just(EmptyProvider.instance);
        }
        if (newState instanceof CarouselSwipeTooltipState) {
            FrameSink editor = this.component.dependencies.preferences.edit();
            editor.closeStream(FlagKey.CAMERA_ONBOARDING_CAROUSEL_SWIPE_TOOLTIP_SHOWN);
            // toSingleDefault emits its item only after the editor's sink completes, so downstream
            // sees it after the write step.
            return editor.newSink().toSingleDefault(EmptySingleton2.INSTANCE).toObservable();
        } else if (newState instanceof CarouselCaptureTooltipState) {
            FrameSink editor = this.component.dependencies.preferences.edit();
            editor.closeStream(FlagKey.CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN);
            return editor.newSink().toSingleDefault(EmptyOnboardingState.INSTANCE).toObservable();
        } else {
            return Observable3.just(EmptyOnboardingState.INSTANCE);
        }
    }
}
