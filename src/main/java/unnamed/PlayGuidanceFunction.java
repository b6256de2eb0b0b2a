/*
 * Runs on the settings read by AudioGuidancePlayer.playGuidance: from the stored LensSettings it
 * takes the feature's SessionCount. Under maxSessionCount it writes the raised count to
 * guidanceStore and then calls player.startGuidance; at or above the limit it writes nothing and
 * returns kug.p(null).
 */
package unnamed;

import java.util.Map;

// Increments the session count for a key and plays its guidance while the count is below the limit.
public final class PlayGuidanceFunction implements kri {
    public final AudioGuidancePlayer player;
    public final String feature;
    public final long maxSessionCount;

    public PlayGuidanceFunction(AudioGuidancePlayer player, String feature, long maxSessionCount) {
        this.player = player;
        this.feature = feature;
        this.maxSessionCount = maxSessionCount;
    }

    @Override
    public final ktv a(Object obj) {
        AudioGuidancePlayer audioGuidancePlayer = this.player;
        String str = this.feature;
        long j = this.maxSessionCount;
        LensSettings lensSettings = (LensSettings) obj;
        SessionCount lensSettings2 = SessionCount.DEFAULT_INSTANCE;
        str.getClass();
        Map map = lensSettings.sessionCounts;
        // A missing key uses SessionCount.DEFAULT_INSTANCE, so a first-time feature starts from
        // the default message's count.
        if (map.containsKey(str)) {
            lensSettings2 = (SessionCount) map.get(str);
        }
        // Example: maxSessionCount 3 with a stored count of 2 stores 3 and plays; a stored count
        // of 3 plays nothing.
        if (lensSettings2.count < j) {
            SettingsStore settingsStore = audioGuidancePlayer.guidanceStore;
            lhk countBuilder = (lhk) lensSettings2.I(5);
            countBuilder.t(lensSettings2);
            int i2 = lensSettings2.count + 1;
            if (countBuilder.c) {
                countBuilder.p();
                countBuilder.c = false;
            }
            ((SessionCount) countBuilder.b).count = i2;
            SessionCount sessionCount = (SessionCount) countBuilder.k();
            lhk settingsBuilder = LensSettings.DEFAULT_INSTANCE.m();
            str.getClass();
            sessionCount.getClass();
            if (settingsBuilder.c) {
                settingsBuilder.p();
                settingsBuilder.c = false;
            }
            LensSettings settings = (LensSettings) settingsBuilder.b;
            liu mapField = settings.sessionCounts;
            if (!mapField.b) {
                settings.sessionCounts = mapField.c();
            }
            settings.sessionCounts.put(str, sessionCount);
            // The message written holds only this feature's sessionCounts entry, built from
            // LensSettings.DEFAULT_INSTANCE rather than from the settings read in.
            settingsStore.updateSettings((LensSettings) settingsBuilder.k());
            // The count is stored before startGuidance runs, so it still rises if startGuidance
            // then finds silent mode.
            return audioGuidancePlayer.startGuidance(str);
        }
        return kug.p(null);
    }
}
