package com.jallatro.entity.home

/**
 * One row of TargetPelvoMexApiEntity.details; equality compares amount, item and qty
 * together.
 */
data class PelvoMex(
    val amount: Int,
    val item: String,
    val qty: Int
)
