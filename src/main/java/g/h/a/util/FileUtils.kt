/*
 * Copies a stream into a file in 1024-byte chunks and reports whether every byte was written.
 */
package g.h.a.util

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

fun copyStreamToFile(file: File?, input: InputStream): Boolean {
    // A null file returns false and leaves the input open.
    if (file == null) return false

    val out = try {
        FileOutputStream(file)
    } catch (e: IOException) {
        input.close()
        // If the file cannot be opened, the input is closed and the error is rethrown.
        throw e
    }
    try {
        // Transfer bytes from in to out
        val buf = ByteArray(1024)
        var len: Int = input.read(buf)
        while (len != -1) {
            out.write(buf, 0, len)
            len = input.read(buf)
        }
        return true
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        out.flush()
        out.close()
        input.close()
    }
    return false
}
