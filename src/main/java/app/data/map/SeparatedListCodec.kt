package app.data.map

// Stores a list of strings as a single separated string and back
internal class SeparatedListCodec {

    fun splitValues(value: String): List<String> {
        // An empty string decodes to an empty list, not to a list holding one empty string.
        return if (value.isEmpty()) emptyList() else value.split(SEPARATOR)
    }

    fun joinValues(values: List<String>): String {
        val builder = StringBuilder()
        for (i in values.indices) {
            builder.append(values[i])
            // No separator after the last value; e.g. ["a","b"] gives "a_,_b".
            if (i < values.size - 1) builder.append(SEPARATOR)
        }
        return builder.toString()
    }

    companion object {
        private const val SEPARATOR = "_,_"
    }
}
