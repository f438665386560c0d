// Stand-in for kotlinx-serialization's internal stream-backed JSON reader: the char reader it pulls from.
package app.json.reader

class InputStreamSource {
    var reader: Any? = null
}
