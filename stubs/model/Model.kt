// Stand-in for Firestore model types (FieldPath, Values, ResourcePath, DatabaseId) as DispatchHolder's unreached
// kind 14 names them. Declarations only.
package model

import proto.FirestoreValue

class FieldPathRef {
    companion object {
        fun fromServerFormat(path: String): FieldPathRef = FieldPathRef()
    }
}

object ModelValues {
    val nanValue = FirestoreValue()
    val nullValue = FirestoreValue()
}

interface ResourcePath {
    fun segment(index: Int): String
    fun documentPath(): Any

    companion object {
        fun fromString(path: String): ResourcePath = TODO()
    }
}

interface DatabaseId {
    val projectId: String
    val databaseId: String
}
