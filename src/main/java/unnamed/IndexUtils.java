package unnamed;

public final class IndexUtils {
    public static int toZeroBasedIndex(int n) {
        n -= 2;
        return n;
    }
}
