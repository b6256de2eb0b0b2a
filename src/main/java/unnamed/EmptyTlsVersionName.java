/*
 * One shared instance of a TlsVersionName subclass that adds nothing.
 */
package unnamed;

public final class EmptyTlsVersionName extends TlsVersionName {
    public static final EmptyTlsVersionName INSTANCE = new EmptyTlsVersionName();
}
