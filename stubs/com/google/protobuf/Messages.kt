// Stand-in for protobuf-lite's Timestamp (obfuscated D0_2) and ByteString (obfuscated m) as DispatchHolder's
// unreached Firestore kind 14 names them. Declarations only.
package com.google.protobuf

class D0_2 {
    class Builder {
        var b: Any? = null
        fun e() {}
        fun g(seconds: Long) {}
    }

    companion object {
        @JvmStatic
        fun y(): Builder = Builder()

        @JvmStatic
        fun u(timestamp: D0_2, nanos: Int) {}
    }
}

class m {
    companion object {
        @JvmStatic
        fun o(offset: Int, length: Int, bytes: ByteArray): m = m()
    }
}
