/*
 * Extension functions and properties that give readable names to the Play services dynamite
 * version interface and its selection result. Each pair of functions calls the same underlying
 * method. So installedVersion and getLocalVersion always agree, as do remoteVersion and
 * getRemoteVersion.
 */
package app.mapper

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult

// Names under which the module-version choosers merged into ResponseMapper/ApiResponseMapper read
// the Play services dynamite classes (IVersions keeps its methods under minified names).

/** The version of the module installed locally (IVersions.zza). */
fun IVersions.installedVersion(context: Context, moduleId: String): Int = zza(context, moduleId)

/** The same, as app.apimapper.ResponseMapper names it. */
fun IVersions.getLocalVersion(context: Context, moduleId: String): Int = zza(context, moduleId)

/** The version of the remote module (IVersions.zzb); forceStaging as the dynamite loader passes it. */
fun IVersions.remoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int =
    zzb(context, moduleId, forceStaging)

/** The same, as app.apimapper.ResponseMapper names it. */
fun IVersions.getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int =
    zzb(context, moduleId, forceStaging)

/**
 * Reads and writes the result's localVersion field directly, so setting it changes that same
 * result object.
 */
var SelectionResult.installed: Int
    get() = localVersion
    set(value) { localVersion = value }

var SelectionResult.remote: Int
    get() = remoteVersion
    set(value) { remoteVersion = value }

/**
 * Maps to the selection field in the same way.
 */
var SelectionResult.result: Int
    get() = selection
    set(value) { selection = value }
