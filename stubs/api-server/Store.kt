// Stand-in for the backend's database: the local API server's state in memory, seeded from seed.json.
package com.mitalix.goodpack.apiserver

import com.squareup.moshi.Types
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

typealias Row = MutableMap<String, Any?>

/** A member (customer) record; the row's keys are the JSON names the app reads (LstCustomerJson, UserList, ...). */
class Member(val row: Row) {
    var userId: Int by Key("UserId")
    var loyaltyId: String by Key("LoyaltyId")
    var userName: String by Key("UserName")
    var password: String by Key("Password")
    var type: Int by Key("CustomerTypeID")
    var name: String by Key("FirstName")
    var company: String by Key("CompanyName")
    var email: String by Key("Email")
    var mobile: String by Key("Mobile")
    var parentId: Int by Key("ParentId")
    var isActive: Int by Key("IsActive")
    var verified: Int by Key("VerifiedStatus")
    var dormant: Int by Key("IsDormant")
    var onHold: Int by Key("IsOnHold")
    var blacklisted: Int by Key("IsBlacklisted")
    var pinStatus: Int by Key("PinStatus")
    /** "" none, "0" deletion requested (pending), "1" approved, "2" deleted. */
    var deleteStatus: String by Key("DeleteStatus")
    var deletedDate: String by Key("DeletedDate")
    var regStatus: Int by Key("RegStatus")
    var accountComStatus: Int by Key("AccountComStatus")
    var tcAccepted: Int by Key("TcAccepted")
    val memberType get() = when (type) { 40 -> "ROM"; 2 -> "Operator"; else -> "GRS" }
    val parent get() = Store.members.firstOrNull { it.userId == parentId }
    /** The GRS/ROM account whose figures an operator (type 2) shares. */
    val account get() = if (type == 2) parent ?: this else this
    operator fun get(key: String) = row[key]
    operator fun set(key: String, value: Any?) { row[key] = value }

    @Suppress("UNCHECKED_CAST")
    private class Key<T>(val name: String) : ReadWriteProperty<Member, T> {
        override fun getValue(thisRef: Member, property: KProperty<*>) = thisRef.row[name] as T
        override fun setValue(thisRef: Member, property: KProperty<*>, value: T) { thisRef.row[name] = value }
    }
}

object Store {
    var seedFile = File(System.getProperty("apiserver.seed") ?: "stubs/api-server/seed.json")
    val settings: Row = LinkedHashMap()
    val tables = HashMap<String, MutableList<Row>>()
    val members = ArrayList<Member>()
    /** Mails the backend would send (forgot password, OTP): maps with To, Subject, Body. */
    val outbox = ArrayList<Row>()

    private val memberDefaults: Map<String, Any?> = mapOf(
        "ParentId" to 0, "IsActive" to 1, "VerifiedStatus" to 1, "IsDormant" to 0, "IsOnHold" to 0,
        "IsBlacklisted" to 0, "PinStatus" to 0, "DeleteStatus" to "", "DeletedDate" to "", "RegStatus" to 1,
        "AccountComStatus" to 1, "TcAccepted" to 0, "FirstName" to "", "CompanyName" to "", "Email" to "",
        "Mobile" to "", "Password" to "", "CountryId" to 0, "BankCountryId" to 0, "CurrencyId" to 0, "ContractId" to 0)

    fun table(name: String): MutableList<Row> = tables.getOrPut(name) { ArrayList() }

    fun setting(name: String): Any? = settings[name]

    fun member(id: Any?): Member? = members.firstOrNull { it.userId.toString() == id?.toString()?.trim() }

    /** By membership ID, user name or e-mail, as the login and the checks take it. */
    fun memberByLogin(login: String?): Member? = login?.trim()?.takeIf { it.isNotEmpty() }?.let { l ->
        members.firstOrNull { it.loyaltyId.equals(l, true) || it.userName.equals(l, true) }
            ?: members.firstOrNull { it.email.equals(l, true) && it.type != 2 }
    }

    fun newMember(values: Map<String, Any?>): Member {
        val id = (members.maxOfOrNull { it.userId } ?: 1000) + 1
        val row: Row = LinkedHashMap(memberDefaults)
        row.putAll(values)
        row["UserId"] = id
        row.putIfAbsent("LoyaltyId", "GP$id")
        row.putIfAbsent("UserName", row["LoyaltyId"])
        table("members").add(row)
        return Member(row).also { members.add(it) }
    }

    fun row(vararg values: Pair<String, Any?>): Row = mutableMapOf(*values)

    /** What the back office does on approval: the account becomes active; a member without a password gets one by mail. */
    fun approve(m: Member) {
        m.regStatus = 1; m.accountComStatus = 1; m.isActive = 1; m["FormStatus"] = "1"
        if (m.password.isEmpty()) {
            m.password = "Gp" + (100000..999999).random() + "@"
            outbox.add(row("To" to m.email, "Subject" to "Account approved", "Body" to "Your user name is ${m.userName}, password ${m.password}", "Password" to m.password))
        }
    }

    fun nextId(table: String, key: String): Int = (table(table).maxOfOrNull { (it[key] as? Number)?.toInt() ?: 0 } ?: 0) + 1

    @Suppress("UNCHECKED_CAST")
    fun reset() {
        val seed = ApiServer.moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            .fromJson(seedFile.readText())!!.mapValues { normalize(it.value) } as Map<String, Any?>
        settings.clear(); tables.clear(); members.clear(); outbox.clear()
        settings.putAll(seed["settings"] as Map<String, Any?>)
        seed.forEach { (k, v) -> if (v is List<*>) tables[k] = v as MutableList<Row> }
        table("members").replaceAll { LinkedHashMap(memberDefaults).apply { putAll(it) } }
        table("members").forEach { members.add(Member(it)) }
    }

    private val year get() = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)

    /** Numbers that are whole become Int; "{Y}" / "{Y-1}" in strings become this year / last year. */
    private fun normalize(v: Any?): Any? = when (v) {
        is Double -> if (v == Math.floor(v) && Math.abs(v) < Int.MAX_VALUE) v.toInt() else v
        is String -> v.replace("{Y}", year.toString()).replace("{Y-1}", (year - 1).toString())
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to normalize(it.value) }
        is List<*> -> v.mapTo(ArrayList()) { normalize(it) }
        else -> v
    }

    fun now(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern, Locale.US).format(Date())
}
