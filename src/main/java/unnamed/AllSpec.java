/*
 * Singleton PcrReader whose text form is the fixed string "All".
 */
package unnamed;

public final class AllSpec extends PcrReader {
    public static final AllSpec INSTANCE = new AllSpec();

    @Override
    public final String toString() {
        return "All";
    }
}
