package unnamed;

import java.util.ArrayList;

/**
 * One widget of a constraint layout: a port per edge type (i the left, j the top), its place (w, x),
 * the offset that its parent's place adds (A, B), its size, and its parent (r). A container (dk)
 * passes its place on to its children; a subclass adds its equations to a linear system (y) and reads
 * its place back from it (z).
 */
public class df {
    /** The ports, one per type: 2 left, 3 top, 4 right, 5 bottom, 6 baseline, 7 center, 8 center x, 9 center y. */
    public final ArrayList<Port> q = new ArrayList<>();
    public final Port i = addPort(2);
    public final Port j = addPort(3);
    public df r;
    public int w;
    public int x;
    public int A;
    public int B;
    public int sourceWidth;
    public int sourceHeight;
    /** 8 is gone: a port of a gone widget keeps no margin. */
    public int visibility;
    /** How far the widget's text baseline lies below its top; 0 when it shows no text. */
    public int baselineDistance;

    public df() {
        for (int type = 4; type <= 9; type++) {
            addPort(type);
        }
    }

    private Port addPort(int type) {
        Port port = new Port(this, type);
        q.add(port);
        return port;
    }

    public final boolean hasBaseline() {
        return baselineDistance > 0;
    }

    /** The port of the given type, or null when the widget has none. */
    public Port u(int type) {
        for (Port port : q) {
            if (port.type == type) {
                return port;
            }
        }
        return null;
    }

    /** Back to a fresh widget: ports unlinked, no parent, place, offset and size 0, visible. */
    public void k() {
        for (Port port : q) {
            port.reset();
        }
        r = null;
        w = x = A = B = 0;
        sourceWidth = sourceHeight = baselineDistance = visibility = 0;
    }

    /** Gives each port a fresh variable for the next solve. */
    public void l(ArrayMapHolder cache) {
        for (Port port : q) {
            port.ensureSignal();
        }
    }

    public void q(int offsetX, int offsetY) {
        A = offsetX;
        B = offsetY;
    }

    /** The drawn left: the place plus the parent's offset. */
    public final int b() {
        return w + A;
    }

    /** The drawn top. */
    public final int c() {
        return x + B;
    }

    public final int d() {
        return sourceHeight;
    }

    public final int h() {
        return sourceWidth;
    }

    public final void m(int height) {
        sourceHeight = height;
    }

    public final void s(int width) {
        sourceWidth = width;
    }

    /** A widget draws at b() and c(); only a container has children to pass them on to. */
    public void t() {
    }

    /** A plain widget adds no equations of its own. */
    public void y(db system) {
    }

    /** A plain widget keeps the place it was given. */
    public void z() {
    }
}
