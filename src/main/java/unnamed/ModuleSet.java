/*
 * Base type whose singleton instances are gathered at class initialisation. values holds fifteen
 * of them from the modules listed here. Each instance is built from one name or from a collection
 * of names; a single name goes through the collection constructor.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class ModuleSet {
    public static final Set<ModuleSet> values;

    static {
        // Each local holds one subclass singleton, and the same locals are reused for the other
        // two sets built below.
        LiveCameraMode liveCameraMode = LiveCameraMode.INSTANCE;
        LensModule lensModule = LensModule.INSTANCE;
        FilterModule filterModule = FilterModule.INSTANCE;
        PreviewSettingKeys previewSettingKeys = PreviewSettingKeys.INSTANCE;
        StickerModule stickerModule = StickerModule.INSTANCE;
        AudioModule audioModule = AudioModule.INSTANCE;
        VideoChatType videoChatType = VideoChatType.VIDEO_CHAT;
        ReplyCameraAction replyCameraAction = ReplyCameraAction.INSTANCE;
        ChatModule chatModule = ChatModule.INSTANCE;
        MapModule mapModule = MapModule.INSTANCE;
        MemoriesModule memoriesModule = MemoriesModule.INSTANCE;
        Snap3dType snap3dType = Snap3dType.INSTANCE;
        NewportPlatform newportPlatform = NewportPlatform.INSTANCE;
        StoryModule storyModule = StoryModule.INSTANCE;
        values = EventMessage.setOf(new ModuleSet[]{liveCameraMode, lensModule, filterModule, previewSettingKeys, stickerModule, audioModule, videoChatType, replyCameraAction, chatModule, mapModule, memoriesModule, snap3dType, newportPlatform, storyModule, SpectaclesRuntime.INSTANCE});
        EventMessage.setOf(new ModuleSet[]{liveCameraMode, videoChatType, replyCameraAction, mapModule, snap3dType, newportPlatform, storyModule, lensModule, filterModule, previewSettingKeys, stickerModule});
        EventMessage.setOf(new ModuleSet[]{liveCameraMode, videoChatType, replyCameraAction});
    }

    public ModuleSet(String name) {
        // A single name is wrapped in a one-element list, so both constructors take the collection
        // path.
        this(Collections.singletonList(name));
    }

    public ModuleSet(Collection<String> names) {
        // Names are joined with ", " and no prefix or postfix. The limit of -1 means no
        // truncation, so "..." never appears; ["a", "b"] gives "a, b".
        String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
    }
}
