/*
 * Adds period creation from a MessageHandler2 and source preparation with a ConnectionHandler to
 * PlayerControl.
 */
package unnamed;

public interface MediaPeriodControl extends PlayerControl {
   PlayerMessage createPeriod(MessageHandler2 handler);

   void prepareSource(ConnectionHandler handler);
}
