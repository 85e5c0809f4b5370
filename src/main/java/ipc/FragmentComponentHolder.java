package ipc;

/**
 * The remote service interface a ServiceProxy stands for (it declares no calls of its own).
 */
public interface FragmentComponentHolder {
}
