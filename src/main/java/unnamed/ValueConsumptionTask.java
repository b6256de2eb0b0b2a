/*
 * Records that a tag consumed the owner's value and snapshots all tags recorded so far. The first
 * consumption removes the owner from its consumers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ValueConsumptionTask implements qbp {
	public final ValueOwner owner;
	public final Object tag;

	public ValueConsumptionTask(ValueOwner owner, Object tag) {
		this.owner = owner;
		this.tag = tag;
	}

	@Override
	public final void a() {
		List<String> consumptions;
		// Adding the tag and copying the list under one lock keeps the count in step with the
		// snapshot.
		synchronized (owner.consumedTags) {
			owner.consumedTags.add(tag.toString());
			consumptions = CollectionsKt.toList(owner.consumedTags);
		}
		int numConsumed = consumptions.size();
		String messageBuilder;
		// The count is 1 only for the first tag ever added, so removal from consumers happens at
		// most on that call.
		if (numConsumed == 1) {
			messageBuilder = "Consumed value: [" + owner.value
					+ "] by first consumer with tag: [" + tag + "] ";
			owner.consumers.remove(owner);
		} else {
			messageBuilder = "Value [" + owner.value + "] was consumed [" + numConsumed + "] times by: "
					+ consumptions;
		}
	}
}
