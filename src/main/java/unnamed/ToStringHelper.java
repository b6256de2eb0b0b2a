package unnamed;

public final class ToStringHelper {
}
