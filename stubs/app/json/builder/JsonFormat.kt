// Stand-in for kotlinx-serialization's Json format: its options and its serializers module (serializers by class).
package app.json.builder

import app.json.format.JsonOptions

class JsonFormat(val options: JsonOptions) {
    val module = HashMap<Any, Any>()
}
