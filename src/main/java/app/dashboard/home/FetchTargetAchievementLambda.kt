package app.dashboard.home

import com.jallatro.dashboard.HomeViewModel

/**
 * Suspends the caller while the use-case result is collected into BloodGroupsByTargetAchievement.
 */
suspend fun fetchTargetAchievementLambda(handle: HomeViewModel){
    handle.fetchTargetPelvoMexUseCase.execute().collect(
        BloodGroupsByTargetAchievement(handle)
    )
}

/** The merged app/invoice/EventDispatcher kind 20 form of [fetchTargetAchievementLambda] (R8's unused continuation last). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FetchTargetAchievementLambda(handle: HomeViewModel, continuation: Any?): suspend () -> Unit = { fetchTargetAchievementLambda(handle) }
