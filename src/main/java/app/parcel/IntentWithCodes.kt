package app.parcel

import android.content.Intent

/** Two result codes and an optional intent, read back by ParcelCreator kind 0. */
class IntentWithCodes(val firstCode: Int, val secondCode: Int, val intent: Intent?)
