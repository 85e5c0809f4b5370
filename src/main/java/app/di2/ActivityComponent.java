package app.di2;

public final class ActivityComponent implements B9.a_2, B9.e_2, D9.a_2 {
  public final ActivityComponent activityComponent = this;

  public final ServiceModule singletonComponent;

  public final E9.b_2 scopedProvider;

  public ActivityComponent(
      ServiceModule singletonComponent) {
    this.singletonComponent = singletonComponent;

    // Built once in the constructor, so all users of this ActivityComponent share one
    // scopedProvider.
    this.scopedProvider = E9.a_2.a(new U3.a_2());
  }

}
