package unnamed;

// Null when the protobuf ExtensionRegistry class is not on the classpath.
public final class ExtensionRegistryHolder {
   public static final Class<?> EXTENSION_REGISTRY_CLASS;

   static {
      Class registryClass;
      try {
         registryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
         registryClass = null;
      }

      EXTENSION_REGISTRY_CLASS = registryClass;
   }
}
