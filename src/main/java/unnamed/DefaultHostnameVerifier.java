/*
 * Checks that a TLS peer's certificate was issued for the host being connected to. verify takes
 * the first peer certificate and sends the host down one of two paths. Strings that look like IPv6
 * or dotted IPv4 are compared with the certificate's IP-address alternative names, and anything
 * else with its DNS alternative names. Only when a certificate has no DNS alternative names does
 * the host-name path fall back to the first cn attribute of the subject's distinguished name,
 * which is parsed inline. Name matching allows one leading wildcard label and adds a trailing dot
 * to both names.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public final class DefaultHostnameVerifier implements HostnameVerifier {
    public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();

    /**
     * Roughly tells IP addresses from host names: IPv6 as hex digits with at least one colon,
     * IPv4 as decimal digits and dots. Matching hosts are verified as IP addresses.
     */
    public static final Pattern IPV6_OR_IPV4_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /**
     * Type codes of subject alternative name entries as defined for X.509 GeneralName: 7 is
     * iPAddress and 2 is dNSName.
     */
    private static int ALT_IPA_NAME = 7;
    private static int ALT_DNS_NAME = 2;

    /**
     * Returns the string identities from the subjectAltNames of {@code certificate} that are of
     * type {@code type}.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<>();
        try {
            Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
            // X509Certificate returns null when the certificate carries no subject alternative
            // name extension.
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (Object subjectAltName : subjectAltNames) {
                List<?> entry = (List<?>) subjectAltName;
                // Each entry is a list whose first element is the Integer type and whose second is
                // the value; null or shorter entries are skipped.
                if (entry == null || entry.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) entry.get(0);
                if (altNameType == null) {
                    continue;
                }
                if (altNameType == type) {
                    // For the DNS and IP types the value is a String; null values are dropped.
                    String identity = (String) entry.get(1);
                    if (identity != null) {
                        result.add(identity);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    @Override
    public final boolean verify(String host, SSLSession session) {
        try {
            // The peer's own certificate comes first in the array, so only that one is checked.
            Certificate[] certificates = session.getPeerCertificates();
            return verify(host, (X509Certificate) certificates[0]);
        } catch (SSLException e) {
            // A peer that is not authenticated, where getPeerCertificates throws
            // SSLPeerUnverifiedException, is rejected.
            return false;
        }
    }

    private boolean verify(String host, X509Certificate certificate) {
        // A string takes the IP path only if it is all digits and dots, or hex digits, dots and
        // colons with at least one colon; everything else is treated as a host name.
        return IPV6_OR_IPV4_PATTERN.matcher(host).matches()
                ? verifyIpAddress(host, certificate)
                : verifyHostName(host, certificate);
    }

    private boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
        List<String> altNames = getSubjectAltNames(certificate, ALT_IPA_NAME);
        for (int i = 0, size = altNames.size(); i < size; i++) {
            // Matching is plain text ignoring case, so two spellings of the same IPv6 address do
            // not match each other.
            if (ipAddress.equalsIgnoreCase(altNames.get(i))) {
                return true;
            }
        }
        return false;
    }

    private boolean verifyHostName(String hostName, X509Certificate certificate) {
        // Lowercased once here with a fixed locale, because the name matcher lowercases only the
        // certificate side.
        hostName = hostName.toLowerCase(Locale.US);
        boolean hasDns = false;
        List<String> altNames = getSubjectAltNames(certificate, ALT_DNS_NAME);
        for (int i = 0, size = altNames.size(); i < size; i++) {
            // hasDns becomes true for any DNS entry, matching or not, and that rules out the CN
            // fallback below.
            hasDns = true;
            if (verifyHostName(hostName, altNames.get(i))) {
                return true;
            }
        }

        if (!hasDns) {
            X500Principal principal = certificate.getSubjectX500Principal();
            // Take the value of the first CN attribute of the subject's distinguished name.
            DnParser parser = new DnParser(principal);
            // The cursors start at zero, and the parser works on a char copy of the DN text, which
            // the value parsing below rewrites in place when it unescapes or lowercases.
            parser.pos = 0;
            parser.beg = 0;
            parser.end = 0;
            parser.cur = 0;
            parser.chars = parser.dn.toCharArray();
            // A DN with no first attribute type yields no CN, so the method returns false.
            String attributeType = parser.nextAAttributeType();
            String cn;
            if (attributeType != null) {
                // Each pass reads one attribute value into cn. It then either stops, if the
                // attribute type is cn, or steps over the separator to the next type.
                while (true) {
                    cn = "";
                    int pos = parser.pos;
                    int length = parser.length;
                    // An attribute type at the very end of the DN, with no value, leaves no CN.
                    if (pos == length) {
                        cn = null;
                        break;
                    }
                    char first = parser.chars[pos];
                    if (first == '"') {
                        // Quoted value
                        pos++;
                        // beg and end start just past the opening quote, and characters are copied
                        // down to end as they are read.
                        parser.pos = pos;
                        parser.beg = pos;
                        parser.end = pos;
                        while (true) {
                            int current = parser.pos;
                            // A quoted value with no closing quote throws IllegalStateException,
                            // which propagates out of verify.
                            if (current == parser.length) {
                                throw new IllegalStateException("Unexpected end of DN: " + parser.dn);
                            }
                            char[] chars = parser.chars;
                            char ch = chars[current];
                            // At the closing quote, pos skips it and any spaces after it; the
                            // value is the unescaped text from beg to end.
                            if (ch == '"') {
                                do {
                                    current++;
                                    parser.pos = current;
                                } while (current < parser.length && parser.chars[current] == ' ');
                                cn = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                break;
                            }
                            if (ch == '\\') {
                                // Escapes are resolved by nextChar, and the resulting character is
                                // written at end in the same array.
                                chars[parser.end] = parser.nextChar();
                            } else {
                                chars[parser.end] = ch;
                            }
                            parser.pos++;
                            parser.end++;
                        }
                    } else if (first == '#') {
                        // Hex-encoded value
                        if (pos + 4 >= length) {
                            // Thrown when four or fewer characters, counting the '#', remain in
                            // the DN.
                            throw new IllegalStateException("Unexpected end of DN: " + parser.dn);
                        }
                        parser.beg = pos;
                        pos++;
                        parser.pos = pos;
                        while (true) {
                            int current = parser.pos;
                            if (current != parser.length) {
                                char[] chars = parser.chars;
                                int ch = chars[current];
                                // The hex text ends at a separator or at the end of the DN; at a
                                // space it ends there and the spaces that follow are skipped.
                                if (ch != '+' && ch != ',' && ch != ';') {
                                    if (ch == ' ') {
                                        parser.end = current;
                                        do {
                                            current++;
                                            parser.pos = current;
                                        } while (current < parser.length && parser.chars[current] == ' ');
                                        break;
                                    }
                                    // Uppercase A to F are lowered in place by adding 32, e.g. 'C'
                                    // (67) becomes 'c' (99).
                                    if (ch >= 'A' && ch <= 'F') {
                                        ch += 32;
                                        chars[current] = (char) ch;
                                    }
                                    current++;
                                    parser.pos = current;
                                    continue;
                                }
                            }
                            parser.end = current;
                            break;
                        }
                        int hexLength = parser.end - parser.beg;
                        // hexLength includes the '#', so it must be odd and at least 5: '#' plus
                        // an even number, four or more, of characters. For example "#0a1b" (5)
                        // passes and "#0a1" (4) throws.
                        if (hexLength < 5 || (hexLength & 1) == 0) {
                            throw new IllegalStateException("Unexpected end of DN: " + parser.dn);
                        }
                        int byteCount = hexLength >> 1;
                        // Decoding checks the hex digits; the bytes themselves are not used.
                        byte[] bytes = new byte[byteCount];
                        int index = parser.beg + 1;
                        for (int i = 0; i < byteCount; i++) {
                            bytes[i] = (byte) parser.decodeHexPair(index);
                            index += 2;
                        }
                        // The CN becomes the lowercased text with its '#' prefix, not the decoded
                        // bytes.
                        cn = new String(parser.chars, parser.beg, hexLength);
                    } else if (first != '+' && first != ',' && first != ';') {
                        // Unquoted value; trailing spaces are dropped
                        parser.beg = pos;
                        parser.end = pos;
                        while (true) {
                            int current = parser.pos;
                            if (current >= parser.length) {
                                cn = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                break;
                            }
                            char[] chars = parser.chars;
                            char ch = chars[current];
                            // A space does not end the value by itself; '+', ',' or ';' end it at
                            // once, and a backslash escape is resolved by nextChar into place.
                            if (ch != ' ') {
                                if (ch != ';') {
                                    if (ch == '\\') {
                                        chars[parser.end++] = parser.nextChar();
                                        parser.pos++;
                                        continue;
                                    }
                                    if (ch != '+' && ch != ',') {
                                        chars[parser.end++] = ch;
                                        current++;
                                        parser.pos = current;
                                        continue;
                                    }
                                }
                                cn = new String(chars, parser.beg, parser.end - parser.beg);
                                break;
                            }
                            // cur marks where the value ends if only spaces remain before a
                            // separator; for now the space and any run of spaces after it are
                            // copied into the value.
                            int spaceIndex = parser.end;
                            parser.cur = spaceIndex;
                            current++;
                            parser.pos = current;
                            parser.end = spaceIndex + 1;
                            chars[spaceIndex] = ' ';
                            int next;
                            int limit;
                            while (true) {
                                next = parser.pos;
                                limit = parser.length;
                                if (next >= limit) {
                                    break;
                                }
                                char[] buffer = parser.chars;
                                if (buffer[next] != ' ') {
                                    break;
                                }
                                buffer[parser.end++] = ' ';
                                next++;
                                parser.pos = next;
                            }
                            char following;
                            // If the spaces run to the end of the DN or to a separator, the value
                            // is cut at cur and they are dropped; otherwise parsing continues with
                            // them kept. For "CN=a b ,O=x" the first space is followed by 'b' and
                            // kept, and the second by ',', so the value is "a b".
                            if (next == limit || (following = parser.chars[next]) == ',' || following == '+'
                                    || following == ';') {
                                cn = new String(parser.chars, parser.beg, parser.cur - parser.beg);
                                break;
                            }
                        }
                    }
                    // The first attribute whose type is cn, in any case, ends the search; the
                    // values of earlier attributes are parsed and discarded.
                    if ("cn".equalsIgnoreCase(attributeType)) {
                        break;
                    }
                    int current = parser.pos;
                    // Reaching the end of the DN without a cn attribute leaves no CN.
                    if (current >= parser.length) {
                        cn = null;
                        break;
                    }
                    char separator = parser.chars[current];
                    // A value must be followed by ',', ';' or '+'. Anything else, or a separator
                    // with no type after it, throws IllegalStateException.
                    if (separator != ',' && separator != ';' && separator != '+') {
                        throw new IllegalStateException("Malformed DN: " + parser.dn);
                    }
                    current++;
                    parser.pos = current;
                    attributeType = parser.nextAAttributeType();
                    if (attributeType == null) {
                        throw new IllegalStateException("Malformed DN: " + parser.dn);
                    }
                }
            } else {
                cn = null;
            }
            // With a CN the result is the plain name match; without one the certificate is
            // rejected.
            if (cn != null) {
                return verifyHostName(hostName, cn);
            }
        }

        return false;
    }

    /**
     * Returns true if {@code hostName} matches the name or pattern {@code cn}.
     *
     * @param hostName lowercase host name.
     * @param cn       certificate host name. May include wildcard character '*'.
     */
    public static final boolean verifyHostName(String hostName, String cn) {
        if (hostName == null || hostName.length() == 0 || cn == null || cn.length() == 0) {
            return false;
        }

        // Names that start with a dot or end in two dots are rejected outright.
        if (hostName.startsWith(".") || hostName.endsWith("..") || cn.startsWith(".") || cn.endsWith("..")) {
            return false;
        }

        // Compare both names as absolute names with a trailing dot
        if (!cn.endsWith(".")) {
            cn += ".";
        }
        if (!hostName.endsWith(".")) {
            hostName += ".";
        }
        cn = cn.toLowerCase(Locale.US);

        // Without a wildcard the names must be equal
        if (!cn.contains("*")) {
            // With the trailing dots added, "a.b.c" matches "a.b.c.". Only cn was lowercased
            // above, so an uppercase hostName fails here.
            return hostName.equals(cn);
        }

        // Only a single leading "*." wildcard is supported
        if (!cn.startsWith("*.") || cn.indexOf('*', 1) != -1) {
            return false;
        }

        // For example, host "b.c." (4) is shorter than "*.b.c." (6), so the wildcard has nothing
        // to cover.
        if (hostName.length() < cn.length()) {
            // Not enough characters to match the wildcard
            return false;
        }

        if ("*.".equals(cn)) {
            // The other end of the wildcard must contain some characters
            return false;
        }

        // Dropping the '*' leaves the required suffix with its leading dot, e.g. ".b.c.".
        cn = cn.substring(1);
        if (!hostName.endsWith(cn)) {
            // Trailing characters do not match
            return false;
        }

        // The part matched by the wildcard must not contain a dot
        int prefixLength = hostName.length() - cn.length();
        // prefixLength counts the characters the '*' covers. For host "a.b.c." it is 1 and holds
        // no dot, so it matches; for "x.a.b.c." it is 3 and index 1 is a dot, so it fails.
        return (prefixLength <= 0) || (hostName.lastIndexOf('.', prefixLength - 1) == -1);
    }
}
