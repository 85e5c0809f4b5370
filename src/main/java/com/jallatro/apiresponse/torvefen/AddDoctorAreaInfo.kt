/*
 * Holds one area record as a flat set of nullable properties, with no logic of its own.
 */
package com.jallatro.apiresponse.torvefen

/**
 * Every property is nullable, so any field may be null. Fields typed Any? carry no type, and
 * callers must check a value's type before using it. Being a data class, equals, hashCode,
 * toString and copy cover all the constructor properties.
 */
data class AddDoctorAreaInfo(
    val allowed_cust_type: String?,
    val area_code: String?,
    val area_description: String?,
    val area_name: String?,
    val bu_id: String?,
    val business_unit: String?,
    val created_at: String?,
    val created_by: String?,
    val display_code: String?,
    val geo_area_type: String?,
    val household: Any?,
    val hq_type: String?,
    val id: Int?,
    val latitude: Any?,
    val loc_cd: Any?,
    val longitude: Any?,
    val lvl: String?,
    val map_area: Any?,
    val market_share: Any?,
    val market_size: Any?,
    val no_of_adviosor: Any?,
    val no_of_customer: Any?,
    val no_of_resources: Any?,
    val old_code: String?,
    val opr_end_date: Any?,
    val opr_start_date: String?,
    val parent: String?,
    val population: Any?,
    val rc_code: Any?,
    val sales_area_type: String?,
    val sbu_id: String?,
    val search_key: String?,
    val show_in_list: String?,
    val sort_order: String?,
    val status: String?,
    val target_scope: String?,
    val target_share: Any?,
    val updated_at: String?,
    val updated_by: Any?,
    val warehouse_id: String?
)
