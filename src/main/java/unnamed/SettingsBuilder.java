package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

/**
 * The default values of ParcelableSettings: no size, frame-rate, bitrate or channel limit, every flag that the settings
 * take from the builder set, no per-renderer entries and no renderer disabled. The argument is not read.
 */
public final class SettingsBuilder {
    public int intSetting1 = Integer.MAX_VALUE;
    public int intSetting2 = Integer.MAX_VALUE;
    public int intSetting3 = Integer.MAX_VALUE;
    public int intSetting4 = Integer.MAX_VALUE;
    public boolean boolSetting1 = true;
    public boolean boolSetting3 = true;
    public int intSetting5 = Integer.MAX_VALUE;
    public int intSetting6 = Integer.MAX_VALUE;
    public boolean boolSetting4 = true;
    public int intSetting7 = Integer.MAX_VALUE;
    public int intSetting8 = Integer.MAX_VALUE;
    public boolean boolSetting5 = true;
    public boolean boolSetting11 = true;
    public final SparseArray<Map<ItemArray, ParcelableValue>> entriesByKey = new SparseArray<>();
    public final SparseBooleanArray booleanFlags = new SparseBooleanArray();

    public SettingsBuilder(Object unused) {
    }
}
