package unnamed;

/** The view of the lens collections' call to action (DefaultCollectionsCtaView). */
public interface CollectionsCtaView {
}
