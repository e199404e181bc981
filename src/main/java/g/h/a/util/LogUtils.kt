/*
 * Sends a message to Timber at debug level.
 */
package g.h.a.util

import timber.log.Timber

fun logMessage(message: String?) {
    Timber.d(message)
}
