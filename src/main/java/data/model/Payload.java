package data.model;

/**
 * What a callback.ResultCallback receives.
 */
public interface Payload {
}
