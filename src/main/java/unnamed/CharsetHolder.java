package unnamed;

import java.nio.charset.Charset;

/** Holds the charset that the lines being read are decoded in. */
public final class CharsetHolder {
    public final Charset charset;

    public CharsetHolder(Charset charset) {
        this.charset = charset;
    }
}
