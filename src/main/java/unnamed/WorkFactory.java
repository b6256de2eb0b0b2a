package unnamed;

/** A factory of workers that the work configuration hands to the work manager. */
public interface WorkFactory {
}
