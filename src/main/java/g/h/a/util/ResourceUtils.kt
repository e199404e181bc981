/*
 * Reads a raw resource fully into a string and closes the reader afterward.
 */
package g.h.a.util

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

fun readRawResource(context: Context, resId: Int): String {
    return BufferedReader(InputStreamReader(context.resources.openRawResource(resId))).use { it.readText() }
}
