package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A {@code BindingProvider} implementation which accepts and combines both single elements
 * and {@linkplain Collection collection} instances, then exposes them as an unmodifiable
 * {@link Set}.
 */
public final class SetFactory<T> implements BindingProvider<Set<T>> {
	public static final BindingProvider<Set<Object>> EMPTY = InstanceFactory.of(Collections.emptySet());
	private final List<uzm<T>> singleProviders;
	private final List<uzm<Collection<T>>> collectionProviders;

	/**
	 * Construct a SetFactory.
	 *
	 * @param singleProviders     providers of single elements.
	 * @param collectionProviders providers of element collections.
	 */
	public SetFactory(final List<uzm<T>> singleProviders, final List<uzm<Collection<T>>> collectionProviders) {
		this.singleProviders = singleProviders;
		this.collectionProviders = collectionProviders;
	}

	@Override
	public final Set<T> a() {
		int i = this.singleProviders.size();
		final List<Collection<T>> list = new ArrayList<Collection<T>>(this.collectionProviders.size());
		for (int size = this.collectionProviders.size(), j = 0; j < size; ++j) {
			final Collection<T> collection = this.collectionProviders.get(j).a();
			i += collection.size();
			list.add(collection);
		}
		final Set<T> unmodifiableSet = new HashSet<T>(calculateInitialCapacity(i));
		for (int k = 0, size2 = this.singleProviders.size(); k < size2; ++k) {
			final T t = this.singleProviders.get(k).a();
			t.getClass();
			unmodifiableSet.add(t);
		}
		for (int n = 0, size3 = list.size(); n < size3; ++n) {
			for (final T t : list.get(n)) {
				t.getClass();
				unmodifiableSet.add(t);
			}
		}
		return Collections.unmodifiableSet(unmodifiableSet);
	}

	// Initial HashSet capacity for n elements at a 0.75 load factor.
	static int calculateInitialCapacity(final int n) {
		if (n < 3) {
			return n + 1;
		}
		if (n < 1073741824) {
			return (int)(n / 0.75f + 1.0f);
		}
		return Integer.MAX_VALUE;
	}
}
