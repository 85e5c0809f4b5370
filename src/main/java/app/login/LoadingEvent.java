/*
 * Event carrying one loading flag, sent on the view model's eventFlow by the login result
 * collectors. Two events are equal, and hash alike, exactly when their flags match.
 */
package app.login;

public final class LoadingEvent implements ApiResult2 {
  public final boolean loading;

  public LoadingEvent(boolean loading) {
    this.loading = loading;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof LoadingEvent)) {
      return false;
    } else {
      LoadingEvent other = (LoadingEvent) o;
      return this.loading == other.loading;
    }
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.loading);
  }

  @Override
  public final String toString() {
    return kotlin.collections.a_2.u(new StringBuilder("Loading(loading=")
            , this.loading, ")");
  }

}
