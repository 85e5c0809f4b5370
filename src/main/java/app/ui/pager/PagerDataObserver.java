/*
 * On any adapter change, an observer of kind 0 sets two flags on a ViewPager2, and any other kind
 * makes a CustomerSearchState refresh. All four change callbacks ignore their arguments and run
 * this same reaction.
 */
package app.ui.pager;

import app.search.CustomerSearchState;

import androidx.recyclerview.widget.V_2;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerDataObserver extends V_2 {

  public PagerDataObserver(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void a() {
    // kind and target are paired at construction: kind 0 needs a ViewPager2 target and every other
    // kind a CustomerSearchState, or the cast fails.
    int currentKind = this.kind;
    switch (currentKind) {
      case 0:
        Object targetObject = this.target;
        ViewPager2 viewPager = (ViewPager2) targetObject;
        viewPager.t = true;
        viewPager.A.l = true;
        break;
      default:
        ((CustomerSearchState) this.target).refresh();
        break;
    }
  }

  @Override
  public final void b(int i, int i2, Object obj) {
    a();
  }

  @Override
  public final void c(int i, int i2) {
    a();
  }

  @Override
  public final void d(int i, int i2) {
    a();
  }

  @Override
  public final void e(int i, int i2) {
    a();
  }

  final public int kind;
  final public Object target;
}
