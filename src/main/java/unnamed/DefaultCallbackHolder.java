/*
 * Single shared instance of a CallbackHolderBase subclass that declares no members of its own.
 */
package unnamed;

public final class DefaultCallbackHolder extends CallbackHolderBase {
    public static final DefaultCallbackHolder INSTANCE = new DefaultCallbackHolder();
}
