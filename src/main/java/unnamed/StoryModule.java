/*
 * A module set named STORY, with one ready-made INSTANCE.
 */
package unnamed;

public final class StoryModule extends ModuleSet {
    public static final StoryModule INSTANCE = new StoryModule();

    public StoryModule() {
        super("STORY");
    }
}
