/*
 * Given a Boolean, returns the stored source unchanged when it is false. When it is true, it
 * returns the source switched to the settings' scheduler, with an ObjectWrapper around a fixed
 * LayoutSpec attached as the per-item callback of doOnEach.
 */
package unnamed;

public final class ConditionalLoader<T, R> implements Function4 {
    public final LoaderSettings settings;
    public final Observable3 source;

    public ConditionalLoader(LoaderSettings settings, Observable3 source) {
        this.settings = settings;
        this.source = source;
    }

    @Override
    public final Object apply(Object enabled) {
        // The input must be a Boolean: any other type throws ClassCastException and null throws
        // NullPointerException.
        if (((Boolean)enabled).booleanValue()) {
            Observable3 ccmObservable = this.source;

            LoaderSettings settingsModel = this.settings;
            Observable3 snumericsObservable = ccmObservable.observeOn(settingsModel.schedulerProvider.scheduler());

            LayoutSpec layoutSpec = new LayoutSpec(2131165624, 2131165613, 2131165621, 2131165611, 2131165610, 2131231007, 2131165619, 2131165614);
            ObjectWrapper objectWrapper = new ObjectWrapper<>((Object) layoutSpec, (byte[][][]) null);

            // Only the per-item callback does work; the error and completion callbacks are empty
            // defaults.
            return snumericsObservable.doOnEach(objectWrapper, Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);
        } else {
            return this.source;
        }
    }
}
