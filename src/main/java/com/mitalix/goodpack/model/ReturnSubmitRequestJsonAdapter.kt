/*
 * Converts ReturnSubmitRequest to and from a nine-key JSON object with Moshi, passing every value
 * through one nullable String adapter. fromJson reads keys in any order and clears one mask bit
 * per key. With all nine keys present, it calls the constructor with named arguments; otherwise it
 * reflectively calls the defaults constructor with the mask, so each absent key's property stays
 * null. toJson writes all nine keys in declaration order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReturnSubmitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnSubmitRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId",
        "Qty", "Remark", "SkuId", "SKU", "SapCode", "LoyltyID", "SourceMode")

    /**
     * One adapter serves all nine properties, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "actionType")

    /**
     * Lazily cached reflective constructor; volatile so the stored reference is seen across
     * threads, and concurrent first calls just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReturnSubmitRequest>? = null

    /**
     * 41 is the length of the returned text: a 21-character prefix, a 19-character name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ReturnSubmitRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReturnSubmitRequest {
        var actionType: String? = null
        var actorId: String? = null
        var qty: String? = null
        var remark: String? = null
        var skuId: String? = null
        var sKU: String? = null
        var sapCode: String? = null
        var loyltyID: String? = null
        var sourceMode: String? = null
        // Starts with every bit set, and reading a key clears its bit even for a JSON null. Here
        // that gives the same result as a missing key, since every default is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their full value, so parsing
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    actionType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    actorId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    qty = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    remark = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    skuId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    sKU = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    sapCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    loyltyID = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    sourceMode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
            }
        }
        reader.endObject()
        // -512 equals ~511, so bits 1 through 256 were all cleared and all nine keys arrived. A
        // body lacking only Remark leaves bit 8 set, giving -504, which sends it to the reflective
        // constructor.
        if (mask0 == -512) {
            return ReturnSubmitRequest(
                actionType = actionType,
                actorId = actorId,
                qty = qty,
                remark = remark,
                skuId = skuId,
                sKU = sKU,
                sapCode = sapCode,
                loyltyID = loyltyID,
                SourceMode = sourceMode
            )
        } else {
            var localConstructor: Constructor<ReturnSubmitRequest>? = this.constructorRef
            if (localConstructor == null) {
                // Nine String parameters, then the int mask and the marker type of the Kotlin
                // defaults constructor; each set bit makes that parameter take its default, null
                // here.
                localConstructor = ReturnSubmitRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                actionType,
                actorId,
                qty,
                remark,
                skuId,
                sKU,
                sapCode,
                loyltyID,
                sourceMode,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null object instead of writing JSON null. Null properties are still handed to
     * the writer, which drops or writes them according to its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReturnSubmitRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActionType")
        this.nullableStringAdapter.toJson(writer, value_.actionType)
        writer.name("ActorId")
        this.nullableStringAdapter.toJson(writer, value_.actorId)
        writer.name("Qty")
        this.nullableStringAdapter.toJson(writer, value_.qty)
        writer.name("Remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("SkuId")
        this.nullableStringAdapter.toJson(writer, value_.skuId)
        writer.name("SKU")
        this.nullableStringAdapter.toJson(writer, value_.sKU)
        writer.name("SapCode")
        this.nullableStringAdapter.toJson(writer, value_.sapCode)
        writer.name("LoyltyID")
        this.nullableStringAdapter.toJson(writer, value_.loyltyID)
        writer.name("SourceMode")
        this.nullableStringAdapter.toJson(writer, value_.SourceMode)
        writer.endObject()
    }
}
