/*
 * Pairs a sales area's name and display code with its string id.
 */
package com.jallatro.entity.doctor

data class SalesAreaInfo(
    val areaName: String,
    val displayCode: String,
    val id: String
)
