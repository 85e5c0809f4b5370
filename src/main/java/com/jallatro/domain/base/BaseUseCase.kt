/*
 * Empty marker interface with no members, so implementing it adds no behavior.
 */
package com.jallatro.domain.base

interface BaseUseCase
