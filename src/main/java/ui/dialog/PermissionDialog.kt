package ui.dialog

/** The location permission dialog (app/di2/LocationPermissionListener: AlertDialog.Builder.create()). */
typealias PermissionDialog = androidx.appcompat.app.AlertDialog
