/*
 * Marker interface that only extends Cloneable and declares no methods.
 */
package ia;

public interface k_2 extends Cloneable {}
