package unnamed;

/** A lens session that failed. */
public class LensFailure extends LensResult2 {
}
