/*
 * Holds one chamber record of an advisor: contact details, location ids with their nested area,
 * district and thana objects, visit schedule, image and type. Latitude and longitude are kept as
 * strings. Every property is nullable, so any field may be absent.
 */
package com.jallatro.apiresponse.doctor

/**
 * As a data class, its equals, hashCode and copy cover every declared property.
 */
data class AdvisorChamber(
    val advisor_id: String?,
    val area_info: AreaInfo?,
    val assistant_name: String?,
    val assistant_phone: String?,
    val avg_daily_visit: String?,
    val brand_priority: String?,
    val ch_type: String?,
    val chamber_address: String?,
    val chamber_days_json: ChamberDaysJson?,
    val chamber_name: String?,
    val chamber_phone: String?,
    val chembar_image: String?,
    val district_id: String?,
    val district_info: DistrictInfo?,
    val get_chamber_image: AdvisorImage?,
    val get_chamber_type: AdvisorGradeSpeciality?,
    val id: String?,
    val latitude: String?,
    val longitude: String?,
    val room_no: String?,
    val sales_area_id: String?,
    val thana_id: String?,
    val thana_info: AdvisorAddressInfo?,
    val visit_frequency: String?,
)
