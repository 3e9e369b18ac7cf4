// Stand-in for Room's RoomSQLiteQuery as DispatchHolder kind 0 (unreached) calls it (count first). Declarations only.
package room

interface RoomQuery {
    fun bindString(index: Int, value: String)
    fun release()

    companion object {
        fun acquire(count: Int, sql: String): RoomQuery = TODO()
    }
}
