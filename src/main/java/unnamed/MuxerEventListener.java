/*
 * Single-method callback that receives one EncoderError per notification.
 */
package unnamed;

public interface MuxerEventListener
{
    void onEvent(EncoderError error);
}
