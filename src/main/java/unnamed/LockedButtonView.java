package unnamed;

/** The view of a locked lens's button (DefaultLockedButtonView). */
public interface LockedButtonView {
}
