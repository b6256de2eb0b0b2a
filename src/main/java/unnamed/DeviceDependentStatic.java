/*
 * Singleton StaticBase whose own code only gives it the fixed string form Static.DeviceDependent.
 */
package unnamed;

public final class DeviceDependentStatic extends StaticBase {
    public static final DeviceDependentStatic INSTANCE = new DeviceDependentStatic();

    @Override
    public final String toString() {
        return "Static.DeviceDependent";
    }
}
