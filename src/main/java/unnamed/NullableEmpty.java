package unnamed;

/** The other shared kind beside Empty (ModeMapper maps it to a HiddenState). */
public final class NullableEmpty extends Doubles {
    public static final NullableEmpty INSTANCE = new NullableEmpty();
}
