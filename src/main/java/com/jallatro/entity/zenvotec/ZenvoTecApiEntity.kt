/*
 * Holds one area record; every field, even latitude, longitude, level and sortOrder, is a String,
 * so numeric use needs parsing.
 */
package com.jallatro.entity.zenvotec

data class ZenvoTecApiEntity(
    val areaCode: String,
    val areaName: String,
    val description: String,
    val displayCode: String,
    val hqType: String,
    val zenvoTecId: String,
    val latitude: String,
    val longitude: String,
    val level: String,
    val mapArea: String,
    val salesAreaType: String,
    val sbuId: String,
    val sortOrder: String,
    val status: String
)
