/*
 * Response body base that carries the IOException raised while its source was read.
 */
package za;

import java.io.IOException;

// A response body that keeps the IOException its source threw while reading (set by ia.c_2).
public abstract class r_2 extends ia.T_2 {
    public IOException s;
}
