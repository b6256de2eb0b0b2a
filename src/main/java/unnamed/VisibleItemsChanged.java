/*
 * Event value carrying the selected element with the visible and the full item lists; equals,
 * hashCode and toString cover all three.
 */
package unnamed;

import java.util.List;

public final class VisibleItemsChanged extends CapacityCalculator
{
	public final Element selected;
	public final List<Element> visibleItems;
	public final List<Element> allItems;

	public VisibleItemsChanged(Element selected, List<? extends Element> visibleItems, List<? extends Element> allItems)
	{
		this.selected = selected;
		// Unchecked casts store the caller's lists as given, without copying.
		this.visibleItems = (List<Element>) visibleItems;
		this.allItems = (List<Element>) allItems;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this != o)
		{
			if (o instanceof VisibleItemsChanged)
			{
				VisibleItemsChanged other = (VisibleItemsChanged) o;
				if (ObjectsUtil.areEqual(this.selected, other.selected) && ObjectsUtil.areEqual(this.visibleItems, other.visibleItems) &&
					ObjectsUtil.areEqual(this.allItems, other.allItems)) return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		Element e = this.selected;
		int q = 31 * (e != null ? e.hashCode() : 0);
		List<Element> l = this.visibleItems;
		// Example: selected hash 2, visible 3 and all 4 give 31*2 = 62, then 31*(62+3) = 2015,
		// then 2015+4 = 2019. A null field counts as 0.
		q = 31 * (q + (l != null ? l.hashCode() : 0));
		l = this.allItems;
		return q + (l != null ? l.hashCode() : 0);
	}

	@Override
	public final String toString()
	{
		return "VisibleItemsChanged(selected=" + this.selected + ", visibleItems=" + this.visibleItems + ", allItems=" + this.allItems +
			")";
	}
}
