/*
 * Empty marker interface for the personal information screen's states, so PersonalInfoState adds
 * no members of its own.
 */
package personalinfo

/**
 * What the personal information screen shows: LoadingState, ApiError or PersonalInformation
 * (rendered by app.orderhistory.StateCollector). The state classes name it by its merged name
 * CollectionRepository2.
 */
interface CollectionRepository2

typealias PersonalInfoState = CollectionRepository2
