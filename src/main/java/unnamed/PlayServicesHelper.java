package unnamed;

/** Hands on the Play services client to the flag registry and the availability check. */
public final class PlayServicesHelper {
    public final PlayServicesClient client;

    public PlayServicesHelper(PlayServicesClient client) {
        this.client = client;
    }
}
