/*
 * Callback4 specialised to CallbackPayload, declaring no members of its own.
 */
package unnamed;

public interface PayloadCallback extends Callback4<CallbackPayload> {}
