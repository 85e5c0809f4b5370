package app.userlocation.ui

import com.jallatro.userlocation.UserLocationViewModel

/** The merged dispatcher's location fetch (app/updatedoctor/ui/ActionDispatcher.kt); the last argument is R8's unused continuation. */
fun UserLocationFetchLambda(vm: UserLocationViewModel, c: Any?): suspend () -> Unit = { vm.start(UserLocationEvent.Start) }
