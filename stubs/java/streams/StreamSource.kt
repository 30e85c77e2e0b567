// Stand-in for an input-stream source: an interface that hands out a stream, and a factory over a file stream.
package streams

import java.io.InputStream
import java.nio.charset.Charset

interface StreamSource {
    fun next(): InputStream?
}

// Hands the stream out once; the charset is the one its text is read with.
fun StreamSource(input: InputStream, charset: Charset): StreamSource = object : StreamSource {
    private var pending: InputStream? = input
    override fun next(): InputStream? = pending.also { pending = null }
    override fun toString() = "StreamSource(${charset.name()})"
}
