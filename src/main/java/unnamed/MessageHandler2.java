/*
 * Callback taking an int code and a payload object. PlayerMessage keeps one as its target.
 */
package unnamed;

public interface MessageHandler2 {
    void onMessage(int what, Object payload);
}
