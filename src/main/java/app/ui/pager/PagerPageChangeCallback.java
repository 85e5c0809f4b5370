/*
 * Handles page events for a ViewPager2 according to kind. Kind 0 records the newly selected page
 * and calls pager.c() when the scroll state becomes 0; other kinds move focus off the pager when a
 * page is selected.
 */
package app.ui.pager;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageChangeCallback extends Action {

  public PagerPageChangeCallback(ViewPager2 viewPager2, int kind) {
    super();
    this.kind = kind;
    this.pager = viewPager2;
  }

  @Override
  public void onPageScrollStateChanged(int i) {
    int currentKind = this.kind;
    if (currentKind == 0) {
      if (i != 0) {
        return;
      }
      this.pager.c();
    }
  }

  @Override
  final public void onPageSelected(int i) {
    int currentKind = this.kind;
    switch (currentKind) {
      case 0:
        {
          int currentItem = this.pager.s;
          // Selecting the page already stored in s does nothing, so I.z() runs only when the
          // selection actually changes.
          if (currentItem != i) {
            this.pager.s = i;
            this.pager.I.z();
            break;
          }
          break;
        }
      default:
        {
          // If focus is still inside the pager after clearFocus, focus is requested on y with
          // direction 2.
          this.pager.clearFocus();
          if (this.pager.hasFocus()) {
            this.pager.y.requestFocus(2);
            break;
          }
          break;
        }
    }
  }

  final public int kind;
  final public ViewPager2 pager;
}
