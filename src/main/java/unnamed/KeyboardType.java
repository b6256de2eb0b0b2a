/*
 * Lists four keyboard kinds, each holding a label equal to its constant name, plus a shared
 * EmptyMarker6 converter.
 */
package unnamed;

public enum KeyboardType {
    Text("Text"),
    Number("Number"),
    Phone("Phone"),
    Url("Url");

    public static final EmptyMarker6 converter = new EmptyMarker6();

    public final String label;

    private KeyboardType(String label) {
        this.label = label;
    }
}
