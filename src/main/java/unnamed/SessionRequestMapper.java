/*
 * Turns the stored lens request into a FilterRequest2 and runs it through the session's item
 * filter executor, returning that executor's future result. The request's visibility picks a
 * numeric code, and its mode sets the boolean flag.
 */
package unnamed;

public final class SessionRequestMapper<T, R> implements Function4 {
    public final CarouselMapper mapper;
    public final LensRequest request;

    public SessionRequestMapper(CarouselMapper mapper, LensRequest request) {
        this.mapper = mapper;
        this.request = request;
    }

    @Override
    public final Object apply(Object o) {
        // The executor is fetched again from the session's event source on every apply.
        RequestExecutor<FilterRequest2, Boolean> executor = this.mapper.session.getEventSource().createItemFilter();
        LensRequest request = this.request;
        LensSource source = request.lensId;
        // True whenever the request mode differs from DefaultModeMarker.INSTANCE, including a null mode.
        boolean nonDefaultMode = !ObjectsUtil.equal(request.mode, DefaultModeMarker.INSTANCE);
        int visibilityCode;
        // Ordinals 0, 1 and 2 map to codes 1, 2 and 3, so ordinal 1 sends code 2; any other
        // ordinal throws InvalidStateException before the executor runs.
        switch (this.request.visibility.ordinal()) {
            case 0: {
                int unset = Visibility.UNSET;
                visibilityCode = 1;
                break;
            }
            case 1: {
                int unset = Visibility.UNSET;
                visibilityCode = 2;
                break;
            }
            case 2: {
                int unset = Visibility.UNSET;
                visibilityCode = 3;
                break;
            }
            default:
                throw new InvalidStateException();
        }

        ContentUri contentUri = this.request.contentUri;
        String query = this.request.query;
        return executor.executeFuture(new FilterRequest2(source, contentUri, nonDefaultMode, visibilityCode, false, true, null, null, null));
    }
}
