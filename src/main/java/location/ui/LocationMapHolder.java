/*
 * One class with two roles, chosen by type. Built from a SupportMapFragment (type 1), it waits
 * until both an activity and a listener are set. It then asks a creator for a map fragment
 * delegate and passes a wrapper of fragment and delegate to the listener. Work that arrives
 * earlier is queued, and any saved state is merged into one Bundle. Built from views (type 0), the
 * same Object fields hold the children of a layout and getView returns the root. Because the
 * fields are untyped, each role casts them to what it stored.
 */
package location.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;
import app.maps.DeferredOperation;
import app.maps.ObjectHolder;
import app.maps.delegate.DelegateCreator;
import app.maps.delegate.MapFragmentDelegate;
import app.services.ServicesUnavailableException;
import app.ui.lifecycle.ViewUtils;
import app.userlocation.map.ImageLoader;
import app.wrapper.AvatarUpdateAction;
import core.errors.LiteMessageException;

import com.google.android.gms.internal.measurement.L1;
import com.google.android.gms.maps.SupportMapFragment;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.jallatro.userlocation.UserLocationFragment;

import java.util.ArrayList;
import java.util.LinkedList;

// Shared holder: type 1 drives a map fragment's delegate, the other types hold views of a layout.
public final class LocationMapHolder implements ViewProvider {
   /**
    * In the view role this is the layout root returned by getView; in the map role it is read as
    * the delegate wrapper, and createDelegate acts only while it is null.
    */
   public Object rootOrDelegate;
   /**
    * Map role: the saved Bundle, cloned from the first non-null bundle passed to runOrEnqueue and
    * merged with later ones.
    */
   public Object savedState;
   /**
    * Map role: a LinkedList of DeferredOperation created lazily by runOrEnqueue; it must be
    * non-null before trimOperations is called.
    */
   public Object pendingOperations;
   public final Object delegateListener;
   public final Object fragment;
   /**
    * Map role: set from delegateListener by runOrEnqueue; createDelegate needs it non-null.
    */
   public Object activeListener;
   /**
    * Map role: createDelegate does nothing until this holds an Activity.
    */
   public Object activity;
   /**
    * Map role: callbacks held until a delegate wrapper exists, then handed over and cleared.
    */
   public final Object pendingCallbacks;
   /**
    * The two short constructors set 0 or 1; the full constructor accepts any value, and getView
    * treats 2 like 0.
    */
   public final int type;

   public LocationMapHolder(Object rootOrDelegate, Object savedState, Object pendingOperations, Object delegateListener, Object fragment, Object activeListener, Object activity, Object pendingCallbacks, int type) {
      this.type = type;
      this.rootOrDelegate = rootOrDelegate;
      this.savedState = savedState;
      this.pendingOperations = pendingOperations;
      this.delegateListener = delegateListener;
      this.fragment = fragment;
      this.activeListener = activeListener;
      this.activity = activity;
      this.pendingCallbacks = pendingCallbacks;
   }

   // Drops queued operations from the end while their state is at or above the given one.
   public void trimOperations(int state) {
      // Removes from the tail only and stops at the first operation below state, so earlier high
      // ones survive: with states [3,1,2] and state 2, the 2 is removed, then the 1 stops the
      // loop, leaving [3,1].
      while(!((LinkedList)this.pendingOperations).isEmpty() && ((DeferredOperation)((LinkedList)this.pendingOperations).getLast()).getState() >= state) {
         ((LinkedList)this.pendingOperations).removeLast();
      }

   }

   public void runOrEnqueue(Bundle bundle, DeferredOperation operation) {
      // Once a delegate wrapper exists the operation runs at once, and the bundle is ignored.
      if ((L1)this.rootOrDelegate != null) {
         operation.run();
      } else {
         if ((LinkedList)this.pendingOperations == null) {
            // The queue is created on first use.
            this.pendingOperations = new LinkedList();
         }

         ((LinkedList)this.pendingOperations).add(operation);
         // A null bundle leaves the saved state unchanged.
         if (bundle != null) {
            Bundle state = (Bundle)this.savedState;
            if (state == null) {
               // The first bundle is cloned, so later merges do not change the caller's Bundle.
               this.savedState = bundle.clone();
            } else {
               // Later bundles overwrite keys that were already saved.
               state.putAll(bundle);
            }
         }

         // Setting the listener meets one of createDelegate's three conditions; an activity must
         // also be set for it to proceed.
         this.activeListener = (AvatarUpdateAction)this.delegateListener;
         this.createDelegate();
      }

   }

   /**
    * Proceeds only when an activity and a listener are set and no delegate wrapper exists yet, so
    * calls after a success have no effect.
    */
   public void createDelegate() {
      Activity currentActivity = (Activity)this.activity;
      if (currentActivity != null && (AvatarUpdateAction)this.activeListener != null && (L1)this.rootOrDelegate == null) {
         try {
            // Initialisation runs under the ImageLoader class lock, which every caller shares.
            synchronized(ImageLoader.class) {
               ImageLoader.initialize(currentActivity);
            }

            DelegateCreator creator = ViewUtils.getCreator((Activity)this.activity);
            Activity wrappedActivity = (Activity)this.activity;
            MapFragmentDelegate delegate = creator.createMapFragmentDelegate(new ObjectHolder(wrappedActivity));
            // A null delegate returns with nothing changed, so a later call can try again.
            if (delegate == null) {
               return;
            }

            ((AvatarUpdateAction)this.activeListener).onDelegateCreated(new L1((SupportMapFragment)this.fragment, delegate));
            // Queued callbacks are handed to the wrapper held in rootOrDelegate, and the list is
            // then cleared so none is handed over twice.
            for (UserLocationFragment callback : (ArrayList<UserLocationFragment>)this.pendingCallbacks) {
               ((L1)this.rootOrDelegate).h(callback);
            }

            ((ArrayList)this.pendingCallbacks).clear();
         } catch (RemoteException e) {
            // A remote failure is rethrown as an unchecked exception.
            throw new LiteMessageException(e);
         } catch (ServicesUnavailableException e) {
            // If services are unavailable the call returns without changing state, so it can be
            // retried.
            return;
         }
      }

   }

   @Override
   public View getView() {
      // Types 0 and 2 both expect a ConstraintLayout root; every other value, including 1, casts
      // the root to CardView.
      switch(this.type) {
      case 0:
         return (ConstraintLayout)this.rootOrDelegate;
      case 2:
         return (ConstraintLayout)this.rootOrDelegate;
      default:
         return (CardView)this.rootOrDelegate;
      }
   }

   public LocationMapHolder(SupportMapFragment fragment) {
      this.type = 1;
      this.delegateListener = new AvatarUpdateAction(this, 13);
      // Starts empty; the other untyped fields stay null until runOrEnqueue or a caller sets them.
      this.pendingCallbacks = new ArrayList();
      this.fragment = fragment;
   }

   /**
    * The views fill the untyped fields in parameter order, not by meaning: for example, the first
    * CustomMediumTV is stored in activity and the second in pendingCallbacks.
    */
   public LocationMapHolder(ConstraintLayout rootLayout, CustomTV firstText, CustomTV secondText, CustomTV thirdText, CustomMediumTV firstMediumText, CustomMediumTV secondMediumText, CustomTV fourthText, CustomTV fifthText) {
      this.type = 0;
      this.rootOrDelegate = rootLayout;
      this.savedState = firstText;
      this.pendingOperations = secondText;
      this.delegateListener = thirdText;
      this.activity = firstMediumText;
      this.pendingCallbacks = secondMediumText;
      this.fragment = fourthText;
      this.activeListener = fifthText;
   }
}
