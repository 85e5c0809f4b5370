/*
 * Supplies IoValidation instances, which take no dependencies, through a single shared factory
 * object.
 */
package com.jallatro.domain.base;

import dagger.internal.Factory;

public final class IoValidation_Factory implements Factory<IoValidation> {
  @Override
  public IoValidation get() {
    return newInstance();
  }

  public static IoValidation_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static IoValidation newInstance() {
    return new IoValidation();
  }

  /**
   * The holder's INSTANCE is set when getInstance is first called, so create() always returns that
   * same factory; get() still builds a new IoValidation every time.
   */
  public static final class InstanceHolder {
    private static final IoValidation_Factory INSTANCE = new IoValidation_Factory();

    private InstanceHolder() {}

    public static IoValidation_Factory getInstance() {
      return INSTANCE;
    }
  }
}
