package unnamed;

/** A track being extracted: where its samples go and the crypto data that goes with each of them. */
public final class TrackBundle {
    public TrackOutput output;
    public CryptoData extraData;
}
