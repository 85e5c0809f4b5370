package velralio;

/**
 * It declares nothing, and ZaltaRoHiltFragment uses it only as a cast target.
 */
public interface FragmentComponent {
}
