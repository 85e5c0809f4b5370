/*
 * Holds one area record as a fixed set of read-only text fields, with no logic of its own.
 */
package com.jallatro.apiresponse.torvefen

/**
 * Every property is a nullable String, so values such as latitude, population or opr_start_date
 * stay raw text that callers must null-check and parse; as a data class, two records are equal
 * only when all fields, timestamps included, match.
 */
data class AreaInfo(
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
    val household: String?,
    val hq_type: String?,
    val id: String?,
    val latitude: String?,
    val loc_cd: String?,
    val longitude: String?,
    val lvl: String?,
    val map_area: String?,
    val market_share: String?,
    val market_size: String?,
    val no_of_adviosor: String?,
    val no_of_customer: String?,
    val no_of_resources: String?,
    val old_code: String?,
    val opr_end_date: String?,
    val opr_start_date: String?,
    val parent: String?,
    val population: String?,
    val rc_code: String?,
    val sales_area_type: String?,
    val sbu_id: String?,
    val search_key: String?,
    val shift: String?,
    val show_in_list: String?,
    val sort_order: String?,
    val status: String?,
    val target_scope: String?,
    val target_share: String?,
    val updated_at: String?,
    val updated_by: String?,
    val warehouse_id: String?
)
