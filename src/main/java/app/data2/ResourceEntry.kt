/*
 * Mutable pair of a resource string and a time, defaulting empty and zero.
 */
package app.data2

class ResourceEntry(
        var resource: String = "",
        var time: Long = 0
)
