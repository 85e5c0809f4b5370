package image.loader;

import android.widget.ImageView;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to an image view that also holds its {@link ErrorState}.
 */
public final class ViewTargetReference extends WeakReference<ImageView> {
  /**
   * Held strongly, so the ErrorState outlives the view. The reference is enqueued on q after the
   * view is collected.
   */
  public final ErrorState dispatcher;

  public ViewTargetReference(ErrorState d, ImageView v, ReferenceQueue<? super ImageView> q) {
    super(v, q);
    this.dispatcher = d;
  }
}
