package unnamed;

/** A notification about a resource request, which OwnerMapper pairs with the request it concerns. */
public final class ServiceEvent {
}
