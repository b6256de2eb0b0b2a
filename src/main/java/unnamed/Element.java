package unnamed;

/**
 * An item of the lens carousel (a lens, a separator, an action button), known by its id: the
 * carousel finds the selected item, compares visible items and reports selections by that id.
 */
public abstract class Element {
    private final FileRef id;
    private final String contentDescription;

    protected Element(FileRef id, String contentDescription) {
        this.id = id;
        this.contentDescription = contentDescription;
    }

    public FileRef getId() {
        return this.id;
    }

    /** The reference of the file that the item stands for: its id. */
    public FileRef getFileRef() {
        return getId();
    }

    public String getContentDescription() {
        return this.contentDescription;
    }

    public String getName() {
        return getContentDescription();
    }

    public boolean isVisible() {
        return true;
    }

    /** An item is valid once it has an id. */
    public boolean isValid() {
        return getId() != null;
    }

    public boolean isRemote() {
        return false;
    }
}
