/*
 * Wraps a response body so that reading it reports download progress as a whole percentage.
 * source() wraps the inner source once in a counting ForwardingSource; each read adds its bytes,
 * recomputes the percentage against the content length and calls the listener when the value
 * changes.
 */
package app.network.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

internal class ProgressResponseBody(
    private val responseBody: ResponseBody?,
    private val listener: (Int) -> Unit
) : ResponseBody() {

    /**
     * Last reported percentage; starting at 0 means 0% itself is never reported.
     */
    private var progress = 0
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        // A missing body reports length 0.
        return responseBody?.contentLength() ?: 0
    }

    override fun contentType(): MediaType? {
        return responseBody?.contentType()
    }

    override fun source(): BufferedSource {
        // Cached so every caller reads the same counting stream; a second wrap would start
        // counting from zero again.
        if (bufferedSource == null) {
            bufferedSource = wrapSource(responseBody!!.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun wrapSource(source: Source): Source {
        return object : ForwardingSource(source) {
            var bytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                // -1 marks the end of the stream and is not a byte count.
                bytesRead += if (read != -1L) read else 0
                val contentLength = responseBody!!.contentLength()
                // An empty body, or one of unknown length (-1), has no percentage to report
                if (contentLength > 0L) {
                    // Example: 512 of 2048 bytes gives 51200 / 2048 = 25.
                    val newProgress = ((bytesRead * 100) / contentLength).toInt()
                    // Notify only when the percentage changes
                    if (newProgress != progress) {
                        progress = newProgress
                        listener.invoke(newProgress)
                    }
                }
                return read
            }
        }
    }
}
