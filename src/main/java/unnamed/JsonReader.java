/*
 * Turns JSON text from a Reader into tokens by keeping a stack of scope states, one for the
 * document and one for each open array or object. doPeek reads the separators that the top state
 * requires and advances that state, then reads the start of the next value. peek caches that
 * token, with its text in peekedText, until a begin, end or next method consumes it, so callers
 * must follow document order: begin, a hasNext loop (with nextName before each object value), then
 * end. pathNames and pathIndices run parallel to the stack so that getPath can name the position
 * in each error.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Reads a JSON document token by token, the way the type adapters read their values. A read of
 * the wrong token or of malformed text throws IllegalStateException; a failing source throws
 * UncheckedIOException.
 */
public class JsonReader implements Closeable {
    /**
     * Scope states. The document holds EMPTY_DOCUMENT until its top value starts and
     * NONEMPTY_DOCUMENT after that. An object is DANGLING_NAME between a name and its value.
     */
    private static final int EMPTY_DOCUMENT = 0;
    private static final int NONEMPTY_DOCUMENT = 1;
    private static final int EMPTY_ARRAY = 2;
    private static final int NONEMPTY_ARRAY = 3;
    private static final int EMPTY_OBJECT = 4;
    private static final int DANGLING_NAME = 5;
    private static final int NONEMPTY_OBJECT = 6;

    private final Reader in;
    /** One character read ahead, or -2 when none is held. */
    private int pushedBack = -2;
    /**
     * Null when the next token has not been read yet. doPeek consumes characters, so it must run
     * only once per token.
     */
    private JsonToken peeked;
    /** The text of a peeked name, string, number or literal. */
    private String peekedText;
    /**
     * Slot 0 is the document scope. push grows all three arrays together so that their indices
     * stay aligned.
     */
    private int[] stack = new int[32];
    private String[] pathNames = new String[32];
    private int[] pathIndices = new int[32];
    private int stackSize = 1;

    public JsonReader(Reader in) {
        if (in == null) {
            throw new NullPointerException("in == null");
        }
        this.in = in;
        stack[0] = EMPTY_DOCUMENT;
    }

    public JsonToken peek() {
        if (peeked == null) {
            peeked = doPeek();
        }
        return peeked;
    }

    /**
     * A pending NAME also counts as a next element, so an object loop keeps going until the
     * closing brace.
     */
    public boolean hasNext() {
        JsonToken token = peek();
        return token != JsonToken.END_OBJECT && token != JsonToken.END_ARRAY && token != JsonToken.END_DOCUMENT;
    }

    public void beginArray() {
        expect(JsonToken.BEGIN_ARRAY);
        push(EMPTY_ARRAY);
        peeked = null;
    }

    /**
     * After the pop, the parent's index advances past the whole array. An inner array that was
     * element 0 of an outer array leaves the outer index at 1.
     */
    public void endArray() {
        expect(JsonToken.END_ARRAY);
        stackSize--;
        pathIndices[stackSize - 1]++;
        peeked = null;
    }

    public void beginObject() {
        expect(JsonToken.BEGIN_OBJECT);
        push(EMPTY_OBJECT);
        peeked = null;
    }

    public void endObject() {
        expect(JsonToken.END_OBJECT);
        stackSize--;
        pathNames[stackSize] = null;
        pathIndices[stackSize - 1]++;
        peeked = null;
    }

    /**
     * The name is recorded for getPath. Consuming a name does not advance the index; only the
     * value that follows it does.
     */
    public String nextName() {
        expect(JsonToken.NAME);
        pathNames[stackSize - 1] = peekedText;
        peeked = null;
        return peekedText;
    }

    /** A string, or a number as its text. */
    public String nextString() {
        // A NUMBER is accepted too and returned as its raw text, such as 1.5e3.
        if (peek() != JsonToken.NUMBER) {
            expect(JsonToken.STRING);
        }
        return consumeValue();
    }

    public boolean nextBoolean() {
        expect(JsonToken.BOOLEAN);
        return Boolean.parseBoolean(consumeValue());
    }

    public void nextNull() {
        expect(JsonToken.NULL);
        consumeValue();
    }

    /** A number, or a string that holds one. */
    public double nextDouble() {
        // A failed parse throws before consumeValue, so the same token is still peeked afterwards.
        // A STRING such as "2.5" gives 2.5, while "1e400" parses to infinity and is rejected.
        String text = numberText();
        double value;
        try {
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new NumberFormatException("Expected a double but was " + text + " at path " + getPath());
        }
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new NumberFormatException("JSON forbids NaN and infinities: " + value + " at path " + getPath());
        }
        consumeValue();
        return value;
    }

    /** A number, or a string that holds one, that an int represents exactly. */
    public int nextInt() {
        // A whole number parses directly. Otherwise the text is parsed as a double and cast: "7.0"
        // casts to 7, which equals 7.0, so it is accepted; "7.5" casts to 7, which differs, so it
        // throws. "3e9" saturates to 2147483647, which is not equal to 3e9, so it also throws.
        String text = numberText();
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            double asDouble;
            try {
                asDouble = Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                throw new NumberFormatException("Expected an int but was " + text + " at path " + getPath());
            }
            value = (int) asDouble;
            if (value != asDouble) {
                throw new NumberFormatException("Expected an int but was " + text + " at path " + getPath());
            }
        }
        consumeValue();
        return value;
    }

    /** The place of the reader in the document, such as {@code $.items[2].name}. */
    public String getPath() {
        // Slot 0 is skipped because the document adds only the leading $. For {"items":[a,b,c]}
        // while reading c, the stack holds the object with the name items and then the array at
        // index 2, which gives $.items[2]. An object before its first name adds only the dot.
        StringBuilder result = new StringBuilder("$");
        for (int i = 1; i < stackSize; i++) {
            switch (stack[i]) {
                case EMPTY_ARRAY:
                case NONEMPTY_ARRAY:
                    result.append('[').append(pathIndices[i]).append(']');
                    break;
                case EMPTY_OBJECT:
                case DANGLING_NAME:
                case NONEMPTY_OBJECT:
                    result.append('.');
                    if (pathNames[i] != null) {
                        result.append(pathNames[i]);
                    }
                    break;
                default:
                    break;
            }
        }
        return result.toString();
    }

    /** The short names that some adapters call: {@link #nextDouble}, {@link #nextNull}, {@link #peek}. */
    public double a() {
        return nextDouble();
    }

    public void d() {
        nextNull();
    }

    public JsonToken g() {
        return peek();
    }

    @Override
    public void close() {
        peeked = null;
        stack[0] = NONEMPTY_DOCUMENT;
        stackSize = 1;
        try {
            in.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Checks without consuming, so a caller can still throw with the token in place.
     */
    private String numberText() {
        JsonToken token = peek();
        if (token != JsonToken.NUMBER && token != JsonToken.STRING) {
            throw new IllegalStateException("Expected a number but was " + token + " at path " + getPath());
        }
        return peekedText;
    }

    /**
     * Advances the current scope's index. In an array this moves getPath to the next element.
     */
    private String consumeValue() {
        String text = peekedText;
        peeked = null;
        pathIndices[stackSize - 1]++;
        return text;
    }

    /**
     * Calls peek, so the token is cached even when the check throws.
     */
    private void expect(JsonToken expected) {
        JsonToken token = peek();
        if (token != expected) {
            throw new IllegalStateException("Expected " + expected + " but was " + token + " at path " + getPath());
        }
    }

    /**
     * Doubling keeps nesting unbounded: 32 slots become 64, then 128.
     */
    private void push(int scope) {
        if (stackSize == stack.length) {
            int size = stackSize * 2;
            stack = java.util.Arrays.copyOf(stack, size);
            pathIndices = java.util.Arrays.copyOf(pathIndices, size);
            pathNames = java.util.Arrays.copyOf(pathNames, size);
        }
        stack[stackSize] = scope;
        pathIndices[stackSize] = 0;
        pathNames[stackSize] = null;
        stackSize++;
    }

    /**
     * The first switch consumes what must come before the next token in the current scope and
     * updates that scope's state. The second switch reads the first character of a value. For
     * [1,2], the first peek inside the array sees '1', pushes it back and returns NUMBER; the next
     * peek consumes the ',' before reading 2.
     */
    private JsonToken doPeek() {
        int scope = stack[stackSize - 1];
        int c;
        switch (scope) {
            case EMPTY_ARRAY:
                stack[stackSize - 1] = NONEMPTY_ARRAY;
                c = nextNonWhitespace();
                if (c == ']') {
                    return JsonToken.END_ARRAY;
                }
                // The character was read only to test for ']'. It is the start of the first value,
                // so it is handed back for the second switch.
                pushedBack = c;
                break;
            case NONEMPTY_ARRAY:
                c = nextNonWhitespace();
                if (c == ']') {
                    return JsonToken.END_ARRAY;
                }
                if (c != ',') {
                    throw syntaxError("Unterminated array");
                }
                break;
            case EMPTY_OBJECT:
            case NONEMPTY_OBJECT:
                c = nextNonWhitespace();
                if (c == '}') {
                    return JsonToken.END_OBJECT;
                }
                // After the first member, a comma must come before each further name.
                if (scope == NONEMPTY_OBJECT) {
                    if (c != ',') {
                        throw syntaxError("Unterminated object");
                    }
                    c = nextNonWhitespace();
                }
                if (c != '"') {
                    throw syntaxError("Expected name");
                }
                // The name is read here, and the state makes the next peek require ':' before the
                // value.
                stack[stackSize - 1] = DANGLING_NAME;
                peekedText = readString();
                return JsonToken.NAME;
            // The colon is consumed, and the object becomes NONEMPTY_OBJECT, so the peek after the
            // value expects ',' or '}'.
            case DANGLING_NAME:
                if (nextNonWhitespace() != ':') {
                    throw syntaxError("Expected ':'");
                }
                stack[stackSize - 1] = NONEMPTY_OBJECT;
                break;
            // The state changes before the value is read, so anything after the top value reaches
            // the default branch.
            case EMPTY_DOCUMENT:
                stack[stackSize - 1] = NONEMPTY_DOCUMENT;
                break;
            // Only NONEMPTY_DOCUMENT gets here. Any character but end of input after the top value
            // is an error.
            default:
                c = nextNonWhitespace();
                if (c == -1) {
                    return JsonToken.END_DOCUMENT;
                }
                throw syntaxError("Expected end of document");
        }
        c = nextNonWhitespace();
        switch (c) {
            case '[':
                return JsonToken.BEGIN_ARRAY;
            case '{':
                return JsonToken.BEGIN_OBJECT;
            case '"':
                peekedText = readString();
                return JsonToken.STRING;
            case 't':
                return literal("true", JsonToken.BOOLEAN);
            case 'f':
                return literal("false", JsonToken.BOOLEAN);
            case 'n':
                return literal("null", JsonToken.NULL);
            // End of input where a value must start.
            case -1:
                throw syntaxError("End of input");
            default:
                // Numbers are scanned greedily over digits, '.', 'e', 'E', '+' and '-' with no
                // grammar check, so text such as 1-2 becomes one token. It fails only when
                // nextDouble or nextInt parses it, and nextString returns it unchanged.
                if (c == '-' || (c >= '0' && c <= '9')) {
                    StringBuilder number = new StringBuilder();
                    number.append((char) c);
                    int next;
                    while ((next = read()) != -1 && ((next >= '0' && next <= '9') || next == '.' || next == 'e' || next == 'E' || next == '+' || next == '-')) {
                        number.append((char) next);
                    }
                    // The character that ended the number belongs to the next token. It may be -1,
                    // which is why the empty marker is -2.
                    pushedBack = next;
                    peekedText = number.toString();
                    return JsonToken.NUMBER;
                }
                throw syntaxError("Unexpected character '" + (char) c + "'");
        }
    }

    /**
     * The caller has already matched the first letter, so checking starts at index 1. Input such
     * as tru throws.
     */
    private JsonToken literal(String word, JsonToken token) {
        for (int i = 1; i < word.length(); i++) {
            if (read() != word.charAt(i)) {
                throw syntaxError("Expected " + word);
            }
        }
        peekedText = word;
        return token;
    }

    /**
     * Called after the opening quote has been consumed. Reads up to the closing quote and decodes
     * escapes.
     */
    private String readString() {
        StringBuilder result = new StringBuilder();
        while (true) {
            int c = read();
            if (c == -1) {
                throw syntaxError("Unterminated string");
            }
            if (c == '"') {
                return result.toString();
            }
            if (c != '\\') {
                result.append((char) c);
                continue;
            }
            int escaped = read();
            switch (escaped) {
                case 'b': result.append('\b'); break;
                case 'f': result.append('\f'); break;
                case 'n': result.append('\n'); break;
                case 'r': result.append('\r'); break;
                case 't': result.append('\t'); break;
                case '"': case '\\': case '/': result.append((char) escaped); break;
                case 'u': {
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        int digit = Character.digit(read(), 16);
                        if (digit < 0) {
                            throw syntaxError("Malformed Unicode escape");
                        }
                        value = value * 16 + digit;
                    }
                    result.append((char) value);
                    break;
                }
                default:
                    throw syntaxError("Invalid escape sequence");
            }
        }
    }

    /**
     * Skips the four JSON whitespace characters and returns -1 at end of input.
     */
    private int nextNonWhitespace() {
        int c;
        do {
            c = read();
        } while (c == ' ' || c == '\t' || c == '\n' || c == '\r');
        return c;
    }

    /**
     * A held character is returned before the source is read again. -2 marks the slot as empty
     * because -1 is a real value meaning end of input.
     */
    private int read() {
        if (pushedBack != -2) {
            int c = pushedBack;
            pushedBack = -2;
            return c;
        }
        try {
            return in.read();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns the exception rather than throwing it, so that callers can write throw and the
     * compiler sees the branch end. The message carries the path at the point of failure.
     */
    private IllegalStateException syntaxError(String message) {
        return new IllegalStateException(message + " at path " + getPath());
    }
}
