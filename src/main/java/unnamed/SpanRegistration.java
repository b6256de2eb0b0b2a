/*
 * Runs a callback once a tag becomes active in a SpanPriorityTracker. If the tag is already active
 * at construction, the callback runs at once and the registration removes itself. Otherwise it
 * stays in the tracker's list until addTag activates the tag. Construction and unregister must run
 * on the main thread.
 */
package unnamed;

public final class SpanRegistration {
    public final Object tag;
    public final Runnable callback;
    public final SpanPriorityTracker<Object, ?> tracker;
    private final RegistrationFlag handle;

    public SpanRegistration(SpanPriorityTracker<Object, ?> tracker, Object tag, Runnable callback) {
        this.tag = tag;
        this.callback = callback;
        this.tracker = tracker;
        RegistrationFlag registrationFlag = new RegistrationFlag(this);
        this.handle = registrationFlag;
        ThreadChecks.checkMainThread();
        // The flag is added before the activity check, so a tag that is already active is handled
        // by the unregister below.
        tracker.spanRegistrations.add(registrationFlag);
        // When the tag is already active, the callback runs synchronously inside the constructor,
        // before create returns.
        if (tracker.isTagActive(tag)) {
            callback.run();
            unregister();
        }
    }

    public static <T> SpanRegistration create(SpanPriorityTracker<T, ?> tracker, T tag, Runnable callback) {
        return new SpanRegistration((SpanPriorityTracker) tracker, tag, callback);
    }

    /**
     * Calling it twice is harmless, because removing an absent flag leaves the list unchanged.
     */
    public final void unregister() {
        SpanPriorityTracker<Object, ?> spanPriorityTracker = this.tracker;
        RegistrationFlag registrationFlag = this.handle;
        ThreadChecks.checkMainThread();
        spanPriorityTracker.spanRegistrations.remove(registrationFlag);
    }
}
