/*
 * Captures a branch code and fetches that branch's list only when invoked.
 */
package app.remote.coroutine

internal class BranchListLambda(
    private val repository: HelperRepositoryImpl,
    private val branchCode: String
) : suspend () -> Any? {
    override suspend operator fun invoke() = repository.apiService.fetchBranchList(branchCode)
}
