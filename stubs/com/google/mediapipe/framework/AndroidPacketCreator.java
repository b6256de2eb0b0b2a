package com.google.mediapipe.framework;

/** Stand-in for MediaPipe's Android packet creator; the app uses only what PacketCreator holds. */
public class AndroidPacketCreator extends PacketCreator {
    public AndroidPacketCreator(Graph graph) {
        super(graph);
    }
}
