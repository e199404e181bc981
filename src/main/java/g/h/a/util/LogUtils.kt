package g.h.a.util

fun logMessage(message: String?) {
    m.a.a.a(message)
}
