package unnamed;

/**
 * Stand-in for the event listener that Play services' app-measurement service (analytics) takes;
 * the service is not rebuilt and calls no listener.
 */
public interface ServiceListener {}
