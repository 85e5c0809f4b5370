package app.zenvotec.addadvisor

import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment

// Index 0 supplies the fragment's arguments; any other index supplies the fragment itself
class AddAdvisorArgumentsLambda(
    private val fragment: ZenvoTecAddAdvisorFragment,
    private val LambdaId: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(LambdaId){
        // Throws IllegalStateException naming the fragment when no arguments were set, so callers
        // never get null.
        0 ->  fragment.arguments ?: error("Fragment $fragment has null arguments")
        else -> fragment
    }
    }
}
