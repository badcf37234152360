/*
 * Converts LstCampaignReportDetail to and from JSON objects keyed by the capitalized names in
 * options. fromJson accepts keys in any order and reads them through two shared nullable adapters.
 * It records in a bitmask which of the 13 properties it saw, then builds the object either with
 * the primary constructor or with a defaults constructor found by reflection and driven by that
 * mask. toJson writes all 13 keys in a fixed order. The only mutable state is the cached
 * constructor.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LstCampaignReportDetailJsonAdapter(moshi: Moshi) : JsonAdapter<LstCampaignReportDetail>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches 0
   * to 12 in fromJson; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CampaignEndDate",
      "CampaignName", "CampaignId", "CampaignStartDate", "CampaignStatus", "CampaignTarget",
      "ContainersReturned", "EnrolledDate", "MissedReturned", "MonthYear", "MonthlyTarget",
      "TotalBonusPointsEarned", "TotalRows")

  /**
   * One adapter serves all six String properties, and a JSON null decodes to a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaignEndDate")

  /**
   * Shared by all seven Int properties; javaObjectType requests java.lang.Integer, so a JSON null
   * is accepted rather than rejected as a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "campaignId")

  @Volatile
  private var constructorRef: Constructor<LstCampaignReportDetail>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LstCampaignReportDetail").append(')') }

  override fun fromJson(reader: JsonReader): LstCampaignReportDetail {
    // Bit i stands for the property at options index i. All bits start set, and reading a key
    // clears its bit. A key given as JSON null still clears it, and a repeated key overwrites the
    // earlier value.
    var mask0 = -1
    var campaignEndDate: String? = null
    var campaignName: String? = null
    var campaignId: Int? = null
    var campaignStartDate: String? = null
    var campaignStatus: String? = null
    var campaignTarget: Int? = null
    var containersReturned: Int? = null
    var enrolledDate: String? = null
    var missedReturned: Int? = null
    var monthYear: String? = null
    var monthlyTarget: Int? = null
    var totalBonusPointsEarned: Int? = null
    var totalRows: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          campaignEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          campaignName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          campaignId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          campaignStartDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          campaignStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          campaignTarget = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          containersReturned = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          enrolledDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          missedReturned = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          monthYear = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          monthlyTarget = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          totalBonusPointsEarned = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          totalRows = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields in the JSON do
          // not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 13 fields present: use the primary constructor directly
    if (mask0 == -8192) {
      return LstCampaignReportDetail(
        campaignEndDate = campaignEndDate,
        campaignName = campaignName,
        campaignId = campaignId,
        campaignStartDate = campaignStartDate,
        campaignStatus = campaignStatus,
        campaignTarget = campaignTarget,
        containersReturned = containersReturned,
        enrolledDate = enrolledDate,
        missedReturned = missedReturned,
        monthYear = monthYear,
        monthlyTarget = monthlyTarget,
        totalBonusPointsEarned = totalBonusPointsEarned,
        totalRows = totalRows
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the 13 values, an int mask and a marker. A
      // set mask bit makes it use that property's default, here null, in place of the passed
      // value. Example: with only CampaignName and TotalRows in the JSON, mask0 = -1 - 0x2 -
      // 0x1000 = -4099.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LstCampaignReportDetail::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          campaignEndDate,
          campaignName,
          campaignId,
          campaignStartDate,
          campaignStatus,
          campaignTarget,
          containersReturned,
          enrolledDate,
          missedReturned,
          monthYear,
          monthlyTarget,
          totalBonusPointsEarned,
          totalRows,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: LstCampaignReportDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 13 keys are written in declaration order whatever their values. A null property appears
    // as a JSON null only when the writer serializes nulls; otherwise Moshi omits that name.
    writer.beginObject()
    writer.name("CampaignEndDate")
    nullableStringAdapter.toJson(writer, value.campaignEndDate)
    writer.name("CampaignName")
    nullableStringAdapter.toJson(writer, value.campaignName)
    writer.name("CampaignId")
    nullableIntAdapter.toJson(writer, value.campaignId)
    writer.name("CampaignStartDate")
    nullableStringAdapter.toJson(writer, value.campaignStartDate)
    writer.name("CampaignStatus")
    nullableStringAdapter.toJson(writer, value.campaignStatus)
    writer.name("CampaignTarget")
    nullableIntAdapter.toJson(writer, value.campaignTarget)
    writer.name("ContainersReturned")
    nullableIntAdapter.toJson(writer, value.containersReturned)
    writer.name("EnrolledDate")
    nullableStringAdapter.toJson(writer, value.enrolledDate)
    writer.name("MissedReturned")
    nullableIntAdapter.toJson(writer, value.missedReturned)
    writer.name("MonthYear")
    nullableStringAdapter.toJson(writer, value.monthYear)
    writer.name("MonthlyTarget")
    nullableIntAdapter.toJson(writer, value.monthlyTarget)
    writer.name("TotalBonusPointsEarned")
    nullableIntAdapter.toJson(writer, value.totalBonusPointsEarned)
    writer.name("TotalRows")
    nullableIntAdapter.toJson(writer, value.totalRows)
    writer.endObject()
  }
}
