package personalinfo

/**
 * An action the personal information screen hands its view model.
 */
interface Action
