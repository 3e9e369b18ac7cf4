package app.codec

/** A SQL query with its argument binder (the shape of androidx.sqlite's SupportSQLiteQuery). */
interface CodecSpec {
    val query: String
    fun check(statement: Statement)
}

/** The statement a query binds its arguments to (androidx.sqlite's SupportSQLiteProgram). */
interface Statement
