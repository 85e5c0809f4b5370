package app.fragment.personalinfo

import com.jallatro.personalinformationedit.PersonalInformationEditFragment
import kotlin.jvm.internal.Lambda

// Action 0 supplies the fragment's arguments; any other action supplies the fragment itself.
class PersonalInformationEditArgumentsLambda(val _this: PersonalInformationEditFragment, val i: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when(i){
            // Missing arguments fail fast here, since the result type is non-null Any.
            0 -> _this.arguments ?: throw IllegalStateException("Fragment $_this has null arguments")
            else -> _this
        }
    }
}
