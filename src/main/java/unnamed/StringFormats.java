/*
 * Builds a message by substituting arguments into %s placeholders, without failing on a bad
 * argument or on a mismatch between placeholders and arguments. Arguments are first turned into
 * strings in place in the caller's array. They are then consumed left to right against
 * placeholders, and any extras are listed in brackets at the end.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static utility methods pertaining to {@code String} or {@code CharSequence} instances.
 *
 */
public class StringFormats {

    public static String lenientFormat(final String template, Object... args) {
        // String.valueOf turns a null template into the text null instead of throwing.
        String thisTemplate = String.valueOf(template);
        int thisI;
        StringBuilder builder;
        int errorMsg;
        int argLabel;
        Object id;

        for (thisI = 0; thisI < args.length; thisI++) {
            id = args[thisI];

            try {
                // Converting every argument up front lets a throwing toString be caught here; the
                // replacement overwrites the caller's array slot.
                id = String.valueOf(id);
            } catch (Exception e) {
                // Default toString() behavior - see Object.toString()
                String objectToString =
                        id.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(id));

                // The warning uses the identity form, which avoids calling the argument's own
                // toString again.
                Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                id = "<" + objectToString + " threw " + e.getClass().getName() + ">";
            }
            args[thisI] = id;
        }

        // Capacity assumes about 16 characters per argument to reduce regrowth.
        builder = new StringBuilder(thisTemplate.length() + (16 * args.length));
        errorMsg = 0;
        for (thisI = 0; thisI < args.length; thisI++) {
            // Each search starts after the previous placeholder. The loop stops once placeholders
            // run out, leaving unused arguments for the bracketed tail.
            argLabel = thisTemplate.indexOf("%s", errorMsg);
            if (argLabel == -1) {
                break;
            }
            builder.append(thisTemplate, errorMsg, argLabel);
            builder.append(args[thisI]);
            errorMsg = argLabel + 2;
        }
        // Copies the text after the last used placeholder; surplus placeholders stay literal, so
        // template %s-%s with the single argument 7 gives 7-%s.
        builder.append(thisTemplate, errorMsg, thisTemplate.length());

        // Append any extra args in square brackets.
        if (thisI < args.length) {
            // Example: template x=%s with arguments 1 and 2 yields x=1 [2].
            builder.append(" [");
            builder.append(args[thisI]);
            for (thisI = thisI + 1; thisI < args.length; thisI++) {
                builder.append(", ");
                builder.append(args[thisI]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    public static boolean isNullOrEmpty(String string) {
        int flag = PlatformSupport.FLAG;
        return string == null || string.isEmpty();
    }
}
