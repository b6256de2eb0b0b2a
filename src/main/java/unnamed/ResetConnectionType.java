package unnamed;

/** The event that clears the file reference that StateCombiner.FILE_REF holds. */
public final class ResetConnectionType extends ConnectionTypeNames {
    public static final ResetConnectionType INSTANCE = new ResetConnectionType();

    private ResetConnectionType() {
    }
}
