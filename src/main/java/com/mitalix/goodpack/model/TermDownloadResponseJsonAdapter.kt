/*
 * Converts between JSON objects and TermDownloadResponse. fromJson reads each known key with the
 * adapter for its field type and records which keys it saw in a bit mask. If all 22 keys were
 * present, it calls the constructor directly; otherwise it passes the mask to a constructor that
 * fills in defaults, looked up by reflection once and then cached in constructorRef. toJson writes
 * every field back under its JSON key in one fixed order. The sub-adapters are obtained from the
 * Moshi instance once, when this adapter is built, and reused on every call.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TermDownloadResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TermDownloadResponse>() {
  /**
   * The position of each key here is the index selectName returns, and index i also selects bit i
   * of mask0 in fromJson. Matching is exact and case-sensitive, so "SAP_Code" and
   * "loggedDeviceName" must appear exactly as the JSON spells them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActiveStatus", "DeviceID",
      "LastActivatedDate", "loggedDeviceName", "lstCustomerFeedBackJsonApi",
      "lstLoyaltyProgramReport", "lstPromotionListJsonApi", "lstUserDashboardDetails",
      "ObjActivityDetailsJsonList", "ObjActivityDetailsList", "ObjCatalogueDetailsForCustomer",
      "ObjCustomerDashboardList", "ObjCustomerDashboardMenuList", "ObjGamificationTransaction",
      "ObjImageGalleryList", "ObjProductList", "ReturnMessage", "ReturnValue", "SAP_Code",
      "SessionID", "TotalPendingCount", "TotalRecords")

  /**
   * Boxed Boolean type, so a JSON null for ActiveStatus becomes a null field rather than a
   * failure.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "activeStatus")

  /**
   * Shared by 17 of the 22 fields, so those values come back as Moshi's plain structures: maps,
   * lists, strings, booleans, or doubles for any JSON number.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "deviceID")

  /**
   * ObjCustomerDashboardList is the only field decoded into a typed list; each element goes
   * through the adapter Moshi supplies for ObjCustomerDashboardTCDownload.
   */
  private val nullableListOfObjCustomerDashboardTCDownloadAdapter:
      JsonAdapter<List<ObjCustomerDashboardTCDownload>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ObjCustomerDashboardTCDownload::class.java), emptySet(), "objCustomerDashboardList")

  /**
   * Shared by ReturnValue, TotalPendingCount and TotalRecords; a number that is not a whole int
   * fails the read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "returnValue")

  /**
   * Stays null until a read first misses a key; volatile makes the cached value visible to other
   * threads, and concurrent first lookups just overwrite it with an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TermDownloadResponse>? = null

  /**
   * The capacity 42 is exactly the length of "GeneratedJsonAdapter(TermDownloadResponse)": 21 + 20
   * + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TermDownloadResponse").append(')') }

  override fun fromJson(reader: JsonReader): TermDownloadResponse {
    var activeStatus: Boolean? = null
    var deviceID: Any? = null
    var lastActivatedDate: Any? = null
    var loggedDeviceName: Any? = null
    var lstCustomerFeedBackJsonApi: Any? = null
    var lstLoyaltyProgramReport: Any? = null
    var lstPromotionListJsonApi: Any? = null
    var lstUserDashboardDetails: Any? = null
    var objActivityDetailsJsonList: Any? = null
    var objActivityDetailsList: Any? = null
    var objCatalogueDetailsForCustomer: Any? = null
    var objCustomerDashboardList: List<ObjCustomerDashboardTCDownload>? = null
    var objCustomerDashboardMenuList: Any? = null
    var objGamificationTransaction: Any? = null
    var objImageGalleryList: Any? = null
    var objProductList: Any? = null
    var returnMessage: Any? = null
    var returnValue: Int? = null
    var sAPCode: Any? = null
    var sessionID: Any? = null
    var totalPendingCount: Int? = null
    var totalRecords: Int? = null
    // Starts with all 32 bits set; reading the key at index i clears bit i, even when its value is
    // JSON null. For example, after reading only ReturnMessage (16) and ReturnValue (17), mask0 is
    // 0xfffcffff.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unrecognised key gives -1. A repeated key overwrites the earlier value, and its bit is
      // already clear.
      when (reader.selectName(options)) {
        0 -> {
          activeStatus = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deviceID = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lastActivatedDate = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          loggedDeviceName = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lstCustomerFeedBackJsonApi = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          lstLoyaltyProgramReport = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          lstPromotionListJsonApi = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          lstUserDashboardDetails = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          objActivityDetailsJsonList = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          objActivityDetailsList = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          objCatalogueDetailsForCustomer = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          objCustomerDashboardList = nullableListOfObjCustomerDashboardTCDownloadAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          objCustomerDashboardMenuList = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          objGamificationTransaction = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          objImageGalleryList = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          objProductList = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          returnMessage = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          returnValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          sAPCode = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          sessionID = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          totalPendingCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          totalRecords = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the next
          // hasNext starts at the following key.
          reader.skipValue()
        }
      }
    }
    // Fails if the reader is not positioned at the end of this object.
    reader.endObject()
    // 0xffc00000 has only the top 10 bits set, which means all 22 low bits were cleared; those top
    // bits are never touched, so they stay set on every path.
    if (mask0 == 0xffc00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TermDownloadResponse(
        activeStatus = activeStatus,
        deviceID = deviceID,
        lastActivatedDate = lastActivatedDate,
        loggedDeviceName = loggedDeviceName,
        lstCustomerFeedBackJsonApi = lstCustomerFeedBackJsonApi,
        lstLoyaltyProgramReport = lstLoyaltyProgramReport,
        lstPromotionListJsonApi = lstPromotionListJsonApi,
        lstUserDashboardDetails = lstUserDashboardDetails,
        objActivityDetailsJsonList = objActivityDetailsJsonList,
        objActivityDetailsList = objActivityDetailsList,
        objCatalogueDetailsForCustomer = objCatalogueDetailsForCustomer,
        objCustomerDashboardList = objCustomerDashboardList,
        objCustomerDashboardMenuList = objCustomerDashboardMenuList,
        objGamificationTransaction = objGamificationTransaction,
        objImageGalleryList = objImageGalleryList,
        objProductList = objProductList,
        returnMessage = returnMessage,
        returnValue = returnValue,
        sAPCode = sAPCode,
        sessionID = sessionID,
        totalPendingCount = totalPendingCount,
        totalRecords = totalRecords
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    var constructor = this.constructorRef
    if (constructor == null) {
      // The signature is the 22 field types, then a primitive int mask, then the marker class; it
      // must stay in step with the field list and order of TermDownloadResponse.
      constructor = TermDownloadResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java,
          Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java,
          List::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java,
          Any::class.java, Int::class.javaObjectType, Any::class.java, Any::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    }
    // Each bit still set in mask0 tells the constructor to use that parameter's declared default,
    // so the null held in the matching local is ignored; with mask 0xfffcffff, only the two read
    // fields take the values passed here.
    return constructor.newInstance(
      activeStatus,
      deviceID,
      lastActivatedDate,
      loggedDeviceName,
      lstCustomerFeedBackJsonApi,
      lstLoyaltyProgramReport,
      lstPromotionListJsonApi,
      lstUserDashboardDetails,
      objActivityDetailsJsonList,
      objActivityDetailsList,
      objCatalogueDetailsForCustomer,
      objCustomerDashboardList,
      objCustomerDashboardMenuList,
      objGamificationTransaction,
      objImageGalleryList,
      objProductList,
      returnMessage,
      returnValue,
      sAPCode,
      sessionID,
      totalPendingCount,
      totalRecords,
      mask0,
      null // DefaultConstructorMarker
    )
  }

  /**
   * Writes the keys in the options order, whatever order they had when read, so output does not
   * round-trip key order.
   */
  override fun toJson(writer: JsonWriter, value_: TermDownloadResponse?): Unit {
    if (value_ == null) {
      // Moshi's nullSafe wrapper writes a JSON null before this method is reached, so only a raw
      // call gets here with null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActiveStatus")
    nullableBooleanAdapter.toJson(writer, value_.activeStatus)
    writer.name("DeviceID")
    nullableAnyAdapter.toJson(writer, value_.deviceID)
    writer.name("LastActivatedDate")
    nullableAnyAdapter.toJson(writer, value_.lastActivatedDate)
    writer.name("loggedDeviceName")
    nullableAnyAdapter.toJson(writer, value_.loggedDeviceName)
    writer.name("lstCustomerFeedBackJsonApi")
    nullableAnyAdapter.toJson(writer, value_.lstCustomerFeedBackJsonApi)
    writer.name("lstLoyaltyProgramReport")
    nullableAnyAdapter.toJson(writer, value_.lstLoyaltyProgramReport)
    writer.name("lstPromotionListJsonApi")
    nullableAnyAdapter.toJson(writer, value_.lstPromotionListJsonApi)
    writer.name("lstUserDashboardDetails")
    nullableAnyAdapter.toJson(writer, value_.lstUserDashboardDetails)
    writer.name("ObjActivityDetailsJsonList")
    nullableAnyAdapter.toJson(writer, value_.objActivityDetailsJsonList)
    writer.name("ObjActivityDetailsList")
    nullableAnyAdapter.toJson(writer, value_.objActivityDetailsList)
    writer.name("ObjCatalogueDetailsForCustomer")
    nullableAnyAdapter.toJson(writer, value_.objCatalogueDetailsForCustomer)
    writer.name("ObjCustomerDashboardList")
    // The list is written element by element through the same element adapter used for reading.
    nullableListOfObjCustomerDashboardTCDownloadAdapter.toJson(writer,
        value_.objCustomerDashboardList)
    writer.name("ObjCustomerDashboardMenuList")
    nullableAnyAdapter.toJson(writer, value_.objCustomerDashboardMenuList)
    writer.name("ObjGamificationTransaction")
    nullableAnyAdapter.toJson(writer, value_.objGamificationTransaction)
    writer.name("ObjImageGalleryList")
    nullableAnyAdapter.toJson(writer, value_.objImageGalleryList)
    writer.name("ObjProductList")
    nullableAnyAdapter.toJson(writer, value_.objProductList)
    writer.name("ReturnMessage")
    nullableAnyAdapter.toJson(writer, value_.returnMessage)
    writer.name("ReturnValue")
    nullableIntAdapter.toJson(writer, value_.returnValue)
    writer.name("SAP_Code")
    nullableAnyAdapter.toJson(writer, value_.sAPCode)
    writer.name("SessionID")
    nullableAnyAdapter.toJson(writer, value_.sessionID)
    writer.name("TotalPendingCount")
    nullableIntAdapter.toJson(writer, value_.totalPendingCount)
    writer.name("TotalRecords")
    nullableIntAdapter.toJson(writer, value_.totalRecords)
    writer.endObject()
  }
}
