/*
 * Allocator that refuses every request, throwing UnsupportedOperationException with the requested
 * type in the message.
 */
package unnamed;

public final class UnallocatableInstanceCreator extends InstanceAllocator {
   @Override
   public final <T> T allocateInstance(Class<T> targetType) {
      throw new UnsupportedOperationException("Cannot allocate " + targetType);
   }
}
