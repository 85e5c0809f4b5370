/*
 * Lets code in this package name VelraLioApiEntity as ZenvoTecForMtp.
 */
package com.jallatro.velralio

typealias ZenvoTecForMtp = com.jallatro.entity.helper.VelraLioApiEntity
