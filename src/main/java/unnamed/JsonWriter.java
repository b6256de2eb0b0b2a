/*
 * Writes JSON text straight to a Writer by keeping one scope state for the document and one for
 * each open array or object. beginArray and beginObject push a state, and endArray and endObject
 * pop it. name and the value methods read and advance the top state to decide whether a comma is
 * due or whether the call is out of place. Each token goes to the Writer as soon as it is made,
 * and close requires one complete top-level value.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/**
 * Writes a JSON document value by value, the way the type adapters write theirs. A call out of
 * place, such as a value where a name is due, throws IllegalStateException; a failing target
 * throws UncheckedIOException.
 */
public class JsonWriter implements Closeable, Flushable {
    /**
     * The same states as JsonReader's. An object is DANGLING_NAME after a name until its value is
     * written.
     */
    private static final int EMPTY_DOCUMENT = 0;
    private static final int NONEMPTY_DOCUMENT = 1;
    private static final int EMPTY_ARRAY = 2;
    private static final int NONEMPTY_ARRAY = 3;
    private static final int EMPTY_OBJECT = 4;
    private static final int DANGLING_NAME = 5;
    private static final int NONEMPTY_OBJECT = 6;

    private final Writer out;
    /**
     * Slot 0 is the document scope, and stackSize counts it.
     */
    private int[] stack = new int[32];
    private int stackSize = 1;

    public JsonWriter(Writer out) {
        if (out == null) {
            throw new NullPointerException("out == null");
        }
        this.out = out;
        stack[0] = EMPTY_DOCUMENT;
    }

    public JsonWriter beginArray() {
        return open(EMPTY_ARRAY, '[');
    }

    public JsonWriter endArray() {
        return close(EMPTY_ARRAY, NONEMPTY_ARRAY, ']');
    }

    public JsonWriter beginObject() {
        return open(EMPTY_OBJECT, '{');
    }

    public JsonWriter endObject() {
        return close(EMPTY_OBJECT, NONEMPTY_OBJECT, '}');
    }

    /**
     * Every name but an object's first is preceded by a comma, so name a, value 1, name b, value 2
     * writes {"a":1,"b":2}. Once a name is written, the scope is DANGLING_NAME, so a second name
     * before a value throws.
     */
    public JsonWriter name(String name) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        int scope = stack[stackSize - 1];
        if (scope == NONEMPTY_OBJECT) {
            write(",");
        } else if (scope != EMPTY_OBJECT) {
            throw new IllegalStateException("Nesting problem: a name outside an object");
        }
        stack[stackSize - 1] = DANGLING_NAME;
        writeString(name);
        write(":");
        return this;
    }

    public JsonWriter value(String value) {
        if (value == null) {
            return nullValue();
        }
        beforeValue();
        writeString(value);
        return this;
    }

    public JsonWriter value(boolean value) {
        beforeValue();
        write(value ? "true" : "false");
        return this;
    }

    public JsonWriter value(long value) {
        beforeValue();
        write(Long.toString(value));
        return this;
    }

    /** A number as its text; NaN and infinities have no JSON form. */
    public JsonWriter value(Number value) {
        if (value == null) {
            return nullValue();
        }
        // The check catches Double and Float non-finite values by their toString text. Finite
        // values such as 1.0E10 are written as they print.
        String text = value.toString();
        if (text.equals("NaN") || text.equals("Infinity") || text.equals("-Infinity")) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        beforeValue();
        write(text);
        return this;
    }

    public JsonWriter nullValue() {
        beforeValue();
        write("null");
        return this;
    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The Writer is closed first, so an unfinished document, such as an array still open,
        // still releases it before the exception.
        if (stackSize > 1 || stack[0] != NONEMPTY_DOCUMENT) {
            throw new IllegalStateException("Incomplete document");
        }
    }

    /**
     * beforeValue runs first so that the array or object counts as a value of its parent, getting
     * its comma and state change. The stack then doubles when it is full.
     */
    private JsonWriter open(int scope, char bracket) {
        beforeValue();
        if (stackSize == stack.length) {
            stack = java.util.Arrays.copyOf(stack, stackSize * 2);
        }
        stack[stackSize++] = scope;
        write(String.valueOf(bracket));
        return this;
    }

    /**
     * Accepts the empty and the non-empty state alike, so [] and {} are valid. A dangling name
     * inside an object makes endObject throw.
     */
    private JsonWriter close(int empty, int nonempty, char bracket) {
        int scope = stack[stackSize - 1];
        if (scope != empty && scope != nonempty) {
            throw new IllegalStateException("Nesting problem");
        }
        stackSize--;
        write(String.valueOf(bracket));
        return this;
    }

    /**
     * Advances the enclosing scope before a value. A comma is due only between array elements; in
     * an object the comma is written by name. An object that still needs a name reaches the
     * default and throws.
     */
    private void beforeValue() {
        switch (stack[stackSize - 1]) {
            case EMPTY_DOCUMENT:
                stack[stackSize - 1] = NONEMPTY_DOCUMENT;
                break;
            case EMPTY_ARRAY:
                stack[stackSize - 1] = NONEMPTY_ARRAY;
                break;
            case NONEMPTY_ARRAY:
                write(",");
                break;
            case DANGLING_NAME:
                stack[stackSize - 1] = NONEMPTY_OBJECT;
                break;
            case NONEMPTY_DOCUMENT:
                throw new IllegalStateException("JSON must have only one top-level value.");
            default:
                throw new IllegalStateException("Nesting problem: a value where a name is due");
        }
    }

    private void writeString(String value) {
        StringBuilder result = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': result.append("\\\""); break;
                case '\\': result.append("\\\\"); break;
                case '\n': result.append("\\n"); break;
                case '\r': result.append("\\r"); break;
                case '\t': result.append("\\t"); break;
                case '\b': result.append("\\b"); break;
                case '\f': result.append("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        result.append(String.format("\\u%04x", (int) c));
                    } else {
                        result.append(c);
                    }
            }
        }
        write(result.append('"').toString());
    }

    /**
     * Each token is written directly, with any IOException rethrown unchecked.
     */
    private void write(String text) {
        try {
            out.write(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
