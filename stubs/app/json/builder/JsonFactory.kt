// Stand-in for kotlinx-serialization's Json { } builder function: applies the configurator to fresh options.
package app.json.builder

import app.json.format.JsonOptions

object JsonFactory {
    fun create(configure: (JsonOptions) -> Unit): JsonFormat {
        val options = JsonOptions()
        configure(options)
        return JsonFormat(options)
    }
}
