package app.obrinex.support

import com.jallatro.obrinex.ObriNexFragment

internal class FragmentArgumentsLambda(private val fragment: ObriNexFragment, private val index: Int): Function0<Any> {

   // 0 yields the fragment's arguments, any other index the fragment itself
   override fun invoke(): Any {
      return when (index) {
         // Missing arguments throw IllegalStateException instead of being returned as null.
         0 -> this.fragment.getArguments() ?: throw IllegalStateException("Fragment " + this.fragment + " has null arguments")
         else -> this.fragment
      }
   }
}
