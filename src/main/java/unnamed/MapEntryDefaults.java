package unnamed;

// Default entry for the string-to-string map field of MapHolderMessage.
final class MapEntryDefaults {
    static final lit<String, String> defaultEntry;
    
    static {
        defaultEntry = lit.b(lkl.STRING, "", lkl.STRING, "");
    }
}
