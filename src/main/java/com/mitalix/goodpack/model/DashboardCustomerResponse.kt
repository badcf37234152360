package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * Dashboard figures of the member: points, earnings, container counts and activity.
 */
@JsonClass(generateAdapter = true)
data class DashboardCustomerResponse(
    val ObjActivityDetailsJsonList: List<ObjActivityDetails>? = null,
    val ObjCustomerDashboardList: List<ObjCustomerDashboard>? = null,
    val ObjCustomerDashboardMenuList: Any? = null,
    val ReturnMessage: Any? = null,
    val ReturnValue: Int? = null,
    val TotalRecords: Int? = null,
    val lstUserDashboardDetails: Any? = null,
    val SAP_Code: String? = null
)
