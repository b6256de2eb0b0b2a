package unnamed;

/** Marks a holder of the adapter whose items it stands for. */
public interface HolderMarker {
}
