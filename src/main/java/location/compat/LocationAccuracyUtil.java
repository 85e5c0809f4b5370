/*
 * Static helpers that read, set and clear the bearing, speed and vertical accuracy values of an
 * android.location.Location. Getters, has-checks and setters delegate straight to the Location
 * methods of the same name. The clear helpers instead edit the location's field mask by
 * reflection, using a Field and bit masks obtained from AppUtils. They rethrow reflection failures
 * as unchecked linkage errors.
 */
package location.compat;

import android.location.Location;

import app.util2.AppUtils;

public abstract class LocationAccuracyUtil {
   public static float getBearingAccuracyDegrees(Location location) {
      return location.getBearingAccuracyDegrees();
   }

   public static float getSpeedAccuracyMetersPerSecond(Location location) {
      return location.getSpeedAccuracyMetersPerSecond();
   }

   public static float getVerticalAccuracyMeters(Location location) {
      return location.getVerticalAccuracyMeters();
   }

   public static boolean hasBearingAccuracy(Location location) {
      return location.hasBearingAccuracy();
   }

   public static boolean hasSpeedAccuracy(Location location) {
      return location.hasSpeedAccuracy();
   }

   public static boolean hasVerticalAccuracy(Location location) {
      return location.hasVerticalAccuracy();
   }

   // Clears the bearing accuracy flag in the location's field mask.
   public static void clearBearingAccuracy(Location location) {
      try {
         // ANDing with the complement clears only the mask's bits and keeps the rest. For example,
         // a stored 0b0110 with mask 0b0100 becomes 0b0010. The cast narrows the int result back
         // to the byte the field holds.
         byte fieldsMask = (byte)(AppUtils.getFieldsMaskField().getByte(location) & (~AppUtils.getBearingAccuracyMask()));
         // getByte returned a primitive copy, so nothing changes on the location until the byte is
         // written back here.
         AppUtils.getFieldsMaskField().setByte(location, fieldsMask);
      } catch (NoSuchFieldException e) {
         // The checked reflection exception becomes an unchecked Error with the original kept as
         // its cause, so callers need not declare it.
         NoSuchFieldError error = new NoSuchFieldError();
         error.initCause(e);
         throw error;
      } catch (IllegalAccessException e) {
         IllegalAccessError error = new IllegalAccessError();
         error.initCause(e);
         throw error;
      }
   }

   // Clears the speed accuracy flag in the location's field mask.
   public static void clearSpeedAccuracy(Location location) {
      try {
         byte fieldsMask = (byte)(AppUtils.getFieldsMaskField().getByte(location) & (~AppUtils.getSpeedAccuracyMask()));
         AppUtils.getFieldsMaskField().setByte(location, fieldsMask);
      } catch (NoSuchFieldException e) {
         NoSuchFieldError error = new NoSuchFieldError();
         error.initCause(e);
         throw error;
      } catch (IllegalAccessException e) {
         IllegalAccessError error = new IllegalAccessError();
         error.initCause(e);
         throw error;
      }
   }

   // Clears the vertical accuracy flag in the location's field mask.
   public static void clearVerticalAccuracy(Location location) {
      try {
         // This is the same read, clear and write-back step as the other clear helpers, applied
         // with the vertical accuracy mask.
         byte fieldsMask = (byte)(AppUtils.getFieldsMaskField().getByte(location) & (~AppUtils.getVerticalAccuracyMask()));
         AppUtils.getFieldsMaskField().setByte(location, fieldsMask);
      } catch (NoSuchFieldException | IllegalAccessException e) {
         IllegalAccessError error = new IllegalAccessError();
         error.initCause(e);
         throw error;
      }
   }

   public static void setBearingAccuracyDegrees(Location location, float degrees) {
      location.setBearingAccuracyDegrees(degrees);
   }

   public static void setSpeedAccuracyMetersPerSecond(Location location, float metersPerSecond) {
      location.setSpeedAccuracyMetersPerSecond(metersPerSecond);
   }

   public static void setVerticalAccuracyMeters(Location location, float meters) {
      location.setVerticalAccuracyMeters(meters);
   }
}
