/*
 * On each serialized-data update, copies every held request with the string's bytes and writes all
 * the copies together to the session's store.
 */
package unnamed

import com.looksery.sdk.listener.SerializedDataListener

class SerializedDataHandler(
    val items: List<FilterRequest2>,
    val sink: DataSink
) : SerializedDataListener {

    override fun onSerializedDataUpdated(serializeData: String) {
        val bytes = serializeData.toByteArray()
        val store = sink.session.component.store
        store.writeAll(items.map { it.copy(serializedData = bytes) })
    }

}
