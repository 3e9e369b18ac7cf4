// Stand-in for a library chunk sender and its listener (DeferredTask case 17, unreached).
package chunks

interface ChunkListener {
    fun onChunks(chunks: ArrayList<String>)
}

interface ChunkSender {
    val listener: ChunkListener
}
