/*
 * Maps 1 to "TLS" and every other value to the text "null".
 */
package unnamed;

public class TlsVersionName {
    public static String getVersionName(int i) {
        if(i!=1) {
            return "null";
        }
        return "TLS";
    }
}
