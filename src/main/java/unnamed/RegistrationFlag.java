/*
 * Ties a span registration to a flag that SpanPriorityTracker sets once the registration's
 * callback has run.
 */
package unnamed;

final class RegistrationFlag {
    final SpanRegistration registration;
    public boolean triggered;

    public RegistrationFlag(SpanRegistration registration) {
        this.registration = registration;
        this.triggered = false;
    }
}
