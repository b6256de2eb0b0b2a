/*
 * Base token identified by a name, which toString returns. getBytes and getBody return null, and
 * describeContents returns 0.
 */
package unnamed;

public abstract class NamedToken implements BodyProvider {
    public final String name;

    @Override
    public int describeContents() {
        return 0;
    }

    public NamedToken(String str) {
        this.name = str;
    }

    @Override
    public final byte[] getBytes() {
        return null;
    }

    @Override
    public final RendererFormat getBody() {
        return null;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
