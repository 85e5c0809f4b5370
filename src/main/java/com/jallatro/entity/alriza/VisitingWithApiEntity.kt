/*
 * Carries three mutable Int fields; the generated equality and hashCode compare all three.
 */
package com.jallatro.entity.alriza

data class VisitingWithApiEntity(var am: Int, var rsm: Int, var hqp: Int)
