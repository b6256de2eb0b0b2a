package com.google.mediapipe.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for MediaPipe's graph. The native graph runner is not rebuilt: this one keeps its
 * config, side packets and callbacks and accepts input packets, but runs no calculators, so no
 * output packet ever reaches a callback.
 */
public class Graph {
    private static long nextContext = 1;

    private final long nativeGraphHandle;
    private final Map<String, PacketCallback> callbacks = new HashMap<>();
    private final Map<String, Packet> sidePackets = new HashMap<>();
    private Object config;
    private boolean running;

    public Graph() {
        synchronized (Graph.class) {
            nativeGraphHandle = nextContext++;
        }
    }

    /** Adds a callback for an output stream. */
    public void a(String streamName, PacketCallback callback) {
        callbacks.put(streamName, callback);
    }

    /** Adds a packet to an input stream; the graph must be running. */
    public void b(String streamName, Packet packet, long timestamp) {
        if (!running) {
            throw new IllegalStateException("Graph is not running; cannot add packet to " + streamName);
        }
    }

    /** Closes all input streams. */
    public void c() {
        running = false;
    }

    public long d() {
        return nativeGraphHandle;
    }

    public long getNativeHandle() {
        return nativeGraphHandle;
    }

    /** Loads the graph config. */
    public void e(Object graphConfig) {
        this.config = graphConfig;
    }

    /** Sets the input side packets. */
    public void g(Map<String, Packet> inputSidePackets) {
        sidePackets.putAll(inputSidePackets);
    }

    /** Sets the GL context that the graph would share; there is no GL work here. */
    public void h(long glContext) {}

    /** Starts running the graph. */
    public void i() {
        if (config == null) {
            throw new IllegalStateException("Graph config is not set");
        }
        running = true;
    }

    /** Releases the graph. */
    public void j() {
        running = false;
        callbacks.clear();
        sidePackets.clear();
    }

    /** Waits until the graph is done. */
    public void k() {}

    /** Closes all input streams that are still open. */
    public void l() {
        running = false;
    }
}
