package com.google.mediapipe.framework;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import unnamed.GraphConfig;

/**
 * Stand-in for MediaPipe's graph. The native graph runner is not rebuilt: this one keeps its
 * config, side packets and callbacks and accepts input packets, but runs no calculators (face
 * tracking, retouch, portrait blur). When its input streams close, the frame that entered its first
 * input stream leaves it unchanged on its last node's output stream, as a JPEG (an interleaved
 * image frame is encoded through javax.imageio), and each other stream that a callback listens to
 * tells that no face was found.
 */
public class Graph {
    private static long nextContext = 1;

    private final long nativeGraphHandle;
    private final Map<String, PacketCallback> callbacks = new HashMap<>();
    private final Map<String, Packet> sidePackets = new HashMap<>();
    private Object config;
    private boolean running;
    private Object frame;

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
        if (streamName.equals(((GraphConfig) config).inputStream.get(0))) {
            frame = Packet.valueOf(packet.getNativeHandle());
        }
    }

    /** Closes all input streams. */
    public void c() {
        running = false;
        deliver();
    }

    private void deliver() {
        if (frame == null) {
            return;
        }
        List<String> outputs = ((GraphConfig) config).node.get(((GraphConfig) config).node.size() - 1).outputStream;
        String output = outputs.get(outputs.size() - 1).replaceFirst(".*:", "");
        byte[] jpeg = jpeg((byte[]) frame);
        frame = null;
        for (Map.Entry<String, PacketCallback> callback : callbacks.entrySet()) {
            callback.getValue().process(Packet.create(Packet.hold(callback.getKey().equals(output) ? jpeg : false)));
        }
    }

    /** A JPEG frame as it is; an interleaved image frame (width, height, channels, then its pixels) as a JPEG. */
    private static byte[] jpeg(byte[] frame) {
        if (frame[0] == (byte) 0xFF && frame[1] == (byte) 0xD8) {
            return frame;
        }
        ByteBuffer header = ByteBuffer.wrap(frame).order(ByteOrder.nativeOrder());
        int width = header.getInt(0);
        int channels = header.getInt(8);
        BufferedImage image = new BufferedImage(width, header.getInt(4), BufferedImage.TYPE_INT_RGB);
        for (int i = 0, at = 12; at < frame.length; i++, at += channels) {
            image.setRGB(i % width, i / width, (frame[at] & 0xFF) << 16 | (frame[at + 1] & 0xFF) << 8 | frame[at + 2] & 0xFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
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
        c();
    }
}
