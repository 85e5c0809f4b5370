package image.loader;

/**
 * The pending load an image view waits on (held by ViewTargetReference).
 */
public abstract class ErrorState {
}
