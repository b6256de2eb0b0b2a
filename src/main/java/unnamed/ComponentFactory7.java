/*
 * Supplier that builds a StoreEffectsBinder from a component holder. It takes the holder's
 * component stream, shared so that several subscribers use one upstream subscription, and the
 * holder's effect store. It then adds four lazy dependencies, each wrapping a BinderDependency
 * that points back at this factory.
 */
package unnamed;

public final class ComponentFactory7 implements ValueSupplier3 {
   public final ValueSupplier3<ArBarComponentHolder> first;
   public final CaptureCallback second;
   public final RequestMapper third;
   public final ResultHandler2 fourth;
   public final Listener4 fifth;
   public final StreamTransformer sixth;

   public ComponentFactory7(ValueSupplier3<ArBarComponentHolder> first, CaptureCallback second, RequestMapper third, ResultHandler2 fourth, Listener4 fifth, StreamTransformer sixth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final Object get() {
      ArBarComponentHolder holder = this.first.get();
      Observable3<Object> components = holder.components().share();
      EffectStore store = holder.store();
      // The null array arguments carry no data. Their differing types only select among the
      // BinderDependency constructors.
      BinderDependency firstDependency = new BinderDependency(this, (short[])null);
      LazyDependency firstLazy = new LazyDependency(firstDependency);
      BinderDependency secondDependency = new BinderDependency(this, (char[])null);
      LazyDependency secondLazy = new LazyDependency(secondDependency);
      BinderDependency thirdDependency = new BinderDependency(this);
      LazyDependency thirdLazy = new LazyDependency(thirdDependency);
      BinderDependency fourthDependency = new BinderDependency(this, (byte[])null);
      LazyDependency fourthLazy = new LazyDependency(fourthDependency);
      return new StoreEffectsBinder(this, components, store, firstLazy, secondLazy, thirdLazy, fourthLazy);
   }
}
