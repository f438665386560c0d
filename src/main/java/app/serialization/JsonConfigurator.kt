/*
 * Applied to JsonOptions, it sets enabled to false; ProtobufSerializer builds its format from
 * DEFAULT.
 */
package app.serialization

import app.json.format.JsonOptions

class JsonConfigurator : (JsonOptions) -> Unit {
    override fun invoke(builder: JsonOptions) {
        builder.enabled = false
    }

    companion object {
        val DEFAULT = JsonConfigurator()
    }
}
