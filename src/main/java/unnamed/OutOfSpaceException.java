package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(Throwable cause) {
        String str = "CodedOutputStream was writing to a flat byte array and ran out of space.";
        super(str, cause);
    }

    public OutOfSpaceException(String str, Throwable cause) {
        String str2 = "CodedOutputStream was writing to a flat byte array and ran out of space.: ";
        String valueOf = String.valueOf(str);
        super(valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2), cause);
    }
}
