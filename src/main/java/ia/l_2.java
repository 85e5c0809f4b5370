package ia;

import java.io.IOException;

public interface l_2 {
    /**
     * a() receives the target with its P_2 result; b() receives the target with an IOException.
     */
    void a(k_2 target, P_2 result);

    void b(k_2 target, IOException e);
}
