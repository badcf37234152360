/*
 * Converts between JSON objects and ObjCustomerDashboard instances for Moshi, reading and writing
 * 34 named properties. Reading matches each JSON name against a fixed option table, decodes its
 * value with one of four shared nullable adapters, and records in two bit masks which names
 * appeared. When all 34 names appeared, the primary constructor is called directly. Otherwise a
 * constructor found by reflection receives the masks, so absent properties take their declared
 * defaults. Writing emits every property in a fixed order through the same adapters.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All child adapters are resolved from the given Moshi once, here, and reused for every read and
 * write; the Moshi instance itself is not kept.
 */
class ObjCustomerDashboardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ObjCustomerDashboard>() {
  /**
   * The position of each name in this table is the index selectName returns, so it must stay
   * aligned with the when branches in fromJson. Inserting or reordering a name here without
   * renumbering those branches would store values in the wrong properties. Matching is exact and
   * case-sensitive.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId",
      "ActorRole", "BehaviourWisePoints", "CustomerType", "CustomerBonusCampaignStatus",
      "GiftDonateCount", "GiftEvoucherCount", "GiftingEvoucherCount", "IsActive",
      "IsNotionalPoints", "LifeTimeEarningsAchi", "LifeTimeEarningsDamages", "LifeTimeEarningsDue",
      "LifeTimeEarningsMissed", "LifeTimeEarningsOppor", "ReturnedScannedContainersTillDate",
      "ReturnedContainersTillDate", "DamageContainersTillDate", "MemberSince", "MessageCount",
      "NotificationCount", "ObjActivityDetailsJsonList", "ObjPromotionCommonList", "ProfileImage",
      "ProgramBehaviour", "ProgramBehaviourId", "QR_Code", "RedeemPoints", "RedeemableEncashBalance",
      "RedeemablePointsBalance", "TotalRedeemed", "WarningCount", "IsDelete")

  /**
   * One adapter per Kotlin type is shared by every property of that type; the property name passed
   * here is only the first user of the adapter, not a binding to that field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ActionType")

  /**
   * Properties typed Any? receive whatever Moshi's generic object adapter builds: maps, lists,
   * strings, booleans or numbers, which it reads as Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "ActorRole")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "CustomerBonusCampaignStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "LifeTimeEarningsAchi")

  @Volatile
  private var constructorRef: Constructor<ObjCustomerDashboard>? = null

  /**
   * The builder capacity of 42 only presizes the buffer; the text is always
   * GeneratedJsonAdapter(ObjCustomerDashboard).
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ObjCustomerDashboard").append(')') }

  /**
   * Expects the reader to be positioned at a JSON object. Names may arrive in any order; a
   * repeated name is decoded again and the later value wins, while its mask bit stays cleared. The
   * result is never null; a malformed value or a value of the wrong type surfaces as an exception
   * from the child adapter or the reader.
   */
  override fun fromJson(reader: JsonReader): ObjCustomerDashboard? {
    // Bit n of mask0 stands for option index n, for n from 0 to 31. A set bit means the name has
    // not been seen yet. Starting at -1 sets all 32 bits.
    var mask0 = -1
    // mask1 uses only bits 0 and 1, for option indexes 32 and 33; its higher bits stay set for the
    // whole read.
    var mask1 = -1
    reader.beginObject()
    // Every local starts at null, so a name that never appears still passes null here, but the
    // fallback path tells the constructor to ignore that null and use the default instead.
    var actionType: Int? = null
    var actorId: Int? = null
    var actorRole: Any? = null
    var behaviourWisePoints: Int? = null
    var customerType: Any? = null
    var customerBonusCampaignStatus: Boolean? = null
    var giftDonateCount: Int? = null
    var giftEvoucherCount: Int? = null
    var giftingEvoucherCount: Int? = null
    var isActive: Boolean? = null
    var isNotionalPoints: Int? = null
    var lifeTimeEarningsAchi: String? = null
    var lifeTimeEarningsDamages: String? = null
    var lifeTimeEarningsDue: String? = null
    var lifeTimeEarningsMissed: String? = null
    var lifeTimeEarningsOppor: String? = null
    var returnedScannedContainersTillDate: String? = null
    var returnedContainersTillDate: String? = null
    var damageContainersTillDate: String? = null
    var memberSince: String? = null
    var messageCount: Int? = null
    var notificationCount: Int? = null
    var objActivityDetailsJsonList: Any? = null
    var objPromotionCommonList: Any? = null
    var profileImage: Any? = null
    var programBehaviour: Any? = null
    var programBehaviourId: Int? = null
    var qR_Code: Any? = null
    var redeemPoints: Int? = null
    var redeemableEncashBalance: Int? = null
    var redeemablePointsBalance: Int? = null
    var totalRedeemed: Int? = null
    var warningCount: Int? = null
    var isDelete: Int? = null
    // Consumes name/value pairs until the object closes; each branch must consume exactly one
    // value, or the reader falls out of step with the names.
    while (reader.hasNext()) {
      // A name not in options yields -1 and is skipped below, so unexpected server fields never
      // fail the read.
      when (reader.selectName(options)) {
        0 -> {
          actionType = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is an explicit null. An explicit null
          // therefore overrides the property's default, while a missing name keeps the default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          actorId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          actorRole = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          behaviourWisePoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          customerType = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          customerBonusCampaignStatus = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          giftDonateCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          giftEvoucherCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          giftingEvoucherCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          isNotionalPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          lifeTimeEarningsAchi = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          lifeTimeEarningsDamages = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          lifeTimeEarningsDue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          lifeTimeEarningsMissed = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          lifeTimeEarningsOppor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          returnedScannedContainersTillDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          returnedContainersTillDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          damageContainersTillDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          memberSince = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 524288.inv()
        }
        20 -> {
          messageCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          notificationCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2097152.inv()
        }
        22 -> {
          objActivityDetailsJsonList = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 4194304.inv()
        }
        23 -> {
          objPromotionCommonList = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 8388608.inv()
        }
        24 -> {
          profileImage = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 16777216.inv()
        }
        25 -> {
          programBehaviour = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 33554432.inv()
        }
        26 -> {
          programBehaviourId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 67108864.inv()
        }
        27 -> {
          qR_Code = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 134217728.inv()
        }
        28 -> {
          redeemPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 268435456.inv()
        }
        29 -> {
          redeemableEncashBalance = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 536870912.inv()
        }
        30 -> {
          redeemablePointsBalance = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1073741824.inv()
        }
        31 -> {
          totalRedeemed = nullableIntAdapter.fromJson(reader)
          // Bit 31 is the sign bit, and 1 shl 31 would be negative; AND with Int.MAX_VALUE clears
          // exactly that bit, the same effect as the other branches for index 31.
          mask0 = mask0 and Int.MAX_VALUE
        }
        32 -> {
          warningCount = nullableIntAdapter.fromJson(reader)
          // Indexes 32 and 33 restart at bit 0 of the second mask, because one Int holds only 32
          // flags.
          mask1 = mask1 and 1.inv()
        }
        33 -> {
          isDelete = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped; skipping only the name would leave the
          // value to be read as the next name.
          reader.skipValue()
        }
      }
    }
    // Fails if the object has not been fully consumed, which the loop above guarantees under
    // normal input.
    reader.endObject()
    // Every name seen clears mask0 to 0. For mask1, -1 with bits 0 and 1 cleared is -4. For
    // example, if WarningCount is absent, mask1 ends as -3 and the fallback path runs.
    if (mask0 == 0 && mask1 == -4) {
      // Each property was supplied, possibly as an explicit null, so no default is needed and the
      // plain constructor avoids reflection.
      return ObjCustomerDashboard(
        ActionType = actionType,
        ActorId = actorId,
        ActorRole = actorRole,
        BehaviourWisePoints = behaviourWisePoints,
        CustomerType = customerType,
        CustomerBonusCampaignStatus = customerBonusCampaignStatus,
        GiftDonateCount = giftDonateCount,
        GiftEvoucherCount = giftEvoucherCount,
        GiftingEvoucherCount = giftingEvoucherCount,
        IsActive = isActive,
        IsNotionalPoints = isNotionalPoints,
        LifeTimeEarningsAchi = lifeTimeEarningsAchi,
        LifeTimeEarningsDamages = lifeTimeEarningsDamages,
        LifeTimeEarningsDue = lifeTimeEarningsDue,
        LifeTimeEarningsMissed = lifeTimeEarningsMissed,
        LifeTimeEarningsOppor = lifeTimeEarningsOppor,
        ReturnedScannedContainersTillDate = returnedScannedContainersTillDate,
        ReturnedContainersTillDate = returnedContainersTillDate,
        DamageContainersTillDate = damageContainersTillDate,
        MemberSince = memberSince,
        MessageCount = messageCount,
        NotificationCount = notificationCount,
        ObjActivityDetailsJsonList = objActivityDetailsJsonList,
        ObjPromotionCommonList = objPromotionCommonList,
        ProfileImage = profileImage,
        ProgramBehaviour = programBehaviour,
        ProgramBehaviourId = programBehaviourId,
        QR_Code = qR_Code,
        RedeemPoints = redeemPoints,
        RedeemableEncashBalance = redeemableEncashBalance,
        RedeemablePointsBalance = redeemablePointsBalance,
        TotalRedeemed = totalRedeemed,
        WarningCount = warningCount,
        IsDelete = isDelete
      )
    } else {
      // At least one name was absent, so its default must be computed by the constructor itself
      // rather than passed from here.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // Two threads can both find null here and both perform the lookup; each stores an equivalent
      // constructor, so the cache only saves repeated work.
      if (localConstructor == null) {
        // The parameter types must match the primary constructor's order exactly, followed by one
        // primitive Int per 32 parameters and the Kotlin default-constructor marker. With 34
        // properties that means two Int masks, which is the Kotlin convention for constructors
        // with default arguments.
        localConstructor = ObjCustomerDashboard::class.java.getDeclaredConstructor(
            Integer::class.javaObjectType,
            Integer::class.javaObjectType,
            Any::class.java,
            Integer::class.javaObjectType,
            Any::class.java,
            Boolean::class.javaObjectType,
            Integer::class.javaObjectType,
            Integer::class.javaObjectType,
            Integer::class.javaObjectType,
            Boolean::class.javaObjectType,
            Integer::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Integer::class.javaObjectType,
            Integer::class.javaObjectType,
            Any::class.java,
            Any::class.java,
            Any::class.java,
            Any::class.java,
            Integer::class.javaObjectType,
            Any::class.java,
            Integer::class.javaObjectType,
            Integer::class.javaObjectType,
            Integer::class.javaObjectType,
            Integer::class.javaObjectType,
            Integer::class.javaObjectType,
            Integer::class.javaObjectType,
            Integer.TYPE,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored only after a successful lookup; if getDeclaredConstructor throws, nothing is
          // cached and the next partial read retries.
          this.constructorRef = it
        }
      }
      // Arguments follow the same order as the types above. For each set bit in mask0 or mask1,
      // the constructor ignores the passed null and evaluates that parameter's default. The
      // trailing null fills the marker slot, which only distinguishes the signature.
      return localConstructor.newInstance(
        actionType,
        actorId,
        actorRole,
        behaviourWisePoints,
        customerType,
        customerBonusCampaignStatus,
        giftDonateCount,
        giftEvoucherCount,
        giftingEvoucherCount,
        isActive,
        isNotionalPoints,
        lifeTimeEarningsAchi,
        lifeTimeEarningsDamages,
        lifeTimeEarningsDue,
        lifeTimeEarningsMissed,
        lifeTimeEarningsOppor,
        returnedScannedContainersTillDate,
        returnedContainersTillDate,
        damageContainersTillDate,
        memberSince,
        messageCount,
        notificationCount,
        objActivityDetailsJsonList,
        objPromotionCommonList,
        profileImage,
        programBehaviour,
        programBehaviourId,
        qR_Code,
        redeemPoints,
        redeemableEncashBalance,
        redeemablePointsBalance,
        totalRedeemed,
        warningCount,
        isDelete,
        mask0,
        mask1,
        null
      )
    }
  }

  /**
   * The reverse of fromJson: writes one object whose names match the options table, in the same
   * order, through the same shared adapters.
   */
  override fun toJson(writer: JsonWriter, value_: ObjCustomerDashboard?) {
    // A null dashboard is refused rather than written as JSON null; callers that need null output
    // must use the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones. Whether a null property's name appears in
    // the output depends on the writer's serializeNulls setting, not on this adapter.
    writer.beginObject()
    writer.name("ActionType")
    nullableIntAdapter.toJson(writer, value_.ActionType)
    writer.name("ActorId")
    nullableIntAdapter.toJson(writer, value_.ActorId)
    writer.name("ActorRole")
    nullableAnyAdapter.toJson(writer, value_.ActorRole)
    writer.name("BehaviourWisePoints")
    nullableIntAdapter.toJson(writer, value_.BehaviourWisePoints)
    writer.name("CustomerType")
    nullableAnyAdapter.toJson(writer, value_.CustomerType)
    writer.name("CustomerBonusCampaignStatus")
    nullableBooleanAdapter.toJson(writer, value_.CustomerBonusCampaignStatus)
    writer.name("GiftDonateCount")
    nullableIntAdapter.toJson(writer, value_.GiftDonateCount)
    writer.name("GiftEvoucherCount")
    nullableIntAdapter.toJson(writer, value_.GiftEvoucherCount)
    writer.name("GiftingEvoucherCount")
    nullableIntAdapter.toJson(writer, value_.GiftingEvoucherCount)
    writer.name("IsActive")
    nullableBooleanAdapter.toJson(writer, value_.IsActive)
    writer.name("IsNotionalPoints")
    nullableIntAdapter.toJson(writer, value_.IsNotionalPoints)
    writer.name("LifeTimeEarningsAchi")
    nullableStringAdapter.toJson(writer, value_.LifeTimeEarningsAchi)
    writer.name("LifeTimeEarningsDamages")
    nullableStringAdapter.toJson(writer, value_.LifeTimeEarningsDamages)
    writer.name("LifeTimeEarningsDue")
    nullableStringAdapter.toJson(writer, value_.LifeTimeEarningsDue)
    writer.name("LifeTimeEarningsMissed")
    nullableStringAdapter.toJson(writer, value_.LifeTimeEarningsMissed)
    writer.name("LifeTimeEarningsOppor")
    nullableStringAdapter.toJson(writer, value_.LifeTimeEarningsOppor)
    writer.name("ReturnedScannedContainersTillDate")
    nullableStringAdapter.toJson(writer, value_.ReturnedScannedContainersTillDate)
    writer.name("ReturnedContainersTillDate")
    nullableStringAdapter.toJson(writer, value_.ReturnedContainersTillDate)
    writer.name("DamageContainersTillDate")
    nullableStringAdapter.toJson(writer, value_.DamageContainersTillDate)
    writer.name("MemberSince")
    nullableStringAdapter.toJson(writer, value_.MemberSince)
    writer.name("MessageCount")
    nullableIntAdapter.toJson(writer, value_.MessageCount)
    writer.name("NotificationCount")
    nullableIntAdapter.toJson(writer, value_.NotificationCount)
    writer.name("ObjActivityDetailsJsonList")
    nullableAnyAdapter.toJson(writer, value_.ObjActivityDetailsJsonList)
    writer.name("ObjPromotionCommonList")
    nullableAnyAdapter.toJson(writer, value_.ObjPromotionCommonList)
    writer.name("ProfileImage")
    nullableAnyAdapter.toJson(writer, value_.ProfileImage)
    writer.name("ProgramBehaviour")
    nullableAnyAdapter.toJson(writer, value_.ProgramBehaviour)
    writer.name("ProgramBehaviourId")
    nullableIntAdapter.toJson(writer, value_.ProgramBehaviourId)
    writer.name("QR_Code")
    nullableAnyAdapter.toJson(writer, value_.QR_Code)
    writer.name("RedeemPoints")
    nullableIntAdapter.toJson(writer, value_.RedeemPoints)
    writer.name("RedeemableEncashBalance")
    nullableIntAdapter.toJson(writer, value_.RedeemableEncashBalance)
    writer.name("RedeemablePointsBalance")
    nullableIntAdapter.toJson(writer, value_.RedeemablePointsBalance)
    writer.name("TotalRedeemed")
    nullableIntAdapter.toJson(writer, value_.TotalRedeemed)
    writer.name("WarningCount")
    nullableIntAdapter.toJson(writer, value_.WarningCount)
    writer.name("IsDelete")
    nullableIntAdapter.toJson(writer, value_.IsDelete)
    // Closes the object opened above; a child adapter that throws midway leaves the writer with an
    // unclosed object.
    writer.endObject()
  }
}
