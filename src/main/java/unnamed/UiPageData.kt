/*
 * A page record whose item list is built lazily by CombinedList from a parent and its own items;
 * equality and hash use only that list, and toString yields a lazily built label.
 */
package unnamed

import kotlin.Lazy

class UiPageData(items: List<String>, parent: UiPageData?) {

    val label: Lazy<String> = lazy(LazyJoinedString(this))

    val pageItems: Lazy<List<String>> = lazy(CombinedList(parent, items))

    fun items(): List<String> = pageItems.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiPageData

        if (items() != other.items()) return false

        return true
    }

    override fun hashCode(): Int = items().hashCode()

    override fun toString(): String = label.value
}
