/*
 * Converts one JSON object to and from LstRewardTransJsonDetail using Moshi, matching 36 fixed key
 * names. fromJson looks up each incoming key in the options table and reads its value with one of
 * four shared type adapters. It also clears one bit in mask0 or mask1 to record that the key was
 * present. If every key was seen, it calls the constructor directly; otherwise it hands the masks
 * to a constructor found by reflection, so absent properties take their defaults, and caches that
 * constructor in constructorRef. toJson writes every property back under the same names in the
 * same order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The moshi instance is used only while the fields below are initialised, to obtain the per-type
 * adapters; it is not kept afterwards.
 */
class LstRewardTransJsonDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LstRewardTransJsonDetail?>() {
  /**
   * Position in this list is the index selectName returns, so it must stay in step with the when
   * branches and with the mask bit assigned to each property. Matching is exact and
   * case-sensitive, so a key such as "amount" is treated as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Amount", "BehaviorId",
      "BehaviourName", "BonusName", "BrandName", "CashierName", "CategoryName", "ClaimApproveDate",
      "CreatedBy", "CurrencyName", "ExpairyOnDate", "InvoiceNo", "IsNotionalId", "JTranDate",
      "LocationID", "LocationName", "LoyaltyId", "LtyBehaviourId", "MemberName", "MerchantID",
      "MerchantName", "PartyName", "PointBalance", "PointsGiftedBy", "ProcessDateTime", "ProdCode",
      "ProdName", "Quantity", "Remarks", "RewardPoints", "SerialNumber", "SkuName", "TotalRows",
      "TranDate", "TransactionType", "VendorName")

  /**
   * Boxed Double rather than primitive, so a JSON null or an absent key can be held as null
   * instead of forcing 0.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "Amount")

  /**
   * One adapter instance serves every Int property (BehaviorId, LocationID, Quantity and the
   * rest); the property name passed here only labels the lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "BehaviorId")

  /**
   * Shared by all sixteen String properties, not only BehaviourName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "BehaviourName")

  /**
   * With type Any, Moshi reads JSON into maps, lists, strings, Doubles, booleans or null. So a
   * numeric TranDate, for example, arrives as a Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "BrandName")

  @Volatile
  private var constructorRef: Constructor<LstRewardTransJsonDetail>? = null

  /**
   * The capacity of 46 matches the exact length of the resulting text, 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LstRewardTransJsonDetail").append(')')
    }

  override fun fromJson(reader: JsonReader): LstRewardTransJsonDetail? {
    var Amount: Double? = null
    var BehaviorId: Int? = null
    var BehaviourName: String? = null
    var BonusName: String? = null
    var BrandName: Any? = null
    var CashierName: Any? = null
    var CategoryName: String? = null
    var ClaimApproveDate: String? = null
    var CreatedBy: Any? = null
    var CurrencyName: String? = null
    var ExpairyOnDate: Any? = null
    var InvoiceNo: String? = null
    var IsNotionalId: Int? = null
    var JTranDate: String? = null
    var LocationID: Int? = null
    var LocationName: String? = null
    var LoyaltyId: String? = null
    var LtyBehaviourId: Int? = null
    var MemberName: Any? = null
    var MerchantID: Int? = null
    var MerchantName: String? = null
    var PartyName: Any? = null
    var PointBalance: Int? = null
    var PointsGiftedBy: String? = null
    var ProcessDateTime: Any? = null
    var ProdCode: String? = null
    var ProdName: String? = null
    var Quantity: Int? = null
    var Remarks: String? = null
    var RewardPoints: Int? = null
    var SerialNumber: String? = null
    var SkuName: String? = null
    var TotalRows: Int? = null
    var TranDate: Any? = null
    var TransactionType: String? = null
    var VendorName: Any? = null
    // Each mask starts with all 32 bits set, meaning "not seen". mask0 covers option indexes 0 to
    // 31, and bits 0 to 3 of mask1 cover indexes 32 to 35.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed with their whole value, nested objects included, so the loop
          // stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still clears the bit, so an explicit null is passed to the constructor as
          // null rather than replaced by the default. A repeated key overwrites the earlier value;
          // its bit is already clear.
          Amount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          BehaviorId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          BehaviourName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          BonusName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          BrandName = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          CashierName = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          CategoryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          ClaimApproveDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          CreatedBy = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          CurrencyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          ExpairyOnDate = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          InvoiceNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          IsNotionalId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          JTranDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          LocationID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          LocationName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          LoyaltyId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          LtyBehaviourId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          MemberName = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          MerchantID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          MerchantName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          PartyName = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          PointBalance = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          PointsGiftedBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          ProcessDateTime = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          ProdCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          ProdName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          Quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          Remarks = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          RewardPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          SerialNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          SkuName = nullableStringAdapter.fromJson(reader)
          // In Kotlin, 0x80000000 is a Long literal because it exceeds Int.MAX_VALUE. toInt()
          // turns it into the sign bit, Int.MIN_VALUE, so that bit 31 can be cleared.
          mask0 = mask0 and 0x80000000.toInt().inv()
        }
        32 -> {
          // The 33rd key does not fit in mask0, so counting restarts at bit 0 of mask1.
          TotalRows = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0x01.inv()
        }
        33 -> {
          TranDate = nullableAnyAdapter.fromJson(reader)
          mask1 = mask1 and 0x02.inv()
        }
        34 -> {
          TransactionType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x04.inv()
        }
        35 -> {
          VendorName = nullableAnyAdapter.fromJson(reader)
          mask1 = mask1 and 0x08.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // All 36 keys present means mask0 has every bit cleared (0) and mask1 has only its low four
    // bits cleared (0xfffffff0). In that case no defaults are needed. If only "Remarks" is
    // missing, mask0 stays 0x10000000 and control falls through to the reflective path.
    if (mask0 == 0 && mask1 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return LstRewardTransJsonDetail(
        Amount = Amount,
        BehaviorId = BehaviorId,
        BehaviourName = BehaviourName,
        BonusName = BonusName,
        BrandName = BrandName,
        CashierName = CashierName,
        CategoryName = CategoryName,
        ClaimApproveDate = ClaimApproveDate,
        CreatedBy = CreatedBy,
        CurrencyName = CurrencyName,
        ExpairyOnDate = ExpairyOnDate,
        InvoiceNo = InvoiceNo,
        IsNotionalId = IsNotionalId,
        JTranDate = JTranDate,
        LocationID = LocationID,
        LocationName = LocationName,
        LoyaltyId = LoyaltyId,
        LtyBehaviourId = LtyBehaviourId,
        MemberName = MemberName,
        MerchantID = MerchantID,
        MerchantName = MerchantName,
        PartyName = PartyName,
        PointBalance = PointBalance,
        PointsGiftedBy = PointsGiftedBy,
        ProcessDateTime = ProcessDateTime,
        ProdCode = ProdCode,
        ProdName = ProdName,
        Quantity = Quantity,
        Remarks = Remarks,
        RewardPoints = RewardPoints,
        SerialNumber = SerialNumber,
        SkuName = SkuName,
        TotalRows = TotalRows,
        TranDate = TranDate,
        TransactionType = TransactionType,
        VendorName = VendorName
      )
    }

    // The field is read into a local once, so a concurrent write cannot change it between the null
    // check and its use.
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      // The parameter list mirrors the 36 properties in declaration order, followed by two
      // primitive ints for mask0 and mask1 and a trailing marker type. This follows Kotlin's
      // convention for the synthetic constructor that applies default values, where a set bit
      // means "use this parameter's default". If the property types or their order change, the
      // lookup throws NoSuchMethodException.
      localConstructorRef = this.constructorRef
        ?: LstRewardTransJsonDetail::class.java.getDeclaredConstructor(Double::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java, Any::class.java,
        Any::class.java, String::class.java, String::class.java, Any::class.java,
        String::class.java, Any::class.java, String::class.java, Int::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaObjectType, Any::class.java, Int::class.javaObjectType, String::class.java,
        Any::class.java, Int::class.javaObjectType, String::class.java, Any::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
        Any::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
        Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Two threads may both miss the cache and each perform the lookup. Each ends up with an
          // equivalent constructor, and the last write stays in the field.
          constructorRef = it
        }
    }
    // The null fills the marker parameter. Any exception thrown inside the constructor reaches the
    // caller wrapped in InvocationTargetException, as reflection requires.
    return localConstructorRef.newInstance(
      Amount,
      BehaviorId,
      BehaviourName,
      BonusName,
      BrandName,
      CashierName,
      CategoryName,
      ClaimApproveDate,
      CreatedBy,
      CurrencyName,
      ExpairyOnDate,
      InvoiceNo,
      IsNotionalId,
      JTranDate,
      LocationID,
      LocationName,
      LoyaltyId,
      LtyBehaviourId,
      MemberName,
      MerchantID,
      MerchantName,
      PartyName,
      PointBalance,
      PointsGiftedBy,
      ProcessDateTime,
      ProdCode,
      ProdName,
      Quantity,
      Remarks,
      RewardPoints,
      SerialNumber,
      SkuName,
      TotalRows,
      TranDate,
      TransactionType,
      VendorName,
      mask0,
      mask1,
      null
    )
  }

  /**
   * The adapter itself refuses a null object, as the message explains; nullSafe() is what allows a
   * null to be written.
   */
  override fun toJson(writer: JsonWriter, value_: LstRewardTransJsonDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in the same order as the options list, whether or not it holds a
    // value.
    writer.beginObject()
    // With a writer whose serializeNulls is off, Moshi drops a name followed by a null value. So
    // null properties disappear from the output rather than appearing as JSON null.
    writer.name("Amount")
    nullableDoubleAdapter.toJson(writer, value_.Amount)
    writer.name("BehaviorId")
    nullableIntAdapter.toJson(writer, value_.BehaviorId)
    writer.name("BehaviourName")
    nullableStringAdapter.toJson(writer, value_.BehaviourName)
    writer.name("BonusName")
    nullableStringAdapter.toJson(writer, value_.BonusName)
    writer.name("BrandName")
    nullableAnyAdapter.toJson(writer, value_.BrandName)
    writer.name("CashierName")
    nullableAnyAdapter.toJson(writer, value_.CashierName)
    writer.name("CategoryName")
    nullableStringAdapter.toJson(writer, value_.CategoryName)
    writer.name("ClaimApproveDate")
    nullableStringAdapter.toJson(writer, value_.ClaimApproveDate)
    writer.name("CreatedBy")
    nullableAnyAdapter.toJson(writer, value_.CreatedBy)
    writer.name("CurrencyName")
    nullableStringAdapter.toJson(writer, value_.CurrencyName)
    writer.name("ExpairyOnDate")
    nullableAnyAdapter.toJson(writer, value_.ExpairyOnDate)
    writer.name("InvoiceNo")
    nullableStringAdapter.toJson(writer, value_.InvoiceNo)
    writer.name("IsNotionalId")
    nullableIntAdapter.toJson(writer, value_.IsNotionalId)
    writer.name("JTranDate")
    nullableStringAdapter.toJson(writer, value_.JTranDate)
    writer.name("LocationID")
    nullableIntAdapter.toJson(writer, value_.LocationID)
    writer.name("LocationName")
    nullableStringAdapter.toJson(writer, value_.LocationName)
    writer.name("LoyaltyId")
    nullableStringAdapter.toJson(writer, value_.LoyaltyId)
    writer.name("LtyBehaviourId")
    nullableIntAdapter.toJson(writer, value_.LtyBehaviourId)
    writer.name("MemberName")
    nullableAnyAdapter.toJson(writer, value_.MemberName)
    writer.name("MerchantID")
    nullableIntAdapter.toJson(writer, value_.MerchantID)
    writer.name("MerchantName")
    nullableStringAdapter.toJson(writer, value_.MerchantName)
    writer.name("PartyName")
    nullableAnyAdapter.toJson(writer, value_.PartyName)
    writer.name("PointBalance")
    nullableIntAdapter.toJson(writer, value_.PointBalance)
    writer.name("PointsGiftedBy")
    nullableStringAdapter.toJson(writer, value_.PointsGiftedBy)
    writer.name("ProcessDateTime")
    nullableAnyAdapter.toJson(writer, value_.ProcessDateTime)
    writer.name("ProdCode")
    nullableStringAdapter.toJson(writer, value_.ProdCode)
    writer.name("ProdName")
    nullableStringAdapter.toJson(writer, value_.ProdName)
    writer.name("Quantity")
    nullableIntAdapter.toJson(writer, value_.Quantity)
    writer.name("Remarks")
    nullableStringAdapter.toJson(writer, value_.Remarks)
    writer.name("RewardPoints")
    nullableIntAdapter.toJson(writer, value_.RewardPoints)
    writer.name("SerialNumber")
    nullableStringAdapter.toJson(writer, value_.SerialNumber)
    writer.name("SkuName")
    nullableStringAdapter.toJson(writer, value_.SkuName)
    writer.name("TotalRows")
    nullableIntAdapter.toJson(writer, value_.TotalRows)
    writer.name("TranDate")
    nullableAnyAdapter.toJson(writer, value_.TranDate)
    writer.name("TransactionType")
    nullableStringAdapter.toJson(writer, value_.TransactionType)
    writer.name("VendorName")
    // VendorName goes through the Any adapter, which writes whatever runtime type was stored
    // there, such as a Map read earlier by fromJson.
    nullableAnyAdapter.toJson(writer, value_.VendorName)
    // endObject checks that the object opened above is the one being closed, so it must match the
    // beginObject call.
    writer.endObject()
  }
}
