/*
 * Serves as Hilt's fragment-level component. It implements Hilt's FragmentComponent and
 * FragmentEntryPoint along with a long list of per-fragment injector interfaces, and keeps the
 * singleton-level ServiceModule and the ActivityRetainedComponent it was created from. Its only
 * real work is handing Hilt the view model factory factory, which it takes from the
 * ActivityRetainedComponent. Fragments therefore use the same view model key list and builder that
 * ActivityRetainedComponent gives activities. The two inject methods shown accept a fragment and
 * do nothing.
 */
package app.di2;

import pelvomex.ui.AppComponent;
import pelvomex.HiltInjectedComponent;
import app.galtator.CityHandler;
import app.customerselection.ui.ApiCallScope;
import app.doctorprofile.DoctorProfileComponent;
import app.obrinex.support.DeleteCollectionEvent;
import app.zenvotec.CreditRequestAction;
import app.drabevex.review.BloodGroupHandler;
import app.order.ui.CustomerEvent;
import app.bradefen.CustomerSearchState;
import app.returnorder.AreaListState;
import app.updatedoctor.ui.UpdateDoctorComponent;
import createdoctor.coroutines.LoadSurveyAction;
import zenvivio.support.CollectionRepository2;
import velralio.FragmentComponent;
import updateorder.AdaptersUpdateEvent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * As a concrete final class, it has to supply a body for every abstract method that any listed
 * interface declares. A new fragment injector interface added to this list needs its methods
 * implemented here before the code compiles.
 */
public final class ViewModelComponent
        implements app.ui.base2.FragmentInjector,
        app.achievement.employee.FragmentInjector,
        app.achievement.summary.FragmentInjector,
        pelvomex.ui.FragmentInjector,
        AppComponent,
        HiltInjectedComponent,
        app.attendancesummary.FragmentInjector,
        app.ui.base.FragmentInjector,
        app.galtator.FragmentInjector,
        CityHandler,
        app.chamber.event.FragmentInjector,
        app.brandproduct.FragmentInjector,
        app.veldetor.handlers.FragmentInjector,
        LoadSurveyAction,
        creditlimit.FragmentInjector,
        app.creditlimit.FragmentInjector,
        app.customer.list.CustomerListEntryPoint,
        app.customercreate.coroutines.FragmentInjector,
        app.customeredit.FragmentInjector,
        CollectionRepository2,
        app.telnerio.ui.FragmentInjector,
        app.customerprofile.ui.FragmentInjector,
        app.pelnerio.FragmentInjector,
        ApiCallScope,
        app.customerupdate.FragmentInjector,
        torvefen.ui.FragmentInjector,
        torvefen.promostock.FragmentInjector,
        app.torvefen.ui.FragmentInjector,
        app.torvefen.FragmentInjector,
        app.hilt.FragmentInjector,
        app.drararia.FragmentInjector,
        app.alriza.FragmentInjector,
        app.ui.hilt.FragmentInjector,
        app.base.hilt.FragmentInjector,
        app.melsator.visitsummary.FragmentInjector,
        alriza.details.FragmentInjector,
        app.callreport.FragmentInjector,
        app.dashboard.home.FragmentInjector,
        app.deliveryhistory.ui.DeliveryHistoryComponent,
        app.ui.doctor.FragmentInjector,
        app.doctorprofile.HiltFragmentComponent,
        DoctorProfileComponent,
        app.pelvavia.FragmentInjector,
        app.invoiceedit.FragmentInjector,
        app.sydanor.FragmentInjector,
        app.forgotpassword.FragmentInjector,
        app.invoice.FragmentInjector,
        app.invoice.events.FragmentInjector,
        app.invoice.events.ChildFragmentInjector,
        DeleteCollectionEvent,
        app.fragment.FragmentInjector,
        app.hilt.base.FragmentComponent,
        app.login.FragmentComponentContract,
        app.zenvotec.FragmentInjector,
        app.zenvotec.ChildFragmentInjector,
        CreditRequestAction,
        app.zenvotec.addadvisor.FragmentInjector,
        app.quatenex.FragmentInjector,
        app.diff3.FragmentComponent,
        app.diff3.MrtSurveyComponent,
        app.syronix.actions.FragmentInjector,
        app.notification.list.FragmentInjector,
        app.dralalor.FragmentInjector,
        orderdetails.OrderDetailsComponent,
        app.hilt.fragment.FragmentInjector,
        app.orderhistory.FragmentInjector,
        app.orderhistory.ChildFragmentInjector,
        app.otp.FragmentInjector,
        app.fragment.payment.FragmentInjector,
        pendingdelivery.list.FragmentInjector,
        personalinfo.FragmentInjector,
        app.fragment.personalinfo.FragmentInjector,
        app.order.ui.FragmentInjector,
        CustomerEvent,
        app.bradefen.FragmentInjector,
        CustomerSearchState,
        app.cart.FragmentInjector,
        app.valrobex.FragmentInjector,
        app.products.FragmentInjector,
        app.productselection.coroutines.FragmentInjector,
        app.resetpassword.FragmentInjector,
        app.customer.FragmentInjector,
        returndetails.ui.FragmentInjector,
        app.norvavio.ui.FragmentInjector,
        returnhistory.FragmentInjector,
        app.returnorder.selection.FragmentInjector,
        BloodGroupHandler,
        revieworder.ui.FragmentInjector,
        revieworder.ui.ChildFragmentInjector,
        app.reviewdetails.FragmentInjector,
        app.fragment2.FragmentInjector,
        app.reviewrequest.ui.FragmentInjector,
        torvinix.internal.FragmentInjector,
        app.galterio.FragmentInjector,
        app.fenvavan.FragmentInjector,
        app.cyrebex.FragmentInjector,
        app.dravefen.FragmentInjector,
        app.fragment.base.FragmentInjector,
        app.fragment.base.ChildFragmentInjector,
        app.product.dialog.FragmentInjector,
        app.lorvavik.FragmentInjector,
        welneria.FragmentInjector,
        app.input.FragmentInjector,
        app.listeners.FragmentInjector,
        salestarget.ui.FragmentInjector,
        app.settings.FragmentInjector,
        app.splash.FragmentInjector,
        zaltaro.ui.FragmentInjector,
        app.base.dialog.FragmentInjector,
        app.zaltaro.FragmentInjector,
        app.calralia.FragmentInjector,
        app.update.FragmentInjector,
        FragmentComponent,
        UpdateDoctorComponent,
        updateorder.FragmentInjector,
        updateorder.ChildFragmentInjector,
        AdaptersUpdateEvent,
        app.returnorder.FragmentInjector,
        app.returnorder.ChildFragmentInjector,
        AreaListState,
        app.userlocation.ui.FragmentInjector,
        app.ui.profile.FragmentInjector,
        app.ui.text.FragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent  {
  public final ServiceModule singletonComponent;

  // The parent that getHiltInternalFactoryFactory forwards to. A null here surfaces only when that
  // method runs, as a NullPointerException.
  public final ActivityRetainedComponent activityRetainedComponent;

  // Stores both references without checking them; any number of these components may share one
  // ActivityRetainedComponent.
  public ViewModelComponent(
      ServiceModule singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;

  }

  /** WelneRiaBottomSheet has no injected fields. */
  public void injectGeneratedComponents_CustomerListFragmentModule_BindFragment(app.fragment.base.WelneRiaBottomSheet fragment) {
  }

  /** AdvisorSelectionDialog has no injected fields. */
  public void injectAdvisorSelectionDialog(app.fragment.base.AdvisorSelectionDialog fragment) {
  }

  // Hilt's fragment entry point. No factory is cached at this level, and each call ends with
  // ActivityRetainedComponent building a new ViewModelFactoryEntries with its 87-name set.
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegating keeps a single source for the key list: a view model added to
    // ActivityRetainedComponent becomes buildable from fragments as well, with no change here.
    return activityRetainedComponent.getHiltInternalFactoryFactory();
  }

}
