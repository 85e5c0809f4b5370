/*
 * Holds one doctor record as plain data, with no logic of its own: nested advisor and area
 * objects, chamber schedule and contact details, map coordinates and created/updated audit fields.
 */
package com.jallatro.apiresponse.torvefen

/**
 * Every property is nullable, so any one can be missing and readers must null-check it; the `Any?`
 * ones carry no fixed type and must be type-checked before use. Number-like values such as
 * latitude or avg_daily_visit are strings and need converting first.
 */
data class AddDoctor(
    val advisor: AddDoctorInfo?,
    val advisor_id: String?,
    val area_info: AddDoctorAreaInfo?,
    val assistant_name: String?,
    val assistant_phone: String?,
    val avg_daily_visit: String?,
    val brand_priority: String?,
    val ch_type: String?,
    val chamber_address: String?,
    val chamber_days_json: String?,
    val chamber_name: String?,
    val chamber_phone: String?,
    val chembar_ends: String?,
    val chembar_image: String?,
    val chember_days: String?,
    val chember_starts: String?,
    val created_at: String?,
    val created_by: String?,
    val district_id: String?,
    val doc_id: String?,
    val id: String?,
    val is_primary: String?,
    val is_substitute: String?,
    val last_visit_by: Any?,
    val last_visit_dt: Any?,
    val latitude: String?,
    val longitude: String?,
    val mavp_frequency: String?,
    val price_sensitivity: Any?,
    val room_no: String?,
    val sales_area_id: String?,
    val search_keywords: String?,
    val sf_access_level: Any?,
    val short_description: Any?,
    val sort_order: Any?,
    val status: String?,
    val substitute_of: String?,
    val thana_id: String?,
    val tp_4p_id: Any?,
    val updated_at: String?,
    val updated_by: String?,
    val visit_shift: String?
)
