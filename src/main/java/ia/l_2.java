package ia;

import java.io.IOException;

import okhttp3.Response;

public interface l_2 {
    /**
     * a() receives the target with its Response result; b() receives the target with an IOException.
     */
    void a(k_2 target, Response result);

    void b(k_2 target, IOException e);
}
