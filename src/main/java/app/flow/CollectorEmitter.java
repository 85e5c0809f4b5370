/*
 * Combines Collector and Emitter so that one object can both collect and receive values.
 */
package app.flow;

public interface CollectorEmitter extends Collector, Emitter {}
