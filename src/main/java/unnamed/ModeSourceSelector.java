/*
 * When the override flag is set, or the mode equals EmptyCallback, the result is a single
 * NoAction. A RetryMode with the override off transforms the handler's first source through a
 * FlagMapper holding the preview flag; any other mode then throws InvalidStateException.
 */
package unnamed;

/**
 * Receives a triple of (mode, override flag, preview flag) and
 * produces the matching Observable3.
 */
public final class ModeSourceSelector<T, R> implements Function4 {

    public final SourceHandler handler;

    public ModeSourceSelector(SourceHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object p1) {
        Triple triple = (Triple) p1;
        Mode kind = (Mode) triple.first;
        Boolean overrideClass = (Boolean) triple.second;
        Boolean showPreview = (Boolean) triple.third;

        // Example: (RetryMode, false, true) yields sourceOne transformed with preview true; (any
        // mode, true, any) skips to NoAction.
        if (!overrideClass) {
            if (ObjectsUtil.areEqual(kind, RetryMode.INSTANCE)) {
                SourceSet sources = this.handler.sources;
                boolean preview = showPreview;
                return sources.sourceOne.transform(new FlagMapper<>(preview));
            }
            if (!ObjectsUtil.areEqual(kind, EmptyCallback.INSTANCE)) {
                throw new InvalidStateException();
            }
        }
        return Observable3.just(NoAction.INSTANCE);
    }
}
