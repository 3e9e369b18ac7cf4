// Stand-in for DataTransport's TransportContext and TransportRuntime uploader (DeferredTask case 23, unreached).
// Declarations only.
package transport

import priority.UploadPriority

interface TransportTarget {
    fun withPriority(priority: UploadPriority): Any
}

interface Uploader {
    fun upload(target: Any, attempt: Int)
}

interface UploadRuntime {
    val uploader: Uploader

    companion object {
        fun instance(): UploadRuntime = TODO()
    }
}
