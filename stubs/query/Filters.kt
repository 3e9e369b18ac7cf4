// Stand-in for Firestore's FieldFilter and its Operator (DispatchHolder kind 14, unreached). Declarations only.
package query

import model.FieldPathRef
import proto.FirestoreValue

enum class FilterOperator { EQUAL, NOT_EQUAL }

object FieldFilter {
    fun create(field: FieldPathRef, operator: FilterOperator, value: FirestoreValue): Any? = null
}
