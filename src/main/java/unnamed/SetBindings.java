package unnamed;

import java.util.Set;

public class SetBindings {
    public static void bindSet(SessionController2 controller, Set set) {
        controller.bind(set, BuiltinCodecConfig.INSTANCE);
    }
}
