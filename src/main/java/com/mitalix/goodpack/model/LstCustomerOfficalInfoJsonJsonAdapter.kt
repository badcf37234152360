/*
 * Converts between JSON objects and LstCustomerOfficalInfoJson with Moshi, reading and writing
 * seventeen named properties. fromJson walks the object once and matches each name to its index in
 * options. It decodes the value with one of three shared delegate adapters and clears that
 * property's bit in an int mask. When every property was seen it calls the ordinary constructor;
 * otherwise it calls a reflected constructor that takes the mask and fills absent properties from
 * their declared defaults, caching it in constructorRef. toJson writes the same seventeen names in
 * the same order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LstCustomerOfficalInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LstCustomerOfficalInfoJson>() {
    /**
     * Looked up on the first decode that misses a property and reused afterwards; volatile so a
     * value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<LstCustomerOfficalInfoJson>? = null

    /**
     * Each name's position here is the selectName result handled in fromJson, so inserting or
     * reordering names means renumbering the when branches and their mask bits; for example,
     * GSTNumber is index 7 and clears bit 7 with 0xFFFFFF7F.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CompanyName", "DepartmentIdOfficial", "Designation",
        "DesignationIdOfficial", "FirmMobile", "FirmSize", "FirmTypeID", "GSTNumber",
        "IncorporationDate", "JobTypeID", "OfficalEmail", "OwnerName", "PhoneOffice",
        "PhoneResidence", "SAPCode", "StdCode", "StoreName")

    /**
     * One delegate per value type is shared by every property of that type, so CompanyName,
     * OwnerName and PhoneOffice all go through this String adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "CompanyName")
    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null decodes to null instead of
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, setOf(), "DepartmentIdOfficial")
    /**
     * Any-typed properties get whatever Moshi's object adapter builds from the JSON value, such as
     * a String, Double, Boolean, List or Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, setOf(), "Designation")

    override fun toString(): String = "GeneratedJsonAdapter(LstCustomerOfficalInfoJson)"

    override fun fromJson(reader: JsonReader): LstCustomerOfficalInfoJson {
        reader.beginObject()
        var companyName: String? = null
        var departmentIdOfficial: Int? = null
        var designation: Any? = null
        var designationIdOfficial: Int? = null
        var firmMobile: Any? = null
        var firmSize: Any? = null
        var firmTypeId: Int? = null
        var gstNumber: Any? = null
        var incorporationDate: Any? = null
        var jobTypeId: Int? = null
        var officialEmail: Any? = null
        var ownerName: String? = null
        var phoneOffice: String? = null
        var phoneResidence: Any? = null
        var sapCode: Any? = null
        var stdCode: Any? = null
        var storeName: Any? = null
        // Starts with all bits set, and each property read clears its own bit, so after the loop a
        // set bit among the low seventeen marks a property absent from the JSON. A property
        // present with an explicit null still clears its bit, so it ends up null rather than
        // taking its default.
        var mask = -1

        while (reader.hasNext()) {
            // Names not in options return -1 and are skipped along with their value. A name
            // repeated in the JSON is decoded again, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { companyName = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { departmentIdOfficial = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { designation = nullableAnyAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { designationIdOfficial = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
                4 -> { firmMobile = nullableAnyAdapter.fromJson(reader); mask = mask and 0xFFFFFFEF.toInt() }
                5 -> { firmSize = nullableAnyAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
                6 -> { firmTypeId = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFBF.toInt() }
                7 -> { gstNumber = nullableAnyAdapter.fromJson(reader); mask = mask and 0xFFFFFF7F.toInt() }
                8 -> { incorporationDate = nullableAnyAdapter.fromJson(reader); mask = mask and 0xFFFFFEFF.toInt() }
                9 -> { jobTypeId = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFDFF.toInt() }
                10 -> { officialEmail = nullableAnyAdapter.fromJson(reader); mask = mask and 0xFFFFFBFF.toInt() }
                11 -> { ownerName = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFF7FF.toInt() }
                12 -> { phoneOffice = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFEFFF.toInt() }
                13 -> { phoneResidence = nullableAnyAdapter.fromJson(reader); mask = mask and 0xFFFFDFFF.toInt() }
                14 -> { sapCode = nullableAnyAdapter.fromJson(reader); mask = mask and 0xFFFFBFFF.toInt() }
                15 -> { stdCode = nullableAnyAdapter.fromJson(reader); mask = mask and 0xFFFF7FFF.toInt() }
                16 -> { storeName = nullableAnyAdapter.fromJson(reader); mask = mask and 0xFFFEFFFF.toInt() }
            }
        }
        reader.endObject()

        // 0xFFFE0000 is -1 with bits 0 through 16 cleared, meaning all seventeen properties were
        // present, so no defaults are needed and reflection is avoided.
        if (mask == 0xFFFE0000.toInt()) {
            return LstCustomerOfficalInfoJson(
                companyName, departmentIdOfficial, designation, designationIdOfficial, firmMobile,
                firmSize, firmTypeId, gstNumber, incorporationDate, jobTypeId, officialEmail,
                ownerName, phoneOffice, phoneResidence, sapCode, stdCode, storeName
            )
        }

        // Some fields were absent: use the synthetic defaults constructor with the mask of missing fields
        val constructor = this.constructorRef ?: LstCustomerOfficalInfoJson::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaObjectType, Any::class.java, Int::class.javaObjectType,
            Any::class.java, Any::class.java, Int::class.javaObjectType, Any::class.java,
            Any::class.java, Int::class.javaObjectType, Any::class.java, String::class.java,
            String::class.java, Any::class.java, Any::class.java, Any::class.java,
            Any::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // Arguments must follow the constructor's parameter order: the seventeen values, then the
        // mask whose set bits select which parameters take defaults, then null for the marker. For
        // example, JSON holding only CompanyName leaves mask 0xFFFFFFFE, so the other sixteen take
        // defaults.
        return constructor.newInstance(companyName, departmentIdOfficial, designation, designationIdOfficial, firmMobile, firmSize, firmTypeId, gstNumber, incorporationDate, jobTypeId, officialEmail, ownerName, phoneOffice, phoneResidence, sapCode, stdCode, storeName, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: LstCustomerOfficalInfoJson?) {
        // Null is rejected rather than written; callers that need null output wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null property yields a JSON null or drops the pair is decided by the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("CompanyName"); nullableStringAdapter.toJson(writer, value.CompanyName)
        writer.name("DepartmentIdOfficial"); nullableIntAdapter.toJson(writer, value.DepartmentIdOfficial)
        writer.name("Designation"); nullableAnyAdapter.toJson(writer, value.Designation)
        writer.name("DesignationIdOfficial"); nullableIntAdapter.toJson(writer, value.DesignationIdOfficial)
        writer.name("FirmMobile"); nullableAnyAdapter.toJson(writer, value.FirmMobile)
        writer.name("FirmSize"); nullableAnyAdapter.toJson(writer, value.FirmSize)
        writer.name("FirmTypeID"); nullableIntAdapter.toJson(writer, value.FirmTypeID)
        writer.name("GSTNumber"); nullableAnyAdapter.toJson(writer, value.GSTNumber)
        writer.name("IncorporationDate"); nullableAnyAdapter.toJson(writer, value.IncorporationDate)
        writer.name("JobTypeID"); nullableIntAdapter.toJson(writer, value.JobTypeID)
        writer.name("OfficalEmail"); nullableAnyAdapter.toJson(writer, value.OfficalEmail)
        writer.name("OwnerName"); nullableStringAdapter.toJson(writer, value.OwnerName)
        writer.name("PhoneOffice"); nullableStringAdapter.toJson(writer, value.PhoneOffice)
        writer.name("PhoneResidence"); nullableAnyAdapter.toJson(writer, value.PhoneResidence)
        writer.name("SAPCode"); nullableAnyAdapter.toJson(writer, value.SAPCode)
        writer.name("StdCode"); nullableAnyAdapter.toJson(writer, value.StdCode)
        writer.name("StoreName"); nullableAnyAdapter.toJson(writer, value.StoreName)
        writer.endObject()
    }
}
