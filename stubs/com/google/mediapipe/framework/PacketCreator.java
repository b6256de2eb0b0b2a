package com.google.mediapipe.framework;

/**
 * Stand-in for MediaPipe's packet creator: each create call holds its value and returns the handle
 * that Packet.create wraps. The graph is kept under both names that the app reads it by.
 */
public class PacketCreator {
    public final Graph a;
    public final Graph mediapipeGraph;

    public PacketCreator(Graph graph) {
        this.a = graph;
        this.mediapipeGraph = graph;
    }

    public long nativeCreateInt32(long context, int value) {
        return Packet.hold(value);
    }

    public long nativeCreateFloat32(long context, float value) {
        return Packet.hold(value);
    }

    public long nativeCreateString(long context, String value) {
        return Packet.hold(value);
    }
}
