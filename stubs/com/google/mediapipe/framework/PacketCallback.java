package com.google.mediapipe.framework;

/**
 * Stand-in for MediaPipe's output-stream callback: the graph hands each packet of a stream to it.
 */
public interface PacketCallback {
    void process(Packet packet);
}
