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
