package ia;

public interface D_2 {
    /**
     * Its one method turns an na.f_2 input into a P_2.
     */
    P_2 a(na.f_2 input);
}
