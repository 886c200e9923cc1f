/*
 * Lets Gson turn a MetricNode into a JSON object with a single name field and back; read and write
 * only delegate to readMetric and writeMetric.
 */
package com.bratetra.android.websocketclient.entity

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class MetricNodeTypeAdapter : TypeAdapter<MetricNode>() {
    override fun read(reader: JsonReader?): MetricNode {
        return readMetric(reader)
    }

    override fun write(out: JsonWriter?, values: MetricNode?) {
        writeMetric(out, values)
    }

    /**
     * Reads the object that writeMetric emits; other fields are skipped.
     */
    fun readMetric(reader: JsonReader?): MetricNode {
        // If the object has no name field, the node is built from the text "null".
        var name = "null"
        reader?.beginObject()
        while (reader?.hasNext() == true) {
            if (reader.nextName() == "name") name = reader.nextString() else reader.skipValue()
        }
        reader?.endObject()
        return MetricNode(SignalKey(name))
    }

    fun writeMetric(writer: JsonWriter?, metric: MetricNode?) {
        writer?.beginObject()
        writer?.name("name")
        // A null metric or null name becomes the text "null" here, which readMetric reads back as
        // that same text.
        writer?.value(metric?.name.toString())
        writer?.endObject()
    }
}
