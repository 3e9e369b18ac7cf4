// Stand-in for Firestore's protobuf-lite messages (Value, MapValue, ArrayValue and their shared
// GeneratedMessageLite.Builder: e() = copyOnWrite, b = instance, b() = build) and Room's DBUtil, as
// DispatchHolder's unreached kinds 0 and 14 name them. Declarations only.
package proto

import android.database.Cursor

class ValueBuilder {
    var b: Any? = null
    fun e() {}
    fun b(): Any? = b
    fun setIntegerValue(value: Long) {}
    fun setDoubleValue(value: Double) {}
    fun setTimestampValue(builder: Any) {}
    fun setStringValue(value: String) {}
    fun setArrayValue(builder: Any) {}
    fun setMapValue(builder: Any) {}
}

class FirestoreValue {
    companion object {
        fun newBuilder(): ValueBuilder = ValueBuilder()
        fun setNullValue(value: FirestoreValue) {}
        fun setBooleanValue(value: FirestoreValue, flag: Boolean) {}
        fun setBytesValue(value: FirestoreValue, bytes: Any) {}
        fun setReferenceValue(reference: String, value: FirestoreValue) {}
        fun setGeoPointValue(value: FirestoreValue, point: Any) {}
    }
}

class DocumentFactory {
    fun putFields(name: String, value: FirestoreValue) {}

    companion object {
        fun newBuilder(): DocumentFactory = DocumentFactory()
    }
}

class ArrayValue {
    companion object {
        fun newBuilder(): ValueBuilder = ValueBuilder()
        fun addValues(array: ArrayValue, value: FirestoreValue) {}
    }
}

object RoomDbUtils {
    fun query(database: Any, query: Any): Cursor = TODO()
}
