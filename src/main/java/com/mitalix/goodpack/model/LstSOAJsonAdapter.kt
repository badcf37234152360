/*
 * Converts JSON objects with 37 known keys to and from LstSOA through Moshi. fromJson reads each
 * recognised key with one of three shared nullable adapters, for Int, String and Double. It tracks
 * which keys appeared in two bit masks: mask0 covers the first 32 keys and mask1 the last five.
 * When every key is present it calls the constructor directly. Otherwise it invokes the Kotlin
 * synthetic defaults constructor, resolved once by reflection and cached in constructorRef, and
 * passes both masks so that missing parameters take their defaults. toJson writes all 37
 * properties back under the same names and in the same order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LstSOAJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LstSOA>() {
  /**
   * The index of a name in this list is what selectName returns. Indexes 0–31 map to bits 0–31 of
   * mask0, and 32–36 map to bits 0–4 of mask1. Names match exactly and case-sensitively. Inserting
   * a name shifts the index, branch and bit of every later key, as well as its position in the
   * constructor lookup and the newInstance call.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("DamagePoints", "DamagePointsQuantity", "DehireNotionalPoints",
      "DehireNotionalQuantity", "DehireRegularPoints", "DehireRegularQuantity", "FirstName",
      "InboundWithDehire", "InboundWithDehireQuantity", "InboundWithoutDehire",
      "InboundWithoutDehireQuantity", "LoyaltyId", "Month", "OpeningBalanceNotional",
      "OpeningBalanceRegular", "OverAllNotionalPoints", "PoaGeneratedDate", "PointsForNextMonth",
      "PointsToCarrryForward", "PointsToPaid", "PointsToRedem", "PointsToRedemLastPoa",
      "PreviousOpeningBalanceNotional", "PreviousOpeningBalanceQty",
      "PreviousOpeningBalanceRegular", "PreviousPointsToPaid", "TotalDehireQuantity",
      "TotalInboundPoints", "TotalInboundQuantity", "TotalPointsToRedem",
      "TotalRewardAdjustPoints", "BonuslRedeemable", "Year", "InboundWithDehireInPeriod",
      "InboundWithDehireBeforePeriod", "InboundWithDehireInPeriodQuantity",
      "InboundWithDehireBeforePeriodQuantity")

  /**
   * Shared by all 30 Int? properties; the field name given is that of the first property using it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "DamagePoints")

  /**
   * Shared by the six String? properties. Keys such as PointsForNextMonth and PointsToRedem go
   * through it rather than the Int? adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "FirstName")

  /**
   * Only PointsToRedemLastPoa uses this adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "PointsToRedemLastPoa")

  /**
   * Resolved the first time an object with missing keys arrives, then reused. A race on first use
   * only repeats the lookup, and the later write replaces an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<LstSOA>? = null

  /**
   * A capacity of 28 is the exact result length: 21 characters of prefix, 6 of class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("LstSOA").append(')') }

  /**
   * Reads exactly one JSON object. Keys missing from options are skipped together with their
   * values rather than rejected.
   */
  public override fun fromJson(reader: JsonReader): LstSOA {
    // Each local stays null when its key is absent; on the reflective path a null whose mask bit
    // is still set is replaced by the parameter's default.
    var damagePoints: Int? = null
    var damagePointsQuantity: Int? = null
    var dehireNotionalPoints: Int? = null
    var dehireNotionalQuantity: Int? = null
    var dehireRegularPoints: Int? = null
    var dehireRegularQuantity: Int? = null
    // The six String locals sit at indexes 6, 11, 16, 17, 20 and 25, matching the
    // String::class.java slots in the constructor lookup.
    var firstName: String? = null
    var inboundWithDehire: Int? = null
    var inboundWithDehireQuantity: Int? = null
    var inboundWithoutDehire: Int? = null
    var inboundWithoutDehireQuantity: Int? = null
    var loyaltyId: String? = null
    var month: Int? = null
    var openingBalanceNotional: Int? = null
    var openingBalanceRegular: Int? = null
    var overAllNotionalPoints: Int? = null
    var poaGeneratedDate: String? = null
    var pointsForNextMonth: String? = null
    var pointsToCarrryForward: Int? = null
    var pointsToPaid: Int? = null
    var pointsToRedem: String? = null
    // This is the only Double local; its constructor slot is Double::class.javaObjectType.
    var pointsToRedemLastPoa: Double? = null
    var previousOpeningBalanceNotional: Int? = null
    var previousOpeningBalanceQty: Int? = null
    var previousOpeningBalanceRegular: Int? = null
    var previousPointsToPaid: String? = null
    var totalDehireQuantity: Int? = null
    var totalInboundPoints: Int? = null
    var totalInboundQuantity: Int? = null
    var totalPointsToRedem: Int? = null
    var totalRewardAdjustPoints: Int? = null
    var bonuslRedeemable: Int? = null
    // year and the four locals after it are tracked in mask1, not mask0.
    var year: Int? = null
    var inboundWithDehireInPeriod: Int? = null
    var inboundWithDehireBeforePeriod: Int? = null
    var inboundWithDehireInPeriodQuantity: Int? = null
    var inboundWithDehireBeforePeriodQuantity: Int? = null
    // Two masks are needed because one Int holds only 32 flags. Both start at -1 with every bit
    // set. Reading key i clears its bit even when the value is JSON null, so an explicit null is
    // kept rather than defaulted.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value and clears the same bit again, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          damagePoints = nullableIntAdapter.fromJson(reader)
          // Each constant is the complement of 1 shl i; for key 0 that is 0xfffffffe, which clears
          // bit 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          damagePointsQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dehireNotionalPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          dehireNotionalQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          dehireRegularPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dehireRegularQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          inboundWithDehire = nullableIntAdapter.fromJson(reader)
          // Key 7 clears bit 7 with 0xffffff7f, the complement of 0x80.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          inboundWithDehireQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          inboundWithoutDehire = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          inboundWithoutDehireQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          loyaltyId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          month = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          openingBalanceNotional = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          openingBalanceRegular = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          overAllNotionalPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          poaGeneratedDate = nullableStringAdapter.fromJson(reader)
          // Key 16 starts the upper half of mask0: 0xfffeffff clears bit 16.
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          pointsForNextMonth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          pointsToCarrryForward = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          pointsToPaid = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          pointsToRedem = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          // This is the only branch that reads a Double.
          pointsToRedemLastPoa = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          previousOpeningBalanceNotional = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          previousOpeningBalanceQty = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          previousOpeningBalanceRegular = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          previousPointsToPaid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          totalDehireQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          totalInboundPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          totalInboundQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          totalPointsToRedem = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          totalRewardAdjustPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          bonuslRedeemable = nullableIntAdapter.fromJson(reader)
          // Key 31 owns the sign bit of mask0. Clearing it with 0x7fffffff is what lets mask0
          // reach exactly 0 once keys 0–31 have all been read.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        // Past index 31 the bit numbering restarts in mask1: key 32 clears bit 0 and key 36 clears
        // bit 4.
        32 -> {
          year = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          inboundWithDehireInPeriod = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          inboundWithDehireBeforePeriod = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          inboundWithDehireInPeriodQuantity = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          inboundWithDehireBeforePeriodQuantity = nullableIntAdapter.fromJson(reader)
          // This is the last key. Once all five mask1 bits are cleared, mask1 equals 0xffffffe0,
          // the value tested after the loop.
          mask1 = mask1 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched name, and skipValue consumes
          // its whole value, including any nested object or array, so the loop resumes at the next
          // name.
          reader.skipValue()
        }
      }
    }
    // The loop has consumed every name and value, so this closes the object opened by beginObject.
    reader.endObject()
    // The check passes only if keys 0–31 were all read and mask1's low five bits are clear. If
    // only BonuslRedeemable is missing, mask0 stays 0x80000000 (Int.MIN_VALUE) and the test fails.
    // The reflective path then lets that one parameter take its default while every other
    // parameter gets the parsed value.
    if (mask0 == 0 && mask1 == 0xffffffe0.toInt()) {
      // All parameters with reflection defaults are present.
      return LstSOA(
        damagePoints = damagePoints,
        damagePointsQuantity = damagePointsQuantity,
        dehireNotionalPoints = dehireNotionalPoints,
        dehireNotionalQuantity = dehireNotionalQuantity,
        dehireRegularPoints = dehireRegularPoints,
        dehireRegularQuantity = dehireRegularQuantity,
        firstName = firstName,
        inboundWithDehire = inboundWithDehire,
        inboundWithDehireQuantity = inboundWithDehireQuantity,
        inboundWithoutDehire = inboundWithoutDehire,
        inboundWithoutDehireQuantity = inboundWithoutDehireQuantity,
        loyaltyId = loyaltyId,
        month = month,
        openingBalanceNotional = openingBalanceNotional,
        openingBalanceRegular = openingBalanceRegular,
        overAllNotionalPoints = overAllNotionalPoints,
        poaGeneratedDate = poaGeneratedDate,
        pointsForNextMonth = pointsForNextMonth,
        pointsToCarrryForward = pointsToCarrryForward,
        pointsToPaid = pointsToPaid,
        pointsToRedem = pointsToRedem,
        pointsToRedemLastPoa = pointsToRedemLastPoa,
        previousOpeningBalanceNotional = previousOpeningBalanceNotional,
        previousOpeningBalanceQty = previousOpeningBalanceQty,
        previousOpeningBalanceRegular = previousOpeningBalanceRegular,
        previousPointsToPaid = previousPointsToPaid,
        totalDehireQuantity = totalDehireQuantity,
        totalInboundPoints = totalInboundPoints,
        totalInboundQuantity = totalInboundQuantity,
        totalPointsToRedem = totalPointsToRedem,
        totalRewardAdjustPoints = totalRewardAdjustPoints,
        bonuslRedeemable = bonuslRedeemable,
        year = year,
        inboundWithDehireInPeriod = inboundWithDehireInPeriod,
        inboundWithDehireBeforePeriod = inboundWithDehireBeforePeriod,
        inboundWithDehireInPeriodQuantity = inboundWithDehireInPeriodQuantity,
        inboundWithDehireBeforePeriodQuantity = inboundWithDehireBeforePeriodQuantity
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor while ignoring non-present
      // defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: LstSOA::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          Double::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the exact parameter order of the getDeclaredConstructor lookup: the
      // 37 values, then mask0 and mask1 as primitive ints, then null for the
      // DefaultConstructorMarker. A set bit at position i makes the synthetic constructor use
      // parameter i's default instead of the value passed.
      return localConstructor.newInstance(
        damagePoints,
        damagePointsQuantity,
        dehireNotionalPoints,
        dehireNotionalQuantity,
        dehireRegularPoints,
        dehireRegularQuantity,
        firstName,
        inboundWithDehire,
        inboundWithDehireQuantity,
        inboundWithoutDehire,
        inboundWithoutDehireQuantity,
        loyaltyId,
        month,
        openingBalanceNotional,
        openingBalanceRegular,
        overAllNotionalPoints,
        poaGeneratedDate,
        pointsForNextMonth,
        pointsToCarrryForward,
        pointsToPaid,
        pointsToRedem,
        pointsToRedemLastPoa,
        previousOpeningBalanceNotional,
        previousOpeningBalanceQty,
        previousOpeningBalanceRegular,
        previousPointsToPaid,
        totalDehireQuantity,
        totalInboundPoints,
        totalInboundQuantity,
        totalPointsToRedem,
        totalRewardAdjustPoints,
        bonuslRedeemable,
        year,
        inboundWithDehireInPeriod,
        inboundWithDehireBeforePeriod,
        inboundWithDehireInPeriodQuantity,
        inboundWithDehireBeforePeriodQuantity,
        mask0,
        mask1,
        null
      )
    }
  }

  /**
   * Rejects null instead of writing a JSON null; callers that may hold null need the nullSafe()
   * wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: LstSOA?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including ones that took defaults during parsing. Whether null
    // properties appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    // Names are written in the same order as options, so the output lists keys in the order
    // fromJson indexes them.
    writer.name("DamagePoints")
    nullableIntAdapter.toJson(writer, value_.damagePoints)
    writer.name("DamagePointsQuantity")
    nullableIntAdapter.toJson(writer, value_.damagePointsQuantity)
    writer.name("DehireNotionalPoints")
    nullableIntAdapter.toJson(writer, value_.dehireNotionalPoints)
    writer.name("DehireNotionalQuantity")
    nullableIntAdapter.toJson(writer, value_.dehireNotionalQuantity)
    writer.name("DehireRegularPoints")
    nullableIntAdapter.toJson(writer, value_.dehireRegularPoints)
    writer.name("DehireRegularQuantity")
    nullableIntAdapter.toJson(writer, value_.dehireRegularQuantity)
    writer.name("FirstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("InboundWithDehire")
    nullableIntAdapter.toJson(writer, value_.inboundWithDehire)
    writer.name("InboundWithDehireQuantity")
    nullableIntAdapter.toJson(writer, value_.inboundWithDehireQuantity)
    writer.name("InboundWithoutDehire")
    nullableIntAdapter.toJson(writer, value_.inboundWithoutDehire)
    writer.name("InboundWithoutDehireQuantity")
    nullableIntAdapter.toJson(writer, value_.inboundWithoutDehireQuantity)
    writer.name("LoyaltyId")
    nullableStringAdapter.toJson(writer, value_.loyaltyId)
    writer.name("Month")
    nullableIntAdapter.toJson(writer, value_.month)
    writer.name("OpeningBalanceNotional")
    nullableIntAdapter.toJson(writer, value_.openingBalanceNotional)
    writer.name("OpeningBalanceRegular")
    nullableIntAdapter.toJson(writer, value_.openingBalanceRegular)
    writer.name("OverAllNotionalPoints")
    nullableIntAdapter.toJson(writer, value_.overAllNotionalPoints)
    writer.name("PoaGeneratedDate")
    nullableStringAdapter.toJson(writer, value_.poaGeneratedDate)
    writer.name("PointsForNextMonth")
    nullableStringAdapter.toJson(writer, value_.pointsForNextMonth)
    writer.name("PointsToCarrryForward")
    nullableIntAdapter.toJson(writer, value_.pointsToCarrryForward)
    writer.name("PointsToPaid")
    nullableIntAdapter.toJson(writer, value_.pointsToPaid)
    writer.name("PointsToRedem")
    nullableStringAdapter.toJson(writer, value_.pointsToRedem)
    // The single Double property goes back through the Double adapter, keeping the type it was
    // parsed with.
    writer.name("PointsToRedemLastPoa")
    nullableDoubleAdapter.toJson(writer, value_.pointsToRedemLastPoa)
    writer.name("PreviousOpeningBalanceNotional")
    nullableIntAdapter.toJson(writer, value_.previousOpeningBalanceNotional)
    writer.name("PreviousOpeningBalanceQty")
    nullableIntAdapter.toJson(writer, value_.previousOpeningBalanceQty)
    writer.name("PreviousOpeningBalanceRegular")
    nullableIntAdapter.toJson(writer, value_.previousOpeningBalanceRegular)
    writer.name("PreviousPointsToPaid")
    nullableStringAdapter.toJson(writer, value_.previousPointsToPaid)
    writer.name("TotalDehireQuantity")
    nullableIntAdapter.toJson(writer, value_.totalDehireQuantity)
    writer.name("TotalInboundPoints")
    nullableIntAdapter.toJson(writer, value_.totalInboundPoints)
    writer.name("TotalInboundQuantity")
    nullableIntAdapter.toJson(writer, value_.totalInboundQuantity)
    writer.name("TotalPointsToRedem")
    nullableIntAdapter.toJson(writer, value_.totalPointsToRedem)
    writer.name("TotalRewardAdjustPoints")
    nullableIntAdapter.toJson(writer, value_.totalRewardAdjustPoints)
    writer.name("BonuslRedeemable")
    nullableIntAdapter.toJson(writer, value_.bonuslRedeemable)
    // From Year onward the properties correspond to mask1 bits on input; writing needs no masks.
    writer.name("Year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.name("InboundWithDehireInPeriod")
    nullableIntAdapter.toJson(writer, value_.inboundWithDehireInPeriod)
    writer.name("InboundWithDehireBeforePeriod")
    nullableIntAdapter.toJson(writer, value_.inboundWithDehireBeforePeriod)
    writer.name("InboundWithDehireInPeriodQuantity")
    nullableIntAdapter.toJson(writer, value_.inboundWithDehireInPeriodQuantity)
    writer.name("InboundWithDehireBeforePeriodQuantity")
    nullableIntAdapter.toJson(writer, value_.inboundWithDehireBeforePeriodQuantity)
    // The adapter only closes the object it opened; flushing or closing the writer is left to the
    // caller.
    writer.endObject()
  }
}
